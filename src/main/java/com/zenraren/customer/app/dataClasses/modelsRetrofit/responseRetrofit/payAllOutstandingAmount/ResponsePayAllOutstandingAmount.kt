/*
 * Gson-mapped envelope for the pay-all-outstanding-amount call, holding a result code, an error
 * string, a version and the transaction details.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payAllOutstandingAmount

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName

/**
 * Both details and error are nullable, so callers must check them before reading the transaction.
 */
@Keep
data class ResponsePayAllOutstandingAmount(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val payAllOutstandingAmountDetails: PayAllOutstandingAmountDetails?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("version")
    val version: String
) : CommonResponse()
