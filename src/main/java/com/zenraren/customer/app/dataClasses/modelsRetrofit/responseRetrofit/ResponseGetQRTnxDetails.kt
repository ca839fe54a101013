/*
 * Gson fills this reply for a QR transaction lookup, with code, error and version at the top level
 * beside a details object mapped to QrTransactionDetails. Every property is nullable and starts as
 * null, so any key the JSON omits stays null.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseGetQRTnxDetails : CommonResponse(){

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    @Expose
    @SerializedName("details")
    var details: QrTransactionDetails? = null

    class QrTransactionDetails {

        @Expose
        @SerializedName("created_on")
        var createdOn: String? = null

        @Expose
        @SerializedName("description")
        var description: String? = null

        @Expose
        @SerializedName("expired_on")
        var expiredOn: String? = null

        @Expose
        @SerializedName("merchant_address")
        var merchantAddress: String? = null

        @Expose
        @SerializedName("merchant_city")
        var merchantCity: String? = null

        @Expose
        @SerializedName("merchant_code")
        var merchantCode: String? = null

        @Expose
        @SerializedName("merchant_country")
        var merchantCountry: String? = null

        @Expose
        @SerializedName("merchant_id")
        var merchantId: Int? = null

        /**
         * Because this is typed Any, Gson picks the runtime type from the JSON value: a string
         * becomes String, a number becomes Double, an object becomes LinkedTreeMap, and JSON null
         * stays null.
         */
        @Expose
        @SerializedName("merchant_logo")
        var merchantLogo: Any? = null

        @Expose
        @SerializedName("merchant_state")
        var merchantState: String? = null

        /**
         * Elements arrive untyped for the same reason, so a list of JSON objects yields
         * LinkedTreeMap entries that callers must read by key.
         */
        @Expose
        @SerializedName("product_list")
        var productList: List<Any>? = null

        @Expose
        @SerializedName("sub_merchant_code")
        var subMerchantCode: String? = null

        /**
         * Because the target is Int, Gson rejects a fractional value such as 12.5 with a
         * JsonSyntaxException.
         */
        @Expose
        @SerializedName("total_amount")
        var totalAmount: Int? = null

        @Expose
        @SerializedName("total_vat_amount")
        var totalVatAmount: Int? = null

        /**
         * The key must match the server's spelling exactly; any other spelling would leave this
         * field null.
         */
        @Expose
        @SerializedName("transactio_no")
        var transactioNo: String? = null

        @Expose
        @SerializedName("transaction_qr_id")
        var transactionQrId: Int? = null

    }


}
