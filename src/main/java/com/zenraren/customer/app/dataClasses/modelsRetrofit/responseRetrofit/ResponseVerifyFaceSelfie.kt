/*
 * Carries a face check reply with status and messageCode as text and score, quality and
 * probability as nullable Doubles, so an absent key reads as null rather than 0.0.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseVerifyFaceSelfie : CommonResponse() {
    @SerializedName("status")
    @Expose
    var status: String?=null
    @SerializedName("score")
    @Expose
    var score: Double? = null
    @SerializedName("messageCode")
    @Expose
    var messageCode: String? = null
    @SerializedName("quality")
    @Expose
    var quality: Double? = null
    @SerializedName("probability")
    @Expose
    var probability: Double? = null
}
