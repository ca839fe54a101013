/*
 * Turns each state from the normal-transaction flow into screen changes on the
 * ConfirmPaymentPINActivity it was given, and keeps no state of its own. Success and Error both
 * hide the spinner first. A success either opens the payment link in WebViewPaymentOTPActivity to
 * get a result, or opens the success screen and finishes. Failure codes show a localized message.
 * Error results show their message or, for 401 and 403, offer a retry.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.normalTransaction3DS.ResponseMakeNormalTransaction3DS
import kotlinx.coroutines.flow.FlowCollector

/**
 * A plain FlowCollector, so it can be passed straight to collect, and emit hands each value to
 * handleResponse.
 */
class NormalTransactionResultCollector(private val activity: ConfirmPaymentPINActivity) : FlowCollector<ApiResult<ResponseMakeNormalTransaction3DS>> {
    override suspend fun emit(value: ApiResult<ResponseMakeNormalTransaction3DS>) {
        handleResponse(value)
    }

    /**
     * ApiResult kinds other than Loading, Success and Error fall into the empty else branch and
     * are ignored.
     */
    private suspend fun handleResponse(result: ApiResult<ResponseMakeNormalTransaction3DS>) {
        when (result) {
            is ApiResult.Loading -> activity.showLoading()
            is ApiResult.Success -> {
                activity.hideLoading()
                val response = result.data
                val errMsg = result.data.errorMessage

                // Code 0 with details counts as success. Code 0 without details matches neither
                // check, so it lands in the last branch and is handled as a failure.
                if (response.code == 0 && response.details != null) {
                    val paymentLink = response.details.payment3DsLink
                    // A non-null link that AppUtils.isFirstBlank rejects opens the web page;
                    // otherwise the success screen opens.
                    if (paymentLink != null && !AppUtils.isFirstBlank(response.details.payment3DsLink)) {
                        val intent = Intent(activity, WebViewPaymentOTPActivity::class.java).apply {
                            putExtra("GATEWAY_OTP_URL", response.details.payment3DsLink)
                        }
                        // The activity stays open here, and request code 10001 is the same one the
                        // failure branch passes to finishWithResult.
                        activity.startActivityForResult(intent, 10001)
                    } else {
                        val intent = Intent(activity, PaymentSuccessDetailsActivity::class.java).apply {
                            val bundle = Bundle().apply {
                                putSerializable("TXN_ID", response.details.transactionId)
                            }
                            putExtras(bundle)
                        }
                        activity.startActivity(intent)
                        activity.finish()
                    }
                } else if (response.code == -3707 || response.code == -3708) {
                    // For -3707 and -3708 the language is read from PrefsManager, and the activity
                    // stays open with only a snackbar.
                    errMsg?.let {

                        // Both "zh" and "cn" show the cn text, and any other language shows the
                        // plain error string.
                        when(PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!){
                            "zh" ->
                                activity.showSnackbar(activity.binding.root, it.cn)
                            "ms" ->
                                activity.showSnackbar(activity.binding.root, it.ms)
                            "en" ->
                                activity.showSnackbar(activity.binding.root,it.en)
                            "cn" ->
                                activity.showSnackbar(activity.binding.root, it.cn)
                            else ->
                                activity.showSnackbar(activity.binding.root, response.error!!)
                        }

                    } ?: activity.showSnackbar(activity.binding.root, response.error)
                } else {
                    errMsg?.let {
                        // Here the language comes from activity.defaultLanguage instead, with the
                        // same mapping.
                        when(activity.defaultLanguage){
                            "zh" -> {
                                activity.showSnackbar(activity.binding.root, it.cn)
                            }

                            "ms" -> {
                                activity.showSnackbar(activity.binding.root, it.ms)
                            }

                            "en" -> {
                                activity.showSnackbar(activity.binding.root, it.en)
                            }

                            "cn" -> {
                                activity.showSnackbar(activity.binding.root, it.cn)
                            }

                            else -> {
                                activity.showSnackbar(activity.binding.root, response.error!!)
                            }
                        }
                    } ?: run {
                        activity.showErrorMessage(response.error)
                    }

                    // Unlike the branches above, every other code passes the activity, 10001 and
                    // its result intent to finishWithResult after the message is shown.
                    ConfirmPaymentPINActivity.finishWithResult(
                        activity,
                        10001,
                        activity.getResultIntent()
                    )
                }
            }

            is ApiResult.Error -> {
                activity.hideLoading()

                when (result.code) {
                    // Auth failures show no snackbar. They offer a retry that reruns the
                    // transaction.
                    401,
                    403 -> {
                        activity.showRetry { activity.retryPayment() }
                    }
                    else -> activity.showSnackbar(activity.binding.root, result.message!!)
                }
            }
            else -> {}
        }
    }
}
