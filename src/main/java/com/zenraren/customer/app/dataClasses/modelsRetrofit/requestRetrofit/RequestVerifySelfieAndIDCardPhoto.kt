/*
 * Builds the JSON body for the selfie check step: the customer id, the selfie image and its
 * extension, and the journey_id and customer_ekyc_id values that the caller must already hold.
 * init assigns the properties in a different order from their declarations, which changes nothing
 * because each assignment stands alone.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestVerifySelfieAndIDCardPhoto(
    custId: Int,
    selfieImage: String,
    imageExtentions: String,
    journeyId: String,
    customerEkycId: Int
) {
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = null

    @Expose
    @SerializedName("selfie_image")
    var selfieImage: String? = null

    @Expose
    @SerializedName("image_extentions")
    var imageExtentions: String? = null

    @Expose
    @SerializedName("journey_id")
    var journeyId: String? = null

    @Expose
    @SerializedName("customer_ekyc_id")
    var customerEkycId: Int? = null

    init {
        this.custId = custId
        this.customerEkycId = customerEkycId
        this.selfieImage = selfieImage
        this.journeyId = journeyId
        this.imageExtentions = imageExtentions
    }
}
