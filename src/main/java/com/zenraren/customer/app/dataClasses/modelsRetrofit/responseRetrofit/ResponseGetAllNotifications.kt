/*
 * Gson model for a page of notifications: details holds the item list, a has_more flag and a total
 * count, each nullable.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
class ResponseGetAllNotifications : CommonResponse() {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("details")
    var details: NotificationsPage? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    class NotificationsPage {
        /**
         * Items are typed Any, so Gson builds maps, lists, strings, Doubles and booleans from them
         * instead of typed objects.
         */
        @Expose
        @SerializedName("data")
        var data: ArrayList<Any>? = null

        @Expose
        @SerializedName("has_more")
        var hasMore: Boolean? = null

        @Expose
        @SerializedName("total")
        var total: Int? = null
    }
}
