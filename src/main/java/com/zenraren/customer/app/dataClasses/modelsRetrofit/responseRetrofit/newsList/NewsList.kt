package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each title and description comes in _cn, _en and _my variants. urlLink is the only nullable
 * field, so each item must carry every other key.
 */
@Keep
data class NewsList(
    @c_2("created_on")
    val createdOn: String,
    @c_2("description_cn")
    val descriptionCn: String,
    @c_2("description_en")
    val descriptionEn: String,
    @c_2("description_my")
    val descriptionMy: String,
    @c_2("header_image_link")
    val headerImageLink: String,
    @c_2("is_highlight")
    val isHighlight: Boolean,
    @c_2("mobile_app_news_id")
    val mobileAppNewsId: Int,
    @c_2("news_category_id")
    val newsCategoryId: Int,
    @c_2("status")
    val status: Int,
    @c_2("title_cn")
    val titleCn: String,
    @c_2("title_en")
    val titleEn: String,
    @c_2("title_my")
    val titleMy: String,
    @c_2("url_link")
    val urlLink: String?
)
