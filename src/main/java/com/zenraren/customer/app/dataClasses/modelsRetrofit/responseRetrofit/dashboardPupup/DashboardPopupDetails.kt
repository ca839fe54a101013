/*
 * Models one dashboard popup entry that Gson decodes from the response's details object: a title
 * and a description in Cn, En and My variants, a header image, a URL and a list of PopupImagesList
 * images.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.dashboardPupup

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection, not through the constructor, so a key missing from the
 * JSON leaves its field null, 0 or false despite the non-null type.
 */
@Keep
data class DashboardPopupDetails(
    @field:SerializedName("created_on")
    val createdOn: String,
    @field:SerializedName("description_cn")
    val descriptionCn: String,
    @field:SerializedName("description_en")
    val descriptionEn: String,
    @field:SerializedName("description_my")
    val descriptionMy: String,
    @field:SerializedName("header_image_link")
    val headerImageLink: String,
    @field:SerializedName("image_list")
    val popupImagesListList: ArrayList<PopupImagesList>,
    @field:SerializedName("is_highlight")
    val isHighlight: Boolean,
    @field:SerializedName("mobile_app_news_id")
    val mobileAppNewsId: Int,
    @field:SerializedName("news_category_id")
    val newsCategoryId: Int,
    @field:SerializedName("status")
    val status: Int,
    @field:SerializedName("title_cn")
    val titleCn: String,
    @field:SerializedName("title_en")
    val titleEn: String,
    @field:SerializedName("title_my")
    val titleMy: String,
    @field:SerializedName("url_link")
    val urlLink: String
)
