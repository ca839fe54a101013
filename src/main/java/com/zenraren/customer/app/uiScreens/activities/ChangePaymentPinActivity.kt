/*
 * Lets a customer change a six-digit payment PIN using three PIN fields: old, new and confirm.
 * onCreate moves focus from one field to the next as each is finished with six characters, and
 * enables Save only when all three are full. onSubmitClicked checks the fields again and calls
 * submitChangePin, which builds the request from stored preferences and passes it to
 * EkycViewModel. The answer arrives through the view model's state flow, collected in
 * observeChangePaymentPinApiResponse. That observer shows loading, a session or language-specific
 * error, or a success message, and then closes the screen after one second.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestChangePaymentPINNumber
import com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel
import app.binding.ChangePaymentPinBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import network.ApiResult
import app.storage.PrefsManager
import app.util.AppUtils

/**
 * The no-argument Handler constructor and onBackPressed are both deprecated platform calls, and
 * this annotation hides their warnings.
 */
@Suppress("DEPRECATION")
class ChangePaymentPinActivity : BaseActivity() {
    private lateinit var binding: ChangePaymentPinBinding
    private val viewModel: EkycViewModel by viewModels()
    private var language: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangePaymentPinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the DEFAULT_LANGUAGE preference has never been stored, so it must be
        // set before this screen opens.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        binding.ivBack.setOnClickListener { onBackClicked(it) }

        binding.txtPinEntryOld.requestFocus()
        // Each finish listener works the same way: exactly six characters moves focus to the next
        // field, and any other length turns Save off.
        binding.txtPinEntryOld.setOnFinishListener { pin ->
            if (pin.length == 6) {
                binding.txtPinEntryNew.requestFocus()
            } else {
                binding.mtvSave.isEnabled = false
            }
        }
        binding.txtPinEntryNew.setOnFinishListener { pin ->
            if (pin.length == 6) {
                binding.txtPinReEntryNew.requestFocus()
            } else {
                binding.mtvSave.isEnabled = false
            }
        }
        binding.txtPinReEntryNew.setOnFinishListener { pin ->
            if (pin.length == 6) {
                // Save depends on all three fields being six long. Whether the new and confirm
                // PINs match is checked only later, in onSubmitClicked.
                binding.mtvSave.isEnabled =
                    binding.txtPinEntryOld.getStringFromFields().length == 6 &&
                            binding.txtPinEntryNew.getStringFromFields().length == 6

                AppUtils.hideKeyboard(this, binding.txtPinReEntryNew)
            } else {
                binding.mtvSave.isEnabled = false
            }
        }

        binding.mtvSave.setOnClickListener { onSubmitClicked(it) }

