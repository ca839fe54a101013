/*
 * Gson maps one page of upcoming transactions, plus paging flags, from the response's details
 * object.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList

import androidx.annotation.Keep
import java.io.Serializable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * A missing "data" key leaves upcomingTxnsList null, not empty.
 */
@Keep
data class GetUpcomingTxnsListDetails (

    @SerializedName("data"    ) val upcomingTxnsList : ArrayList<UpcomingTxnsList>?,
    @SerializedName("has_more") val hasMore   : Boolean,
    @SerializedName("total"   ) val total     : Int

) : Serializable
