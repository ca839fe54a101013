package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The OTP the user received for resetting the payment PIN. */
@Keep
class RequestCheckOTPForPaymentPin(
    code: String
) {
    @Expose
    @SerializedName("code") var code: String? = code
}