        observeChangePaymentPinApiResponse()
    }

    /**
     * -----------------Observer for the change payment pin api response-----------------------
     */
    private fun observeChangePaymentPinApiResponse() {
        lifecycleScope.launch {
            // The collector runs for the activity's lifecycle scope. A null or Idle state does
            // nothing, so loading and result handling happen only after a request is made.
            viewModel.changePaymentPinNumberStateFlow.collect { state ->

                when (state) {
                    is ApiResult.Idle, null -> Unit

                    is ApiResult.Loading -> showLoading()

                    is ApiResult.Error -> {
                        // The spinner is cleared before either the session handling or the
                        // snackbar. The snackbar path requires a non-null message, because !!
                        // throws otherwise.
                        hideLoading()
                        // 403 / 401: session no longer valid
                        if (state.code == 403 || state.code == 401)
                            // A 401 or 403 is taken to mean the session is no longer valid, and
                            // handleUnauthorized is given logout as the action.
                            handleUnauthorized { logout() }
                        else
                            showErrorSnackbar(binding.root, state.message!!)
                    }

                    is ApiResult.Success -> {
                        hideLoading()
                        val response = state.data
                        // A Success can still be a failure. Any code other than 0, including a
                        // missing code, goes to error display. For example, code 0 shows success,
                        // while code 5 or null shows the error.
                        if (response.code == null || response.code != 0) {
                            val error = response.errorMessage
                            if (error != null) {
                                val l = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                                // The saved language is tested in order: en, then ms, then cn or
                                // zh. A language that matches none of these shows no snackbar at
                                // all.
                                if (AppUtils.containsIgnoreCase(l, "en"))
                                    showErrorSnackbar(binding.root, error.en!!)
                                else if (AppUtils.containsIgnoreCase(l, "ms"))
                                    showErrorSnackbar(binding.root, error.ms!!)
                                else if (AppUtils.containsIgnoreCase(l, "cn") || AppUtils.containsIgnoreCase(l, "zh"))
                                    showErrorSnackbar(binding.root, error.cn!!)
                            } else {
                                // This is used only when no localized message object came back,
                                // and the plain error string must be non-null.
                                showErrorSnackbar(binding.root, response.error!!)
                            }
                        } else {
                            showSuccessMessage()
                        }
                    }
                }
            }
        }
    }

    /**
     * -----------------Call api for changing the payment pin-----------------------
     */
    private fun submitChangePin() {
        // The stored token is sent with a "Bearer " prefix. The customer id uses !!, so it must
        // exist in preferences.
        val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        // Both PINs are trimmed before being placed in the request, matching the trimmed checks in
        // onSubmitClicked.
        val oldPin = AppUtils.emptyIfNullOrEmpty(binding.txtPinEntryOld.getStringFromFields().trim())
        val newPin = AppUtils.emptyIfNullOrEmpty(binding.txtPinEntryNew.getStringFromFields().trim())
        val request = RequestChangePaymentPINNumber(
            custId = customerId,
            oldPaymentPassCode = oldPin,
            newPaymentPassCode = newPin
        )

        viewModel.changePaymentPINNumber(token, request)
    }

    private fun onBackClicked(view: View?) {
        // The spinner is cleared so it is not left showing while the screen closes.
        hideLoading()

        onBackPressed()
    }

    private fun onSubmitClicked(view: View?) {
        // Checks run in field order (old, new, confirm), each testing for blank and then for six
        // characters. The first failure shows one message and returns, so only one error appears
        // at a time.
        if (AppUtils.isFirstBlank(binding.txtPinEntryOld.getStringFromFields().trim())) {
            showErrorSnackbar(
                binding.root,
                getString(R.string.please_enter_your_old_payment_pin) + "\n" + getString(
                    R.string.please_contact_customer_support
                )
            )
            return
        } else if (binding.txtPinEntryOld.getStringFromFields().length != 6) {
            showErrorSnackbar(
                binding.root,
                getString(R.string.old_pin_should_be_6_digits) + "\n" + getString(R.string.please_contact_customer_support)
            )
            return
        }
        if (AppUtils.isFirstBlank(binding.txtPinEntryNew.getStringFromFields().trim())) {
            showErrorSnackbar(
                binding.root,
                getString(R.string.please_enter_your_new_payment_pin) + "\n" + getString(
                    R.string.please_contact_customer_support
                )
            )
            return
        } else if (binding.txtPinEntryNew.getStringFromFields().length != 6) {
            showErrorSnackbar(
                binding.root,
                getString(R.string.new_pin_should_be_6_digits) + "\n" + getString(R.string.please_contact_customer_support)
            )
            return
        }

        if (AppUtils.isFirstBlank(binding.txtPinReEntryNew.getStringFromFields().trim())) {
            showErrorSnackbar(
                binding.root,
                getString(R.string.please_enter_your_confirm_new_6_digit_pin) + "\n" + getString(
                    R.string.please_contact_customer_support
                )
            )
            return
        } else if (binding.txtPinReEntryNew.getStringFromFields().length != 6) {
            showErrorSnackbar(
                binding.root,
                getString(R.string.confirm_pin_should_be_6_digits) + "\n" + getString(R.string.please_contact_customer_support)
            )
            return
        }

        // The new and confirm values are compared with AppUtils.containsIgnoreCase, and a mismatch
        // is reported only when that call returns false.
        if (!AppUtils.containsIgnoreCase(
                binding.txtPinEntryNew.getStringFromFields(),
                binding.txtPinReEntryNew.getStringFromFields()
            )
        ) {
            showErrorSnackbar(
                binding.root,
                getString(R.string.new_pin_confirm_pin_muct_be_same) + "\n" + getString(R.string.please_contact_customer_support)
            )
            return
        }
        // This is reached only after every check passes, so the request always carries
        // six-character PINs.
        submitChangePin()
    }

    private fun showSuccessMessage() {
        showSuccessSnackbar(
            binding.root, getString(R.string.your_payment_pin_is_changed_successfully)
        )
        // The one-second delay keeps the success snackbar visible before the activity finishes.
        Handler().postDelayed({ finishActivity() }, 1000L)
    }

    private fun finishActivity() {
        finish()
    }
}
