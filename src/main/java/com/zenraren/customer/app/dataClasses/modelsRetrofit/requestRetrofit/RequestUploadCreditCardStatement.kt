/*
 * Builds the JSON body for sending credit card statement files: a customer id plus
 * CreditCardUploadFile entries under upload_file_list. Unlike the bank statement and e-commerce
 * bill entries, each file here carries only content, extension, title and description, with no
 * bank, bill statement type or service type id.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestUploadCreditCardStatement(
    @Expose @SerializedName("cust_id") var custId: Int?,
    @Expose @SerializedName("upload_file_list") var uploadFileList: ArrayList<CreditCardUploadFile>?
) {
    /**
     * init copies the non-null constructor arguments into nullable properties. Under Gson's
     * default settings, a field set to null afterwards is dropped from the JSON.
     */
    class CreditCardUploadFile(
        fileContent: String,
        fileExtention: String,
        title: String,
        description: String
    ) {
        @Expose
        @SerializedName("file_content")
        var fileContent: String? = null

        @Expose
        @SerializedName("file_extention")
        var fileExtention: String? = null

        @Expose
        @SerializedName("title")
        var title: String? = null

        @Expose
        @SerializedName("description")
        var description: String? = null

        init {
            this.fileContent = fileContent
            this.fileExtention = fileExtention
            this.title = title
            this.description = description
        }
    }
}
