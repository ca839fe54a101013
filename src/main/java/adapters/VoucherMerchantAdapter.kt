/*
 * Lists merchants offering vouchers, with each row showing a logo loaded through Glide and the
 * merchant's name. Taps are reported to one OnVoucherMerchantClickListener by list index. The
 * caller owns the list passed in, and the adapter only reads it.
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
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.VoucherMerchantDetails
import app.util.AppUtils
import java.util.ArrayList

class VoucherMerchantAdapter(private val mContext: Context, private val merchantsList: ArrayList<VoucherMerchantDetails>)
    : RecyclerView.Adapter<VoucherMerchantAdapter.VoucherMerchantHolder>() {

    //#####################################################################################

    private var listener: OnVoucherMerchantClickListener? = null

    interface OnVoucherMerchantClickListener {
        fun onVoucherMerchantClick(position: Int)
    }

    /**
     * A later call replaces the earlier listener; until one is set, taps do nothing.
     */
    fun setOnVoucherMerchantClickListener(listener: OnVoucherMerchantClickListener) {
        this.listener = listener
    }

    private fun notifyVoucherMerchantClicked(position: Int, view: View) {
        listener?.onVoucherMerchantClick(position)
    }

    //#####################################################################################

    override fun getItemCount(): Int {
        return merchantsList.count()
    }

    override fun onBindViewHolder(holder: VoucherMerchantHolder, position: Int) {
        val merchant = merchantsList[position]

        when {
            // The logo URL is loaded only when AppUtils.isFirstBlank returns false for it, and a
            // failed download then shows the colour logo drawable. Otherwise that drawable is
            // loaded directly, so a recycled row's previous logo is replaced in both branches.
            !AppUtils.isFirstBlank(merchant.merchantLogo) -> {
                // Requests use the application context from ZenraRenApplication, and the !! throws
                // if it is null; loaded results are kept in Glide's disk cache.
                Glide.with(ZenraRenApplication.getAppContext()!!)
                        .load(merchant.merchantLogo)
                        .error(R.drawable.myiou_logo_color)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.logoView)
            }

            else -> {
                Glide.with(ZenraRenApplication.getAppContext()!!)
                        .load(mContext.resources.getDrawable(R.drawable.myiou_logo_color))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.logoView)
            }
        }

        holder.nameView.text = merchant.merchantName
        // The bound position is captured here, so the listener must look it up in the same list
        // the adapter was given.
        holder.itemView.setOnClickListener { view -> notifyVoucherMerchantClicked(position, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherMerchantHolder {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_voucher_merchant, parent, false)
        return VoucherMerchantHolder(view)
    }

    inner class VoucherMerchantHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoView : ImageView 		= itemView.findViewById(R.id.iv_merchant_logo)
        val nameView : MaterialTextView = itemView.findViewById(R.id.mtv_merchant_name)
    }

}
