package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
class RequestUpdateDefaultLanguage(
    custId: Int,
     default_language: String
) {

    @c_2("cust_id")
    @a_2
    var custId: Int ?= null

    @c_2("default_language")
    @a_2
    var default_language: String? = null


    /**
     * Both fields are always non-null after init, because neither argument can be null.
     */
    init {
        this.custId = custId
        this.default_language = default_language


    }
}
