package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * The constructor demands non-null values, but the stored fields are nullable vars and can be
 * cleared later.
 */
@Keep
class RequestCreditLimit(
    custId: Int,
    reqAmount: Double,
    remarks: String
) {

    //region Data Field
    @a_2
    @c_2("cust_id")
    var custId: Int? = custId

    @a_2
    @c_2("req_amount")
    var reqAmount: Double? = reqAmount

    @a_2
    @c_2("remarks")
    var remarks: String? = remarks
    //endregion Data Field
}
