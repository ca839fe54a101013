/*
 * Request body for one page of a customer's transactions filtered by a status string, with
 * constructor values copied into nullable Gson fields.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestGetInitialTransactionsList(cust_id: Int, status: String, page_size: Int, page_number: Int) {

    @SerializedName("cust_id")
    @Expose
    var custId: Int? = cust_id

    @SerializedName("status")
    @Expose
    var status:String? = status

    @SerializedName("page_size")
    @Expose
    var pageSize: Int? = page_size

    @SerializedName("page_number")
    @Expose
    var pageNumber: Int? = page_number

}
