/*
 * Gson maps a payment-methods JSON reply onto these nullable properties. The details property
 * holds a PaymentMethodsData, and its data list carries one PaymentMethod per entry. Any key
 * missing from the JSON leaves its property null, so readers must null-check each level before
 * use.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ResponseGetPaymentMethodsList :  CommonResponse() , Serializable {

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
    var details: PaymentMethodsData? = null

    class PaymentMethodsData : Serializable {

        @Expose
        @SerializedName("data")
        var data: ArrayList<PaymentMethod>? = null

        @Expose
        @SerializedName("has_more")
        var hasMore: Boolean? = null

        @Expose
        @SerializedName("total")
        var total: Int? = null

    }


    class PaymentMethod : Serializable {

        @Expose
        @SerializedName("bank_logo_link")
        var bankLogoLink: String? = null

        @Expose
        @SerializedName("bank_name")
        var bankName: String? = null

        @Expose
        @SerializedName("card_name")
        var cardName: String? = null

        @Expose
        @SerializedName("card_num_mask")
        var cardNumMask: String? = null

        @Expose
        @SerializedName("card_short_name")
        var cardShortName: String? = null

        @Expose
        @SerializedName("created_on")
        var createdOn: String? = null

        /**
         * This is Boolean? rather than Boolean, so a missing is_default reads as null, not false;
         * callers must handle null explicitly.
         */
        @Expose
        @SerializedName("is_default")
        var isDefault: Boolean? = null

        @Expose
        @SerializedName("payment_method_id")
        var paymentMethodId: Int? = null

        @Expose
        @SerializedName("payment_method_type")
        var paymentMethodType: String? = null

    }

}
