/*
 * Collects photos of the front and back of a MyKad card from two capture screens, turns them into
 * Base64 and sends them for verification through EkycViewModel, then opens MyKadDetailsActivity
 * when it succeeds. onCreate asks for camera permission and wires the buttons. onActivityResult
 * fills the path and Base64 fields, and these fields decide which buttons are enabled. Confirm
 * calls verifyMyKad, whose result observeVerifyMyKad handles. A pending-verification code starts
 * requestUserInformation, whose result observeUserDetails handles. Leaving with back deletes the
 * captured image files.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestVerifyIDCard
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifyIDCard
import com.zenraren.customer.app.dataClasses.viewModel.DashboardViewModel
import com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel
import app.constants.IntentKeys
import constants.ResponseCodes
import files.deleteRecursively
import network.ApiResult
import kotlinx.coroutines.flow.filterNotNull
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.AppSettingsDialog
import app.storage.PrefsManager
import app.util.AppUtils
import utils.PermissionUtils
import app.binding.AddMykadBinding
import java.io.File

class AddMyKadActivity : BaseActivity(),
    EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks {

    /**
     * Set in onCreate before any listener or observer can touch it.
     */
    private lateinit var binding: AddMykadBinding
    private val ekycViewModel: EkycViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by viewModels()

    /**
     * File paths returned by the capture screens; empty until a capture succeeds, readable from
     * outside but written only in onActivityResult.
     */
    var frontCardImagePath: String = ""
        private set
    var frontSecondCardImagePath: String = ""
        private set
    var backCardImagePath: String = ""
        private set

    /**
     * Base64 of each image; an empty string means that side has not been captured yet, and these
     * values gate the back-capture and Confirm buttons.
     */
    private var frontCardBase64: String = ""
    private var frontSecondCardBase64: String = ""
    private var backCardBase64: String = ""

    /**
     * Replaced by the details of a successful verify response and passed on as a Serializable
     * extra.
     */
    var cardDetails = ResponseVerifyIDCard.IdCardDetails()

    /**
     * Derived in onActivityResult from the file name, from its first dot on; for example
     * "front.jpg" gives ".jpg". Only frontCardExtension is sent, as "jpg".
     */
    private var frontCardFileName: String = ""
    private var frontSecondCardFileName: String = ""
    private var frontCardExtension: String = ""
    private var frontSecondCardExtension: String = ""

    /**
     * Read once here; the observers read the preference again rather than using this field.
     */
    private var language: String = ""

    /**
     * Same number as the front-capture request code, but permission results arrive through
     * onRequestPermissionsResult and capture results through onActivityResult, so the two do not
     * mix.
     */
    private val PERMISSION_REQUEST_CODE = 111

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddMykadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Throws if the language preference has never been stored.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        // Runtime permissions exist only from API 23; below that the front-capture button keeps
        // its layout state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions()
        }

        // The fields are always empty on creation, so this first branch is the one that runs: back
        // capture stays disabled until a front image exists.
        if (frontCardBase64.contentEquals("")) {
            binding.flMykadBack.isEnabled = false
            binding.rlCaptureBackIdCard.isEnabled = false
            binding.mtvNote.visibility = View.GONE
        } else {
            binding.flMykadBack.isEnabled = true
            binding.mtvNote.visibility = View.VISIBLE
            binding.mtvNote.text = getString(R.string.make_sure_your_mykad_details_are_clear_to_read_with_no_blur_or_glare)
            binding.rlCaptureBackIdCard.isEnabled = true
        }

        binding.mtvNoId.setOnClickListener {
            onBackPressed()
        }

        // Enabled if any of the three images is present; all are empty here, so Confirm starts
        // disabled.
        binding.mtvConfirm.isEnabled = !(frontCardBase64.contentEquals("") &&
                frontSecondCardBase64.contentEquals("") &&
                backCardBase64.contentEquals(""))

        // Request code 111 is matched in onActivityResult to read both front image paths.
        binding.rlCaptureFrontIdCard.setOnClickListener {
            val cameraIntent = Intent(this, CaptureIDCardFrontActivity::class.java)
            cameraIntent.putExtra("ID_FRONT_CARD", "ID_FRONT_CARD")
            startActivityForResult(cameraIntent, 111)
        }

        // Request code 112 is matched in onActivityResult to read the back image path.
        binding.rlCaptureBackIdCard.setOnClickListener {
            val cameraIntent = Intent(this, CaptureIDCardBackActivity::class.java)
            cameraIntent.putExtra("ID_BACK_CARD", "ID_BACK_CARD")
            startActivityForResult(cameraIntent, 112)
        }

        // Front is checked before back, so only the first missing side is reported; the second
        // front image is not required here.
        binding.mtvConfirm.setOnClickListener {
            when {
                AppUtils.isEmptyString(frontCardBase64) -> {
                    showSnackbar(binding.root, getString(R.string.upload_front_of_card) + "\n" + getString(R.string.please_contact_customer_support))
                }
                AppUtils.isEmptyString(backCardBase64) -> {
                    showSnackbar(binding.root, getString(R.string.upload_back_of_card) + "\n" + getString(R.string.please_contact_customer_support))
                }
                else -> {
                    verifyMyKad()
                }
            }
        }

        // launchWhenStarted collects only while the activity is at least started, so results
        // arriving in the background are handled on return.
        observeVerifyMyKad()
        observeUserDetails()
    }

    /**
     * Reacts to the verify call: shows a spinner while loading, restores the buttons on any
     * failure, and on success stores the IDs and moves on.
     */
    private fun observeVerifyMyKad() {
        lifecycleScope.launchWhenStarted {
            // filterNotNull skips a null value before the first request.
            ekycViewModel.verifyIDcardStateFlow.filterNotNull().collect { state ->
                when (state) {
                    is ApiResult.Loading -> showLoading()

                    is ApiResult.Idle -> Unit

                    is ApiResult.Error -> {
                        hideLoading()
                        binding.mtvNote.text = getString(R.string.make_sure_your_mykad_details_are_clear_to_read_with_no_blur_or_glare)
                        // Shows again the buttons that verifyMyKad hid.
                        binding.llButtons.visibility = View.VISIBLE

                        // 401 and 403 go to handleUnauthorized; return@collect skips the snackbar
                        // for this one emission only, and collection continues.
                        if (state.code == 403 || state.code == 401) {
                            handleUnauthorized { reauthenticate() }
                            return@collect
                        }

                        showSnackbar(binding.root, state.message!!)
                    }

                    is ApiResult.Success -> {
                        hideLoading()
                        val response = state.data

                        when {
                            // Code 0 without details is not treated as success and goes on to the
                            // next checks.
                            response.code == 0 && response.details != null -> {
                                cardDetails = response.details!!

                                // Sync IDs to PrefsManager
                                cardDetails.journeyId?.let {
                                    // Null IDs leave the stored values unchanged.
                                    PrefsManager.setEncryptedString(IntentKeys.PrefKeys.journeyId(), it)
                                }
                                cardDetails.customerEkycId?.let {
                                    PrefsManager.setAppInt(IntentKeys.PrefKeys.customerEkycId(), it)
                                }

                                // Clean up temporary secondary card file
                                val file = File(frontSecondCardImagePath)
                                if (file.exists()) deleteRecursively(file)

                                // Navigate to Details Screen
                                val intent = Intent(this@AddMyKadActivity, MyKadDetailsActivity::class.java)
                                val bundle = Bundle().apply {
                                    putSerializable("CARD_DETAILS", cardDetails)
                                    putString("FRONT_CARD_IMAGE", frontCardImagePath)
                                    putString("BACK_CARD_IMAGE", backCardImagePath)
                                }
                                intent.putExtras(bundle)
                                startActivity(intent)
                                // Finishing here means onBackPressed cleanup never runs for the
                                // handed-over files.
                                finish()
                            }

                            // Verification is pending, so the user record is fetched instead;
                            // observeUserDetails decides whether to continue.
                            response.code == ResponseCodes.pendingVerificationCode() -> {
                                requestUserInformation()
                            }

                            else -> {
                                binding.mtvNote.text = getString(R.string.make_sure_your_mykad_details_are_clear_to_read_with_no_blur_or_glare)
                                binding.llButtons.visibility = View.VISIBLE
                                val errorMessage = response.errorMessage
                                if (errorMessage != null) {
                                    // The language is read at this moment; an unknown language, or
                                    // a null errorMessage, falls back to response.error, which
                                    // must be non-null.
                                    when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                        "cn", "zh" -> showSnackbar(binding.root, errorMessage.cn)
                                        "ms" -> showSnackbar(binding.root, errorMessage.ms)
                                        "en" -> showSnackbar(binding.root, errorMessage.en)
                                        else -> showSnackbar(binding.root, response.error!!)
                                    }
                                } else {
                                    showSnackbar(binding.root, response.error!!)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used when the user record shows the photo step complete; sends a flag in place of
     * CARD_DETAILS, so the details screen must load data elsewhere.
     */
    private fun navigateToDetails() {
        val intent = Intent(this, MyKadDetailsActivity::class.java)
        val bundle = Bundle().apply {
            putBoolean("DATA_FROM_USER_DETAILS", true)
            putString("FRONT_CARD_IMAGE", frontCardImagePath)
            putString("BACK_CARD_IMAGE", backCardImagePath)
        }
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    /**
     * Enables front capture if already granted; otherwise asks for camera only on Android 13 and
     * later, and camera plus storage before that.
     */
    private fun requestPermissions() {
        if (PermissionUtils.hasRequiredPermissions(this)) {
            binding.rlCaptureFrontIdCard.isEnabled = true
        } else {
            EasyPermissions.requestPermissions(
                this,
                "You need to accept the following permission to use this application further",
                PERMISSION_REQUEST_CODE,
                *(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(android.Manifest.permission.CAMERA)
                else arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
                ))
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets EasyPermissions route the result to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String?>) {
        // Only front capture is enabled; back capture still waits for a front image.
        binding.rlCaptureFrontIdCard.isEnabled = true
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Permanently denied permissions can only be granted in system settings; otherwise the
        // request repeats after each denial.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            AppSettingsDialog.Builder(this).build().show()
        else
            requestPermissions()
    }

    override fun onRationaleAccepted(requestCode: Int) {}
    /**
     * Declining the rationale closes the screen, as capture cannot work without the permission.
     */
    override fun onRationaleDenied(requestCode: Int) { finish() }

    /**
     * Builds and sends the verify request; the outcome arrives through verifyIDcardStateFlow in
     * observeVerifyMyKad.
     */
    private fun verifyMyKad() {
        if (!AppUtils.isNetworkConnected(this)) {
            showSnackbar(binding.root, getString(R.string.no_active_internet))
            return
        }
        // Buttons stay hidden until an observer shows them again on failure, which blocks a second
        // submission while waiting.
        binding.llButtons.visibility = View.INVISIBLE
        binding.mtvNote.text = getString(R.string.please_wait_while_we_verify_your_mykad_comply_with_i_kyc_and_aml_cft_i_requirements_in_order_to_create_your_account)

        // Line breaks are stripped from each Base64 string, and the dot is stripped from the
        // extension, so ".jpg" is sent as "jpg".
        val reqVerifyMyKad = RequestVerifyIDCard(
            PrefsManager.getAppInt("CUSTOMER_ID")!!,
            frontCardBase64.replace("\n", ""),
            frontSecondCardBase64.replace("\n", ""),
            backCardBase64.replace("\n", ""),
            "",
            frontCardExtension.replace(".", "")
        )

        // Throws if no token is stored.
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")!!}"
        ekycViewModel.verifyDocumentDirectAPI(token, reqVerifyMyKad)
    }

    /**
     * Takes the capture results; a cancelled capture (result not OK) is ignored and the earlier
     * images remain.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // Both extras are required; a missing one throws.
            val path = data!!.getStringExtra("ID_FRONT_CARD")!!
            val secondPath = data.getStringExtra("ID_FRONT_CARD_SECOND")!!
            frontCardImagePath = path
            frontSecondCardImagePath = secondPath

            if (!TextUtils.isEmpty(frontCardImagePath)) {
                binding.sivFrontIdCard.setImageBitmap(BitmapFactory.decodeFile(frontCardImagePath))
                frontCardBase64 = AppUtils.encodeImageToBase64(File(frontCardImagePath))
                frontCardFileName = File(frontCardImagePath).name
                frontCardExtension = frontCardFileName.substring(frontCardFileName.indexOf("."))
            }
            if (!TextUtils.isEmpty(frontSecondCardImagePath)) {
                frontSecondCardBase64 = AppUtils.encodeImageToBase64(File(frontSecondCardImagePath))
                frontSecondCardFileName = File(frontSecondCardImagePath).name
                frontSecondCardExtension = frontSecondCardFileName.substring(frontSecondCardFileName.indexOf("."))
            }

            // Same gating as in onCreate, now run against the freshly captured front image.
            if (frontCardBase64.contentEquals("")) {
                binding.flMykadBack.isEnabled = false
                binding.rlCaptureBackIdCard.isEnabled = false
                binding.mtvNote.visibility = View.GONE
            } else {
                binding.flMykadBack.isEnabled = true
                binding.mtvNote.visibility = View.VISIBLE
                binding.mtvNote.text = getString(R.string.make_sure_your_mykad_details_are_clear_to_read_with_no_blur_or_glare)
                binding.rlCaptureBackIdCard.isEnabled = true
            }

        } else if (requestCode == 112 && resultCode == RESULT_OK) {
            backCardImagePath = data!!.getStringExtra("ID_BACK_CARD")!!
            if (!TextUtils.isEmpty(backCardImagePath)) {
                binding.sivBackIdCard.setImageBitmap(BitmapFactory.decodeFile(backCardImagePath))
                backCardBase64 = AppUtils.encodeImageToBase64(File(backCardImagePath))
            }
            // Confirm is refreshed only after a back capture; capturing the front alone does not
            // change it.
            binding.mtvConfirm.isEnabled = !(frontCardBase64.contentEquals("") && frontSecondCardBase64.contentEquals("") && backCardBase64.contentEquals(""))
        }
    }

    override fun onBackPressed() {
        // An empty path gives a File that does not exist, so sides not yet captured are skipped.
        val files = arrayOf(File(frontCardImagePath), File(frontSecondCardImagePath), File(backCardImagePath))
        files.forEach { if (it.exists()) deleteRecursively(it) }
        super.onBackPressed()
    }

    /**
     * Fetches the user record; the result is handled by observeUserDetails through
     * dashboardViewModel.userInformation.
     */
    fun requestUserInformation() {
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        val request = RequestGetUserInformation(
            custId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        )
        dashboardViewModel.getUserInformation(token, request)
    }

    /**
     * Mirrors observeVerifyMyKad for the user record, without a null filter; success moves on only
     * when the stored profile is complete.
     */
    private fun observeUserDetails() {
        lifecycleScope.launchWhenStarted {
            dashboardViewModel.userInformation.collect { state ->
                when (state) {
                    is ApiResult.Loading -> showLoading()

                    is ApiResult.Idle -> Unit

                    is ApiResult.Error -> {
                        hideLoading()
                        binding.mtvNote.text = getString(R.string.make_sure_your_mykad_details_are_clear_to_read_with_no_blur_or_glare)
                        binding.llButtons.visibility = View.VISIBLE
                        if (state.code == 403 || state.code == 401) {
                            handleUnauthorized { reauthenticate() }
                            return@collect
                        }
                        showSnackbar(binding.root, state.message!!)
                    }

                    is ApiResult.Success -> {
                        hideLoading()
                        val response = state.data
                        if (response.code == 0) {
                            // Throws if code 0 arrives without details.
                            val details = response.details!!

                            // Persist the user details
                            userDetailsStore.save(details)

                            // The saved details are read back through userDetailsStore, and the
                            // stored IDs are refreshed from that profile.
                            val profile = userDetailsStore.current()
                            profile?.journeyId?.let { PrefsManager.setEncryptedString(IntentKeys.PrefKeys.journeyId(), it) }
                            profile?.customerEkycId?.let { PrefsManager.setAppInt(IntentKeys.PrefKeys.customerEkycId(), it) }

                            // All four must be present to continue; a null profile or a null
                            // isIdPhotoComplete throws here rather than reaching the else branch.
                            if (profile?.isIdPhotoComplete!! &&
                                profile?.journeyId != null && profile?.customerEkycId != null && profile?.id != null) {
                                navigateToDetails()
                            } else {
                                binding.mtvNote.text = getString(R.string.make_sure_your_mykad_details_are_clear_to_read_with_no_blur_or_glare)
                                binding.llButtons.visibility = View.VISIBLE
                                showSnackbar(binding.root, getString(R.string.something_went_wrong) + "\n" + getString(R.string.please_contact_customer_support))
                            }
                        } else {
                            binding.mtvNote.text = getString(R.string.make_sure_your_mykad_details_are_clear_to_read_with_no_blur_or_glare)
                            binding.llButtons.visibility = View.VISIBLE
                            val errorMessage = response.errorMessage
                            if (errorMessage != null) {
                                // Same language choice as in observeVerifyMyKad, falling back to
                                // response.error.
                                when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                    "cn", "zh" -> showSnackbar(binding.root, errorMessage.cn)
                                    "ms" -> showSnackbar(binding.root, errorMessage.ms)
                                    "en" -> showSnackbar(binding.root, errorMessage.en)
                                    else -> showSnackbar(binding.root, response.error!!)
                                }
                            } else {
                                showSnackbar(binding.root, response.error!!)
                            }
                        }
                    }
                }
            }
        }
    }

}
