/*
 * Pairs a language's display name with its code.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class Languages(
    @Expose
    @SerializedName("languageName")
    var languageName: String,
    @Expose
    @SerializedName("languageCode")
    var languageCode: String
)
{
    // Hash depends on the language code only
    override fun hashCode(): Int {
        // For a code with hashCode h, this yields 53 * 3 + h, that is 159 + h; overflow simply
        // wraps.
        var result = 3
        result = 53 * result + (languageCode.hashCode())
        return result
    }
}
