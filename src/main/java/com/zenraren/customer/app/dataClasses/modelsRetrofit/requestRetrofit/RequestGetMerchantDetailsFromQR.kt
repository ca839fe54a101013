/*
 * Sends a customer id together with a QR information string, copied into the nullable fields
 * cust_id and qr_information.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestGetMerchantDetailsFromQR(cust_id: Int, qrInformation: String) {
    @SerializedName("cust_id")
    @Expose
    var custId: Int ? = cust_id

    @SerializedName("qr_information")
    @Expose
    var qrInformation : String? = qrInformation

}
