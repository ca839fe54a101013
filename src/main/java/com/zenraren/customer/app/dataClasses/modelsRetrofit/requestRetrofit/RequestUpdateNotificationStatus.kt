/*
 * Builds the request used to change the state of app notifications for a customer and device. It
 * holds the ids of a main notification, a history entry and a notification type, plus an Int
 * status code and two bulk flags. The constructor requires every value, so all eight fields start
 * non-null and Gson sends each one.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestUpdateNotificationStatus(
    custId: Int,
    appNotificationMainId: Int,
    status: Int,
    deviceIdReg: String,
    appNotificationHistoryId: Int,
    deleteAll: Boolean,
    openAll: Boolean,
    typeNotificationId: Int
) {


    @SerializedName("cust_id")
    @Expose
    var custId: Int ?= null

    @SerializedName("app_notification_main_id")
    @Expose
    var appNotificationMainId: Int ?= null

    @SerializedName("device_id_reg")
    @Expose
    var deviceIdReg: String? = null

     @SerializedName("app_notification_history_id")
    @Expose
    var appNotificationHistoryId: Int ?= null


    /**
     * The status is a plain Int whose meaning is decided by the server; nothing here limits its
     * range.
     */
    @SerializedName("status")
    @Expose
    var status: Int ?= null



    /**
     * deleteAll and openAll travel next to the single-item ids. Callers must still pass those ids
     * even when a bulk flag is true.
     */
    @SerializedName("delete_all")
    @Expose
    var deleteAll: Boolean ?= null


    @SerializedName("open_all")
    @Expose
    var openAll: Boolean ?= null


    @SerializedName("type_notification_id")
    @Expose
    var typeNotificationId: Int ?= null







    /**
     * The block assigns the fields in a different order from the constructor parameters, but each
     * one is matched by name, so the order has no effect.
     */
    init {
        this.custId = custId
        this.appNotificationMainId = appNotificationMainId

        this.deviceIdReg = deviceIdReg

        this.appNotificationHistoryId = appNotificationHistoryId

        this.status =  status


        this.deleteAll =  deleteAll

        this.openAll =  openAll

        this.typeNotificationId  =typeNotificationId
    }
}
