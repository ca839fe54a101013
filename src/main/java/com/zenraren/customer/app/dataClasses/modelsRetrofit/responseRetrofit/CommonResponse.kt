/*
 * Base reply type that subclasses extend so their parsed replies share an optional error message
 * in three languages.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
open class CommonResponse {
    /**
     * Stays null when the reply has no error_message key.
     */
    @Expose
    @SerializedName("error_message")
    var errorMessage: ErrorMessage? = null

    @Keep
    class ErrorMessage{
        @Expose
        @SerializedName("cn")
        var cn: String? = null

        @Expose
        @SerializedName("en")
        var en: String? = null

        @Expose
        @SerializedName("ms")
        var ms: String? = null
    }
}
