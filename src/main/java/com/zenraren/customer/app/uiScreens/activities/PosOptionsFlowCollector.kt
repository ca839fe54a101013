/*
 * Maps each POS payment option result onto MerchantScanActivity: a spinner while loading, session
 * handling for 401 and 403, a snackbar for errors, and navigation to the POS summary when the
 * response succeeds.
 */
package com.zenraren.customer.app.uiScreens.activities

import network.ApiResult
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPOSPaymentOptionsForMerchantScan
import kotlinx.coroutines.flow.FlowCollector

class PosOptionsFlowCollector(private val activity: MerchantScanActivity) : FlowCollector<ApiResult<ResponseGetPOSPaymentOptionsForMerchantScan>> {
    override suspend fun emit(value: ApiResult<ResponseGetPOSPaymentOptionsForMerchantScan>) {
        when (value) {
            is ApiResult.Loading -> activity.showLoading()
            is ApiResult.Error -> {
                activity.hideLoading()
                // On 401 or 403 the activity's session-expiry handler takes over with
                // reauthenticate as its callback, and the return skips the snackbar.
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
                // Navigation needs code 0 and details; code 0 with null details falls through to
                // the message branches.
                if (response.code != null && response.code == 0 && response.details != null) {
                    activity.navigateToPosSummary(response.details!!)
                } else if (response.errorMessage != null) {
                    // Exact match on the language read in onCreate; any value other than these
                    // four shows no message.
                    when (activity.defaultLanguage) {
                        "zh",  "cn" -> {
                            activity.showSnackBar(activity.binding.root, response.errorMessage!!.cn)
                        }
                        "ms" -> {
                            activity.showSnackBar(activity.binding.root, response.errorMessage!!.ms)
                        }
                        "en" -> {
                            activity.showSnackBar(activity.binding.root, response.errorMessage!!.en)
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
