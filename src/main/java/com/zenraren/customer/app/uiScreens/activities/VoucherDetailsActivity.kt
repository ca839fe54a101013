/*
 * Shows the details of one voucher campaign, fetched by id, and hands the voucher code back to the
 * calling screen when the user taps use-now. onCreate reads the campaign id from the intent and
 * asks the view model for the details only when the id is nonzero. It then collects the view
 * model's voucherDetails flow, and a successful result goes to bindVoucherDetails. That method
 * fills in the text, the validity line, up to four merchants and the use-now button state. A
 * successful load also stores the voucher in voucherDetails, which the use-now click reads.
 * Tapping a merchant that has positive coordinates opens a bottom sheet that offers navigation in
 * Google Maps or Waze.
 */
package com.zenraren.customer.app.uiScreens.activities

import adapters.VoucherMerchantAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVoucherDetailsByID
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseApplyVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.VoucherMerchantDetails
import com.zenraren.customer.app.dataClasses.viewModel.VouchersViewModel
import app.binding.VoucherDetailsBinding
import network.ApiResult
import app.storage.PrefsManager
import app.util.AlertDialogHelper
import app.util.AppUtils

class VoucherDetailsActivity : BaseActivity() {

    private lateinit var binding: VoucherDetailsBinding
    /**
     * Filled in onCreate from preferences, but the error handler reads the preference again
     * instead of using this field.
     */
    private var language = ""

    /**
     * Stays 0 when the intent carries no id, and then no request is sent.
     */
    private var campaignId : Int = 0
    /**
     * Set only from a response whose code is 0 and whose details are non-null; the use-now click
     * takes voucherNo from it.
     */
    var voucherDetails : ResponseApplyVoucher.VoucherDetails? = null

    private val voucherViewModel: VouchersViewModel by viewModels()

    private var merchantsAdapter : VoucherMerchantAdapter? = null

