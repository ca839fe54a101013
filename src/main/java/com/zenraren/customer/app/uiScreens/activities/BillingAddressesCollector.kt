/*
 * Turns each state of a billing-address request into screen updates on the account details
 * activity. A 401 or 403 error offers a retry that reloads the screen, and other errors show their
 * message. A Success still counts as a failure unless its code is exactly 0, and then a localised
 * error is shown. Only code 0 passes the details on to be displayed.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetBillingAddressesList
import network.ApiResult
import app.storage.PrefsManager
import kotlinx.coroutines.flow.FlowCollector

class BillingAddressesCollector(private val activity: AccountDetailsActivity) : FlowCollector<ApiResult<ResponseGetBillingAddressesList>> {
    override suspend fun emit(apiResult: ApiResult<ResponseGetBillingAddressesList>) {
        when (apiResult) {
            is ApiResult.Loading -> activity.showLoading()
            is ApiResult.Idle -> Unit
            is ApiResult.Error -> {
                activity.hideLoading()
                // An auth failure shows a retry prompt instead of an error text, and the return
                // skips the generic message below.
                if (apiResult.code == 403 || apiResult.code == 401) {
                    activity.showRetry(ReloadCallback(activity))
                    return
                }
                activity.showErrorMessage(activity.binding.root, apiResult.message!!)
            }
            is ApiResult.Success -> {
                activity.hideLoading()
                val data = apiResult.data
                // A missing code counts as failure, so code 5 or null shows an error and only 0
                // fills the list.
                if (null == data.code || 0.toInt() != data.code) {
                    if (null != data.errorMessage) {
                        val errorMessage = data.errorMessage!!
                        // The stored language picks the translation, "zh" and "cn" share the cn
                        // text, and any other value such as "fr" falls back to the plain error
                        // field.
                        val message = when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                            "en" -> errorMessage.en
                            "ms" -> errorMessage.ms
                            "zh", "cn" -> errorMessage.cn
                            else -> data.error!!
                        }
                        activity.showErrorMessage(activity.binding.root, message)
                    } else activity.showErrorMessage(activity.binding.root, data.error!!)
                } else {
                    // Details must be non-null on success, because !! throws otherwise.
                    AccountDetailsActivity.fillBillingAddresses(activity, data.details!!)
                }
            }
        }
    }
}
