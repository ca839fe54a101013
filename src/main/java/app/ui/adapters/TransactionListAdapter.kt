/*
 * Binds paged transaction records into list rows for a payment-methods screen, then forwards row
 * taps to a listener that the caller registers. The paging base class supplies each item through
 * getItem, and TransactionDiffCallback decides which rows changed when a new page arrives.
 * onBindViewHolder fills each row's date, logo, merchant name, type, amount, number and status.
 * Some rows are relabelled from the signed-in user's credit details, which it reads from the
 * activity. The listener can be set at any time, because the click handler reads it only when a
 * row is tapped.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetTransactionsList
import com.zenraren.customer.app.uiScreens.activities.PaymentMethodsListActivity
import app.util.AppUtils

/**
 * Paged adapter listing the user's transactions.
 */
class TransactionListAdapter(
    private val mContext: PaymentMethodsListActivity
) : PagingDataAdapter<ResponseGetTransactionsList.Transaction, TransactionListAdapter.TransactionViewHolder>(
    TransactionDiffCallback
) {

    /**
     * Callback for row taps; onBindViewHolder's click handler calls it with the item bound to that
     * row.
     */
    interface OnTransactionClickListener {
        fun onTransactionClick(transaction: ResponseGetTransactionsList.Transaction)
    }

    /**
     * Stays null until setOnTransactionClickListener is called; the safe call in the click handler
     * makes taps do nothing until then.
     */
    private var listener: OnTransactionClickListener? = null

    fun setOnTransactionClickListener(listener: OnTransactionClickListener) {
        this.listener = listener
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
     * only so the layout's params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_transaction_list, parent, false)
        return TransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // getItem can return null for a placeholder; the !! means this adapter expects
        // placeholders to be disabled in its paging config.
        val transaction = getItem(position)!!

        holder.dateView.text = AppUtils.formatDateTime12Hour(transaction.transactionDate!!)

        // This first logo load can be replaced below: Glide cancels an earlier request on the same
        // target when into is called again, so the last load for the view wins.
        if (!AppUtils.isEmptyString(transaction.merchantLogo)) {
            Glide
                .with(ZenraRenApplication.appContext!!)
                .load(transaction.merchantLogo)
                .placeholder(R.drawable.launch_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.merchantLogoImage)
        } else {
            Glide
                .with(ZenraRenApplication.appContext!!)
                .load(mContext.getDrawable(R.drawable.launch_icon))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.merchantLogoImage)
        }

        // Transactions numbered with a "B" or "L" prefix show the company name and the app icon
        if (transaction.transastionNo!!.startsWith("B") || transaction.transastionNo!!.startsWith("L")) {
            holder.merchantNameView.text = "EXAMPLE FINANCE CO"

            // Reloading the app icon into the same view overrides the merchant logo chosen above,
            // so for a number such as "B1001" the merchant's own logo never shows.
            Glide
                .with(ZenraRenApplication.appContext!!)
                .load(mContext.getDrawable(R.drawable.launch_icon))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.merchantLogoImage)
        } else {
            // Only numbers not starting with "B" or "L" reach here, and a null or empty
            // merchantName becomes empty text.
            holder.merchantNameView.text =
                AppUtils.emptyIfNullOrEmpty(transaction.merchantName)
        }

        // Merchants holding only rental credit see rental transactions as payments
        if (mContext.signInDetails().userDetails?.isJoinMerchant == true) {
            val depositAvailable = mContext.signInDetails().userDetails?.depositAvailableCredit
            val depositApproved = mContext.signInDetails().userDetails?.depositApprovedCredit
            // All four conditions must hold: both deposit credits exactly 0.00, both rental
            // credits above zero, and a paymentType containing "RENTAL" in any case, such as
            // "Rental Fee". A null deposit value fails the equality check, while a null rental
            // value throws through !!.
            if (depositAvailable == 0.00 && depositApproved == 0.00 &&
                mContext.signInDetails().userDetails?.rentalAvailableCredit!! > 0.00 &&
                mContext.signInDetails().userDetails?.rentalApprovedCredit!! > 0.00 &&
                AppUtils.containsIgnoreCase(transaction.paymentType, "RENTAL")) {
                // This writes into the paged item itself, so later binds and diff comparisons of
                // this object see "PAYMENT" rather than the server value.
                transaction.paymentType = "PAYMENT"
            }
        }

        holder.typeView.text = transaction.paymentType!!
        // The currency code and the formatted amount are joined with no separator.
        holder.amountView.text = transaction.currencyCode + AppUtils.formatAmount(transaction.amount)
        holder.idView.text = transaction.transastionNo

        // A status that is not listed here clears the text of statusView.
        when (transaction.status) {
            "B" -> {
                holder.statusView.text = "REFUNDED"
                holder.statusView.setTextColor(mContext.resources.getColor(R.color.black))
            }
            "D" -> {
                holder.statusView.text = "PENDING"
                holder.statusView.setTextColor(mContext.resources.getColor(R.color.colorPrimaryRed))
            }
            "F" -> {
                holder.statusView.text = "ERROR"
                holder.statusView.setTextColor(mContext.resources.getColor(R.color.colorPrimaryRed))
            }
            "J" -> {
                holder.statusView.text = "REJECTED"
                holder.statusView.setTextColor(mContext.resources.getColor(R.color.colorPrimaryRed))
            }
            "R" -> {
                holder.statusView.text = "PAID"
                holder.statusView.setTextColor(mContext.resources.getColor(R.color.colorSecondaryGreen))
            }
            "S" -> {
                holder.statusView.text = "DISPUTED"
                holder.statusView.setTextColor(mContext.resources.getColor(R.color.black))
            }
            "V" -> {
                holder.statusView.text = "VOIDED"
                holder.statusView.setTextColor(mContext.resources.getColor(R.color.black))
            }
            else -> {
                holder.statusView.text = ""
            }
        }

        // The listener is read at tap time, so the one current when the tap happens receives the
        // bound item.
        holder.itemView.setOnClickListener {
            listener?.onTransactionClick(transaction)
        }
    }

    /**
     * DiffUtil callback for efficient list updates.
     */
    object TransactionDiffCallback : DiffUtil.ItemCallback<ResponseGetTransactionsList.Transaction>() {
        override fun areContentsTheSame(
            oldItem: ResponseGetTransactionsList.Transaction,
            newItem: ResponseGetTransactionsList.Transaction
        ): Boolean {
            // Uses the item's equals, so a row is rebound only when that comparison reports a
            // change.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ResponseGetTransactionsList.Transaction,
            newItem: ResponseGetTransactionsList.Transaction
        ): Boolean {
            // Row identity is the transaction number, so two items with the same number are
            // treated as one row and only their contents are compared.
            return oldItem.transastionNo == newItem.transastionNo
        }
    }

    /**
     * Each view is looked up once when the holder is created, and recycled rows reuse these
     * references on every bind.
     */
    inner class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateView: MaterialTextView = itemView.findViewById(R.id.mtv_txn_date)
        val typeView: MaterialTextView = itemView.findViewById(R.id.mtv_txn_type)
        val amountView: MaterialTextView = itemView.findViewById(R.id.mtv_txn_amt)
        val idView: MaterialTextView = itemView.findViewById(R.id.mtv_txn_id)
        val statusView: MaterialTextView = itemView.findViewById(R.id.mtv_txn_status)
        val merchantNameView: MaterialTextView = itemView.findViewById(R.id.mtv_merchant_name)
        val merchantLogoLayout: RelativeLayout = itemView.findViewById(R.id.rl_merchant_logo)
        val merchantLogoImage: ShapeableImageView = itemView.findViewById(R.id.iv_merchant_logo)
    }
}
