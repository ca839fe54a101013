package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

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


    @c_2("cust_id")
    @a_2
    var custId: Int ?= null

    @c_2("app_notification_main_id")
    @a_2
    var appNotificationMainId: Int ?= null

    @c_2("device_id_reg")
    @a_2
    var deviceIdReg: String? = null

     @c_2("app_notification_history_id")
    @a_2
    var appNotificationHistoryId: Int ?= null


    @c_2("status")
    @a_2
    var status: Int ?= null



    /**
     * deleteAll and openAll are independent flags, and nothing here stops both from being true.
     */
    @c_2("delete_all")
    @a_2
    var deleteAll: Boolean ?= null


    @c_2("open_all")
    @a_2
    var openAll: Boolean ?= null


    @c_2("type_notification_id")
    @a_2
    var typeNotificationId: Int ?= null







    /**
     * Every argument is non-null, so all eight fields are set on each instance. Callers must pass
     * ids, a status and both flags every time.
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
