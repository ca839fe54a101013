/*
 * Handles the result of an avatar upload on the account details screen. On a Success with code 0,
 * the new image link is loaded into the profile picture view and the user information is fetched
 * again. Any other code shows a localised error in a snackbar. An auth error offers a retry that
 * fetches the user information, not a full reload. Other errors show their message.
 */
package com.zenraren.customer.app.uiScreens.activities

import app.storage.PrefsManager
import com.bumptech.glide.Glide
import network.ApiResult
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.uploadAvatarImage.ResponseUploadAvatar
import kotlinx.coroutines.flow.FlowCollector

class UploadAvatarCollector(
    private val activity: AccountDetailsActivity
) : FlowCollector<ApiResult<ResponseUploadAvatar>> {

    override suspend fun emit(result: ApiResult<ResponseUploadAvatar>) {
        when (result) {
            is ApiResult.Idle -> Unit
            is ApiResult.Loading -> activity.showLoading()

            is ApiResult.Success -> {
                activity.hideLoading()
                val resp = result.data
                if (resp.code == 0) {
                    // The new avatar URL is displayed at once with Glide, and the following fetch
                    // brings the rest of the profile up to date.
                    Glide.with(activity).load(resp.avatarDetails.avatarImageLink).into(activity.binding.sdvProfilePic)
                    activity.fetchUserInformation()
                } else {
                    // Localised error text picked by the stored app language
                    val message = if (resp.errorMessage != null) {
                        // The stored language picks en, ms or cn text, and any other language uses
                        // the raw error field.
                        when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                            "en" -> resp.errorMessage!!.en
                            "ms" -> resp.errorMessage!!.ms
                            "zh", "cn" -> resp.errorMessage!!.cn
                            else -> resp.error!!
                        }
                    } else resp.error!!
                    // Failures here use a snackbar instead of the showErrorMessage call used by
                    // the other collectors.
                    activity.showSnackbar(activity.binding.root, message)
                }
            }

            is ApiResult.Error -> {
                activity.hideLoading()
                if (result.code == 403 || result.code == 401)
                    // The retry lambda re-fetches user information instead of calling reloadData.
                    activity.showRetry { activity.fetchUserInformation() }
                else
                    activity.showSnackbar(activity.binding.root, result.message!!)
            }
        }
    }
}
