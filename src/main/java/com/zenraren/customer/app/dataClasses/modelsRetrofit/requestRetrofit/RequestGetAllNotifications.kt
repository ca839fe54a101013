package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
class RequestGetAllNotifications(
    custId: Int,
    pageSize: Int,
    pageNumber: Int
){

    //region Data Field
    @a_2
    @c_2("cust_id")
    var custId: Int? = custId

    @a_2
    @c_2("page_size")
    var pageSize: Int? = pageSize

    @a_2
    @c_2("page_number")
    var pageNumber: Int? = pageNumber

    /**
     * These four filters are not constructor parameters. They start null and are set only by
     * assigning them on the instance.
     */
    @a_2
    @c_2("app_notification_history_id")
    var appNotificationHistoryId: Int? = null

    @a_2
    @c_2("app_notification_main_id")
    var appNotificationMainId: Int? = null

    @a_2
    @c_2("status")
    var status: Int? = null

    @a_2
    @c_2("type_notification_id")
    var typeNotificationId: Int? = null
    //endregion Data Field
}
