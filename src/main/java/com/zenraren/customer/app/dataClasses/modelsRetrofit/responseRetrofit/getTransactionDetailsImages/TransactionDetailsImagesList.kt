/*
 * One entry of the images data array, linking transaction and customer ids to an upload-file
 * string, title, description and status.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailsImages

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * lastUpdated, note and updatedBy are typed Any, so Gson yields whatever JSON type arrives, such
 * as String, Double or LinkedTreeMap, and callers must check before casting; fileExtention keeps
 * the JSON key's spelling.
 */
@Keep
data class TransactionDetailsImagesList(
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("cust_id")
    val custId: Int,
    @SerializedName("customer_transaction_confirm_type_id")
    val customerTransactionConfirmTypeId: Int,
    @SerializedName("customer_upload_file")
    val customerUploadFile: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("file_extention")
    val fileExtention: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,
    @SerializedName("last_updated")
    val lastUpdated: Any,
    @SerializedName("note")
    val note: Any,
    @SerializedName("status")
    val status: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("transaction_id")
    val transactionId: Int,
    @SerializedName("updated_by")
    val updatedBy: Any
)
