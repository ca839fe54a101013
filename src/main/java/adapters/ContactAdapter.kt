/*
 * Shows a merchant's contact links as a list, one row per Contact, with the row text rendered from
 * the contact's name as HTML and an icon chosen from that same name. The caller passes in the list
 * and registers one OnContactClickListener. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it and wires a click that hands the bound Contact to the listener. The
 * adapter only reads the list, so any change the caller makes must be followed by a notify call
 * before the rows update.
 */
package adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById.Contact

class ContactAdapter(private val mContext: Context, private val contactsList: ArrayList<Contact>):
    RecyclerView.Adapter<ContactAdapter.ContactHolder>() {

    //#####################################################################################

    private var listener: OnContactClickListener? = null

    interface OnContactClickListener {
        fun onContactClick(contact: Contact)
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one; until one is set, row
     * clicks do nothing.
     */
    fun setOnContactClickListener(listener: OnContactClickListener) {
        this.listener = listener
    }

    private fun notifyContactClicked(contact: Contact, view: View) {
        listener?.onContactClick(contact)
    }

    //#####################################################################################

    override fun getItemCount(): Int {
        return contactsList.count()
    }

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        val contact = contactsList[position]
        holder.linkView.text = Html.fromHtml(contact.name)

        // Rows are recycled, so a tint left by an earlier Website-style binding must be cleared
        // first, or a Facebook icon bound into that row would show tinted light blue.
        holder.iconView.clearColorFilter()
        // Icon is picked by the contact's platform name
        when {
            // Matching ignores case, so "facebook" or "FACEBOOK" also pick this icon; it compares
            // the raw name rather than the HTML-rendered text, so a name wrapped in markup falls
            // through to the default branch.
            contact.name.equals("Facebook", true) -> {
                holder.iconView.setImageDrawable(mContext.getDrawable(R.drawable.facebook))
            }

            contact.name.equals("Instagram", true) -> {
                holder.iconView.setImageDrawable(mContext.getDrawable(R.drawable.ic_instagram))
            }

            contact.name.equals("YouTube", true) -> {
                holder.iconView.setImageDrawable(mContext.getDrawable(R.drawable.youtube))
            }

            contact.name.equals("Twitter", true) -> {
                holder.iconView.setImageDrawable(mContext.getDrawable(R.drawable.twitter))
            }

            contact.name.equals("TikTok", true) -> {
                holder.iconView.setImageDrawable(mContext.getDrawable(R.drawable.tiktok))
            }

            contact.name.equals("Website", true) -> {
                holder.iconView.setImageDrawable(mContext.getDrawable(R.drawable.website))
                holder.iconView.setColorFilter(mContext.resources.getColor(R.color.colorPrimaryLightBlue))
            }

            // This branch produces the same tinted website icon as the Website case and the
            // default case.
            contact.name.equals("Buy Now with myIOU", true) -> {
                holder.iconView.setImageDrawable(mContext.getDrawable(R.drawable.website))
                holder.iconView.setColorFilter(mContext.resources.getColor(R.color.colorPrimaryLightBlue))
            }

            else -> {
                // An unmatched name falls back to the website drawable with the light-blue tint.
                holder.iconView.setImageDrawable(mContext.getDrawable(R.drawable.website))
                holder.iconView.setColorFilter(mContext.resources.getColor(R.color.colorPrimaryLightBlue))
            }
        }

        // The lambda captures this Contact object, so the listener receives the item that was
        // bound here rather than re-reading the list by position.
        holder.itemView.setOnClickListener { view ->  notifyContactClicked(contact, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_merchant_details_contact_mode, parent, false)
        return ContactHolder(view)
    }

    inner class ContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val linkView : MaterialTextView = itemView.findViewById(R.id.mtv_link)
        val iconView : ImageView = itemView.findViewById(R.id.iv_icon)
    }
}
