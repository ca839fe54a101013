package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Open so response classes inherit errorMessage; every field here is nullable and starts as null.
 */
@Keep
open class CommonResponse {
    @a_2
    @c_2("error_message")
    var errorMessage: ErrorMessage? = null

    /**
     * One optional text per language key; any of the three may be null.
     */
    @Keep
    class ErrorMessage{
        @a_2
        @c_2("cn")
        var cn: String? = null

        @a_2
        @c_2("en")
        var en: String? = null

        @a_2
        @c_2("ms")
        var ms: String? = null
    }
}
