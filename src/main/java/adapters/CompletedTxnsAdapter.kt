/*
 * Lists completed transactions, each row showing a merchant logo, transaction number and merchant
 * name, plus either a tick or an admin-fee icon. Unlike the category list, it starts empty and
 * grows only through addTransactions, which appends and then redraws every row. Tapping a row's
 * card passes that row's CompletedTxnsList object, not its index, to the listener set by
 * setListener. Rows are recycled, so onBindViewHolder sets every view it touches on each bind,
 * including both indicator visibilities.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getCompletedTxnsList.CompletedTxnsList
import app.util.AppUtils

class CompletedTxnsAdapter(private val context: Context) : RecyclerView.Adapter<CompletedTxnsAdapter.CompletedTxnViewHolder>() {

    private var listener: CompletedTxnClickListener? = null

    /**
     * Owned by the adapter and only ever appended to through addTransactions; nothing here clears
     * or replaces it.
     */
    private val transactions : ArrayList<CompletedTxnsList> = ArrayList()

    interface CompletedTxnClickListener {
        fun onCompletedTxnClick(pos: CompletedTxnsList)
    }

    fun setListener(listener: CompletedTxnClickListener) {
        this.listener = listener
    }

    inner class CompletedTxnViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val logo: ImageView
        val adminFeeIcon: ImageView
        val merchantNameText: MaterialTextView
        val orderIdText: MaterialTextView
        val tickLayout: RelativeLayout
        val cardView: MaterialCardView

        init {
            logo = v.findViewById(R.id.iv_logo)
            adminFeeIcon = v.findViewById(R.id.iv_admin_fee)
            merchantNameText = v.findViewById(R.id.mtv_merchant_name)
            orderIdText = v.findViewById(R.id.mtv_merchant_order_id)
            tickLayout = v.findViewById(R.id.rl_tick)
            cardView = v.findViewById(R.id.mcv_forthcoming_item)
        }
    }

    override fun onBindViewHolder(holder: CompletedTxnViewHolder, position: Int) {
        val list = transactions[position]

        val merchantLogo = list.merchantLogo

        // The remote logo is loaded only when the URL is non-null and AppUtils.isFirstBlank
        // returns false for it; in every other case the launch icon drawable is loaded instead.
        if (merchantLogo != null && !AppUtils.isFirstBlank(merchantLogo)) {
            Glide
                .with(ZenraRenApplication.appContext)
                .load(merchantLogo)
                .placeholder(R.drawable.launch_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logo)
        } else {
            // The fallback also goes through Glide into the same view, so Glide replaces any
            // earlier request on a recycled row rather than leaving it running.
            Glide
                .with(ZenraRenApplication.appContext)
                .load(context.resources.getDrawable(R.drawable.launch_icon))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logo)
        }

        holder.orderIdText.text = list.transactionNo
        // merchantName goes through AppUtils.emptyIfNullOrEmpty before display, while
        // transactionNo is set as is.
        holder.merchantNameText.text = AppUtils.emptyIfNullOrEmpty(list.merchantName)

        // The listener sits on the card, not on the whole item view, so only taps on the card
        // reach handleClick.
        holder.cardView.setOnClickListener {
            handleClick(list, it)
        }

        // Exactly one of the two indicators is visible: a pending late payment shows the admin-fee
        // icon and hides the tick. INVISIBLE keeps the hidden view's space, so the row layout does
        // not shift between the two cases.
        if (list.havePendingLatePayment) {
            holder.tickLayout.visibility = View.INVISIBLE
            holder.adminFeeIcon.visibility = View.VISIBLE
        } else {
            holder.tickLayout.visibility = View.VISIBLE
            holder.adminFeeIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows its rows twice;
     * notifyDataSetChanged then rebinds every row.
     */
    fun addTransactions(completedTxnsList: ArrayList<CompletedTxnsList>) {
        transactions.addAll(completedTxnsList)
        notifyDataSetChanged()
    }

    /**
     * Does nothing if no listener has been set; the view argument is not used.
     */
    private fun handleClick(upcomingItem: CompletedTxnsList, view: View?) {

        listener?.run {
            this.onCompletedTxnClick(upcomingItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedTxnViewHolder {
        val layoutInt = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return CompletedTxnViewHolder(
            layoutInt.inflate(
                R.layout.item_completed_details,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return transactions.size
    }
}
