/*
 * Carries the result of paying the full outstanding amount for one transaction: its id and number,
 * date, payment type, description, total amount and an optional link.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.makeFullOutStatndingPaymentForOneTransactionID

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only payment3DsLink is nullable, so a missing link reads as null; every field is a String, Int
 * or Double, so Java serialization of this class succeeds.
 */
@Keep
data class PayFullOutStandingForOneTransactionIDDetails (

  @SerializedName("payment3_ds_link" ) val payment3DsLink : String?,
  @SerializedName("payment_description" ) val paymentDescription : String,
  @SerializedName("payment_type"        ) val paymentType        : String,
  @SerializedName("total_amount"        ) val totalAmount        : Double,
  @SerializedName("transaction_date"    ) val transactionDate    : String,
  @SerializedName("transaction_id"      ) val transactionId      : Int,
  @SerializedName("transaction_no"      ) val transactionNo      : String

): Serializable
