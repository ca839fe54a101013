/*
 * Holds one page of history: the data array of items, a has_more flag and a total count.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.referralRewardsHistoryList

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * The list is declared as java.util.ArrayList, so Gson creates a mutable list for this field.
 */
@Keep
data class ReferralRewardsHistoryListDetails(
    @SerializedName("data")
    val referralRewardsHistoryList: ArrayList<ReferralRewardsHistoryList>,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("total")
    val total: Int
)
