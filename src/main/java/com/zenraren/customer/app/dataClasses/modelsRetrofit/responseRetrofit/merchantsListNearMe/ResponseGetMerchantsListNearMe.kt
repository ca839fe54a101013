package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsListNearMe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Response of the merchants near me request.
 *
 * @property  code - Response code
 * @property  details - Response data
 * @property  error - Response error string
 * @property  version - Response version string
 *
 */
@Keep
data class ResponseGetMerchantsListNearMe(
    @c_2("code")
    val code: Int,
    @c_2("details")
    val details: MerchantsListNearMeDetails,
    @c_2("error")
    val error: String,
    @c_2("version")
    val version: String
)
