package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose as Optional
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Serializable, so Java serialization can carry it, for example in a Bundle.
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
    @JsonName("cust_id")
    @Optional
    var custId: Int? = custId
    @JsonName("payment_method_type")
    @Optional
    var paymentMethodType: String? = paymentMethodType
    /**
     * Page size and number are stored as given; no range is checked here.
     */
    @JsonName("page_size")
    @Optional
    var pageSize: Int? = pageSize
    @JsonName("page_number")
    @Optional
    var pageNumber: Int? = pageNumber
    @JsonName("order_by")
    @Optional
    var orderBy: String? = orderBy
    @JsonName("order_by_col_name")
    @Optional
    var orderByColName: String? = orderByColName
}
