/*
 * Binds each AddressDetails in the given list to a row inflated from item_merchant_store_address,
 * filling in store name, address and phone. Taps on the phone text and on the directions layout
 * pass that row's AddressDetails to an OnAddressClickListener registered through setListener.
 * Until a listener is set, or if none ever is, taps do nothing. The adapter only reads the list,
 * so a caller that changes it must tell the adapter itself.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById.AddressDetails

class AddressAdapter(
    private val context: Context,
    private val addresses: ArrayList<AddressDetails>
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    /**
     * Callbacks get the whole AddressDetails of the tapped row, not its position, so the receiver
     * needs no access to the list.
     */
    interface OnAddressClickListener {
        fun onPhoneClick(addressDetails: AddressDetails)
        fun onDirectionsClick(addressDetails: AddressDetails)
    }

    /*region Members*/
    private var listener: OnAddressClickListener? = null
    /*endregion*/

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {

        val addressDetails = addresses[position]

        holder.getBranchNameText().text = addressDetails.storeName
        holder.getAddressText().text = addressDetails.address
        holder.getPhoneText().text = addressDetails.phone

        //region onClick
        holder.getPhoneText().setOnClickListener {
            listener?.onPhoneClick(addressDetails)
        }
        holder.getDirectionsLayout().setOnClickListener {
            listener?.onDirectionsClick(addressDetails)
        }
        //endregion
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The parent is still
     * passed so the layout params of the item root apply.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AddressViewHolder {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_merchant_store_address, viewGroup, false)
        return AddressViewHolder(view)
    }

    fun setListener(listener: OnAddressClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = addresses.size

    /**
     * Each view is found once, when the holder is built, so binding a row does no view lookups.
     */
    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val branchNameText: MaterialTextView =
            itemView.findViewById(R.id.mtv_branch_name)
        private val addressText: MaterialTextView =
            itemView.findViewById(R.id.mtv_address)
        private val phoneText: MaterialTextView =
            itemView.findViewById(R.id.mtv_phn_no)
        private val directionsLayout: LinearLayout =
            itemView.findViewById(R.id.ll_get_direction)

        fun getBranchNameText(): MaterialTextView = branchNameText
        fun getAddressText(): MaterialTextView = addressText
        fun getPhoneText(): MaterialTextView = phoneText
        fun getDirectionsLayout(): LinearLayout = directionsLayout
    }
}
