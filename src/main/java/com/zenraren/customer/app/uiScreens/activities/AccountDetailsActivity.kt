/*
 * Shows the signed-in customer's profile: name, email, phone, identity details, nationality,
 * billing address and avatar. It also lets the customer replace or remove the avatar and ask for
 * an email verification link. onCreate fills the screen from the session's user detail, builds the
 * upload bottom sheet and starts coroutines that collect five view-model flows through collector
 * objects. An avatar change runs the camera or the document picker, then UCrop's 1:1 crop, whose
 * result comes back through onActivityResult and is read from disk, Base64-encoded and sent by
 * uploadAvatar. Each request builder pairs a Bearer token from the decrypted stored TOKEN with the
 * stored CUSTOMER_ID, and three of them check connectivity first.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.binding.AccountDetailsBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetBillingAddressesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserDashboardAmountDetails
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestRemoveAvatar
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUploadAvatar
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetBillingAddressesList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignInUser
import com.zenraren.customer.app.dataClasses.viewModel.DashboardViewModel
import com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel
import com.zenraren.customer.app.dataClasses.viewModel.UserInformationViewModel
import app.constants.AppConstants
import com.yalantis.ucrop.UCrop
import imaging.createImageFile
import com.zenraren.customer.app.uiScreens.activities.IntroViewConfigurer
import app.intro.showIntro
import app.storage.PrefsManager
import app.util.AppUtils
import app.util.FileUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

/**
 * Leans on BaseActivity for getUserSession and showSnackBar throughout. The session user detail is
 * read again on each use rather than being cached in a field here.
 */
class AccountDetailsActivity : BaseActivity() {
    /**
     * Inflated in onCreate before any listener, launcher callback or collector can run. Everything
     * below assumes it is already set.
     */
    lateinit var binding: AccountDetailsBinding
    /**
     * These view models are scoped to the activity, created lazily on first access and kept across
     * configuration changes. dashboardViewModel serves user information, ekycViewModel the billing
     * address list, and userInformationViewModel the avatar and email requests.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels()
    private val ekycViewModel by viewModels<EkycViewModel>()
    private val userInformationViewModel by viewModels<UserInformationViewModel>()
    private var language: String = ""
    /**
     * Built once in onCreate. mtvUpdate's click listener reads it only when tapped, so assigning
     * it after renderUserDetails has run causes no problem.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * openCamera sets these before the camera launches, and takePictureLauncher reads them when
     * the camera returns. photoFile is the crop source; photoUri is the FileProvider address
     * handed to the camera.
     */
    private var photoFile: File? = null
    private var photoUri: Uri? = null

