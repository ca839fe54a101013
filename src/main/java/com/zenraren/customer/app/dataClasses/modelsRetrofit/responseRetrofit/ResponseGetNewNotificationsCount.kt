/*
 * Holds the JSON reply that reports how many notifications are new, filled by Gson through the
 * serialized key names. The top level carries code, version, error and a details object. Details
 * holds paging flags and a data object, and data holds the history counts and two untyped lists.
 * Every field is nullable and starts as null, so a key missing from the JSON leaves it null and
 * callers must check each level before reading a count.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep

import java.util.ArrayList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseGetNewNotificationsCount: CommonResponse() {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("version")
    @Expose
    var version: String? = null

    @SerializedName("details")
    @Expose
    var details: NotificationsCountDetails? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    class NotificationsCountDetails {
        @SerializedName("data")
        @Expose
        var data: NotificationsCountData? = null

        @SerializedName("has_more")
        @Expose
        var hasMore: Boolean? = null

        @SerializedName("total")
        @Expose
        var total: Int? = null
    }

    class NotificationsCountData {
        @SerializedName("app_notification_history_list")
        @Expose
        var appNotificationHistoryList: ArrayList<Any>? = null

        @SerializedName("app_notification_history_new")
        @Expose
        var appNotificationHistoryNew: Int? = null

        @SerializedName("app_notification_history_total")
        @Expose
        var appNotificationHistoryTotal: Int? = null

        @SerializedName("app_type_notification_group_list")
        @Expose
        var appTypeNotificationGroupList: ArrayList<Any>? = null
    }

}
