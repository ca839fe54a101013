/*
 * Turns each state of the transaction-details request into updates on TransactionInvoiceActivity.
 * Loading shows the progress indicator, and Success and Error both hide it before doing anything
 * else. A Success whose code is 0 stores the details on the activity and binds them. Any other
 * code shows a server message chosen by the language saved under DEFAULT_LANGUAGE. Idle leaves the
 * screen as it is.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailByID.ResponseGetTransactionDetailsByID
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResult
import app.storage.PrefsManager

/**
 * Flow collector for transaction details API calls
 */
internal class TransactionDetailsCollector(
    private val activity: TransactionInvoiceActivity
) : FlowCollector<ApiResult<ResponseGetTransactionDetailsByID>> {

    override suspend fun emit(value: ApiResult<ResponseGetTransactionDetailsByID>) {
        when (value) {
            is ApiResult.Loading -> {
                activity.showProgress()
            }
            is ApiResult.Success -> {
                activity.hideProgress()
                val response = value.data
                val respError = response.errorMessage

                // The HTTP call already succeeded here, so the body's code field decides between
                // binding the details and showing an error.
                if (response.code == 0) {
                    activity.transactionDetails = response.details
                    // The details are bound from the activity field just set, so later reads of
                    // transactionDetails see the same object that was displayed.
                    activity.bindTransactionDetails(activity.transactionDetails!!)
                } else {
                    if (respError != null) {
                        val currentLang = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!
                        // Languages are matched exactly. For example, "zh" selects respError.cn,
                        // while a value such as "fr" falls back to the plain response.error text.
                        when (currentLang) {
                            "ms" -> activity.showError(activity.binding.root, respError.ms)
                            "en" -> activity.showError(activity.binding.root, respError.en)
                            "cn", "zh" -> activity.showError(activity.binding.root, respError.cn)
                            else -> activity.showError(activity.binding.root, response.error!!)
                        }
                    } else {
                        // The plain error text is used when the body has no localized message
                        // object.
                        activity.showError(activity.binding.root, response.error)
                    }
                }
            }
            is ApiResult.Error -> {
                activity.hideProgress()

                // Handle authentication errors
                if (value.code == 403 || value.code == 401) {
                    // On 401 or 403 the session-expired dialog shows first, then reloadData
                    // repeats the request.
                    activity.handleSessionExpired {
                        activity.reloadData()
                    }
                } else {
                    activity.showError(activity.binding.root, value.message!!)
                }
            }
            is ApiResult.Idle -> {
            }
        }
    }
}
