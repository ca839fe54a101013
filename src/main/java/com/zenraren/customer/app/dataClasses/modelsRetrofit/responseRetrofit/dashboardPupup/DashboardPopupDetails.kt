package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.dashboardPupup

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as c_2

/**
 * Keep stops code shrinking from removing or renaming this class and its fields. Titles and
 * descriptions each come in three variants, suffixed cn, en and my. Every property is non-null and
 * has no default.
 */
@Keep
data class DashboardPopupDetails(
    @field:c_2("created_on")
    val createdOn: String,
    @field:c_2("description_cn")
    val descriptionCn: String,
    @field:c_2("description_en")
    val descriptionEn: String,
    @field:c_2("description_my")
    val descriptionMy: String,
    @field:c_2("header_image_link")
    val headerImageLink: String,
    @field:c_2("image_list")
    val popupImagesListList: ArrayList<PopupImagesList>,
    @field:c_2("is_highlight")
    val isHighlight: Boolean,
    @field:c_2("mobile_app_news_id")
    val mobileAppNewsId: Int,
    @field:c_2("news_category_id")
    val newsCategoryId: Int,
    @field:c_2("status")
    val status: Int,
    @field:c_2("title_cn")
    val titleCn: String,
    @field:c_2("title_en")
    val titleEn: String,
    @field:c_2("title_my")
    val titleMy: String,
    @field:c_2("url_link")
    val urlLink: String
)
