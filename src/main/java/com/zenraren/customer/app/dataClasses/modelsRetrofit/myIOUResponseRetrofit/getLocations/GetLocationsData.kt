/*
 * Holds the state names read from the JSON key "state"; Gson leaves the list null when that key is
 * absent.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getLocations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetLocationsData(
    @SerializedName("state")
    val statesList: ArrayList<String>?
)
