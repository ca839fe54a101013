/*
 * Wraps a single operating-system type code for the app version lookup, passed through as given.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestGetAppVersions(
    osType: Int
) {

    //region Data Field
    @Expose
    @SerializedName("os_type")
    var osType: Int? = osType
    //endregion Data Field
}
