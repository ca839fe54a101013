/*
 * Holds a customer id and an untyped upload_file_list for ISP bills. The elements are typed as
 * Any, so Gson writes each one according to its own runtime class.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestUploadISPBills(
    custId: Int,
    uploadFileList: ArrayList<Any>
) {
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = null

    @Expose
    @SerializedName("upload_file_list")
    var uploadFileList: ArrayList<Any>? = null

    init {
        this.custId = custId
        this.uploadFileList = uploadFileList
    }
}
