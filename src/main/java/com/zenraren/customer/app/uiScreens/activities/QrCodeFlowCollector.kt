/*
 * Applies QR code generation results to MerchantScanActivity. On code 0 it stores the details,
 * reveals the tap-to-zoom hint and has the activity draw the codes and start the countdown.
 * Otherwise it shows a localized or generic error.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.view.View
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.generateQRCode.ResponseGeneratePaymentQRCode
import kotlinx.coroutines.flow.FlowCollector

class QrCodeFlowCollector(private val activity: MerchantScanActivity) : FlowCollector<ApiResult<ResponseGeneratePaymentQRCode>> {
    override suspend fun emit(value: ApiResult<ResponseGeneratePaymentQRCode>) {
        when (value) {
            is ApiResult.Loading -> activity.showLoading()
            is ApiResult.Error -> {
                activity.hideLoading()
                // 401 and 403 go to session-expiry handling instead of a snackbar.
                if (value.code == 403 || value.code == 401) {
                    activity.handleSessionExpired {
                        activity.reauthenticate()
                    }
                    return
                }
                activity.showSnackBar(activity.binding.root, value.message!!)
            }
            is ApiResult.Success -> {
                activity.hideLoading()
                val r = value.data
                // code must be non-null here; the !! throws otherwise.
                if (r.code!! == 0) {
                    activity.qrCodeDetails = r.details
                    activity.binding.mtvTapToZoomIn.visibility = View.VISIBLE
                    activity.showQrCodeDetails(activity.qrCodeDetails!!)
                } else if (r.errorMessage != null) {
                    // The language is read from preferences again, not from
                    // activity.defaultLanguage.
                    val defaultLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                    val msg = r.errorMessage!!
                    // Substring checks run in order en, ms, then cn or zh. The first match wins,
                    // and a value matching none shows nothing.
                    if (AppUtils.containsIgnoreCase(defaultLanguage, "en")) {
                        activity.showSnackBar(activity.binding.root, msg.en!!)
                    } else if (AppUtils.containsIgnoreCase(defaultLanguage, "ms")) {
                        activity.showSnackBar(activity.binding.root, msg.ms!!)
                    } else if (AppUtils.containsIgnoreCase(defaultLanguage, "cn") || (
                                AppUtils.containsIgnoreCase(defaultLanguage,"zh"))) {
                        activity.showSnackBar(activity.binding.root, msg.cn!!)
                    }
                } else {
                    activity.showSnackBar(activity.binding.root, r.error)
                }
            }
            is ApiResult.Idle -> { }
        }
    }
}
