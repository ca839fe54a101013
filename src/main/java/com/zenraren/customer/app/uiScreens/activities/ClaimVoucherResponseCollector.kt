/*
 * Turns each state of the claim-voucher flow into feedback on PromoDetailsActivity: a loading
 * indicator while pending, the success path on code 0, and a localized or raw error otherwise. The
 * activity passes it to collect in observeClaimVoucher, so emit runs once for each value the flow
 * produces. A 401 or 403 status hands a ClaimVoucherRetryAction to the session-expired dialog, and
 * Idle values change nothing.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.claimVoucher.ResponseClaimVoucher
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResult
import app.storage.PrefsManager

class ClaimVoucherResponseCollector(private val activity: PromoDetailsActivity) : FlowCollector<ApiResult<ResponseClaimVoucher>> {
    override suspend fun emit(result: ApiResult<ResponseClaimVoucher>) {
        when (result) {
            is ApiResult.Loading -> {
                activity.showLoading()
            }

            is ApiResult.Success -> {
                val response = result.data
                activity.hideLoading()

                // A response code of 0 counts as success. Any other code, for example 5, takes the
                // error branch even though the HTTP call itself succeeded.
                if (response.code == 0) {
                    activity.showClaimSuccess()

                } else {
                    if (response.errorMessage != null) {
                        val prefs = PrefsManager.instance
                        val language = prefs.getAppString("DEFAULT_LANGUAGE")!!
                        // The stored language picks the errorMessage field. "ms" and "en" map
                        // directly, both "cn" and "zh" use the cn text, and any other value falls
                        // back to the plain error string.
                        when (language) {
                            "ms" -> {
                                activity.showErrorMessage(activity.binding.root, response.errorMessage!!.ms)
                            }
                            "en" -> {
                                activity.showErrorMessage(activity.binding.root, response.errorMessage!!.en)
                            }
                            "cn","zh" -> {
                                activity.showErrorMessage(activity.binding.root, response.errorMessage!!.cn)
                            }
                            else -> {
                                activity.showErrorMessage(activity.binding.root, response.error!!)
                            }
                        }
                    } else {
                        activity.showErrorMessage(activity.binding.root, response.error!!)
                    }
                }
            }

            is ApiResult.Error -> {
                activity.hideLoading()
                val statusCode = result.code
                val message = result.message
                // Only 401 and 403 open the session-expired dialog. Every other status, such as
                // 500, shows the error's message text on the root view.
                if (statusCode == 403 || statusCode == 401) {
                    activity.showSessionExpiredDialog(ClaimVoucherRetryAction(activity))
                } else {
                    activity.showErrorMessage(activity.binding.root, message!!)
                }
            }
            is ApiResult.Idle -> {}
        }
    }
}
