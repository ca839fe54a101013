/*
 * Checks the login fields on tap, asks the server for a login OTP, and on success opens the OTP
 * screen. onCreate first makes sure DEFAULT_LANGUAGE holds a value, because the next lines read it
 * with !!. It then wires the buttons and starts observeLoginOtp. validateAndRequestOtp sends the
 * request through SignInViewModel, and the answer comes back on its otpState flow. The
 * phone-number form from login() is used both for the request and for the extra handed to the OTP
 * screen.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.SignInBinding
import app.payment.model.LoginRequest
import app.signin.EnterLoginOtpActivity
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.viewModel.SignInViewModel
import network.ApiResult

/**
 * Sign-in: e-mail or phone number and password ask the server for a login OTP, then
 * EnterLoginOtpActivity signs in with the OTP.
 */
class SignInActivity : BaseActivity() {

    private val viewModel: SignInViewModel by viewModels()
    private lateinit var binding: SignInBinding
    /**
     * Starts false, so the first toggle reveals the password and relabels the button Hide.
     */
    private var passwordVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The screens after this one read DEFAULT_LANGUAGE as stored; until a language is chosen it is English.
        if (PrefsManager.getAppString("DEFAULT_LANGUAGE") == null) PrefsManager.setAppString("DEFAULT_LANGUAGE", "en")
        // As on the sign-up screen: the stored language ("cn" is shown as "zh") is applied and named on the chip.
        val language = AppUtils.getLanguageCode(PrefsManager.getAppString("DEFAULT_LANGUAGE")!!)
        setLanguage(language)
        // Only ms and zh get their own label; any other code, en included, shows English.
        binding.mtvLanguage.text = getString(when (language) {
            "ms" -> R.string.malay
            "zh" -> R.string.chinese
            else -> R.string.english
        })

        binding.mtvSignIn.setOnClickListener { validateAndRequestOtp() }
        binding.mtvShowHidePassword.setOnClickListener { togglePasswordVisibility() }
        binding.mtvForgotPwd.setOnClickListener { startActivity(Intent(this, ForgotPasswordActivity::class.java)) }
        binding.mtvSignUp.setOnClickListener { startActivity(Intent(this, SignUpActivity::class.java)) }
        binding.llLanguage.setOnClickListener { startActivity(Intent(this, ChangeLanguageActivity::class.java)) }

        observeLoginOtp()
    }

    /**
     * Both error labels are hidden first, so a corrected field loses its old message. The checks
     * then run in order, and only the first failure is shown: an empty login, then a login that is
     * neither a valid e-mail nor a valid phone number, then an empty password. The password is not
     * trimmed, so spaces alone pass.
     */
    private fun validateAndRequestOtp() {
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString()
        binding.mtvEmailError.visibility = View.GONE
        binding.mtvPasswordError.visibility = View.GONE
        if (email.isEmpty()) {
            binding.mtvEmailError.text = getString(R.string.email_should_not_be_empty)
            binding.mtvEmailError.visibility = View.VISIBLE
        } else if (!AppUtils.isValidEmail(email) && !AppUtils.isValidPhoneNumber(email)) {
            binding.mtvEmailError.text = getString(R.string.please_enter_valid_email)
            binding.mtvEmailError.visibility = View.VISIBLE
        } else if (password.isEmpty()) {
            binding.mtvPasswordError.text = getString(R.string.passoword_should_not_be_empty)
            binding.mtvPasswordError.visibility = View.VISIBLE
        } else {
            // login() reads the field again rather than using email, so a valid phone number is
            // converted before it is sent.
            viewModel.signInUserOtp(LoginRequest(login(), password))
        }
    }

    // A phone number is sent in the +60 form the sign-up and forgot-password screens send.
    private fun login(): String {
        val login = binding.etEmail.text.toString().trim()
        return if (AppUtils.isValidPhoneNumber(login)) AppUtils.toMalaysianPhoneNumber(login) else login
    }

    private fun togglePasswordVisibility() {
        passwordVisible = !passwordVisible
        binding.etPassword.transformationMethod =
            if (passwordVisible) HideReturnsTransformationMethod() else PasswordTransformationMethod()
        binding.mtvShowHidePassword.text = getString(if (passwordVisible) R.string.hide else R.string.show)
        // Changing the transformation method moves the cursor, so it is put back at the end of the
        // text.
        binding.etPassword.setSelection(binding.etPassword.text!!.length)
    }

    // A sent OTP opens the OTP screen with the credentials it signs in with.
    private fun observeLoginOtp() {
        lifecycleScope.launchWhenStarted {
            viewModel.otpState.collect { result ->
                when (result) {
                    is ApiResult.Loading -> showLoading()
                    is ApiResult.Success -> {
                        hideLoading()
                        val response = result.data!!
                        if (response.code == 0) {
                            // The login and password are read again from the fields when the
                            // answer arrives. The two notification extras this activity received
                            // are passed on, defaulting to 0 and false when absent.
                            startActivity(Intent(this@SignInActivity, EnterLoginOtpActivity::class.java)
                                .putExtra("EMAIL_ID", login())
                                .putExtra("PASSWORD", binding.etPassword.text.toString())
                                .putExtra("NOTIFICAION_HISTORY_ID", intent.getIntExtra("NOTIFICAION_HISTORY_ID", 0))
                                .putExtra("NOTIFICAION_HISTORY_ID_FROM_FIREBASE", intent.getBooleanExtra("NOTIFICAION_HISTORY_ID_FROM_FIREBASE", false)))
                        } else {
                            // If errorMessage is null, or its text for the current language is
                            // null, response.error is shown instead.
                            showErrorSnackbar(binding.root, localizedError(response.errorMessage) ?: response.error)
                        }
                    }
                    is ApiResult.Error -> {
                        hideLoading()
                        showErrorSnackbar(binding.root, result.message)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Picks the errorMessage text for the stored language. ms is checked before cn and zh, and the
     * first match wins. Anything else, including a missing setting, which defaults to en, gets
     * message.en.
     */
    private fun localizedError(message: com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse.ErrorMessage?): String? {
        val language = PrefsManager.getAppString("DEFAULT_LANGUAGE") ?: "en"
        return when {
            message == null -> null
            AppUtils.containsIgnoreCase(language, "ms") -> message.ms
            AppUtils.containsIgnoreCase(language, "cn") || AppUtils.containsIgnoreCase(language, "zh") -> message.cn
            else -> message.en
        }
    }
}
