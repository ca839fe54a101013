/*
 * Turns each payment API result into UI actions on ConfirmPaymentPINActivity. Loading results
 * toggle the spinner, 401 and 403 errors offer a retry, and the outcome routes to a 3-D Secure web
 * view, a success screen or a failure screen. emit hands every value to handleResponse.
 * handleResponse reads and writes state owned by the activity: its binding, the stored transaction
 * details and the original request. The success and failure paths finish the activity after
 * launching the next screen, while the 3-D Secure path leaves it open.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.makeFullOutStatndingPaymentForOneTransactionID.ResponsePayFullOutStandingForOneTransactionID
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils

/**
 * Collects payment status responses during forthcoming outstanding payment flow.
 */
class PaymentStatusCollector(
    private val activity: ConfirmPaymentPINActivity
) : FlowCollector<ApiResult<ResponsePayFullOutStandingForOneTransactionID>> {

    /**
     * Nothing here suspends, so each value is handled synchronously on the collecting coroutine
     * before the next is emitted.
     */
    override suspend fun emit(value: ApiResult<ResponsePayFullOutStandingForOneTransactionID>) {
        handleResponse(value)
    }

    private fun handleResponse(result: ApiResult<ResponsePayFullOutStandingForOneTransactionID>) {
        when (result) {

            is ApiResult.Loading -> {
                activity.showLoading()
            }

            is ApiResult.Idle -> { /* no-op */
            }

            is ApiResult.Error -> {
                activity.hideLoading()

                // Auth failures skip the message and offer a retry through
                // PaymentSessionRetryAction. The return keeps the generic message below from also
                // appearing.
                if (result.code == 403 || result.code == 401) {
                    activity.showRetry(PaymentSessionRetryAction(activity))
                    return
                }
                // All other errors show their message; a null message throws here because of the
                // !! operator.
                activity.showMessage(activity.binding.root, result.message!!)
            }

            is ApiResult.Success -> {
                activity.hideLoading()

                val response = result.data
                val paymentStatusDetails = response.details
                val errorMessage = response.errorMessage

                // Success needs both code 0 and non-null details. For example, code 0 with null
                // details matches neither this branch nor -3707/-3708, so it opens the failure
                // screen.
                if (response.code == 0 && paymentStatusDetails != null) {

                    val otpUrl = paymentStatusDetails.payment3DsLink
                    // A 3-D Secure link means the payment still has to be verified in the web view
                    if (otpUrl != null && !AppUtils.isFirstBlank(otpUrl)) {

                        val intentOTP =
                            Intent(activity, WebViewPaymentOTPActivity::class.java).apply {
                                putExtra("GATEWAY_OTP_URL", otpUrl)
                            }
                        // Request code 10004 identifies this OTP screen's result when it returns
                        // to the still-open activity.
                        activity.startActivityForResult(intentOTP, 10004)

                    } else {
                        // The details are stored on the activity first, because the bundle below
                        // reads them back through getSingleTxnDetailsValue instead of using
                        // paymentStatusDetails directly.
                        activity.setSingleTxnDetailsValues(paymentStatusDetails)

                        val intentSuccess =
                            Intent(activity, PaymentSuccessDetailsActivity::class.java).apply {
                                val b = Bundle().apply {
                                    putSerializable(
                                        "FORTHCOMING_OUTSTANDING_PAYMENT_TXN_DETAILS_RESPONSE",
                                        activity.getSingleTxnDetailsValue()!!
                                    )
                                }
                                putExtras(b)
                            }

                        activity.startActivity(intentSuccess)
                        // Finishing removes the PIN screen, so back navigation from the result
                        // screen does not return to it.
                        activity.finish()
                    }

                } else if (response.code == -3707 || response.code == -3708) {

                    // These codes carry a message localized per app language
                    if (errorMessage != null) {
                        // The checks run in order: en, then ms, then cn or zh, and the first match
                        // picks the field. If none matches, no message is shown at all.
                        val lng = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

                        if (AppUtils.containsIgnoreCase(lng, "en")) {
                            activity.showMessage(activity.binding.root, errorMessage.en!!)
                        } else if (AppUtils.containsIgnoreCase(lng, "ms")) {
                            activity.showMessage(activity.binding.root, errorMessage.ms!!)
                        } else if (
                            AppUtils.containsIgnoreCase(lng, "cn") ||
                            AppUtils.containsIgnoreCase(lng, "zh")
                        ) {
                            activity.showMessage(activity.binding.root, errorMessage.cn!!)
                        }
                    } else {
                        // Without a localized object, the plain error field is shown instead.
                        activity.showMessage(activity.binding.root, response.error)
                    }

                } else {

                    // Any other code opens the failure screen, carrying the original request and
                    // the error text, which is an empty string when error is null.
                    val intentFail =
                        Intent(activity, PaymentFailDetailsActivity::class.java).apply {
                            val b = Bundle().apply {
                                putSerializable(
                                    "PAYMENT_SINGLE_TXN_FORTHCOMING_TRANSACTION_DETAILS",
                                    activity.singleTxnRequest!!
                                )
                            }
                            putExtras(b)
                            putExtra("ERROR_MSG", response.error ?: "")
                        }

                    activity.startActivity(intentFail)
                    activity.finish()
                }
            }
        }
    }
}
