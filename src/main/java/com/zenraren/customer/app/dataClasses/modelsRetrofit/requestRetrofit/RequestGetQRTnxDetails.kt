/*
 * Sends a customer id with raw QR text to fetch transaction details.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * qrInformation is sent as given, with no parsing or checks here.
 */
@Keep
class RequestGetQRTnxDetails(
    custId: Int,
    qrInformation: String
) {
    @SerializedName("cust_id")
    @Expose
    var custId: Int? = custId
    @SerializedName("qr_information")
    @Expose
    var qrInformation: String? = qrInformation
}
