package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Extends CommonResponse, so errorMessage comes alongside code, details, error and version.
 */
@Keep
class ResponseAddCardDetails : CommonResponse() {

    /**
     * Every field defaults to null; callers must handle any absent value.
     */
    @a_2
    @c_2("code")
    var code: Int? =null

    @a_2
    @c_2("details")
    var details: CardDetails? = null

    @a_2
    @c_2("error")
    var error: String? = null

    @a_2
    @c_2("version")
    var version: String? = null

    class CardDetails{
        @a_2
        @c_2("card_token")
        var cardToken: String? = null
    }
}
