/*
 * Builds the JSON body that sets the is_upload_bank_statement_later flag for one customer. The
 * constructor takes non-null values, and init copies them into the nullable properties that Gson
 * serializes.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestUploadBankStatementsLater(
    custId: Int,
isUploadBankStatementLater: Boolean
) {
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = null

    @Expose
    @SerializedName("is_upload_bank_statement_later")
    var isUploadBankStatementLater: Boolean? = null

    init {
        this.custId = custId
        this.isUploadBankStatementLater = isUploadBankStatementLater
    }
}
