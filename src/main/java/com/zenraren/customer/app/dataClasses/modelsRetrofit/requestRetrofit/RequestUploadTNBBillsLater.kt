/*
 * Wraps one customer id and the is_upload_tnb_bill_later flag as a JSON body. The constructor
 * requires both values, and init copies them into the nullable serialized properties.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestUploadTNBBillsLater(
    custId: Int,
    isUploadTnbBillLater: Boolean
) {
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = null

    @Expose
    @SerializedName("is_upload_tnb_bill_later")
    var isUploadTnbBillLater: Boolean? = null

    init {
        this.custId = custId
        this.isUploadTnbBillLater = isUploadTnbBillLater
    }
}
