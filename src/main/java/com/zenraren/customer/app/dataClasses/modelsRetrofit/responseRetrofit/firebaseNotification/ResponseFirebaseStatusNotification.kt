/*
 * Maps a notification payload whose notification_detail key holds a nested JSON object, which Gson
 * builds into NotificationDetail. Its other five keys match ResponseFirebaseGeneralData.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * NotificationDetail also implements Serializable, which Java serialization of this class needs
 * for its nested field.
 */
@Keep
data class ResponseFirebaseStatusNotification(
    @SerializedName("app_notification_history_id")
    val appNotificationHistoryId: Int,
    @SerializedName("app_notification_main_id")
    val appNotificationMainId: Int,
    @SerializedName("body_content")
    val bodyContent: String,
    @SerializedName("notification_detail")
    val notificationDetail: NotificationDetail,
    @SerializedName("title")
    val title: String,
    @SerializedName("type_notification_id")
    val typeNotificationId: Int
): Serializable
