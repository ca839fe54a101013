/*
 * Lets a signed-in user choose whether to turn on fingerprint sign-in, sends that choice to the
 * server and then moves to the next screen. The allow and skip taps record the choice in
 * fingerprintEnabled and ask SignInViewModel to update it. A collector started in onCreate reacts
 * to fingerAuthState: it shows progress while loading, and on a zero response code it saves the
 * flag locally and navigates. Otherwise it shows a localized or raw error. The notification extras
 * read at creation are carried into screenAfterSignIn, which picks the next screen.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.EnableFingerprintAuthBinding
import app.storage.AppPrefs
import app.storage.PrefsManager
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestEnableDisableFingerAuth
import com.zenraren.customer.app.dataClasses.viewModel.SignInViewModel
import network.ApiResult

class EnableFingerprintAuthActivity : BaseActivity() {

    private lateinit var binding: EnableFingerprintAuthBinding
    /**
     * Set before each request and read when the success arrives, so the saved flag matches the
     * last button tapped.
     */
    var fingerprintEnabled = false
        private set
    /**
     * Stays 0 when the extra is absent, because getInt returns 0 for a missing key, so
     * screenAfterSignIn never picks the details screen in that case.
     */
    private var notificationHistoryId = 0
    private var fromFirebase = false
    private val signInViewModel by viewModels<SignInViewModel>()
    private var language = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnableFingerprintAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        intent.extras?.let { bundle ->
            notificationHistoryId = bundle.getInt("NOTIFICAION_HISTORY_ID")
            if (bundle.containsKey("NOTIFICAION_HISTORY_ID_FROM_FIREBASE")) {
                fromFirebase = bundle.getBoolean("NOTIFICAION_HISTORY_ID_FROM_FIREBASE")
            }
        }

        binding.allowText.setOnClickListener { onEnableClick(it) }
        binding.skipText.setOnClickListener { onDisableClick(it) }

        // launchWhenStarted suspends collection while the activity is stopped, so results are
        // handled only once it is started.
        observeUpdateFingerAuthApiResponse()
    }

    private fun onEnableClick(view: View) {
        fingerprintEnabled = true
        updateFingerprintAuth(true)
    }

    private fun onDisableClick(view: View) {
        fingerprintEnabled = false
        updateFingerprintAuth(false)
    }

    private fun updateFingerprintAuth(enabled: Boolean) {
        // The stored token is decrypted and given the Bearer scheme prefix before it is passed to
        // the view model.
        val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        // The !! throws when no customer id is stored, so this screen must only be reached after
        // sign-in has saved one.
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val request = RequestEnableDisableFingerAuth(customerId, enabled)
        signInViewModel.updateFingerAuth(token, request)
    }

    private fun observeUpdateFingerAuthApiResponse() {
        lifecycleScope.launchWhenStarted {
            signInViewModel.fingerAuthState.collect { result ->
                when (result) {
                    is ApiResult.Loading -> showProgress()
                    is ApiResult.Success -> {
                        hideProgress()
                        val response = result.data!!
                        val errorCode = response.code
                        val error = response.error
                        val errorMessage = response.errorMessage

                        // Only code 0 counts as success. For example, tapping skip and getting
                        // code 0 stores false and still navigates.
                        if (errorCode == 0) {
                            AppPrefs.setBoolean("ENABLE_FINGER_AUTH", fingerprintEnabled)
                            navigateAfterAuth()
                        } else if (errorMessage != null) {
                            // Pick the localized message for the currently stored language
                            val message = when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                "cn", "zh" -> errorMessage.cn
                                "en" -> errorMessage.en
                                "ms" -> errorMessage.ms
                                else -> error!!
                            }
                            showError(binding.root, message)
                        } else {
                            // With no localized message object, the raw error text is shown as it
                            // is.
                            showError(binding.root, error)
                        }
                    }
                    is ApiResult.Error -> {
                        hideProgress()
                        // 401/403 means the session is no longer valid
                        if (result.code == 403 || result.code == 401) {
                            handleSessionExpired { logout() }
                        } else {
                            // The !! throws if the error carries no message.
                            showError(binding.root, result.message!!)
                        }
                    }
                    is ApiResult.Idle -> {}
                }
            }
        }
    }

    private fun navigateAfterAuth() {
        // These application-wide values are set before the next screen starts in a fresh task.
        ZenraRenApplication.setResumedActivities(0)
        ZenraRenApplication.setSecurityWarningShown(true)
        ZenraRenApplication.setSkipSplash(true)

        startActivity(screenAfterSignIn(this, notificationHistoryId, fromFirebase))
        // finish closes this screen after the next one is launched.
        finish()
    }

    // Going back skips the fingerprint setup and continues to the next screen
    override fun onBackPressed() {
        super.onBackPressed()
        // This path never writes ENABLE_FINGER_AUTH, so whatever value was saved before stays in
        // AppPrefs.
        navigateAfterAuth()
    }

    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both
         * are combined here.
         */
        private const val FRESH_TASK = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        // A positive id from a push opens that notification, a push without an id opens the list,
        // and anything else goes to the dashboard. Both extras are passed on so the next screen
        // sees the same origin. Each starts a fresh task, as the sign-out's start does, so that the
        // sign-in screens are not left beneath it.
        fun screenAfterSignIn(context: Context, notificationHistoryId: Int, fromFirebase: Boolean): Intent {
            val screen = when {
                // With id 7 from a push, the details screen opens. With id 0 from a push, the list
                // opens. With id 7 and no push, the dashboard opens.
                notificationHistoryId > 0 && fromFirebase -> NotificationDetailsActivity::class.java
                fromFirebase -> NotificationsListActivity::class.java
                else -> return Intent(context, DashboardActivity::class.java).addFlags(FRESH_TASK)
            }
            return Intent(context, screen).addFlags(FRESH_TASK).putExtra("NOTIFICAION_HISTORY_ID", notificationHistoryId)
                .putExtra("NOTIFICAION_HISTORY_ID_FROM_FIREBASE", fromFirebase)
        }
    }
}
