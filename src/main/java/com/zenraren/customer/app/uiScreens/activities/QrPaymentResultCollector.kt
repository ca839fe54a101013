/*
 * Turns each state of the QR payment flow into screen changes on ConfirmPaymentPINActivity. A
 * success stores the returned details on the activity, reads them back into a bundle with the
 * merchant details and opens the success screen. Codes -3707 and -3708 show a localized snackbar
 * and keep the activity open. Any other code goes to the failure screen. Error results show a
 * snackbar or, for 401 and 403, a retry prompt.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import network.ApiResult
import app.storage.PrefsManager
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakeQRNormalPayment
import kotlinx.coroutines.flow.FlowCollector

class QrPaymentResultCollector(private val activity: ConfirmPaymentPINActivity): FlowCollector<ApiResult<ResponseMakeQRNormalPayment>> {
    override suspend fun emit(value: ApiResult<ResponseMakeQRNormalPayment>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(result: ApiResult<ResponseMakeQRNormalPayment>) {
        when (result) {
            is ApiResult.Loading -> activity.showLoading()
            is ApiResult.Success -> {
                activity.hideLoading()

                // Code 0 without details is not treated as a success here, so it goes to the
                // failure screen.
                if (result.data.code == 0 && result.data.details != null) {
                    // The values must be set first, because the bundle below reads them back
                    // through getQrPaymentDetailsValue rather than from the response.
                    activity.setQrPaymentDetailsValues(result.data.details!!)

                    val intent = Intent(activity, PaymentSuccessDetailsActivity::class.java).apply {
                        val bundle = Bundle().apply {
                            putSerializable("PAYMENT_TRANSACTION_DETAILS", activity.getQrPaymentDetailsValue())
                            putSerializable("TXN_DETAILS", activity.merchantDetails)
                        }
                        putExtras(bundle)
                    }
                    activity.startActivity(intent)
                    activity.finish()
                } else if (result.data.code == -3707 || result.data.code == -3708) {
                    // The language comes from PrefsManager. Both "zh" and "cn" show the cn text,
                    // and other values show the plain error string.
                    result.data.errorMessage?.let {

                        when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                            "zh" ->  activity.showSnackbar(activity.binding.root, it.cn)
                            "ms" ->    activity.showSnackbar(activity.binding.root, it.ms)
                            "en" ->   activity.showSnackbar(activity.binding.root,it.en)
                            "cn" ->  activity.showSnackbar(activity.binding.root, it.cn)
                            else -> activity.showSnackbar(activity.binding.root, result.data.error!!)
                        }

                    } ?: activity.showSnackbar(activity.binding.root, result.data.error!!)
                } else {
                    // Any other code opens the failure screen with the original request, the
                    // English error text (or the plain error text) and the merchant name, then finishes.
                    val intent = Intent(activity, PaymentFailDetailsActivity::class.java).apply {
                        // The failure screen gets the request that was sent, not the response
                        // details, which may be null on this path.
                        val bundle = Bundle().apply {
                            putSerializable("PAYMENT_TRANSACTION_DETAILS", activity.qrPaymentRequest!!)
                        }
                        putExtras(bundle)
                        // Falls back from the English text to the plain error and then to an empty
                        // string, so the extra is never null.
                        putExtra("ERROR_MSG", result.data.errorMessage?.en ?: result.data.error ?: "")
                        putExtra("MERCHANT_NAME", activity.merchantDetails!!.merchantName)
                    }

                    activity.startActivity(intent)
                    activity.finish()
                }
            }

            is ApiResult.Error -> {
                activity.hideLoading()

                when (result.code) {
                    // Auth failures offer a retry that reruns the transaction instead of
                    // showing a message.
                    401, 403 -> {
                        activity.showRetry { activity.retryPayment() }
                    }
                    else -> activity.showSnackbar(activity.binding.root, result.message!!)
                }
            }
            else -> {}
        }
    }
}
