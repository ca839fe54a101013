/*
 * Shows a dialog of categories in a two-column grid, reports the user's pick to a caller-supplied
 * listener, then dismisses itself. newInstance puts the category list in the fragment arguments
 * under "CATEGORIES_LIST". onCreateView inflates the layout, and onViewCreated reads the list
 * back, finds the views and builds the adapter from that list. Tapping a cell reports that
 * category, while the select-all text reports null. Nothing is reported until setListener has been
 * called.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories.Catagory
import adapters.CategoriesAdapter

class CategoryFilterFragment() : DialogFragment() {
    lateinit var rvCategory: RecyclerView
    lateinit var mtvSelectAll: MaterialTextView
    /**
     * Starts empty, so the adapter gets an empty list when there are no arguments or the key is
     * absent; only this class can reassign it.
     */
    var categories = ArrayList<Catagory>()
        private set

    private fun onSelectAllClicked(view: View) {
        // With no listener set, taps do nothing, and dismiss is not called either.
        if (listener != null) {
            listener!!.onCategorySelected(null)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            val args = requireArguments()
            if (args.containsKey("CATEGORIES_LIST")) {
                // Must run before the adapter is built below, so the adapter sees the passed list
                // rather than the empty default.
                categories = args.getSerializable("CATEGORIES_LIST") as ArrayList<Catagory>
            }
        }

        rvCategory = view.findViewById(R.id.rv_category)
        mtvSelectAll = view.findViewById(R.id.mtv_select_all)
        mtvSelectAll.setOnClickListener {
            onSelectAllClicked(it)
        }

        rvCategoriesListAdapter = CategoriesAdapter(requireContext(), categories)
        rvCategory.setLayoutManager(GridLayoutManager(requireContext(),2))
        rvCategory.adapter=rvCategoriesListAdapter
        rvCategoriesListAdapter.setListener(object : CategoriesAdapter.CategoryClickListener {
            override fun onCategoryClick(position: Int) {
                if (listener != null) {
                    // The adapter's position is used directly as an index into categories, the
                    // list the adapter was built from.
                    listener!!.onCategorySelected(categories[position])
                    dismiss()
                }
            }
        })
    }

    /**
     * Declared on an instance, not a companion, so calling it needs an existing fragment; it
     * returns a new fragment and leaves the receiver unchanged.
     */
    fun newInstance(categoriesList: ArrayList<Catagory>): CategoryFilterFragment {
        val fragment = CategoryFilterFragment()
        val args = Bundle()
        args.putSerializable("CATEGORIES_LIST", categoriesList)
        fragment.arguments = args
        return fragment
    }

    lateinit var rootView: View
    lateinit var rvCategoriesListAdapter: CategoriesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.dialog_search_category_filter_bottom_sheet, container, false)
        return rootView
    }

    /**
     * Null until setListener is called; both click paths check it before reporting.
     */
    private var listener: CategoryListener? = null

    fun setListener(listener: CategoryListener) {
        this.listener = listener
    }

    interface CategoryListener {
        fun onCategorySelected(category: Catagory?)
    }
}
