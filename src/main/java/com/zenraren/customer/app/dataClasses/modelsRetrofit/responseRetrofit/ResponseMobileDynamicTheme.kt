/*
 * Holds the dynamic-theme response that Gson builds from JSON: a status code, an error text, a
 * version and a details block with one theme per platform. Each @SerializedName ties a property to
 * its snake_case JSON key. Every property is a nullable var that defaults to null, so the class
 * has a no-argument constructor and any key missing from the JSON stays null.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseMobileDynamicTheme(
	@SerializedName("code")
	var code: Int? = null,
	@SerializedName("error")
	var error: String? = null,
	@SerializedName("version")
	var version: String? = null,
	@SerializedName("details")
	var details: Details? = null
)
{
	/**
	 * Nests one theme block under the "android" key and one under the "ios" key; either is null
	 * when its key is absent.
	 */
	@Keep
	data class Details(
		@SerializedName("android")
		var android: Android? = null,
		@SerializedName("ios")
		var ios: Ios? = null
	)
	{
		/**
		 * Colors, image references and dates all arrive as raw strings; nothing here checks or
		 * parses them, so that is left to the caller.
		 */
		@Keep
 		data class Android(
			@SerializedName("splash_bg_image")
			var splashBgImage: String? = null,
			@SerializedName("in_app_logo")
			var inAppLogo: String? = null,
			@SerializedName("signin_bg_image")
			var signinBgImage: String? = null,
			@SerializedName("signin_bg_color")
			var signinBgColor: String? = null,
			@SerializedName("home_bg_image")
			var homeBgImage: String? = null,
			@SerializedName("home_bg_color")
			var homeBgColor: String? = null,

			@SerializedName("bottom_bar_tint_color")
			var bottomBarTintColor: String? = null,
			@SerializedName("bottom_icon_active_color")
			var bottomIconActiveColor: String? = null,
			@SerializedName("bottom_icon_inactive_color")
			var bottomIconInactiveColor: String? = null,
			@SerializedName("home_top_bar_color")
			var homeTopBarColor: String? = null,
			@SerializedName("home_header_title_color")
			var homeHeaderTitleColor: String? = null,
			@SerializedName("country_code")
			var countryCode: String? = null,
			@SerializedName("start_date")
			var startDate: String? = null,
			@SerializedName("end_date")
			var endDate: String? = null,

		)

		/**
		 * Repeats the Android keys one for one, but as a separate type, so a field added to one
		 * class is not added to the other.
		 */
		@Keep
 		data class Ios(
			@SerializedName("splash_bg_image")
			var splashBgImage: String? = null,
			@SerializedName("in_app_logo")
			var inAppLogo: String? = null,
			@SerializedName("signin_bg_image")
			var signinBgImage: String? = null,
			@SerializedName("signin_bg_color")
			var signinBgColor: String? = null,
			@SerializedName("home_bg_image")
			var homeBgImage: String? = null,
			@SerializedName("home_bg_color")
			var homeBgColor: String? = null,
			@SerializedName("bottom_bar_tint_color")
			var bottomBarTintColor: String? = null,
			@SerializedName("bottom_icon_active_color")
			var bottomIconActiveColor: String? = null,
			@SerializedName("bottom_icon_inactive_color")
			var bottomIconInactiveColor: String? = null,
			@SerializedName("home_top_bar_color")
			var homeTopBarColor: String? = null,
			@SerializedName("home_header_title_color")
			var homeHeaderTitleColor: String? = null,
			@SerializedName("country_code")
			var countryCode: String? = null,
			@SerializedName("start_date")
			var startDate: String? = null,
			@SerializedName("end_date")
			var endDate: String? = null
		)
	}

}
