/*
 * Lists the instalments of a forthcoming transaction in two row styles. getItemViewType returns 1
 * for entries whose status is "R" or "V" and 2 otherwise. onCreateViewHolder inflates the paid or
 * forthcoming layout for that type, and onBindViewHolder casts the holder back and fills it. Both
 * styles show the instalment label with the tenure, the amount prefixed by the signed-in user's
 * credit currency, the day and short month of the next payment date, and an admin fee icon. The
 * adapter takes a ForthcomingDetailsActivity for its strings and sign-in details, so it can only
 * be used with that screen.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById.ForthcomingTransaction
import com.zenraren.customer.app.uiScreens.activities.ForthcomingDetailsActivity
import app.util.AppUtils

class ForthcomingPaymentAdapter (private val activity: ForthcomingDetailsActivity,
                                  private val forthcomingTransactions: ArrayList<ForthcomingTransaction>):
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Holder for type 2 rows. It uses the same view ids as PaidViewHolder, but they are looked up
     * inside the forthcoming layout.
     */
    class ForthcomingViewHolder(itemView: View) : ViewHolder(itemView) {
        val instalmentCountText: MaterialTextView = itemView.findViewById(R.id.mtvInstalmentCount)
        val dueDateText: MaterialTextView = itemView.findViewById(R.id.mtv_next_installment_due_date)
        val dueMonthText: MaterialTextView = itemView.findViewById(R.id.mtv_next_installment_due_month)
        val dueAmountText: MaterialTextView = itemView.findViewById(R.id.mtv_next_installment_due_amount)
        val adminFeeIcon: ImageView = itemView.findViewById(R.id.iv_admin_fee)

    }

    /**
     * Holder for type 1 rows, inflated from the paid layout.
     */
    class PaidViewHolder(itemView: View) : ViewHolder(itemView) {
        val instalmentCountText: MaterialTextView = itemView.findViewById(R.id.mtvInstalmentCount)
        val dueDateText: MaterialTextView = itemView.findViewById(R.id.mtv_next_installment_due_date)
        val dueMonthText: MaterialTextView = itemView.findViewById(R.id.mtv_next_installment_due_month)
        val dueAmountText: MaterialTextView = itemView.findViewById(R.id.mtv_next_installment_due_amount)
        val adminFeeIcon: ImageView = itemView.findViewById(R.id.iv_admin_fee)

    }

    // Status "R" or "V" shows the paid layout, anything else the forthcoming one
    override fun getItemViewType(position: Int): Int {
        // The status is compared exactly, so a lowercase "r" or a null status falls through to
        // type 2.
        if(forthcomingTransactions[position].status == "R" || forthcomingTransactions[position].status == "V"){
           return 1
        }
        return 2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The branch follows itemViewType, which is the type onCreateViewHolder built the holder
        // for, so each cast matches the holder class made for that type.
        when (holder.itemViewType) {
            2 -> {
                val forthcomingVH = holder as ForthcomingViewHolder

                forthcomingVH.instalmentCountText.text = "${activity.getString(R.string.instalment)} ${forthcomingTransactions[position].tenure}"
                // The currency is joined directly in front of the formatted amount with no
                // separator.
                forthcomingVH.dueAmountText.text = "${activity.signInDetails().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(forthcomingTransactions[position].amount)}"
                // nextPaymentDate is asserted non-null, and the same date gives both the day field
                // and the short-month field.
                forthcomingVH.dueDateText.text = AppUtils.formatDayOfMonth( forthcomingTransactions[position].nextPaymentDate!!)
                forthcomingVH.dueMonthText.text = AppUtils.formatMonthShort( forthcomingTransactions[position].nextPaymentDate!!)

                // A null late-payment flag is handled like false. INVISIBLE keeps the icon's
                // space, so the row layout does not shift between rows.
                if(forthcomingTransactions[position].haveLatePaymentTransaction != null){
                    if(forthcomingTransactions[position].haveLatePaymentTransaction == true){
                        forthcomingVH.adminFeeIcon.visibility = View.VISIBLE
                    }else{
                        forthcomingVH.adminFeeIcon.visibility = View.INVISIBLE
                    }
                }else{
                    forthcomingVH.adminFeeIcon.visibility = View.INVISIBLE
                }


            }
            1 -> {
                val paidVH = holder as PaidViewHolder

                // Paid rows are filled the same way as forthcoming rows, and only the inflated
                // layout differs.
                paidVH.instalmentCountText.text = "${activity.getString(R.string.instalment)} ${forthcomingTransactions[position].tenure}"
                paidVH.dueAmountText.text = "${activity.signInDetails().mobileUserDetail()?.creditCurrency}${AppUtils.formatAmount(forthcomingTransactions[position].amount)}"
                paidVH.dueDateText.text = AppUtils.formatDayOfMonth( forthcomingTransactions[position].nextPaymentDate!!)
                paidVH.dueMonthText.text = AppUtils.formatMonthShort( forthcomingTransactions[position].nextPaymentDate!!)


                if(forthcomingTransactions[position].haveLatePaymentTransaction!=null) {
                    if (forthcomingTransactions[position].haveLatePaymentTransaction == true) {
                        paidVH.adminFeeIcon.visibility = View.VISIBLE
                    } else {
                        paidVH.adminFeeIcon.visibility = View.INVISIBLE
                    }
                }
                else
                {
                    paidVH.adminFeeIcon.visibility = View.INVISIBLE
                }
            }

        }

    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder: ViewHolder?
        val inflater = LayoutInflater.from(activity)
        // Any type other than 1 or 2 leaves viewHolder null, but getItemViewType only ever returns
        // those two values.
        when (viewType) {
            2 -> {
                val v2 = inflater.inflate(R.layout.item_payment_forthcoming, viewGroup, false)
                viewHolder = ForthcomingViewHolder(v2)
            }
            1 -> {
                val v1 = inflater.inflate(R.layout.item_payment_paid, viewGroup, false)
                viewHolder = PaidViewHolder(v1)
            }

            else -> {
                viewHolder = null
            }
        }
        return viewHolder!!
    }

    /**
     * There is one row per transaction. The list is read directly, so changes to it only appear
     * after the adapter is notified.
     */
    override fun getItemCount(): Int {
        return forthcomingTransactions.size
    }


}
