package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Like ResponseFirebaseStatusNotification, but nests a non-null NotificationQrNormalPaymentDetail
 * instead. Java serialization of this class also serializes that nested value.
 */
@Keep
data class ResponseQrNormalPaymentFirebaseNotification(
    @c_2("app_notification_history_id")
    val appNotificationHistoryId: Int,
    @c_2("app_notification_main_id")
    val appNotificationMainId: Int,
    @c_2("body_content")
    val bodyContent: String,
    @c_2("notification_qr_normal_payment_detail")
    val notificationQrNormalPaymentDetail: NotificationQrNormalPaymentDetail,
    @c_2("title")
    val title: String,
    @c_2("type_notification_id")
    val typeNotificationId: Int
): Serializable
