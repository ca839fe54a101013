package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Data class equality and hash include logo alongside the three annotated strings.
 */
@Keep
data class MiniCartList(
    @c_2("code")
    val code : String,
    @c_2("name_en")
    val nameEn : String,
    @c_2("url_link")
    val urlLink : String,
    val logo: Drawable
)
