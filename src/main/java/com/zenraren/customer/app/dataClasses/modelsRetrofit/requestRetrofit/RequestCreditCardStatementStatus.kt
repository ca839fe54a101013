/*
 * Carries a customer id and a flag saying whether the credit card statement will be uploaded
 * later. Both are constructor properties and nullable, so either may be passed as null.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestCreditCardStatementStatus(
    //region Data Field
    @Expose
    @SerializedName("cust_id")
    var custId: Int?,

    @Expose
    @SerializedName("is_upload_credit_card_statement_later")
    var isUploadCreditCardStatementLater: Boolean?
    //endregion Data Field
)
