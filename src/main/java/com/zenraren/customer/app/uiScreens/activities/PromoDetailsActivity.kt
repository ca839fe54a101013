/*
 * Shows one promo voucher campaign and lets the customer claim it. onCreate reads the campaign id
 * from the intent, requests its details, and starts collectors on the view model's
 * promoVoucherById and claimVoucher flows. The details collector stores the parsed voucher through
 * setVoucherDetails and then calls populateDetails. That stored voucher is the shared state read
 * by the claim button and the learn-more link, and both do nothing until it is set. A successful
 * claim shows a message and, one second later, opens the vouchers list and closes this screen.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.util.Linkify
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityPromoDetailsBinding
import app.util.AppUtils
import app.storage.PrefsManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestClaimVoucher
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPromoById
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promoVoucherById.PromoVoucherByIdDetails
import com.zenraren.customer.app.dataClasses.viewModel.HomeViewModel

class PromoDetailsActivity : BaseActivity() {
    /**
     * Internal so the collectors can anchor loading and error messages on binding.root. It is set
     * in onCreate before any collector starts.
     */
    internal lateinit var binding: ActivityPromoDetailsBinding
    private var language: String = ""
    /**
     * Stays 0 when the intent has no PROMO_ID extra, and that 0 is then sent as the campaign id.
     */
    private var promoId: Int = 0
    private val viewModel: HomeViewModel by viewModels { defaultViewModelProviderFactory }

    // ✅ keep parsed details
    private var voucherDetails: PromoVoucherByIdDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPromoDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let { bundle ->
            if (bundle.containsKey("PROMO_ID")) {
                // The cast expects the extra to have been stored as an Int; any other type throws
                // ClassCastException here.
                promoId = bundle["PROMO_ID"] as Int
            }
        }

        // ✅ Get current language
        language = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!

        binding.mtvClaimNow.setOnClickListener(this::onClaimClicked)
        binding.mtvLearnMore.setOnClickListener(this::openPromoLink)
        binding.ivBack.setOnClickListener(this::onBackClicked)

        // The request is started before the observers, which only begin collecting once the
        // lifecycle reaches STARTED.
        fetchPromoDetails()
        observePromoDetails()
        observeClaimVoucher()
    }

    private fun onClaimClicked(view: View) {
        claimVoucher()
    }

    private fun onBackClicked(view: View) {
        hideLoading()
        onBackPressed()
    }

    /* ========================= OBSERVERS ========================= */
    private fun observePromoDetails() {
        // launchWhenStarted pauses collection while the activity is below STARTED and resumes it
        // afterwards. The collector object routes each emitted state back into this activity.
        lifecycleScope.launchWhenStarted {
            viewModel.promoVoucherById.collect(PromoDetailsResponseCollector(this@PromoDetailsActivity))

        }
    }
    private fun observeClaimVoucher() {
        lifecycleScope.launchWhenStarted {
            viewModel.claimVoucher.collect(ClaimVoucherResponseCollector(this@PromoDetailsActivity))

        }
    }

    /* ========================= API CALLS ========================= */
    private fun fetchPromoDetails() {
        // The stored token is read decrypted and prefixed with "Bearer ". The customer id uses !!,
        // so it throws if no CUSTOMER_ID is stored.
        val token = "Bearer ".plus(PrefsManager.instance.getDecryptedString("TOKEN"))
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")!!

        val request = RequestGetPromoById(
            custId = customerId,
            voucherCampaignId = promoId
        )

        viewModel.getPromoById(token, request)
    }

    private fun claimVoucher() {
        // Returns without sending anything if details have not loaded yet. The campaign id comes
        // from the loaded details, not from promoId.
        val details = voucherDetails ?: return
        val token = "Bearer ".plus(PrefsManager.instance.getDecryptedString("TOKEN"))
        val customerId = PrefsManager.instance.getAppInt("CUSTOMER_ID")!!

        val request = RequestClaimVoucher(
            custId = customerId,
            voucherCampaignId = details.voucherCampaignId
        )

        viewModel.claimVoucher(token, request)
    }

    /* ========================= UI ========================= */
    internal fun populateDetails() {
        voucherDetails?.let { details ->
            // Voucher amount / percentage
            if (details.voucherType == 1) {
                binding.mtvVoucherAmountText.text = getString(R.string.promotion_amount)
                binding.mtvPromoCodeAmount.text = "${details.currencyCode}${AppUtils.formatAmount(details.discountAmount)}"
            } else if (details.voucherType == 2) {
                binding.mtvVoucherAmountText.text = getString(R.string.promotion_percentage)
                val percentage = details.discountAmount.toInt()
                binding.mtvPromoCodeAmount.text = "$percentage%"
            }


            // Title & details (English)
            binding.mtvVoucherTitle.text = details.titleEn
            binding.mtvVoucherDetails.text = details.descriptionEn

            // Linkify scans the text already in the view, so it has to run after the description
            // is assigned.
            Linkify.addLinks(binding.mtvVoucherDetails, Linkify.WEB_URLS)

            // Valid until
            binding.mtvValidUntil.text =
                "${getString(R.string.valid_until)} ${AppUtils.formatDateLong(details.endDate)}"

            // ✅ ENABLE / DISABLE CLAIM NOW BASED ON API
            binding.mtvClaimNow.isEnabled = details.canClaimVoucher
            // The image is loaded with the application context, and the placeholder shows until it
            // arrives. DiskCacheStrategy.ALL keeps both the source and the transformed image in
            // the disk cache.
            Glide.with(ZenraRenApplication.getContext()).load(details.headerImageLink)
                .placeholder(R.drawable.myiou_logo_color)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivVoucherLogo)
        }
    }

    // for opening weblink
    private fun openPromoLink(view: View) {
        // Returns early until details load. The web view screen receives the title and URL as the
        // TITLE and LOADING_URL extras.
        val details = voucherDetails ?: return
        val intent = Intent(this, CommonWebViewActivity::class.java)
        intent.putExtra("TITLE",details.titleEn)
        intent.putExtra("LOADING_URL",details.urlLink)

        startActivity(intent)
    }

    internal fun showClaimSuccess() {

        // The success message anchors on ivBack, whereas error messages use the root view.
        showSuccessMessage(binding.ivBack, getString(R.string.you_have_successfully_claimed_the_voucher),)

        // ⏳ Delay navigation
        Handler().postDelayed({
            // Navigate to Vouchers List / My Vouchers screen
            openVouchersList()
        }, 1000)
    }

    /**
     * Finishing after the start removes this screen from the back stack, so Back from the list
     * does not return to the claimed promo.
     */
    private fun openVouchersList() {
        val intent = Intent(this, VouchersListActivity::class.java)
        startActivity(intent)
        finish() // close current screen
    }

    /**
     * Called by PromoDetailsResponseCollector before populateDetails. Passing null clears the
     * details, which turns the claim and link actions and populateDetails into no-ops.
     */
    fun setVoucherDetails(details: PromoVoucherByIdDetails?) {
        voucherDetails = details
    }}
