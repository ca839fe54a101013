package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetPaymentMethodsList.PaymentMethod

/** Single-choice list of the customer's cards; tapping one marks it and reports it. */
class PaymentMethodAdapter(private val context: Context, private val methods: List<PaymentMethod>) :
    RecyclerView.Adapter<PaymentMethodAdapter.MethodHolder>() {

    private var selectedPosition = RecyclerView.NO_POSITION
    private var onMethodSelected: ((PaymentMethod) -> Unit)? = null

    fun setOnMethodSelected(listener: (PaymentMethod) -> Unit) {
        onMethodSelected = listener
    }

    class MethodHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MethodHolder(LayoutInflater.from(context).inflate(R.layout.item_payment_method_option, parent, false) as RadioButton)

    override fun onBindViewHolder(holder: MethodHolder, position: Int) {
        val method = methods[position]
        holder.button.text = listOfNotNull(method.cardName ?: method.bankName, method.cardNumMask).joinToString("\n")
        holder.button.isChecked = position == selectedPosition
        holder.button.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.adapterPosition
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            onMethodSelected?.invoke(methods[selectedPosition])
        }
    }

    override fun getItemCount() = methods.size
}
