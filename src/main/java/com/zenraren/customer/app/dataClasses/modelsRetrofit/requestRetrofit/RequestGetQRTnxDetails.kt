package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as Optional
import com.google.gson.annotations.SerializedName as JsonName

/**
 * qrInformation is stored unchanged, and either field can be set to null later.
 */
@Keep
class RequestGetQRTnxDetails(
    custId: Int,
    qrInformation: String
) {
    @JsonName("cust_id")
    @Optional
    var custId: Int? = custId
    @JsonName("qr_information")
    @Optional
    var qrInformation: String? = qrInformation
}
