/*
 * Request body whose two nullable fields Gson writes under the snake_case keys client_ip and
 * secret_code.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestMobileDynamicTheme(
    @SerializedName("client_ip")
    var clientIp: String? = null,
    @SerializedName("secret_code")
    var secretCode: String? = null
)
