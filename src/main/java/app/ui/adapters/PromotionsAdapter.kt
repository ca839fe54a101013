/*
 * Shows paged promotion entries as image-only rows. onCreateViewHolder inflates each row, and
 * onBindViewHolder loads the entry's header image with Glide and routes row taps to the optional
 * listener from setListener. PromotionDiffCallback matches entries by campaign id so paging
 * updates rebind only changed rows.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.PromoVouchersList

class PromotionsAdapter(
  private val context: Context
) : PagingDataAdapter<PromoVouchersList, PromotionsAdapter.PromotionViewHolder>(PromotionDiffCallback){

  /**
   * Optional, so taps are ignored while it is null.
   */
  private var listener: OnPromotionClickListener? = null

  interface OnPromotionClickListener {
    fun onPromotionClick(promotion: PromoVouchersList)
  }

  override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
    val promotion = getItem(position)
    // Glide is bound to the application context, so loads follow the app's lifetime rather than a
    // screen's; the logo shows while loading and on failure, and white shows when the link is
    // null.
    Glide.with(ZenraRenApplication.appContext!!)
      .load(promotion!!.headerImageLink)
      .placeholder(R.drawable.myiou_logo_color)
      .error(R.drawable.myiou_logo_color)
      .fallback(R.color.white)
      .into(holder.imageView)

    holder.itemView.setOnClickListener {
      // Checked at tap time, so a listener set after binding still gets clicks.
      if (listener != null) {
        listener!!.onPromotionClick(promotion)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
    val inflater = context.getSystemService(
      Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater
    val itemView = inflater.inflate(R.layout.item_promotion, parent, false)
    return PromotionViewHolder(itemView)
  }

  fun setListener(listener: OnPromotionClickListener) {
    this.listener = listener
  }

  inner class PromotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * SimpleDraweeView extends ImageView, which lets Glide load straight into it.
     */
    val imageView: SimpleDraweeView = itemView.findViewById(R.id.image_view)
  }

  object PromotionDiffCallback : DiffUtil.ItemCallback<PromoVouchersList>() {
    override fun areItemsTheSame(oldItem: PromoVouchersList, newItem: PromoVouchersList): Boolean {
      // Campaign id is the identity, and areContentsTheSame then uses equals to decide whether the
      // row needs rebinding.
      return oldItem.voucherCampaignId == newItem.voucherCampaignId
    }

    override fun areContentsTheSame(oldItem: PromoVouchersList, newItem: PromoVouchersList): Boolean {
      return oldItem == newItem
    }
  }
}
