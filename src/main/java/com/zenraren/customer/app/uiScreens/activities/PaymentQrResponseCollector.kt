/*
 * Maps each QR multi-currency payment result onto the PIN confirmation activity, using the same
 * plan as the pay-all flow but with request code 10006. Loading and Idle toggle the spinner. On
 * 401 or 403 a PinRetryAction2 goes to the session-expiry handler, and other errors show their
 * message. A code 0 result with details opens the 3DS page, or the success screen when there is a
 * transactionId. Codes -3707 and -3708 only show a message, and any other code shows one and then
 * calls returnWithResult.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakeQRMultiCurrencyPayment
import kotlinx.coroutines.flow.FlowCollector

class PaymentQrResponseCollector(
    private val activity: ConfirmPaymentPINActivity
): FlowCollector<ApiResult<ResponseMakeQRMultiCurrencyPayment>> {

    override suspend fun emit(value: ApiResult<ResponseMakeQRMultiCurrencyPayment>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(result: ApiResult<ResponseMakeQRMultiCurrencyPayment>) {
        when (result) {

            is ApiResult.Loading -> {
                activity.showLoading()
            }
            is ApiResult.Idle -> {
                // Idle also clears the spinner, so a reset flow never leaves loading showing.
                activity.hideLoading()
            }
            is ApiResult.Error -> {
                // Loading is hidden before the branch, so the session-expiry path also starts with
                // no spinner.
                activity.hideLoading()
                val code = result.code

                if (code == 403 || code == 401) {
                    // return keeps the message below from showing over the session-expiry
                    // handling.
                    activity.handleSessionExpired(PinRetryAction2(activity))
                    return
                }

                activity.apply {
                    // The error message must be non-null, because !! throws otherwise.
                    binding.root.showMessage( result.message!!)
                }
            }
            is ApiResult.Success -> {
                activity.hideLoading()

                val data = result.data
                val code = data.code
                val qrPaymentData = data.details
                val errorMessage = data.errorMessage

                // code 0 with null details skips both special branches and ends in the final else,
                // which returns a result.
                if (code == 0 && qrPaymentData != null) {

                    // The link counts only if it is non-null and isEmptyString returns false for
                    // it; otherwise the transactionId check decides.
                    if (qrPaymentData.payment3DsLink != null &&
                        !AppUtils.isEmptyString(qrPaymentData.payment3DsLink)) {

                        val intent = Intent(activity, WebViewPaymentOTPActivity::class.java)
                        intent.putExtra(
                            "GATEWAY_OTP_URL",
                            qrPaymentData.payment3DsLink
                        )
                        // The PIN screen stays open here, and the web page's outcome comes back
                        // through the activity result under 10006.
                        activity.startActivityForResult(
                            intent,
                            10006
                        )

                    } else if (qrPaymentData.transactionId != null) {

                        val intent = Intent(activity, PaymentSuccessDetailsActivity::class.java)
                        val bundle = Bundle()

                        // The whole details object is passed as one Serializable extra, not field
                        // by field.
                        bundle.putSerializable(
                            "PAYMENT_TRANSACTION_MULTI_CURRENCY_DETAILS",
                            qrPaymentData
                        )

                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                        // finish takes the PIN screen off the back stack once the success screen
                        // has started.
                        activity.finish()
                    }

                } else if (code == -3707 || code == -3708) {

                    // Message in the stored default language; no result is returned here
                    activity.apply {
                        val view = binding.root

                        if (errorMessage != null) {
                            // This branch reads the stored DEFAULT_LANGUAGE preference, not
                            // defaultLanguage. "zh" shares the cn text, and any other code falls
                            // back to data.error.
                            when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                "cn" -> view.showMessage(errorMessage.cn)
                                "en" -> view.showMessage(errorMessage.en)
                                "ms" -> view.showMessage(errorMessage.ms)
                                "zh" -> view.showMessage(errorMessage.cn)
                                else -> view.showMessage(data.error!!)
                            }
                        } else {
                            // Without localized texts the raw data.error is shown, and it must be
                            // non-null.
                            view.showMessage(data.error!!)
                        }
                    }

                } else {

                    activity.apply {
                        if (errorMessage != null) {

                            // Here the activity's defaultLanguage picks the text. Codes outside
                            // the four listed fall back to data.error.
                            when (defaultLanguage) {
                                "cn" -> binding.root
                                    .showMessage( errorMessage.cn)
                                "en" -> binding.root
                                    .showMessage( errorMessage.en)
                                "ms" -> binding.root
                                    .showMessage( errorMessage.ms)
                                "zh" -> binding.root
                                    .showMessage( errorMessage.cn)
                                else -> binding.root
                                    .showMessage( data.error!!)
                            }

                        } else {
                            showErrorMessage( data.error!!)
                        }
                    }

                    // Reached for any code other than 0-with-details, -3707 and -3708, always
                    // after a message has been shown.
                    activity.returnWithResult(10006, activity.requestData)
                }
            }
        }
    }
}
