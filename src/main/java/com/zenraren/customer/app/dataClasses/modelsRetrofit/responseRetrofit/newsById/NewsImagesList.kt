/*
 * Pairs one image link with its numeric id, decoded by Gson from one entry of a news item's
 * image_list array.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsImagesList(
    @SerializedName("image_link")
    val imageLink: String,
    @SerializedName("mobile_app_news_image_id")
    val mobileAppNewsImageId: Int
)
