/*
 * Request that saves whether the customer has an outstanding ISP bill. Both values are required at
 * construction.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestSaveISPOutStandingBills(
    custId: Int,
    haveISPBillOutstanding: Boolean
) {
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = custId

    /**
     * Sent as have_isp_bill_outstanding. Reassigning this field to null would leave the flag
     * unset.
     */
    @Expose
    @SerializedName("have_isp_bill_outstanding")
    var haveISPBillOutstanding: Boolean? = haveISPBillOutstanding
}
