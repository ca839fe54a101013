/*
 * Shows identity card details and the front and back card images, and sends them to the server as
 * the user's information. The details come from a card verification result passed in the intent,
 * or from the signed-in user's details. The displayed name, ID number and birth date are derived
 * from those details, and the address can be edited. Saving builds an update request and hands it
 * to the view model. A collector started in onCreate reacts to the result with a loader, a
 * localized error, a session-expired dialog, or a success message. On success, the selfie screen
 * opens one second later and this activity finishes.
 */
package com.zenraren.customer.app.uiScreens.activities

import adapters.ImagesAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import network.ApiResult
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUpdateUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseVerifyIDCard
import com.zenraren.customer.app.dataClasses.viewModel.UserInformationViewModel
import app.binding.MykadDetailsBinding
import app.storage.PrefsManager
import app.util.AppUtils

class MyKadDetailsActivity : BaseActivity() {

    /** Binding for layout view accessibility **/
    private lateinit var binding: MykadDetailsBinding
    /**
     * Scoped to this activity; its updateUserInformationFlow is collected in
     * observeUpdateUserInformation and receives the results of saveUserInformation.
     */
    private val viewModel: UserInformationViewModel by viewModels()
    /** Card details response **/
    private var cardDetails: ResponseVerifyIDCard.IdCardDetails? = null

    /** Images details adapter **/
    private var listAdapter: ImagesAdapter? = null

    /** Checker for address field for editable and not editable **/
    private var addressEditable = false

    /** Checker for check whether we open this activity from user details or
     * through scan my kad. If it is open through user details then the
     * fields will be set from user details **/
    private var fromUserDetails = false
    /**
     * Read from the intent extras and added to cardImages front first, then back, which is the
     * order the adapter shows them in.
     */
    private var frontCardImage = ""
    private var backCardImage = ""
    /**
     * Copied from the displayed name by whichever fill method ran last, and sent in the save
     * request.
     */
    private var customerName = ""
    private var formattedIdNumber = ""
    private var formattedBirthDate = ""
    /**
     * Overwritten with the current edit text on every save, so it holds the last submitted
     * address.
     */
    private var address = ""
    private var language = ""
    private val cardImages = arrayListOf<String>()
    /** Handler for the delayed opening of the selfie screen **/
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MykadDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras, both flags stay false, no adapter is set and the image list stays empty.
        intent.extras?.let {
            if (it.containsKey("CARD_DETAILS")) {
                cardDetails = it.getSerializable("CARD_DETAILS") as ResponseVerifyIDCard.IdCardDetails
            }
            if (it.containsKey("DATA_FROM_USER_DETAILS")) {
                fromUserDetails = it.getBoolean("DATA_FROM_USER_DETAILS")
            }
            // When extras exist, both image keys must be present, because the cast of a missing
            // (null) string to String throws.
            frontCardImage = it.getString("FRONT_CARD_IMAGE") as String
            backCardImage = it.getString("BACK_CARD_IMAGE") as String
            cardImages.add(frontCardImage)
            cardImages.add(backCardImage)
        }

        // The !! throws if the language preference was never stored.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        /** set editable fields as not editable */
        binding.acetUserAddress.isEnabled = false

        /** Click listeners for button views*/
        binding.sivEditAddress.setOnClickListener { toggleAddressEdit(it) }
        // Saving reads the address text at click time, so an edit counts even if the field is
        // still enabled.
        binding.mtvSaveCardDetails.setOnClickListener { onSaveClicked(it) }

