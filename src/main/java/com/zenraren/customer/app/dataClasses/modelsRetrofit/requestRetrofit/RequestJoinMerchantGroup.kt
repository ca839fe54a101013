package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All three arguments are non-null, but the stored vars may be set null later.
 */
@Keep
class RequestJoinMerchantGroup(
    custId: Int,
    merchantId: Int,
    merchantCode: String
) {
    @a_2
    @c_2("cust_id")
    var custId: Int? = custId

    @a_2
    @c_2("merchant_id")
    var merchantId: Int? = merchantId

    @a_2
    @c_2("merchant_code")
    var merchantCode: String? = merchantCode
}
