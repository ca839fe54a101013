/*
 * Shows categories in a RecyclerView, one row per entry of the supplied list, with the name
 * rendered from HTML and an image fetched through Glide. The view holder finds the text and image
 * views once for each inflated row, and binding fills them for the category at that position. A
 * listener set with setListener gets the tapped row's position, and taps do nothing until one is
 * set.
 */
package adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.Catagory

class CategoryAdapter(private val context: Context, private val categories: ArrayList<Catagory>) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * The callback gets an adapter position rather than a category, so the host has to map it back
     * to the same list given to this adapter.
     */
    interface OnCategoryClickListener {
        fun onCategoryClick(position: Int)
    }

    private var listener: OnCategoryClickListener? = null

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        // Html.fromHtml turns markup and entities in the name into styled text, so for example
        // "&amp;" is shown as "&".
        holder.categoryText.text =  Html.fromHtml(category.name)

        val app = ZenraRenApplication.getInstance()
        // Glide is bound to the application instance rather than the screen. A failed load shows
        // the logo drawable, and DiskCacheStrategy.ALL keeps both the source and the resized image
        // on disk.
        val glide = Glide.with(app!!)
            .load(category.imageUrl)
            .error(R.drawable.myiou_logo_color)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.categoryImage)

        // The position is captured when the row is bound, so the listener gets the index this row
        // had at bind time.
        holder.itemView.setOnClickListener { view: View ->
            listener?.onCategoryClick(position)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =
            inflater.inflate(R.layout.item_categories_dashboard, viewGroup, false)
        return CategoryViewHolder(view)
    }

    fun setListener(listener: OnCategoryClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    inner class CategoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val categoryText: MaterialTextView =
            itemView.findViewById(R.id.mtv_category)
        val categoryImage: ImageView = itemView.findViewById(R.id.iv_category)

    }

}
