/*
 * Collects a billing address in a form, fills in state and country from a five-character postcode,
 * validates the fields and submits them, then opens the referral-code screen or closes. Typing in
 * the postcode field calls lookupPostcode, which asks stateViewModel for a lookup.
 * observePostcodeResponse collects that result and writes it back into the state and country
 * fields. The save button runs submitBillingAddress, which calls ekycViewModel.
 * observeAddressResponse collects the reply and, when the reply code is 0, calls showSaveSuccess,
 * which schedules navigateAfterSave on the shared handler. onDestroy clears that handler.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.AddBillingAddressBinding
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils
import app.util.AppUtils.emptyIfNullOrEmpty
import app.util.AppUtils.isEmptyString
import app.util.AppUtils.isFirstBlank
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestAddNewBillingAddress
import com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel
import com.zenraren.customer.app.dataClasses.viewModel.GetStateFromPinViewModel
import kotlinx.coroutines.launch

/**
 * Screen for adding a billing address; it depends on BaseActivity for the snackbar and loading
 * helpers, userSession and handleSessionExpired.
 */
class AddBillingAddressActivity : BaseActivity() {

    /**
     * Assigned at the start of onCreate, before any listener or observer can read it; reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var binding: AddBillingAddressBinding
    /**
     * Filled from preferences in onCreate; the !! there throws if the language preference is
     * missing.
     */
    private var defaultLanguage = ""
    /**
     * Both view models are scoped to this activity through viewModels(), so they and their flows
     * outlive configuration changes.
     */
    private val ekycViewModel: EkycViewModel by viewModels()
    private val stateViewModel: GetStateFromPinViewModel by viewModels()
    /** Handler for the delayed navigation after saving **/
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddBillingAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts checked, so the request sends isDefault = true unless the user unchecks it.
        binding.mcbDefaultAddress.isChecked = true
        // Throws NullPointerException if DEFAULT_LANGUAGE was never stored.
        defaultLanguage = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!

        // Focus handler to highlight active fields
        binding.acetLine1.setOnFocusChangeListener { view, hasFocus ->
            binding.llLine1.isActivated = hasFocus
        }
        binding.acetLine2.setOnFocusChangeListener { view, hasFocus ->
            binding.llLine2.isActivated = hasFocus
        }
        binding.acetCity.setOnFocusChangeListener { view, hasFocus ->
            binding.llCity.isActivated = hasFocus
        }
        binding.acetPostalCode.setOnFocusChangeListener { view, hasFocus ->
            binding.llPostalCode.isActivated = hasFocus
        }
        binding.acetState.setOnFocusChangeListener { view, hasFocus ->
            binding.llState.isActivated = hasFocus
        }
        binding.acetCountry.setOnFocusChangeListener { view, hasFocus ->
            binding.llCountry.isActivated = hasFocus
        }

        // Saving always goes through validation first; skip leaves through the normal back
        // handling without sending anything.
        binding.mtvSaveBillingAddress.setOnClickListener { submitBillingAddress() }
        binding.mtvSkip.setOnClickListener { onBackPressed() }

