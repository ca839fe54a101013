/*
 * Request body for changing the payment PIN. It sends the customer id with the old and new pass
 * codes as strings, which keeps any leading zeros of a numeric code.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestChangePaymentPINNumber(
    custId: Int,
    oldPaymentPassCode: String,
    newPaymentPassCode: String
) {
    @Expose
    @SerializedName("cust_id") var custId: Int? = custId
    @Expose
    @SerializedName("old_payment_pass_code") var oldPaymentPassCode: String? = oldPaymentPassCode
    @Expose
    @SerializedName("new_payment_pass_code") var newPaymentPassCode: String? = newPaymentPassCode
}
