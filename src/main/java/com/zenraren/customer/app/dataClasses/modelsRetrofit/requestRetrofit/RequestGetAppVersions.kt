package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * The constructor value is stored in a nullable var that callers can reassign.
 */
@Keep
class RequestGetAppVersions(
    osType: Int
) {

    //region Data Field
    @a_2
    @c_2("os_type")
    var osType: Int? = osType
    //endregion Data Field
}
