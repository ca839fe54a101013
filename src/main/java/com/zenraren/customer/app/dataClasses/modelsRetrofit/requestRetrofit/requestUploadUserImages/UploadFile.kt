package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.requestUploadUserImages

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only transactionConfirmUploadRejectedId may be null; every other property must be given when
 * constructing an upload entry.
 */
@Keep
data class UploadFile(
    @c_2("description")
    val description: String,
    @c_2("file_content")
    val fileContent: String,
    @c_2("file_extention")
    val fileExtention: String,
    @c_2("customer_transaction_confirm_type_id")
    val customerTransactionConfirmTypeId: Int,
    @c_2("title")
    val title: String,
    @c_2("transaction_confirm_upload_rejected_id")
    val transactionConfirmUploadRejectedId: Int?
)
