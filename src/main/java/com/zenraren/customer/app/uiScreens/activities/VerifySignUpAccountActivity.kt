/*
 * Collects a six-digit one-time code and acts on it according to a mode read from the launching
 * intent. In mode 1 the code is checked with the server through SignUpViewModel. A passing check
 * creates the account from the sign-up details carried in the intent, then moves to
 * SignInActivity. In mode 2 the code goes back to the caller as the "OTP" result extra. The code
 * can be typed or filled from an SMS that arrives through the SMS User Consent API, whose receiver
 * is registered only between onStart and onStop. Server replies arrive as ApiResult values on
 * view-model flows, each read by its own nested FlowCollector that drives loading, error snackbars
 * and the next step, while a 60 second CountDownTimer gates the resend link.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.binding.VerifySignUpAccountBinding
import app.constants.IntentKeys
import network.ApiResult
import app.receiver.SmsReceiver
import app.storage.PrefsManager
import app.util.AppUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestCheckOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSignUpNewUser
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseCheckPhoneNumber
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseResetPassword
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSendOTP
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseSignUpNewUser
import com.zenraren.customer.app.dataClasses.viewModel.ChangePasswordViewModel
import com.zenraren.customer.app.dataClasses.viewModel.SignUpViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

class VerifySignUpAccountActivity : BaseActivity() {

    /**
     * Both view models are scoped to this activity: the code check, account creation and
     * registration resend go through the first, and the reset-password resend goes through the
     * second.
     */
    private val signUpViewModel: SignUpViewModel by viewModels()
    private val changePasswordViewModel: ChangePasswordViewModel by viewModels()
    /**
     * Stays 0 unless the intent supplies a mode; VerifyClick acts only on 1 and 2, while resendOtp
     * treats every value other than 1 as a reset-password resend.
     */
    private var mode: Int = 0
    /**
     * Held so that a new countdown can cancel the running one and onDestroy can stop ticks that
     * would still write to the binding.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Not private because the nested collectors reach the views through it.
     */
    lateinit var binding: VerifySignUpAccountBinding
    /**
     * Sign-up details taken from the intent and sent as they are in RequestSignUpNewUser once the
     * code passes.
     */
    private var fullName: String = ""
    private var email: String = ""
    private var phoneNo: String = ""
    private var language = ""
    private var password = ""
    private var hasAcceptedTerms = false
    private var receiveMarketing = false
    /**
     * A fresh receiver is built in every onStart and unregistered in onStop.
     */
    private var smsReceiver: SmsReceiver? = null

    /**
     * These stay 0.0 when the intent carries no coordinates.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Request code for the consent screen; onActivityResult reads the SMS only when this code
     * comes back.
     */
    private val smsRequestCode = 200

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = VerifySignUpAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts listening for a consent SMS as soon as the screen is created; the receiver that
        // gets the resulting broadcast is registered in onStart.
        startSmsRetriever()

        // Throws if the DEFAULT_LANGUAGE preference is missing, because of the !!.
        language = AppUtils.getLanguageCode(PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!)

        // Branches are tried in order, so an intent carrying the sign-up mode key is handled as
        // sign-up even if it also has a reset key. In the sign-up branch all four string extras
        // are required, and a missing one throws at its !!.
        intent.extras?.let { bundle->
            when {
                bundle.containsKey(IntentKeys.IntentExtras.modeKey()) -> {
                    mode = bundle.getInt(IntentKeys.IntentExtras.modeKey())
                    fullName = bundle.getString(IntentKeys.IntentExtras.fullNameKey())!!
                    email = bundle.getString(IntentKeys.IntentExtras.emailKey())!!
                    phoneNo = bundle.getString(IntentKeys.IntentExtras.phoneNoKey())!!
                    password = bundle.getString(IntentKeys.IntentExtras.passwordKey())!!
                    hasAcceptedTerms = bundle.getBoolean(IntentKeys.IntentExtras.hasAcceptedTermsKey(), false)
                    receiveMarketing = bundle.getBoolean(IntentKeys.IntentExtras.receiveMarketingKey(), false)
                    if (bundle.containsKey(IntentKeys.IntentExtras.latitudeKey())) {
                        latitude = bundle.getDouble(IntentKeys.IntentExtras.latitudeKey(), 0.0)
                    }
                    if (bundle.containsKey(IntentKeys.IntentExtras.longitudeKey())) {
                        longitude = bundle.getDouble(IntentKeys.IntentExtras.longitudeKey(), 0.0)
                    }

                }

                // The mode is whatever int the caller stored under this key. The screen is
                // retitled, its side panels are recoloured and the e-mail row is hidden, because
                // only the phone number is verified here.
                bundle.containsKey("FORGOT_PASSWORD") -> {
                    mode = bundle.getInt("FORGOT_PASSWORD")
                    phoneNo = bundle.getString(IntentKeys.IntentExtras.phoneNoKey())!!
                    binding.titleText.text = getString(R.string.reset_password_title)
                    binding.rightLayout.background.setTint(resources.getColor(R.color.colorPrimaryLightBlue))
                    binding.leftLayout.background.setTint(resources.getColor(R.color.colorPrimaryThickBlue))
                    binding.emailLayout.visibility = View.GONE
                }

                // The phone number comes from the signed-in user's stored details rather than from
                // the intent, so a null detail throws at the !!.
                bundle.containsKey("FORGOT_PAYMENT_PIN") -> {
                    mode = bundle.getInt("FORGOT_PAYMENT_PIN")
                    val userDetails = signInDetails().mobileUserDetail()
                    phoneNo = userDetails?.phoneNo!!
                    binding.titleText.text = getString(R.string.reset_payment_pin)
                    binding.emailLayout.visibility = View.GONE

                }
                else -> {}
            }
        }

        // Only in sign-up mode does the e-mail row show the user's full name.
        if (mode == 1) {
            binding.userEmailText.text = this.fullName
        }

        // Only the displayed number drops its prefix; phoneNo is sent to the server unchanged
        var displayPhoneNo = phoneNo
        // The checks run in order, and each strips a different prefix from the same number:
        // "0123456789", "60123456789" and "+60123456789" all show as "123456789". A number with
        // any other prefix is shown unchanged.
        if (phoneNo.startsWith("0")) {
            displayPhoneNo = phoneNo.substring(1)
        } else if (phoneNo.startsWith("60")) {
            displayPhoneNo = phoneNo.substring(2)
        } else if (phoneNo.startsWith("+60")) {
            displayPhoneNo = phoneNo.substring(3)
        }

        binding.userPhoneText.text = AppUtils.emptyIfNullOrEmpty(displayPhoneNo)

        // Verify is enabled only when exactly six characters are entered, and the keyboard is
        // hidden at that point.
        binding.pinEntry.setOnFinishListener {
            val isValid = it.length == 6
            if (isValid) {
                binding.verifyText.isEnabled = true
                AppUtils.hideKeyboard(this, binding.pinEntry)
            } else {
                binding.verifyText.isEnabled = false
            }
        }

        binding.signInText.setOnClickListener {onSignInClick(it)}

        // Starts disabled so that the hint stays inert until the first countdown ends.
        binding.resendOtpHintText.isEnabled = false

        onOtpTimer()

        binding.verifyText.setOnClickListener {VerifyClick(it)}

        binding.resendOtpText.setOnClickListener {
            resendClick(it)
        }

        // The collectors are started here, but each one runs only while the activity is at least
        // STARTED.
        observeCheckOTPForSignUpApiResponse()
        observeSignUpNewUserApiResponse()

        observeSendOTPApiResponse()
        observeSendOTPForResetPasswordApiResponse()
    }

    private fun onOtpTimer() {
        // Counts 60 s in 1 s ticks. With 59000 ms left it shows "00:59". Each call replaces the
        // running timer, and this happens on create and after every successful resend.
        resendTimer?.cancel()
        resendTimer = object : CountDownTimer(60000, 1000) {

            // Each tick disables both resend views, so they stay off for the whole minute. The
            // remaining time is coloured through an HTML font tag.
            override fun onTick(millisUntilFinished: Long) {
                val temp = "<font color='#3DC4DC'>" +
                        java.lang.String.format(
                            "%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                        ) + " "+getString(R.string.secs)+"</font>"
                val str = getString(R.string.resend_code_in) + temp
                binding.resendOtpHintText.text = Html.fromHtml(str)
                binding.resendOtpHintText.isEnabled = false
                binding.resendOtpText.isEnabled = false
            }

            // The resend views become clickable only when the countdown ends.
            override fun onFinish() {
                binding.resendOtpHintText.isEnabled = true
                val str = ""+getString(R.string.resend_code)+""
                binding.resendOtpHintText.text = Html.fromHtml(str)
                binding.resendOtpText.isEnabled = true
            }

        }.start()
    }

    /**
     * Passing null accepts a consent SMS from any sender. When one arrives, Play services
     * broadcasts SMS_RETRIEVED_ACTION, which the receiver registered in onStart turns into a
     * consent intent.
     */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        client.startSmsUserConsent(null)
    }

    /**
     * The listener opens the consent screen that the receiver supplies, and the user's answer
     * comes back in onActivityResult under smsRequestCode. A timeout is ignored, which leaves
     * manual entry as the only way in. Registering with SmsRetriever.SEND_PERMISSION lets only
     * senders that hold that permission reach this receiver.
     */
    private fun registerSmsReceiver() {
        smsReceiver = SmsReceiver()
        smsReceiver!!.setListener(object : SmsReceiver.SmsListener {
            override fun onSmsRetrieved(intent: Intent) {
                startActivityForResult(intent, smsRequestCode)
            }
            override fun onTimeout() {}
        })
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onStart() {
        super.onStart()
        registerSmsReceiver()
    }

    /**
     * Cancels the countdown so that no tick updates the views of a destroyed activity.
     */
    override fun onDestroy() {
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

    /**
     * Pairs with the registration in onStart; each later start registers a new receiver.
     */
    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsReceiver)
    }

    /**
     * Reads the SMS text only when the user approved the consent screen that was launched with
     * smsRequestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == smsRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val msg = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            fillOtpFromSms(msg)
        }
    }

    /**
     * The empty alternative lets a match begin at any position, so the first six consecutive
     * digits are taken: "Your code is 482913." fills 482913. Verify is then enabled from what the
     * field now holds.
     */
    private fun fillOtpFromSms(message: String?) {
        val p: Pattern = Pattern.compile("(|^)\\d{6}")
        val m: Matcher = p.matcher(message)
        if (m.find()) {
            binding.pinEntry.setText(m.group(0))
            binding.verifyText.isEnabled = binding.pinEntry.getStringFromFields().length == 6
        }
    }

    /**
     * finishAffinity also closes the activities beneath this one that share its affinity, so Back
     * cannot return into the verification flow.
     */
    private fun onSignInClick(view: View){
        startActivity(Intent(this, SignInActivity::class.java))
        finishAffinity()
    }


    /**
     * Rejects a blank code, or one that is not six characters long, with a snackbar. Mode 1 checks
     * the code with the server. Mode 2 hands the code back to the caller as the OTP extra with
     * RESULT_OK and closes the screen. Any other mode does nothing on click.
     */
    private fun VerifyClick(view: View) {
        if (AppUtils.isFirstBlank(binding.pinEntry.getStringFromFields())
            || binding.pinEntry.getStringFromFields().length != 6) {
            showSnackbar(binding.root, ""+getString(R.string.please_enter_valid_6_digit_verification_code)+"\n"+
                        getString(R.string.please_contact_customer_support))


        } else {
            if (mode == 1) {
                verifyOTP(AppUtils.emptyIfNullOrEmpty(binding.pinEntry.getStringFromFields()))
            }
            else if (mode == 2) {

                val intent = Intent()
                intent.putExtra("OTP", AppUtils.emptyIfNullOrEmpty(binding.pinEntry.getStringFromFields()))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Verify is disabled so that the same code cannot be submitted again while the check runs;
     * CheckOtpCollector re-enables it on any failure. The raw phoneNo is sent, not the trimmed
     * display form.
     */
    private fun verifyOTP(otp: String) {

        binding.verifyText.isEnabled = false

        val phoneNumber = phoneNo

        val requestRetrofit = RequestCheckOTP(
            phoneNumber, otp
        )

        signUpViewModel.checkOTPForRegistration(requestRetrofit)
    }

    /**
     * Runs only after CheckOtpCollector sees code 0. The arguments are positional, so their order
     * must match RequestSignUpNewUser's constructor.
     */
    private fun signUpNewUser() {
        val request = RequestSignUpNewUser(
            fullName, email, phoneNo, hasAcceptedTerms,
            receiveMarketing, password, longitude, latitude
        )

        signUpViewModel.signUpNewUser(request)
    }

    /**
     * The message is shown first and the move to sign-in waits 2000 ms, which gives the user time
     * to read it.
     */
    private fun showSignUpSuccess() {
        showMessage(binding.resendOtpText,getString(R.string.signed_in_successfully))

        Handler().postDelayed({
            goToSignInAndFinish()
        }, 2000)
    }

    private fun goToSignInAndFinish() {
        startActivity(Intent(this, SignInActivity::class.java))
        ActivityCompat.finishAffinity(this)
    }

    /**
     * launchWhenStarted suspends collection while the activity is below STARTED and resumes it on
     * return. The collector is given this activity so that it can update the views and call the
     * next step.
     */
    private fun observeCheckOTPForSignUpApiResponse() {
        lifecycleScope.launchWhenStarted {
            signUpViewModel.checkOtpResult.collect(
                CheckOtpCollector(
                    this@VerifySignUpAccountActivity
                )
            )
        }
    }

    /**
     * Carries replies to registration resends; the reset-password resends arrive on a separate
     * flow in the ChangePasswordViewModel.
     */
    private fun observeSendOTPApiResponse() {
        lifecycleScope.launchWhenStarted {
            signUpViewModel.sendOtpResult.collect(
                SendOtpCollector(
                    this@VerifySignUpAccountActivity
                )
            )
        }
    }

    private fun observeSendOTPForResetPasswordApiResponse() {
        lifecycleScope.launchWhenStarted {
            changePasswordViewModel.resetPasswordFlow.collect(
                ResetPasswordOtpCollector(
                    this@VerifySignUpAccountActivity
                )
            )
        }
    }

    private fun observeSignUpNewUserApiResponse() {
        lifecycleScope.launchWhenStarted {
            signUpViewModel.signUpResult.collect(
                SignUpCollector(
                    this@VerifySignUpAccountActivity
                )
            )
        }
    }

    /**
     * Mode 1 resends through the registration endpoint, and every other mode, including both reset
     * flows, uses the reset-password endpoint. A successful reply on either flow restarts the
     * countdown through its collector.
     */
    private fun resendOtp() {
        val requestRetrofit = RequestSendOTP(
            phoneNo
        )

        if (mode == 1)
            signUpViewModel.sendOTPForRegistration(requestRetrofit)
        else
            changePasswordViewModel.sendOTPForResetPassword(requestRetrofit)
    }

    /**
     * Handles the reply to the code check. Code 0 means the code was accepted, and the collector
     * moves straight on to creating the account while verify stays disabled. An error or any
     * non-zero code re-enables verify so the user can try again.
     */
    class CheckOtpCollector(private val activity: VerifySignUpAccountActivity) :
        FlowCollector<ApiResult<ResponseCheckPhoneNumber>> {
        override suspend fun emit(value: ApiResult<ResponseCheckPhoneNumber>) {
            handleCheckOtpResponse(value)
        }

        private suspend fun handleCheckOtpResponse(result: ApiResult<ResponseCheckPhoneNumber>) {
            when (result) {
                is ApiResult.Loading -> {
                    activity.showLoading()
                }

                is ApiResult.Idle -> {
                }

                is ApiResult.Error -> {
                    activity.hideLoading()
                    activity.binding.verifyText.isEnabled = true
                    activity.showSnackbar(
                        activity.binding.root,
                        result.message!!
                    )
                }

                is ApiResult.Success<ResponseCheckPhoneNumber> -> {
                    activity.hideLoading()
                    // Here, a server reply with code 0 counts as success. Any other code is a
                    // rejection, even though the request itself completed.
                    if (result.data.code == 0) {
                        activity.signUpNewUser()
                    }
                    else {
                        activity.binding.verifyText.isEnabled = true
                        // The localized message is chosen by the DEFAULT_LANGUAGE preference: "cn"
                        // or "zh" use the cn text, while "en" and "ms" use their own text. Any
                        // other language, or a reply with no localized object, falls back to the
                        // plain error string.
                        if (result.data.errorMessage != null) {
                            when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                                "cn", "zh" -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.errorMessage!!.cn
                                    )
                                }
                                "en" -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.errorMessage!!.en
                                    )
                                }
                                "ms" -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.errorMessage!!.ms
                                    )
                                }
                                else -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.error!!
                                    )
                                }
                            }
                        } else {
                            activity.showSnackbar(
                                activity.binding.root,
                                result.data.error!!
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the reply to a registration resend. Success with code 0 restarts the 60 s countdown.
     * A failure only shows a message, and the resend link stays enabled because the earlier
     * countdown had already finished.
     */
    class SendOtpCollector(private val activity: VerifySignUpAccountActivity) :
        FlowCollector<ApiResult<ResponseSendOTP>> {
        override suspend fun emit(value: ApiResult<ResponseSendOTP>) {
            handleSendOtpResponse(value)
        }

        private suspend fun handleSendOtpResponse(result: ApiResult<ResponseSendOTP>) {
            when (result) {
                is ApiResult.Loading -> {
                    activity.showLoading()
                }

                is ApiResult.Idle -> {}

                is ApiResult.Error -> {
                    activity.hideLoading()
                    activity.showSnackbar(
                        activity.binding.root,result.message!!)
                }

                is ApiResult.Success<ResponseSendOTP> -> {
                    activity.hideLoading()
                    if (result.data.code == 0) {
                        activity.onOtpTimer()
                    }
                    else {
                        if (result.data.errorMessage != null) {
                            when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                                "cn", "zh" -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.errorMessage!!.cn
                                    )
                                }
                                "en" -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.errorMessage!!.en
                                    )
                                }
                                "ms" -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.errorMessage!!.ms
                                    )
                                }
                                else -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.error!!
                                    )
                                }
                            }
                        } else {
                            activity.showSnackbar(
                                activity.binding.root,
                                result.data.error!!
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Same handling as SendOtpCollector, but for the reset-password resend flow owned by
     * ChangePasswordViewModel.
     */
    class ResetPasswordOtpCollector(private val activity: VerifySignUpAccountActivity) :
        FlowCollector<ApiResult<ResponseResetPassword>> {
        override suspend fun emit(value: ApiResult<ResponseResetPassword>) {
            handleResetPasswordOtpResponse(value)
        }

        private suspend fun handleResetPasswordOtpResponse(result: ApiResult<ResponseResetPassword>) {
            when (result) {
                is ApiResult.Loading -> {
                    activity.showLoading()
                }

                is ApiResult.Idle -> {

                }

                is ApiResult.Error -> {
                    activity.hideLoading()
                    activity.showSnackbar(
                        activity.binding.root,
                        result.message!!
                    )
                }

                is ApiResult.Success<ResponseResetPassword> -> {
                    activity.hideLoading()
                    if (result.data.code == 0) {
                        activity.onOtpTimer()
                    }
                    else {
                        if (result.data.errorMessage != null) {
                            when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                                "cn", "zh" -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.errorMessage!!.cn
                                    )
                                }
                                "en" -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.errorMessage!!.en
                                    )
                                }
                                "ms" -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.errorMessage!!.ms
                                    )
                                }
                                else -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.error!!
                                    )
                                }
                            }
                        } else {
                            activity.showSnackbar(
                                activity.binding.root,
                                result.data.error!!
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the reply to account creation. Code 0 shows success and leads to sign-in after 2 s.
     * A failure only shows a message, and verify stays disabled because the code check had already
     * passed.
     */
    class SignUpCollector(private val activity: VerifySignUpAccountActivity) :
        FlowCollector<ApiResult<ResponseSignUpNewUser>> {
        override suspend fun emit(value: ApiResult<ResponseSignUpNewUser>) {
            handleSignUpResponse(value)
        }

        private suspend fun handleSignUpResponse(result: ApiResult<ResponseSignUpNewUser>) {
            when (result) {
                is ApiResult.Loading -> {
                    activity.showLoading()
                }

                is ApiResult.Idle -> {}
                is ApiResult.Error -> {
                    activity.hideLoading()
                    activity.showSnackbar(
                        activity.binding.root,
                        result.message!!
                    )
                }

                is ApiResult.Success<ResponseSignUpNewUser> -> {
                    activity.hideLoading()
                    if (result.data.code == 0) {
                        activity.showSignUpSuccess()
                    }
                    else {
                        if (result.data.errorMessage != null) {
                            when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                                "cn", "zh" -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.errorMessage!!.cn
                                    )
                                }
                                "en" -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.errorMessage!!.en
                                    )
                                }
                                "ms" -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.errorMessage!!.ms
                                    )
                                }
                                else -> {
                                    activity.showSnackbar(
                                        activity.binding.root,
                                        result.data.error!!
                                    )
                                }
                            }
                        } else {
                            activity.showSnackbar(
                                activity.binding.root,
                                result.data.error!!
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores the clicked view and resends for the current mode.
     */
    private fun resendClick(view: View){
        resendOtp()
    }

}
