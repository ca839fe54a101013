/*
 * Request body that sends a customer's files for one transaction; Gson serializes it with the
 * snake_case keys given in SerializedName.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.requestUploadUserImages

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@Keep
data class RequestUploadUserImagesWithTransaction(
    @SerializedName("cust_id")
    val custId: Int,
    @SerializedName("transaction_id")
    val transactionId: Int,
    @SerializedName("upload_file_list")
    val uploadFileList: ArrayList<UploadFile>
)
