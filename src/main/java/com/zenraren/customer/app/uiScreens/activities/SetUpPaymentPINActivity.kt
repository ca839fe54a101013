/*
 * Collects a six-digit payment PIN twice through an on-screen number keyboard and sends it to
 * either a reset or a set-up endpoint through EkycViewModel. The intent extras choose the mode:
 * flowType 1 means reset, which sends the PIN together with the OTP passed in, and any other value
 * means first-time set-up, which sends the PIN with the stored customer id. The keyboard callbacks
 * share pinBuilder, stage, firstPin and confirmPin. The enter stage fills firstPin, and its sixth
 * digit switches the screen to the confirm stage, which fills confirmPin. Two coroutines collect
 * the reset and set results; each shows progress, a localized error or session expiry, and on
 * success shows a message and leaves after one second.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.SetupPaymentPinBinding
import app.storage.PrefsManager
import app.util.AppUtils
import common.StringUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestResetPaymentPINNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSetPaymentPINNumber
import com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel
import kotlinx.coroutines.launch
import network.ApiResult
import com.davidmiguel.numberkeyboard.NumberKeyboardListener

/**
 * PIN digits reach this screen only through the NumberKeyboardListener callbacks below; otpView
 * and otpConfirmView only display what pinBuilder holds.
 */
class SetUpPaymentPINActivity : BaseActivity(), NumberKeyboardListener {

    private lateinit var binding: SetupPaymentPinBinding
    private val paymentViewModel: EkycViewModel by viewModels()
    /**
     * Set from the intent extras, and left at 0 (set-up mode) when the activity is started without
     * extras.
     */
    private var flowType = 0

    // 2-step flow:
    // stage == stageEnter   → user entering new PIN        (otpView)
    // stage == stageConfirm → user confirming same PIN     (otpConfirmView)
    private val stageEnter = 1
    private val stageConfirm = 2
    /**
     * Only the digit and done handlers change this, and each only moves it from enter to confirm;
     * no path leads back to the enter stage.
     */
    private var stage = stageEnter

    private var firstPin = ""     // PIN entered first time
    private var confirmPin = ""    // PIN entered second time (for validation)
    private var defaultLanguage = ""
    /**
     * Only the reset request uses this, so in set-up mode it can stay empty.
     */
    private var otp = ""

    // Temporary input while typing PIN
    private val pinBuilder = StringBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SetupPaymentPinBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // Attach custom keyboard listener
        binding.numberKeyboard.setListener(this)

        // The system soft keyboard is hidden for both views because input comes from the custom
        // number keyboard.
        AppUtils.hideKeyboard(this, binding.otpView)
        AppUtils.hideKeyboard(this, binding.otpConfirmView)
        // The !! makes onCreate throw if the DEFAULT_LANGUAGE preference is missing.
        defaultLanguage = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!


        // When extras exist, "OTP" must be present as a String or the cast throws. A missing
        // "ResetPaymentPinOTPActivity" key reads as 0, which means set-up.
        intent.extras?.let {
            flowType = it.getInt("ResetPaymentPinOTPActivity")
            otp = it.get("OTP") as String
        }

        if (flowType == 1) {
            binding.mvtTitle.text = getString(R.string.reset_payment_pin)
            binding.mtvSubTitle.text = getString(R.string.please_enter_your_new_6_digit_pin)
        } else {
            binding.mvtTitle.text = getString(R.string.setup_payment_pin)
        }
        // Next button click
        binding.mtvNext.setOnClickListener { onNextClick(it) }

