/*
 * Drives the reset-payment-PIN OTP screen. It asks the view model to send an OTP on creation and
 * on each resend tap, and it checks the six entered digits when Verify is tapped. Results come
 * back through two view-model flows that are collected only while the activity is started, by
 * SendOtpResultCollector and CheckOtpResultCollector, which call back into this activity's binding
 * and startResendTimer. The SMS User Consent API supplies the code: a receiver registered between
 * onStart and onStop hands over a consent intent, and that intent's result fills the PIN field. A
 * 60-second countdown keeps both resend views disabled until it ends.
 */
package com.zenraren.customer.app.uiScreens.activities

import kotlinx.coroutines.flow.filterNotNull
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckOTPForPaymentPin
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTPForPaymentPINNumber
import com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel
import app.binding.ResetPaymentPinBinding
import app.sms.SmsRetrieverReceiver
import app.storage.PrefsManager
import app.util.AppUtils
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class ResetPaymentPINActivity :  BaseActivity() {
    /**
     * Created anew on each onStart and unregistered in onStop, so registration and unregistration
     * stay paired across restarts.
     */
    private var smsReceiver: SmsRetrieverReceiver? = null
    /**
     * Kept so that a new countdown can cancel the running one and onDestroy can stop it.
     */
    private var resendTimer: CountDownTimer? = null
    internal lateinit var binding: ResetPaymentPinBinding
    internal val paymentViewModel: EkycViewModel by viewModels()
    private var phoneNumber = ""
    private var language = ""
    /**
     * Used both to launch the consent intent and to recognize its result in onActivityResult.
     */
    private val smsConsentRequestCode = 200

    private fun requestOtp() {

        // Sends the decrypted stored token as a Bearer header. CUSTOMER_ID is read with !!, so a
        // missing id throws.
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val requestSendOTPForPaymentPINNumber = RequestSendOTPForPaymentPINNumber(customerId)
        paymentViewModel.sendOTPForPaymentPINNumber(token, requestSendOTPForPaymentPINNumber)
    }

    private fun fillOtpFromSms(message: String?) {
        // Takes the first run of six digits in the SMS body; for example, "Your code is 482913."
        // yields "482913". Nothing changes when the body has no such run.
        val matcher = Pattern.compile("(|^)\\d{6}").matcher(message)
        if (matcher.find()) {
            binding.txtPinEntry.setText(matcher.group(0))
            if (binding.txtPinEntry.stringFromFields.length == 6) {
                binding.mtvVerify.isEnabled = true
            } else {
                binding.mtvVerify.isEnabled = true
            }
        }
    }

    private fun registerSmsReceiver() {
        smsReceiver = SmsRetrieverReceiver().apply {
            setListener(object : SmsRetrieverReceiver.Listener {
                override fun onConsentIntent(intent: Intent) {
                    // Shows the system consent screen; its result arrives in onActivityResult
                    // under smsConsentRequestCode.
                    startActivityForResult(intent, smsConsentRequestCode)
                }

                override fun onTimeout() {
                    // noop
                }
            })
        }
        val filter = IntentFilter(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION)
        // Requiring SmsRetriever.SEND_PERMISSION limits delivery to broadcasters that hold that
        // permission.
        registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
    }

    /**
     * Called by SendOtpResultCollector after a send succeeds. Cancelling first keeps only one
     * countdown running when resend is tapped again.
     */
    internal fun startResendTimer() {
        resendTimer?.cancel()
        resendTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                binding.mtvResendOtpText.isEnabled = true
                val string = getString(R.string.resend_code)
                binding.mtvResendOtpText.text = Html.fromHtml(string)
                binding.mtvResendOtp.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {

                // Formats the time left as mm:ss; for example, 45000 ms gives 0 minutes and 45
                // seconds, shown as "00:45".
                val f = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )

                val string = getString(R.string.resend_code_in)
                val string1 = "<font color='#3DC4DC'>${f} ${getString(R.string.secs)}</font>"


                binding.mtvResendOtpText.text = Html.fromHtml(string + string1)
                binding.mtvResendOtpText.isEnabled = false
                binding.mtvResendOtp.isEnabled = false
            }
        }.start()
    }


    private fun startSmsRetriever() {
        // A null sender lets the consent prompt match an SMS from any number.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
    }

    private fun checkOtp(otp: String) {
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        val pin = binding.txtPinEntry.stringFromFields
        val requestCheckOTPForPaymentPin = RequestCheckOTPForPaymentPin(pin)
        paymentViewModel.checkOTPForPaymentPINNumber(token, requestCheckOTPForPaymentPin)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a granted consent that returns data carries the message extra.
        if (requestCode == smsConsentRequestCode && resultCode == android.app.Activity.RESULT_OK && data != null) {
            fillOtpFromSms(data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResetPaymentPinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startSmsRetriever()

        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        //phone_number
        val userDetail = signInDetails().mobileUserDetail()
        phoneNumber = userDetail?.phoneNo!!
        // Strips a leading "0", "60" or "+60" before display; for example, "60123456789" and
        // "0123456789" both become "123456789". The checks run in order, so "+60" is reached only
        // when the first two do not match.
        val displayNumber = if (phoneNumber.startsWith("0")) {
            phoneNumber.substring(1)
        } else if (phoneNumber.startsWith("60")) {
            phoneNumber.substring(2)
        } else if (phoneNumber.startsWith("+60")) {
            phoneNumber.substring(3)
        } else {
            phoneNumber
        }
        val phone = "${AppUtils.emptyIfNullOrEmpty(displayNumber)}"
        binding.mtvUserPhnNo.text = phone

        // Verify is enabled only once all six digits are in, and the keyboard is hidden at that
        // point.
        binding.txtPinEntry.setOnFinishListener { otp ->

            if (otp.length == 6) {
                binding.mtvVerify.isEnabled = true
                AppUtils.hideKeyboard(this, binding.txtPinEntry)
            } else {
                binding.mtvVerify.isEnabled = false
            }
        }
        // Stays disabled until the countdown started by a successful send finishes.
        binding.mtvResendOtpText.isEnabled = false
        requestOtp()
        binding.mtvVerify.setOnClickListener {
            // Rejects blank input, or input that is not six characters, with a snackbar before any
            // request is made.
            if (AppUtils.isFirstBlank(binding.txtPinEntry.stringFromFields) || binding.txtPinEntry.stringFromFields.length != 6) {
                val msg = "${getString(R.string.please_enter_valid_6_digit_verification_code)}\n${getString(R.string.please_contact_customer_support)}"
                showSnackbar(binding.root, msg)
            } else {
                checkOtp(AppUtils.emptyIfNullOrEmpty(binding.txtPinEntry.stringFromFields))
            }
        }

        binding.mtvResendOtp.setOnClickListener {
            requestOtp()
        }

        binding.ivBack.setOnClickListener { onBackPressed() }

        // Both collections run only while the activity is at least started, so UI updates pause
        // while it is stopped.
        observeCheckOtpResult()
        observeSendOtpResult()
    }



    override fun onStart() {
        super.onStart()
        registerSmsReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with registerSmsReceiver in onStart.
        unregisterReceiver(smsReceiver)
    }

    override fun onDestroy() {
        // Cancelling keeps onTick and onFinish from touching binding after destruction.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }



    private fun observeCheckOtpResult() {
        lifecycleScope.launchWhenStarted { paymentViewModel.checkOTPForPaymentPINNumberStateFlow.filterNotNull().collect(CheckOtpResultCollector(this@ResetPaymentPINActivity)) }
    }

    private fun observeSendOtpResult() {
        lifecycleScope.launchWhenStarted { paymentViewModel.sendOTPForPaymentPINNumberStateFlow.filterNotNull().collect(SendOtpResultCollector(this@ResetPaymentPINActivity)) }
    }


}
