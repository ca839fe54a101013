/*
 * Shows Merchant rows from item_nearby_merchant: a logo and a banner loaded with Glide, a title,
 * and an HTML-rendered category. Badges come from the merchant's tags, chosen by termTaxonomyId.
 * merchantListType is fixed when the adapter is built, so every row takes the same branch of
 * onBindViewHolder's when. NORMAL_MERCHANT uses the normal roles layout. MERCHANT_PLUS,
 * MERCHANT_PLUS_DIRECTORY and SEARCH_MERCHANT use the merchant-plus roles layout, and all but
 * MERCHANT_PLUS also stretch the card to full width. Taps on a row or on its take-me-there text go
 * to an optional OnMerchantClickListener set with setListener.
 */
package adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.storage.PrefsManager
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Merchant

/**
 * merchantListType picks the layout branch by exact string match. A string that matches none of
 * the cases leaves every badge as inflated or as an earlier bind left it.
 */
class MerchantAdapter(
    private val context: Context,
    private val merchants: ArrayList<Merchant>,
    private val merchantListType: String
) : RecyclerView.Adapter<MerchantAdapter.MerchantViewHolder>() {

    /**
     * Both callbacks get the Merchant captured at bind time, so the receiver does not have to map
     * a position back into the list.
     */
    interface OnMerchantClickListener {
        fun onMerchantClick(merchant: Merchant)
        fun onMerchantDirections(merchant: Merchant)
    }

    /*region Members*/
    private var listener: OnMerchantClickListener? = null
    /**
     * Set again on each bind from preferences, before anything else in the row is bound.
     */
    private var language: String = ""
    /*endregion*/

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        // The !! throws if DEFAULT_LANGUAGE has no stored value, so that preference must exist
        // before any row is bound.
        language = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
        val merchant = merchants[holder.adapterPosition]

        // With a logo URL, the loading indicator shows while it loads, iou_icon replaces it on
        // failure, and DiskCacheStrategy.ALL keeps both the source and the resized image on disk
        // for later binds.
        if (merchant.logo != null) {
            Glide.with(ZenraRenApplication.getAppContext()).load(merchant.logo)
                .placeholder(AppUtils.createLoadingIndicator(context)).error(R.drawable.iou_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getLogoImage())
        } else {
            // Going through Glide rather than setting the drawable directly replaces any URL
            // request still pending on this recycled ImageView, so a late load cannot overwrite
            // the fallback.
            Glide.with(ZenraRenApplication.getAppContext()).load(context.getDrawable(R.drawable.iou_icon))
                .into(holder.getLogoImage())
        }

        // The banner is loaded only when a thumbnail URL is present. A null thumbnail clears the
        // banner view.
        if (merchant.thumbnail != null) {
            Glide.with(ZenraRenApplication.getAppContext()).load(merchant.thumbnail)
                .placeholder(AppUtils.createLoadingIndicator(context)).error(R.drawable.myiou_logo_color)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getBannerImage())
        } else {
            // clear cancels any banner request still running for this view from an earlier
            // merchant before the drawable is removed.
            Glide.with(ZenraRenApplication.getAppContext()).clear(holder.getBannerImage())
            holder.getBannerImage().setImageDrawable(null)
        }

        holder.getNameText().text = merchant.postTitle
        if (merchant.category != null)
            // category is parsed as HTML, so tags and entities in it render as formatted text. A
            // null category clears the address text.
            holder.getAddressText().setText(Html.fromHtml(merchant.category))
        else
            holder.getAddressText().text = ""

        // Each filter keeps the tags whose termTaxonomyId equals one fixed id. Most checks below
        // only test whether a list is empty, and hasShariahTag is also read for its first name.
        // For tags with ids 146 and 291, only isOnlineTag and hasShariahTag are non-empty.
        val merchantPlusTag = merchant.tags.filter { it.termTaxonomyId == 145 }
        val isInStoreTag = merchant.tags.filter { it.termTaxonomyId == 147 }
        val isOnlineTag = merchant.tags.filter { it.termTaxonomyId == 146 }
        val hasShariahTag = merchant.tags.filter { it.termTaxonomyId == 291 }
        val isInStoreNOnlineTag = merchant.tags.filter { it.termTaxonomyId == 292 }

        // Every branch sets all of its badges each time, because a recycled holder keeps the
        // visibility left by the merchant it showed before.
        when (merchantListType) {
            "NORMAL_MERCHANT" -> {
                // This branch shows the normal roles layout and hides the plus roles and
                // take-me-there text. The plus-only views are then left alone.
                holder.getNormalRolesLayout().visibility = View.VISIBLE
                holder.getMerchantPlusRolesLayout().visibility = View.GONE
                holder.getTakeMeThereText().visibility = View.GONE
                // Everything is hidden first and then turned on one by one. With tags 146 and 291
                // this leaves instore GONE, online VISIBLE, the shariah icon VISIBLE and the plus
                // layout GONE.
                if (merchant.tags.size > 0) {
                    holder.getMerchantPlusLayout().visibility = View.GONE
                    holder.getShariahIcon().visibility = View.GONE
                    holder.getInstoreNormalText().visibility = View.GONE
                    holder.getOnlineNormalText().visibility = View.GONE
                    if (merchantPlusTag.isNotEmpty())
                        holder.getMerchantPlusLayout().visibility = View.VISIBLE
                    else
                        holder.getMerchantPlusLayout().visibility = View.GONE
                    // The combined tag (292) shows both the instore and online labels and skips
                    // the separate checks for 147 and 146.
                    if (isInStoreNOnlineTag.isNotEmpty()) {
                        holder.getInstoreNormalText().visibility = View.VISIBLE
                        holder.getOnlineNormalText().visibility = View.VISIBLE
                    } else {
                        if (isInStoreTag.isNotEmpty())
                            holder.getInstoreNormalText().visibility = View.VISIBLE
                        else
                            holder.getInstoreNormalText().visibility = View.GONE
                        if (isOnlineTag.isNotEmpty())
                            holder.getOnlineNormalText().visibility = View.VISIBLE
                        else
                            holder.getOnlineNormalText().visibility = View.GONE
                    }
                    // This branch shows the shariah match as an icon only. The plus branches
                    // instead show the tag's name as text.
                    if (hasShariahTag.isNotEmpty())
                        holder.getShariahIcon().visibility = View.VISIBLE
                    else
                        holder.getShariahIcon().visibility = View.GONE
                } else {
                    // With no tags at all, every badge is hidden, shariahText too, which the
                    // branch with tags leaves alone.
                    holder.getMerchantPlusLayout().visibility = View.GONE
                    holder.getShariahIcon().visibility = View.GONE
                    holder.getInstoreNormalText().visibility = View.GONE
                    holder.getOnlineNormalText().visibility = View.GONE
                    holder.getShariahText().visibility = View.GONE
                }
            }
            "MERCHANT_PLUS",
            "MERCHANT_PLUS_DIRECTORY" -> {
                // The new RelativeLayout params give the card the parent's full width and a height
                // that wraps its content, replacing the params from the inflated layout.
                if (merchantListType == "MERCHANT_PLUS_DIRECTORY") {
                    holder.getCardView().layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                // The plus branches hide the normal roles layout, the plus badge layout and the
                // shariah icon, and show the plus roles layout instead.
                holder.getNormalRolesLayout().visibility = View.GONE
                holder.getMerchantPlusLayout().visibility = View.GONE
                holder.getShariahIcon().visibility = View.GONE
                holder.getMerchantPlusRolesLayout().visibility = View.VISIBLE
                // Same pattern as the normal branch, using the plus text views: hide each badge,
                // then show it if its tag id is present.
                if (merchant.tags.size > 0) {
                    holder.getMerchantPlusText().visibility = View.GONE
                    holder.getInstorePlusText().visibility = View.GONE
                    holder.getOnlinePlusText().visibility = View.GONE
                    if (merchantPlusTag.isNotEmpty())
                        holder.getMerchantPlusText().visibility = View.VISIBLE
                    else
                        holder.getMerchantPlusText().visibility = View.GONE
                    // As in the normal branch, tag 292 alone turns on both the instore and online
                    // labels.
                    if (isInStoreNOnlineTag.isNotEmpty()) {
                        holder.getInstorePlusText().visibility = View.VISIBLE
                        holder.getOnlinePlusText().visibility = View.VISIBLE
                    } else {
                        if (isInStoreTag.isNotEmpty())
                            holder.getInstorePlusText().visibility = View.VISIBLE
                        else
                            holder.getInstorePlusText().visibility = View.GONE
                        if (isOnlineTag.isNotEmpty())
                            holder.getOnlinePlusText().visibility = View.VISIBLE
                        else
                            holder.getOnlinePlusText().visibility = View.GONE
                    }
                    if (hasShariahTag.isNotEmpty()) {
                        holder.getShariahText().visibility = View.VISIBLE
                        // Only the name of the first matching tag is shown, even if several tags
                        // share id 291.
                        holder.getShariahText().text = hasShariahTag[0].name
                    } else
                        holder.getShariahText().visibility = View.GONE
                } else {
                    // A merchant with an empty tags list shows no badges in the plus roles layout.
                    holder.getMerchantPlusText().visibility = View.GONE
                    holder.getInstorePlusText().visibility = View.GONE
                    holder.getOnlinePlusText().visibility = View.GONE
                    holder.getShariahText().visibility = View.GONE
                }
            }
            "SEARCH_MERCHANT" -> {
                // This branch binds exactly like the merchant-plus directory branch: full-width
                // card, plus roles layout, and text badges, including the shariah tag's name.
                if (merchantListType == "SEARCH_MERCHANT") {
                    holder.getCardView().layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                holder.getNormalRolesLayout().visibility = View.GONE
                holder.getMerchantPlusLayout().visibility = View.GONE
                holder.getShariahIcon().visibility = View.GONE
                holder.getMerchantPlusRolesLayout().visibility = View.VISIBLE
                // The tag checks repeat those of the plus branch, so a change to badge rules has
                // to be made in all three branches.
                if (merchant.tags.size > 0) {
                    holder.getMerchantPlusText().visibility = View.GONE
                    holder.getInstorePlusText().visibility = View.GONE
                    holder.getOnlinePlusText().visibility = View.GONE
                    if (merchantPlusTag.isNotEmpty())
                        holder.getMerchantPlusText().visibility = View.VISIBLE
                    else
                        holder.getMerchantPlusText().visibility = View.GONE
                    if (isInStoreNOnlineTag.isNotEmpty()) {
                        holder.getInstorePlusText().visibility = View.VISIBLE
                        holder.getOnlinePlusText().visibility = View.VISIBLE
                    } else {
                        if (isInStoreTag.isNotEmpty())
                            holder.getInstorePlusText().visibility = View.VISIBLE
                        else
                            holder.getInstorePlusText().visibility = View.GONE
                        if (isOnlineTag.isNotEmpty())
                            holder.getOnlinePlusText().visibility = View.VISIBLE
                        else
                            holder.getOnlinePlusText().visibility = View.GONE
                    }
                    // Sets the shariah label to the first matching tag's name, as the plus branch
                    // does.
                    if (hasShariahTag.isNotEmpty()) {
                        holder.getShariahText().visibility = View.VISIBLE
                        holder.getShariahText().text = hasShariahTag[0].name
                    } else
                        holder.getShariahText().visibility = View.GONE
                } else {
                    holder.getMerchantPlusText().visibility = View.GONE
                    holder.getInstorePlusText().visibility = View.GONE
                    holder.getOnlinePlusText().visibility = View.GONE
                    holder.getShariahText().visibility = View.GONE
                }
            }
        }

        //region onClick
        holder.getTakeMeThereText().setOnClickListener {
            // The safe call drops the tap when no listener has been set.
            listener?.onMerchantDirections(merchant)
        }
        // The row's click listener is replaced on every bind, so a recycled row always reports the
        // merchant now bound to it.
        holder.itemView.setOnClickListener {
            listener?.onMerchantClick(merchant)
        }
        //endregion
    }

    /**
     * The inflater comes from the constructor's context, so the row takes that context's theme.
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MerchantViewHolder {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_nearby_merchant, viewGroup, false)
        return MerchantViewHolder(view)
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setListener(listener: OnMerchantClickListener) {
        this.listener = listener
    }

    /**
     * The count comes straight from the list, so changes to the list are only seen after the
     * adapter is notified.
     */
    override fun getItemCount() = merchants.size

    /**
     * All views are looked up once, in the holder's constructor, and bind code reaches them only
     * through the getters below. logoLayout is looked up but has no getter.
     */
    inner class MerchantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val bannerImage: ShapeableImageView = itemView.findViewById(R.id.iv_merchant_banner)
        private val logoLayout: RelativeLayout = itemView.findViewById(R.id.rl_merchant_logo)
        private val logoImage: ShapeableImageView = itemView.findViewById(R.id.iv_merchant_logo)
        private val merchantPlusLayout: LinearLayout = itemView.findViewById(R.id.ll_merchant_plus)
        private val shariahIcon: ImageView = itemView.findViewById(R.id.iv_sharaiah_compliance)
        private val nameText: MaterialTextView = itemView.findViewById(R.id.mtv_merchant_name)
        private val addressText: MaterialTextView = itemView.findViewById(R.id.mtv_merchant_address)
        private val normalRolesLayout: LinearLayout =
            itemView.findViewById(R.id.ll_merchant_roles_normal_merchant)
        private val onlineNormalText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_online_normal_merchant)
        private val instoreNormalText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_instore_normal_merchant)
        private val takeMeThereText: MaterialTextView =
            itemView.findViewById(R.id.mtv_take_me_there)
        private val merchantPlusRolesLayout: LinearLayout =
            itemView.findViewById(R.id.ll_merchant_roles_merchant_plus)
        private val merchantPlusText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_merchant_plus_merchant_plus)
        private val onlinePlusText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_online_merchant_plus)
        private val instorePlusText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_instore_merchant_plus)
        private val shariahText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_shariah_compliance)
        /**
         * Only the directory and search branches change this card's layoutParams.
         */
        private val cardView: CardView = itemView.findViewById(R.id.cvMerchant)

        fun getCardView(): CardView = cardView
        fun getBannerImage(): ShapeableImageView = bannerImage
        fun getLogoImage(): ShapeableImageView = logoImage
        fun getShariahIcon(): ImageView = shariahIcon
        fun getMerchantPlusLayout(): LinearLayout = merchantPlusLayout
        fun getMerchantPlusRolesLayout(): LinearLayout = merchantPlusRolesLayout
        fun getNormalRolesLayout(): LinearLayout = normalRolesLayout
        fun getTakeMeThereText(): MaterialTextView = takeMeThereText
        fun getInstorePlusText(): MaterialTextView = instorePlusText
        fun getInstoreNormalText(): MaterialTextView = instoreNormalText
        fun getMerchantPlusText(): MaterialTextView = merchantPlusText
        fun getOnlinePlusText(): MaterialTextView = onlinePlusText
        fun getOnlineNormalText(): MaterialTextView = onlineNormalText
        fun getShariahText(): MaterialTextView = shariahText
        fun getAddressText(): MaterialTextView = addressText
        fun getNameText(): MaterialTextView = nameText
    }
}
