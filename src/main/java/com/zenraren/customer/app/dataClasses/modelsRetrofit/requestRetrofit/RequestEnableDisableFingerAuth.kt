/*
 * Sends a customer id with a biometric login flag, which is serialized under the key
 * is_enable_face_id.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RequestEnableDisableFingerAuth(
    //region Data Field
    @SerializedName("cust_id")
    var custId: Int,

    @SerializedName("is_enable_face_id")
    var isEnableFaceId: Boolean
    //endregion Data Field
)
