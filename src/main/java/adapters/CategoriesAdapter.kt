/*
 * Shows a fixed list of categories in a RecyclerView, each row with an HTML-rendered name and an
 * image loaded by Glide. The list is passed in at construction and is never changed here, so the
 * row count always equals its size. Each row tap is forwarded as that row's position to whichever
 * listener was last set through setListener; with no listener set, taps do nothing.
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

class CategoriesAdapter(private val context: Context, private val categories: ArrayList<Catagory>) : RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>() {

    /**
     * Null until setListener is called, so the adapter can be used without any click handling.
     */
    private var listener: CategoryClickListener? = null

    interface CategoryClickListener {
        fun onCategoryClick(pos: Int)
    }

    fun setListener(listener: CategoryClickListener) {
        this.listener = listener
    }

    inner class CategoryViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val titleText: MaterialTextView
        val iconImage: ImageView

        init {
            titleText = v.findViewById(R.id.mtv_category)
            iconImage = v.findViewById(R.id.iv_category)
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position:Int) {
        val category = categories[position]

        // Going through Html.fromHtml means markup or entities in the name are rendered rather
        // than shown as raw text.
        holder.titleText.text = Html.fromHtml(category.name)

        // The placeholder logo shows until the image arrives; DiskCacheStrategy.ALL keeps both the
        // source and the transformed image on disk.
        Glide
            .with(ZenraRenApplication.appContext!!)
            .load(category.imageUrl)
            .placeholder(R.drawable.myiou_logo_color)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.iconImage)

        // The position captured here is the index at bind time, and that index is what
        // onCategoryClick receives.
        holder.itemView.setOnClickListener {
            handleClick(position, it)
        }
    }

    /**
     * Reads the listener when the tap happens, so a listener set after binding still gets taps;
     * the view argument is not used.
     */
    private fun handleClick(position: Int, v: View?) {
        listener?.run {
            this.onCategoryClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val layoutInt = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return CategoryViewHolder(layoutInt.inflate(R.layout.item_categories_dialog, parent, false))
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