    /**
     * Registered as a property initialiser because registerForActivityResult must be called before
     * the activity reaches STARTED. A cancelled pick, or a result without a Uri, does nothing.
     */
    private val pickDocumentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            val data = result.data
            if (result.resultCode == android.app.Activity.RESULT_OK && data != null) {
                data.data?.let {
                    try {
                        // persist permission across restarts
                        val contentResolver = contentResolver
                        // Throws SecurityException when the provider gave no persistable grant.
                        // The catch below then shows the invalid-image message.
                        contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)

                        // Resolves the content Uri to a local path, and the crop step is fed a
                        // file Uri built from it. A null path also ends up in the catch.
                        val jpegSavePath = AppUtils.getFileFromUri(it, this)
                        val resultUri = Uri.fromFile(File(jpegSavePath!!))
                        cropImage(resultUri)
                    } catch (_: Exception) {
                        // Any failure in keeping the grant, resolving the file or starting the
                        // crop lands here. It shows the invalid-image text plus the support hint
                        // on two lines.
                        this.showSnackBar(binding.root, this.getString(R.string.select_valid_image) + "\n" + this.getString(R.string.please_contact_customer_support))
                    }
                }
            }
        }

    /**
     * With EXTRA_OUTPUT set, the camera writes into photoUri. The image is therefore taken from
     * photoFile rather than from the result's data.
     */
    private val takePictureLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK && photoUri != null) {
                try {
                    cropImage(Uri.fromFile(photoFile!!))
                } catch (_: Exception) {
                    this.showSnackBar(binding.root, this.getString(R.string.select_valid_image) + "\n" + this.getString(R.string.please_contact_customer_support))
                }
            }
        }

    /**
     * Each observe function launches a coroutine on lifecycleScope, so collection stops when the
     * activity is destroyed. The collector object it builds is handed this activity.
     */
    private fun observeEmailVerificationResponse() {
        lifecycleScope.launch {
            userInformationViewModel.triggerEmailFlow.collect(
                EmailVerificationCollector(
                    this@AccountDetailsActivity,
                ),
            )
        }
    }

    private fun observeUploadAvatarResponse() {
        lifecycleScope.launch {
            userInformationViewModel.uploadAvatarFlow.collect(
                UploadAvatarCollector(
                    this@AccountDetailsActivity,
                ),
            )
        }
    }

    private fun observeUserDetailsResponse() {
        lifecycleScope.launch {
            dashboardViewModel.userInformation.collect(UserInfoCollector(this@AccountDetailsActivity))
        }
    }

    private fun observeBillingAddressResponse() {
        lifecycleScope.launch {
            // filterNotNull drops null values, so the collector only ever receives an actual
            // billing page.
            ekycViewModel.getBillingAddressesListStateFlow.filterNotNull().collect(BillingAddressesCollector(this@AccountDetailsActivity))
        }
    }

    private fun observeRemoveAvatarResponse() {
        lifecycleScope.launch {
            userInformationViewModel.removeAvatarFlow.collect(
                RemoveAvatarCollector(
                    this@AccountDetailsActivity,
                ),
            )
        }
    }

    /**
     * Order matters here. The binding is set before any view is touched, the bottom sheet is built
     * before its rows get listeners, and the five collectors are started last.
     */
    @SuppressLint("QueryPermissionsNeeded", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        language = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!

        binding.ivBack.setOnClickListener {
            AppUtils.hideKeyboard(this, it)
            onBackPressed()
        }

        // The billing address is fetched only when all five onboarding flags on the session user
        // detail are true. Otherwise the billing section is hidden.
        if (getUserSession().mobileUserDetail()?.isIdPhotoComplete!! &&
            getUserSession().mobileUserDetail()?.isEkycComplete!! &&
            getUserSession().mobileUserDetail()?.isAddPaymentMethod!! &&
            getUserSession().mobileUserDetail()?.havePassCode!! &&
            getUserSession().mobileUserDetail()?.isAddBillingAddress!!
        ) {
            fetchBillingAddresses()
        } else {
            // renderUserDetails, called right after, sets llName again from custName, so its
            // choice replaces this one.
            if (!getUserSession().mobileUserDetail()?.isIdPhotoComplete!!) {
                binding.llName.visibility = View.GONE
            } else {
                binding.llName.visibility = View.VISIBLE
            }
            binding.llBillingAddress.visibility = View.GONE
        }

        // Fills the screen from the session's copy of the user detail, without any network call.
        renderUserDetails(getUserSession().mobileUserDetail())

        // The sheet has three rows: take a picture, pick an image file, and remove the avatar.
        bottomSheetDialog = BottomSheetDialog(this@AccountDetailsActivity, R.style.CustomBottomSheetDialog)
        val sheetView: View =
            layoutInflater.inflate(
                R.layout.bottomsheet_show_upload_options,
                null,
            )
        bottomSheetDialog.setContentView(sheetView)
        val rlTakePic = sheetView.findViewById<RelativeLayout>(R.id.rl_take_picture)
        val rlQrCode = sheetView.findViewById<RelativeLayout>(R.id.rl_upload_file)
        val rlRemoveFile = sheetView.findViewById<RelativeLayout>(R.id.rl_remove_file)

        // From Android 6 the camera needs a runtime grant, and below Android 13 write storage is
        // requested too. When a request is made, this tap ends at the permission prompt without
        // opening the camera. The sheet closes in both cases.
        rlTakePic.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Permission is not granted
                if (checkSelfPermission(
                        Manifest.permission.CAMERA,
                    ) == PackageManager.PERMISSION_DENIED ||
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                    checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ) == PackageManager.PERMISSION_DENIED)
                ) {
                    val permissions =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arrayOf(Manifest.permission.CAMERA)
                        } else {
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                        }
                    requestPermissions(permissions, AppConstants.PermissionRequestCodeRegistry.cameraRequestCode())
                } else {
                    openCamera()
                }
            } else {
                openCamera()
            }
            bottomSheetDialog.dismiss()
        }
        // Storage permissions are checked only on Android 6 through 12. From Android 13 the picker
        // opens directly.
        rlQrCode.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // Permission is not granted
                if (checkSelfPermission(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    ) == PackageManager.PERMISSION_DENIED ||
                    checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    val permissions =
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                    requestPermissions(permissions, AppConstants.PermissionRequestCodeRegistry.readStorageRequestCode())
                } else {
                    openDocumentPicker()
                }
            } else {
                openDocumentPicker()
            }
        }

        rlRemoveFile.setOnClickListener {
            handleRemoveAvatar()
            bottomSheetDialog.dismiss()
        }
        observeBillingAddressResponse()
        observeUserDetailsResponse()
        observeUploadAvatarResponse()
        observeRemoveAvatarResponse()
        observeEmailVerificationResponse()
    }

    /**
     * When offline it only shows a snackbar and sends nothing. The outcome arrives on
     * removeAvatarFlow, which observeRemoveAvatarResponse collects.
     */
    private fun handleRemoveAvatar() {
        if (!AppUtils.isNetworkConnected(this)) {
            this.showSnackBar(binding.root, getString(R.string.no_active_internet))
            return
        } else {
            // Same credentials as the other requests: "Bearer " plus the decrypted stored token,
            // and the stored customer id asserted non-null.
            val token = "Bearer " + PrefsManager.instance.getDecryptedString("TOKEN")
            val customerId: Int = PrefsManager.instance.getAppInt("CUSTOMER_ID")!!
            val removeAvatarRequest = RequestRemoveAvatar(customerId)
            userInformationViewModel.removeAvatarImage(token, removeAvatarRequest)
        }
    }

    /**
     * Does nothing when no app handles ACTION_IMAGE_CAPTURE. It also does nothing when
     * createImageFile throws IOException, because photoFile then stays null and the launch is
     * skipped.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
// Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(packageManager)?.also {
// Create the File where the photo should go
            photoFile =
                try {
                    createImageFile(this)
                } catch (_: IOException) {
// Error occurred while creating the File
                    null
                }
// Continue only if the File was successfully created
            photoFile?.also {
                // The authority must match a FileProvider declared in the manifest; otherwise
                // getUriForFile throws IllegalArgumentException.
                photoUri =
                    FileProvider.getUriForFile(
                        this,
                        "com.zenraren.customer.app.provider",
                        it,
                    )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                takePictureLauncher.launch(takePictureIntent)
            }
        }
    }

    private fun openDocumentPicker() {
        val mimeTypes = arrayOf("image/*")
        val intent =
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

        pickDocumentLauncher.launch(intent)
        // Closes the sheet after launching. This covers the file row, whose click listener never
        // dismisses the sheet itself.
        bottomSheetDialog.dismiss()
    }

    /**
     * Called from the crop result with the Base64 image text and the bare file extension. The
     * server's reply comes back through uploadAvatarFlow.
     */
    private fun uploadAvatar(
        avatar: String,
        imageType: String,
    ) {
        if (!AppUtils.isNetworkConnected(this)) {
            this.showSnackBar(binding.root, getString(R.string.no_active_internet))
            return
        } else {
            val token = "Bearer " + PrefsManager.instance.getDecryptedString("TOKEN")
            val customerId: Int = PrefsManager.instance.getAppInt("CUSTOMER_ID")!!
            val uploadAvatarRequest = RequestUploadAvatar(avatar, customerId, imageType)
            userInformationViewModel.uploadAvatarImage(token, uploadAvatarRequest)
        }
    }

    /**
     * Public, so it can be called from outside the class. Each section shows only when its field
     * is non-null and is hidden otherwise, except the phone, which is blanked instead. It also
     * wires the update and profile-picture taps.
     */
    @SuppressLint("SetTextI18n")
    fun renderUserDetails(mobileUserDetail: ResponseSignInUser.SignInDetails.MobileUserDetail?) {
        if (mobileUserDetail?.custName != null) {
            binding.llName.visibility = View.VISIBLE
            binding.mtvUserName.text = AppUtils.emptyIfNullOrEmpty(mobileUserDetail.custName)
        } else {
            binding.llName.visibility = View.GONE
        }

        if (mobileUserDetail?.email != null) {
            binding.llEmail.visibility = View.VISIBLE
            binding.mtvUserEmail.text = AppUtils.emptyIfNullOrEmpty(mobileUserDetail.email)

            // A null or false remote flag falls to else and shows the verified check. Unverified
            // emails are therefore flagged only when the feature is switched on.
            when (getUserSession().getRemoteConfigSettings()?.isVerifyEmailFeatureEnable) {
                true -> {
                    when (mobileUserDetail.isEmailVerified!!) {
                        true -> {
                            binding.llEmailCheck.isEnabled = true
                            binding.ivEmailCheck.setImageResource(R.drawable.ic_check)
                            binding.ivEmailCheck.setColorFilter(resources.getColor(R.color.white))
                            binding.ivEmailCheck.background.setTint(resources.getColor(R.color.colorSecondaryGreen))
                        }

                        else -> {
                            binding.llEmailCheck.isEnabled = false
                            binding.ivEmailCheck.setImageResource(R.drawable.ic_exclamation_mark)
                            binding.ivEmailCheck.setColorFilter(resources.getColor(R.color.white))
                            binding.ivEmailCheck.background.setTint(resources.getColor(R.color.colorPrimaryRed))
                            // With every onboarding flag set, tapping the email row asks for a
                            // verification link, and the guide opens straight away. Otherwise
                            // tapping only shows that eKYC must be completed first.
                            when (
                                getUserSession().mobileUserDetail()?.isIdPhotoComplete!! &&
                                    getUserSession().mobileUserDetail()?.isEkycComplete!! &&
                                    getUserSession().mobileUserDetail()?.isAddPaymentMethod!! &&
                                    getUserSession().mobileUserDetail()?.havePassCode!! &&
                                    getUserSession().mobileUserDetail()?.isAddBillingAddress!!
                            ) {
                                true -> {
                                    binding.llEmail.setOnClickListener {
                                        fetchDashboardAmountDetails()
                                    }
                                    showVerifyEmailGuide()
                                }

                                else ->
                                    binding.llEmail.setOnClickListener {
                                        this.showSnackBar(binding.root, getString(R.string.please_complete_ekyc_to_continue_furthur) + "\n" + getString(R.string.please_contact_customer_support))
                                    }
                            }
                        }
                    }
                }

                else -> {
                    binding.llEmailCheck.isEnabled = true
                    binding.ivEmailCheck.setImageResource(R.drawable.ic_check)
                    binding.ivEmailCheck.setColorFilter(resources.getColor(R.color.white))
                    binding.ivEmailCheck.background.setTint(resources.getColor(R.color.colorSecondaryGreen))
                }
            }
        } else {
            binding.llEmail.visibility = View.GONE
        }

        if (mobileUserDetail?.phoneNo != null) {
            // Strips one leading prefix, checked in order. "0123456789" and "60123456789" both
            // become "123456789", and "+60123456789" reaches the third branch. A number starting
            // with "0" loses only that one character.
            val phoneNo =
                when {
                    mobileUserDetail.phoneNo?.startsWith("0") == true -> mobileUserDetail.phoneNo?.substring(1)

                    mobileUserDetail.phoneNo?.startsWith("60") == true -> mobileUserDetail.phoneNo?.substring(2)

                    mobileUserDetail.phoneNo?.startsWith("+60") == true -> mobileUserDetail.phoneNo?.substring(3)

                    else -> mobileUserDetail.phoneNo
                }
            binding.mtvUserPhnNo.text = AppUtils.emptyIfNullOrEmpty(phoneNo)
        } else {
            binding.mtvUserPhnNo.text = ""
        }

        // Identity rows need both the ID photo and eKYC to be complete. They are all made visible
        // here, then hidden one by one below where data is missing.
        if (getUserSession().mobileUserDetail()?.isIdPhotoComplete!! &&
            getUserSession().mobileUserDetail()?.isEkycComplete!!
        ) {
            binding.llDob.visibility = View.VISIBLE
            binding.llIdNo.visibility = View.VISIBLE
            binding.llGender.visibility = View.VISIBLE
            // isPassport != true treats a null flag the same as a MyKad number.
            if (mobileUserDetail?.id != null && mobileUserDetail.isPassport != true) {
                binding.llDob.visibility = View.VISIBLE
                // Reads the first six characters of a MyKad number as yyMMdd and shows them as
                // dd-MM-yyyy, e.g. "900115…" becomes "15-01-1990". A passport number holds no date.
                // The two-digit year is placed by SimpleDateFormat within 80 years before and 20
                // years after the current date.
                val year = AppUtils.emptyIfNullOrEmpty(mobileUserDetail.id).substring(0, 6)
                val sb = StringBuilder(year)
                val dateFormat = SimpleDateFormat("yyMMdd", Locale.ENGLISH)
                val date = dateFormat.parse(sb.toString())
                // The same formatter is reused, with applyPattern switching it from the parsing
                // pattern to the display pattern.
                dateFormat.applyPattern("dd-MM-yyyy")
                binding.mtvUserDob.text = AppUtils.emptyIfNullOrEmpty(dateFormat.format(date))
            } else {
                binding.llDob.visibility = View.GONE
            }

            if (mobileUserDetail?.id != null) {
                binding.llIdNo.visibility = View.VISIBLE
                binding.llGender.visibility = View.VISIBLE
                // The last digit of a MyKad number decides gender: even shows female, odd shows
                // male. A passport number holds no gender, so that row is hidden.
                val digit = mobileUserDetail.id?.substring(mobileUserDetail.id!!.length - 1)
                if (mobileUserDetail.isPassport == true) {
                    binding.llGender.visibility = View.GONE
                } else if (Integer.parseInt(digit!!) % 2 == 0) {
                    binding.mtvUserGender.text = getString(R.string.female)
                } else {
                    binding.mtvUserGender.text = getString(R.string.male)
                }

                // Splits a MyKad number into 6-2-rest groups, e.g. "900115141234" becomes
                // "900115-14-1234". A passport number is shown as it is.
                val idNo = StringBuilder(AppUtils.emptyIfNullOrEmpty(mobileUserDetail.id))
                binding.mtvUserIdNo.text =
                    AppUtils.emptyIfNullOrEmpty(
                        if (mobileUserDetail.isPassport == true) idNo.toString()
                        else idNo.substring(0, 6) + "-" + idNo.substring(6, 8) + "-" + idNo.substring(8, idNo.length),
                    )
            } else {
                binding.llIdNo.visibility = View.GONE
                binding.llGender.visibility = View.GONE
            }
        } else {
            binding.llDob.visibility = View.GONE
            binding.llIdNo.visibility = View.GONE
            binding.llGender.visibility = View.GONE
        }

        // An explicit nationality wins. Failing that, a country of "MY" or "Malaysia", in any
        // letter case, shows MALAYSIA, and anything else hides the row.
        if (mobileUserDetail?.nationality != null) {
            binding.llNationality.visibility = View.VISIBLE
            binding.mtvUserNationality.text = mobileUserDetail.nationality!!.uppercase(Locale.getDefault())
        } else if (mobileUserDetail?.country != null && (mobileUserDetail.country.equals("MY", true) || mobileUserDetail.country.equals("Malaysia", true))
        ) {
            binding.llNationality.visibility = View.VISIBLE
            binding.mtvUserNationality.text = "Malaysia".uppercase(Locale.getDefault())
        } else {
            binding.llNationality.visibility = View.GONE
        }

        // With no link, the view keeps whatever image it already has, since no placeholder is set
        // here.
        val avatar = getUserSession().mobileUserDetail()?.avatarImageLink
        if (avatar != null && !AppUtils.isEmptyString(avatar)) {
            Glide.with(this).load(avatar).into(binding.sdvProfilePic)
        }

        binding.mtvUpdate.setOnClickListener {
            bottomSheetDialog.show()
        }

        // Reads the link again at tap time rather than reusing the value above. The full-size
        // viewer opens only when the link is non-empty.
        binding.rlProfile.setOnClickListener {
            val avatar = getUserSession().mobileUserDetail()?.avatarImageLink
            if (avatar != null && !AppUtils.isEmptyString(avatar)) {
                val intent = Intent(this@AccountDetailsActivity, CommonImageActivity::class.java)
                intent.putExtra("IMAGE_URL", avatar)
                startActivity(intent)
            }
        }
    }

    /**
     * Fills the guide layout's texts and hands the view to showIntro. The returned guide is kept
     * so both buttons can dismiss it, and Verify sends the request before closing.
     */
    private fun showVerifyEmailGuide() {
        val customView: View = layoutInflater.inflate(R.layout.guide_verify_email, null)

        val mtvTitle = customView.findViewById<MaterialTextView>(R.id.mtv_title)
        val mtvSubTitle = customView.findViewById<MaterialTextView>(R.id.mtv_sub_title)
        val acbVerify = customView.findViewById<AppCompatButton>(R.id.acb_verify)
        val acbCancel = customView.findViewById<AppCompatButton>(R.id.acb_cancel)

        mtvTitle.text = getString(R.string.verify_your_email_id)
        mtvSubTitle.text =
            getString(R.string.please_click_on_verify_button_to_send_an_email_to_your_registered_email)

        val dataRequest1 =
            IntroViewConfigurer(
                customView,
                activity = this@AccountDetailsActivity,
            )

        val guide = showIntro(true, null, dataRequest1)

        acbVerify.setOnClickListener {
            fetchDashboardAmountDetails()
            guide.dismiss()
        }
        acbCancel.setOnClickListener {
            guide.dismiss()
        }
    }

    /**
     * When offline it only shows a snackbar. Otherwise it sends triggerEmailVerificationLink with
     * a RequestGetUserDashboardAmountDetails that carries only the customer id, and the result
     * arrives on triggerEmailFlow.
     */
    private fun fetchDashboardAmountDetails() {
        if (!AppUtils.isNetworkConnected(this)) {
            this.showSnackBar(binding.root, getString(R.string.no_active_internet))
            return
        } else {
            val token = "Bearer " + PrefsManager.instance.getDecryptedString("TOKEN")
            val customerId: Int = PrefsManager.instance.getAppInt("CUSTOMER_ID")!!
            val requestDashDetails = RequestGetUserDashboardAmountDetails(customerId)
            userInformationViewModel.triggerEmailVerificationLink(token, requestDashDetails)
        }
    }

    /**
     * Asks for page 1 with a page size of 1, so at most one address comes back. That matches
     * renderBillingAddresses, which shows only the first entry.
     */
    private fun fetchBillingAddresses() {
        val token: String = "Bearer " + PrefsManager.instance.getDecryptedString("TOKEN")
        val customerId: Int = PrefsManager.instance.getAppInt("CUSTOMER_ID")!!
        val request =
            RequestGetBillingAddressesList(
                customerId,
                pageNumber = 1,
                pageSize = 1,
                orderBy = "",
                orderByColName = "",
            )
        ekycViewModel.getBillingAddressesList(token, request)
    }

    /**
     * Public, so code outside the class can refresh the user detail. The response is delivered on
     * dashboardViewModel.userInformation, which UserInfoCollector receives.
     */
    fun fetchUserInformation() {
        val token: String = "Bearer " + PrefsManager.instance.getDecryptedString("TOKEN")
        val customerId: Int = PrefsManager.instance.getAppInt("CUSTOMER_ID")!!
        val request = RequestGetUserInformation(custId = customerId)
        dashboardViewModel.getUserInformation(token, request)
    }

    @SuppressLint("SetTextI18n")
    private fun renderBillingAddresses(billingAddressesList: ResponseGetBillingAddressesList.BillingAddressesPage) {
        // A null or empty list leaves the section's visibility as it was. Otherwise the first
        // address fills all six lines.
        if (billingAddressesList.data != null && billingAddressesList.data?.size!! > 0) {
            binding.llBillingAddress.visibility = View.VISIBLE
            binding.mtvUserLine1.text = billingAddressesList.data?.get(0)?.address1
            binding.mtvUserLine2.text = billingAddressesList.data?.get(0)?.address2
            binding.mtvUserCity.text = billingAddressesList.data?.get(0)?.city
            binding.mtvUserState.text = billingAddressesList.data?.get(0)?.state
            binding.mtvUserCountry.text = billingAddressesList.data?.get(0)?.country
            binding.mtvUserPostcode.text = billingAddressesList.data?.get(0)?.postCode
        }
    }

    /**
     * Every result goes to super first, and only the crop result is acted on here.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // request code of the crop screen
            69 -> {
                // A crop that ends without RESULT_OK, or without an output Uri, uploads nothing.
                if (resultCode == android.app.Activity.RESULT_OK) {
                    data?.let {
                        UCrop.getOutputUri(it)?.let { resultUri ->

                            val path =
                                FileUtils.getPath(
                                    this,
                                    resultUri,
                                )
                            Log.e(localClassName, "onActivityResult: path $path ")

                            // The extension is taken from the first dot in the file name, so
                            // "crop.jpg" yields "jpg". Line breaks are removed from the Base64
                            // text so the image goes as a single line.
                            val file = File(path!!)
                            // create File object
                            val fileName = file.name
                            val fileExtension = fileName.substring(fileName.indexOf("."))
                            val imageType = fileExtension.replace(".", "")
                            uploadAvatar(AppUtils.encodeImageToBase64(file).replace("\n", ""), imageType)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each crop writes to a new timestamped JPEG in cacheDir. start(this) returns the result to
     * this activity's onActivityResult.
     */
    private fun cropImage(uri: Uri) {
// Setup crop image aspect ratio 1:1
        val uCrop =
            UCrop.of(
                uri,
                Uri.fromFile(
                    File(cacheDir, "JPEG_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}_.jpg"),
                ),
            ).setAspectRatio(1f, 1f)
        uCrop.start(this)
    }

    /** Reruns the screen's whole load, as on opening it. */
    fun reloadData() = recreate()

    /**
     * A companion can reach the private renderBillingAddresses. Code holding an instance can
     * therefore render a billing page through fillBillingAddresses.
     */
    companion object {
        fun fillBillingAddresses(activity: AccountDetailsActivity, billingAddressesList: ResponseGetBillingAddressesList.BillingAddressesPage) =
            activity.renderBillingAddresses(billingAddressesList)
    }
}
