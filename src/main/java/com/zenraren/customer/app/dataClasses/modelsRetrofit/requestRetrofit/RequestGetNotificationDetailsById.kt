package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as Optional
import com.google.gson.annotations.SerializedName as JsonName

/**
 * The constructor takes non-null ids, but the nullable vars can be cleared after construction.
 */
@Keep
class RequestGetNotificationDetailsById(
    custId: Int,
    appNotificationHistoryId: Int
) {
    @JsonName("cust_id")
    @Optional
    var custId: Int? = custId

    @JsonName("app_notification_history_id")
    @Optional
    var appNotificationHistoryId: Int? = appNotificationHistoryId
}
