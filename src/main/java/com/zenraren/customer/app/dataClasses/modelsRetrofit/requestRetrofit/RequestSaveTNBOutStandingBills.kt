/*
 * Builds the request body that records whether a customer has an outstanding TNB bill. The
 * constructor assigns both values into nullable properties, which Gson writes under cust_id and
 * have_tnb_bill_outstanding.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestSaveTNBOutStandingBills(
    custId: Int,
    haveTNBBillOutstanding: Boolean
) {


    @SerializedName("cust_id")
    @Expose
    var custId: Int ?= null

    @SerializedName("have_tnb_bill_outstanding")
    @Expose
    var haveTNBBillOutstanding: Boolean ?= null


    /**
     * Both constructor parameters are non-null, so a freshly built object never sends a missing
     * field unless a caller later sets a property to null.
     */
    init {
        this.custId = custId
        this.haveTNBBillOutstanding = haveTNBBillOutstanding
    }




}
