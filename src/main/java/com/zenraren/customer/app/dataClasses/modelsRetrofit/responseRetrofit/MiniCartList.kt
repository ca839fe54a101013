/*
 * Mini cart entry with a code, English name and link; the logo Drawable has no SerializedName, so
 * Gson maps it by its field name.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MiniCartList(
    @SerializedName("code")
    val code : String,
    @SerializedName("name_en")
    val nameEn : String,
    @SerializedName("url_link")
    val urlLink : String,
    val logo: Drawable
)
