/*
 * Request body for applying a voucher. Both constructor arguments accept null, so either key can
 * be missing from Gson's default output.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestApplyVoucher(
    custId: Int?,
    voucherNo: String?
) {
    @Expose
    @SerializedName("cust_id") var custId: Int? = custId
    @Expose
    @SerializedName("voucher_no") var voucherNo: String? = voucherNo
}
