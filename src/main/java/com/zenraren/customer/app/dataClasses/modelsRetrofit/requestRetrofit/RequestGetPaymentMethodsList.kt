/*
 * Carries the customer id, payment method type and paging and sort settings for a payment methods
 * list request, serialized by Gson under snake_case keys.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Implements Serializable, so it can go through Java serialization; each constructor value is
 * copied into a nullable var that callers may reassign.
 */
@Keep
class RequestGetPaymentMethodsList(
    custId: Int,
    paymentMethodType: String,
    pageSize: Int,
    pageNumber: Int,
    orderBy: String,
    orderByColName: String,
) : Serializable {
    @SerializedName("cust_id")
    @Expose
    var custId: Int? = custId
    @SerializedName("payment_method_type")
    @Expose
    var paymentMethodType: String? = paymentMethodType
    @SerializedName("page_size")
    @Expose
    var pageSize: Int? = pageSize
    @SerializedName("page_number")
    @Expose
    var pageNumber: Int? = pageNumber
    @SerializedName("order_by")
    @Expose
    var orderBy: String? = orderBy
    @SerializedName("order_by_col_name")
    @Expose
    var orderByColName: String? = orderByColName
}
