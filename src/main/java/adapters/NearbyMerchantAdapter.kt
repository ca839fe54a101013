/*
 * Shows merchants as cards with a banner, a logo, a name, HTML-rendered category text and labels
 * for the merchant-plus, online and in-store tags. Taps on a card or its take-me-there link go to
 * an optional listener with the Merchant object itself. The adapter owns its own list, which
 * starts empty and only grows through addMerchants; nothing here removes or replaces entries. Each
 * bind resets every view it touches before applying the merchant's data, because RecyclerView
 * reuses holders across different merchants.
 */
package adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import app.storage.PrefsManager

class NearbyMerchantAdapter(mContext: Context) :
    RecyclerView.Adapter<NearbyMerchantAdapter.NearbyMerchantViewHolder>() {

    private val context = mContext
    private var merchants = arrayListOf<Merchant>()
    private var language = ""
    /**
     * This stays null until setListener runs, and taps made before then are dropped.
     */
    private var listener: OnNearbyMerchantListener? = null


    interface OnNearbyMerchantListener {
        fun onTakeMeThere(merchant: Merchant)
        fun onMerchantClick(merchant: Merchant)
    }

    fun setListener(listener: OnNearbyMerchantListener) {
        this.listener = listener
    }

    inner class NearbyMerchantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerView: ShapeableImageView = itemView.findViewById(R.id.iv_merchant_banner)
        private val logoContainer: RelativeLayout = itemView.findViewById(R.id.rl_merchant_logo)
        val logoView: ShapeableImageView = itemView.findViewById(R.id.iv_merchant_logo)
        val plusLayout: LinearLayout = itemView.findViewById(R.id.ll_merchant_plus)
        val nameView: MaterialTextView = itemView.findViewById(R.id.mtv_merchant_name)
        val addressView: MaterialTextView = itemView.findViewById(R.id.mtv_merchant_address)
        val normalRolesLayout: LinearLayout =
            itemView.findViewById(R.id.ll_merchant_roles_normal_merchant)
        private val normalOnlineView: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_online_normal_merchant)
        private val normalInstoreView: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_instore_normal_merchant)
        val takeMeThere: MaterialTextView = itemView.findViewById(R.id.mtv_take_me_there)
        val plusRolesLayout: LinearLayout =
            itemView.findViewById(R.id.ll_merchant_roles_merchant_plus)
        val merchantPlusLabel: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_merchant_plus_merchant_plus)
        val plusOnlineView: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_online_merchant_plus)
        val plusInstoreView: MaterialTextView =
            itemView.findViewById(R.id.mtv_is_instore_merchant_plus)
        val cardView: CardView = itemView.findViewById(R.id.cvMerchant)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NearbyMerchantViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_nearby_merchant, viewGroup, false)
        return NearbyMerchantViewHolder(view)
    }

    override fun onBindViewHolder(holder: NearbyMerchantViewHolder, position: Int) {

        // The !! throws if the DEFAULT_LANGUAGE preference is missing.
        language = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!

        val merchant = merchants[holder.adapterPosition]

        // The card's layout params are replaced on every bind so the card spans the full width and
        // wraps its content height.
        holder.cardView.layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

        // A null logo loads the bundled icon through Glide, so the reused view drops any previous
        // merchant's logo. A URL load falls back to the same icon on error.
        if (merchant.logo != null) {
            Glide.with(ZenraRenApplication.appContext())
                .load(merchant.logo)
                .error(R.drawable.iou_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logoView)
        } else {
            Glide.with(ZenraRenApplication.appContext())
                .load(context.getDrawable(R.drawable.iou_icon))
                .into(holder.logoView)
        }
        // Without a thumbnail, the banner's pending request is cleared and its image removed, so a
        // reused card does not keep an old banner. A failed URL load shows myiou_logo_color.
        if (merchant.thumbnail != null) {
            Glide.with(ZenraRenApplication.appContext())
                .load(merchant.thumbnail)
                .error(R.drawable.myiou_logo_color)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.bannerView)
        } else {
            Glide.with(ZenraRenApplication.appContext()).clear(holder.bannerView)
        }
        holder.nameView.text = merchant.postTitle
        // The category is parsed as HTML, so markup in it renders as styling. A null category
        // empties the text so a reused card shows nothing stale.
        if (merchant.category != null) {
            holder.addressView.text = Html.fromHtml(merchant.category)
        } else {
            holder.addressView.text = ""
        }
        // The normal-merchant roles block and the plus block are always hidden, and the plus roles
        // block is always shown, whatever the merchant's data.
        holder.normalRolesLayout.visibility = View.GONE
        holder.plusLayout.visibility = View.GONE
        holder.plusRolesLayout.visibility = View.VISIBLE

        // set merchant roles
        // defaults
        holder.merchantPlusLabel.visibility = View.GONE
        holder.plusInstoreView.visibility = View.GONE
        holder.plusOnlineView.visibility = View.GONE
        // An empty tag list leaves all three labels hidden from the defaults above. Otherwise each
        // id is collected in its own pass, and a label is shown when at least one tag carries that
        // id. Several tags with the same id show the label once. Example: tags with ids 146 and
        // 147 show the online and in-store labels and hide the merchant-plus label.
        if (merchant.tags.size > 0) {

            // tag ids: 145 merchant plus, 146 online, 147 in-store
            var merchantPlusTag = ArrayList<Tag>()
            merchant.tags.forEach {
                if (it.termTaxonomyId == 145) {
                    merchantPlusTag.add(it)
                }
            }
            var onlineTag = ArrayList<Tag>()
            merchant.tags.forEach {
                if (it.termTaxonomyId == 146) {
                    onlineTag.add(it)
                }
            }
            var instoreTag = ArrayList<Tag>()
            merchant.tags.forEach {
                if (it.termTaxonomyId == 147) {
                    instoreTag.add(it)
                }
            }
            if (merchantPlusTag.size > 0) {
                holder.merchantPlusLabel.visibility = View.VISIBLE
            } else {
                holder.merchantPlusLabel.visibility = View.GONE
            }
            if (instoreTag.size > 0) {
                holder.plusInstoreView.visibility = View.VISIBLE
            } else {
                holder.plusInstoreView.visibility = View.GONE
            }
            if (onlineTag.size > 0) {
                holder.plusOnlineView.visibility = View.VISIBLE
            } else {
                holder.plusOnlineView.visibility = View.GONE
            }
        }
        // The lambdas capture the Merchant bound here, so a tap reports this card's merchant even
        // after the list grows.
        holder.takeMeThere.setOnClickListener {
            handleTakeMeThereClick(merchant, it)
        }
        holder.itemView.setOnClickListener {
            handleMerchantClick(merchant, it)
        }
    }

    private fun handleMerchantClick(merchant: Merchant, view: View) {
        listener?.onMerchantClick(merchant)
    }

    override fun getItemCount(): Int = merchants.size

    /**
     * This appends without checking for duplicates, so the same merchant added twice shows as two
     * cards. notifyDataSetChanged then rebinds every row, not only the new ones.
     */
    fun addMerchants(newMerchantList: ArrayList<Merchant>) {
        this.merchants.addAll(newMerchantList)
        notifyDataSetChanged()
    }

    private fun handleTakeMeThereClick(merchant: Merchant, view: View) {
        listener?.onTakeMeThere(merchant)
    }

}
