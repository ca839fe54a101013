/*
 * Turns each state of a user-information request into activity UI. Loading shows a spinner.
 * Success with code 0 stores the details in the session and then renders them. Any other code
 * shows a localised error. Errors hide the spinner and then show either a retry or a snackbar.
 */
package com.zenraren.customer.app.uiScreens.activities

import app.storage.PrefsManager
import network.ApiResult
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetUserInformation
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(
    private val activity: AccountDetailsActivity
) : FlowCollector<ApiResult<ResponseGetUserInformation>> {

    override suspend fun emit(result: ApiResult<ResponseGetUserInformation>) {
        when (result) {
            is ApiResult.Idle -> Unit

            is ApiResult.Loading ->
                activity.showLoading()

            is ApiResult.Success -> {
                activity.hideLoading()
                val resp = result.data
                // A code of 0 counts as success. Here details must be non-null, or the !! throws.
                if (resp.code == 0) {
                    // The details are saved to the session before they are rendered on screen.
                    activity.getUserSession().save(resp.details!!)
                    activity.renderUserDetails(resp.details!!)
                } else {
                    // Localised error text picked by the stored app language
                    val errorMessage = if (resp.errorMessage != null) {
                        // The stored language must exist, or the !! throws. For example, "zh" and
                        // "cn" both pick the cn text.
                        when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                            "en" -> resp.errorMessage!!.en
                            "ms" -> resp.errorMessage!!.ms
                            "zh", "cn" -> resp.errorMessage!!.cn
                            else -> resp.error!!
                        }
                    } else resp.error!!
                    // The snackbar is attached to the root view of the binding.
                    activity.showSnackbar(activity.binding.root, errorMessage)
                }
            }

            is ApiResult.Error -> {
                activity.hideLoading()
                // 401 and 403 offer a session retry that fetches user information again instead of a snackbar.
                if (result.code == 403 || result.code == 401)
                    // The retry action calls fetchUserInformation on the same activity.
                    activity.showRetry { activity.fetchUserInformation() }
                else
                    activity.showSnackbar(activity.binding.root, result.message!!)
            }
        }
    }
}
