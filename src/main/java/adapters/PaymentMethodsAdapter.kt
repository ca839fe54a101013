package adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList.PaymentMethod
import com.zenraren.customer.app.uiScreens.activities.AddPaymentCardActivity

/**
 * The saved-cards carousel: one tile per card, then an add-card tile that opens AddPaymentCardActivity
 * with "CreditCardsListAdapter" = 1, so that screen comes back here after the card is added.
 */
class PaymentMethodsAdapter(private val context: Context, private val cards: List<PaymentMethod>) :
    RecyclerView.Adapter<PaymentMethodsAdapter.CardHolder>() {

    interface OnCardActionListener {
        fun onCardClick(position: Int)
        fun onDeleteClick(position: Int)
        fun onDefaultClick(position: Int)
    }

    private var listener: OnCardActionListener? = null

    fun setOnCardActionListener(listener: OnCardActionListener) {
        this.listener = listener
    }

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.mtv_card_name)
        val number: TextView = view.findViewById(R.id.mtv_card_number)
        val default: TextView = view.findViewById(R.id.mtv_default_card)
        val delete: TextView = view.findViewById(R.id.mtv_delete_card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(LayoutInflater.from(context).inflate(R.layout.item_payment_method_card, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        if (position == cards.size) {
            holder.name.text = context.getString(R.string.add_new_card)
            holder.number.text = ""
            holder.default.visibility = View.GONE
            holder.delete.visibility = View.GONE
            holder.itemView.setOnClickListener {
                context.startActivity(Intent(context, AddPaymentCardActivity::class.java).putExtra("CreditCardsListAdapter", 1))
            }
            return
        }
        val card = cards[position]
        holder.name.text = card.cardName ?: card.bankName
        holder.number.text = card.cardNumMask
        holder.default.visibility = if (card.isDefault == true) View.VISIBLE else View.GONE
        holder.delete.visibility = View.VISIBLE
        holder.itemView.setOnClickListener { listener?.onCardClick(holder.adapterPosition) }
        holder.default.setOnClickListener { listener?.onDefaultClick(holder.adapterPosition) }
        holder.delete.setOnClickListener { listener?.onDeleteClick(holder.adapterPosition) }
    }

    override fun getItemCount() = cards.size + 1
}
