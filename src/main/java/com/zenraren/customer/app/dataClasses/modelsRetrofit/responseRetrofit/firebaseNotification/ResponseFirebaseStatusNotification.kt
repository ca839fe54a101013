package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Adds a non-null NotificationDetail to the ResponseFirebaseGeneralData fields. Java serialization
 * of this object also serializes that nested value.
 */
@Keep
data class ResponseFirebaseStatusNotification(
    @c_2("app_notification_history_id")
    val appNotificationHistoryId: Int,
    @c_2("app_notification_main_id")
    val appNotificationMainId: Int,
    @c_2("body_content")
    val bodyContent: String,
    @c_2("notification_detail")
    val notificationDetail: NotificationDetail,
    @c_2("title")
    val title: String,
    @c_2("type_notification_id")
    val typeNotificationId: Int
): Serializable
