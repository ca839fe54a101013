/*
 * PromotionsAdapter calls onPromotionClick with the tapped position. The listener looks that
 * position up in the promos list it was given and starts an activity from the host fragment. A
 * position outside that list throws.
 */
package app.home

import android.content.Intent
import adapters.PromotionsAdapter
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.PromoVouchersList
import com.zenraren.customer.app.uiScreens.activities.CommonWebViewActivity
import com.zenraren.customer.app.uiScreens.activities.PromoDetailsActivity

/** Opens a tapped promotion of the home tab: its link in a web view, or else its detail screen. */
class PromoClickListener(private val promos: ArrayList<PromoVouchersList>, private val fragment: HomeFragment) :
    PromotionsAdapter.OnPromotionClickListener {
    override fun onPromotionClick(position: Int) {
        val promo = promos[position]
        // isWebView picks the route. When true, the web view loads urlLink under the title
        // titleEn; when false, only voucherCampaignId is passed as PROMO_ID.
        val intent = if (promo.isWebView) {
            Intent(fragment.requireContext(), CommonWebViewActivity::class.java)
                .putExtra("TITLE", promo.titleEn).putExtra("LOADING_URL", promo.urlLink)
        } else {
            Intent(fragment.requireContext(), PromoDetailsActivity::class.java).putExtra("PROMO_ID", promo.voucherCampaignId)
        }
        // The activity is started from the fragment, and requireContext throws if the fragment is
        // detached.
        fragment.startActivity(intent)
    }
}
