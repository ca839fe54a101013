package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every argument is required and non-null, although the stored fields accept null if they are
 * reassigned later.
 */
@Keep
class RequestGetBanksList(
    name: String,
    pageSize: Int,
    pageNumber: Int,
    orderBy: String,
    orderByColName: String
) {

    //region Data Field
    @a_2
    @c_2("name")
    var name: String? = name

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
    //endregion Data Field
}
