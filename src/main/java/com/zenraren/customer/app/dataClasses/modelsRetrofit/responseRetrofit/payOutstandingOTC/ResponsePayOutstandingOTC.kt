package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payOutstandingOTC

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName as c_2

/**
 * Also kept from shrinking. The details field holds a single PayOutstandingOTC record, not a list.
 */
@Keep
data class ResponsePayOutstandingOTC(
    @c_2("code")
    val code: Int,
    @c_2("details")
    val details: PayOutstandingOTC,
    @c_2("error")
    val error: String,
    @c_2("version")
    val version: String
): CommonResponse()
