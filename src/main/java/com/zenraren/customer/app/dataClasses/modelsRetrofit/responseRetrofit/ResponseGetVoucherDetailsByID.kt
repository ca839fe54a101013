package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import com.google.gson.annotations.Expose as a_2
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
class ResponseGetVoucherDetailsByID : CommonResponse() {
    @c_2("code")
    @a_2
    var code: Int? = null

    @c_2("error")
    @a_2
    var error: String? = null

    @c_2("version")
    @a_2
    var version: String? = null

    /**
     * Named voucherDetails rather than details. Its type is shared with ResponseApplyVoucher.
     */
    @c_2("details")
    @a_2
    var voucherDetails: ResponseApplyVoucher.VoucherDetails? = null
}
