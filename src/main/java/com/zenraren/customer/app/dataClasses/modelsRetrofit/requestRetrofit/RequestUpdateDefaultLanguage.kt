/*
 * Sends a customer's chosen default language as cust_id and default_language.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestUpdateDefaultLanguage(
    custId: Int,
     default_language: String
) {

    @SerializedName("cust_id")
    @Expose
    var custId: Int ?= null

    /**
     * The property keeps the snake_case name, so it matches its JSON key exactly.
     */
    @SerializedName("default_language")
    @Expose
    var default_language: String? = null


    /**
     * Both non-null arguments are assigned without any check on the language value.
     */
    init {
        this.custId = custId
        this.default_language = default_language


    }
}
