package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * A plain class, not a data class, so two instances with equal fields are not equal.
 */
@Keep
class RequestGetVouchersList(
    custId: Int,
    pageSize: Int,
    pageNumber: Int
) {
    @a_2
    @c_2("cust_id")
    var custId: Int? = custId

    @a_2
    @c_2("page_size")
    var pageSize: Int? = pageSize

    @a_2
    @c_2("page_number")
    var pageNumber: Int? = pageNumber
}
