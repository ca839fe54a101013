package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * News item of the news by id response. Title and description come in Cn, En and My variants;
 * url_link is the only field declared nullable.
 */
@Keep
data class NewsDetails(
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
    @c_2("image_list")
    val imageList: ArrayList<NewsImagesList>,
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
    val url_link: String?
)
