/*
 * Shows images stored as local files, one per row, from a list of file paths given at
 * construction. Each bind decodes the file at that path into a Bitmap and passes it to Glide,
 * which places it in the row's ShapeableImageView. The row count always equals the number of
 * paths.
 */
package adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R

class ImagesAdapter(private val context: Context, private val images: ArrayList<String>) : RecyclerView.Adapter<ImagesAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imageView: ShapeableImageView

        init {
            imageView = v.findViewById(R.id.iv_image)
        }
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imgPath: String = images[position]
        // decodeFile returns null when the file cannot be decoded, which is why the type is
        // nullable; Glide then receives a null model.
        val myBitmap: Bitmap? = BitmapFactory.decodeFile(imgPath)

        // The decode runs on every bind, so scrolling a row back into view reads its file again.
        Glide
            .with(ZenraRenApplication.appContext!!)
            .load(myBitmap)
            .into(holder.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutInt = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ImageViewHolder(layoutInt.inflate(R.layout.item_ic_card, parent, false))
    }

    override fun getItemCount(): Int {
        return images.size
    }
}
