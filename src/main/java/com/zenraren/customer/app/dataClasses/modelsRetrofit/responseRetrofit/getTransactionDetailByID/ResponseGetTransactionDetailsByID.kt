/*
 * Gson-parsed envelope of the transaction-detail-by-ID response, pairing its detail object with
 * code, error and version.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailByID

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

@Keep
data class ResponseGetTransactionDetailsByID(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: TransactionDetailsByID,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
) : CommonResponse()
