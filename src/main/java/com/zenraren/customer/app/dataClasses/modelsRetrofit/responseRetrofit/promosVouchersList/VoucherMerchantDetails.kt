package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property's response key is the string in its annotation, so a property can be renamed as
 * long as that string stays the same. Keep stops code shrinking from removing or renaming this
 * class and its members. Only address, distance, latitude and longitude are declared nullable, so
 * callers must handle a merchant with no address or no position.
 */
@Keep
data class VoucherMerchantDetails(
    @field:c_2("address")
    val address: String?,
    @field:c_2("alt_contact_email")
    val altContactEmail: String,
    @field:c_2("alt_contact_person")
    val altContactPerson: String,
    @field:c_2("alt_contact_phone")
    val altContactPhone: String,
    @field:c_2("alt_fax_no")
    val altFaxNo: String,
    @field:c_2("alt_phone_no")
    val altPhoneNo: String,
    @field:c_2("city")
    val city: String,
    @field:c_2("co_reg_no")
    val coRegNo: String,
    @field:c_2("contact_email")
    val contactEmail: String,
    @field:c_2("contact_person")
    val contactPerson: String,
    @field:c_2("contact_phone")
    val contactPhone: String,
    @field:c_2("country")
    val country: String,
    @field:c_2("distance")
    val distance: Double?,
    @field:c_2("fax_no")
    val faxNo: String,
    @field:c_2("is_allow_join_group")
    val isAllowJoinGroup: Boolean,
    @field:c_2("is_merchant_plus")
    val isMerchantPlus: Boolean,
    @field:c_2("latitude")
    val latitude: Double?,
    @field:c_2("longitude")
    val longitude: Double?,
    @field:c_2("make_transaction_no_join")
    val makeTransactionNoJoin: Boolean,
    @field:c_2("merchant_code")
    val merchantCode: String,
    @field:c_2("merchant_group_type_id")
    val merchantGroupTypeId: Int,
    @field:c_2("merchant_id")
    val merchantId: Int,
    @field:c_2("merchant_logo")
    val merchantLogo: String,
    @field:c_2("merchant_name")
    val merchantName: String,
    @field:c_2("monthly_transaction_limit_percent1")
    val monthlyTransactionLimitPercent1: Double,
    @field:c_2("monthly_transaction_limit_percent2")
    val monthlyTransactionLimitPercent2: Double,
    @field:c_2("monthly_transaction_limit_percent3")
    val monthlyTransactionLimitPercent3: Double,
    @field:c_2("parent_code")
    val parentCode: String,
    @field:c_2("phone_no")
    val phoneNo: String,
    @field:c_2("post_code")
    val postCode: String,
    @field:c_2("state")
    val state: String,
    @field:c_2("total_monthly_transaction_limit")
    val totalMonthlyTransactionLimit: Double
) : java.io.Serializable
