package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from code shrinking; SerializedName fixes the snake_case key sent for each id.
 */
@Keep
data class RequestGetPOSPaymentOptionsForMerchantScan(
    @SerializedName("cust_id")
    var custId: Int,

    @SerializedName("transaction_id")
    var transactionId: Int
)
