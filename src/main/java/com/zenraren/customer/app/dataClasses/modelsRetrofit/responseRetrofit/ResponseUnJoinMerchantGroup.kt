/*
 * Maps the reply to leaving a merchant group onto code, error, version and an integer details
 * value. Each field is null when the server omits its key.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseUnJoinMerchantGroup : CommonResponse() {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("details")
    @Expose
    var details: Int? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("version")
    @Expose
    var version: String? = null

}
