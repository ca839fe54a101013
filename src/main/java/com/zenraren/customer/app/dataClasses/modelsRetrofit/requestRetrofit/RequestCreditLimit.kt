/*
 * Builds the body for a credit limit request from a customer id, a requested amount and remarks.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The constructor demands non-null values, but the properties are nullable vars, so a caller can
 * still clear a field after construction.
 */
@Keep
class RequestCreditLimit(
    custId: Int,
    reqAmount: Double,
    remarks: String
) {

    //region Data Field
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = custId

    @Expose
    @SerializedName("req_amount")
    var reqAmount: Double? = reqAmount

    @Expose
    @SerializedName("remarks")
    var remarks: String? = remarks
    //endregion Data Field
}
