package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Constructor values are copied into nullable vars, so a caller may set any field to null after
 * construction.
 */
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
     * Not a constructor parameter, so this stays null unless a caller assigns it.
     */
    @a_2
    @c_2("payment_method_id")
    var paymentMethodId: Int? = null

    @a_2
    @c_2("cust_id")
    var custId: Int? = custId

    @a_2
    @c_2("from_date")
    var fromDate: String? = fromDate

    @a_2
    @c_2("to_date")
    var toDate: String? = toDate

    @a_2
    @c_2("payment_type")
    var paymentType: String? = paymentType

    @a_2
    @c_2("page_size")
    var pageSize: Int? = pageSize

    @a_2
    @c_2("page_number")
    var pageNumber: Int? = pageNumber

    @a_2
    @c_2("order_by")
    var orderBy: String? = orderBy

    @a_2
    @c_2("order_by_col_name")
    var orderByColName: String? = orderByColName

    /**
     * status is the only constructor argument that may already be null.
     */
    @a_2
    @c_2("status")
    var status: String? = status
}
