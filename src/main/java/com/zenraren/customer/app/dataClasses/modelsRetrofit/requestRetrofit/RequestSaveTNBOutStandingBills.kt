package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
class RequestSaveTNBOutStandingBills(
    custId: Int,
    haveTNBBillOutstanding: Boolean
) {


    @c_2("cust_id")
    @a_2
    var custId: Int ?= null

    @c_2("have_tnb_bill_outstanding")
    @a_2
    var haveTNBBillOutstanding: Boolean ?= null


    /**
     * Constructor arguments are non-null, so both fields are set after init even though their
     * types allow null.
     */
    init {
        this.custId = custId
        this.haveTNBBillOutstanding = haveTNBBillOutstanding
    }




}
