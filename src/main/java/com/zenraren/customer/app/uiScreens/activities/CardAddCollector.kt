/*
 * Maps each state of the add-card request onto AddPaymentCardActivity. Loading shows the loader
 * and Idle hides it. An Error shows a retry dialog or a snackbar. A Success is split by its own
 * code: a nonzero code shows an error snackbar, and zero runs the activity's success-and-navigate
 * step. The collector holds only the activity and keeps no state.
 */
package com.zenraren.customer.app.uiScreens.activities

import network.ApiResult
import app.storage.PrefsManager
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseAddCardDetails
import kotlinx.coroutines.flow.FlowCollector

class CardAddCollector(
    private val activity: AddPaymentCardActivity
) : FlowCollector<ApiResult<ResponseAddCardDetails>> {
    override suspend fun emit(value: ApiResult<ResponseAddCardDetails>) {
        when (value) {
            is ApiResult.Loading -> {
                activity.showLoading()
            }
            is ApiResult.Idle -> {
                activity.hideLoading()
            }
            is ApiResult.Error -> {
                activity.hideLoading()

                // Only 401 and 403 offer a retry, which calls activity.retry(). Any other code, or
                // a null code, shows value.message, which must be non-null or the !! throws.
                if (value.code != null && (value.code == 403 || value.code == 401)){
                    activity.showRetryDialog {
                        activity.retry()
                    }
                } else {
                    activity.showErrorSnackbar(activity.binding.root, value.message!!)
                }


            }
            is ApiResult.Success -> {
                activity.hideLoading()

                val data = value.data
                // A null code counts as -1, so a response without a code is treated as a failure.
                // Only code 0 means the card was added.
                if((data.code ?: -1) != 0){
                    if( data.errorMessage != null) {
                        // DEFAULT_LANGUAGE must be stored or !! throws. "zh" and "cn" both pick
                        // the cn text. Any other language falls back to data.error, which must
                        // then be non-null.
                        when(PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                            "zh" ->activity.showErrorSnackbar(activity.binding.root, data.errorMessage!!.cn)
                            "ms" ->activity.showErrorSnackbar(activity.binding.root, data.errorMessage!!.ms)
                            "en" ->activity.showErrorSnackbar(activity.binding.root, data.errorMessage!!.en)
                            "cn" ->activity.showErrorSnackbar(activity.binding.root, data.errorMessage!!.cn)
                            else -> activity.showErrorSnackbar(activity.binding.root, data.error!!)
                        }
                    } else {
                        activity.showErrorSnackbar(activity.binding.root, data.error!!)
                    }
                } else {
                    // Card was added successfully
                    activity.showSuccessAndNavigate()
                }
            }
        }
    }
}
