/*
 * Query body for a paged, sorted list of banks. The constructor takes a name, a page size and
 * number, and two ordering strings, and copies each into a nullable property sent under its
 * snake_case key.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestGetBanksList(
    name: String,
    pageSize: Int,
    pageNumber: Int,
    orderBy: String,
    orderByColName: String
) {

    //region Data Field
    @Expose
    @SerializedName("name")
    var name: String? = name

    @Expose
    @SerializedName("page_size")
    var pageSize: Int? = pageSize

    /**
     * The page number goes out exactly as passed, and nothing here sets whether numbering starts
     * at zero or one.
     */
    @Expose
    @SerializedName("page_number")
    var pageNumber: Int? = pageNumber

    @Expose
    @SerializedName("order_by")
    var orderBy: String? = orderBy

    @Expose
    @SerializedName("order_by_col_name")
    var orderByColName: String? = orderByColName
    //endregion Data Field
}
