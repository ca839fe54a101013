/*
 * One file entry in an upload request, holding the file content as a string plus its extension,
 * title, description and confirmation type.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.requestUploadUserImages

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves out the nullable rejected-upload id when it is null, unless serializeNulls is
 * enabled.
 */
@Keep
data class UploadFile(
    @SerializedName("description")
    val description: String,
    @SerializedName("file_content")
    val fileContent: String,
    @SerializedName("file_extention")
    val fileExtention: String,
    @SerializedName("customer_transaction_confirm_type_id")
    val customerTransactionConfirmTypeId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("transaction_confirm_upload_rejected_id")
    val transactionConfirmUploadRejectedId: Int?
)
