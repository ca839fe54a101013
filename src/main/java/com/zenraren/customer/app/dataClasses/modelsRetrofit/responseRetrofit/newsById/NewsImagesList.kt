package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * One entry of NewsDetails.imageList, an image link with its id.
 */
@Keep
data class NewsImagesList(
    @c_2("image_link")
    val imageLink: String,
    @c_2("mobile_app_news_image_id")
    val mobileAppNewsImageId: Int
)
