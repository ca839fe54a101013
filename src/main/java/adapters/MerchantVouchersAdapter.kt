package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList.Voucher

/** The vouchers a customer may use at this merchant; tapping one selects it, tapping it again clears it. */
class MerchantVouchersAdapter(private val context: Context, private val vouchers: ArrayList<Voucher>) :
    RecyclerView.Adapter<MerchantVouchersAdapter.ViewHolder>() {

    interface OnVoucherSelectedListener {
        fun onVoucherSelected(isSelected: Boolean, voucher: Voucher)
    }

    private var listener: OnVoucherSelectedListener? = null

    fun setOnVoucherSelectedListener(listener: OnVoucherSelectedListener) {
        this.listener = listener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: MaterialTextView = view.findViewById(R.id.mtv_voucher_title)
        val minSpend: MaterialTextView = view.findViewById(R.id.mtv_min_spend)
        val validity: MaterialTextView = view.findViewById(R.id.mtv_validity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_voucher, parent, false))

    override fun getItemCount(): Int = vouchers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val voucher = vouchers[position]
        holder.title.text = voucher.title ?: voucher.voucherNo
        holder.minSpend.text = voucher.minTotalAmount?.let { context.getString(R.string.min_spend) + " " + voucher.currencyCode + AppUtils.formatAmount(it) } ?: ""
        holder.validity.text = voucher.voucherEndDate?.let { context.getString(R.string.valid_until) + " " + AppUtils.formatDateMedium(it) } ?: ""
        holder.itemView.isSelected = voucher.isChecked
        holder.itemView.setOnClickListener {
            val selected = !voucher.isChecked
            vouchers.forEach { it.isChecked = false }
            voucher.isChecked = selected
            notifyDataSetChanged()
            listener?.onVoucherSelected(selected, voucher)
        }
    }
}
