/*
 * Turns each state from the OTP-check flow into UI on ResetPaymentPINActivity. Loading shows the
 * spinner, Idle is ignored, and Error and Success hide the spinner before acting. An error with
 * code 401 or 403 opens the retry dialog, whose RetryCheckOtpCallback calls activity.logout(); any
 * other error shows its message. A success with code 0 moves on to SetUpPaymentPINActivity, and
 * any other code shows a localized error.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseCheckPhoneNumber
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils

/** Handles [ResetPaymentPINActivity.paymentViewModel]'s checkOTPForPaymentPINNumberStateFlow. */
class CheckOtpResultCollector(private val activity: ResetPaymentPINActivity) : FlowCollector<ApiResult<ResponseCheckPhoneNumber>> {
    override suspend fun emit(value: ApiResult<ResponseCheckPhoneNumber>) {
        when (value) {
            is ApiResult.Loading -> activity.showLoading()
            is ApiResult.Idle -> Unit
            is ApiResult.Error -> {
                activity.hideLoading()
                // Only codes 401 and 403 lead to the dialog; a null code or any other code shows
                // the message, which is read with !! and so must be present.
                if (value.code != null && (value.code == 403 || value.code == 401)) {
                    activity.showRetryDialog(RetryCheckOtpCallback(activity))
                } else {
                    activity.showSnackbar(activity.binding.root, value.message!!)
                }
            }
            is ApiResult.Success -> {
                activity.hideLoading()
                val data = value.data
                if (data.code == 0) {
                    // Hands the entered digits to the next screen as the OTP extra, then finishes
                    // so Back from there does not return to this screen.
                    val intent = Intent(activity, SetUpPaymentPINActivity::class.java)
                    intent.putExtra("ResetPaymentPinOTPActivity", 1)
                    intent.putExtra("OTP", AppUtils.emptyIfNullOrEmpty(activity.binding.txtPinEntry.stringFromFields))
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    if (data.errorMessage != null) {
                        // Picks the errorMessage text by saved language: "cn" and "zh" share the
                        // cn text, and any other language falls back to data.error.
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
