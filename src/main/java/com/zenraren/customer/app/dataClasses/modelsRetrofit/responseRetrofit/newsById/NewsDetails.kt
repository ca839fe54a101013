/*
 * Holds one news item as Gson decodes it from JSON: each title and description comes in three
 * language variants, and the extra pictures arrive as a list of NewsImagesList entries.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only url_link is declared nullable, but Gson sets fields reflectively, so a key missing from the
 * JSON can still leave another property null at runtime.
 */
@Keep
data class NewsDetails(
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("description_cn")
    val descriptionCn: String,
    @SerializedName("description_en")
    val descriptionEn: String,
    @SerializedName("description_my")
    val descriptionMy: String,
    @SerializedName("header_image_link")
    val headerImageLink: String,
    @SerializedName("image_list")
    val imageList: ArrayList<NewsImagesList>,
    @SerializedName("is_highlight")
    val isHighlight: Boolean,
    @SerializedName("mobile_app_news_id")
    val mobileAppNewsId: Int,
    @SerializedName("news_category_id")
    val newsCategoryId: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("title_cn")
    val titleCn: String,
    @SerializedName("title_en")
    val titleEn: String,
    @SerializedName("title_my")
    val titleMy: String,
    @SerializedName("url_link")
    val url_link: String?
)
