/*
 * Wraps one customer id and the is_upload_isp_bill_later flag as a JSON body. init copies the
 * non-null constructor values into the nullable properties that Gson serializes.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestUploadISPBillsLater(
    custId: Int,
    isUploadIspBillLater: Boolean
) {
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = null

    @Expose
    @SerializedName("is_upload_isp_bill_later")
    var isUploadIspBillLater: Boolean? = null

    init {
        this.custId = custId
        this.isUploadIspBillLater = isUploadIspBillLater
    }
}
