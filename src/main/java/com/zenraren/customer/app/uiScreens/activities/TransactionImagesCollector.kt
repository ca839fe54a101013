/*
 * Handles each state of the transaction-images request on TransactionInvoiceActivity. Progress is
 * shown on Loading and hidden on Success or Error. A Success whose code is 0 may replace the
 * activity's image list, and it always hands the current list to handleTransactionImages. Other
 * codes show a localized or plain error message. Idle changes nothing.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailsImages.ResponseGetTransactionDetailsImagesList
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResult
import app.storage.PrefsManager

/**
 * Flow collector for transaction images API calls
 */
internal class TransactionImagesCollector(
    private val activity: TransactionInvoiceActivity
) : FlowCollector<ApiResult<ResponseGetTransactionDetailsImagesList>> {

    override suspend fun emit(value: ApiResult<ResponseGetTransactionDetailsImagesList>) {
        when (value) {
            is ApiResult.Loading -> {
                activity.showProgress()
            }
            is ApiResult.Success -> {
                activity.hideProgress()
                val response = value.data
                val respError = response.errorMessage

                if (response.code == 0) {
                    // An empty list does not overwrite transactionImages, so the activity keeps
                    // whatever images it already held. handleTransactionImages still runs with
                    // that earlier value.
                    if (response.getTransactionDetailsImages.transactionDetailsImagesList.size > 0) {
                        activity.transactionImages =
                            response.getTransactionDetailsImages.transactionDetailsImagesList
                    }
                    activity.handleTransactionImages(activity.transactionImages)
                } else {
                    if (respError != null) {
                        val currentLang = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!
                        // Matching is exact and case-sensitive. "cn" and "zh" share the Chinese
                        // text, and any other stored value, such as "EN", uses response.error.
                        when (currentLang) {
                            "ms" -> activity.showError(activity.binding.root, respError.ms)
                            "en" -> activity.showError(activity.binding.root, respError.en)
                            "cn", "zh" -> activity.showError(activity.binding.root, respError.cn)
                            else -> activity.showError(activity.binding.root, response.error!!)
                        }
                    } else {
                        activity.showError(activity.binding.root, response.error)
                    }
                }
            }
            is ApiResult.Error -> {
                activity.hideProgress()

                // Handle authentication errors
                if (value.code == 403 || value.code == 401) {
                    // 401 and 403 go to the session-expired dialog, whose button runs reloadData. Other
                    // failures show value.message.
                    activity.handleSessionExpired {
                        activity.reloadData()
                    }
                } else {
                    // Non-authentication failures show the message carried by the Error result.
                    activity.showError(activity.binding.root, value.message!!)
                }
            }
            is ApiResult.Idle -> {
            }
        }
    }
}
