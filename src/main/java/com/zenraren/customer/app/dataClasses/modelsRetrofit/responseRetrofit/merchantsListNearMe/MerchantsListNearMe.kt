/*
 * Maps one merchant entry of a JSON response onto a Kotlin object through Gson. It holds the
 * merchant's identity, codes and logo, main and alternate contacts, postal address, latitude,
 * longitude and distance, join and transaction flags, and three monthly transaction limit
 * percentages with a total limit. Each @field:SerializedName puts its JSON key on the backing
 * field, where Gson reads and writes. This lets snake_case keys such as merchant_id fill camelCase
 * properties such as merchantId.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsListNearMe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MerchantsListNearMe(
    @field:SerializedName("address")
    val address: String,
    @field:SerializedName("alt_contact_email")
    val altContactEmail: String,
    @field:SerializedName("alt_contact_person")
    val altContactPerson: String,
    @field:SerializedName("alt_contact_phone")
    val altContactPhone: String,
    @field:SerializedName("alt_fax_no")
    val altFaxNo: String,
    @field:SerializedName("alt_phone_no")
    val altPhoneNo: String,
    @field:SerializedName("city")
    val city: String,
    @field:SerializedName("co_reg_no")
    val coRegNo: String,
    @field:SerializedName("contact_email")
    val contactEmail: String,
    @field:SerializedName("contact_person")
    val contactPerson: String,
    @field:SerializedName("contact_phone")
    val contactPhone: String,
    @field:SerializedName("country")
    val country: String,
    @field:SerializedName("distance")
    val distance: Double,
    @field:SerializedName("fax_no")
    val faxNo: String,
    @field:SerializedName("is_allow_join_group")
    val isAllowJoinGroup: Boolean,
    @field:SerializedName("is_merchant_plus")
    val isMerchantPlus: Boolean,
    @field:SerializedName("latitude")
    val latitude: Double,
    @field:SerializedName("longitude")
    val longitude: Double,
    @field:SerializedName("make_transaction_no_join")
    val makeTransactionNoJoin: Boolean,
    @field:SerializedName("merchant_code")
    val merchantCode: String,
    @field:SerializedName("merchant_id")
    val merchantId: Int,
    @field:SerializedName("merchant_logo")
    val merchantLogo: String,
    @field:SerializedName("merchant_name")
    val merchantName: String,
    @field:SerializedName("monthly_transaction_limit_percent1")
    val monthlyTransactionLimitPercent1: Double,
    @field:SerializedName("monthly_transaction_limit_percent2")
    val monthlyTransactionLimitPercent2: Double,
    @field:SerializedName("monthly_transaction_limit_percent3")
    val monthlyTransactionLimitPercent3: Double,
    @field:SerializedName("parent_code")
    val parentCode: String,
    @field:SerializedName("phone_no")
    val phoneNo: String,
    @field:SerializedName("post_code")
    val postCode: String,
    @field:SerializedName("state")
    val state: String,
    @field:SerializedName("total_monthly_transaction_limit")
    val totalMonthlyTransactionLimit: Double
)
