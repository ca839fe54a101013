/*
 * Builds the JSON body asking for one notification's details, pairing a customer id with a
 * notification history id under snake_case keys.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestGetNotificationDetailsById(
    custId: Int,
    appNotificationHistoryId: Int
) {
    @SerializedName("cust_id")
    @Expose
    var custId: Int? = custId

    @SerializedName("app_notification_history_id")
    @Expose
    var appNotificationHistoryId: Int? = appNotificationHistoryId
}
