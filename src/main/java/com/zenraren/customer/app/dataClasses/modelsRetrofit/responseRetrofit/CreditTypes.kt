package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All properties are var and logo holds a live Drawable object.
 */
@Keep
class CreditTypes(
    @a_2
    @c_2("credit_name")
    var creditName: String,
    @a_2
    @c_2("credit_code")
    var creditCode: String,
    @a_2
    @c_2("logo")
    var logo: Drawable,
)
