package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Keep stops R8/ProGuard from stripping or renaming this class; every field starts null, so check
 * each before use.
 */
@Keep
class ResponseJoinMerchantGroup : CommonResponse() {
    @c_2("code")
    @a_2
    var code: Int? = null

    @c_2("version")
    @a_2
    var version: String? = null

    @c_2("error")
    @a_2
    var error: String? = null

    @c_2("details")
    @a_2
    var details: JoinMerchantGroupDetails? = null

    class JoinMerchantGroupDetails {
        @c_2("request_no")
        @a_2
        var requestNo: String? = null

        @c_2("created_on")
        @a_2
        var createdOn: String? = null
    }
}
