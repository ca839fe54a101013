/*
 * Shows merchants as rows with a name, a comma-joined address, an optional distance and a logo,
 * and narrows the rows through a text Filter. Two lists are kept: allMerchants is the full source
 * and filteredMerchants is what the rows show. Both start as the same list object, and
 * publishResults swaps in the filter's result. Row taps and the take-me-there link go to an
 * optional listener as an index into allMerchants, not into the visible rows.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsList.MerchantsList
import app.storage.PrefsManager
import app.util.AppUtils

class MerchantListAdapter(mContext: Context, merchantsList: ArrayList<MerchantsList>) :
    RecyclerView.Adapter<MerchantListAdapter.MerchantViewHolder>() {

    private val context = mContext
    private val allMerchants: ArrayList<MerchantsList> = merchantsList
    private var language = ""
    /**
     * After a filter pass this is either allMerchants itself (empty query) or a new list holding a
     * subset of it.
     */
    var filteredMerchants: ArrayList<MerchantsList> = allMerchants
    private var listener: OnMerchantActionListener? = null

    interface OnMerchantActionListener {
        fun onTakeMeThere(position: Int)
        fun onMerchantClick(position: Int)
    }

    fun setListener(listener: OnMerchantActionListener) {
        this.listener = listener
    }

    inner class MerchantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoView: ShapeableImageView = itemView.findViewById(R.id.iv_logo)
        val nameView: MaterialTextView = itemView.findViewById(R.id.mtvName)
        val addressView: MaterialTextView = itemView.findViewById(R.id.mtvAddress)
        val distanceView: MaterialTextView = itemView.findViewById(R.id.mtvDistance)
        val takeMeThereView: MaterialTextView = itemView.findViewById(R.id.mtvTakeMeThere)
        private val detailsLayout: LinearLayout = itemView.findViewById(R.id.ll_merchant_details)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MerchantViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(
            R.layout.item_merchant_new, viewGroup,
            false
        )
        return MerchantViewHolder(view)
    }

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {

        // The !! throws if no DEFAULT_LANGUAGE value is stored, so that preference must be set
        // before rows bind.
        language = PrefsManager.instance.getAppString("DEFAULT_LANGUAGE")!!

        val merchantsList = filteredMerchants[position]
        holder.nameView.text = merchantsList.merchantName
        // Each part that is present is appended with a leading ", ", so an empty address leaves
        // the text starting with a separator, which is stripped below. Example: an empty address,
        // city "Lyon" and postCode "69001" build ", Lyon, 69001", which is shown as "Lyon, 69001".
        val addressBuilder = StringBuilder()
        if (!AppUtils.isNullOrEmpty(merchantsList.address)) {
            addressBuilder.append(merchantsList.address)
        }
        if (!AppUtils.isNullOrEmpty(merchantsList.city)) {
            addressBuilder.append(", ${merchantsList.city}")
        }
        if (!AppUtils.isNullOrEmpty(merchantsList.state)) {
            addressBuilder.append(", ${merchantsList.state}")
        }
        if (!AppUtils.isNullOrEmpty(merchantsList.country)) {
            addressBuilder.append(", ${merchantsList.country}")
        }
        if (!AppUtils.isNullOrEmpty(merchantsList.postCode)) {
            addressBuilder.append(", ${merchantsList.postCode}")
        }
        holder.addressView.text = if (AppUtils.isNullOrEmpty(merchantsList.address)) addressBuilder.removePrefix(", ") else addressBuilder

        // The distance is hidden when it is missing or exactly 0.0. Otherwise it reads as the
        // localized label, a space, the formatted amount and KM. Setting visibility in both
        // branches keeps a reused row from showing a previous merchant's distance.
        if (merchantsList.distance != null && merchantsList.distance != 0.0) {
            holder.distanceView.visibility = View.VISIBLE
            holder.distanceView.text =
                context.getString(R.string.distance_from_here) + " " + AppUtils.formatAmount(
                    merchantsList.distance!!
                ) + "KM"
        } else {
            holder.distanceView.visibility = View.GONE
        }
        // A null logo still goes through Glide with the bundled icon, so the reused view's earlier
        // request is replaced. A URL load shows a loading indicator and falls back to the same
        // icon on error.
        if (merchantsList.merchantLogo != null) {
            Glide.with(ZenraRenApplication.appContext())
                .load(merchantsList.merchantLogo)
                .placeholder(AppUtils.createLoadingIndicator(context))
                .error(R.drawable.iou_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logoView)
        } else {
            Glide.with(ZenraRenApplication.appContext())
                .load(context.getDrawable(R.drawable.iou_icon))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logoView)
        }
        holder.takeMeThereView.setOnClickListener {
            handleTakeMeThereClick(merchantsList, it)
        }
        holder.itemView.setOnClickListener {
            handleItemClick(merchantsList, it)
        }
    }

    private fun handleItemClick(merchantsList: MerchantsList, view: View) {
        // indexOf returns the first equal element in the full list, so with a filter active the
        // reported index can differ from the row position. For example, if only the third merchant
        // matches, tapping row 0 reports 2.
        listener?.onMerchantClick(allMerchants.indexOf(merchantsList))
    }

    override fun getItemCount(): Int = filteredMerchants.size
    fun getFilter(): Filter {
        return object : Filter() {
            /**
             * This runs on the Filter's worker thread. A merchant matches when the query is a
             * case-insensitive substring of its name or its address. A null constraint becomes the
             * text "null" through toString rather than an empty query.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val constraintString = constraint.toString()

                val matchedMerchants: ArrayList<MerchantsList>
                if (constraintString.length == 0) {
                    matchedMerchants = allMerchants
                } else {
                    val filteredList = ArrayList<MerchantsList>()
                    for (merchant in allMerchants) {
                        if (merchant.merchantName.lowercase().contains(constraintString.lowercase()) ||
                            merchant.address.lowercase()
                                .contains(constraintString.lowercase())
                        ) {
                            filteredList.add(merchant)
                        }
                    }
                    matchedMerchants = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = matchedMerchants
                return filterResults
            }

            /**
             * This runs on the main thread and rebinds every row, because the new list may differ
             * at any position.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredMerchants = results?.values as ArrayList<MerchantsList>
                notifyDataSetChanged()
            }
        }
    }

    private fun handleTakeMeThereClick(merchantsList: MerchantsList, view: View) {
        listener?.onTakeMeThere(allMerchants.indexOf(merchantsList))
    }


}
