/*
 * Displays store images from a list of URL strings, loading each one into its row with Glide and
 * reporting taps to one OnGalleryClickListener. The listener receives only the row index, so it
 * must read the same list to find the image.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import app.util.AppUtils
import java.util.ArrayList

class StoreGalleryAdapter(private val mContext: Context, private val galleryList: ArrayList<String>):RecyclerView.Adapter<StoreGalleryAdapter.GalleryHolder>() {

    //#####################################################################################

    private var listener: OnGalleryClickListener? = null

    interface OnGalleryClickListener {
        fun onGalleryClick(position: Int)
    }

    fun setOnGalleryClickListener(listener: OnGalleryClickListener) {
        this.listener = listener
    }

    private fun notifyGalleryClicked(position: Int, view: View) {
        listener?.onGalleryClick(position)
    }

    //#####################################################################################

    override fun getItemCount(): Int {
        return galleryList.count()
    }

    override fun onBindViewHolder(holder: GalleryHolder, position: Int) {
        val image = galleryList[position]
        // Glide is bound to the application context from ZenraRenApplication rather than to
        // mContext, and the !! makes binding throw if that context is null. Disk and memory
        // caching are both off, so every bind fetches the image again, including when a row
        // scrolls back into view. A fresh loading indicator from AppUtils shows while loading, and
        // a failed load shows the logo drawable.
        Glide.with(ZenraRenApplication.getAppContext()!!)
                .load(image)
                .placeholder(AppUtils.createLoadingIndicator(mContext))
                .error(R.drawable.myiou_logo_color)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(holder.imageView)

        // The position is captured at bind time and passed on as is.
        holder.itemView.setOnClickListener { view -> notifyGalleryClicked(position, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryHolder {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_merchant_store_image_gallery, parent, false)
        return GalleryHolder(view)
    }

    inner class GalleryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ShapeableImageView = itemView.findViewById(R.id.siv_store_image)
    }
}
