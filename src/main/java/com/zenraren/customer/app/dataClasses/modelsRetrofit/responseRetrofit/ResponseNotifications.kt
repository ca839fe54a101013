/*
 * Maps the JSON reply of a notifications request into Gson-filled objects: a top-level code, error
 * and version, an optional details block, and inside it a nullable list of notification records.
 * Each property is tied to its JSON key by @SerializedName, so renaming a property keeps the
 * mapping but changing a key breaks it.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class ResponseNotifications(

    @SerializedName("code")
    var code: Int,
    @SerializedName("error")
    var error: String,
    @SerializedName("version")
    var version: String,
    @SerializedName("details")
    var details: Details?
) : CommonResponse() {

    /**
     * hasMore and total arrive beside the data list and are never checked against its size here;
     * data is null when its key is absent.
     */
    @Keep
    data class Details(
        @SerializedName("has_more")
        var hasMore: Boolean,
        @SerializedName("total")
        var total: Int,
        @SerializedName("data")
        var data: ArrayList<Data>?
    ) {
        /**
         * Fields typed Any take any JSON value: Gson yields Double for numbers and maps for
         * objects, so callers must cast first.
         */
        @Keep
        data class Data(
            @SerializedName("app_notification_history_id")
            var appNotificationHistoryId: Int,
            @SerializedName("mobile_user_id")
            var mobileUserId: Int,
            @SerializedName("title")
            var title: String,
            @SerializedName("body_content")
            var bodyContent: String,
            @SerializedName("data_content")
            var dataContent: String,
            @SerializedName("device_id_reg")
            var deviceIdReg: Any,
            @SerializedName("device_version")
            var deviceVersion: Any,
            @SerializedName("created_on")
            var createdOn: String,
            @SerializedName("click_date")
            var clickDate: Any,
            @SerializedName("open_date")
            var openDate: Any,
            @SerializedName("delete_date")
            var deleteDate: Any,
            @SerializedName("last_updated")
            var lastUpdated: String,
            @SerializedName("status")
            var status: Int,
            @SerializedName("recieve_count")
            var recieveCount: Int,
            @SerializedName("click_count")
            var clickCount: Int,
            @SerializedName("open_count")
            var openCount: Int,
            @SerializedName("image_link")
            var imageLink: Any,
            @SerializedName("app_notification_main_id")
            var appNotificationMainId: Int,
            @SerializedName("type_notification_id")
            var typeNotificationId: Int,
            @SerializedName("sub_type_notification_id")
            var subTypeNotificationId: Any,
            @SerializedName("backend_send")
            var backendSend: Boolean,
            @SerializedName("is_merchant_notification")
            var isMerchantNotification: Boolean,
            @SerializedName("device_os_type")
            var deviceOsType: Int
        )
    }
}
