/*
 * Runs the customer sign-up form. It settles the UI language, reads a referral code from an
 * incoming dynamic link, tries to get the device's last known location, and checks the email,
 * password, confirmation and phone fields as they are typed. The fields unlock in order: each text
 * watcher enables the next field only when every earlier field is valid, and each watcher
 * recomputes the Next button from all four fields. Next runs validateAndSubmit, then
 * checkPhoneNumber. A phone-check result with code 0 triggers sendOtp, and an OTP result with code
 * 0 opens the verification screen with the collected values.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.SignUpBinding
import app.storage.PrefsManager
import app.util.AppUtils
import common.StringUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckPhoneNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTP
import com.zenraren.customer.app.dataClasses.viewModel.SignUpViewModel
import di.ApiModule
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import network.ApiResult
import pub.devrel.easypermissions.EasyPermissions
import logging.AppLogger
import app.constants.AppConstants
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * Receives the outcome of the fine-location request through the EasyPermissions callbacks below;
 * neither callback inspects the request code.
 */
class SignUpActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * Assigned in onCreate before any listener or observer is registered, so every later handler
     * can use it.
     */
    lateinit var binding: SignUpBinding
    private val viewModel: SignUpViewModel by viewModels()
    /**
     * Created in onCreate before checkLocationPermission runs, because requestLocationUpdate reads
     * it right away when permission is already held.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * Passed with both permission requests, the one in checkLocationPermission and the repeat in
     * onPermissionsDenied.
     */
    private val locationRequestCode = 124
    /**
     * Stays null until lastLocation completes successfully with a non-null fix; openVerifyScreen
     * adds coordinates only when it is set.
     */
    private var currentLocation: Location? = null
    // Password visibility
    private var passwordVisible: Boolean = false
    private var confirmPasswordVisible: Boolean = false

    /**
     * Set to true only in the final branch of validateAndSubmit and never reset to false;
     * openVerifyScreen forwards both as extras.
     */
    private var termsAccepted: Boolean = false
    private var privacyAccepted: Boolean = false
    /**
     * Written by checkPhoneNumber and read by sendOtp and openVerifyScreen, so the check, the OTP
     * request and the verification screen all get the same normalized number.
     */
    private var phoneNumber = ""

    /**
     * Resolved once in onCreate and also used to pick the language label shown on this screen.
     */
    private var language = ""

    /**
     * Filled asynchronously by the dynamic-link listener, so it is empty until that listener runs;
     * openVerifyScreen reads whatever value it holds when the OTP succeeds.
     */
    private var referralCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        if (AppUtils.isFirstBlank(PrefsManager.getAppString("DEFAULT_LANGUAGE")!!)) {
            language = "en"
        } else {
            language =
                if (PrefsManager.getAppString("DEFAULT_LANGUAGE")!! == "cn") {
                    "zh"
                } else {
                    PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                }
        }

        // Both listeners run after onCreate returns. A link's "refcode" query parameter becomes
        // the referral code; a missing parameter gives "". With a link, the code is also saved
        // encrypted under DYNAMIC_LINK_REFERRAL_CODE. With no link data, or on failure, the code
        // is reset to "".
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    val deepLink = pendingDynamicLinkData.link
                    AppLogger.log("Activity", "Dynamic link: $deepLink")
                    referralCode = deepLink?.getQueryParameter("refcode") ?: ""
                    PrefsManager.setEncryptedString("DYNAMIC_LINK_REFERRAL_CODE", referralCode)
                    AppLogger.log("Activity", "ReferralCode : $referralCode")
                } else {
                    AppLogger.log("ctivity", "Not received dynamic link")
                    referralCode = ""
                    AppLogger.log("Activity", "ReferralCode : $referralCode")
                }
            }
            .addOnFailureListener {
                AppLogger.log("Activity", "Not received dynamic link")
                referralCode = ""
                AppLogger.log("Activity", "ReferralCode : $referralCode")
            }

        // The language label on this screen is set only in onCreate, so a change made on the other
        // screen is not reflected here by this code.
        binding.llLanguage.setOnClickListener {
            startActivity(Intent(this, ChangeLanguageActivity::class.java))
        }
        setLanguage(language)

        // Stores the normalized code, so the observers' error-language lookup sees "zh" rather
        // than "cn".
        PrefsManager.setAppString("DEFAULT_LANGUAGE", language)

        // Runs before the listeners are set up; the location result arrives later and only fills
        // currentLocation.
        checkLocationPermission()

        // The branches are tried in order. For example, "zh" matches the third branch and shows
        // the Chinese label. If nothing matches, the label keeps the text it already has.
        when {
            AppUtils.containsIgnoreCase(language, "en") -> {
                binding.mtvLanguage.text = getString(R.string.english)
            }

            AppUtils.containsIgnoreCase(language, "ms") -> {
                binding.mtvLanguage.text = getString(R.string.malay)
            }

            AppUtils.containsIgnoreCase(language, "zh") -> {
                binding.mtvLanguage.text = getString(R.string.chinese)
            }

            AppUtils.containsIgnoreCase(language, "cn") -> {
                binding.mtvLanguage.text = getString(R.string.chinese)
            }
        }

        // The flag is flipped first and then decides the mode: HideReturnsTransformationMethod
        // shows plain text, and PasswordTransformationMethod masks it. The label names the action
        // the next tap will take.
        binding.mtvShowHideNewPassword.setOnClickListener {
            passwordVisible = !passwordVisible

            // Toggle password visibility
            if (passwordVisible) {
                passwordVisible = true
                binding.acetNewPassword.transformationMethod = HideReturnsTransformationMethod()
                binding.mtvShowHideNewPassword.text = getString(R.string.hide)
            } else {
                passwordVisible = false
                binding.acetNewPassword.transformationMethod = PasswordTransformationMethod()
                binding.mtvShowHideNewPassword.text = getString(R.string.show)
            }
            // Move cursor to the end of text
            binding.acetNewPassword.setSelection(binding.acetNewPassword.text!!.length)
        }

        // Same toggle as the new-password field, applied to the confirmation field and its own
        // flag.
        binding.mtvShowHideConfirmPassword.setOnClickListener {
            confirmPasswordVisible = !confirmPasswordVisible

            // Toggle password visibility
            if (confirmPasswordVisible) {
                confirmPasswordVisible = true
                binding.acetConfirmPassword.transformationMethod =
                    HideReturnsTransformationMethod()
                binding.mtvShowHideConfirmPassword.text = getString(R.string.hide)
            } else {
                confirmPasswordVisible = false
                binding.acetConfirmPassword.transformationMethod = PasswordTransformationMethod()
                binding.mtvShowHideConfirmPassword.text = getString(R.string.show)
            }
            // Move cursor to the end of text
            binding.acetConfirmPassword.setSelection(binding.acetConfirmPassword.text!!.length)
        }

        // Next is only enabled by the watchers when all four fields pass, but validateAndSubmit
        // checks again, including the consent checkboxes.
        binding.mtvNext.setOnClickListener {
            validateAndSubmit()
        }

        // Clears any loading indicator before leaving through back navigation, instead of starting
        // a sign-in screen.
        binding.mtvSignIn.setOnClickListener {
            hideLoading()
            onBackPressed()
        }

        // Html.fromHtml renders the markup inside the string resource. A tap opens the web view
        // with extra "DashboardActivity" set to 1 and the terms URL built from ApiModule.baseUrl;
        // checking the box is separate.
        binding.tvTermsText.text = Html.fromHtml(getString(R.string.i_have_read_accepted_terms_and_conditions))
        binding.tvTermsText.setOnClickListener {
            val intent = Intent(this, TCAndPPWebViewActivity::class.java)
            intent.putExtra("DashboardActivity", 1)
            intent.putExtra("TermsAndConditions", ApiModule.baseUrl+"/Files/terms.html")
            startActivity(intent)
        }

        binding.tvPolicyText.text = Html.fromHtml(getString(R.string.i_have_read_accepted_privacy_policy))
        // Same pattern as the terms text, with extra value 2 and the privacy policy URL.
        binding.tvPolicyText.setOnClickListener {
            val intent = Intent(this, TCAndPPWebViewActivity::class.java)
            intent.putExtra("DashboardActivity", 2)
            intent.putExtra("PrivacyPolicy", ApiModule.baseUrl+"/Files/policy.html")
            startActivity(intent)
        }

        // Each row and its label mirror their field's focus through the activated state, which the
        // layout can use for highlighting.
        binding.acetEmail.setOnFocusChangeListener { _, hasFocus ->
            binding.rlEmail.isActivated = hasFocus
            binding.mtvEmail.isActivated = hasFocus
        }

        binding.acetNewPassword.setOnFocusChangeListener { _, hasFocus ->
            binding.rlNewPassword.isActivated = hasFocus
            binding.mtvNewPassword.isActivated = hasFocus
        }

        binding.acetConfirmPassword.setOnFocusChangeListener { _, hasFocus ->
            binding.rlConfirmPassword.isActivated = hasFocus
            binding.mtvConfirmPassword.isActivated = hasFocus
        }

        binding.acetPhnNo.setOnFocusChangeListener { _, hasFocus ->
            binding.rlPhnNo.isActivated = hasFocus
            binding.mtvPhnNo.isActivated = hasFocus
        }

        // Start with email row activated
        binding.rlEmail.isActivated = true
        binding.mtvEmail.isActivated = true
        // Email is the only field that starts enabled; the watchers unlock the other fields.
        binding.acetEmail.requestFocus()

        // The password, confirmation and phone rows stay disabled until the watchers find all
        // earlier fields valid.
        binding.rlNewPassword.isEnabled = false
        binding.acetNewPassword.isEnabled = false

        binding.rlConfirmPassword.isEnabled = false
        binding.acetConfirmPassword.isEnabled = false

        binding.rlPhnNo.isEnabled = false
        binding.acetPhnNo.isEnabled = false

        // Watchers are attached after the initial enabled states are set, and the two result
        // collectors are launched last.
        setupTextWatchers()
        observeCheckPhoneNumberApiResponse()
        observeSendOTPForSignUpApiResponse()
    }

    /**
     * Any grant reads the last known location.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        requestLocationUpdate()
    }

    /**
     * A permanently denied permission only shows a message. Otherwise the permission is asked
     * for again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The request is repeated after every denial that is not permanent, so the user is asked
        // again until they grant it or deny it permanently.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showSnackBar(binding.root, getString(R.string.location_permission_denied))
        } else {
            showSnackBar(binding.root, getString(R.string.location_permission_denied))
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.need_to_access_location_for_registration),
                locationRequestCode,
                locationPermission
            )
        }
    }

    /**
     * Runs only after a permission check: either checkLocationPermission saw the permission held,
     * or onPermissionsGranted was called.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdate() {
        // lastLocation can complete with a null result when no recent fix exists. That case shows
        // the same denial message and leaves currentLocation unchanged.
        fusedLocationClient.lastLocation
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful && task.result != null) {
                    currentLocation = task.result // Update the location state
                } else {
                    showSnackBar(binding.root, getString(R.string.location_permission_denied))
                }
            }
    }

    /**
     * Each watcher reacts only to its own field. For example, if the email becomes invalid after
     * every field is filled, Next is turned off, but the confirmation and phone fields stay
     * enabled until their own watchers run again.
     */
    private fun setupTextWatchers() {
        binding.acetEmail.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty email hides the check icon with INVISIBLE, which keeps its layout
                // space, and hides the error with GONE. It also turns off Next and the password
                // field.
                if (s.toString().isNotEmpty()) {
                    binding.llEmailCheck.visibility = View.VISIBLE
                    // An invalid email shows the exclamation icon, disables the check container,
                    // turns off Next, and shows the error text with the support line.
                    if (!AppUtils.isValidEmail(s.toString())) {
                        binding.llEmailCheck.isEnabled = false
                        binding.ivEmailCheck.setImageResource(R.drawable.ic_exclamation_mark)
                        binding.ivEmailCheck.setColorFilter(resources.getColor(R.color.white))
                        binding.mtvNext.isEnabled = false
                        binding.mtvEmailError.visibility = View.VISIBLE
                        binding.mtvEmailError.text = "${getString(R.string.please_enter_valid_email)}\n${getString(R.string.please_contact_customer_support)}"
                    } else {
                        binding.llEmailCheck.isEnabled = true
                        binding.ivEmailCheck.setImageResource(R.drawable.ic_check)
                        binding.ivEmailCheck.setColorFilter(resources.getColor(R.color.white))
                        binding.mtvEmailError.visibility = View.GONE
                        // A valid email alone is not enough: Next needs all four fields to pass.
                        // The same expression is repeated in every watcher, because a change to
                        // any field can complete the form.
                        binding.mtvNext.isEnabled = AppUtils.isValidEmail(binding.acetEmail.text.toString())
                                && AppUtils.isValidPassword(binding.acetNewPassword.text.toString())
                                && binding.acetNewPassword.text.toString() == binding.acetConfirmPassword.text.toString()
                                && AppUtils.isValidPhoneNumber(binding.acetPhnNo.text.toString())
                    }
                    // The password row and field are enabled exactly when the email is valid,
                    // whatever was typed into the password field.
                    binding.rlNewPassword.isEnabled = AppUtils.isValidEmail(binding.acetEmail.text.toString())
                    binding.acetNewPassword.isEnabled = AppUtils.isValidEmail(binding.acetEmail.text.toString())
                } else {
                    binding.mtvEmailError.visibility = View.GONE
                    binding.llEmailCheck.visibility = View.INVISIBLE
                    binding.mtvNext.isEnabled = false
                    binding.rlNewPassword.isEnabled = false
                    binding.acetNewPassword.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.acetNewPassword.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.llNewPasswordCheck.visibility = View.VISIBLE
                    binding.mtvShowHideNewPassword.visibility = View.VISIBLE
                    // This watcher never hides mtvNewPasswordError; it only recolors it, red while
                    // the password fails isValidPassword and gray otherwise.
                    if (!AppUtils.isValidPassword(s.toString())) {
                        binding.llNewPasswordCheck.isEnabled = false
                        binding.ivNewPasswordCheck.setImageResource(R.drawable.ic_exclamation_mark)
                        binding.ivNewPasswordCheck.setColorFilter(resources.getColor(R.color.white))
                        binding.mtvNext.isEnabled = false
                        binding.mtvNewPasswordError.setTextColor(resources.getColor(R.color.colorPrimaryRed))
                    } else {
                        binding.llNewPasswordCheck.isEnabled = true
                        binding.ivNewPasswordCheck.setImageResource(R.drawable.ic_check)
                        binding.ivNewPasswordCheck.setColorFilter(resources.getColor(R.color.white))
                        binding.mtvNewPasswordError.setTextColor(resources.getColor(R.color.colorGrayThick))
                        // This expression also compares the new password with the confirmation, so
                        // changing the new password after confirming still turns Next off when
                        // they differ.
                        binding.mtvNext.isEnabled = AppUtils.isValidEmail(binding.acetEmail.text.toString())
                                && AppUtils.isValidPassword(binding.acetNewPassword.text.toString())
                                && binding.acetNewPassword.text.toString() == binding.acetConfirmPassword.text.toString()
                                && AppUtils.isValidPhoneNumber(binding.acetPhnNo.text.toString())
                    }

                    // The confirmation field is enabled only while both the email and the new
                    // password are valid.
                    binding.rlConfirmPassword.isEnabled = AppUtils.isValidEmail(binding.acetEmail.text.toString()) && AppUtils.isValidPassword(binding.acetNewPassword.text.toString())
                    binding.acetConfirmPassword.isEnabled = AppUtils.isValidEmail(binding.acetEmail.text.toString()) && AppUtils.isValidPassword(binding.acetNewPassword.text.toString())
                } else {
                    // Emptying the password also disables the confirmation field, but does not
                    // clear what was typed there.
                    binding.mtvNewPasswordError.setTextColor(resources.getColor(R.color.colorGrayThick))
                    binding.llNewPasswordCheck.visibility = View.INVISIBLE
                    binding.mtvShowHideNewPassword.visibility = View.INVISIBLE
                    binding.mtvNext.isEnabled = false

                    binding.rlConfirmPassword.isEnabled = false
                    binding.acetConfirmPassword.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })


        binding.acetConfirmPassword.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Comparison needs both the confirmation and the new password to be non-empty;
                // otherwise the icon and error are hidden and the phone field is locked.
                if (s.toString().isNotEmpty() && binding.acetNewPassword.text.toString().isNotEmpty()) {
                    binding.llConfirmPasswordCheck.visibility = View.VISIBLE
                    binding.mtvShowHideConfirmPassword.visibility = View.VISIBLE
                    // Exact string comparison: "abc1" and "abc1 " differ, so a trailing space
                    // counts as a mismatch.
                    if (s.toString() != binding.acetNewPassword.text.toString()) {
                        binding.llConfirmPasswordCheck.isEnabled = false
                        binding.ivConfirmPasswordCheck.setImageResource(R.drawable.ic_exclamation_mark)
                        binding.ivConfirmPasswordCheck.setColorFilter(resources.getColor(R.color.white))
                        binding.mtvNext.isEnabled = false
                        binding.mtvConfirmPasswordError.visibility = View.VISIBLE
                        binding.mtvConfirmPasswordError.text = "${getString(R.string.confirm_pwd_not_match_with_new_pwd)}\n${getString(R.string.please_contact_customer_support)}"
                    } else {
                        binding.llConfirmPasswordCheck.isEnabled = true
                        binding.ivConfirmPasswordCheck.setImageResource(R.drawable.ic_check)
                        binding.ivConfirmPasswordCheck.setColorFilter(resources.getColor(R.color.white))
                        binding.mtvConfirmPasswordError.visibility = View.GONE
                        binding.mtvNext.isEnabled = AppUtils.isValidEmail(binding.acetEmail.text.toString())
                                && AppUtils.isValidPassword(binding.acetNewPassword.text.toString())
                                && binding.acetNewPassword.text.toString() == binding.acetConfirmPassword.text.toString()
                                && AppUtils.isValidPhoneNumber(binding.acetPhnNo.text.toString())
                    }
                    // The phone field unlocks only when the email is valid, the password is valid,
                    // and the two password fields match.
                    binding.rlPhnNo.isEnabled = AppUtils.isValidEmail(binding.acetEmail.text.toString()) && AppUtils.isValidPassword(binding.acetNewPassword.text.toString()) && binding.acetNewPassword.text.toString() == binding.acetConfirmPassword.text.toString()
                    binding.acetPhnNo.isEnabled = AppUtils.isValidEmail(binding.acetEmail.text.toString()) && AppUtils.isValidPassword(binding.acetNewPassword.text.toString()) && binding.acetNewPassword.text.toString() == binding.acetConfirmPassword.text.toString()
                } else {
                    binding.mtvConfirmPasswordError.visibility = View.GONE
                    binding.llConfirmPasswordCheck.visibility = View.INVISIBLE
                    binding.mtvShowHideConfirmPassword.visibility = View.INVISIBLE
                    binding.mtvNext.isEnabled = false
                    binding.rlPhnNo.isEnabled = false
                    binding.acetPhnNo.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.acetPhnNo.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Last field in the chain: it unlocks nothing further and only updates its own
                // icon, its error text and the Next button.
                if (s.toString().isNotEmpty()) {
                    binding.llPhnNoCheck.visibility = View.VISIBLE
                    if (!AppUtils.isValidPhoneNumber(s.toString())) {
                        binding.llPhnNoCheck.isEnabled = false
                        binding.ivPhnNoCheck.setImageResource(R.drawable.ic_exclamation_mark)
                        binding.ivPhnNoCheck.setColorFilter(resources.getColor(R.color.white))
                        binding.mtvNext.isEnabled = false
                        binding.mtvPhnNoError.visibility = View.VISIBLE
                        binding.mtvPhnNoError.text = "${getString(R.string.please_enter_valid_phone_number)}\n${getString(R.string.please_contact_customer_support)}"
                    } else {
                        binding.llPhnNoCheck.isEnabled = true
                        binding.ivPhnNoCheck.setImageResource(R.drawable.ic_check)
                        binding.ivPhnNoCheck.setColorFilter(resources.getColor(R.color.white))
                        binding.mtvPhnNoError.visibility = View.GONE
                        // Uses the watcher's own text for the phone check; the other three
                        // conditions are read from the fields.
                        binding.mtvNext.isEnabled = AppUtils.isValidEmail(binding.acetEmail.text.toString())
                                && AppUtils.isValidPassword(binding.acetNewPassword.text.toString())
                                && binding.acetNewPassword.text.toString() == binding.acetConfirmPassword.text.toString()
                                && AppUtils.isValidPhoneNumber(s.toString())
                    }
                } else {
                    // An empty phone field hides its error and icon and turns off Next.
                    binding.mtvPhnNoError.visibility = View.GONE
                    binding.llPhnNoCheck.visibility = View.INVISIBLE
                    binding.mtvNext.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * When permission is already held, the location is read at once; otherwise the result comes
     * back through onPermissionsGranted or onPermissionsDenied.
     */
    private fun checkLocationPermission() {
        // Check if the app has the fine location permission
        if (hasLocationPermission()) {
            // If permission is granted, fetch the location update
            requestLocationUpdate()
        } else {
            // If permission is not granted, request it
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.need_to_access_location_for_registration),
                locationRequestCode, // Request code to identify the request
                locationPermission // Location permission to request
            )
        }
    }

    // Helper function to check if the app has the required location permission
    private fun hasLocationPermission(): Boolean {
        // Use EasyPermissions to check for the location permission
        return EasyPermissions.hasPermissions(this, locationPermission)
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Empty checks use trimmed text,
     * and validity checks use the raw text. For example, a valid email and password with an empty
     * confirmation shows only the confirmation snack bar. The phone format is not checked here;
     * only the watchers use it.
     */
    private fun validateAndSubmit() {
        if (StringUtils.isEmpty(binding.acetEmail.text.toString().trim())) {
            showSnackBar(binding.root, "${getString(R.string.email_should_not_be_empty)}\n${getString(R.string.please_contact_customer_support)}")
            return
        } else if(!AppUtils.isValidEmail(binding.acetEmail.text.toString())) {
            showSnackBar(binding.root, "${getString(R.string.please_enter_valid_email)}\n${getString(R.string.please_contact_customer_support)}")
            return
        } else if (StringUtils.isEmpty(binding.acetNewPassword.text.toString().trim())) {
            showSnackBar(binding.root, "${getString(R.string.passoword_should_not_be_empty)}\n${getString(R.string.please_contact_customer_support)}")
            return
        } else if (StringUtils.isEmpty(binding.acetConfirmPassword.text.toString().trim())) {
            showSnackBar(binding.root, "Confirm Password should not be empty\n${getString(R.string.please_contact_customer_support)}")
            return
        } else if (StringUtils.isEmpty(binding.acetPhnNo.text.toString().trim())) {
            showSnackBar(binding.root, "${getString(R.string.phone_number_should_not_be_empty)}\n${getString(R.string.please_contact_customer_support)}")
            return
        } else if (!binding.mcbTermsAndConditions.isChecked) {
            showSnackBar(binding.root, "${getString(R.string.read_terms_and_conditions)}\n${getString(R.string.please_contact_customer_support)}")
            return
        } else if (!binding.mcbPrivacyPolicy.isChecked) {
            showSnackBar(binding.root, "${getString(R.string.read_privacy_policy)}\n${getString(R.string.please_contact_customer_support)}")
            return
        } else if (!AppUtils.isValidPassword(binding.acetNewPassword.text.toString())) {
            // Password problems do not show a snack bar: the field gets focus, the keyboard opens,
            // and an inline error is shown.
            binding.acetNewPassword.requestFocus()
            AppUtils.showKeyboard(this, binding.acetNewPassword)
            binding.acetNewPassword.error = getString(R.string.password_error)
            return
        } else if (binding.acetNewPassword.text.toString() != binding.acetConfirmPassword.text.toString()) {
            binding.acetConfirmPassword.requestFocus()
            AppUtils.showKeyboard(this, binding.acetConfirmPassword)
            binding.acetConfirmPassword.error = getString(R.string.confirm_pwd_not_match_with_new_pwd)
            return
        } else {
            if (binding.mcbTermsAndConditions.isChecked) {
                termsAccepted = true
            }
            if (binding.mcbPrivacyPolicy.isChecked) {
                privacyAccepted = true
            }
            checkPhoneNumber()
        }
    }

    private fun checkPhoneNumber() {
        // The value is trimmed before normalization.
        val apiNumber = binding.acetPhnNo.text.toString().trim()
        // Normalizes to an international number by stripping hyphens and forcing a "+60" prefix;
        // other characters such as spaces are kept.
        phoneNumber = AppUtils.toMalaysianPhoneNumber(apiNumber)

        // phoneNumber is already updated when there is no connection; the request is simply not
        // sent, and the user can press Next again.
        if (!AppUtils.isNetworkConnected(this)) {
            showSnackBar(binding.root, getString(R.string.no_active_internet))
            return
        }

        val number = RequestCheckPhoneNumber(phoneNumber)

        // The answer arrives through phoneNumberResult, handled in
        // observeCheckPhoneNumberApiResponse, and a code of 0 continues to sendOtp.
        viewModel.checkPhoneNumber(number)
    }

    /**
     * Called only from the phone-check observer after a code of 0, so phoneNumber already holds
     * the normalized value.
     */
    private fun sendOtp() {
        val otp = RequestSendOTP(
            phoneNumber
        )
        viewModel.sendOTPForRegistration(otp)
    }

    /**
     * Mode 1 and the sign-up values go to the verification screen. The email and password are
     * trimmed here, and the referral code is whatever the dynamic-link listener has set by this
     * time.
     */
    private fun openVerifyScreen() {
        val intent = Intent(this, VerifySignUpAccountActivity::class.java)
            .putExtra(
                AppConstants.IntentKeys.modeKey, 1
            )
            .putExtra(AppConstants.IntentKeys.emailKey, binding.acetEmail.text.toString().trim())
            .putExtra(
                AppConstants.IntentKeys.passwordKey,
                binding.acetNewPassword.text.toString().trim()
            )
            .putExtra(AppConstants.IntentKeys.phoneKey, phoneNumber)
            .putExtra(AppConstants.IntentKeys.referralKey, referralCode)
            .putExtra(AppConstants.IntentKeys.termsKey, termsAccepted)
            .putExtra(AppConstants.IntentKeys.privacyKey, privacyAccepted)

        // Safely let into currentLocation and pass its values to the intent
        currentLocation?.let { location ->
            intent.putExtra(AppConstants.IntentKeys.longitudeKey, location.longitude)
            intent.putExtra(AppConstants.IntentKeys.latitudeKey, location.latitude)
        }

        // This screen is not finished, so going back from verification returns to the filled form.
        startActivity(intent)
    }

    // region Observers
    private fun observeCheckPhoneNumberApiResponse() {
        // launchWhenStarted suspends collection while the activity is stopped and resumes it on
        // start. Loading shows the indicator; every other state hides it. Error uses !!, so it
        // assumes the message is not null.
        lifecycleScope.launchWhenStarted {
            viewModel.phoneNumberResult.collect { uiState ->
                when (uiState) {
                    is ApiResult.Loading -> {
                        showLoading()
                    }
                    is ApiResult.Idle -> {
                        hideLoading()
                    }

                    is ApiResult.Error -> {
                        hideLoading()
                        showSnackBar(binding.root, uiState.message!!)
                    }

                    is ApiResult.Success -> {
                        hideLoading()
                        val response = uiState.data
                        // A code of 0 means the number passed, and the OTP request follows. Any
                        // other code picks a localized message by the stored language; for
                        // example, a stored "zh" uses errorMessage.cn.
                        if (response.code == 0) {
                            // Continue to next step or navigate
                            sendOtp()
                        } else {
                            if (response.errorMessage != null) {
                                val errorMessage = when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                    "cn", "zh" -> {
                                        response.errorMessage!!.cn
                                    }

                                    "ms" -> {
                                        response.errorMessage!!.ms
                                    }

                                    "en" -> {
                                        response.errorMessage!!.en
                                    }

                                    else -> {
                                        // Languages other than cn, zh, ms and en fall back to the
                                        // plain error string; !! assumes it is present.
                                        response.error!!
                                    }
                                }
                                showSnackBar(binding.root, errorMessage)
                            } else {
                                showSnackBar(binding.root, response.error!!)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same state handling as the phone-check collector, applied to the OTP request's result.
     */
    private fun observeSendOTPForSignUpApiResponse() {
        lifecycleScope.launchWhenStarted {
            viewModel.sendOtpResult.collect { uiState ->
                when (uiState) {
                    is ApiResult.Loading -> {
                        showLoading()
                    }
                    is ApiResult.Idle -> {
                        hideLoading()
                    }

                    is ApiResult.Error -> {
                        hideLoading()
                        showSnackBar(binding.root, uiState.message!!)
                    }

                    is ApiResult.Success -> {
                        hideLoading()
                        val response = uiState.data
                        // A code of 0 opens the verification screen with the collected values;
                        // other codes show an error chosen the same way as in the phone-check
                        // collector.
                        if (response.code == 0) {
                            // Continue to next step or navigate
                            openVerifyScreen()
                        } else {
                            if (response.errorMessage != null) {
                                val errorMessage = when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                    "cn", "zh" -> {
                                        response.errorMessage!!.cn
                                    }

                                    "ms" -> {
                                        response.errorMessage!!.ms
                                    }

                                    "en" -> {
                                        response.errorMessage!!.en
                                    }

                                    else -> {
                                        response.error!!
                                    }
                                }
                                showSnackBar(binding.root, errorMessage)
                            } else {
                                showSnackBar(binding.root, response.error!!)
                            }
                        }
                    }
                }
            }
        }
    }
    //endregion
}
