/*
 * Lets the user apply a referral code, or skip the step by leaving the field blank. A non-blank
 * code is sent to EkycViewModel together with the stored token and customer id. The result comes
 * back through the view model's state flow, which onCreate starts collecting. Success closes the
 * screen after a short delay. Failure either ends the session or shows a message chosen by the
 * stored language.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.EnterReferralCodeBinding
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestApplyReferralCode
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyReferralCode
import com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel
import network.ApiResult

class EnterReferralCodeActivity: BaseActivity() {
    private lateinit var binding: EnterReferralCodeBinding
    private val viewModel: EkycViewModel by viewModels()
    var language : String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnterReferralCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The language is read once here and later picks the localised error text; the non-null
        // assertion requires the preference to exist.
        language = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!
        binding.continueText.setOnClickListener {handleApplyClick(it)  }
        observeApplyReferralResponse()
    }

    private fun observeApplyReferralResponse() {
        // launchWhenStarted pauses collection while the activity is below STARTED, so results are
        // only rendered while the screen is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.applyReferalCodeStateFlow.collect { result ->
                when (result) {
                    is ApiResult.Idle -> {}
                    is ApiResult.Loading -> showLoading()
                    is ApiResult.Success -> handleRegisterReferralSuccess(result.data)
                    is ApiResult.Error -> handleRegisterReferralError(result.code, result.message)
                    null -> {}
                }
            }
        }
    }

    private fun handleRegisterReferralError(code: Int?, message: String?) {
        hideLoading()
        when (code){
            // 401 and 403 are treated alike as an expired session, with logout passed as the
            // follow-up action.
            403,401 -> handleSessionExpired {
                logout()
            }
            else -> {
                showErrorMessage(binding.root, message!!)
            }
        }
    }

    private fun handleRegisterReferralSuccess(data: ResponseApplyReferralCode) {
        hideLoading()
        // Only a non-null code equal to 0 counts as success; for example code 1 or a missing code
        // falls through to the error branches.
        if(data.code!=null && data.code==0){
            showSuccessAndFinish()
        }else if (data.errorMessage != null) {
            // Localised error text for the chosen language, plain error otherwise
            showErrorMessage(binding.root, errorMessage = when(language){
                "zh", "cn"   -> data.errorMessage!!.cn
                "ms"         -> data.errorMessage!!.ms
                "en"         -> data.errorMessage!!.en
                else         -> data.error!!
            })
        }else{
            // Used when the response carries no per-language messages at all.
            showErrorMessage(binding.root, data.error!!)
        }
    }

    private fun handleApplyClick(view: View) {
        val referralCode = binding.referralCodeInput.text.toString().trim()

        // An empty code skips the referral step
        if (AppUtils.isFirstBlank(referralCode)) {
            finish()
        } else
            submitReferralCode()
    }

    private fun submitReferralCode() {
        // The token is rebuilt from the decrypted preference on every submit and prefixed with the
        // Bearer scheme.
        val token ="Bearer "+ PrefsManager.instance.getDecryptedString("TOKEN")
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")!!
        // The code is read and trimmed again here rather than passed in from handleApplyClick.
        val referralCode = binding.referralCodeInput.text.toString().trim()

        val requestBody = RequestApplyReferralCode(
            customerId,
            referralCode,
            null
        )

        // No result is returned here; it arrives later through applyReferalCodeStateFlow.
        viewModel.applyReferralCode(token, requestBody)

    }

    private fun showSuccessAndFinish() {
        showSuccessMessage(binding.root, getString(R.string.you_have_registered_with_referral_code_successfully))
        // The 2000 ms delay keeps the success message visible before the activity closes.
        Handler().postDelayed({ finishAfterDelay() }, 2000)
    }

    private fun finishAfterDelay() {
        finish()
    }
}
