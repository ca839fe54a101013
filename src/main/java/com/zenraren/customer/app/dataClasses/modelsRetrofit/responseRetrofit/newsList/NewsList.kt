/*
 * Gson model for one news item, with title and description each in three variants suffixed Cn, En
 * and My, plus header image, link, category, status, creation text and highlight flag.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field is a plain string, number or flag read straight from JSON with no conversion;
 * urlLink is the only nullable field, so callers check it before opening a link.
 */
@Keep
data class NewsList(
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
    val urlLink: String?
)
