package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import ye.a_2
import ye.c_2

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
