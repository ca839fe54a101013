/*
 * Handles the theme response by saving the Android theme only when the response code is 0 and
 * details are present. It then requests the app versions after any success or error, so the splash
 * flow continues even when the theme is missing or the request failed. Loading and idle states are
 * ignored.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMobileDynamicTheme
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the mobile theme from the splash screen's theme request, then requests the app versions.
 */
class ThemeResponseCollector(
    private val activity: SplashScreenActivity,
) : FlowCollector<ApiResult<ResponseMobileDynamicTheme>> {

    override suspend fun emit(value: ApiResult<ResponseMobileDynamicTheme>) {
        when (value) {
            is ApiResult.Success -> {
                val response = value.data
                if (response.code == 0 && response.details != null) {
                    response.details!!.android?.let { theme ->
                        activity.userDetailsStore().saveMobileTheme(theme)
                    }
                }
                activity.requestAppVersions()
            }

            is ApiResult.Loading -> Unit
            is ApiResult.Error -> activity.requestAppVersions()
            is ApiResult.Idle -> Unit
        }
    }
}
