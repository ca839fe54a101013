/*
 * Shows a dialog of sub-categories in a vertical list, reports the pick through
 * SubCategoryListener, then dismisses itself. It inflates the same layout as the category filter
 * and replaces the title and select-all texts with sub-category strings. newInstance puts the
 * list, serialized, in the fragment arguments under "SUB_CATEGORIES_LIST", and onViewCreated reads
 * it back before building the adapter. A row tap reports the tapped sub-category, while select-all
 * reports null. Nothing is reported until setListener has been called.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getSubCategories.SubCatagory
import adapters.SubCategoryAdapter

class SubCategoryFilterFragment() : DialogFragment() {

    lateinit var mtvTitle: MaterialTextView
    lateinit var rvCategory: RecyclerView
    lateinit var mtvSelectAll: MaterialTextView
    /**
     * Empty by default, so with no arguments or no "SUB_CATEGORIES_LIST" key the list has no rows;
     * only this class can reassign it.
     */
    var subCategories = ArrayList<SubCatagory>()
        private set

    private fun onSelectAllClicked(v: View) {
        if (listener != null) {
            listener!!.onSubCategorySelected(null)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            val args = requireArguments()
            if (args.containsKey("SUB_CATEGORIES_LIST")) {
                // Must come before the adapter is built, so the adapter sees the passed list.
                subCategories = args.getSerializable("SUB_CATEGORIES_LIST") as ArrayList<SubCatagory>
            }
        }
        rvCategory = view.findViewById(R.id.rv_category)
        mtvSelectAll = view.findViewById(R.id.mtv_select_all)
        mtvSelectAll = view.findViewById(R.id.mtv_select_all)
        mtvTitle = view.findViewById(R.id.mtv_title)
        // The shared layout carries category wording, so both texts are set from string resources
        // here to read as a sub-category picker.
        mtvSelectAll.text = getString(R.string.all_sub_categories)
        mtvTitle.text = getString(R.string.select_subcategories)
        mtvSelectAll.setOnClickListener {
            onSelectAllClicked(it)
        }
        rvSubCategoriesListAdapter = SubCategoryAdapter(requireContext(), subCategories)
        // Unlike the category filter's two-column grid, sub-categories are laid out as one
        // vertical column.
        rvCategory.setLayoutManager(LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false))
        rvCategory.adapter=rvSubCategoriesListAdapter
        rvSubCategoriesListAdapter.setOnSubCategoryClickListener(object : SubCategoryAdapter.OnSubCategoryClickListener {
            override fun onSubCategoryClick(position: Int) {
                if (listener != null) {
                    // The adapter's position indexes into subCategories, the list the adapter was
                    // built from.
                    listener!!.onSubCategorySelected(subCategories[position])
                    dismiss()
                }
            }

        })
    }

    /**
     * Called on an existing instance; it returns a new fragment whose arguments hold the list, and
     * the receiver is left unchanged.
     */
    fun newInstance(categoriesList: ArrayList<SubCatagory>): SubCategoryFilterFragment {
        val fragment = SubCategoryFilterFragment()
        val args = Bundle()
        args.putSerializable("SUB_CATEGORIES_LIST", categoriesList)
        fragment.arguments = args
        return fragment
    }

    lateinit var rootView: View
    lateinit var rvSubCategoriesListAdapter: SubCategoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses the category filter layout, so the view IDs looked up in onViewCreated are those
        // of the category filter.
        rootView = inflater.inflate(R.layout.dialog_search_category_filter_bottom_sheet, container, false)
        return rootView
    }

    /**
     * Null until setListener is called; both click paths check it before reporting and dismissing.
     */
    private var listener: SubCategoryListener? = null

    fun setListener(listener: SubCategoryListener) {
        this.listener = listener
    }

    interface SubCategoryListener {
        fun onSubCategorySelected(subCategory: SubCatagory?)
    }
}
