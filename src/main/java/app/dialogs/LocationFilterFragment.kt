/*
 * Shows a dialog of state names in a vertical list, reports the pick through LocationListener,
 * then dismisses itself. newInstance stores the names under "STATES_LIST" in the fragment
 * arguments, and onViewCreated reads them back before building the StateAdapter from them. A row
 * tap reports the tapped name, while the all-locations text reports null. Nothing is reported
 * until setListener has been called.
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
import adapters.StateAdapter

class LocationFilterFragment() : DialogFragment() {

    lateinit var mtvAllLocations: MaterialTextView
    lateinit var rvStates: RecyclerView
    /**
     * Empty by default, so with no arguments or no "STATES_LIST" key the list shows no rows; only
     * this class can reassign it.
     */
    var states = ArrayList<String>()
        private set

    private fun onAllLocationsClicked(view: View) {
        if (listener != null) {
            listener!!.onStateSelected(null)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            val args = requireArguments()
            if (args.containsKey("STATES_LIST")) {
                // Read before the adapter is created, so the adapter is built from the passed
                // names.
                states = args.getStringArrayList("STATES_LIST") as ArrayList<String>
            }
        }
        rvStates = view.findViewById(R.id.rv_states)
        mtvAllLocations = view.findViewById(R.id.mtv_all_locations)
        rvStatesListAdapter = StateAdapter(requireContext(), states)
        rvStates.apply {
            setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
            adapter = rvStatesListAdapter
        }
        mtvAllLocations.setOnClickListener {
            onAllLocationsClicked(it)
        }
        rvStatesListAdapter.setListener(object : StateAdapter.OnStateClickListener {
            override fun onStateClick(position: Int) {
                // Without a listener, a row tap does nothing, and dismiss is not called.
                if (listener != null) {
                    // The adapter's position is used as an index into states, the list the adapter
                    // was built from.
                    listener!!.onStateSelected(states[position])
                    dismiss()
                }
            }
        })
    }

    /**
     * An instance method, so a caller needs some fragment to call it on; it returns a different
     * fragment carrying the names in its arguments.
     */
    fun newInstance(statesList: ArrayList<String>): LocationFilterFragment {
        val fragment = LocationFilterFragment()
        val args = Bundle()
        args.putStringArrayList("STATES_LIST", statesList)
        fragment.arguments = args
        return fragment
    }

    lateinit var rootView: View
    lateinit var rvStatesListAdapter: StateAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.dialog_search_location_filter_bottom_sheet, container, false)
        return rootView
    }

    /**
     * Stays null until setListener is called; both click paths check it first.
     */
    private var listener: LocationListener? = null

    fun setListener(listener: LocationListener) {
        this.listener = listener
    }

    interface LocationListener {
        fun onStateSelected(state: String?)
    }
}
