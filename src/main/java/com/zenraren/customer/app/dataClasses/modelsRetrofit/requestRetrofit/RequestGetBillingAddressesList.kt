package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
class RequestGetBillingAddressesList(
    custId: Int,
    pageSize: Int,
    pageNumber: Int,
    orderBy: String,
    orderByColName: String
) : Serializable {

    //region Data Field
    @a_2
    @c_2("cust_id")
    var custId: Int? = null

    @a_2
    @c_2("city")
    var city: String? = null

    @a_2
    @c_2("post_code")
    var postCode: String? = null

    @a_2
    @c_2("page_size")
    var pageSize: Int? = null

    @a_2
    @c_2("page_number")
    var pageNumber: Int? = null

    @a_2
    @c_2("order_by")
    var orderBy: String? = null

    @a_2
    @c_2("order_by_col_name")
    var orderByColName: String? = null
    //endregion Data Field

    init {
        // Property initializers run first and set everything to null. This block runs after them
        // and overwrites the fields with the constructor values.
        this.custId = custId
        // city and postCode have no constructor parameter. These lines assign each property to
        // itself, so both stay null unless they are set after construction.
        this.city = city
        this.postCode = postCode
        this.pageSize = pageSize
        this.pageNumber = pageNumber
        this.orderBy = orderBy
        this.orderByColName = orderByColName
    }

}
