package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Kept from code shrinking; JsonName fixes the snake_case key sent for each id.
 */
@Keep
data class RequestGetPOSPaymentOptionsForMerchantScan(
    @JsonName("cust_id")
    var custId: Int,

    @JsonName("transaction_id")
    var transactionId: Int
)
