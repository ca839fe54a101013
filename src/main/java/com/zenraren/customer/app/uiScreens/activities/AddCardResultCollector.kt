/*
 * Turns each add-card result from the flow into UI calls on ConfirmPaymentPINActivity. Loading
 * shows the indicator, and Idle, Error and Success each hide it. Error codes 401 and 403 open a
 * retry dialog backed by CardRetryAction, and other errors show their message. A Success is read
 * as a card error: its localized errorMessage, or else the plain error as a toast, is shown before
 * the activity finishes through finishWithResult.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardErrorMessage
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes add-card results to the payment PIN screen.
 */
class AddCardResultCollector(
    private val activity: ConfirmPaymentPINActivity
) : FlowCollector<ApiResult<ResponseAddCardErrorMessage>> {

    /**
     * Called once per emitted value, in flow order, on the collecting coroutine.
     */
    override suspend fun emit(value: ApiResult<ResponseAddCardErrorMessage>) {

        when (value) {

            is ApiResult.Loading -> activity.showLoading()
            is ApiResult.Idle -> activity.hideLoading()

            is ApiResult.Error -> {

                activity.hideLoading()

                // 401 and 403 are handed to the activity, which retries afterwards
                if (value.code == 403 ||
                    value.code == 401
                ) {
                    // The return skips showError, so message!! is only reached for other codes.
                    activity.showRetryDialog(
                        CardRetryAction(activity)
                    )
                    return
                }

                // For these codes message must be non-null, or !! throws a NullPointerException.
                activity.showError(
                    activity.binding.root,
                    value.message!!
                )
            }

            is ApiResult.Success -> {

                activity.hideLoading()

                val data = value.data

                // With errorMessage set, the text follows getLanguageCode: "zh" and "cn" both use
                // the cn field, and any other code, such as "ta", falls back to data.error.
                if (data.errorMessage != null) {

                    when (activity.getLanguageCode()) {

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

                    // Without errorMessage, error must be non-null, and it goes to a toast rather
                    // than to showError.
                    activity.showErrorToast(data.error!!)
                }

                // Runs after any Success result, whichever message was shown: the screen ends with
                // the code of the request whose card error this was, and its result intent.
                ConfirmPaymentPINActivity.finishWithResult(
                    activity,
                    activity.pendingRequestCode,
                    activity.getResultIntent()
                )
            }
        }
    }
}
