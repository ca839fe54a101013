/*
 * Lists sub-categories by name, rendering each name as HTML in a single-text row layout, and
 * reports a tap to one OnSubCategoryClickListener as the row's index in the list the caller passed
 * in.
 */
package adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getSubCategories.SubCatagory

class SubCategoryAdapter(private val mContext: Context, private val subCatagoriesList: ArrayList<SubCatagory>)
    : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryHolder>() {

    //#####################################################################################

    private var listener: OnSubCategoryClickListener? = null

    interface OnSubCategoryClickListener {
        fun onSubCategoryClick(position: Int)
    }

    /**
     * Setting a listener replaces any previous one; with none set, taps are ignored.
     */
    fun setOnSubCategoryClickListener(listener: OnSubCategoryClickListener) {
        this.listener = listener
    }

    private fun notifySubCategoryClicked(position: Int, view: View) {
        listener?.onSubCategoryClick(position)
    }

    //#####################################################################################

    override fun getItemCount(): Int {
        return subCatagoriesList.count()
    }

    override fun onBindViewHolder(holder: SubCategoryHolder, position: Int) {
        val subCategory = subCatagoriesList[position]
        holder.nameView.text = Html.fromHtml(subCategory.name)
        // The position is captured when the row is bound, so if the caller changes its list
        // without notifying the adapter, the index given to the listener may point at a different
        // sub-category.
        holder.itemView.setOnClickListener { view ->  notifySubCategoryClicked(position, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryHolder {
        val inflater  = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view      = inflater.inflate(R.layout.item_state_name, parent, false)
        return SubCategoryHolder(view)
    }

    inner class SubCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView : MaterialTextView = itemView.findViewById(R.id.mtv_state_name)
    }
}