    /**
     * Keeps the latest navigation sheet so the Google Maps option can dismiss it.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VoucherDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        val extras = intent.extras
        if (extras != null && extras.containsKey("VOUCHER_CAMPAIGN_ID")) {
            // The extra is cast straight to Int, so the caller must have put it as an Int.
            campaignId = extras["VOUCHER_CAMPAIGN_ID"] as Int
        }

        if (campaignId != 0) {
            loadVoucherDetails()
        }

        // Back returns RESULT_CANCELED with an empty intent, so the caller can tell it apart from
        // a use, which carries a code.
        binding.ivBack.setOnClickListener {
            hideLoading()
            val resultIntent = Intent()
            setResult(RESULT_CANCELED, resultIntent)
            finish()
        }

        // The caller gets the stored voucher's number under VOUCHER_CODE together with RESULT_OK.
        binding.mtvUseNow.setOnClickListener {
            val resultIntent = Intent()
            resultIntent.putExtra(
                "VOUCHER_CODE",
                AppUtils.emptyIfNullOrEmpty(voucherDetails!!.voucherNo)
            )
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        // The request may already be sent before this point; collection runs in lifecycleScope and
        // pauses while the activity is below STARTED.
        observeVoucherInfo()
    }

    private fun loadVoucherDetails() {
        // The token is kept encrypted in preferences; it is decrypted here and sent as a Bearer
        // credential.
        val accessToken = "Bearer ${PrefsManager.getDecryptedString("TOKEN")}"

        val customerId = PrefsManager.getAppInt("CUSTOMER_ID")

        // Pairs the stored customer id with the campaign id taken from the intent.
        val request = RequestGetVoucherDetailsByID(customerId, campaignId)
        voucherViewModel.getVoucherInfoByID(accessToken, request)
    }

    private fun observeVoucherInfo() {
        lifecycleScope.launchWhenStarted {
            voucherViewModel.voucherDetails.collect { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        showLoading()
                    }

                    is ApiResult.Success -> {
                        hideLoading()
                        val response = result.data

                        val vDetails = response.voucherDetails
                        // A response counts as usable only when its code is 0 and its details are
                        // present; anything else shows a message instead.
                        if (response.code == 0 && vDetails != null) {
                            voucherDetails = vDetails
                            bindVoucherDetails(vDetails)
                        } else {
                            if (response.errorMessage != null) {
                                // Chooses the localized message that matches the stored language,
                                // with both "cn" and "zh" using the cn field; any other language
                                // falls back to the plain error text.
                                when (PrefsManager.getAppString("DEFAULT_LANGUAGE")!!) {
                                    "en" -> {
                                        // Code for English language
                                        showSnackbar(binding.root, response.errorMessage!!.en)
                                    }

                                    "ms" -> {
                                        // Code for Malay language
                                        showSnackbar(binding.root, response.errorMessage!!.ms)
                                    }

                                    "cn", "zh" -> {
                                        // Code for Chinese language
                                        showSnackbar(binding.root, response.errorMessage!!.cn)
                                    }

                                    else -> {
                                        showSnackbar(binding.root, response.error!!)
                                    }
                                }
                            } else {
                                showSnackbar(binding.root, response.error!!)
                            }
                        }
                    }

                    is ApiResult.Error -> {
                        hideLoading()
                        // 401/403 mean the session is no longer valid
                        if (result.code == 403 || result.code == 401) {
                            // Only 401 and 403 go through the session-expired handler, which is
                            // given logout as its action; every other error shows the result's
                            // message.
                            handleSessionExpired { logout() }
                        } else showSnackbar(binding.root, result.message!!)
                    }

                    is ApiResult.Idle -> {

                    }
                }
            }
        }
    }

    private fun bindVoucherDetails(vDetails: ResponseApplyVoucher.VoucherDetails?) {
        binding.mtvVoucherTitle.text = AppUtils.emptyIfNullOrEmpty(vDetails!!.title)
        binding.mtvVoucherDetails.text = AppUtils.emptyIfNullOrEmpty(vDetails.description)
        // Turns any web URLs in the description into tappable links.
        Linkify.addLinks(binding.mtvVoucherDetails, Linkify.WEB_URLS)

        // BONUS20 vouchers show a "use before" date, others a "valid until" date
        val voucherNo = vDetails.voucherNo
        if (voucherNo!!.contains("BONUS20", ignoreCase = true)) {
            val useBeforeStr = getString(R.string.use_before)
            val campaignEndDate = vDetails.campaignEndDate
            // use_before is a format template that gets the formatted end date, while valid_until
            // below has the date appended after a space; for example, a voucher numbered
            // "bonus20-XYZ" matches the check regardless of case.
            val campaignEndStr = String.format(useBeforeStr, AppUtils.formatDateMedium(campaignEndDate!!))

            binding.mtvValidityUntil.text = campaignEndStr
        } else {
            val validityUntil =
                getString(R.string.valid_until) + " " + AppUtils.formatDateMedium(vDetails.campaignEndDate!!)
            binding.mtvValidityUntil.text = validityUntil
        }


        val tempList = vDetails.voucherMerchantDetailsList
        // A null or empty merchant list hides the whole merchant section. With 6 merchants, the
        // first 4 are shown and the "many more" label appears. With 3 merchants, all 3 are shown
        // and the label stays hidden.
        if (tempList != null && tempList.size > 0) {

            val newList = ArrayList<VoucherMerchantDetails>()

            if (tempList.size > 4) {
                newList.addAll(tempList.subList(0,4))
                binding.mtvManyMore.visibility = View.VISIBLE
            } else {
                binding.mtvManyMore.visibility = View.GONE
                newList.addAll(tempList)
            }

            merchantsAdapter = VoucherMerchantAdapter(this, newList)
            // Four columns, so the at most four merchants shown fit in a single row.
            val layoutManager = GridLayoutManager(this, 4)
            binding.rvMerchantsList.setLayoutManager(layoutManager)
            // Turns off nested scrolling so the grid does not handle scroll events on its own
            // inside a nested-scrolling container.
            binding.rvMerchantsList.setNestedScrollingEnabled(false)
            binding.rvMerchantsList.setItemAnimator(DefaultItemAnimator())
            binding.rvMerchantsList.setAdapter(merchantsAdapter)

            merchantsAdapter!!.setOnVoucherMerchantClickListener(object :
                VoucherMerchantAdapter.OnVoucherMerchantClickListener {
                override fun onVoucherMerchantClick(position: Int) {
                    // The position indexes newList, the trimmed list given to the adapter, so it
                    // matches the tapped item.
                    val voucherMerchantDetails = newList[position]

                    // Handle item click
                    if (voucherMerchantDetails.latitude != null && voucherMerchantDetails.latitude!! > 0.0
                        && voucherMerchantDetails.longitude != null && voucherMerchantDetails.longitude!! > 0.0) {
                        showNavigationOptions(voucherMerchantDetails)
                    } else  {
                        AlertDialogHelper.showDialog(this@VoucherDetailsActivity, "No Lat Long", getString(R.string.no_lat_long_available) + "\n" + getString(
                            R.string.please_contact_customer_support))
                    }
                }
            })
        } else {
            binding.llMerchantsList.visibility = View.GONE
        }

        // The button is enabled only when both flags are explicitly false. If both flags are true,
        // "used" wins over "expired". A null flag that is not paired with a true one leaves the
        // button as the layout defines it.
        if (vDetails.isExpired == false && vDetails.isUsed == false) {
            binding.mtvUseNow.setEnabled(true)
        } else {
            if (vDetails.isUsed == true) {
                binding.mtvUseNow.isEnabled = false
                binding.mtvUseNow.text = getString(R.string.used)
            } else if (vDetails.isExpired == true) {
                binding.mtvUseNow.isEnabled = false
                binding.mtvUseNow.text = getString(R.string.expired)
            }
        }
    }

    private fun showNavigationOptions(selectedVoucherMerchantDetails: VoucherMerchantDetails) {
        // Each tap builds a new sheet and replaces the stored reference.
        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)

        val view = layoutInflater.inflate(R.layout.bottomsheet_show_navigation_options, null)
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.show()

        val rlGoogleMaps = view.findViewById<RelativeLayout>(R.id.rl_google_maps)
        val rlWaze = view.findViewById<RelativeLayout>(R.id.rl_waze)
        val mtvMerchName = view.findViewById<MaterialTextView>(R.id.mtv_merchant_name)
        val mtvMerchAddr = view.findViewById<MaterialTextView>(R.id.mtv_merchant_address)
        val mtvDistance = view.findViewById<MaterialTextView>(R.id.mtv_distance)

        mtvMerchName.text = selectedVoucherMerchantDetails.merchantName

        if (selectedVoucherMerchantDetails.address != null) {
            mtvMerchAddr.text = selectedVoucherMerchantDetails.address
        } else {
            // A missing address shows "-" instead of empty text.
            mtvMerchAddr.text = "-"
        }


        // The distance line is written only when a distance exists, as the label, a space, the
        // formatted amount and "kms"; otherwise the layout's text stays.
        if (selectedVoucherMerchantDetails.distance != null) {
            mtvDistance.text = getString(R.string.distance_from_here) + " " + AppUtils.formatAmount(
                selectedVoucherMerchantDetails.distance!!
            ) + "kms"
        }

        rlGoogleMaps.setOnClickListener {
            // The Google Maps option closes the sheet before leaving; the Waze option below leaves
            // it open.
            bottomSheetDialog!!.dismiss()

            try {
                val uriString =
                    "google.navigation:q=" + selectedVoucherMerchantDetails.latitude + "," + selectedVoucherMerchantDetails.longitude
                val navigationIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
                // Restricting the intent to the Maps package means that if Maps is not installed,
                // startActivity throws ActivityNotFoundException and the dialog below is shown.
                navigationIntent.setPackage("com.google.android.apps.maps")
                startActivity(navigationIntent)
            } catch (ex: ActivityNotFoundException) {
                AlertDialogHelper.showDialog(this, "App not installed", getString(R.string.google_maps_not_installed) + "\n" + getString(
                    R.string.please_contact_customer_support))
            }
        }

        rlWaze.setOnClickListener {
            try {
                // The Waze URI passes the coordinates as ll and requests navigation. No package is
                // set, so any app that handles the waze scheme can open it, and the catch runs
                // when none can.
                val navigationAppUri =
                    "waze://?ll=" + selectedVoucherMerchantDetails.latitude + "," + selectedVoucherMerchantDetails.longitude + "&navigate=yes"
                val navigationIntent = Intent(Intent.ACTION_VIEW, Uri.parse(navigationAppUri))
                startActivity(navigationIntent)
            } catch (ex: ActivityNotFoundException) {
                AlertDialogHelper.showDialog(this, "App not installed", getString(R.string.waze_app_not_installed)  + "\n" + getString(
                    R.string.please_contact_customer_support))
            }
        }
    }
}
