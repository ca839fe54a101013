/*
 * Handles the card error-message request for AddPaymentCardActivity. On both error and success it
 * re-enables the save-card-details button and hides the loader. A 401 or 403 error offers a retry,
 * and any other error shows its message. Every success payload is shown as error text in a
 * snackbar.
 */
package com.zenraren.customer.app.uiScreens.activities

import network.ApiResult
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardErrorMessage
import kotlinx.coroutines.flow.FlowCollector

class CardErrorCollector(
    private val activity: AddPaymentCardActivity
) : FlowCollector<ApiResult<ResponseAddCardErrorMessage>> {
    override suspend fun emit(value: ApiResult<ResponseAddCardErrorMessage>) {
        when (value) {
            is ApiResult.Loading -> {
                activity.showLoading()
            }
            is ApiResult.Idle -> {}
            is ApiResult.Error -> {
                // The save button is re-enabled whatever the outcome, so the user can submit
                // again.
                activity.binding.mtvSaveCardDetails.isEnabled = true
                activity.hideLoading()

                if (value.code != null && (value.code == 403 || value.code == 401)){
                    activity.showRetryDialog {
                        activity.retry()
                    }
                } else {
                    activity.showErrorSnackbar(activity.binding.root, value.message!!)
                }
            }
            is ApiResult.Success -> {
                activity.binding.mtvSaveCardDetails.isEnabled = true

                activity.hideLoading()
                // There is no code check here: any data that arrives is shown. Without
                // errorMessage, or with an unlisted language, data.error must be non-null or !!
                // throws.
                value.data.let { data ->
                    val errorText = if (data.errorMessage != null) {
                        // Language comes from activity.language, not from stored prefs. When
                        // errorMessage exists errorText is the message in that language.
                        when(activity.language) {
                            "zh" -> data.errorMessage!!.cn
                            "ms" -> data.errorMessage!!.ms
                            "en" -> data.errorMessage!!.en
                            "cn" -> data.errorMessage!!.cn
                            else -> data.error!!
                        }
                    } else {
                        data.error!!
                    }
                    activity.showErrorSnackbar(activity.binding.root, errorText)
                }


            }
        }
    }
}
