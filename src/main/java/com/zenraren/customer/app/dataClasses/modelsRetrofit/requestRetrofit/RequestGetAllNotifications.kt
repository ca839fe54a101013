/*
 * Pages through a customer's notifications. The constructor fills the customer id, page size and
 * page number. The remaining four fields (history id, main id, status and type) stay null until
 * assigned.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestGetAllNotifications(
    custId: Int,
    pageSize: Int,
    pageNumber: Int
){

    //region Data Field
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = custId

    @Expose
    @SerializedName("page_size")
    var pageSize: Int? = pageSize

    @Expose
    @SerializedName("page_number")
    var pageNumber: Int? = pageNumber

    /**
     * Gson skips null fields unless serializeNulls is enabled, so an unset filter is simply absent
     * from the JSON.
     */
    @Expose
    @SerializedName("app_notification_history_id")
    var appNotificationHistoryId: Int? = null

    @Expose
    @SerializedName("app_notification_main_id")
    var appNotificationMainId: Int? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("type_notification_id")
    var typeNotificationId: Int? = null
    //endregion Data Field
}
