package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.claimVoucher

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the response for claiming a voucher.
 * Annotated with @Keep so that code shrinking does not remove or rename this model.
 *
 * This response contains the details of the claimed voucher and contains code, details, error and version information
 */
@Keep
data class ResponseClaimVoucher(
    @SerializedName("code") val code: Int,
    @SerializedName("details") val claimedVoucherDetails: ClaimedVoucherDetails,
    @SerializedName("error") val error: String,
    @SerializedName("version") val version: String
) : CommonResponse()
