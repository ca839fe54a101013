/*
 * Builds the JSON body for sending e-commerce billing address files: a customer id plus
 * EComBillUploadFile entries under ecom_billing_address_upload_file_list. Each entry has the same
 * seven keys as a bank statement entry, and only the outer list key differs, so a caller fills the
 * entries the same way for either request.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestUploadEComBills(
    @Expose @SerializedName("cust_id") var custId: Int?,
    @Expose @SerializedName("ecom_billing_address_upload_file_list") var ecomBillingAddressUploadFileList: ArrayList<EComBillUploadFile>?
) {
    /**
     * The bank, bill statement type and service type ids are nullable, so a caller may pass null
     * for any of them. Under Gson's default settings those keys are then left out of the JSON
     * rather than sent as null, while the non-null String arguments always give content,
     * extension, title and description a value at construction.
     */
    class EComBillUploadFile(
        fileContent: String,
        fileExtention: String,
        billStatementTypeId: Int?,
        bankId: Int?,
        serviceTypeId: Int?,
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
        @SerializedName("bill_statement_type_id")
        var billStatementTypeId: Int? = null

        @Expose
        @SerializedName("service_type_id")
        var serviceTypeId: Int? = null

        @Expose
        @SerializedName("bank_id")
        var bankId: Int? = null

        @Expose
        @SerializedName("title")
        var title: String? = null

        @Expose
        @SerializedName("description")
        var description: String? = null

        init {
            this.fileContent = fileContent
            this.fileExtention = fileExtention
            this.billStatementTypeId = billStatementTypeId
            this.serviceTypeId = serviceTypeId
            this.bankId = bankId
            this.title = title
            this.description = description
        }
    }
}
