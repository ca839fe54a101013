/*
 * Immutable request body holding only the customer ID, sent as cust_id.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestRemoveAvatar(
    @SerializedName("cust_id")
    val custId: Int
)