        /** Set linear layout manager with horizontal scrolling for images */
        val layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL, false)
        binding.rvMykadImages.layoutManager = layoutManager

        // Both blocks can run; if so, the user details fill second, overwrite the card values, and
        // a fresh adapter replaces the first.
        if (cardDetails != null) {
            fillFromCardDetails()
            listAdapter = ImagesAdapter(this, cardImages)
            binding.rvMykadImages.adapter = listAdapter
        }

        if (fromUserDetails) {
            fillFromUserDetails()
            listAdapter = ImagesAdapter(this, cardImages)
            binding.rvMykadImages.adapter = listAdapter
        }

        // launchWhenStarted pauses collection while the activity is stopped, so results are
        // handled only when the views are visible.
        observeUpdateUserInformation()
    }

    override fun onBackPressed() {
        // Deletes the app's external pictures directory recursively; the !! throws if
        // getExternalFilesDir returns null, for example when external storage is unavailable.
        if (getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.exists())
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.deleteRecursively()
        // Drops the pending selfie-screen callback so leaving here does not start that screen
        // afterwards.
        handler.removeCallbacksAndMessages(null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Method to fill all views from the card Details data
     */
    @SuppressLint("SetTextI18n")
    private fun fillFromCardDetails() {
        binding.mtvUserName.text = AppUtils.emptyIfNullOrEmpty(cardDetails?.cardIdFullName)
        customerName = binding.mtvUserName.text.toString()
        val idNum = StringBuilder(AppUtils.emptyIfNullOrEmpty(cardDetails?.cardIdNum))
        // The ID must have at least 8 characters, or substring throws; for example "900115105678"
        // becomes "900115-10-5678".
        binding.mtvUserCardNumber.text = AppUtils.emptyIfNullOrEmpty(idNum.substring(0, 6) + "-" +
                idNum.substring(6, 8) + "-" + idNum.substring(8, idNum.length))
        formattedIdNumber = binding.mtvUserCardNumber.text.toString()
        // The first six ID digits are read as yyMMdd and shown reversed as dd-MM-yy; for example
        // "900115" becomes "15-01-90".
        val dob = StringBuilder(AppUtils.emptyIfNullOrEmpty(cardDetails?.cardIdNum).substring(0, 6))
        binding.mtvUserDob.text = AppUtils.emptyIfNullOrEmpty(dob.substring(4, 6) + "-" +
                dob.substring(2, 4) + "-" + dob.substring(0, 2))
        formattedBirthDate = binding.mtvUserDob.text.toString()
        binding.acetUserAddress.setText(AppUtils.emptyIfNullOrEmpty(cardDetails?.cardIdAddress))
    }

    /**
     * Method to fill all views from the user Details data
     */
    @SuppressLint("SetTextI18n")
    private fun fillFromUserDetails() {
        // Uses the same formatting and length requirement as fillFromCardDetails, but takes the
        // name, ID and address from the signed-in user's details.
        binding.mtvUserName.text = AppUtils.emptyIfNullOrEmpty(
            signInDetails().mobileUserDetail()?.custName)
        customerName = binding.mtvUserName.text.toString()
        val idNum = StringBuilder(AppUtils.emptyIfNullOrEmpty(signInDetails().mobileUserDetail()?.id))
        binding.mtvUserCardNumber.text = AppUtils.emptyIfNullOrEmpty(idNum.substring(0, 6) + "-" +
                idNum.substring(6, 8) + "-" + idNum.substring(8, idNum.length))
        formattedIdNumber = binding.mtvUserCardNumber.text.toString()
        val dob = StringBuilder(AppUtils.emptyIfNullOrEmpty(
            signInDetails().mobileUserDetail()?.id).substring(0, 6))
        binding.mtvUserDob.text = AppUtils.emptyIfNullOrEmpty(dob.substring(4, 6) + "-" +
                dob.substring(2, 4) + "-" + dob.substring(0, 2))
        formattedBirthDate = binding.mtvUserDob.text.toString()
        binding.acetUserAddress.setText(AppUtils.emptyIfNullOrEmpty(
            signInDetails().mobileUserDetail()?.address))
    }

    /**
     * Method to toggle address field
     * if it is not editable then make it editable and otherwise vice versa
     */
    private fun toggleAddressEdit(view: View?) {
        // Disabling the field and hiding the keyboard keeps the address read-only until the edit
        // icon is pressed again.
        if (addressEditable) {
            addressEditable = false
            binding.acetUserAddress.isEnabled = false
            AppUtils.run { binding.acetUserAddress.hideKeyboardForView() }
        } else {
            addressEditable = true
            binding.acetUserAddress.isEnabled = true
            // Focus is requested before the keyboard is shown, so the typing goes into the address
            // field.
            binding.acetUserAddress.requestFocus()
            AppUtils.run { binding.acetUserAddress.showKeyboardForView() }
        }
    }

    /**
     * Method for event occurs when user clicked on save button
     */
    private fun onSaveClicked(view: View?) {
        saveUserInformation()
    }

    /**
     * Method to send the card details and the address to the server
     * to save the user information.
     */
    private fun saveUserInformation() {
        // The raw, unformatted ID is sent; the user details take precedence, and the !! throws if
        // the chosen source has no ID.
        val idNumber = if (fromUserDetails) {
            signInDetails().mobileUserDetail()?.id!!
        } else {
            cardDetails?.cardIdNum!!
        }
        address = binding.acetUserAddress.text.toString()
        // The !! throws if no customer id was stored.
        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")!!
        // The birth date is sent in the displayed dd-MM-yy form, for example "15-01-90", not as
        // the raw ID digits.
        val dob = binding.mtvUserDob.text.toString()
        val updateUserInformation = RequestUpdateUserInformation(customerId,
            customerName, idNumber, dob, address)
        // The stored token is decrypted and prefixed with "Bearer " for the authorization value.
        val token = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"
        viewModel.updateUserInformation(token, updateUserInformation)
    }

    /**
     * Method to show success message after save details successfully.
     * Then open selfie sample activity.
     */
    private fun showSaveSuccess() {
        showSuccessMessage(binding.mtvSaveCardDetails,
            getString(R.string.id_card_detaisl_are_saved_successfully))
        // A one-second delay lets the success message be seen before the screen changes; the
        // callback stays queued on the handler until it runs or is removed on back or destroy.
        handler.postDelayed({
            openSelfieSample()
        }, 1000)
    }

    /**
     * Method to open selfie sample activity.
     */
    private fun openSelfieSample() {
        val intent = Intent(this, TakeSelfieSampleActivity::class.java)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so going back from the selfie screen
        // does not return here.
        finish()
    }

    /**
     * Observes the update user information result and shows loading,
     * errors or the success message.
     */
    private fun observeUpdateUserInformation() {
        lifecycleScope.launchWhenStarted {
            viewModel.updateUserInformationFlow.collect { result ->
                when (result) {
                    is ApiResult.Idle -> {
                    }
                    is ApiResult.Loading -> {
                        showLoading()
                    }
                    is ApiResult.Success -> {
                        hideLoading()
                        // A code of 0 means the save succeeded; any other code is shown as an
                        // error from the response body.
                        when (result.data.code) {
                            0 -> {
                                showSaveSuccess()
                            }
                            else -> {
                                if (result.data.errorMessage != null) {
                                    // The language is read from preferences again when the result
                                    // arrives, and it picks the matching errorMessage variant; any
                                    // other language falls back to the plain error text.
                                    when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                        "cn", "zh" -> {
                                            showErrorMessage(binding.root,
                                                result.data.errorMessage!!.cn)
                                        }
                                        "en" -> {
                                            showErrorMessage(binding.root,
                                                result.data.errorMessage!!.en)
                                        }
                                        "ms" -> {
                                            showErrorMessage(binding.root,
                                                result.data.errorMessage!!.ms)
                                        }
                                        else -> {
                                            showErrorMessage(binding.root, result.data.error!!)
                                        }
                                    }
                                } else {
                                    // When there is no errorMessage, the plain error text is
                                    // shown, and the !! throws if that is null too.
                                    showErrorMessage(binding.root, result.data.error!!)
                                }
                            }
                        }
                    }
                    is ApiResult.Error -> {
                        hideLoading()
                        // For 401 and 403, a session-expired dialog is shown instead of the
                        // message; return@collect ends handling of this result only, and the flow
                        // keeps being collected.
                        if (result.code == 403 || result.code == 401) {
                            showSessionExpiredDialog {
                                handleUnauthorized()
                            }
                            return@collect
                        }
                        // Other failures show the result's message, and the !! throws if it is
                        // null.
                        showErrorMessage(binding.root, result.message!!)
                    }
                }
            }
        }
    }
}
