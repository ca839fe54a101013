/*
 * Binds paged merchant records into recycled card rows of a RecyclerView and forwards row taps to
 * a single registered listener. The paging base class uses MerchantDiffCallback to match items by
 * id and to decide when a row must be rebound. onCreateViewHolder inflates a row, and
 * MerchantViewHolder looks up its child views once; onBindViewHolder then fills those views for
 * whichever merchant now occupies the position. Binding loads the logo and banner through Glide,
 * renders the category as HTML, and shows or hides role labels from the merchant's tag IDs.
 * Because holders are reused, each bind resets the images and role labels it controls before
 * deciding what to show.
 */
package app.ui.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Merchant
import app.util.AppUtils

class MerchantAdapter(
    private val context: Context
) : PagingDataAdapter<Merchant, MerchantAdapter.MerchantViewHolder>(MerchantDiffCallback) {

    /**
     * Holds at most one listener. Clicks are silently dropped until one is set, and a later call
     * to the setter replaces the earlier listener.
     */
    private var listener: OnMerchantClickListener? = null

    interface OnMerchantClickListener {
        fun onMerchantClick(merchant: Merchant)
        fun onTakeMeThereClick(merchant: Merchant)
    }

    fun setOnMerchantClickListener(listener: OnMerchantClickListener) {
        this.listener = listener
    }

    private fun onTakeMeThereClicked(merchant: Merchant, view: View) {
        listener?.onTakeMeThereClick(merchant)
    }

    private fun onItemClicked(merchant: Merchant, view: View) {
        listener?.onMerchantClick(merchant)
    }

    /**
     * Items are the same merchant when their ids match. Contents are compared with Merchant's own
     * equals, and a difference there makes the adapter rebind the row.
     */
    object MerchantDiffCallback : DiffUtil.ItemCallback<Merchant>() {
        override fun areItemsTheSame(oldItem: Merchant, newItem: Merchant): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Merchant, newItem: Merchant): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Every child view is looked up once, when the holder is created, so that binds reuse these
     * references instead of searching the view tree each time.
     */
    inner class MerchantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerImage: ShapeableImageView = itemView.findViewById(R.id.iv_merchant_banner)
        val logoContainer: RelativeLayout = itemView.findViewById(R.id.rl_merchant_logo)
        val logoImage: ShapeableImageView = itemView.findViewById(R.id.iv_merchant_logo)
        val plusLayout: LinearLayout = itemView.findViewById(R.id.ll_merchant_plus)
        val complianceImage: ImageView = itemView.findViewById(R.id.iv_sharaiah_compliance)
        val nameText: MaterialTextView = itemView.findViewById(R.id.mtv_merchant_name)
        val addressText: MaterialTextView = itemView.findViewById(R.id.mtv_merchant_address)

        // Normal role layout container
        val normalRolesLayout: LinearLayout =
            itemView.findViewById(R.id.ll_merchant_roles_normal_merchant)
        val normalOnlineText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_online_normal_merchant)
        val normalInStoreText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_instore_normal_merchant)
        val takeMeThereText: MaterialTextView = itemView.findViewById(R.id.mtv_take_me_there)

        // Plus role layout container
        val plusRolesLayout: LinearLayout =
            itemView.findViewById(R.id.ll_merchant_roles_merchant_plus)
        val plusMerchantText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_merchant_plus_merchant_plus)
        val plusOnlineText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_online_merchant_plus)
        val plusInStoreText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_instore_merchant_plus)
        val shariahText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_shariah_compliance)

        val card: CardView = itemView.findViewById(R.id.cvMerchant)
    }

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        // The `!!` makes binding require a loaded item at every position.
        val merchant = getItem(position)!!

        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Each bind gives the card fresh params: full parent width and content-wrapping height.
        holder.card.setLayoutParams(layoutParams);

        // Glide loads into the recycled ImageView and replaces any request still pending on it. A
        // failed load falls back to the app icon.
        if (merchant.logo != null) {
            Glide.with(ZenraRenApplication.appContext())
                .load(merchant.logo)
                .placeholder(AppUtils.createLoadingIndicator(context))
                .error(R.drawable.iou_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logoImage)
        } else {
            // The fallback drawable also goes through Glide, so a logo request started for a
            // merchant previously bound to this holder cannot land later.
            val drawable = context.getDrawable(R.drawable.iou_icon)
            Glide.with(ZenraRenApplication.appContext())
                .load(drawable)
                .into(holder.logoImage)
        }

        if (merchant.thumbnail != null) {
            Glide.with(ZenraRenApplication.appContext())
                .load(merchant.thumbnail)
                .placeholder(AppUtils.createLoadingIndicator(context))
                .error(R.drawable.myiou_logo_color)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.bannerImage)
        } else {
            // Clearing cancels any banner load left over from the previous merchant, and the null
            // drawable removes that merchant's banner.
            Glide.with(ZenraRenApplication.appContext()).clear(holder.bannerImage)
            holder.bannerImage.setImageDrawable(null)
        }

        holder.nameText.text = merchant.postTitle

        if (merchant.category != null)
            // The category may hold HTML markup, so it is rendered as styled text. A null category
            // empties the field rather than keeping the old text.
            holder.addressText.text = (Html.fromHtml(merchant.category))
        else
            holder.addressText.text = ""

        // Stays true only when the merchant has no tags, and then selects the branch below that
        // hides every role label.
        var isNormalMerchant = true

        // Whatever the tags are, the normal-role row and plusLayout are hidden and the plus-role
        // row is shown. The tags only decide which labels inside that row are visible.
        holder.normalRolesLayout.visibility = View.GONE
        holder.plusLayout.visibility = View.GONE
        holder.plusRolesLayout.visibility = View.VISIBLE

        if (merchant.tags.size > 0) {
            // First, hide all merchant role indicators
            holder.plusMerchantText.visibility = View.GONE
            holder.plusInStoreText.visibility = View.GONE
            holder.plusOnlineText.visibility = View.GONE

            // Collect the tags for each role ID
            val isMerchantPlusId = merchant.tags.filter { it.termTaxonomyId == 145 }
            // Each filter collects the tags with one termTaxonomyId. Only emptiness matters,
            // except for 291, whose first tag's name is displayed.
            val isOnlineId = merchant.tags.filter { it.termTaxonomyId == 146 }
            val isInStoreId = merchant.tags.filter { it.termTaxonomyId == 147 }
            val isShariaCompliantId = merchant.tags.filter { it.termTaxonomyId == 291 }
            val isDualId = merchant.tags.filter { it.termTaxonomyId == 292 }

            // Show plus merchant indicator if needed
            if (isMerchantPlusId.isNotEmpty()) {
                holder.plusMerchantText.visibility = View.VISIBLE
            } else {
                holder.plusMerchantText.visibility = View.GONE
            }


            // A tag with ID 292 overrides 146 and 147. For example, tags [147, 292] show both
            // in-store and online, while tags [147] alone show in-store and hide online.
            if (isDualId.isNotEmpty()) {
                // Show both instore and online if the merchant has the dual role
                holder.plusInStoreText.visibility = View.VISIBLE
                holder.plusOnlineText.visibility = View.VISIBLE
            } else {
                // Otherwise show based on individual roles
                if (isInStoreId.isNotEmpty()) {
                    holder.plusInStoreText.visibility = View.VISIBLE
                } else {
                    holder.plusInStoreText.visibility = View.GONE
                }

                if (isOnlineId.isNotEmpty()) {
                    holder.plusOnlineText.visibility = View.VISIBLE
                } else {
                    holder.plusOnlineText.visibility = View.GONE
                }
            }

            if (isShariaCompliantId.isNotEmpty()) {
                // Show the compliance label with the tag's name
                holder.shariahText.visibility = View.VISIBLE
                // Duplicate 291 tags are allowed, and only the first one's name is shown.
                holder.shariahText.setText(isShariaCompliantId[0].name)
            } else {
                holder.shariahText.visibility = View.GONE
            }

            isNormalMerchant = false
        }

        // With an empty tag list, none of the labels above were touched, so they are hidden here
        // to drop state left by the previous merchant.
        if (isNormalMerchant) {
            holder.shariahText.visibility = View.GONE
            holder.plusMerchantText.visibility = View.GONE
            holder.plusInStoreText.visibility = View.GONE
            holder.plusOnlineText.visibility = View.GONE
        }

        // Set click listeners
        holder.takeMeThereText.setOnClickListener { view ->
            onTakeMeThereClicked(merchant, view)
        }

        // Listeners are reassigned on every bind so that the lambdas capture the merchant now in
        // this holder, not the one a recycled holder showed before.
        holder.itemView.setOnClickListener { view ->
            onItemClicked(merchant, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing false leaves attaching the row to the RecyclerView while still giving it the
        // parent's layout params.
        val view = inflater.inflate(R.layout.item_nearby_merchant, parent, false)
        return MerchantViewHolder(view)
    }
}
