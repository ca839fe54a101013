/*
 * Request body with one "error_code" field for Gson; the constructor needs an Int, but the var may
 * later be set to null.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestAddCardErrorMessage(
    errorCode: Int
) {
    @Expose
    @SerializedName("error_code") var errorCode: Int? = errorCode
}
