/*
 * Maps a payment status label to its status code; both arrive as JSON strings.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentStatusCodes(
@SerializedName("payment_status")
val paymentStatus: String,
@SerializedName("status_code")
val statusCode: String
)
