/*
 * Links a customer to a merchant identified by both merchant id and merchant code. The constructor
 * values are non-null, but they land in nullable vars that Gson writes as cust_id, merchant_id and
 * merchant_code.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestJoinMerchantGroup(
    custId: Int,
    merchantId: Int,
    merchantCode: String
) {
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = custId

    @Expose
    @SerializedName("merchant_id")
    var merchantId: Int? = merchantId

    @Expose
    @SerializedName("merchant_code")
    var merchantCode: String? = merchantCode
}
