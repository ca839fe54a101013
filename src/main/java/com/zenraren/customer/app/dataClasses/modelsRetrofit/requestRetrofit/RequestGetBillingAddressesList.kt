/*
 * Query body for a paged list of a customer's billing addresses. The properties are declared null
 * and then filled in the init block. The init block runs after the property initializers, so the
 * constructor values replace the nulls.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestGetBillingAddressesList(
    custId: Int,
    pageSize: Int,
    pageNumber: Int,
    orderBy: String,
    orderByColName: String
) : Serializable {

    //region Data Field
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = null

    @Expose
    @SerializedName("city")
    var city: String? = null

    @Expose
    @SerializedName("post_code")
    var postCode: String? = null

    @Expose
    @SerializedName("page_size")
    var pageSize: Int? = null

    @Expose
    @SerializedName("page_number")
    var pageNumber: Int? = null

    @Expose
    @SerializedName("order_by")
    var orderBy: String? = null

    @Expose
    @SerializedName("order_by_col_name")
    var orderByColName: String? = null
    //endregion Data Field

    init {
        this.custId = custId
        // city and postCode are not constructor parameters, so these two lines assign each
        // property to itself, and both stay null unless set after construction.
        this.city = city
        this.postCode = postCode
        this.pageSize = pageSize
        this.pageNumber = pageNumber
        this.orderBy = orderBy
        this.orderByColName = orderByColName
    }

}
