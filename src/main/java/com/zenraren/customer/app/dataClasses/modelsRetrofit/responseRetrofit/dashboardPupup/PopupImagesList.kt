/*
 * Describes one image in a popup's image_list, pairing its link with its numeric id.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.dashboardPupup

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PopupImagesList(
    @field:SerializedName("image_link")
    val imageLink: String,
    @field:SerializedName("mobile_app_news_image_id")
    val mobileAppNewsImageId: Int
)
