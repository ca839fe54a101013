package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.notificationsList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class NotificationDetails(
    @c_2("app_notification_history_id")
    val appNotificationHistoryId: Int,
    @c_2("app_notification_main_id")
    val appNotificationMainId: Int,
    @c_2("backend_send")
    val backendSend: Boolean,
    @c_2("body_content")
    val bodyContent: String,
    @c_2("click_count")
    val clickCount: Int,
    @c_2("click_date")
    val clickDate: Any,
    @c_2("created_on")
    val createdOn: String,
    @c_2("data_content")
    val dataContent: String,
    @c_2("delete_date")
    val deleteDate: Any,
    @c_2("device_id_reg")
    val deviceIdReg: Any,
    @c_2("device_os_type")
    val deviceOsType: Int,
    @c_2("device_version")
    val deviceVersion: Any,
    @c_2("image_link")
    val imageLink: Any,
    @c_2("is_merchant_notification")
    val isMerchantNotification: Boolean,
    @c_2("last_updated")
    val lastUpdated: String,
    @c_2("mobile_user_id")
    val mobileUserId: Int,
    @c_2("open_count")
    val openCount: Int,
    @c_2("open_date")
    val openDate: Any,
    @c_2("recieve_count")
    val recieveCount: Int,
    @c_2("status")
    val status: Int,
    @c_2("sub_type_notification_id")
    val subTypeNotificationId: Any,
    @c_2("title")
    val title: String,
    @c_2("type_notification_id")
    val typeNotificationId: Int
)
