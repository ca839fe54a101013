/*
 * Lists upcoming instalment transactions, each row showing a merchant logo, order number, merchant
 * name, amount, next due date and the number of instalments left. Unlike a caller-supplied list,
 * this adapter keeps its own list, which starts empty and grows only through addUpcomingList. It
 * needs a DashboardActivity because the currency is read from that activity's session user. A tap
 * on a row's card hands the bound UpcomingTxnsList item to one OnUpcomingClickListener.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList.UpcomingTxnsList
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity
import java.util.ArrayList
import app.util.AppUtils

class UpcomingTxnAdapter(private val mContext: DashboardActivity): RecyclerView.Adapter<UpcomingTxnAdapter.UpcomingTxnHolder>() {

    /**
     * Owned by the adapter and only ever appended to; nothing in this class removes or replaces
     * items.
     */
    private val upcomingList   = arrayListOf<UpcomingTxnsList>()

    //#####################################################################################

    private var listener: OnUpcomingClickListener? = null

    interface OnUpcomingClickListener {
        fun onUpcomingClick(upcomingItem: UpcomingTxnsList)
    }

    fun setOnUpcomingClickListener(listener: OnUpcomingClickListener) {
        this.listener = listener
    }

    private fun notifyUpcomingClicked(upcomingItem: UpcomingTxnsList, view: View) {
        listener?.onUpcomingClick(upcomingItem)
    }

    //#####################################################################################

    fun addUpcomingList(upcomingList: ArrayList<UpcomingTxnsList>) {
        // Items are appended rather than replaced, so passing the same three items twice leaves
        // six rows; the full refresh then rebinds every visible row.
        this.upcomingList.addAll(upcomingList)
        notifyDataSetChanged()
    }

    //#####################################################################################

    override fun getItemCount(): Int {
        return upcomingList.count()
    }

    override fun onBindViewHolder(holder: UpcomingTxnHolder, position: Int) {
        val upcomingItem = upcomingList[position]

        when {
            // The URL is used only when it is non-null and AppUtils.isFirstBlank returns false for
            // it, and a failed download falls back to the launch icon. With no usable URL, the
            // launch icon drawable is loaded directly, so a recycled row's previous logo is
            // replaced either way.
            upcomingItem.merchantLogo != null && !AppUtils.isFirstBlank(upcomingItem.merchantLogo) -> {
                Glide.with(ZenraRenApplication.getAppContext())
                        .load(upcomingItem.merchantLogo)
                        .error(R.drawable.launch_icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.logoView)
            }

            else -> {
                Glide.with(ZenraRenApplication.getAppContext())
                        .load(mContext.resources.getDrawable(R.drawable.launch_icon))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.logoView)
            }
        }

        holder.orderIdView.text = upcomingItem.transactionNo
        holder.merchantNameView.text = AppUtils.emptyIfNullOrEmpty(upcomingItem.merchantName)
        // Currency is read from the session user on every bind, and the call yields null when
        // there is no user. The amount row puts the same currency string in front of the amount
        // formatted by AppUtils.formatAmount.
        holder.currencyView.text = mContext.getSession().getUser()?.creditCurrency
        holder.amountView.text = mContext.getSession().getUser()?.creditCurrency + AppUtils.formatAmount(upcomingItem.transactionAmount)
        // Both texts come from format strings in resources: the due date is formatted with
        // AppUtils.formatDateLong first, and the remaining count is converted to a string before
        // it is substituted.
        holder.dueDateView.text = String.format(mContext.getString(R.string.next_instament_due_on), AppUtils.formatDateLong(upcomingItem.nextPaymentDate))
        holder.installmentsView.text = String.format(mContext.getString(R.string.no_of_instalments_left), upcomingItem.remainForthcomingTransaction.toString())

        // The click is set on the card view rather than on itemView, so only taps that land on the
        // card reach the listener.
        holder.cardView.setOnClickListener { view ->  notifyUpcomingClicked(upcomingItem, view) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingTxnHolder {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_upcoming_details, parent, false)
        return UpcomingTxnHolder(view)
    }

    inner class UpcomingTxnHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoView 	       : ImageView 	 	      = itemView.findViewById(R.id.iv_logo)
        val merchantNameView   : MaterialTextView     = itemView.findViewById(R.id.mtv_merchant_name)
        val dateView 	       : MaterialTextView     = itemView.findViewById(R.id.mtv_merchant_date)
        val currencyView 	   : MaterialTextView     = itemView.findViewById(R.id.mtv_currency)
        val amountView 	       : MaterialTextView     = itemView.findViewById(R.id.mtv_forthcoming_amount)
        val installmentsView   : MaterialTextView     = itemView.findViewById(R.id.mtv_installments_count)
        val dueDateView 	   : MaterialTextView     = itemView.findViewById(R.id.mtv_next_due_date)
        val orderIdView 	   : MaterialTextView     = itemView.findViewById(R.id.mtv_merchant_order_id)
        val cardView 	       : MaterialCardView     = itemView.findViewById(R.id.mcv_forthcoming_item)


	}
}
