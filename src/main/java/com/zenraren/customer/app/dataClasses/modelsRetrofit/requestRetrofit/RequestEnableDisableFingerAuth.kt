package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * A data class with non-null fields, so both values are required and equality compares them.
 */
@Keep
data class RequestEnableDisableFingerAuth(
    //region Data Field
    @c_2("cust_id")
    var custId: Int,

    @c_2("is_enable_face_id")
    var isEnableFaceId: Boolean
    //endregion Data Field
)
