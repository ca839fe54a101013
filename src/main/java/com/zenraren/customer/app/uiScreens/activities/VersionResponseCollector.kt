/*
 * Turns the version response into the splash screen's next step. A zero response code passes the
 * version details to checkAppVersion, which opens either the update dialog or sign-in. A nonzero
 * code, or a failed request, shows a message on the splash layout instead.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetAppVersions
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks the returned app version, or shows the error on the splash screen.
 */
class VersionResponseCollector(
    private val activity: SplashScreenActivity,
) : FlowCollector<ApiResult<ResponseGetAppVersions>> {

    override suspend fun emit(value: ApiResult<ResponseGetAppVersions>) {
        when (value) {
            is ApiResult.Loading -> Unit
            is ApiResult.Success -> {
                val response = value.data
                if (response.code == 0) {
                    activity.checkAppVersion(response.appVersionDetails!!)
                } else {
                    // The English text of errorMessage is preferred; error is shown only when
                    // errorMessage is null.
                    when {
                        response.errorMessage != null ->
                            activity.showMessage(activity.binding.root, response.errorMessage!!.en!!)

                        else ->
                            activity.showMessage(activity.binding.root, response.error!!)
                    }
                }
            }

            is ApiResult.Error -> activity.showMessage(activity.binding.root, value.message!!)

            is ApiResult.Idle -> Unit
        }
    }
}
