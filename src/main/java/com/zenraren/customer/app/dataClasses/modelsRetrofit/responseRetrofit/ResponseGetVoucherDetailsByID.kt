/*
 * Models the voucher lookup reply: the JSON details key maps to voucherDetails, which reuses the
 * apply-voucher response's VoucherDetails type beside the usual code, error and version.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import com.google.gson.annotations.Expose
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class ResponseGetVoucherDetailsByID : CommonResponse() {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("version")
    @Expose
    var version: String? = null

    @SerializedName("details")
    @Expose
    var voucherDetails: ResponseApplyVoucher.VoucherDetails? = null
}
