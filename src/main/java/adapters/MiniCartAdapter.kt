/*
 * Shows mini-cart entries on the dashboard; each row has a logo, an English name and a tap handler
 * that reports the tapped MiniCartList to the listener set through setListener. Binding lives in
 * the view holder's bind method, which onBindViewHolder calls with the item at that position. The
 * list itself may be null, in which case getItemCount is zero and no row is bound, while a null
 * entry inside the list hides its row.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.MiniCartList
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity

class MiniCartAdapter(
    private val activity: DashboardActivity,
    private val items: List<MiniCartList>?
) : RecyclerView.Adapter<MiniCartAdapter.MiniCartViewHolder>() {

    private var listener: MiniCartClickListener? = null

    interface MiniCartClickListener {
        fun onMiniCartClick(item: MiniCartList)
    }

    fun setListener(listener: MiniCartClickListener) {
        this.listener = listener
    }

    inner class MiniCartViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val image: ImageView = v.findViewById(R.id.iv_mini_cart)
        private val text: MaterialTextView = v.findViewById(R.id.mtv_mini_cart_name)
        private val card: MaterialCardView = v.findViewById(R.id.mcv_mini_cart)

        /**
         * A null item does not fill the row but sets it to GONE.
         */
        fun bind(item: MiniCartList?) {

            if (item != null) {
                // Only these two codes get their logo drawn; any other code clears the image view.
                when (item.code) {
                    "MINIMART_ALL_IT" -> {
                        image.setImageDrawable(item.logo)
                    }
                    "MINIMART_GINTELL" -> {
                        image.setImageDrawable(item.logo)
                    }
                    else -> {
                        image.setImageDrawable(null)
                    }
                }

                // Only the English name is shown.
                text.text = item.nameEn


                // to handle the onclick listener of the item
                itemView.setOnClickListener {
                    handleClick(item, it)
                }
            } else {
                itemView.visibility = View.GONE
            }
        }

        /**
         * Reads the adapter's listener at tap time, so a listener set after binding still receives
         * taps; with none set the tap is ignored, and the view argument is unused.
         */
        private fun handleClick(item: MiniCartList, view: View?) {
            listener?.run {
                this.onMiniCartClick(item)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniCartViewHolder {
        // Uses the activity's inflater service and inflates with attachToRoot false, so
        // RecyclerView attaches the row.
        val layoutInt =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return MiniCartViewHolder(layoutInt.inflate(R.layout.item_mini_cart, parent, false))
    }

    override fun onBindViewHolder(holder: MiniCartViewHolder, position: Int) {
        // Positions are bounded by getItemCount, so items is non-null whenever this runs.
        holder.bind(items!![position])
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