        binding.acetPostalCode.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val postcode = p0.toString()
                // A lookup starts only when the text is exactly five characters long, e.g. typing
                // "1234" then "5" fires once. Pasting six characters fires nothing, and editing
                // one character of a five-character value fires again.
                if (postcode.isNotEmpty() && postcode.length == 5) {
                    lookupPostcode(postcode)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {}

        })

        // The same check runs in all three callbacks: once the country is non-empty and the five
        // other fields pass the negated isFirstBlank test, the save button is enabled. No branch
        // here ever sets it back to false.
        binding.acetCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // beforeTextChanged receives the text before the edit, so the first character
                // typed into an empty country field does not pass here; the two callbacks below
                // catch it.
                val text = p0.toString()
                if (text.isNotEmpty()) {
                    if (!isFirstBlank(binding.acetLine1.text.toString())) {
                        if (!isFirstBlank(binding.acetLine2.text.toString())) {
                            if (!isFirstBlank(binding.acetCity.text.toString())) {
                                if (!isFirstBlank(binding.acetPostalCode.text.toString())) {
                                    if (!isFirstBlank(binding.acetState.text.toString())) {
                                        binding.mtvSaveBillingAddress.isEnabled = true
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Receives the text after the change, so it reacts to the same keystroke that
            // beforeTextChanged missed.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val text = p0.toString()
                if (text.isNotEmpty()) {
                    if (!isFirstBlank(binding.acetLine1.text.toString())) {
                        if (!isFirstBlank(binding.acetLine2.text.toString())) {
                            if (!isFirstBlank(binding.acetCity.text.toString())) {
                                if (!isFirstBlank(binding.acetPostalCode.text.toString())) {
                                    if (!isFirstBlank(binding.acetState.text.toString())) {
                                        binding.mtvSaveBillingAddress.isEnabled = true
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Repeats the check on the final Editable, which also covers text set in code, such as
            // the postcode lookup writing the country.
            override fun afterTextChanged(p0: Editable?) {
                val text = p0.toString()
                if (text.isNotEmpty()) {
                    if (!isFirstBlank(binding.acetLine1.text.toString())) {
                        if (!isFirstBlank(binding.acetLine2.text.toString())) {
                            if (!isFirstBlank(binding.acetCity.text.toString())) {
                                if (!isFirstBlank(binding.acetPostalCode.text.toString())) {
                                    if (!isFirstBlank(binding.acetState.text.toString())) {
                                        binding.mtvSaveBillingAddress.isEnabled = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // Both collectors run in lifecycleScope, so they stop when the activity is destroyed.
        observeAddressResponse()
        observePostcodeResponse()
    }

    /** Looks up the state/country for a given postcode via API. */
    private fun lookupPostcode(postcode: String) {
        // The country code is fixed for every lookup. The result is not returned here; it arrives
        // through stateViewModel.state.
        stateViewModel.getAddressFromPostCode(postcode, "MY")
    }

    /** Validates billing address fields and submits to the API. */
    private fun submitBillingAddress() {
        if (isEmptyString(binding.acetLine1.text.toString().trim())) {
            showErrorSnackbar(binding.root, getString(R.string.billing_address1_should_not_be_empty)+"\n"+ getString(R.string.please_contact_customer_support))
            return
        }
        if (isEmptyString(binding.acetLine2.text.toString().trim())) {
            showErrorSnackbar(binding.root,getString(R.string.billing_address2_should_not_be_empty)+"\n"+ getString(R.string.please_contact_customer_support))
            return
        }
        if (isEmptyString(binding.acetCity.text.toString().trim())) {
            showErrorSnackbar(binding.root, getString(R.string.city_should_not_be_emty)+"\n"+ getString(R.string.please_contact_customer_support))
            return
        }
        if (isEmptyString(binding.acetState.text.toString().trim())) {
            showErrorSnackbar(binding.root,getString(R.string.state_should_not_be_empty)+"\n"+ getString(R.string.please_contact_customer_support))
            return
        }
        if (isEmptyString(binding.acetCountry.text.toString().trim())) {
            showErrorSnackbar(binding.root, getString(R.string.country_should_not_be_empty)+"\n"+ getString(R.string.please_contact_customer_support))
            return
        }
        if (isEmptyString(binding.acetPostalCode.text.toString().trim())) {
            showErrorSnackbar(binding.root,getString(R.string.postalcode_should_not_be_empty)+"\n"+ getString(R.string.please_contact_customer_support))
            return
        }

        // The network check comes after validation, so form errors are shown even when offline.
        if (!AppUtils.isNetworkConnected(this)) {
            showErrorSnackbar(binding.root, getString(R.string.no_active_internet))
            return
        }

        // The stored token is decrypted and prefixed with "Bearer " for the authorization value.
        val token       = "Bearer ${PrefsManager.instance.getDecryptedString("TOKEN")}"
        val customerId  = PrefsManager.instance.getAppInt("CUSTOMER_ID")
        // customerId!! throws if no CUSTOMER_ID is stored; the values sent are the same trimmed
        // texts that were validated above.
        val billingAddress = RequestAddNewBillingAddress(
            custId  = customerId!!,
            address1 = emptyIfNullOrEmpty(binding.acetLine1.text.toString().trim()),
            address2 = emptyIfNullOrEmpty(binding.acetLine2.text.toString().trim()),
            city         = emptyIfNullOrEmpty(binding.acetCity.text.toString().trim()),
            state        = emptyIfNullOrEmpty(binding.acetState.text.toString().trim()),
            country      = emptyIfNullOrEmpty(binding.acetCountry.text.toString().trim()),
            postCode   = emptyIfNullOrEmpty(binding.acetPostalCode.text.toString().trim()),
            isDefault = binding.mcbDefaultAddress.isChecked
        )
        // The outcome is delivered through addNewBillingAddressStateFlow and handled in
        // observeAddressResponse.
        ekycViewModel.addNewBillingAddress(token, billingAddress)
    }

    /** Shows success snackbar and navigates after a delay. */
    private fun showSaveSuccess() {
        showSuccessSnackbar(binding.root, getString(R.string.billing_address_saved_successfully))
        val activity = this
        // The 2000 ms delay keeps the success snackbar visible before the screen changes.
        handler.postDelayed({ navigateAfterSave(activity) }, 2000)
    }

    override fun onDestroy() {
        // Removes a pending navigateAfterSave so it does not run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** Navigates to referral screen or closes this activity depending on config. */
    private fun navigateAfterSave(context: AddBillingAddressActivity) {
        // The referral screen opens only when remote config enables referrals and mobileUser
        // exists with isApplyReferralCode exactly false. A missing config, a missing user or any
        // other flag value closes the screen instead.
        val config = userSession.remoteConfigSettings
        if (config != null && config.isReferralFeatureEnable) {
            val signInDetails = userSession.mobileUser
            if (signInDetails != null && signInDetails.isApplyReferralCode == false) {
                openReferralCode()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    private fun openReferralCode() {
        val intent = Intent(this, EnterReferralCodeActivity::class.java)
        startActivity(intent)
        // Finishing here means pressing back on the referral screen does not return to this form.
        finish()
    }

    private fun observeAddressResponse() {
        lifecycleScope.launch {
            // Each emission is handled in turn for as long as the scope lives.
            ekycViewModel.addNewBillingAddressStateFlow.collect { result ->
                when (result) {
                    is ApiResult.Loading -> showLoading()
                    is ApiResult.Success -> {
                        hideLoading()
                        val response = result.data
                        when {
                            // A Success wrapper can still carry a failed reply: a null or non-zero
                            // code is treated as an error, e.g. code 1 shows a message, and only
                            // code 0 reaches showSaveSuccess.
                            response.code == null || response.code != 0 -> {
                                if (response.errorMessage != null) {
                                    // The preference is re-read on each reply. "zh" and "cn" both
                                    // use the cn text; any other language falls back to
                                    // response.error, and the !! throws if that is null.
                                    when (PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!) {
                                        "en" -> showErrorSnackbar(binding.root, response.errorMessage!!.en)
                                        "zh" -> showErrorSnackbar(binding.root, response.errorMessage!!.cn)
                                        "cn" -> showErrorSnackbar(binding.root, response.errorMessage!!.cn)
                                        "ms" -> showErrorSnackbar(binding.root, response.errorMessage!!.ms)
                                        else -> showErrorSnackbar(binding.root, response.error!!)
                                    }
                                } else {
                                    showErrorSnackbar(binding.root, response.error!!)
                                }
                            }
                            else -> showSaveSuccess()
                        }
                    }
                    is ApiResult.Error -> {
                        hideLoading()
                        when (result.code) {
                            // 401 and 403 end the session instead of being shown to the user.
                            403, 401 -> handleSessionExpired()
                            else -> showErrorSnackbar(binding.root, result.message!!)
                        }
                    }
                    is ApiResult.Idle, null -> {}
                }
            }
        }
    }

    private fun observePostcodeResponse() {
        lifecycleScope.launch {
            // Writes the lookup result into the form; a failed lookup only hides the loading
            // indicator and shows nothing.
            stateViewModel.state.collect { result ->
                when (result) {
                    is ApiResult.Loading -> showLoading()
                    is ApiResult.Success -> {
                        hideLoading()
                        val response = result.data
                        // Only the first entry is used; an empty list leaves the fields unchanged.
                        if (response.getAddressFromPostcode.size > 0) {
                            binding.acetState.setText(response.getAddressFromPostcode[0].state)
                            // Only the "MY" code fills the country text, and other codes leave it
                            // as it is. Setting the text fires the country watcher, which may
                            // enable the save button.
                            if (response.getAddressFromPostcode[0].country == "MY") {
                                binding.acetCountry.setText("Malaysia")
                            }
                        }
                    }
                    is ApiResult.Error -> hideLoading()
                    is ApiResult.Idle -> {}
                }
            }
        }
    }
}
