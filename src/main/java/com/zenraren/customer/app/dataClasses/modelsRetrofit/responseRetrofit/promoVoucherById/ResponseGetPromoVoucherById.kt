package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promoVoucherById

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept through shrinking like PromoVoucherByIdDetails; extends CommonResponse while declaring its
 * own code and error.
 */
@Keep
data class ResponseGetPromoVoucherById(
    @c_2("code")
    val code: Int,
    @c_2("details")
    val details: PromoVoucherByIdDetails,
    @c_2("error")
    val error: String,
    @c_2("version")
    val version: String
): CommonResponse()
