/*
 * Turns each pay-all-outstanding result into UI on the PIN confirmation activity. Errors go either
 * to session-expiry handling or to a message, and a success is routed by its response code. A code
 * 0 payload either opens the 3DS web page under request code 10002 or is stored on the activity
 * and sent to the success screen. Codes -3707 and -3708 only show a localized message; any other
 * code shows one and then calls returnWithResult.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payAllOutstandingAmount.ResponsePayAllOutstandingAmount
import kotlinx.coroutines.flow.FlowCollector

class PayAllOutstandingResponseCollector(
    private val activity: ConfirmPaymentPINActivity
) : FlowCollector<ApiResult<ResponsePayAllOutstandingAmount>> {

    override suspend fun emit(value: ApiResult<ResponsePayAllOutstandingAmount>) {
        handlePayAllResponse(value)
    }

    private suspend fun handlePayAllResponse(result: ApiResult<ResponsePayAllOutstandingAmount>) {
        when (result) {

            is ApiResult.Loading -> {
                activity.showLoading()
            }

            is ApiResult.Error -> {

                // Loading is hidden first, so the spinner is gone on every error path, including
                // the session-expiry hand-off.
                activity.hideLoading()
                val code = result.code

                // 401 and 403 give the activity a retry action that reloads the screen, and return
                // skips the message below.
                if (code == 403 || code == 401) {
                    activity.handleSessionExpired(OutstandingSessionRetryAction(activity))
                    return
                }
                activity.apply {
                    binding.root.showMessage( result.message!!)
                }

            }

            is ApiResult.Success -> {

                activity.hideLoading()

                val data = result.data
                val responsePayload = data.payAllOutstandingAmountDetails
                val errorMessage = data.errorMessage

                // Both conditions are needed: code 0 with a null payload is not -3707 or -3708, so
                // it falls to the final else and returns a result.
                if (data.code == 0 && responsePayload != null) {

                    // A null link, or one for which isFirstBlank returns true, skips the web page
                    // and goes straight to the success screen.
                    if (responsePayload.payment3DsLink != null &&
                        !AppUtils.isFirstBlank(responsePayload.payment3DsLink)) {

                        val intent = Intent(activity, WebViewPaymentOTPActivity::class.java)
                        intent.putExtra(
                            "GATEWAY_OTP_URL",
                            responsePayload.payment3DsLink
                        )
                        activity.startActivityForResult(
                            intent,
                            10002
                        )

                    } else {

                        // The payload is stored first and then read back for the bundle, so the
                        // getter's !! depends on this call running before it.
                        activity.setPayAllOutstandingDetailsValue(responsePayload)
                        val intent = Intent(activity, PaymentSuccessDetailsActivity::class.java)
                        val bundle = Bundle()

                        bundle.putSerializable(
                            "OUTSTANDING_PAYMENT_TXN_DETAILS_NEW",
                            activity.getPayAllOutstandingDetailsValue()!!
                        )

                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                        // finish drops the PIN screen, so pressing back on the success screen does
                        // not come back here.
                        activity.finish()
                    }

                } else if (data.code == -3707 || data.code == -3708) {

                    // Message in the stored default language; no result is returned here
                    if (errorMessage != null) {
                        activity.apply {
                            // Example: code -3708 with a stored DEFAULT_LANGUAGE of "zh" shows
                            // errorMessage.cn, and an unlisted value shows data.error; a null
                            // preference throws on !!.
                            binding.root.showMessage(
                                when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                    "cn" -> errorMessage.cn
                                    "en" -> errorMessage.en
                                    "ms" -> errorMessage.ms
                                    "zh" -> errorMessage.cn
                                    else -> data.error!!
                                }
                            )
                        }
                    } else {
                        activity.showErrorMessage(data.error!!)
                    }

                } else {

                    activity.apply {
                        if (errorMessage != null) {

                            // Language comes from the activity's defaultLanguage. Unlisted codes
                            // show data.error.
                            when (defaultLanguage) {
                                "cn" -> binding.root.showMessage( errorMessage.cn)
                                "en" -> binding.root.showMessage( errorMessage.en)
                                "ms" -> binding.root.showMessage( errorMessage.ms)
                                "zh" -> binding.root.showMessage( errorMessage.cn)
                                else -> binding.root.showMessage( data.error!!)
                            }

                        } else
                            showErrorMessage( data.error!!)
                    }

                    // Runs after the message for every other code, passing request code 10002 and
                    // the activity's requestData.
                    activity.returnWithResult(10002, activity.requestData)
                }
            }

            else -> {

            }
        }
    }
}
