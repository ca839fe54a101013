/*
 * Shows a paged, vertically scrolling list of promotion vouchers and sends each tap either to a
 * details screen or to a web view. onCreate inflates the layout, wires the back and profile
 * buttons and loads the avatar. It then calls setupList, requestPromos and
 * observePromosListApiResponse in that order. setupList must run first because it creates the
 * lateinit adapter that the collector later fills through submitData. The adapter's load-state
 * listener drives list visibility, the shimmer placeholder and error handling, while its footer
 * offers a retry.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.baseClasses.BaseActivity
import app.binding.PromotionsListBinding
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.PromoVouchersList
import com.zenraren.customer.app.dataClasses.pagingViewModel.PromotionsViewModel
import com.zenraren.customer.app.network.ApiException
import com.zenraren.customer.app.network.statusCode
import app.storage.PrefsManager
import app.ui.adapters.PromotionsAdapter
import adapters.RetryFooterAdapter as PromotionsLoadStateAdapter
import app.util.hide
import app.util.show
import app.util.AppUtils
import kotlinx.coroutines.flow.collectLatest

class PromotionsListActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything reads it.
     */
    lateinit var binding: PromotionsListBinding

    private val viewModel: PromotionsViewModel by viewModels()

    /**
     * Page values are packed into the one request that requestPromos sends to the view model.
     */
    private var pageSize: Int = 20
    private var pageNumber: Int = 1

    lateinit var rvPromotionsPaginationListAdapter: PromotionsAdapter

    private var language: String = ""


    /**
     * Clears any loading indicator first so it does not stay visible after leaving the screen.
     */
    private fun onBackClicked(view: View) {
        hideLoading()
        onBackPressed()
    }

    /**
     * Finishing here means pressing back on the account screen does not return to this list.
     */
    private fun onAccountClicked(view: View) {
        val intent = Intent(this, AccountActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = PromotionsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if no default language has been stored.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.promosList.layoutManager = linearLayoutManager

        binding.backImage.setOnClickListener {
            onBackClicked(it)
        }
        binding.profileLayout.setOnClickListener {
            onAccountClicked(it)
        }


        val userProfile = sessionData.mobileUser?.avatarImageLink
        // The avatar is loaded only when the link is non-null and AppUtils does not treat it as
        // empty. Glide is given the application context, so the request follows the application
        // lifecycle rather than this activity's.
        userProfile?.let {
            if (!AppUtils.isEmptyString(it)) {
                Glide.with(ZenraRenApplication.getAppContext()!!).load(it)
                    .into(binding.profileImage)
            }
        }

        // The adapter created in setupList must exist before the collector calls submitData on it.
        setupList()
        requestPromos()
        observePromosListApiResponse()
    }


    private fun setupList() {
        rvPromotionsPaginationListAdapter = PromotionsAdapter(this)
        // The footer's retry lambda calls adapter.retry(), which re-runs the load that failed.
        binding.promosList.adapter =
            rvPromotionsPaginationListAdapter.withLoadStateFooter(footer = PromotionsLoadStateAdapter { rvPromotionsPaginationListAdapter.retry() })

        rvPromotionsPaginationListAdapter.setListener(object : PromotionsAdapter.OnPromotionClickListener {
            override fun onPromotionClick(promo: PromoVouchersList) {
                // Non-web-view promos open the details screen by campaign id. Web-view promos pass
                // their English title and URL to the web view screen.
                if (!promo.isWebView) {
                    val intent = Intent(this@PromotionsListActivity, PromoDetailsActivity::class.java)
                    intent.putExtra("PROMO_ID", promo.voucherCampaignId)
                    startActivity(intent)
                } else {
                    val intent2 = Intent(this@PromotionsListActivity, CommonWebViewActivity::class.java)
                    intent2.putExtra("TITLE", promo.titleEn)
                    intent2.putExtra("LOADING_URL", promo.urlLink)
                    startActivity(intent2)
                }
            }
        })

        rvPromotionsPaginationListAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading && rvPromotionsPaginationListAdapter.itemCount == 0) {
                binding.promosList.hide()
            } else {
                binding.promosList.show()
            }

            // Only the source refresh drives the shimmer, so loading later pages leaves it hidden
            // and the footer shows progress instead.
            if (loadState.source.refresh is LoadState.Loading) {
                binding.promotionsShimmer.show() // show the loading bar
                binding.promotionsShimmer.startShimmer() // start the animation
            } else {
                binding.promotionsShimmer.stopShimmer() // stop the animation
                binding.promotionsShimmer.hide() // dismiss the animation
            }

            // Check for errors
            val errorState =
                loadState.append as? LoadState.Error
                    ?: loadState.prepend as? LoadState.Error
                    ?: loadState.refresh as? LoadState.Error

            // Errors are checked in the order append, prepend, refresh, and only the first one
            // found is handled.
            errorState?.let {
                when (val ex = it.error) {
                    is ApiException -> {
                        // A 401 or 403 is treated as an expired session and logs out through
                        // handleSessionExpired. Any other status or exception type is shown with
                        // showLoadStateError.
                        if (ex.statusCode == 403 || ex.statusCode == 401) {
                            handleSessionExpired {
                                logout()
                            }
                        } else {
                            showLoadStateError(binding.root, it)
                        }
                    }
                    else -> {
                        showLoadStateError(binding.root, it)
                    }
                }
            }
        }
    }

    private fun requestPromos() {
        val userToken = PrefsManager.getDecryptedString("TOKEN")
        // The stored token is decrypted and given a "Bearer " prefix before it is passed to the
        // view model.
        val token: String = "Bearer " + userToken
        // The !! throws if no customer id is stored.
        val customerId: Int = PrefsManager.getAppInt("CUSTOMER_ID")!!
        val requestGetPromoVouchersList = RequestGetPromoVouchersList(customerId, pageNumber, pageSize)
        viewModel.getPromosVouchersList(token, requestGetPromoVouchersList)
    }

    private fun observePromosListApiResponse() {
        lifecycleScope.launchWhenCreated {
            // collectLatest cancels a pending submitData whenever a newer PagingData is emitted.
            viewModel.pagingState.collectLatest {
                rvPromotionsPaginationListAdapter.submitData(it)
            }
        }
    }
}
