/*
 * Runs the second sign-in step: the email or phone and password from the launching intent are sent
 * again with a six-digit code. The code is either typed into the pin field or filled from an SMS
 * the user agrees to share. Two view-model flows drive the screen. otpState answers a resend
 * request and restarts the 60-second countdown. signInState answers the final sign-in, saves
 * session details to preferences and leaves the screen. The SMS path starts with the retriever in
 * onCreate, goes through the receiver registered in onStart, and ends at the consent result in
 * onActivityResult.
 */
package app.signin

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityEnterLoginOtpBinding
import app.constants.IntentKeys
import network.ApiResult
import app.payment.model.LoginRequest
import app.sms.SmsRetrieverReceiver
import app.storage.AppPrefs
import app.storage.PrefsManager
import app.util.AppUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSignInUser
import com.zenraren.customer.app.dataClasses.viewModel.SignInViewModel
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity
import com.zenraren.customer.app.uiScreens.activities.EnableFingerprintAuthActivity
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class EnterLoginOtpActivity : BaseActivity() {

    private val viewModel: SignInViewModel by viewModels()
    /**
     * A new receiver is created in each onStart and unregistered in onStop, so it only listens
     * while the screen is visible.
     */
    private var smsReceiver: SmsRetrieverReceiver? = null
    /**
     * Kept so a restart or onDestroy can cancel the running countdown before another one starts.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Ties the consent screen launched from the receiver to its result in onActivityResult.
     */
    private val smsRequestCode = 200

    lateinit var binding : ActivityEnterLoginOtpBinding

    /**
     * Held for the whole screen because both resending the code and the final sign-in send these
     * same credentials again.
     */
    var userEmail: String = ""
    var userPassword: String = ""
    private var language : String = ""
    /**
     * Read from the intent and passed on unchanged to the next screen; it stays 0 and false when
     * the extras lack these keys.
     */
    private var notificationHistoryId = 0
    private var fromFirebase = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterLoginOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // get intent data
        val bundle = intent.extras
        // With no extras at all, email and password stay empty strings. When extras exist,
        // EMAIL_ID and PASSWORD must both be present, or the !! throws.
        bundle?.let {
            userEmail = it.getString("EMAIL_ID")!!
            userPassword = it.getString("PASSWORD")!!
            notificationHistoryId = it.getInt("NOTIFICAION_HISTORY_ID")
            fromFirebase = it.getBoolean("NOTIFICAION_HISTORY_ID_FROM_FIREBASE")
        }
        // Starts user-consent SMS listening before the receiver exists, so the broadcast can
        // arrive once onStart registers it.
        startSmsRetriever()

        // Cached here and sent later as defaultLanguage. submitSignIn may rewrite it from zh to
        // cn.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        // The resend label stays disabled until the countdown started below reaches onFinish.
        binding.mtvResendOtpText.isEnabled = false
        binding.mtvResendOtp.setOnClickListener {
            requestOtp(userEmail,userPassword)
        }

        // Verify is enabled only when exactly six digits have been entered. Any other length
        // disables it again.
        binding.pinEntry.setOnFinishListener { otp ->
            if (otp.length == 6) {
                binding.mtvVerify.isEnabled = true
                AppUtils.hideKeyboard(this, binding.pinEntry)
            } else {
                binding.mtvVerify.isEnabled = false
            }
        }

        // Reads the fields at click time, so a code filled from SMS is sent the same way as a
        // typed one.
        binding.mtvVerify.setOnClickListener {
            val otp = binding.pinEntry.getStringFromFields()
            submitSignIn(userEmail,userPassword,otp)
        }

        // start countdown
        startResendCountdown()

        // observe OTP trigger for sign in
        observeTriggerOtpForSignIn()

        // SignIn User flow
        observeSignInUser()
    }

    override fun onStart() {
        super.onStart()
        registerSmsReceiver()
    }

    override fun onDestroy() {
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with registerSmsReceiver in onStart, so each registration is undone before the
        // next onStart makes a new receiver.
        unregisterReceiver(smsReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the consent screen launched with smsRequestCode is handled. A cancelled consent
        // returns something other than RESULT_OK and is ignored.
        if (requestCode == smsRequestCode && resultCode == RESULT_OK && data != null) {
            fillOtpFromSms(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE))
        }
    }

    // observe signIn user flow
    private fun observeSignInUser() {
        // launchWhenStarted pauses collection while the activity is stopped, so loader and
        // navigation calls only run while the screen is started.
        lifecycleScope.launchWhenStarted {
            viewModel.signInState.collect { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        showLoader()
                    }
                    is ApiResult.Success -> {
                        hideLoader()
                        val userResponse = result.data!!

                        // Code 0 means success. Any other code shows the server's message and
                        // wipes the stored credentials.
                        if (userResponse.code == 0) {
                            // Navigate and Save Credentials on Successful Sign In
                            if (!AppPrefs.isLoggedIn()) {
                                saveCredentials(userEmail, userPassword)
                            }

                            // The id, email, access token and token type are required here; if
                            // details or mobileUserDetail is null, the !! throws.
                            PrefsManager.saveInt("CUSTOMER_ID", userResponse.details!!.custId )
                            PrefsManager.save("CUSTOMER_EMAIL_ID", userResponse.details!!.mobileUserDetail!!.email )
                            PrefsManager.save("TOKEN", userResponse.details!!.accessToken )
                            PrefsManager.save("TOKEN_TYPE", userResponse.details!!.tokenType )
                            PrefsManager.save(IntentKeys.ExtraKeys.customerEmailKey(), userResponse.details!!.mobileUserDetail!!.email )

                            // Optional profile values are saved only when present, so a missing
                            // value never overwrites one already stored.
                            if (userResponse.details!!.mobileUserDetail!!.journeyId != null) {
                                PrefsManager.save(IntentKeys.ProfileKeys.journeyIdKey(), userResponse.details!!.mobileUserDetail!!.journeyId)
                            }
                            if (userResponse.details!!.mobileUserDetail!!.customerEkycId != null) {
                                PrefsManager.saveInt(IntentKeys.ProfileKeys.customerEkycIdKey(), userResponse.details!!.mobileUserDetail!!.customerEkycId)
                            }

                            if (userResponse.details!!.mobileUserDetail!!.custName != null
                                && !TextUtils.isEmpty(userResponse.details!!.mobileUserDetail!!.custName)) {
                                PrefsManager.save(IntentKeys.ExtraKeys.customerNameKey(), userResponse.details!!.mobileUserDetail!!.custName)
                            }

                            // Credits are stored as text, so 12.5 is saved as "12.5".
                            PrefsManager.save(IntentKeys.ExtraKeys.currentCreditKey(), userResponse.details!!.mobileUserDetail!!.availableCredits.toString())
                            userDetailsStore.save(userResponse.details!!.mobileUserDetail!!)

                            goToNextScreen()

                        } else {
                            // The localized text is chosen in order en, then ms, then cn or zh. If
                            // the language matches none of these, nothing is shown, but
                            // credentials are still cleared.
                            if (userResponse.errorMessage != null) {
                                val language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                                // EN -> "en" , MS -> "ms", CN -> "zh"
                                if (AppUtils.containsIgnoreCase(language, "en")) {
                                    showMessage(binding.root , userResponse.errorMessage!!.en!!)
                                } else if (AppUtils.containsIgnoreCase(language, "ms")) {
                                    showMessage(binding.root , userResponse.errorMessage!!.ms!!)
                                } else if (AppUtils.containsIgnoreCase(language, "cn") || AppUtils.containsIgnoreCase(language, "zh")) {
                                    showMessage(binding.root , userResponse.errorMessage!!.cn!!)
                                }
                            } else {
                                showMessage(binding.root , userResponse.error!!)
                            }

                            clearSavedCredentials()
                        }
                    }
                    is ApiResult.Error -> {
                        hideLoader()
                        // A transport-level failure only hides the loader and shows the message.
                        // Stored credentials are left alone, unlike a non-zero response code.
                        showMessage(binding.root , result.message!!)
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Also clears IS_FIRST_TIME_USER, which marks that at least one sign-in has succeeded.
     */
    private fun saveCredentials(email: String, password: String) {
        AppPrefs.setString("EMAIL_ID", email)
        AppPrefs.setString("PASSWORD", password)
        PrefsManager.setAppBoolean("IS_FIRST_TIME_USER",false)
    }

    /**
     * Turning off ENABLE_FINGER_AUTH along with the credentials means fingerprint sign-in cannot
     * reuse values that were just rejected.
     */
    private fun clearSavedCredentials() {
        AppPrefs.setString("EMAIL_ID", "")
        AppPrefs.setString("PASSWORD", "")
        AppPrefs.setBoolean("ENABLE_FINGER_AUTH",false)
    }

    // start resend otp timer
    private fun startResendCountdown() {
        // Cancelling first means a resend restarts from a full minute without two timers writing
        // to the same label.
        resendTimer?.cancel()
        // Sixty seconds in one-second ticks. A tick with 59000 ms left shows 00:59, and the first
        // tick near 60000 shows 01:00.
        resendTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeLeft = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                binding.mtvResendOtpText.text =
                    Html.fromHtml(getString(R.string.resend_code_in) + "<font color='#3DC4DC'>$timeLeft ${getString(
                        R.string.secs)}</font>")
                binding.mtvResendOtpText.isEnabled = false
                binding.mtvResendOtp.isEnabled = false
            }
            // Only here do both resend views become clickable again, until the next countdown
            // disables them on its first tick.
            override fun onFinish() {
                binding.mtvResendOtpText.isEnabled = true
                binding.mtvResendOtpText.text = Html.fromHtml(getString(R.string.resend_code))
                binding.mtvResendOtp.isEnabled = true
            }
        }.start()
    }

    // get the OTP value from sms and set on OtpField
    private fun fillOtpFromSms(message: String?) {
        // find() takes the first run of six consecutive digits anywhere in the message. For
        // example, "Your code 482913 expires" fills 482913.
        val otpPattern = Pattern.compile("(|^)\\d{6}")
        val matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            binding.pinEntry.setText(matcher.group(0))
            // Verify is enabled from what the pin field actually holds after setText, not from the
            // match itself.
            binding.mtvVerify.isEnabled = binding.pinEntry.getStringFromFields().length == 6
        }
    }

    // Navigate to next Screen
    private fun goToNextScreen() {
        // Resets shared flags on the application class before leaving. Each branch below then
        // finishes this screen, so Back does not return to it.
        ZenraRenApplication.startedActivities = 0
        ZenraRenApplication.securityWarningShown = true
        ZenraRenApplication.skipSplash = true

        // The fingerprint offer appears only when biometrics are available and fingerprint sign-in
        // is not already enabled. Every other case goes to the dashboard route built by
        // nextScreen.
        if (AppUtils.isBiometricAvailable(this)) {
            if (!AppPrefs.getBoolean("ENABLE_FINGER_AUTH") ){
                startActivity(nextScreen(EnableFingerprintAuthActivity::class.java))
                finish()
            } else {
                startActivity(nextScreen(DashboardActivity::class.java))
                finish()
            }
        } else {
            startActivity(nextScreen(DashboardActivity::class.java))
            finish()
        }
    }

    // A notification tapped while signed out goes on with the fingerprint offer, or opens in the
    // dashboard's place as EnableFingerprintAuthActivity opens it.
    private fun nextScreen(screen: Class<*>): Intent =
        if (screen == DashboardActivity::class.java) EnableFingerprintAuthActivity.screenAfterSignIn(this, notificationHistoryId, fromFirebase)
        else Intent(this, screen).putExtra("NOTIFICAION_HISTORY_ID", notificationHistoryId)
            .putExtra("NOTIFICAION_HISTORY_ID_FROM_FIREBASE", fromFirebase)

    // Register sms receiver
    private fun registerSmsReceiver() {
        smsReceiver = SmsRetrieverReceiver()
        smsReceiver!!.setListener(object : SmsRetrieverReceiver.Listener {
            override fun onSmsReceived(intent: Intent) {
                // The intent passed in is the system consent screen. Its answer comes back through
                // onActivityResult with smsRequestCode.
                startActivityForResult(intent, smsRequestCode)
            }

            override fun onTimeout() {
            }
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Passing SmsRetriever.SEND_PERMISSION accepts the broadcast only from senders holding
        // that permission.
        registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    // Start listening for SMS.
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        // A null sender means a message from any number can trigger the consent prompt.
        client.startSmsUserConsent(null)
    }

    // SignIn OTP...
    private fun observeTriggerOtpForSignIn() {
        // Same pattern as observeSignInUser, but a success here only restarts the resend countdown
        // and does not navigate.
        lifecycleScope.launchWhenStarted {
            viewModel.otpState.collect { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        showLoader()
                    }
                    is ApiResult.Success -> {
                        hideLoader()
                        val signInResponse = result.data!!

                        // Only a successful resend restarts the countdown. After a failure the
                        // resend link stays enabled for another try.
                        if (signInResponse.code == 0) {
                            // Start the Timer...
                            startResendCountdown()
                        } else {
                            if (signInResponse.errorMessage != null) {
                                val language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                                // EN -> "en" , MS -> "ms", CN -> "zh"
                                if (AppUtils.containsIgnoreCase(language, "en")) {
                                    showMessage(binding.root , signInResponse.errorMessage!!.en!!)
                                } else if (AppUtils.containsIgnoreCase(language, "ms")) {
                                    showMessage(binding.root , signInResponse.errorMessage!!.ms!!)
                                } else if (AppUtils.containsIgnoreCase(language, "cn") || AppUtils.containsIgnoreCase(language, "zh")) {
                                    showMessage(binding.root , signInResponse.errorMessage!!.cn!!)
                                }
                            } else {
                                showMessage(binding.root , signInResponse.error!!)
                            }

                            // A failed resend also wipes stored credentials and turns off
                            // fingerprint sign-in, as a failed sign-in does.
                            clearSavedCredentials()
                        }
                    }
                    is ApiResult.Error -> {
                        hideLoader()
                        showMessage(binding.root , result.message!!)
                    }
                    else -> {}
                }

            }
        }
    }

    private fun requestOtp(userEmail  : String,userPassword:String) {
        // A resend sends the credentials without a code, asking the server to issue a new one.
        val request = LoginRequest(emailOrPhoneNo = userEmail,password = userPassword)
        viewModel.signInUserOtp(params = request)
    }

    private fun submitSignIn(userEmail  : String,userPassword:String,otpNo : String) {
        // The decrypted FIREBASE_TOKEN is read twice: once for the AppUtils.isFirstBlank check and
        // again to use it. It is sent only if it passes that check; otherwise deviceIdReg is an
        // empty string.
        var token = ""
        if (!AppUtils.isFirstBlank(PrefsManager.getDecryptedString(
                "FIREBASE_TOKEN") ?: "")) {
            token = PrefsManager.getDecryptedString("FIREBASE_TOKEN")!!
        }

        // The stored zh is sent as cn. The field is overwritten, so later calls see cn too.
        if (AppUtils.containsIgnoreCase(language , "zh")) {
            language = "cn"
        }
        // The model name and the device identifier go with each sign-in alongside the typed or
        // SMS-filled code.
        val requestRetrofitSignIn = RequestSignInUser(
            emailOrPhoneNo = userEmail,
            password = userPassword,
            deviceName = Build.MODEL,
            deviceOsName = IntentKeys.deviceIdentifier(),
            deviceIdReg = token,
            defaultLanguage = language,
            otpSignin = otpNo
        )
        viewModel.signInUser(params = requestRetrofitSignIn)
    }
}
