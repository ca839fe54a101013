/*
 * The MERCHANT_TYPE extra is read once in onCreate and decides three things together. It picks
 * which merchant fields of userSession.mobileUser are shown, which view-model call Unjoin makes,
 * and which result flow is collected, so the result handled always matches the request sent. A 401
 * or 403 goes to handleSessionExpired, and any other failure goes to a snackbar.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.UnjoinMerchantPlusBinding
import app.storage.PrefsManager
import com.zenraren.customer.app.R
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestUnJoinMerchantGroup
import com.zenraren.customer.app.dataClasses.viewModel.JoinUnJoinMerchantViewModel
import network.ApiResult

/**
 * Shows the Merchant Plus merchant the user has joined (with MERCHANT_TYPE "RETAIL", the retail merchant) and leaves its
 * group on Unjoin; once the server accepts, the dashboard opens.
 */
class UnjoinMerchantPlusActivity : BaseActivity() {
    private lateinit var binding: UnjoinMerchantPlusBinding
    private val viewModel: JoinUnJoinMerchantViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UnjoinMerchantPlusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the exact value RETAIL selects the retail merchant; a missing or different extra
        // selects the group merchant.
        val retail = intent.getStringExtra("MERCHANT_TYPE") == "RETAIL"
        val user = userSession.mobileUser
        // With no mobileUser both values are null, and the texts below show nothing.
        val merchantId = if (retail) user?.retailMerchantId else user?.merchantId
        val merchantCode = if (retail) user?.retailMerchantCode else user?.merchantCode
        binding.mtvTitle.text = getString(R.string.unjoin_merchant_group)
        binding.mtvMerchantName.text = if (retail) user?.retailMerchantName else user?.merchantName
        binding.mtvMerchantAddress.text = if (retail) user?.retailMerchantAddress else user?.merchantAddress
        binding.mtvMerchantCode.text = merchantCode
        binding.mtvUnjoin.text = getString(R.string.unjoin)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.mtvUnjoin.setOnClickListener {
            val token = "Bearer " + PrefsManager.getDecryptedString("TOKEN")
            // A null merchant code or id makes the !! throw when Unjoin is tapped, not when the
            // screen opens.
            val request = RequestUnJoinMerchantGroup(PrefsManager.getAppInt("CUSTOMER_ID")!!, merchantCode!!, merchantId!!)
            if (retail) viewModel.unJoinMerchantRetail(token, request) else viewModel.unJoinMerchantGroup(token, request)
        }
        lifecycleScope.launchWhenStarted {
            (if (retail) viewModel.unJoinMerchantRetailStateFlow else viewModel.unJoinMerchantStateFlow).collect { result ->
                when (result) {
                    is ApiResult.Loading -> showLoading()
                    is ApiResult.Idle -> Unit
                    is ApiResult.Error -> {
                        hideLoading()
                        if (result.code == 401 || result.code == 403) handleSessionExpired() else showErrorSnackbar(binding.root, result.message)
                    }
                    is ApiResult.Success -> {
                        hideLoading()
                        // An HTTP success alone is not enough: only body code 0 counts, and any
                        // other code shows result.data.error.
                        if (result.data.code == 0) {
                            startActivity(Intent(this@UnjoinMerchantPlusActivity, DashboardActivity::class.java))
                            // finishAffinity closes this activity and those below it in the task,
                            // so after leaving, Back does not return to the old merchant screens.
                            finishAffinity()
                        } else {
                            showErrorSnackbar(binding.root, result.data.error)
                        }
                    }
                }
            }
        }
    }
}
