/*
 * Turns each state of the avatar-removal call into changes on AccountDetailsActivity. Loading
 * shows the spinner and Idle does nothing, while Error and Success both hide the spinner first. An
 * error with code 401 or 403 offers a retry, and any other error shows its message. A success with
 * code 0 resets the profile picture to the placeholder icon and reloads the user's details; other
 * codes show the server's error text.
 */
package com.zenraren.customer.app.uiScreens.activities

import com.bumptech.glide.Glide
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.uploadAvatarImage.ResponseUploadAvatar
import network.ApiResult
import app.storage.PrefsManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles avatar removal states with the same 401/403 retry and localized error rules as the
 * billing collector.
 */
class RemoveAvatarCollector(private val activity: AccountDetailsActivity) : FlowCollector<ApiResult<ResponseUploadAvatar>> {
    override suspend fun emit(apiResult: ApiResult<ResponseUploadAvatar>) {
        when (apiResult) {
            is ApiResult.Loading -> activity.showLoading()
            is ApiResult.Idle -> {}
            is ApiResult.Error -> {
                activity.hideLoading()
                // The return skips the generic message, so an auth failure shows only the retry
                // prompt.
                if (apiResult.code == 403 || apiResult.code == 401) {
                    activity.showRetry(UploadRetryCallback(activity))
                    return
                }
                activity.showErrorMessage(activity.binding.root, apiResult.message!!)
            }
            is ApiResult.Success -> {
                activity.hideLoading()
                val upResp = apiResult.data
                // Zero is the success code; for example, code 5 with an errorMessage falls through
                // to the translated-message branch.
                if (0.toInt() == upResp.code) {
                    Glide.with(activity)
                        .load(activity.resources.getDrawable(R.drawable.ic_person_filled))
                        .into(activity.binding.sdvProfilePic)
                    activity.fetchUserInformation()
                } else if (null != upResp.errorMessage) {
                    val errorMsg = upResp.errorMessage!!
                    // The saved language code picks the translation: "zh" and "cn" both pick cn,
                    // and any other code, such as "fr", shows the untranslated error field
                    // instead.
                    val msg = when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                        "en" -> errorMsg.en
                        "ms" -> errorMsg.ms
                        "zh", "cn" -> errorMsg.cn
                        else -> upResp.error!!
                    }
                    activity.showErrorMessage(activity.binding.root, msg)
                } else {
                    // Reached when the server sent no translated message.
                    activity.showErrorMessage(activity.binding.root, upResp.error)
                }
            }
        }
    }
}
