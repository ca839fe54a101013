/*
 * Shows the upcoming payments of one transaction as rows of term, due date and amount, taken from
 * a list given at construction. Each row's term reads as the item's tenure over the total number
 * of items, so with 3 items and a tenure of 2 it shows "2/3". Dates and amounts are formatted
 * through AppUtils, and rows have no click handling.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById.ForthcomingTransaction
import app.util.AppUtils

class ForthcomingAdapter(private val context: Context, private var transactions: ArrayList<ForthcomingTransaction>) : RecyclerView.Adapter<ForthcomingAdapter.ForthcomingViewHolder>() {

    inner class ForthcomingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val termText: MaterialTextView
        val dateText: MaterialTextView
        val totalText: MaterialTextView

        init {
            termText = v.findViewById(R.id.mtv_payment_term)
            dateText = v.findViewById(R.id.mtv_payment_date)
            totalText = v.findViewById(R.id.mtv_total_amount)
        }
    }

    override fun onBindViewHolder(holder: ForthcomingViewHolder, position: Int) {
        val transaction = transactions[position]

        // The denominator is the list size, not a field of the transaction, so the term reads
        // correctly only while the list holds every instalment.
        holder.termText.text = transaction.tenure.toString() + "/" + transactions.size.toString()
        // Every item must have a nextPaymentDate; the !! throws for a null one.
        holder.dateText.text = AppUtils.formatDateSlash(transaction.nextPaymentDate!!)
        holder.totalText.text = AppUtils.formatAmount(transaction.amount)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForthcomingViewHolder {
        val layoutInt = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ForthcomingViewHolder(layoutInt.inflate(R.layout.item_payment_summary_forthcoming_item, parent, false))
    }
}
