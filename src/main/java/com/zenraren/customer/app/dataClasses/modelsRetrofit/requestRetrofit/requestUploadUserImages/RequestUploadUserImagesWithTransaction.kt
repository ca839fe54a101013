package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.requestUploadUserImages

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as c_2

/**
 * uploadFileList is a mutable ArrayList held by reference, so later changes to it alter this
 * request.
 */
@Keep
data class RequestUploadUserImagesWithTransaction(
    @c_2("cust_id")
    val custId: Int,
    @c_2("transaction_id")
    val transactionId: Int,
    @c_2("upload_file_list")
    val uploadFileList: ArrayList<UploadFile>
)
