/*
 * Carries a customer id and an untyped upload_file_list as JSON. Because the list holds Any, Gson
 * writes each element by its runtime class, so the caller decides what shape each entry takes.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestUploadBankStatements(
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
