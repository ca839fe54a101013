/*
 * Reports the outcome of uploading images with a transaction back to TransactionInvoiceActivity.
 * Loading shows progress. A Success whose code is 0 calls onUploadSuccess, and other codes show an
 * error message. Authentication failures go through the session-expired flow. Unlike the other
 * transaction collectors, Idle also hides progress.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseUploadImagesWithTransaction
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils

/**
 * Flow collector for upload response API calls
 */
internal class UploadResponseCollector(
    private val activity: TransactionInvoiceActivity
) : FlowCollector<ApiResult<ResponseUploadImagesWithTransaction>> {

    override suspend fun emit(value: ApiResult<ResponseUploadImagesWithTransaction>) {
        when (value) {
            is ApiResult.Loading -> {
                activity.showProgress()
            }
            is ApiResult.Success -> {
                activity.hideProgress()
                val response = value.data
                val respError = response.errorMessage

                if (response.code == 0) {
                    activity.onUploadSuccess()
                } else {
                    if (respError != null) {
                        val currentLang = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!
                        // The stored language is checked with AppUtils.containsIgnoreCase instead
                        // of exact equality. The order is en, then ms, then cn or zh, and the
                        // first match picks the message.
                        when {
                            AppUtils.containsIgnoreCase(currentLang, "en") -> activity.showError(activity.binding.root, respError.en!!)
                            AppUtils.containsIgnoreCase(currentLang, "ms") -> activity.showError(activity.binding.root, respError.ms!!)
                            AppUtils.containsIgnoreCase(currentLang, "cn") || AppUtils.containsIgnoreCase(currentLang, "zh") ->
                                activity.showError(activity.binding.root, respError.cn!!)
                        }
                    } else {
                        // The plain error text is used when the body carries no localized message
                        // object.
                        activity.showError(activity.binding.root, response.error!!)
                    }
                }
            }
            is ApiResult.Error -> {
                activity.hideProgress()

                // Handle authentication errors
                if (value.code == 403 || value.code == 401) {
                    // After the session-expired dialog, reloadData loads the transaction again.
                    activity.handleSessionExpired {
                        activity.reloadData()
                    }
                } else {
                    activity.showError(activity.binding.root, value.message!!)
                }
            }
            is ApiResult.Idle -> {
                // Hiding progress on Idle clears an indicator left over from an earlier Loading
                // state when the upload flow returns to idle.
                activity.hideProgress()
            }
        }
    }
}
