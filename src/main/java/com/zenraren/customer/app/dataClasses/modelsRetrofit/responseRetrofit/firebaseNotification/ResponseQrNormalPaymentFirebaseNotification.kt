/*
 * Maps a QR payment notification payload: the shared history, main, body, title and type keys,
 * plus a nested notification_qr_normal_payment_detail object parsed into
 * NotificationQrNormalPaymentDetail.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * It differs from ResponseFirebaseStatusNotification only in the nested key and type. A payload
 * carrying notification_detail instead leaves this nested field null when parsed as this class.
 */
@Keep
data class ResponseQrNormalPaymentFirebaseNotification(
    @SerializedName("app_notification_history_id")
    val appNotificationHistoryId: Int,
    @SerializedName("app_notification_main_id")
    val appNotificationMainId: Int,
    @SerializedName("body_content")
    val bodyContent: String,
    @SerializedName("notification_qr_normal_payment_detail")
    val notificationQrNormalPaymentDetail: NotificationQrNormalPaymentDetail,
    @SerializedName("title")
    val title: String,
    @SerializedName("type_notification_id")
    val typeNotificationId: Int
): Serializable
