/*
 * Maps each state of the voucher request onto PaymentDetailsActivity, in the same pattern as the
 * payment-methods collector. Loading shows progress and every other state hides it, and 401 or 403
 * errors offer a retry that reloads the activity. A code 0 response with details stores them in
 * appliedVoucher and applies them; otherwise a localized or raw error is shown.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyVoucher
import app.storage.PrefsManager
import network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles result from applying a voucher in PaymentDetailsActivity.
 */
internal class VoucherResultCollector(
    private val activity: PaymentDetailsActivity
) : FlowCollector<ApiResult<ResponseApplyVoucher>> {

    override suspend fun emit(result: ApiResult<ResponseApplyVoucher>) {
        activity.apply {
            when (result) {
                is ApiResult.Loading -> showLoading()

                is ApiResult.Idle -> hideLoading()

                is ApiResult.Error -> {
                    hideLoading()

                    // Authorization failures get a retry that reloads the activity rather than the
                    // error message.
                    if (result.code == 403 || result.code == 401) {
                        showRetry(VoucherRetryAction(activity))
                    } else {
                        showError(binding.root, result.message!!)
                    }
                }

                is ApiResult.Success -> {
                    hideLoading()

                    val response = result.data
                    // Success needs both code 0 and non-null details; code 0 without details falls
                    // through to the error branch.
                    if (response.code == 0 && response.details != null) {
                        // Voucher applied successfully
                        appliedVoucher = response.details
                        // Stored on the activity before applying, so the applied voucher remains
                        // available after this call.
                        applyVoucherDetails(appliedVoucher!!)
                    } else {
                        // Show error from API response
                        response.errorMessage?.let { errorMessage ->
                            val currentLanguage = PrefsManager.getAppString(
                                "DEFAULT_LANGUAGE"
                            )!!
                            // Language codes "cn" and "zh" share the cn text. Other languages and
                            // a null errorMessage both show response.error.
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
