/*
 * Shows one promotion header image per row in a RecyclerView and reports taps by position.
 * onCreateViewHolder inflates the row, and onBindViewHolder loads the entry's headerImageLink into
 * it through Glide and attaches a click handler. That handler reads the listener given to
 * setListener only at tap time, so a listener set after binding still receives taps.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.PromoVouchersList

@Suppress("DEPRECATION")
class PromotionsAdapter(
    private val mContext: Context,
    private val promosList: ArrayList<PromoVouchersList>,
): RecyclerView.Adapter<PromotionsAdapter.PromotionViewHolder>(){

    /**
     * Null until setListener is called, and taps before then do nothing.
     */
    private var listener: OnPromotionClickListener? = null

    inner class PromotionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val imageView: SimpleDraweeView = itemView.findViewById(R.id.image_view)
    }

    /**
     * Forwards only the bound position to the listener; the view argument is not passed on.
     */
    private fun notifyItemClicked(adapter: PromotionsAdapter, position: Int, view: View){
        adapter.listener?.onPromotionClick(position)
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        with(promosList[position]) {

            // The !! requires the application context to exist when rows bind, and Glide is tied
            // to it rather than to mContext.
            val appContext = ZenraRenApplication.getAppContext()!!

            // Glide shows the logo while loading and after a failed load, and white when
            // headerImageLink is null.
            Glide.with(appContext)
                .load(this.headerImageLink)
                .placeholder(R.drawable.myiou_logo_color)
                .error(R.drawable.myiou_logo_color)
                .fallback(R.color.white)
                .into(holder.imageView)



            val adapter = this@PromotionsAdapter
            holder.itemView.setOnClickListener {
                notifyItemClicked(adapter, position, it)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PromotionViewHolder {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_promotion_dashboard, viewGroup, false)
        return PromotionViewHolder(view)
    }


    fun setListener(listener: OnPromotionClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return promosList.size
    }

    interface OnPromotionClickListener {
        fun onPromotionClick(position: Int)
    }

}
