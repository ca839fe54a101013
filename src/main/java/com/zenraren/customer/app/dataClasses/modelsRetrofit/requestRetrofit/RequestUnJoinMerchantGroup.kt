package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The fields are immutable and set only through the primary constructor.
 */
@Keep
data class RequestUnJoinMerchantGroup(
    @c_2("cust_id")
    val custId: Int,
    @c_2("merchant_code")
    val merchantCode: String,
    @c_2("merchant_id")
    val merchantId: Int
)
