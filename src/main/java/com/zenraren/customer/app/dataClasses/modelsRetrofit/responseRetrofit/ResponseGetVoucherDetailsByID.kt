package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep

import ye.c_2

@Keep
class ResponseGetVoucherDetailsByID : CommonResponse() {
    @c_2("code")
    @ye.a_2
    var code: Int? = null

    @c_2("error")
    @ye.a_2
    var error: String? = null

    @c_2("version")
    @ye.a_2
    var version: String? = null

    /**
     * Named voucherDetails rather than details. Its type is shared with ResponseApplyVoucher.
     */
    @c_2("details")
    @ye.a_2
    var voucherDetails: ResponseApplyVoucher.VoucherDetails? = null
}
