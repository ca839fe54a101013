/*
 * Holds the filter, date range, paging and sort settings for a transaction-list request as mutable
 * fields that Gson maps to snake_case JSON keys. The constructor takes non-null values for all but
 * status and copies them into nullable vars, so a caller may change or clear any field before the
 * object is sent.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestGetTransactionsList(
    custId: Int,
    paymentType: String,
    fromDate: String,
    toDate: String,
    pageSize: Int,
    pageNumber: Int,
    orderBy: String,
    orderByColName: String,
    status: String?
) {
    /**
     * Not a constructor parameter, so it starts null and is set only if a caller assigns it after
     * construction; with Gson's default settings a null field is left out of the JSON.
     */
    @Expose
    @SerializedName("payment_method_id")
    var paymentMethodId: Int? = null

    @Expose
    @SerializedName("cust_id")
    var custId: Int? = custId

    @Expose
    @SerializedName("from_date")
    var fromDate: String? = fromDate

    @Expose
    @SerializedName("to_date")
    var toDate: String? = toDate

    @Expose
    @SerializedName("payment_type")
    var paymentType: String? = paymentType

    @Expose
    @SerializedName("page_size")
    var pageSize: Int? = pageSize

    @Expose
    @SerializedName("page_number")
    var pageNumber: Int? = pageNumber

    @Expose
    @SerializedName("order_by")
    var orderBy: String? = orderBy

    @Expose
    @SerializedName("order_by_col_name")
    var orderByColName: String? = orderByColName

    @Expose
    @SerializedName("status")
    var status: String? = status
}
