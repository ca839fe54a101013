/*
 * Turns each ApiResult for the pre-payment details request into UI changes on
 * PaymentDetailsActivity. Loading and Idle only toggle the activity's loader, while an error hides
 * the loader and then either offers a retry that calls retryLoad or shows the message in a
 * snackbar. A success with a nonzero response code shows a localized error. A success with code 0
 * stores the details on the activity and opens PaymentSummaryDetailsActivity, passing the payment
 * request, details, selected payment method, merchant details and amounts as extras.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponsePrePaymentDetails
import network.ApiResult
import app.storage.PrefsManager

class PrePaymentDetailsObserver( private val activity: PaymentDetailsActivity) {

        suspend fun invokeResource(it: ApiResult<ResponsePrePaymentDetails>
        ) {
            when (it) {
                is ApiResult.Loading -> {
                    activity.showLoading()
                }

                is ApiResult.Idle -> {
                    activity.hideLoading()
                }

                is ApiResult.Error -> {
                    activity.hideLoading()

                    // Unauthorized or forbidden
                    if (it.code == 401 || it.code == 403) {
                        activity.showRetryDialog {

                            activity.retryLoad()
                        }
                        // Returning here skips the snackbar below, so a 401 or 403 shows only the
                        // retry dialog.
                        return
                    }

                    // Every other error code lands here, and the !! requires ApiResult.Error to
                    // carry a non-null message.
                    activity.showSnackbar(activity.binding.root, it.message!!)
                }

                is ApiResult.Success -> {

                    // Cleared first, so a response with a nonzero code leaves no stale details
                    // from an earlier success on the activity.
                    activity.prePaymentDetails = null
                    activity.hideLoading()

                    val response = it.data

                    // Any code other than 0 counts as a failure and ends handling. For example,
                    // code 5 with errorMessage set and language "ms" shows errorMessage.ms and
                    // starts no activity.
                    if (response.code != 0) {
                        if (response.errorMessage != null)
                            // Picks the localized text by the stored DEFAULT_LANGUAGE. "cn" and
                            // "zh" both use the cn field, and any other language falls back to the
                            // plain error string.
                            when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                "en" -> {
                                    activity.showSnackbar(activity.binding.root,
                                        response.errorMessage!!.en
                                    )
                                }

                                "ms" -> {
                                    activity.showSnackbar(activity.binding.root,
                                        response.errorMessage!!.ms
                                    )
                                }

                                "cn" -> {
                                    activity.showSnackbar(activity.binding.root,
                                        response.errorMessage!!.cn
                                    )
                                }

                                "zh" -> {
                                    activity.showSnackbar(activity.binding.root,
                                        response.errorMessage!!.cn
                                    )
                                }

                                else -> {
                                    activity.showSnackbar(activity.binding.root, response.error!!)
                                }
                            }
                        else
                            activity.showSnackbar(activity.binding.root, response.error!!)
                        return
                    }
                    // Assigned before the bundle is built, because the schedule-details extra
                    // below reads this value back from the activity.
                    activity.prePaymentDetails = response.details

                    val intent = Intent(activity, PaymentSummaryDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "PAYMENT_TXN_DETAILS",
                        activity.paymentRequest
                    )
                    bundle.putSerializable(
                        "PAYMENT_TXN_DETAILS_SCHEDULE_DETAILS",
                        activity.prePaymentDetails
                    )
                    bundle.putSerializable(
                        "PAYMENT_SELECTED_CARD",
                        activity.getPaymentMethodSelection()
                    )
                    bundle.putSerializable(
                        "NORMAL_TRANSACTION_DETAILS_FROM_QR_CODE",
                        activity.getMerchantDetails()
                    )
                    intent.putExtras(bundle)
                    intent.putExtra("PAYMENT_NORMAL", 0)
                    intent.putExtra("VOUCHER_AMOUNT", activity.getTipAmount())
                    intent.putExtra("REFERRAL_AMOUNT", activity.getFinalAmount())
                    activity.startActivity(intent)
                }
            }
        }


}
