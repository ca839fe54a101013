/*
 * Collects the voucher list request's ApiResult flow and reflects each state on
 * PaymentDetailsActivity. Loading and Idle toggle the loader, while an error hides it and shows
 * either a retry dialog for 401 or 403 or the error message. A success with code 0 and a non-null
 * vouchersList hands the list to updateVouchers. Every other success shows a localized message
 * from errorMessage, or the plain error string when errorMessage is null.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResult
import app.storage.PrefsManager

class VouchersListCollector(activity: PaymentDetailsActivity) :
    FlowCollector<ApiResult<ResponseGetVouchersList>> {
    private val activity = activity

    override suspend fun emit(value: ApiResult<ResponseGetVouchersList>) {
        when (val it = value) {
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
                    // Ends emit here, so an auth failure shows only the retry dialog and no
                    // snackbar.
                    return
                }

                activity.showSnackbar(activity.binding.root, it.message!!)
            }

            is ApiResult.Success -> {
                activity.hideLoading()
                val response = it.data

                // details!! is evaluated only when code is 0, because && short-circuits. A nonzero
                // code, or code 0 with a null vouchersList, goes to the error branch.
                if (response.code == 0 && response.details!!.vouchersList != null) {

                    activity.updateVouchers(response.details!!.vouchersList!!)
                } else {
                    if (response.errorMessage != null)

                        // "cn" and "zh" share the cn text, and unknown languages fall back to the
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

                }

            }
        }
    }

}
