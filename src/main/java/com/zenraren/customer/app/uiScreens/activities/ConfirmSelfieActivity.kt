/*
 * Shows a selfie whose file path arrives in the launching intent, and lets the user confirm it,
 * retake it or cancel. Confirming encodes the image as Base64 and sends it to the eKYC view model
 * with the customer, journey and eKYC ids. A collector on that view model's state flow shows
 * loading, error snackbars, or a success message before finishing with RESULT_OK. A second
 * collector on the dashboard view model's user information saves the returned details and fills
 * the journey and eKYC id fields, which uploadSelfie uses when preferences lack them. Leaving by
 * back press deletes the selfie file.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ConfirmSelfieBinding
import app.storage.PrefsManager
import files.deleteRecursively
import app.util.AppUtils
import common.StringUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestVerifySelfieAndIDCardPhoto
import com.zenraren.customer.app.dataClasses.viewModel.DashboardViewModel
import com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel
import com.squareup.picasso.Picasso
import java.io.File
import network.ApiResult
import app.constants.IntentKeys

class ConfirmSelfieActivity : BaseActivity() {
    private lateinit var binding: ConfirmSelfieBinding
    private val ekycViewModel: EkycViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by viewModels()

    private var language =""
    /**
     * Stays empty if the intent carries no extras, in which case confirming shows the retake error
     * instead of uploading.
     */
    private var selfieImagePath =""
    lateinit var faceFile: File
    /**
     * Filled only by a successful user information response; until then customerEkycId stays at
     * -1.
     */
    var journeyId = ""
    var customerEkycId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConfirmSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! makes this throw if the language preference has not been set before the screen
        // opens.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        intent.extras?.let { bundle ->
            selfieImagePath =
                bundle.getString("SELFIE_IMAGE") as String
            // faceFile is assigned only when extras exist, so it stays uninitialised when the
            // intent has none.
            faceFile = File(selfieImagePath)
            if (!TextUtils.isEmpty(selfieImagePath)) {
                Picasso.get()
                    .load(faceFile)
                    .into(binding.sivFace)
            }
        }

        binding.mtvConfirm.setOnClickListener {
            onConfirmClick(it)
        }

        // Retake and cancel both go through onBackPressed, so either one deletes the captured file
        // before leaving.
        binding.mtvTakeNewPicture.setOnClickListener {
            onRetakeClick(it)
        }

        binding.rlCaptureFace.setOnClickListener {
            onCancelClick(it)
        }

        observeVerifySelfie()
        observeUserInformation()
    }

    private fun onConfirmClick(view: View) {
        // The upload is attempted only when a path was received; an empty path shows the retake
        // message instead.
        if (!StringUtils.isEmptyOrNull(selfieImagePath)) {
            uploadSelfie()
        } else {
            showErrorSnackbar(
                binding.root,
                getString(R.string.please_take_selfie_again)
            )
        }
    }

    private fun onRetakeClick(view: View) {
        hideLoading()
        onBackPressed()
    }
    private fun onCancelClick(view: View) {
        hideLoading()
        onBackPressed()
    }

    private fun observeUserInformation() {
        // launchWhenStarted suspends collection while the activity is below STARTED and resumes it
        // once started again.
        lifecycleScope.launchWhenStarted {
            dashboardViewModel.userInformation.collect { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        showLoading()
                    }

                    is ApiResult.Success -> {
                        hideLoading()
                        val response = result.data
                        // A code of 0 marks success; a null or any other code takes the error
                        // branch.
                        if (response.code != null && response.code == 0) {
                            val details = response.details!!
                            userDetailsStore().save(details)
                            // Only ids present in the response are persisted, the journey id
                            // through encrypted storage and the eKYC id as an int.
                            details.journeyId?.let {
                                PrefsManager
                                    .setEncryptedString(IntentKeys.SessionKeys.journeyIdKey(), it)
                            }
                            details.customerEkycId?.let {
                                PrefsManager
                                    .setAppInt(IntentKeys.SessionKeys.customerEkycIdKey(), it)
                            }
                            // Reads the ids back from the store just saved; the !! throws if the
                            // details carried no journey id or eKYC id.
                            journeyId = userDetailsStore().current()?.journeyId!!
                            customerEkycId = userDetailsStore().current()?.customerEkycId!!
                        } else {
                            if (response.errorMessage != null) {
                                // The saved language picks the errorMessage variant: "cn" and "zh"
                                // both use cn, and any other language falls back to the plain
                                // error text.
                                when (PrefsManager
                                    .getAppString("DEFAULT_LANGUAGE")!!) {
                                    "cn", "zh" -> {
                                        showErrorSnackbar(binding.root,response.errorMessage!!.cn)
                                    }

                                    "ms" -> {
                                        showErrorSnackbar(binding.root,response.errorMessage!!.ms)
                                    }

                                    "en" -> {
                                        showErrorSnackbar(binding.root,response.errorMessage!!.en)
                                    }

                                    else -> {
                                        showErrorSnackbar(binding.root, response.error!!)
                                    }
                                }
                            } else {
                                showErrorSnackbar(binding.root, response.error!!)
                            }
                        }
                    }

                    is ApiResult.Error -> {
                        hideLoading()
                        // 401 and 403 are handled by reauthentication; every other error code
                        // shows its message.
                        if (result.code == 403 || result.code == 401) {
                            handleUnauthorized {
                                reauthenticate()
                            }
                        } else {
                            showErrorSnackbar(binding.root, result.message!!)
                        }
                    }

                    else -> {}
                }
            }
        }
    }
    private fun observeVerifySelfie() {
        lifecycleScope.launchWhenStarted {
            // Uses the same loading, language-based error and 401/403 handling as the user
            // information collector, but a success shows the match message instead of storing
            // details.
            ekycViewModel.verifySelfieAndIDCardPhotoStateFlow.collect { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        showLoading()
                    }

                    is ApiResult.Success -> {
                        hideLoading()
                        val response = result.data
                        if (response.code != null && response.code == 0) {
                            showMatchSuccess()
                        } else {
                            if (response.errorMessage != null) {
                                when (PrefsManager
                                    .getAppString("DEFAULT_LANGUAGE")!!) {
                                    "cn", "zh" ->
                                        showErrorSnackbar(binding.root,response.errorMessage!!.cn)
                                    "ms" ->
                                        showErrorSnackbar(binding.root,response.errorMessage!!.ms)
                                    "en" ->
                                        showErrorSnackbar(binding.root,response.errorMessage!!.en)
                                    else ->
                                        showErrorSnackbar(binding.root, response.error!!)
                                }
                            } else {
                                showErrorSnackbar(binding.root, response.error!!)
                            }
                        }
                    }
                    is ApiResult.Error -> {
                        hideLoading()
                        if (result.code == 403 || result.code == 401) {
                            handleUnauthorized {
                                reauthenticate()
                            }
                        } else {
                            showErrorSnackbar(binding.root, result.message!!)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showMatchSuccess() {
        showSuccessSnackbar(
            binding.root,
            getString(R.string.selfie_matched_with_id_Card)
        )
        // The 1000 ms delay keeps the success snackbar visible before the activity closes;
        // Handler() posts to the looper of the thread it is created on.
        Handler().postDelayed({
            finishWithResult()
        }, 1000)
    }

    private fun finishWithResult() {
        val returnIntent = Intent()
        // The returned intent carries no extras, so the caller learns only that the selfie
        // matched.
        setResult(Activity.RESULT_OK, returnIntent)
        // This path finishes without deleting the selfie file, unlike back, retake and cancel.
        finish()
    }
    private fun uploadSelfie() {
        // The connection is checked before the image is read and encoded, so with no connection no
        // encoding work is done.
        if (!AppUtils.isNetworkConnected(this@ConfirmSelfieActivity)) {
            showErrorSnackbar(binding.root, getString(R.string.no_active_internet))
            return
        }
        val base64Image = AppUtils.encodeImageToBase64(File(selfieImagePath))
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")
        var storedJourneyId = PrefsManager.getDecryptedString(IntentKeys.SessionKeys.journeyIdKey())
        // Values saved in preferences by observeUserInformation take precedence over the in-memory
        // fields.
        var storedCustomerEkycId = PrefsManager.getAppInt(IntentKeys.SessionKeys.customerEkycIdKey())
        // Fall back to the values from the user information response for whichever is not stored
        if (storedJourneyId == null) {
            storedJourneyId = journeyId
        }
        if (storedCustomerEkycId == null) {
            // If the user information response never succeeded, this takes the field's initial
            // value, so the request is sent with a customerEkycId of -1.
            storedCustomerEkycId = customerEkycId
        }
        val request = RequestVerifySelfieAndIDCardPhoto(
            custId = customerId!!,
            selfieImage = base64Image.replace("\n", ""),
            imageExtentions = "JPG",
            journeyId = storedJourneyId!!,
            customerEkycId = storedCustomerEkycId!!
        )
        // The bearer header is built from the decrypted token each time an upload starts.
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        ekycViewModel.verifySelfieAndIDCardPhoto(token, request)
    }

    override fun onBackPressed() {
        val selfieFile = File(selfieImagePath)
        if (selfieFile.exists()) {
            // Deleting before the default back handling means every exit through back, retake or
            // cancel discards the captured selfie.
            deleteRecursively(selfieFile)
        }
        super.onBackPressed()
    }

}
