package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both values are kept as strings, so comparisons are by text, not number.
 */
@Keep
data class PaymentStatusCodes(
@c_2("payment_status")
val paymentStatus: String,
@c_2("status_code")
val statusCode: String
)
