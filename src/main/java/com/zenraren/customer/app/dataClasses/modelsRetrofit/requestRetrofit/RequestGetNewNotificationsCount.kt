/*
 * Request body for a customer's notifications that carries paging and sort parameters, copied from
 * the constructor into nullable fields serialized by Gson.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The constructor takes the paging arguments before the sort arguments, the reverse order of
 * RequestGetForthcomingTxnsList, so positional calls must match this signature.
 */
@Keep
class RequestGetNewNotificationsCount(cust_id: Int, page_size: Int, page_number: Int, orderBy: String, orderByColName: String) {
    @SerializedName("cust_id")
    @Expose
    var custId: Int? = cust_id

    @SerializedName("page_size")
    @Expose
    var pageSize: Int? = page_size

    @SerializedName("page_number")
    @Expose
    var pageNumber: Int? = page_number

    @SerializedName("order_by")
    @Expose
    var orderBy: String? = orderBy

    @SerializedName("order_by_col_name")
    @Expose
    var orderByColName: String? = orderByColName

}
