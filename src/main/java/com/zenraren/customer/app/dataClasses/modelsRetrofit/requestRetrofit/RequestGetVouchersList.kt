/*
 * Builds a paged voucher-list request: the constructor takes non-null values and copies them into
 * nullable, mutable fields mapped to cust_id, page_size and page_number.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestGetVouchersList(
    custId: Int,
    pageSize: Int,
    pageNumber: Int
) {
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = custId

    /**
     * Size and number are stored as given; nothing here checks that they are positive.
     */
    @Expose
    @SerializedName("page_size")
    var pageSize: Int? = pageSize

    @Expose
    @SerializedName("page_number")
    var pageNumber: Int? = pageNumber
}
