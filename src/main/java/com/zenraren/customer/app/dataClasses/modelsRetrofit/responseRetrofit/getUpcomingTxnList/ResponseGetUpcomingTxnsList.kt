package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * getUpcomingTxnsListDetails may be null, so check it before reading the list. code, error and
 * version are never null here.
 */
@Keep
data class ResponseGetUpcomingTxnsList (
    @c_2("code"   ) val code   : Int,
    @c_2("details") val getUpcomingTxnsListDetails : GetUpcomingTxnsListDetails?,
    @c_2("error"  ) val error  : String,
    @c_2("version") val version: String
): CommonResponse(), Serializable
