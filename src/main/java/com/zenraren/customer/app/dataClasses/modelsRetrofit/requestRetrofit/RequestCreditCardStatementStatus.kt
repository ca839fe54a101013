package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both values are passed to the constructor and are nullable, so either may be null.
 */
@Keep
class RequestCreditCardStatementStatus(
    //region Data Field
    @a_2
    @c_2("cust_id")
    var custId: Int?,

    @a_2
    @c_2("is_upload_credit_card_statement_later")
    var isUploadCreditCardStatementLater: Boolean?
    //endregion Data Field
)
