/*
 * Takes a QR code passed in the launching intent, loads the merchant it points to and lets the
 * customer ask to join that merchant's group. onCreate reads the code and requests merchant
 * details only for codes containing "NOT". Two collectors on the view models' flows drive the
 * loading, error and success UI. A successful details reply fills merchantDetails and the screen.
 * Join then sends a request built from those details, and a successful reply shows a message and
 * moves to the dashboard after a delay that onDestroy cancels.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.JoinMerchantGroupBinding
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetMerchantDetailsFromQR
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetMerchantDetailsFromQR
import com.zenraren.customer.app.dataClasses.viewModel.JoinUnJoinMerchantViewModel
import com.zenraren.customer.app.dataClasses.viewModel.MakeNormalPaymentViewModel

class JoinMerchantGroupActivity : BaseActivity() {

    lateinit var binding: JoinMerchantGroupBinding
    private val paymentViewModel by viewModels<MakeNormalPaymentViewModel>()
    private val joinViewModel by viewModels<JoinUnJoinMerchantViewModel>()
    /**
     * Stays empty when the intent has no extras, and then neither QR branch below matches.
     */
    private var qrCode: String = ""
    /**
     * Null until a successful details reply; showMerchantDetails and joinMerchantGroup
     * force-unwrap it.
     */
    var merchantDetails: ResponseGetMerchantDetailsFromQR.MerchantDetails? = null
    private var language = ""
    /**
     * Shared by showRequestSent, which posts the delayed navigation, and onDestroy, which clears
     * it.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JoinMerchantGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let {
            // When extras exist, the intent must carry a String under "QR_CODE", because the cast
            // is unchecked against null.
            qrCode = it["QR_CODE"] as String
        }

        // The language preference must already be stored, since the value is force-unwrapped.
        language = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!

        val qrType = AppUtils.emptyIfNullOrEmpty(qrCode)
        // The first matching branch wins, so a code containing both "NOT" and "QRT" requests
        // details. A code with only "QRT", or with neither, loads nothing and leaves
        // merchantDetails null.
        when{
            qrType.contains("NOT") ->{
                requestMerchantDetails(qrCode)
            }
            qrType.contains("QRT") ->{
                // no action for this QR type
            }
        }

        binding.ivBack.setOnClickListener {this.onBackClick(it) }
        binding.mtvJoin.setOnClickListener {this.onJoinClick(it) }

        observeMerchantDetails()
        observeJoinResponse()
    }

    /**
     * Called only from the details success branch, after merchantDetails has been set.
     */
    private fun showMerchantDetails(){
        binding.mtvJoin.isEnabled = true
        binding.mtvMerchantName.text = merchantDetails!!.merchantName
        binding.mtvMerchantCode.text = merchantDetails!!.merchantCode
        val address = merchantDetails!!.address
        val city = merchantDetails!!.city
        // Address, city and state go on three lines. For example, "1 Main St", "Town" and "State"
        // become three separate rows. A null part prints as "null" through the string template.
        binding.mtvMerchantAddress.text = "$address\n$city\n${merchantDetails!!.state}"

        val card_logo = merchantDetails!!.merchantLogo

        // With no merchant logo URL, a bundled logo is shown instead of a network image.
        if (card_logo != null) {
            // The same drawable serves as placeholder and error image, and the listener only logs
            // failures.
            Glide.with(ZenraRenApplication.appContext)
                .load(merchantDetails!!.merchantLogo)
                .placeholder(R.drawable.launch_icon)
                .error(R.drawable.launch_icon)
                .listener(ImageLoadListener())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.ivMerchantLogo)
        } else {
            Glide.with(ZenraRenApplication.appContext!!)
                .load(resources.getDrawable(R.drawable.myiou_logo_color))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.ivMerchantLogo)
        }
    }

    /**
     * Both callbacks return false, so Glide still applies the loaded image or the error drawable
     * itself.
     */
    private class ImageLoadListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            Log.e("TAG", "Error loading image", e)
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean = false
    }

    private fun requestMerchantDetails(qrCode: String) {
        // The stored token is decrypted and given a "Bearer " prefix for the request header.
        val token = "Bearer ${PrefsManager.instance.getDecryptedString("TOKEN")}"
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")
        // A stored customer id is required, as it is force-unwrapped.
        val requestDetails = RequestGetMerchantDetailsFromQR(customerId!!,qrCode)
        paymentViewModel.getMerchantDetailsFormQR(token, requestDetails)
    }

    private fun joinMerchantGroup(){
        val authToken =  "Bearer ${PrefsManager.instance.getDecryptedString("TOKEN")}"
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")!!
        // Join only works after details have loaded; the merchant id and code must both be
        // non-null.
        val merchantId = merchantDetails!!.merchantId!!
        val merchantCode = merchantDetails!!.merchantCode!!
        val data = RequestJoinMerchantGroup(customerId, merchantId, merchantCode)
        joinViewModel.joinMerchantGroup(authToken, data)
    }

    private fun showRequestSent(){
        showMessage(binding.mtvJoin, getString(R.string.your_request_sent_to_merchat))
        // After 2000 ms the screen goes to the dashboard, unless the activity is already
        // finishing, for example after the user pressed back.
        handler.postDelayed({
            if (!isFinishing) navigateToDashboard()
        }, 2000)
    }

    private fun navigateToDashboard() {
        startActivity(Intent(this, DashboardActivity::class.java))
        // finishAffinity also finishes the activities below this one in the task, so back from the
        // dashboard does not return here.
        finishAffinity()
    }

    /**
     * Collection runs only while the activity is at least started, and it maps each ApiResult
     * state onto the loading indicator, errors or the merchant view.
     */
    private fun observeMerchantDetails(){
        lifecycleScope.launchWhenStarted {
            paymentViewModel.startGetMerchantDetails.collect { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        showLoading()
                    }

                    is ApiResult.Idle -> {
                        hideLoading()
                    }

                    is ApiResult.Error -> {
                        hideLoading()
                        // A 401 or 403 goes to session-expiry handling with reauthentication, not
                        // to a plain error message.
                        if (result.code == 403 || result.code == 401) {
                            handleSessionExpired {
                                reauthenticate()
                            }
                        } else {
                            showError(binding.root, result.message!!)
                        }
                    }

                    is ApiResult.Success -> {
                        hideLoading()
                        val response = result.data
                        // A non-zero code is a server-reported failure inside a successful call.
                        // Its text is chosen by the current language: "cn" and "zh" both use the
                        // cn text. Any other language, or a missing errorMessage, falls back to
                        // response.error.
                        if (response.code != 0) {
                            if (response.errorMessage != null){
                                when(PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!){
                                    "en" ->{ showError(binding.root, response.errorMessage!!.en) }
                                    "cn" ->{ showError(binding.root, response.errorMessage!!.cn) }
                                    "zh" ->{ showError(binding.root, response.errorMessage!!.cn) }
                                    "ms" ->{ showError(binding.root, response.errorMessage!!.ms) }
                                    else -> { showError(binding.root, response.error!!) }
                                }
                            }
                            else{ showError(binding.root, response.error!!) }
                        } else {
                            // The field is stored first because showMerchantDetails reads it.
                            merchantDetails = response.details!!
                            showMerchantDetails()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same state handling as observeMerchantDetails, but for the join flow, whose success starts
     * the message-then-dashboard sequence.
     */
    private fun observeJoinResponse(){
        lifecycleScope.launchWhenStarted {
            joinViewModel.joinMerchantStateFlow.collect { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        showLoading()
                    }

                    is ApiResult.Idle -> {
                        hideLoading()
                    }

                    is ApiResult.Error -> {
                        hideLoading()
                        if (result.code == 403 || result.code == 401) {
                            handleSessionExpired {
                                reauthenticate()
                            }
                        } else {
                            showError(binding.root, result.message!!)
                        }
                    }

                    is ApiResult.Success -> {
                        hideLoading()
                        val response = result.data
                        // Same language-based error choice as for merchant details; only code 0
                        // counts as a sent request.
                        if (response.code != 0) {
                            if (response.errorMessage != null){
                                when(PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!){
                                    "en" ->{ showError(binding.root, response.errorMessage!!.en) }
                                    "cn" ->{ showError(binding.root, response.errorMessage!!.cn) }
                                    "zh" ->{ showError(binding.root, response.errorMessage!!.cn) }
                                    "ms" ->{ showError(binding.root, response.errorMessage!!.ms) }
                                    else -> { showError(binding.root, response.error!!) }
                                }
                            }
                            else{ showError(binding.root, response.error!!) }
                        } else {
                            showRequestSent()
                        }
                    }
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        // Hides any spinner still showing before leaving the screen.
        hideLoading()
        onBackPressed()
    }

    private fun onJoinClick(view: View) {
        joinMerchantGroup()
    }

    override fun onDestroy() {
        // Passing null removes every pending callback, so the delayed dashboard navigation cannot
        // run after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
