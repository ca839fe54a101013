/*
 * Turns each POS payment result from the flow into navigation and messages on
 * ConfirmPaymentPINActivity. Loading shows the indicator, Idle is ignored, and Error either opens
 * a PaymentRetryAction dialog for 401 and 403 or shows the message. A Success with code 0 and
 * details opens either the 3-D Secure web view for a result or PaymentSuccessDetailsActivity. Any
 * other Success shows a localized error, and code -125007 also leads to the dashboard two seconds
 * later.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.util.AppUtils
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseMakePOSPaymentForMerchantScan
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class PaymentResultCollector(
    private val activity: ConfirmPaymentPINActivity
) : FlowCollector<ApiResult<ResponseMakePOSPaymentForMerchantScan>> {

    /**
     * Unlike the add-card collector, Idle leaves the loading indicator as it is.
     */
    override suspend fun emit(value: ApiResult<ResponseMakePOSPaymentForMerchantScan>) {

        when (value) {

            is ApiResult.Loading -> activity.showLoading()

            is ApiResult.Idle -> {
            }

            is ApiResult.Error -> {

                activity.hideLoading()

                // 401 and 403 are handed to the activity, which retries afterwards
                if (value.code == 403 ||
                    value.code == 401
                ) {
                    activity.showRetryDialog(
                        PaymentRetryAction(activity)
                    )
                    // Returning here means message!! below is only evaluated for other codes, and
                    // it must then be non-null.
                    return
                }

                activity.showError(
                    activity.binding.root,
                    value.message!!
                )
            }

            is ApiResult.Success -> {

                activity.hideLoading()

                val data = value.data

                // Both conditions are required: code 0 with null details, or details with a
                // non-zero code, falls through to the error branch.
                if (data.code == 0 && data.details != null) {

                    // A 3-D Secure link is opened in a web view before the payment completes
                    if (data.details!!.payment3DsLink != null &&
                        !AppUtils.isFirstBlank(data.details!!.payment3DsLink!!)
                    ) {

                        // The link travels as the "GATEWAY_OTP_URL" extra, and the outcome returns
                        // to the activity's onActivityResult with request code 10005. A link for
                        // which AppUtils.isFirstBlank returns true takes the success path instead.
                        val i = Intent(
                            activity,
                            WebViewPaymentOTPActivity::class.java
                        )

                        i.putExtra(
                            "GATEWAY_OTP_URL",
                            data.details!!.payment3DsLink!!
                        )

                        activity.startActivityForResult(
                            i,
                            10005
                        )

                    } else {

                        // Inside with, this is the activity and serves as the Intent context.
                        with(activity) {

                            // Must run before the intent is built, because the bundle reads
                            // getPosPaymentDetailsValue().
                            setposPaymentDetailsValues(data.details!!)

                            startActivity(
                                Intent(
                                    this,
                                    PaymentSuccessDetailsActivity::class.java
                                ).apply {

                                    putExtras(
                                        Bundle().apply {
                                            // The stored details must carry a non-null
                                            // transactionId, or !! throws before the screen opens.
                                            putInt("TRANSACTION_ID", getPosPaymentDetailsValue()!!.transactionId!!)
                                            putSerializable("POS_PAYMENT_TXN_DETAILS_RESPONSE", getPosPaymentDetailsValue())
                                        }
                                    )
                                }
                            )

                            finish()
                        }
                    }

                } else {

                    // Here the language comes from activity.defaultLanguage, not getLanguageCode;
                    // "zh" and "cn" both read the cn field, and other values fall back to
                    // data.error.
                    if (data.errorMessage != null) {

                        when (activity.defaultLanguage) {

                            "en" ->
                                activity.showError(
                                    activity.binding.root,
                                    data.errorMessage!!.en
                                )

                            "ms" ->
                                activity.showError(
                                    activity.binding.root,
                                    data.errorMessage!!.ms
                                )

                            "zh", "cn" ->
                                activity.showError(
                                    activity.binding.root,
                                    data.errorMessage!!.cn
                                )

                            else ->
                                activity.showError(
                                    activity.binding.root,
                                    data.error!!
                                )
                        }

                    } else {

                        // With no errorMessage, data.error must be non-null.
                        activity.showError(
                            activity.binding.root,
                            data.error!!
                        )
                    }

                    // For this code, return to the dashboard once the error has been shown
                    if (data.code == -125007) {

                        // Handler() binds to the current thread's Looper, so emit must run on a
                        // thread that has one; the error stays visible for 2000 ms before the
                        // switch.
                        Handler().postDelayed(
                            {
                                activity.startActivity(
                                    Intent(activity, DashboardActivity::class.java)
                                )
                                // Runs after the dashboard starts, finishing this activity and
                                // those below it with the same affinity.
                                activity.finishAffinity()
                            },
                            2000
                        )
                    }
                }
            }
        }
    }
}
