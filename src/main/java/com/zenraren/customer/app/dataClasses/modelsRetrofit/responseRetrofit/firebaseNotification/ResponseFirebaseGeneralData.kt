/*
 * Maps a notification payload with no nested detail block: the history and main ids, body text,
 * title and type id, which Gson reads from snake_case keys.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * A missing Int key leaves its field at 0, because Gson sets the fields directly.
 */
@Keep
data class ResponseFirebaseGeneralData(
    @SerializedName("app_notification_history_id")
    val appNotificationHistoryId: Int,
    @SerializedName("app_notification_main_id")
    val appNotificationMainId: Int,
    @SerializedName("body_content")
    val bodyContent: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type_notification_id")
    val typeNotificationId: Int
): Serializable
