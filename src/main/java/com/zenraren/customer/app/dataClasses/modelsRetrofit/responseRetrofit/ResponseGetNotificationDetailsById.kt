/*
 * Holds the JSON reply for one notification fetched by its id, filled by Gson through the
 * serialized key names. The outer class carries code, version, error and a details object. The
 * nested class maps one notification history record: its texts, open, click and receive counts,
 * dates, device fields and linked ids. Every field is nullable and stays null unless Gson finds
 * its key, so callers must null-check before use.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseGetNotificationDetailsById : CommonResponse() {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("version")
    @Expose
    var version: String? = null

    @SerializedName("details")
    @Expose
    var details: NotificationDetailsById? = null

    @SerializedName("error")
    @Expose
    var error: String? = null


    /**
     * Nested without inner, so it holds no reference to the outer response and Gson can build it
     * on its own.
     */
    class NotificationDetailsById {

        @SerializedName("backend_send")
        @Expose
        var backendSend: Boolean? = null

        @SerializedName("body_content")
        @Expose
        var bodyContent: String? = null

        @SerializedName("click_count")
        @Expose
        var clickCount: Int? = null

        /**
         * Dates arrive as raw strings, and nothing in this class parses them.
         */
        @SerializedName("click_date")
        @Expose
        var clickDate: String? = null

        @SerializedName("created_on")
        @Expose
        var createdOn: String? = null

        @SerializedName("data_content")
        @Expose
        var dataContent: String? = null

        /**
         * Typed Any, so Gson stores whatever JSON shape arrives, such as a string, a Double, a
         * map, a list or null, and callers must check the runtime type before using it.
         */
        @SerializedName("delete_date")
        @Expose
        var deleteDate: Any? = null

        @SerializedName("device_id_reg")
        @Expose
        var deviceIdReg: Any? = null

        @SerializedName("device_os_type")
        @Expose
        var deviceOsType: Int? = null

        @SerializedName("device_version")
        @Expose
        var deviceVersion: Any? = null

        @SerializedName("image_link")
        @Expose
        var imageLink: Any? = null

        @SerializedName("is_merchant_notification")
        @Expose
        var isMerchantNotification: Boolean? = null

        @SerializedName("mobile_user_id")
        @Expose
        var mobileUserId: Int? = null

        @SerializedName("open_count")
        @Expose
        var openCount: Int? = null

        @SerializedName("open_date")
        @Expose
        var openDate: Any? = null

        /**
         * The serialized name must match the server key letter for letter, including this
         * spelling, or the count stays null.
         */
        @SerializedName("recieve_count")
        @Expose
        var recieveCount: Int? = null

        @SerializedName("status")
        @Expose
        var status: Int? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("app_notification_history_id")
        @Expose
        var appNotificationHistoryId: Int? = null

        @SerializedName("app_notification_main_id")
        @Expose
        var appNotificationMainId: Int? = null

        @SerializedName("sub_type_notification_id")
        @Expose
        var subTypeNotificationId: Any? = null

        @SerializedName("type_notification_id")
        @Expose
        var typeNotificationId: Int? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String? = null

    }

}
