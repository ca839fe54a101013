/*
 * Handles each state of the promo-details flow for PromoDetailsActivity. It shows loading while
 * the request is pending. On a success with code 0, it hands the details to the activity and then
 * asks the activity to render them. A non-zero code produces an error message chosen by the stored
 * language, HTTP 401 or 403 opens the session-expired dialog with a PromoDetailsRetryAction, and
 * Idle values do nothing.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promoVoucherById.ResponseGetPromoVoucherById
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResult
import app.storage.PrefsManager

class PromoDetailsResponseCollector(private val activity: PromoDetailsActivity) : FlowCollector<ApiResult<ResponseGetPromoVoucherById>> {
    override suspend fun emit(result: ApiResult<ResponseGetPromoVoucherById>) {
        when (result) {
            is ApiResult.Loading -> {
                activity.showLoading()
            }

            is ApiResult.Success -> {
                val response = result.data
                activity.hideLoading()

                if (response.code == 0) {
                    // setVoucherDetails must come first, because populateDetails reads the stored
                    // field and does nothing while it is null.
                    activity.setVoucherDetails(response.details)
                    activity.populateDetails()

                } else {
                    if (response.errorMessage != null) {

                        val prefs = PrefsManager.instance
                        val language = prefs.getAppString("DEFAULT_LANGUAGE")!!
                        // "cn" and "zh" both use the cn text, and any unlisted language shows the
                        // raw error field instead.
                        when (language) {
                            "ms" -> {
                                activity.showErrorMessage(activity.binding.root, response.errorMessage!!.ms)
                            }
                            "en" -> {
                                activity.showErrorMessage(activity.binding.root, response.errorMessage!!.en)
                            }
                            "cn","zh" -> {
                                activity.showErrorMessage(activity.binding.root, response.errorMessage!!.cn)
                            }
                            else -> {
                                activity.showErrorMessage(activity.binding.root, response.error!!)
                            }
                        }
                    } else {
                        activity.showErrorMessage(activity.binding.root, response.error)
                    }
                }
            }

            is ApiResult.Error -> {
                activity.hideLoading()
                val statusCode = result.code
                val message = result.message
                // Any status other than 401 or 403 shows the error's message on the root view.
                if (statusCode == 403 || statusCode == 401) {
                    activity.showSessionExpiredDialog(PromoDetailsRetryAction(activity))

                } else {
                   activity.showErrorMessage(activity.binding.root, message!!)

                }
            }
            is ApiResult.Idle -> {}
        }
    }
}
