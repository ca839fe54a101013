/*
 * Builds the JSON body for an ID card check: a customer id, front image, front image with flash,
 * back image, country code and a single image_extentions string that covers all three images. The
 * constructor parameters use snake_case, and init copies each one into its camelCase property,
 * whose @SerializedName key matches the parameter name.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestVerifyIDCard(
    custId: Int,
    front_image: String,
    front_image_flash: String,
    back_image: String,
    country_code: String,
image_extentions: String
) {
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = null

    @Expose
    @SerializedName("front_image")
    var frontImage: String? = null

    @Expose
    @SerializedName("front_image_flash")
    var frontImageFlash: String? = null

    @Expose
    @SerializedName("back_image")
    var backImage: String? = null

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null

    @Expose
    @SerializedName("image_extentions")
    var imageExtentions: String? = null

    init {
        this.custId = custId
        this.frontImage = front_image
        this.frontImageFlash = front_image_flash
        this.backImage = back_image
        this.countryCode = country_code
        this.imageExtentions = image_extentions
    }
}
