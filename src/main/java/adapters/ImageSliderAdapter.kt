/*
 * Binds a list of image URLs to RecyclerView rows, one ShapeableImageView per item inflated from
 * item_image_slider. The list passed in is kept by reference, so the item count always equals that
 * list's current size and changes to it appear only after the owner notifies the adapter.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R

class ImageSliderAdapter(mContext: Context, imagesList: ArrayList<String>) :
    RecyclerView.Adapter<ImageSliderAdapter.SliderViewHolder>() {
    private val context = mContext
    private val imageUrls: ArrayList<String> = imagesList

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ShapeableImageView = itemView.findViewById(R.id.siv_image)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SliderViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_image_slider, viewGroup, false)
        return SliderViewHolder(view)
    }

    /**
     * Glide fetches this position's URL asynchronously into the reused view and replaces whatever
     * it showed before; a failed load shows the myiou_logo_color drawable instead.
     */
    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        Glide.with(ZenraRenApplication.appContext())
            .load(imageUrls[position])
            .error(R.drawable.myiou_logo_color)
            .into(holder.imageView)
    }

    override fun getItemCount(): Int = imageUrls.size

}
