/*
 * Gives the app's screens a shared base. It takes part in Hilt injection through its own component
 * manager, keeps each screen in the chosen language, and offers loading, dialog, snackbar and
 * toast helpers under many alias names. onCreate runs injection before super.onCreate and then
 * sets up the loading dialog, ConnectionLiveData and analytics, so none of these fields may be
 * read earlier. Logout runs from logout through the sign-in view model's signOutState to
 * resetAndRestart, which wipes stored data and restarts the app at the splash screen. Paging load
 * errors are turned into messages and shown through the same error snackbar.
 */
package com.zenraren.customer.app.baseClasses

import android.widget.Toast
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.viewModel.SignInViewModel
import com.zenraren.customer.app.uiScreens.activities.SplashScreenActivity
import app.dialogs.LoadingDialog
import app.storage.AppPrefs
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import java.util.Locale
import app.storage.PrefsManager
import app.util.ConnectionLiveData
import util.doubleNewline
import androidx.paging.LoadState
import app.store.SessionStore
import app.store.UserDetailsStore
import network.ApiResult
import common.Constants
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException

/**
 * Subclasses get injection, language handling and the UI helpers by extending this class, which is
 * abstract.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    /**
     * Built on first use and then kept, so generatedComponent always asks the same manager for
     * this activity instance.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Becomes true on the first inject call, so later calls do nothing.
     */
    private var injected = false

    init {
        // Turns on SavedStateHandle support from the constructor, while the lifecycle is still at
        // its first state, so view models from the default factory can be handed a
        // SavedStateHandle.
        enableSavedStateHandles()
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    // Sets the injected fields once, before onCreate, as the activity component does for every screen.
    private fun inject() {
        if (!injected) {
            // Set before the call, so the cast and injection are tried only once; if the component
            // is not a BaseActivityInjector, the cast throws ClassCastException.
            injected = true
            (generatedComponent() as BaseActivityInjector).injectBaseActivity(this)
        }
    }

    /** The component's view-model factory, with the saved-state keys that it reads. */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        savedStateViewModelFactory(DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()), this)

    /**
     * Read for the restart Intent in resetAndRestart and in the HTTP branch of showLoadStateError.
     * It must be assigned before either runs, since reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var sessionManager: ConnectionLiveData
    /**
     * The one store behind every user-details accessor below; resetAndRestart clears it together
     * with homeScreenData.
     */
    lateinit var userDetails: UserDetailsStore
    lateinit var homeScreenData: SessionStore
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Taken from LoadingDialog.getInstance in onCreate; every show and hide helper below acts on
     * it.
     */
    lateinit var dialogLoading: LoadingDialog

    // The language this screen is drawn in: one drawn in an earlier language is drawn again in the chosen one on resume.
    private var drawnIn: Locale? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so injected fields are already set when anything started
        // from super.onCreate uses them.
        inject()
        super.onCreate(savedInstanceState)
        // Records the language this instance is drawn in; onResume compares the current default
        // against it.
        drawnIn = Locale.getDefault()
        dialogLoading = LoadingDialog.getInstance()
        sessionManager = ConnectionLiveData(this)
        firebaseAnalytics = Firebase.analytics
    }

    fun showLoading() {
        dialogLoading.show(this)
    }

    fun hideLoading() {
        dialogLoading.dismiss()
    }

    /**
     * showProgress, showLoader and their hide partners all lead to showLoading or hideLoading.
     */
    fun showProgress() = showLoading()

    fun hideProgress() = hideLoading()

    fun showLoader() = showLoading()

    fun hideLoader() = hideLoading()

    /**
     * Returns this activity itself, not the application context.
     */
    fun getActivityContext(): Context = this

    /**
     * Every accessor from here to getAppPreferences returns the same userDetails instance under
     * another name.
     */
    val userDetailsStore: UserDetailsStore
        get() = userDetails

    fun userDetailsStore(): UserDetailsStore = userDetails

    // The screens reach the user-details store under these names as well.
    @get:JvmName("userSessionStore")
    val userSession: UserDetailsStore
        get() = userDetails

    fun userSession(): UserDetailsStore = userDetails

    val sessionData: UserDetailsStore
        get() = userDetails

    /**
     * The userSession property's getter would also compile to getUserSession, so that getter is
     * renamed to userSessionStore on the JVM to keep the two apart.
     */
    fun getUserSession(): UserDetailsStore = userDetails

    fun getSession(): UserDetailsStore = userDetails

    fun signInDetails(): UserDetailsStore = userDetails

    fun signInUserData(): UserDetailsStore = userDetails

    /**
     * The userDetails field's getter already compiles to getUserDetails, so this function gets a
     * different JVM name; Kotlin callers still write getUserDetails().
     */
    @JvmName("userDetailsStoreOf")
    fun getUserDetails(): UserDetailsStore = userDetails

    fun getAppPreferences(): UserDetailsStore = userDetails

    /** Keeps the chosen language for the app and shows this screen again in it. */
    fun setLanguage(language: String) {
        // Locale equality also compares country and variant. With a default of en_US, a call with
        // "en" therefore does not return here and goes on to set the language and recreate.
        if (Locale.getDefault() == Locale(language)) return // already in it: showing it again would repeat without end
        LocalizationApplicationDelegate().setLanguage(this, Locale(language))
        // Matches drawnIn to the default now in effect, so this instance's own onResume check
        // agrees with it.
        drawnIn = Locale.getDefault()
        // Rebuilds the screen, running onCreate again so its text loads in the new language.
        recreate()
    }

    override fun onDestroy() {
        // Closes the loading dialog before the screen goes, so it is not left showing over a
        // finished activity.
        hideLoading()
        super.onDestroy()
    }


    /**
     * The dialog is non-cancelable (see createAlertDialog), so the mtv_retry view is the only way
     * out. Tapping it closes the dialog and then runs action, which is logout for the unauthorized
     * helpers below.
     */
    fun showSessionExpiredDialog(action: () -> Any) {
        val mDialogView: View = layoutInflater.inflate(R.layout.dialog_session_expired, null)
        val mtvDescription = mDialogView.findViewById<MaterialTextView>(R.id.mtv_description)
        val mtvTitle = mDialogView.findViewById<MaterialTextView>(R.id.mtv_title)
        mtvTitle.text = getString(R.string.auth_error)
        Linkify.addLinks(mtvDescription, Linkify.WEB_URLS)
        mtvDescription.setLinkTextColor(Color.parseColor("#1A325F"))
        mtvDescription.text =
            "${getString(R.string.your_account_have_logged_into_another_device_requth_again)}${String.doubleNewline}${getString(R.string.please_contact_customer_support)}"
        val alertDialog: AlertDialog = createAlertDialog(this, mDialogView).show()
        // Looked up on the dialog after show, when its content exists; the !! throws
        // NullPointerException if the layout has no mtv_retry view.
        val dismissButton = alertDialog.findViewById<MaterialTextView>(R.id.mtv_retry)!!
        dismissButton.setOnClickListener {
            alertDialog.dismiss()
            action.invoke()
        }
    }

    /**
     * Returns a builder that has not been shown; callers call show themselves. Back presses and
     * outside taps cannot cancel the dialog.
     */
    fun createAlertDialog(
        context: Context,
        view: View,
    ): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(
            context,
            com.zenraren.customer.app.R.style.Theme_MaterialComponents_Light_Dialog_Alert
        )
            .setView(view)
            .setCancelable(false)
    }

    /**
     * With no argument, the button logs out. The wrappers below open the same dialog and differ
     * only in the action they pass.
     */
    fun handleSessionExpired(action: () -> Any = { logout() }) = showSessionExpiredDialog(action)

    fun handleUnauthorized() = showSessionExpiredDialog { logout() }

    fun showRetry(action: () -> Any) = showSessionExpiredDialog(action)

    fun showRetryDialog(action: () -> Any) = showSessionExpiredDialog(action)

    /**
     * reauthenticate and onUnauthorized skip the dialog and log out at once.
     */
    fun reauthenticate() = logout()

    fun createDialogBuilder(context: Context, view: View): MaterialAlertDialogBuilder = createAlertDialog(context, view)

    fun buildDialog(context: Context, view: View): MaterialAlertDialogBuilder = createAlertDialog(context, view)

    fun handleUnauthorized(action: () -> Any) = showSessionExpiredDialog(action)

    fun onUnauthorized() = logout()

    fun logout() {
        // The delegate is local, but it resolves through this activity's ViewModelStore, so
        // repeated logout calls get the same SignInViewModel.
        val signInViewModel: SignInViewModel by viewModels()

        showLoading()
        // Both stored values are required: a missing token or customer id throws
        // NullPointerException here, and no sign-out request is sent.
        val token = PrefsManager.getDecryptedString("TOKEN")!!
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        signInViewModel.signOutUser(
            token,
            RequestGetUserInformation(customerId)
        )
        // Watches the outcome; success and failure alike end in resetAndRestart.
        observeSignOutUserApi(signInViewModel)

    }


    private fun observeSignOutUserApi(signInViewModel: SignInViewModel) {
        // launchWhenStarted pauses collection while the screen is below STARTED and cancels it
        // when the lifecycle is destroyed.
        lifecycleScope.launchWhenStarted {
            signInViewModel.signOutState.collect { response ->
                if (response is ApiResult.Success) {
                    // The local session is wiped and the app restarted whether the server accepted
                    // the sign-out or returned an error.
                    resetAndRestart()

                } else if (response is ApiResult.Error) {
                    resetAndRestart()
                } else if (response is ApiResult.Loading) {
                    // Loading shows the dialog again; states other than Success, Error and Loading
                    // do nothing.
                    showLoading()
                }

            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Redraws a screen whose language changed while it was in the background. For example,
        // drawnIn is fr, but another screen's setLanguage made the default en.
        if (drawnIn != Locale.getDefault()) recreate()
    }

    private fun resetAndRestart() {
        // Wipes both preference stores and AppPrefs before anything else.
        PrefsManager.clearAppPrefs()
        PrefsManager.clearAll()
        AppPrefs.clear()
        // Written after the wipe, so tutorial_ekyc is the one value that comes out of logout set.
        PrefsManager.setAppBoolean("tutorial_ekyc", true)
        userDetails.clear()
        homeScreenData.clear()
        // The new thread only registers the token listener; the restart itself happens in that
        // listener.
        object : Thread() {
            override fun run() {
                super.run()
                try {
                    // addOnCompleteListener without an executor runs on the main thread and fires
                    // on success and failure alike, so the restart follows once the token task
                    // finishes either way.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener {
                        // Resets the application-wide flags so the new task starts as on a fresh
                        // launch, with the splash screen not skipped.
                        ZenraRenApplication.startedActivities = 0
                        ZenraRenApplication.securityWarningShown = false
                        ZenraRenApplication.skipSplash = false
                        hideLoading()
                        val intent = Intent(context, SplashScreenActivity::class.java)
                        // CLEAR_TASK with NEW_TASK removes every activity of the task and makes
                        // the splash screen its only one; finishAffinity also finishes this
                        // activity and those below it.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                        finishAffinity()
                    }

                } catch (e: IOException) {
                    // An IOException while registering only closes the loading dialog; the user
                    // stays on this screen with the data already cleared.
                    hideLoading()
                }
            }
        }.start()
    }

    /**
     * Builds a snackbar with empty text and puts the inflated error layout at index 0 of its view.
     * The default background is removed so only the custom layout shows.
     */
    fun showErrorSnackbar(view: View, errorMessage: String?) {
        val snackBar: Snackbar =
            Snackbar.make(view, "", Constants.SNACK_BAR_TIME)
        val layoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customSnackView: View =
            layoutInflater.inflate(R.layout.snackbar_layout_error, null)
        val snackBarLayout: Snackbar.SnackbarLayout = snackBar.view as Snackbar.SnackbarLayout
        val params =
            FrameLayout.LayoutParams(snackBar.view.layoutParams)
        // The current params are copied into FrameLayout params so gravity can be set to top.
        // Margins are in pixels: 50 at the top and 15 on the other sides.
        params.gravity = Gravity.TOP
        params.setMargins(15, 50, 15, 15)
        snackBar.view.background = null
        snackBar.view.layoutParams = params
        snackBarLayout.addView(customSnackView, 0)
        val mTvErrorMessage = customSnackView.findViewById<MaterialTextView>(R.id.mtv_error_msg)
        mTvErrorMessage.text = errorMessage
        // Runs after the text is set, turning web addresses, emails and phone numbers in the
        // message into links; a null message shows as empty text.
        Linkify.addLinks(mTvErrorMessage, Linkify.ALL)
        mTvErrorMessage.setLinkTextColor(Color.parseColor("#1A325F"))
        val imgCancel = customSnackView.findViewById<ImageView>(R.id.iv_close)
        // The close icon dismisses early; otherwise the snackbar stays for
        // Constants.SNACK_BAR_TIME.
        imgCancel.setOnClickListener {
            snackBar.dismiss()
        }
        snackBar.show()

    }

    /**
     * Each name from here to ShowSnack passes straight through to showErrorSnackbar.
     */
    fun showMessage(view: View, errorMessage: String?) = showErrorSnackbar(view, errorMessage)

    fun showErrorMessage(view: View, errorMessage: String?) = showErrorSnackbar(view, errorMessage)

    fun showSnackbar(view: View, errorMessage: String?) = showErrorSnackbar(view, errorMessage)

    fun showSnackBar(view: View, errorMessage: String?) = showErrorSnackbar(view, errorMessage)

    fun showError(view: View, errorMessage: String?) = showErrorSnackbar(view, errorMessage)

    fun showErrorSnackBar(view: View, errorMessage: String?) = showErrorSnackbar(view, errorMessage)

    fun showSnackBarError(view: View, errorMessage: String?) = showErrorSnackbar(view, errorMessage)

    fun ShowSnack(view: View, errorMessage: String?) = showErrorSnackbar(view, errorMessage)

    // Maps the failure behind a load error to a user-facing message and shows it
    fun showLoadStateError(view: View, loadStateError: LoadState.Error?) {
        // A null error shows nothing.
        if (loadStateError != null) {
            // Branches are tested top to bottom. SocketTimeoutException is an IOException, so it
            // is checked first to get the timeout text; every other IOException,
            // UnknownHostException included, gets the lost-connection message.
            val errorMessage: String = when (val error = loadStateError.error) {
                is SocketTimeoutException -> getString(R.string.connection_timeout_error) + "\n" +
                        getString(R.string.please_contact_customer_support)
                is IOException, is UnknownHostException ->
                    getString(R.string.internet_connection_lost_nplease_check_your_internet_connectivity_to_use_zenraren_app)
                is ConnectException -> getString(R.string.server_not_responding) + "\n" +
                        getString(R.string.please_contact_customer_support)
                is JSONException, is com.google.gson.JsonSyntaxException -> getString(R.string.json_data_parsing_error) + "\n" +
                        getString(R.string.please_contact_customer_support)
                is HttpException -> when (error.code()) {
                    // Each listed code gets its own string, a newline, then the support line; for
                    // example, 503 shows service_unavailable above
                    // please_contact_customer_support. An unlisted code such as 418 shows the
                    // exception's own message, and the generic text only if that is null.
                    400 -> context.getString(R.string.bad_request) + "\n" +
                            context.getString(R.string.please_contact_customer_support)
                    // 401 and 403 only show the session-expired text here; no logout is started.
                    401, 403 -> context.getString(R.string.session_expired_login_again) + "\n" +
                            context.getString(R.string.please_contact_customer_support)
                    404 -> context.getString(R.string.not_found) + "\n" +
                            context.getString(R.string.please_contact_customer_support)
                    429 -> context.getString(R.string.too_many_request) + "\n" +
                            context.getString(R.string.please_contact_customer_support)
                    500 -> context.getString(R.string.internal_server_error) + "\n" +
                            context.getString(R.string.please_contact_customer_support)
                    501 -> context.getString(R.string.not_implemented) + "\n" +
                            context.getString(R.string.please_contact_customer_support)
                    502 -> context.getString(R.string.bad_gateway) + "\n" +
                            context.getString(R.string.please_contact_customer_support)
                    503 -> context.getString(R.string.service_unavailable) + "\n" +
                            context.getString(R.string.please_contact_customer_support)
                    504 -> context.getString(R.string.gateway_timeout) + "\n" +
                            context.getString(R.string.please_contact_customer_support)
                    else -> loadStateError.error.message
                        ?: (getString(R.string.something_went_wrong) + "\n" +
                                getString(R.string.please_contact_customer_support))
                }
                else -> loadStateError.error.message
                    ?: (getString(R.string.something_went_wrong) + "\n" +
                            getString(R.string.please_contact_customer_support))
            }
            showErrorSnackbar(view, errorMessage)
        }
    }

    /**
     * Both pass straight through to showSuccessSnackbar.
     */
    fun showSuccessMessage(view: View, message: String?) = showSuccessSnackbar(view, message)

    fun showSuccessSnackBar(view: View, message: String?) = showSuccessSnackbar(view, message)

    /**
     * Shown with Toast.LENGTH_LONG; unlike the snackbar helpers, it needs no view.
     */
    fun showErrorToast(message: String?) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    /**
     * Returns the stored language setting as read, which the type allows to be null.
     */
    fun getLanguageCode(): String? = PrefsManager.getAppString("DEFAULT_LANGUAGE")

    /**
     * Same top-placed custom snackbar as showErrorSnackbar, but with the success layout,
     * Constants.SUCCESS_MSG_TIME and no link detection.
     */
    fun showSuccessSnackbar(view: View, message: String?) {
        val snackBar: Snackbar =
            Snackbar.make(view, "", Constants.SUCCESS_MSG_TIME)
        val layoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customSnackView: View =
            layoutInflater.inflate(R.layout.snackbar_layout_success, null)
        val snackBarLayout: Snackbar.SnackbarLayout = snackBar.view as Snackbar.SnackbarLayout
        val params =
            FrameLayout.LayoutParams(snackBar.view.layoutParams)
        params.gravity = Gravity.TOP
        params.setMargins(15, 50, 15, 15)
        snackBar.view.background = null
        snackBar.view.layoutParams = params
        snackBarLayout.addView(customSnackView, 0)
        // The success layout uses the id mtv_error_msg for its message view too.
        val mTvErrorMessage = customSnackView.findViewById<MaterialTextView>(R.id.mtv_error_msg)
        mTvErrorMessage.text = message

        val imgCancel = customSnackView.findViewById<ImageView>(R.id.iv_close)
        imgCancel.setOnClickListener {
            snackBar.dismiss()
        }


        snackBar.show()
    }



}
