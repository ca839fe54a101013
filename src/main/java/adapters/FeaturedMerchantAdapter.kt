/*
 * Feeds a looping carousel of featured merchants. getItemCount reports Int.MAX_VALUE for any
 * non-empty list, and bindViewHolder folds each position back onto the list with a modulo, so
 * scrolling never reaches an end. Each bind loads the logo and banner through Glide, fills the
 * name and category text, and switches badge views on or off from the merchant's tag ids. Taps go
 * to the private onMerchantClicked, which passes the bound Merchant to the listener from
 * setListener, if one is set. The badge views get a visibility on every branch, so a recycled
 * holder keeps no badge from the previous merchant.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Merchant
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Tag
import app.util.AppUtils
import carousel.CarouselAdapter

class FeaturedMerchantAdapter(private val context: Context, private var merchants: ArrayList<Merchant>) : CarouselAdapter<FeaturedMerchantAdapter.MerchantViewHolder>() {

    /**
     * The callback gets the Merchant itself rather than a position, because carousel positions are
     * not list indexes.
     */
    interface OnMerchantClickListener {
        fun onMerchantClick(merchant: Merchant)
    }

    private var listener: OnMerchantClickListener? = null

    private fun onMerchantClicked(merchant: Merchant) {
        listener?.onMerchantClick(merchant)
    }

    /**
     * For example, with 3 merchants, position 7 gives 7 % 3 = 1, which is the second merchant. An
     * empty list is never bound, because getItemCount returns 0 for it.
     */
    override fun bindViewHolder(holder: MerchantViewHolder, position: Int) {
        // Positions wrap around the merchant list so the carousel loops
        var pos = position
        pos %= merchants.size
        val merchant = merchants[pos]

        // A null logo URL loads the icon drawable directly. Otherwise a loading indicator shows
        // while the logo is fetched, and the same icon is used if the fetch fails.
        if (merchant.logo != null) {
            val app = ZenraRenApplication.getInstance()
            val glide = Glide.with(app!!)
                .load(merchant.logo)
                .placeholder(AppUtils.createLoadingIndicator(context))
                .error(R.drawable.iou_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logoImage)
        } else {
            val app = ZenraRenApplication.getInstance()
            val glide = Glide.with(app!!)
                .load(context.getDrawable(R.drawable.iou_icon))
                .into(holder.logoImage)
        }

        if (merchant.thumbnail != null) {

            val app = ZenraRenApplication.getInstance()
            val glide = Glide.with(app!!)
                .load(merchant.thumbnail)
                .placeholder(AppUtils.createLoadingIndicator(context))
                .error(R.drawable.myiou_logo_color)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.bannerImage)
        } else {
            // With no thumbnail, any pending Glide request on the recycled banner view is
            // cancelled and the image is cleared, so an earlier merchant's banner can neither stay
            // nor arrive late.
            Glide.with(ZenraRenApplication.getInstance()!!).clear(holder.bannerImage)
            holder.bannerImage.setImageDrawable(null)
        }
        holder.nameText.text = merchant.postTitle

        // The normal and plus layouts are always hidden and the plus roles layout is always shown,
        // so only the tag badges vary from merchant to merchant.
        holder.normalRolesLayout.visibility = View.GONE
        holder.plusLayout.visibility = View.GONE
        // A null category sets empty text, so the row never keeps the category of the merchant it
        // showed before.
        if (merchant.category != null) {
            holder.addressText.text =  Html.fromHtml(merchant.category)
        } else {
            holder.addressText.text = ""
        }

        holder.plusRolesLayout.visibility = View.VISIBLE

        // The three text badges are hidden first, and each one is shown only if a matching tag id
        // is found.
        if (merchant.tags.size > 0) {
            holder.plusText.visibility = View.GONE
            holder.instoreText.visibility = View.GONE
            holder.onlineText.visibility = View.GONE

            // Each filter collects the tags that have one taxonomy id. Only whether the result is
            // empty is used, so duplicate tags change nothing.
            val clubMerchant = merchant.tags.filter { tag: Tag? -> tag!!.termTaxonomyId == 145 }
            val onlineMerchant = merchant.tags.filter { tag: Tag? -> tag!!.termTaxonomyId == 146 }

            val inStoreMerchant = merchant.tags.filter { tag: Tag? -> tag!!.termTaxonomyId == 147 }
            val shariahMerchant = merchant.tags.filter { tag: Tag? -> tag!!.termTaxonomyId == 291 }
            val instoreAndOnlineMerchant = merchant.tags.filter { tag: Tag? -> tag!!.termTaxonomyId == 292 }

            if (clubMerchant.isNotEmpty()) {
                holder.plusText.visibility = View.VISIBLE
            } else {
                holder.plusText.visibility = View.GONE
            }

            // Tag id 292 shows both the in-store and online badges and skips the separate checks
            // for 147 and 146. For example, tags {146, 292} show both badges, while tags {146}
            // show only the online badge.
            if (instoreAndOnlineMerchant.isNotEmpty()) {
                holder.instoreText.visibility = View.VISIBLE
                holder.onlineText.visibility = View.VISIBLE
            } else {
                if (inStoreMerchant.isNotEmpty()) {
                    holder.instoreText.visibility = View.VISIBLE
                } else {
                    holder.instoreText.visibility = View.GONE
                }

                if (onlineMerchant.isNotEmpty()) {
                    holder.onlineText.visibility = View.VISIBLE
                } else {
                    holder.onlineText.visibility = View.GONE
                }
            }

            // Tag id 291 switches only the image badge, and the matching text view is left as it
            // is.
            if (shariahMerchant.isNotEmpty()) {
                holder.shariahImage.visibility = View.VISIBLE
            } else {
                holder.shariahImage.visibility = View.GONE
            }
        } else {
            holder.plusText.visibility = View.GONE
            holder.instoreText.visibility = View.GONE
            holder.onlineText.visibility = View.GONE
            holder.shariahImage.visibility = View.GONE
        }

        // The listener gets the merchant found through the wrapped index, so it is the right
        // object whatever the raw carousel position is.
        holder.itemView.setOnClickListener { view: View -> onMerchantClicked(merchant) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MerchantViewHolder {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =
            inflater.inflate(R.layout.item_featured_merchant_carosuel, viewGroup, false)
        return MerchantViewHolder(view)
    }

    fun setListener(listener: OnMerchantClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // Int.MAX_VALUE makes the carousel practically endless, and the modulo in bindViewHolder
        // maps every such position back into the list.
        return if (merchants.isEmpty()) 0 else Int.MAX_VALUE
    }

    /**
     * Looks up the child views once for each inflated item, so each bind only sets their content
     * and visibility.
     */
    inner class MerchantViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val bannerImage: ShapeableImageView = itemView.findViewById(R.id.iv_merchant_banner)
        val logoLayout: RelativeLayout = itemView.findViewById(R.id.rl_merchant_logo)

        val logoImage: ShapeableImageView = itemView.findViewById(R.id.iv_merchant_logo)

        val plusLayout: LinearLayout = itemView.findViewById(R.id.ll_merchant_plus)

        val shariahImage: ImageView = itemView.findViewById(R.id.iv_sharaiah_compliance)

        val nameText: MaterialTextView = itemView.findViewById(R.id.mtv_merchant_name)
        val addressText: MaterialTextView = itemView.findViewById(R.id.mtv_merchant_address)

        val normalRolesLayout: LinearLayout =
            itemView.findViewById(R.id.ll_merchant_roles_normal_merchant)
        val plusRolesLayout: LinearLayout =
            itemView.findViewById(R.id.ll_merchant_roles_merchant_plus)
        val plusText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_merchant_plus_merchant_plus)
        val onlineText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_online_merchant_plus)
        val instoreText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_instore_merchant_plus)
        val shariahText: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_shariah_compliance)
        val card: CardView = itemView.findViewById(R.id.cvMerchant)

        val featuredLayout: RelativeLayout = itemView.findViewById(R.id.rl_featured_merchant)

    }

}
