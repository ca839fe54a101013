/*
 * Applies transaction-detail results to MerchantScanActivity. Code 0 stores the details and opens
 * the payment success screen; any other code shows a localized message or the generic error.
 * Loading and 401/403 handling follow the same pattern as the other collectors.
 */
package com.zenraren.customer.app.uiScreens.activities

import network.ApiResult
import app.storage.PrefsManager
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailByID.ResponseGetTransactionDetailsByID
import kotlinx.coroutines.flow.FlowCollector

class TransactionDetailsFlowCollector(private val activity: MerchantScanActivity) : FlowCollector<ApiResult<ResponseGetTransactionDetailsByID>> {
    override suspend fun emit(value: ApiResult<ResponseGetTransactionDetailsByID>) {
        when (value) {
            is ApiResult.Loading -> activity.showLoading()
            is ApiResult.Error -> {
                activity.hideLoading()
                // Session expiry returns early so no snackbar follows.
                if (value.code == 403 || value.code == 401) {
                    activity.handleSessionExpired {
                        activity.reauthenticate()
                    }
                    return
                }
                activity.showSnackBar(activity.binding.root, value.message!!)
            }
            is ApiResult.Success -> {
                activity.hideLoading()
                val response = value.data
                // A null code compares unequal to 0 and falls through to the error branches.
                if (response.code == 0) {
                    activity.transactionDetails = response.details
                    activity.navigateToPaymentSuccess(activity.transactionDetails!!)
                } else if (response.errorMessage != null) {
                    val defaultLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                    // Exact match, as in PosOptionsFlowCollector. Unlike that collector, an
                    // unrecognised language falls back to response.error here.
                    when (defaultLanguage) {
                        "zh",  "cn" -> {
                            activity.showSnackBar(activity.binding.root, response.errorMessage!!.cn)
                        }
                        "ms" -> {
                            activity.showSnackBar(activity.binding.root, response.errorMessage!!.ms)
                        }
                        "en" -> {
                            activity.showSnackBar(activity.binding.root, response.errorMessage!!.en)
                        }
                        else -> {
                            activity.showSnackBar(activity.binding.root, response.error!!)
                        }
                    }
                } else {
                    activity.showSnackBar(activity.binding.root, response.error)
                }
            }
            is ApiResult.Idle -> { }
        }
    }
}
