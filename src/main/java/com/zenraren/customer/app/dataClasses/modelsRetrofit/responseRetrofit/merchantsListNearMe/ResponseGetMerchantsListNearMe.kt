package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsListNearMe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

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
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: MerchantsListNearMeDetails,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
)
