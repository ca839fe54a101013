/*
 * Holds one credit type's name and code, read from credit_name and credit_code, together with an
 * Android Drawable logo.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class CreditTypes(
    @Expose
    @SerializedName("credit_name")
    var creditName: String,
    @Expose
    @SerializedName("credit_code")
    var creditCode: String,
    @Expose
    @SerializedName("logo")
    var logo: Drawable,
)
