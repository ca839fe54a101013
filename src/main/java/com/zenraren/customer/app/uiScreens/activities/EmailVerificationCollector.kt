/*
 * Turns the states of an email-verification trigger request into feedback on the account details
 * screen. Loading and errors are handled as in the other collectors here, with 401 or 403 giving a
 * retry that reloads the screen. In a Success, any code other than exactly 0 is a failure and
 * shows a localised error. Code -3077 also refreshes the user information after that message. Code
 * 0 confirms that a verification email was sent.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseTriggerEmailVerification
import network.ApiResult
import app.storage.PrefsManager
import kotlinx.coroutines.flow.FlowCollector

class EmailVerificationCollector(private val activity: AccountDetailsActivity) : FlowCollector<ApiResult<ResponseTriggerEmailVerification>> {
    override suspend fun emit(apiResult: ApiResult<ResponseTriggerEmailVerification>) {
        when (apiResult) {
            is ApiResult.Loading -> activity.showLoading()
            is ApiResult.Idle -> Unit
            is ApiResult.Error -> {
                activity.hideLoading()
                // An auth error shows the retry prompt and returns before the generic error
                // message.
                if (apiResult.code == 403 || apiResult.code == 401) {
                    activity.showRetry(EmailRetryCallback(activity))
                    return
                }
                activity.showErrorMessage(activity.binding.root, apiResult.message!!)
            }
            is ApiResult.Success -> {
                activity.hideLoading()
                val data = apiResult.data
                // A null code is treated the same as a non-zero one, so the error branch runs.
                if (null == data.code || 0.toInt() != data.code) {
                    if (null != data.errorMessage) {
                        val errorMessage = data.errorMessage!!
                        // The language setting picks the localised text, and an unknown language
                        // falls back to the raw error string.
                        val message = when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                            "en" -> errorMessage.en
                            "ms" -> errorMessage.ms
                            "zh", "cn" -> errorMessage.cn
                            else -> data.error!!
                        }
                        activity.showErrorMessage(activity.binding.root, message)
                    } else activity.showErrorMessage(activity.binding.root, data.error!!)

                    // This check runs after the error message is shown, so for -3077 the user sees
                    // the message and the profile data is also fetched again.
                    if (-3077 == data.code) {
                        activity.fetchUserInformation()
                    }
                } else {
                    // Only code 0 reaches the success toast, using a string from resources.
                    activity.showSuccessMessage(activity.binding.root, activity.getString(R.string.wehave_sent_emai_for_verfication))
                }
            }
        }
    }
}
