package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList

import androidx.annotation.Keep

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * upcomingTxnsList may be null; treat that apart from an empty list.
 */
@Keep
data class GetUpcomingTxnsListDetails (

    @c_2("data"    ) val upcomingTxnsList : ArrayList<UpcomingTxnsList>?,
    @c_2("has_more") val hasMore   : Boolean,
    @c_2("total"   ) val total     : Int

)
