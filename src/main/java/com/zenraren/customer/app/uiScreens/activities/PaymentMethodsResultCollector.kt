/*
 * Turns each state of the payment-methods request into updates on PaymentDetailsActivity, with the
 * activity as receiver. Loading shows progress and every other state hides it. Authorization
 * errors offer a retry that reloads the activity. A successful list fills the activity's
 * paymentMethods and goes to setupPaymentMethods, and other outcomes show an alert or an error
 * chosen by the stored language.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList
import app.storage.PrefsManager
import app.util.AlertDialogHelper
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles result from fetching payment methods in PaymentDetailsActivity.
 */
internal class PaymentMethodsResultCollector(
    private val activity: PaymentDetailsActivity
) : FlowCollector<ApiResult<ResponseGetPaymentMethodsList>> {

    override suspend fun emit(result: ApiResult<ResponseGetPaymentMethodsList>) {
        activity.apply {   // now "this" refers to the Activity
            when (result) {
                is ApiResult.Loading -> showLoading()

                is ApiResult.Idle -> hideLoading()

                is ApiResult.Error -> {
                    hideLoading()

                    // Both 401 and 403 lead to a retry prompt instead of the error text.
                    if (result.code == 403 || result.code == 401) {
                        showRetry(PaymentMethodsRetryAction(activity))
                    } else {
                        showError(binding.root, result.message!!)
                    }
                }

                is ApiResult.Success -> {
                    hideLoading()

                    val response = result.data
                    // Code 0 is treated as success, and details is asserted non-null before its
                    // list is checked.
                    if (response.code == 0 &&
                        response.details!!.data?.isNotEmpty() == true
                    ) {
                        // Move default cards to the front of the list
                        response.details!!.data!!.forEach {
                            if (it.isDefault == true) {
                                // Inserting at index 0 reverses the order among defaults: A
                                // (default), B, C (default) ends as C, A, B.
                                paymentMethods.add(0, it)
                            } else {
                                paymentMethods.add(it)
                            }
                        }

                        setupPaymentMethods(paymentMethods)
                    } else if (response.code == 0 &&
                        response.details!!.data?.isEmpty() == true
                    ) {
                        // An empty list under code 0 gets a fixed English alert instead of a list.
                        AlertDialogHelper.show(
                            activity,
                            getString(R.string.alert),
                            "You don't have any default card added, " +
                                    "please add/set any card as default before making payment."
                        )

                    } else {
                        // Show error from API response
                        response.errorMessage?.let { errorMessage ->
                            val currentLanguage = PrefsManager.getAppString(
                                "DEFAULT_LANGUAGE"
                            )!!

                            // Stored codes "cn" and "zh" both select the cn text. Any other
                            // language, or a missing errorMessage, falls back to the raw error
                            // string.
                            when (currentLanguage) {
                                "en" -> showError(binding.root, errorMessage.en)
                                "cn", "zh" -> showError(binding.root, errorMessage.cn)
                                "ms" -> showError(binding.root, errorMessage.ms)
                                else -> showError(binding.root, response.error!!)
                            }
                        } ?: showError(binding.root, response.error!!)
                    }
                }
            }
        }
    }
}
