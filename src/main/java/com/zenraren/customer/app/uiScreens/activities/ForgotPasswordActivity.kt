/*
 * Runs a two-step password reset by phone number. The first tap on the reset button checks and
 * normalises the number and asks the view model to send an OTP. A successful reply opens the
 * verification screen for a result. A six-character OTP coming back unlocks the password fields
 * and switches the same button to the reset step, which posts the number, new password and OTP.
 * Both requests report through view-model flows that are collected from onCreate, and text
 * watchers enable the button only while the current inputs pass their checks.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import network.ApiResult
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestResetPassword
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTP
import com.zenraren.customer.app.dataClasses.viewModel.ChangePasswordViewModel
import app.constants.IntentKeys
import app.binding.ForgotPasswordBinding
import app.storage.PrefsManager
import app.util.AppUtils

class ForgotPasswordActivity : BaseActivity() {
    private lateinit var binding: ForgotPasswordBinding
    private var passwordVisible: Boolean = false
    private var confirmPasswordVisible: Boolean = false
    /**
     * Shared view model: submitResetPassword triggers its requests, and the two observe methods
     * collect its sendOtpFlow and resetPasswordFlow.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * Phase flag for submitResetPassword. It stays false until onActivityResult receives a
     * six-character OTP, and then flips the next button tap from sending an OTP to resetting the
     * password.
     */
    private var otpVerified: Boolean = false
    /**
     * OTP returned by the verification screen and sent with the reset request. It stays empty
     * until that screen returns RESULT_OK.
     */
    private var otp = ""
    /**
     * Normalised number set by onSendOtpClick on every tap and reused by both requests and by the
     * verification screen extra.
     */
    private var phoneNumber = ""
    /**
     * Request code passed to startActivityForResult in openVerifyScreen. onActivityResult must
     * match it to accept the returned OTP.
     */
    private var otpRequestCode = 1001
    /**
     * Resolved language code from onCreate, with "cn" rewritten to "zh" and a blank preference
     * falling back to "en".
     */
    private var language = ""
    /**
     * Picks the step from otpVerified: before verification it only requests an OTP, and afterwards
     * it sends the reset request.
     */
    private fun submitResetPassword(){
        if (!otpVerified) {
            viewModel.sendOTPForResetPassword(
                RequestSendOTP(phoneNumber)
            )
        } else {
            // Only the confirm field is validated here; the text watchers gate the button on the
            // two password fields matching. On failure the field is focused with the keyboard
            // shown, and the request is skipped.
            if (!AppUtils.isValidPassword(binding.acetConfirmPassword.text.toString())) {
                binding.acetConfirmPassword.requestFocus()
                AppUtils.showKeyboard(this, binding.acetConfirmPassword)
                binding.acetConfirmPassword.error = getString(R.string.password_error)
                return
            }
            // The reset pairs the number used for the OTP with the OTP captured in
            // onActivityResult, so both must come from the same verification round.
            viewModel.resetPassword(
                RequestResetPassword(
                    phoneNumber,AppUtils.emptyIfNullOrEmpty(binding.acetConfirmPassword.text.toString().trim()),otp
                )
            )
        }

    }
    /**
     * Called only after a send-OTP reply with code 0. The screen's result returns to
     * onActivityResult under otpRequestCode.
     */
    private fun openVerifyScreen() {
        val intent = Intent(this, VerifySignUpAccountActivity::class.java)
        intent.putExtra(
            IntentKeys.IntentExtras.phoneNumberKey(),
            phoneNumber
        )
        // Extra that the verification screen can read to tell this flow apart from sign-up; the
        // value 2 is passed through as is.
        intent.putExtra("FORGOT_PASSWORD", 2)
        startActivityForResult(intent, otpRequestCode)
    }
    /**
     * Normalises the typed number to the +60 form (AppUtils.toMalaysianPhoneNumber) before either
     * phase runs.
     */
    private fun onSendOtpClick(view: View) {
        // Runs for both steps because the same button drives them. After verification the phone
        // field is disabled, so the number normally stays the same.
        val phone = binding.acetPhnNo.text.toString().trim()
        // An invalid number shows a snackbar and sends nothing, whichever step is active.
        if (!AppUtils.isValidPhoneNumber(phone)) {
            showSnackBar(binding.root, resources.getString(R.string.please_enter_valid_phone_number))
            return
        }else{
            //convert to Malaysia country code itself
            phoneNumber = AppUtils.toMalaysianPhoneNumber(phone)
        }
        submitResetPassword()
    }

    private fun onLanguageClick(view: View?) {
        startActivity(Intent(this, ChangeLanguageActivity::class.java))
    }

    /**
     * Loading is hidden first so a pending request's overlay does not remain while leaving the
     * screen.
     */
    private fun onBackClick(view: View?) {
        hideLoading()
        onBackPressed()
    }

    /**
     * Flips the new-password field between plain and masked text and sets the label to the action
     * the next tap will perform.
     */
    private fun togglePasswordVisibility(view: View?) {
        if (!passwordVisible) {
            passwordVisible = true
            binding.acetNewPassword.transformationMethod = HideReturnsTransformationMethod()
            binding.mtvShowHideNewPassword.text = getString(R.string.hide)
        } else {
            passwordVisible = false
            binding.acetNewPassword.transformationMethod = PasswordTransformationMethod()
            binding.mtvShowHideNewPassword.text = getString(R.string.show)
        }
        //set cursor at text end
        binding.acetNewPassword.setSelection(binding.acetNewPassword.text!!.length)
    }

    /**
     * Same toggle as togglePasswordVisibility, but for the confirm field with its own flag and
     * label.
     */
    private fun toggleConfirmPasswordVisibility(view: View?) {
        if (!confirmPasswordVisible) {
            confirmPasswordVisible = true
            binding.acetConfirmPassword.transformationMethod = HideReturnsTransformationMethod()
            binding.mtvShowHideConfirmPassword.text = getString(R.string.hide)
        } else {
            confirmPasswordVisible = false
            binding.acetConfirmPassword.transformationMethod = PasswordTransformationMethod()
            binding.mtvShowHideConfirmPassword.text = getString(R.string.show)
        }
        //set cursor at text end
        binding.acetConfirmPassword.setSelection(binding.acetConfirmPassword.text!!.length)
    }

    /**
     * Attached to acetEmail in onCreate. It mirrors focus into the activated state of rlEmail and
     * mtvEmail so their activated styling shows while the field is focused.
     */
    private fun onPhoneFocusChanged(view: View?, iSFocused: Boolean) {
        if (iSFocused) {
            binding.rlEmail.isActivated = true
            binding.mtvEmail.isActivated = true
        } else {
            binding.rlEmail.isActivated = false
            binding.mtvEmail.isActivated = false
        }
    }

    /**
     * Attached to acetPhnNo. It mirrors focus into the activated state of the phone row and its
     * label.
     */
    private fun onOtpFocusChanged(view: View?, iSFocused: Boolean) {
        if (iSFocused) {
            binding.rlPhnNo.isActivated = true
            binding.mtvPhnNo.isActivated = true
        } else {
            binding.rlPhnNo.isActivated = false
            binding.mtvPhnNo.isActivated = false
        }
    }

    /**
     * Attached to acetNewPassword. It marks the new-password row and label activated while the
     * field has focus.
     */
    private fun onPasswordFocusChanged(view: View?, iSFocused: Boolean) {
        if (iSFocused) {
            binding.rlNewPassword.isActivated = true
            binding.mtvNewPassword.isActivated = true
        } else {
            binding.rlNewPassword.isActivated = false
            binding.mtvNewPassword.isActivated = false
        }
    }

    /**
     * Attached to acetConfirmPassword. It marks the confirm row and label activated while the
     * field has focus.
     */
    private fun onConfirmPasswordFocusChanged(view: View?, iSFocused: Boolean) {
        if (iSFocused) {
            binding.rlConfirmPassword.isActivated = true
            binding.mtvConfirmPassword.isActivated = true
        } else {
            binding.rlConfirmPassword.isActivated = false
            binding.mtvConfirmPassword.isActivated = false
        }
    }

    /**
     * Reached only when the reset reply has code 0.
     */
    private fun showResetSuccess() {
        showSuccessMessage(binding.mtvResetPassword, getString(R.string.passowrd_reset_successful))
        // Handler() binds to the calling thread's looper, here the main thread, so the screen
        // closes on the UI thread after one second, leaving the success message visible briefly.
        Handler().postDelayed({ onBackPressed() }, 1000)
    }

    /**
     * Installs live validation on the phone, new-password and confirm fields. Each watcher reruns
     * its check in afterTextChanged and updates the check icon, error text and whether
     * mtvResetPassword is enabled. Because each watcher writes the enabled state, the last field
     * edited decides it.
     */
    private fun setupTextWatchers() {
        binding.acetPhnNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Empty text hides the check and error and disables the button. Any other text shows
            // the check and enables the button only for a valid number.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.length > 0) {
                    binding.llPhnNoCheck.setVisibility(View.VISIBLE)
                    if (!AppUtils.isValidPhoneNumber(text)) {
                        binding.llPhnNoCheck.isEnabled = false
                        binding.ivPhnNoCheck.setImageResource(R.drawable.ic_exclamation_mark)
                        binding.ivPhnNoCheck.setColorFilter(resources.getColor(R.color.white))
                        binding.mtvResetPassword.isEnabled = false
                        //error
                        binding.mtvPhnNoError.visibility = View.VISIBLE
                        // The error text is two lines: the invalid-number message, a newline, then
                        // the contact-support message.
                        binding.mtvPhnNoError.text =
                            getString(R.string.please_enter_valid_phone_number) + "\n" + getString(R.string.please_contact_customer_support)
                    } else {
                        binding.llPhnNoCheck.isEnabled = true
                        binding.ivPhnNoCheck.setImageResource(R.drawable.ic_check)
                        binding.ivPhnNoCheck.setColorFilter(resources.getColor(R.color.white))
                        //no error
                        binding.mtvPhnNoError.visibility = View.INVISIBLE
                        // A valid number alone enables the button here, which is what the OTP step
                        // needs before the password fields are shown.
                        binding.mtvResetPassword.isEnabled = AppUtils.isValidPhoneNumber(
                            binding.acetPhnNo.text.toString()
                        )
                    }
                } else {
                    //no error
                    binding.mtvPhnNoError.visibility = View.INVISIBLE
                    binding.llPhnNoCheck.visibility = View.INVISIBLE
                    binding.mtvResetPassword.isEnabled = false
                }
            }
        })
        binding.acetNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // A valid new password turns the check green, but the button is enabled only if the
            // password is valid, equals the confirm field and the number is valid. For example,
            // typing a valid password while the confirm field is still empty leaves the button
            // disabled.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.length > 0) {
                    binding.llNewPasswordCheck.visibility = View.VISIBLE
                    binding.mtvShowHideNewPassword.visibility = View.VISIBLE
                    if (!AppUtils.isValidPassword(text)) {
                        binding.llNewPasswordCheck.isEnabled = false
                        binding.ivNewPasswordCheck.setImageResource(R.drawable.ic_exclamation_mark)
                        binding.ivNewPasswordCheck.setColorFilter(resources.getColor(R.color.white))
                        binding.mtvResetPassword.isEnabled = false
                        //error
                        binding.mtvNewPasswordError.setTextColor(resources.getColor(R.color.colorPrimaryRed))
                    } else {
                        binding.llNewPasswordCheck.isEnabled = true
                        binding.ivNewPasswordCheck.setImageResource(R.drawable.ic_check)
                        binding.ivNewPasswordCheck.setColorFilter(resources.getColor(R.color.white))
                        //no error
                        binding.mtvNewPasswordError.setTextColor(resources.getColor(R.color.colorGrayThick))
                        // Rechecks all three conditions from the current field contents rather
                        // than trusting the other watchers' last results.
                        binding.mtvResetPassword.isEnabled =
                            (AppUtils.isValidPassword(binding.acetNewPassword.text.toString())
                                    && binding.acetNewPassword.text.toString() ==
                                binding.acetConfirmPassword.text.toString()
                                    && AppUtils.isValidPhoneNumber(binding.acetPhnNo.text.toString()))
                    }
                } else {
                    //no error
                    binding.mtvNewPasswordError.setTextColor(resources.getColor(R.color.colorGrayThick))
                    binding.llNewPasswordCheck.visibility = View.INVISIBLE
                    binding.mtvShowHideNewPassword.visibility = View.INVISIBLE
                    binding.mtvResetPassword.isEnabled = false
                }
            }
        })
        binding.acetConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Validation runs only when both password fields have text. If either is empty, the
            // check, error and toggle are hidden and the button is disabled.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.length > 0 && binding.acetNewPassword.text.toString().length > 0) {
                    binding.llConfirmPasswordCheck.visibility = View.VISIBLE
                    binding.mtvShowHideConfirmPassword.visibility = View.VISIBLE
                    // A plain string comparison with the new password, so a difference in case or
                    // whitespace counts as a mismatch.
                    if (text != binding.acetNewPassword.text.toString()) {
                        binding.llConfirmPasswordCheck.isEnabled = false
                        binding.ivConfirmPasswordCheck.setImageResource(R.drawable.ic_exclamation_mark)
                        binding.ivConfirmPasswordCheck.setColorFilter(resources.getColor(R.color.white))
                        binding.mtvResetPassword.isEnabled = false
                        //error
                        binding.mtvConfirmPasswordError.visibility = View.VISIBLE
                        // Two-line error: the mismatch message, a newline, then the
                        // contact-support message.
                        binding.mtvConfirmPasswordError.text =
                            getString(R.string.confirm_pwd_not_match_with_new_pwd) + "\n" + getString(
                                R.string.please_contact_customer_support
                            )
                    } else {
                        binding.llConfirmPasswordCheck.isEnabled = true
                        binding.ivConfirmPasswordCheck.setImageResource(R.drawable.ic_check)
                        binding.ivConfirmPasswordCheck.setColorFilter(resources.getColor(R.color.white))
                        //no error
                        binding.mtvConfirmPasswordError.visibility = View.INVISIBLE
                        // Same three-way condition as the new-password watcher, so editing either
                        // field can enable the button once both agree.
                        binding.mtvResetPassword.isEnabled =
                            (AppUtils.isValidPassword(binding.acetNewPassword.text.toString())
                                    && binding.acetNewPassword.text.toString() ==
                                binding.acetConfirmPassword.text.toString()
                                    && AppUtils.isValidPhoneNumber(binding.acetPhnNo.text.toString()))
                    }
                } else {
                    binding.mtvConfirmPasswordError.visibility = View.INVISIBLE
                    binding.llConfirmPasswordCheck.visibility = View.INVISIBLE
                    binding.mtvShowHideConfirmPassword.visibility = View.INVISIBLE
                    binding.mtvResetPassword.isEnabled = false
                }
            }
        })
    }

    /**
     * Completes the first step. Only a RESULT_OK reply to otpRequestCode that carries data is
     * handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == otpRequestCode && resultCode == RESULT_OK) {
            data?.let {
                // Calling toString on a missing extra gives the text "null", which is four
                // characters long and fails the length check below, so the screen stays in the OTP
                // step.
                otp =
                    it.getStringExtra("OTP")
                        .toString()
                // A six-character OTP locks the phone field, reveals the password frame and
                // relabels the button. Setting otpVerified here makes the next tap take the reset
                // branch of submitResetPassword.
                if (otp.length == 6) {
                    binding.acetPhnNo.isEnabled = false
                    binding.mtvSubTitle.text = resources
                        .getString(R.string.type_in_your_new_password)
                    binding.llPasswordFrame.visibility = View.VISIBLE
                    otpVerified = true
                    binding.mtvResetPassword.text = getString(R.string.reset_password_title)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get default language first
        // Default to English if no language set
        language = if (!AppUtils.isBlank(
                PrefsManager.getAppString("DEFAULT_LANGUAGE")
            )
        ) {
            // A stored "cn" becomes "zh". Any other non-blank value is used unchanged, and a blank
            // preference gives "en".
            if ((PrefsManager
                    .getAppString("DEFAULT_LANGUAGE")!!
                        == "cn")
            ) "zh" else PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
        } else "en"
        // Sets the language label through AppUtils.containsIgnoreCase checks in order, so the
        // first matching code wins.
        if (AppUtils.containsIgnoreCase(language, "en")) {
            binding.mtvLanguage.text = getString(R.string.english)
        } else if (AppUtils.containsIgnoreCase(language, "ms")) {
            binding.mtvLanguage.text = getString(R.string.malay)
        } else if (AppUtils.containsIgnoreCase(language, "zh")) {
            binding.mtvLanguage.text = getString(R.string.chinese)
        } else if (AppUtils.containsIgnoreCase(language, "cn")) {
            binding.mtvLanguage.text = getString(R.string.chinese)
        } else if (AppUtils.containsIgnoreCase(language, "zh")) {
            binding.mtvLanguage.text = getString(R.string.chinese)
        }
        // One listener serves both steps; submitResetPassword chooses the step from otpVerified.
        binding.mtvResetPassword.setOnClickListener { view: View -> onSendOtpClick(view) }

        binding.llLanguage.setOnClickListener { view: View -> this.onLanguageClick(view) }

        // Exact-match pass over the same codes. For the four listed codes it sets the same label
        // as the checks above.
        when(language){
            "cn" -> binding.mtvLanguage.text=getString(R.string.chinese)
            "ms" -> binding.mtvLanguage.text=getString(R.string.malay)
            "en" -> binding.mtvLanguage.text=getString(R.string.english)
            "zh" -> binding.mtvLanguage.text=getString(R.string.chinese)
        }
        binding.mtvSignIn.setOnClickListener { view: View -> onBackClick(view) }
        // Applies the resolved code and writes it back, so after this a stored "cn" has been
        // replaced by "zh".
        setLanguage(language)
        PrefsManager.setAppString("DEFAULT_LANGUAGE", language)
        binding.mtvShowHideNewPassword.setOnClickListener { view: View ->
            this.togglePasswordVisibility(view)
        }

        binding.mtvShowHideConfirmPassword.setOnClickListener { view: View ->
            this.toggleConfirmPasswordVisibility(view)
        }

        // The listeners are paired by field; the method names do not match the fields they watch.
        binding.acetEmail.setOnFocusChangeListener { view: View, iSFocused: Boolean ->
            this.onPhoneFocusChanged(view, iSFocused)
        }

        binding.acetPhnNo.setOnFocusChangeListener { view: View, iSFocused: Boolean ->
            this.onOtpFocusChanged(view, iSFocused)
        }

        binding.acetNewPassword.setOnFocusChangeListener { view: View, iSFocused: Boolean ->
            this.onPasswordFocusChanged(view, iSFocused)
        }

        binding.acetConfirmPassword.setOnFocusChangeListener { view: View, iSFocused: Boolean ->
            this.onConfirmPasswordFocusChanged(
                view, iSFocused
            )
        }

        // The watchers and flow collectors are registered once, after the binding is inflated,
        // because they all read binding.
        setupTextWatchers()
        observeSendOtpResult()
        observeResetPasswordResult()
    }
    /**
     * Collects reset results while the activity is at least STARTED. Loading shows the overlay,
     * and every other state except Idle hides it before reporting. A reply with code 0 counts as
     * success. Any other code shows the server message in the stored language, falling back to the
     * plain error field.
     */
    private fun observeResetPasswordResult() {
        lifecycleScope.launchWhenStarted {
            viewModel.resetPasswordFlow
                .collect {
                    when(it){
                        // Handle loading state
                        is ApiResult.Loading -> {
                            showLoading()
                        }
                        // Handle success state
                        is ApiResult.Success -> {
                            hideLoading()
                            val response = it.data
                            // A null code is handled like a failure.
                            if(response.code !=null && response.code ==0){
                                showResetSuccess()
                            }else{
                                if(response.errorMessage !=null){
                                    // Reads the language from preferences rather than the field.
                                    // "zh" uses the cn text, and any unlisted code shows
                                    // response.error.
                                    when(PrefsManager.getAppString("DEFAULT_LANGUAGE")!!){
                                        "cn" -> showSnackBar(binding.root,response.errorMessage!!.cn)
                                        "ms" -> showSnackBar(binding.root,response.errorMessage!!.ms)
                                        "en" -> showSnackBar(binding.root,response.errorMessage!!.en)
                                        "zh" -> showSnackBar(binding.root,response.errorMessage!!.cn)
                                        else -> showSnackBar(binding.root,response.error!!)
                                    }
                                }else{
                                    showSnackBar(binding.root,response.error!!)
                                }
                            }
                        }
                        // Handle error state
                        is ApiResult.Error -> {
                            // A transport-level error: its message is shown as is.
                            hideLoading()
                            // Show the error in a snackbar
                            showSnackBar(binding.root,it.message!!)
                        }
                        // Handle idle state
                        is ApiResult.Idle -> {
                            // Nothing to do
                        }
                    }
                }
        }
    }
    /**
     * Mirror of observeResetPasswordResult for the send-OTP request. The only difference is that
     * success with code 0 opens the verification screen instead of closing this one.
     */
    private fun observeSendOtpResult() {
        lifecycleScope.launchWhenStarted {
            viewModel.sendOtpFlow
                .collect {
                    when(it){
                        // Handle loading state
                        is ApiResult.Loading -> {
                            showLoading()
                        }
                        // Handle success state
                        is ApiResult.Success -> {
                            hideLoading()
                            val response = it.data
                            // Code 0 moves on to OTP entry, and any other or null code is reported
                            // as a failure below.
                            if(response.code !=null && response.code ==0){
                                openVerifyScreen()
                            }else{
                                if(response.errorMessage !=null){
                                    // Same language mapping as the reset observer: "cn" and "zh"
                                    // both use the cn message.
                                    when(PrefsManager.getAppString("DEFAULT_LANGUAGE")!!){
                                        "cn" -> showSnackBar(binding.root,response.errorMessage!!.cn)
                                        "ms" -> showSnackBar(binding.root,response.errorMessage!!.ms)
                                        "en" -> showSnackBar(binding.root,response.errorMessage!!.en)
                                        "zh" -> showSnackBar(binding.root,response.errorMessage!!.cn)
                                        else -> showSnackBar(binding.root,response.error!!)
                                    }
                                }else{
                                    showSnackBar(binding.root,response.error!!)
                                }
                            }
                        }
                        // Handle error state
                        is ApiResult.Error -> {
                            // Hides the overlay before showing the error message in a snackbar.
                            hideLoading()
                            // Show the error in a snackbar
                            showSnackBar(binding.root,it.message!!)
                        }
                        // Handle idle state
                        is ApiResult.Idle -> {
                            // Nothing to do
                        }
                    }
                }
        }
    }
}