        // Both collectors start here, before any PIN can be submitted, and run in lifecycleScope,
        // so they stop when the activity is destroyed.
        observeResetPaymentPinApiResponse()
        observeSetPaymentPinApiResponse()

    }

    /**
     * One clean call to submit PIN.
     * Works for both "set PIN" and "reset PIN".
     */
    private fun submitPin(pin: String) {
        // The token and customer id are read at each submit. A missing CUSTOMER_ID throws because
        // of the !!, even in reset mode, where the id is not sent.
        val authToken = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        val userId = PrefsManager.getAppInt("CUSTOMER_ID")!!

        if (flowType == 1) {
            val reqData = RequestResetPaymentPINNumber(pin, otp)
            paymentViewModel.resetPaymentPINNumber(authToken, reqData)
        } else {
            val reqData = RequestSetPaymentPINNumber(userId, pin)
            paymentViewModel.setPaymentPINNumber(authToken, reqData)
        }
    }

    private fun observeResetPaymentPinApiResponse() {
        lifecycleScope.launch {
            paymentViewModel.resetPaymentPINNumberStateFlow.collect { result ->
                when (result) {
                    is ApiResult.Loading -> showLoading()

                    is ApiResult.Success -> {
                        hideLoading()
                        val response = result.data
                        // A response code of 0 means success; any other code is shown as an error
                        // and leaves the screen open for another try.
                        if (response.code == 0) {
                            showResetSuccess()
                        } else {
                            val rootView = binding.root
                            if (response.errorMessage != null) {
                                // The language preference is read again here. "zh" and "cn" both
                                // pick the cn text, and any other language falls back to the plain
                                // error string.
                                val strVal = when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                    "en" -> response.errorMessage!!.en
                                    "ms" -> response.errorMessage!!.ms
                                    "zh", "cn" -> response.errorMessage!!.cn
                                    else -> response.error!!
                                }
                                this@SetUpPaymentPINActivity.showError(rootView, strVal)
                            } else {
                                this@SetUpPaymentPINActivity.showError(rootView, response.error!!)
                            }

                        }
                    }

                    is ApiResult.Error -> {
                        hideLoading()
                        // HTTP 401 and 403 are handled as an expired session, which offers logout
                        // instead of showing the server message.
                        if (result.code == 401 || result.code == 403) {
                            showSessionExpiredDialog(ResetPinSessionExpiredAction())
                        } else
                            showError(binding.root, result.message!!)
                    }

                    is ApiResult.Idle, null -> { /* No-op */
                    }
                }
            }
        }
    }

    /**
     * This function object is given to the session-expired dialog; invoking it calls the base
     * class logout.
     */
    private inner class ResetPinSessionExpiredAction : () -> Unit {
        override fun invoke() {
            logout()
        }
    }


    private fun observeSetPaymentPinApiResponse() {
        lifecycleScope.launch {
            paymentViewModel.setPaymentPinNumberStateFlow.collect { result ->
                when (result) {
                    is ApiResult.Loading -> showLoading()

                    is ApiResult.Success -> {
                        hideLoading()
                        val response = result.data
                        if (response.code == 0) {
                            showPinAddedAndNavigate()
                        } else {
                            val rootView = binding.root
                            if (response.errorMessage != null) {
                                val strVal = when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                    "en" -> response.errorMessage!!.en
                                    "ms" -> response.errorMessage!!.ms
                                    "zh", "cn" -> response.errorMessage!!.cn
                                    else -> response.error!!
                                }
                                this@SetUpPaymentPINActivity.showError(rootView, strVal)
                            } else {
                                this@SetUpPaymentPINActivity.showError(rootView, response.error!!)
                            }

                        }
                    }

                    is ApiResult.Error -> {
                        hideLoading()
                        if (result.code == 401 || result.code == 403) {
                            showSessionExpiredDialog(SetPinSessionExpiredAction())
                        } else
                            showError(binding.root, result.message!!)
                    }

                    is ApiResult.Idle, null -> { /* No-op */
                    }
                }
            }
        }
    }

    private inner class SetPinSessionExpiredAction : () -> Unit {
        override fun invoke() {
            logout()
        }
    }

    private fun showPinAddedAndNavigate() {
        showSuccessMessage(
            binding.mtvNext,
            getString(R.string.your_pin_is_added_successuflly)
        )

        // The one-second delay leaves the success message visible before the next screen opens.
        // finish() removes this screen from the back stack.
        Handler().postDelayed({
            startActivity(Intent(this, AddBillingAddressActivity::class.java))
            finish()
        }, 1000)
    }

    /**
     * The reset flow only closes this screen, returning to whatever started it, instead of opening
     * the billing address screen.
     */
    private fun showResetSuccess() {
        showSuccessMessage(
            binding.mtvNext,
            getString(R.string.your_payment_pin_is_reset_sucessfully)
        )
        Handler().postDelayed({
            finish()
        }, 1000)
    }

    /**
     * The PIN is submitted only if confirmPin holds exactly six digits. For example, with
     * confirmPin "123", pressing Next shows no error and sends nothing.
     */
    private fun onNextClick(v: View) {
        // Passes the confirmation PIN to the done handler if one has been entered
        if (!StringUtils.isEmpty(confirmPin)) {

            // The done handler checks the length and the match before sending it.
            onRightAuxButtonClicked()
        } else {
            val rootView = binding.root
            val strMsg = getString(R.string.pin_should_not_be_empty)
            this.showError(rootView, strMsg)
        }
    }

    /**
     * Shows at most the first six characters of pinBuilder in the view for the current stage. For
     * example, a builder holding "12345678" displays "123456".
     */
    private fun updatePinDisplay() {
        when (stage) {
            stageEnter -> {
                binding.otpView.text = if (pinBuilder.length > 6) {
                    pinBuilder.substring(0, 6)
                } else {
                    pinBuilder.toString()
                }
            }

            stageConfirm -> {
                binding.otpConfirmView.text = if (pinBuilder.length > 6) {
                    pinBuilder.substring(0, 6)
                } else {
                    pinBuilder.toString()
                }
            }
        }
    }

    // Keyboard digit pressed
    override fun onNumberClicked(number: Int) {
        // Every digit is appended, even beyond six. The substring calls below keep the stored PIN
        // at six or fewer characters.
        pinBuilder.append(number)

        when (stage) {
            stageEnter -> firstPin = if (pinBuilder.length > 6) {
                pinBuilder.substring(0, 6)
            } else {
                pinBuilder.toString()
            }

            // In the confirm stage, extra digits are kept in the builder but ignored here. For
            // example, typing 1234567 leaves confirmPin as "123456".
            stageConfirm -> confirmPin = if (pinBuilder.length > 6) {
                pinBuilder.substring(0, 6)
            } else {
                pinBuilder.toString()
            }
        }

        if (stage == stageEnter) {
            // The sixth entry digit switches stages at once, so the done key is not needed for the
            // first entry. The builder is cleared so that confirmation starts empty.
            if (firstPin.length == 6) {
                stage = stageConfirm
                binding.otpView.visibility = View.GONE
                binding.otpConfirmView.visibility = View.VISIBLE
                if (flowType == 1) {
                    binding.mvtTitle.text = getString(R.string.reset_payment_pin)
                    binding.mtvSubTitle.text = getString(R.string.please_confirm_your_new_6_digit_pin)
                } else {
                    binding.mtvSubTitle.text = getString(R.string.please_confirm_your_new_6_digit_pin)
                    binding.mvtTitle.text = getString(R.string.confirm_6_digit_pin)
                }

                pinBuilder.clear()

            }
        }

        // This runs after any stage switch, so it writes the now-empty builder into otpConfirmView
        // rather than otpView.
        updatePinDisplay()
    }

    // Keyboard delete pressed
    override fun onLeftAuxButtonClicked() {
        // If the builder is empty, delete does nothing. It cannot undo the switch to the confirm
        // stage.
        if (pinBuilder.isNotEmpty()) {
            // This removes the last typed character from the builder and the confirm PIN. If more
            // than six digits were typed, the shown text stays the same until the builder is back
            // to six or fewer.
            pinBuilder.deleteCharAt(pinBuilder.length - 1)
            // In the enter stage firstPin is not shortened here; the next digit rebuilds it from
            // the builder. For example, typing 1, 2, 3, deleting once, then typing 4 gives "124".
            if (stage == stageConfirm) {
                confirmPin = pinBuilder.toString().take(6)
            }
            updatePinDisplay()
        }
    }

    // Keyboard done pressed
    override fun onRightAuxButtonClicked() {
        if (stage == stageEnter) {
            if (firstPin.length == 6) {
                firstPin = pinBuilder.toString()
                stage = stageConfirm
                binding.otpView.visibility = View.GONE
                binding.otpConfirmView.visibility = View.VISIBLE
                if (flowType == 1) {
                    binding.mvtTitle.text = getString(R.string.reset_payment_pin)
                    binding.mtvSubTitle.text = getString(R.string.please_confirm_your_new_6_digit_pin)
                } else {
                    binding.mtvSubTitle.text = getString(R.string.please_confirm_your_new_6_digit_pin)
                    binding.mvtTitle.text = getString(R.string.confirm_6_digit_pin)
                }
            }
        } else if (stage == stageConfirm) {
            // Submission needs exactly six confirm digits; with fewer, pressing done does nothing
            // and shows no message.
            if (confirmPin.length == 6) {
                if (!StringUtils.isEmpty(confirmPin)) {
                    // The compare is against firstPin, which keeps the six digits from the moment
                    // the stage switched.
                    if (confirmPin.equals(firstPin, ignoreCase = true)) {
                        // PINs match: submit
                        submitPin(confirmPin)
                    } else {
                        // If PIN not matched
                        val rootView = binding.root
                        // After a mismatch nothing is cleared, so the user stays in the confirm
                        // stage and must delete digits to try again.
                        val strMsg = getString(R.string.pin_not_matched)
                        this.showError(
                            rootView, strMsg + "\n" +
                                    getString(R.string.please_contact_customer_support)
                        )

                    }
                } else {
                    if (AppUtils.isFirstBlank(confirmPin)) {
                        val rootView = binding.root
                        val strMsg = getString(R.string.pin_should_not_be_empty)
                        this.showError(
                            rootView, strMsg + "\n" +
                                    getString(R.string.please_contact_customer_support)
                        )
                    } else {
                        val rootView = binding.root
                        val strMsg = getString(R.string.please_enter_your_new_6_digit_pin)
                        this.showError(
                            rootView, strMsg + "\n" +
                                    getString(R.string.please_contact_customer_support)
                        )
                    }

                }
            }
        }
    }
}
