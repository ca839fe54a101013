/*
 * Turns each state from the send-OTP flow into UI on ResetPaymentPINActivity. Loading shows the
 * spinner, and Error and Success hide it first. A 401 or 403 code opens the retry dialog with
 * RetrySendOtpCallback, which calls activity.logout(); any other error shows its message. A
 * success with code 0 starts the 60-second resend countdown; otherwise the localized error is
 * shown.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResult
import app.storage.PrefsManager

/** Handles [ResetPaymentPINActivity.paymentViewModel]'s sendOTPForPaymentPINNumberStateFlow. */
class SendOtpResultCollector(private val activity: ResetPaymentPINActivity) : FlowCollector<ApiResult<ResponseSendOTP>> {
    override suspend fun emit(value: ApiResult<ResponseSendOTP>) {
        when (value) {
            is ApiResult.Loading -> activity.showLoading()
            is ApiResult.Idle -> Unit
            is ApiResult.Error -> {
                activity.hideLoading()
                if (value.code != null && (value.code == 403 || value.code == 401)) {
                    activity.showRetryDialog(RetrySendOtpCallback(activity))
                } else {
                    activity.showSnackbar(activity.binding.root, value.message!!)
                }
            }
            is ApiResult.Success -> {
                activity.hideLoading()
                val data = value.data
                if (data.code == 0) {
                    // Starting the countdown here, rather than on tap, disables resend only after
                    // the server has accepted the send.
                    activity.startResendTimer()
                } else {
                    if (data.errorMessage != null) {
                        // Follows the same language rule as the check flow: "cn" and "zh" share
                        // the cn text, and any other language falls back to data.error.
                        when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                            "en" -> activity.showSnackbar(activity.binding.root, data.errorMessage!!.en)
                            "cn", "zh" -> activity.showSnackbar(activity.binding.root, data.errorMessage!!.cn)
                            "ms" -> activity.showSnackbar(activity.binding.root, data.errorMessage!!.ms)
                            else -> activity.showSnackbar(activity.binding.root, data.error!!)
                        }
                    } else activity.showSnackbar(activity.binding.root, data.error!!)
                }
            }
        }
    }
}
