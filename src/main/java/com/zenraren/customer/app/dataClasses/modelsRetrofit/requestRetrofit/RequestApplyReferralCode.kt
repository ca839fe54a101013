/*
 * Request body that applies a referral code for a customer and also sends the client IP. Both
 * strings may be null, and Gson drops null fields from the JSON by default.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestApplyReferralCode(
    custId: Int,
    referralCode: String?,
    clientIp: String?
) {
    @Expose
    @SerializedName("cust_id") var custId: Int? = custId
    @Expose
    @SerializedName("referral_code") var referralCode: String? = referralCode
    @Expose
    @SerializedName("client_ip") var clientIp: String? = clientIp
}
