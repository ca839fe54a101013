/*
 * Request body carrying only the customer id, written by Gson as "cust_id" for a bank statement
 * check.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestCheckBankStatement(
    custId: Int
) {
    @Expose
    @SerializedName("cust_id") var custId: Int? = custId
}
