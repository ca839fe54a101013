/*
 * Maps one notification history record from the JSON response, where Gson matches each field by
 * its SerializedName label, not by the Kotlin property name.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.notificationsList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NotificationDetails(
    @SerializedName("app_notification_history_id")
    val appNotificationHistoryId: Int,
    @SerializedName("app_notification_main_id")
    val appNotificationMainId: Int,
    @SerializedName("backend_send")
    val backendSend: Boolean,
    @SerializedName("body_content")
    val bodyContent: String,
    @SerializedName("click_count")
    val clickCount: Int,
    @SerializedName("click_date")
    val clickDate: Any,
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("data_content")
    val dataContent: String,
    @SerializedName("delete_date")
    val deleteDate: Any,
    @SerializedName("device_id_reg")
    val deviceIdReg: Any,
    @SerializedName("device_os_type")
    val deviceOsType: Int,
    @SerializedName("device_version")
    val deviceVersion: Any,
    @SerializedName("image_link")
    val imageLink: Any,
    @SerializedName("is_merchant_notification")
    val isMerchantNotification: Boolean,
    @SerializedName("last_updated")
    val lastUpdated: String,
    @SerializedName("mobile_user_id")
    val mobileUserId: Int,
    @SerializedName("open_count")
    val openCount: Int,
    @SerializedName("open_date")
    val openDate: Any,
    @SerializedName("recieve_count")
    val recieveCount: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("sub_type_notification_id")
    val subTypeNotificationId: Any,
    @SerializedName("title")
    val title: String,
    @SerializedName("type_notification_id")
    val typeNotificationId: Int
)
