/*
 * Top-level locations response: Gson maps "data" to the states wrapper and keeps the status string
 * as sent.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getLocations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseGetLocations(
    @SerializedName("data")
    val getLocationsData: GetLocationsData,
    @SerializedName("status")
    val status: String
)
