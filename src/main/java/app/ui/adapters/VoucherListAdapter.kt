/*
 * Binds paged voucher records into cards that show the discount, expiry, where the voucher applies
 * and a use button whose state follows the voucher's flags. onBindViewHolder picks a title by
 * voucher type and a merchant section by how many merchants are listed. It sends taps on the info
 * icon and the use button to one registered listener. The button's click routing and its enabled
 * state follow the same priority: usable, then used, then expired. VoucherDiffCallback keys rows
 * by campaign id when paged data changes.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import app.util.AppUtils

/**
 * Paged adapter listing the user's vouchers.
 */
class VoucherListAdapter(
    private val mContext: Context
) : PagingDataAdapter<ResponseGetVouchersList.Voucher, VoucherListAdapter.VoucherViewHolder>(VoucherDiffCallback) {

    /**
     * onVoucherClick comes from the info icon, and the other three come from the use button
     * according to the voucher's flags.
     */
    interface OnVoucherActionListener {
        fun onVoucherClick(voucher: ResponseGetVouchersList.Voucher)
        fun onVoucherExpired(voucher: ResponseGetVouchersList.Voucher)
        fun onUseVoucher(voucher: ResponseGetVouchersList.Voucher)
        fun onVoucherUsed(voucher: ResponseGetVouchersList.Voucher)
    }

    /**
     * Stays null until setOnVoucherActionListener is called, and until then taps are ignored
     * through the safe calls.
     */
    private var listener: OnVoucherActionListener? = null

    fun setOnVoucherActionListener(listener: OnVoucherActionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        // The inflater comes from the Context passed to the constructor, so it uses that context's
        // theme.
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_voucher, parent, false)
        return VoucherViewHolder(view)
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        // The !! requires paging without placeholders, because a null item here would throw.
        val voucher = getItem(position)!!
        holder.minSpendView.text = AppUtils.emptyIfNullOrEmpty(voucher.description)
        // campaignEndDate must be non-null, and the text is "valid until" followed by a space and
        // the medium-format date.
        holder.validityView.text = mContext.getString(R.string.valid_until) + " " + AppUtils.formatDateMedium(voucher.campaignEndDate!!)

        // Type 1 is a fixed amount shown with its currency, and type 2 is a percentage.
        if (voucher.voucherType == 1) {
            holder.titleView.text = voucher.currencyCode +
                AppUtils.formatAmount(voucher.discountAmount!!) +
                " off"
        } else if (voucher.voucherType == 2) {
            // toInt truncates, so a discountAmount of 12.5 shows as "12% off".
            holder.titleView.text = voucher.discountAmount!!.toInt().toString() + "% off"
        }

        // There are three layouts: exactly one merchant shows its name and logo, several merchants
        // show "selected merchants", and a null or empty list shows "all merchants".
        val merchantDetails = voucher.voucherMerchantDetailsList
        if (!merchantDetails.isNullOrEmpty()) {
            if (merchantDetails.size == 1) {
                holder.storeNameView.text = String.format(
                    mContext.getString(R.string.applicable_to),
                    AppUtils.emptyIfNullOrEmpty(merchantDetails.first().merchantName)
                )
                holder.sponsorView.text = AppUtils.emptyIfNullOrEmpty(merchantDetails.first().merchantName)
                // The white tint is set only for a single merchant; the other branches clear it
                // with setTintList(null) so recycled cards drop it.
                holder.merchantLogoLayout.background.setTint(mContext.getResources().getColor(R.color.white))

                // With no logo URL, the app icon is loaded from resources in its place.
                if (AppUtils.isEmptyString(merchantDetails.first().merchantLogo)) {
                    Glide
                        .with(ZenraRenApplication.appContext!!)
                        .load(AppCompatResources.getDrawable(mContext, R.drawable.launch_icon))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.logoView)
                } else {
                    Glide
                        .with(ZenraRenApplication.appContext!!)
                        .load(merchantDetails.first().merchantLogo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.logoView)
                }
            } else {
                holder.storeNameView.text = String.format(
                    mContext.getString(R.string.applicable_to),
                    mContext.getString(R.string.selected_merchants)
                )
                holder.sponsorView.text = "ExampleWallet"
                // Clearing the pending or loaded image keeps a recycled card from showing the logo
                // of the voucher it held before.
                Glide.with(ZenraRenApplication.appContext!!).clear(holder.logoView)
                holder.merchantLogoLayout.background.setTintList(null)
            }
        } else {
            holder.storeNameView.text = String.format(
                mContext.getString(R.string.applicable_to),
                mContext.getString(R.string.all_merchants)
            )
            holder.sponsorView.text = "ExampleWallet"
            Glide.with(ZenraRenApplication.appContext!!).clear(holder.logoView)
            holder.merchantLogoLayout.background.setTintList(null)
        }

        holder.infoIconView.setOnClickListener {
            listener?.onVoucherClick(voucher)
        }

        // The checks run in order, so a voucher that is both used and expired reports
        // onVoucherUsed. If both flags are null, no callback fires.
        holder.useNowLayout.setOnClickListener {
            if (voucher.isUsed == false && voucher.isExpired == false) {
                listener?.onUseVoucher(voucher)
            } else if (voucher.isUsed == true) {
                listener?.onVoucherUsed(voucher)
            } else if (voucher.isExpired == true) {
                listener?.onVoucherExpired(voucher)
            }
        }

        // Uses the same priority as the click routing, so the label and enabled state match the
        // callback a tap will trigger.
        if (voucher.isExpired == false && voucher.isUsed == false) {
            holder.useNowView.isEnabled = true
            holder.useNowIconView.isEnabled = true
            holder.useNowView.text = mContext.getString(R.string.use_now)
        } else if (voucher.isUsed == true) {
            holder.useNowView.isEnabled = false
            holder.useNowIconView.isEnabled = false
            holder.useNowView.text = mContext.getString(R.string.used)
        } else if (voucher.isExpired == true) {
            holder.useNowView.isEnabled = false
            holder.useNowIconView.isEnabled = false
            holder.useNowView.text = mContext.getString(R.string.expired)
        }
    }

    /**
     * DiffUtil callback for efficient list updates.
     */
    object VoucherDiffCallback : DiffUtil.ItemCallback<ResponseGetVouchersList.Voucher>() {
        override fun areContentsTheSame(
            oldItem: ResponseGetVouchersList.Voucher,
            newItem: ResponseGetVouchersList.Voucher
        ): Boolean {
            // Contents are compared with the item's equals, which decides whether a row with the
            // same id is rebound.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ResponseGetVouchersList.Voucher,
            newItem: ResponseGetVouchersList.Voucher
        ): Boolean {
            // Rows are matched by voucherCampaignId, so two vouchers from one campaign count as
            // the same row for diffing.
            return oldItem.voucherCampaignId == newItem.voucherCampaignId
        }
    }

    /**
     * The views are found once per holder and reused on every bind of a recycled card.
     */
    inner class VoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sponsorView: MaterialTextView = itemView.findViewById(R.id.mtv_voucher_sponser)
        val titleView: MaterialTextView = itemView.findViewById(R.id.mtv_voucher_title)
        val minSpendView: MaterialTextView = itemView.findViewById(R.id.mtv_min_spend)
        val validityView: MaterialTextView = itemView.findViewById(R.id.mtv_validity)
        val useNowView: MaterialTextView = itemView.findViewById(R.id.mtv_use_now)
        val storeNameView: MaterialTextView = itemView.findViewById(R.id.mtv_use_at_store_name)
        val logoView: ImageView = itemView.findViewById(R.id.iv_logo)
        val useNowIconView: ImageView = itemView.findViewById(R.id.iv_use_now)
        val infoIconView: ImageView = itemView.findViewById(R.id.iv_voucher_info)
        val useNowLayout: RelativeLayout = itemView.findViewById(R.id.rl_use_now)
        val merchantLogoLayout: RelativeLayout = itemView.findViewById(R.id.rl_merchant_logo)
    }
}
