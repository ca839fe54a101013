/*
 * Renders fixed-width service tiles in a RecyclerView, styles each by its service code and
 * forwards taps to a listener. onCreateViewHolder inflates each tile and sets its width, and
 * onBindViewHolder hands the entry at a position to bind. bind either hides a null entry or sets
 * its name, tint, icon and click handler. mContext is the DashboardActivity, which supplies
 * resources and, for one code, the user session. The listener is read when a tile is tapped, so
 * setListener may come after binding.
 */
package adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.servicesList.ServicesList
import com.zenraren.customer.app.uiScreens.activities.DashboardActivity

class ServicesAdapter(private val mContext: DashboardActivity, private val services: List<ServicesList>?, private val width: Int) :
    RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder>() {

    /**
     * Null until setListener is called, and taps before then do nothing.
     */
    private var listener: OnServiceClickListener? = null

    inner class ServiceViewHolder(itemView: View, width: Int) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.iv_service)
        private val nameView: MaterialTextView = itemView.findViewById(R.id.mtv_service_name)
        private val card: MaterialCardView = itemView.findViewById(R.id.mcv_services)

        init {
            // Set once per holder, so every entry later bound into it keeps this width.
            // layoutParams is non-null because onCreateViewHolder inflates against the parent
            // without attaching.
            itemView.layoutParams.width = width
        }

        fun bind(service: ServicesList?) {
            if (service != null) {

                // A recycled holder may have been hidden by an earlier null entry, so visibility
                // is restored on every non-null bind.
                itemView.visibility = View.VISIBLE

                // This is the default label, and some branches replace it with a string resource;
                // for example, S0008 shows merchants_near_by instead of nameEn.
                nameView.text = service.nameEn
                // Each branch sets its own tint and icon. Padding, color filter and scaleX are set
                // only by some branches, so they are reset here first; codes with no branch change
                // only the name.
                icon.scaleX = 1f
                icon.setPadding(0, 0, 0, 0)
                icon.clearColorFilter()
                // Each branch tints the card background and sets the icon. The padding values are
                // raw pixels passed to setPadding, from 1 for S0006 up to 30 for VOUCHERS.
                when (service.code) {
                    "VOUCHERS" -> {
                        card.background.setTint(mContext.resources.getColor(R.color.colorSecondaryRed))
                        icon.setImageDrawable(
                            mContext.getDrawable(R.drawable.ic_voucher_new)
                        )
                        icon.setPadding(30, 30, 30, 30)
                        icon.setColorFilter(mContext.resources.getColor(R.color.white))
                    }
                    "S0008" -> {
                        nameView.text = mContext.resources.getString(R.string.merchants_near_by)
                        card.background.setTint(mContext.resources.getColor(R.color.colorSecondaryViolet))
                        icon.setImageDrawable(
                            mContext.getDrawable(R.drawable.ic_location)
                        )
                        icon.setPadding(25, 25, 25, 25)
                        icon.setColorFilter(Color.WHITE)
                    }
                    "SHARIAH_COMPLIANT" -> {
                        nameView.text = mContext.resources.getString(R.string.shariah_compliant)
                        card.background.setTint(mContext.resources.getColor(R.color.shariah_background_green2))
                        // No padding or color filter is set here, so the drawable shows in its own
                        // colors at the reset values.
                        icon.setImageDrawable(mContext.getDrawable(R.drawable.shariah_compliance))
                    }
                    "S0007" -> {

                        nameView.text = service.nameEn
                        card.background.setTint(mContext.resources.getColor(R.color.colorPrimaryRed))

                        icon.setImageDrawable(
                            mContext.getDrawable(R.drawable.myiou_merchant_plu_white)
                        )

                        icon.setColorFilter(Color.WHITE)
                    }
                    "CREDITPLUS" -> {
                        card.background.setTint(mContext.resources.getColor(R.color.credit_limit_gradient_start))
                        icon.setImageDrawable(
                            mContext.getDrawable(R.drawable.myiou_credit_plus_white_logo)
                        )
                        icon.setColorFilter(mContext.resources.getColor(R.color.white))

                    }

                    "S0006" -> {
                        nameView.text = mContext.resources.getString(R.string.merchant)
                        card.background.setTint(mContext.resources.getColor(R.color.colorPrimary))
                        icon.setImageDrawable(
                            mContext.getDrawable(R.drawable.myiou_logo_white)
                        )
                        // With 1-pixel padding the logo nearly fills the icon view.
                        icon.setPadding(1, 1, 1, 1)
                        icon.setColorFilter(Color.WHITE)
                    }
                    "FAQ" -> {
                        card.background.setTint(mContext.resources.getColor(R.color.white))
                        // The color logo stays unfiltered on a white card.
                        icon.setImageDrawable(mContext.getDrawable(R.drawable.myiou_logo_color))
                    }
                    "REFERRAL" -> {
                        card.background.setTint(
                            mContext.resources.getColor(R.color.colorPrimaryLightBlue)
                        )
                        icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_referral_reward))
                        icon.setPadding(25, 25, 25, 25)
                        icon.setColorFilter(mContext.resources.getColor(R.color.white))
                        // Mirrors the icon horizontally. scaleX is reset before the when.
                        icon.scaleX = -1f
                    }
                    "MORE" -> {
                        card.background.setTint(mContext.resources.getColor(R.color.white))
                        // The drawable is loaded through ResourcesCompat with a null theme, while
                        // most other branches call getDrawable on the activity.
                        icon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                mContext.resources,
                                R.drawable.ic_more,
                                null
                            )
                        )
                        icon.setPadding(25, 25, 25, 25)
                        icon.setColorFilter(mContext.resources.getColor(R.color.colorGrayLight))
                    }
                    "COMINGSOON" -> {
                        card.background.setTint(mContext.resources.getColor(R.color.white))
                        icon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                mContext.resources,
                                R.drawable.ic_time,
                                null
                            )
                        )
                        icon.setPadding(25, 25, 25, 25)
                        // MORE and COMINGSOON differ only in their drawable; both use a grey
                        // filter on a white card.
                        icon.setColorFilter(mContext.resources.getColor(R.color.colorGrayLight))
                    }
                    "JOINMERCHANT" -> {
                        card.background.setTint(
                            mContext.resources.getColor(R.color.merchant_plus_page_gradient_start)
                        )

                        icon.setImageDrawable(
                            mContext.getDrawable(R.drawable.ic_join_merchant_plus)
                        )
                        icon.setPadding(25, 25, 25, 25)
                        icon.setColorFilter(Color.WHITE)

                        // Already joined as merchant: show the card greyed out
                        if (mContext.getUserSession().getUserData()?.isJoinMerchant!!) {
                            // This replaces the tint set at the start of the branch. Reaching it
                            // needs user data with isJoinMerchant set, because the !! throws when
                            // either is null.
                            card.background.setTint(
                                mContext.resources.getColor(R.color.colorGrayLight)
                            )
                        }

                    }
                }

                val adapter = this@ServicesAdapter

                // The handler captures the bound service rather than the position, so a tap
                // reports the entry itself, and the listener is read at tap time.
                itemView.setOnClickListener {
                    notifyItemClicked(adapter, service, it)
                }
            } else {
                // A null entry is hidden rather than removed, so it still counts in getItemCount;
                // for example, a list [A, null, B] gives three items with the middle one GONE.
                itemView.visibility = View.GONE
            }
        }
    }
        /**
         * Passes only the service to the listener, and nothing happens when no listener is set.
         */
        private fun notifyItemClicked(adapter: ServicesAdapter, service: ServicesList, view: View) {
            adapter.listener?.onServiceClick(service)
        }

        override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
            // The !! holds because getItemCount returns 0 for a null list, so the RecyclerView
            // never binds a position then.
            holder.bind(services!![position])
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ServiceViewHolder {
            val inflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With attachToRoot false the RecyclerView adds the view itself, while the parent
            // still supplies the layout params that the holder resizes.
            val view = inflater.inflate(R.layout.item_services, viewGroup, false)
            return ServiceViewHolder(view, width)
        }

        interface OnServiceClickListener {
            fun onServiceClick(service: ServicesList)
        }

        fun setListener(listener: OnServiceClickListener) {
            this.listener = listener
        }

        override fun getItemCount() =
            if (services.isNullOrEmpty()) 0 else services.size
}
