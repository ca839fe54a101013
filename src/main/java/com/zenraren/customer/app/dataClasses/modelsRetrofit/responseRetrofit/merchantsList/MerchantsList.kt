/*
 * Describes one merchant as read from JSON. Gson matches each snake_case key named in
 * @SerializedName to its camelCase property, so renaming a property leaves parsing intact, while
 * changing a key string stops that value from being read.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the code shrinker from renaming or removing this class and its fields, which Gson
 * reads and writes by reflection. Distance, latitude, longitude and logo are nullable, and the
 * four trailing var properties default to null, so code that reads them must handle null. The
 * three monthly limit percentages and the total limit are non-null doubles.
 */
@Keep
data class MerchantsList(
    @SerializedName("address")
    val address: String,
    @SerializedName("alt_contact_email")
    val altContactEmail: String,
    @SerializedName("alt_contact_person")
    val altContactPerson: String,
    @SerializedName("alt_contact_phone")
    val altContactPhone: String,
    @SerializedName("alt_fax_no")
    val altFaxNo: String,
    @SerializedName("alt_phone_no")
    val altPhoneNo: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("co_reg_no")
    val coRegNo: String,
    @SerializedName("contact_email")
    val contactEmail: String,
    @SerializedName("contact_person")
    val contactPerson: String,
    @SerializedName("contact_phone")
    val contactPhone: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("fax_no")
    val faxNo: String,
    @SerializedName("is_allow_join_group")
    val isAllowJoinGroup: Boolean,
    @SerializedName("is_merchant_plus")
    val isMerchantPlus: Boolean,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("make_transaction_no_join")
    val makeTransactionNoJoin: Boolean,
    @SerializedName("merchant_code")
    val merchantCode: String,
    @SerializedName("merchant_id")
    val merchantId: Int,
    @SerializedName("merchant_logo")
    val merchantLogo: String?,
    @SerializedName("merchant_name")
    val merchantName: String,
    @SerializedName("monthly_transaction_limit_percent1")
    val monthlyTransactionLimitPercent1: Double,
    @SerializedName("monthly_transaction_limit_percent2")
    val monthlyTransactionLimitPercent2: Double,
    @SerializedName("monthly_transaction_limit_percent3")
    val monthlyTransactionLimitPercent3: Double,
    @SerializedName("parent_code")
    val parentCode: String,
    @SerializedName("phone_no")
    val phoneNo: String,
    @SerializedName("post_code")
    val postCode: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("total_monthly_transaction_limit")
    val totalMonthlyTransactionLimit: Double,
    @SerializedName("merchant_banner_url")
    var merchantBannerUrl: String?=null,
    @SerializedName("merchant_webview_url")
    var merchantWebviewUrl: String?=null,
    @SerializedName("is_online_merchant")
    var isOnlineMerchant: Boolean?=null,
    @SerializedName("is_instore_merchant")
    var isInstoreMerchant: Boolean?=null,
)
