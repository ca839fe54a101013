/*
 * Handles the states of the 3DS card-details request in the same way as the add-card flow for
 * loading and errors. On a response code of 0 it opens BindCardWebViewOTPActivity with the gateway
 * OTP URL. Idle is ignored, so the loader is left as it was. Nothing is stored here; every effect
 * goes through the activity.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardDetails3DS
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives results of the 3DS card-details request and drives the activity's loader, error
 * snackbars and OTP web view.
 */
class CardDetailsCollector(
    private val activity: AddPaymentCardActivity
) : FlowCollector<ApiResult<ResponseAddCardDetails3DS>> {
    override suspend fun emit(value: ApiResult<ResponseAddCardDetails3DS>) {
        when (value) {
            is ApiResult.Loading -> {
                activity.showLoading()
            }
            is ApiResult.Idle -> {}
            is ApiResult.Error -> {
                activity.hideLoading()

                // A 401 or 403 offers a retry dialog that calls activity.retry(). Any other or
                // null code shows value.message, which must be non-null.
                if (value.code != null && (value.code == 403 || value.code == 401)){
                    activity.showRetryDialog {
                        activity.retry()
                    }
                } else {
                    activity.showErrorSnackbar(activity.binding.root, value.message!!)
                }

            }
            is ApiResult.Success -> {
                activity.hideLoading()

                val data = value.data
                // A null code becomes -1 and fails. For example, code 5 shows an error snackbar,
                // and only code 0 goes on to the OTP step.
                if((data.code ?: -1) != 0){
                    if(data.errorMessage != null) {
                        // The stored language must exist. "zh" and "cn" share the cn text, and an
                        // unlisted language shows data.error.
                        when(PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                            "zh" ->activity.showErrorSnackbar(activity.binding.root, data.errorMessage!!.cn)
                            "ms" ->activity.showErrorSnackbar(activity.binding.root, data.errorMessage!!.ms)
                            "en" ->activity.showErrorSnackbar(activity.binding.root, data.errorMessage!!.en)
                            "cn" ->activity.showErrorSnackbar(activity.binding.root, data.errorMessage!!.cn)
                            else ->activity.showErrorSnackbar(activity.binding.root, data.error!!)
                        }
                    } else {
                        activity.showErrorSnackbar(activity.binding.root, data.error!!)
                    }
                } else {

                    // Both entryPoint branches launch the OTP screen with the same URL extra and
                    // request code 10001.
                    if (activity.entryPoint != 1) {
                        // details must be non-null on success or !! throws. The web view opens
                        // only when the URL is present and AppUtils.isFirstBlank returns false for
                        // it. Otherwise nothing happens after the loader is hidden.
                        if (data.details!!.gatewaySmsOTPUrl != null && !AppUtils.isFirstBlank(data.details!!.gatewaySmsOTPUrl!!)) {
                            val intent = Intent(activity, BindCardWebViewOTPActivity::class.java)
                            intent.putExtra("GATEWAY_OTP_URL", data.details!!.gatewaySmsOTPUrl)
                            // When the OTP screen finishes, its result reaches the activity's
                            // onActivityResult with request code 10001.
                            activity.startActivityForResult(intent, 10001)
                        }
                    } else {
                        if (data.details!!.gatewaySmsOTPUrl != null && !AppUtils.isFirstBlank(data.details!!.gatewaySmsOTPUrl!!)) {
                            val intent = Intent(activity, BindCardWebViewOTPActivity::class.java)
                            intent.putExtra("GATEWAY_OTP_URL", data.details!!.gatewaySmsOTPUrl)
                            activity.startActivityForResult(intent, 10001)
                        }
                    }

                }
            }
        }
    }
}
