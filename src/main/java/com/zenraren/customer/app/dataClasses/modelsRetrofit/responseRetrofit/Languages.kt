package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
class Languages(
    @a_2
    @c_2("languageName")
    var languageName: String,
    @a_2
    @c_2("languageCode")
    var languageCode: String
)
{
    // Hash depends on the language code only
    override fun hashCode(): Int {
        var result = 3
        // For code "en" this gives 53 * 3 + 3241 = 3400; languageName never affects it.
        result = 53 * result + (languageCode.hashCode())
        return result
    }
}
