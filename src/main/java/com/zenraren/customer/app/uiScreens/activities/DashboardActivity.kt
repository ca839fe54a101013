package com.zenraren.customer.app.uiScreens.activities

import android.os.Bundle
import app.binding.DashboardBinding
import app.listeners.UserInfoListener
import com.zenraren.customer.app.baseClasses.BaseActivity
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.Catagory
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Merchant
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.PromoVouchersList

/** Hosts the home, bills and scan tabs behind the bottom navigation. */
class DashboardActivity : BaseActivity() {

    /** Told when the home guide is shown or hidden. */
    interface GuideListener {
        fun onGuideVisibilityChanged(isShowing: Boolean)
    }

    /** Lists the home tab has loaded, kept while the dashboard lives so tab switches reuse them. */
    class CachedLists {
        var categories: ArrayList<Catagory>? = null
        var featuredMerchants: ArrayList<Merchant>? = null
        var merchantPlusMerchants: ArrayList<Merchant>? = null
        var normalMerchants: ArrayList<Merchant>? = null
        var promoVouchers: ArrayList<PromoVouchersList>? = null
    }

    lateinit var binding: DashboardBinding
    val cachedLists = CachedLists()
    private var guideListener: GuideListener? = null
    private var userInfoListener: UserInfoListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun setGuideListener(listener: GuideListener) {
        guideListener = listener
    }

    fun setUserInfoListener(listener: UserInfoListener) {
        userInfoListener = listener
    }

    fun showMarketingPopup(popupMarketingId: Int?) {
    }
}
