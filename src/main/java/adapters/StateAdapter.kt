/*
 * Shows a list of strings, each rendered as HTML in an item_state_name row. A tap reports the
 * row's index to an OnStateClickListener set with setListener, and the receiver resolves the index
 * against its own copy of the list.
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

class StateAdapter(private val context: Context, private val states: ArrayList<String>) :
    RecyclerView.Adapter<StateAdapter.StateViewHolder>() {

    /**
     * Only an index is passed, so the receiver must index the same list it gave the adapter.
     */
    interface OnStateClickListener {
        fun onStateClick(position: Int)
    }

    /*region Members*/
    private var listener: OnStateClickListener? = null
    /*endregion*/

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {

        val state = states[position]
        // fromHtml renders markup and entities, so a stored "A &amp; B" shows as "A & B".
        holder.getNameText().text = Html.fromHtml(state)

        //region onClick
        holder.itemView.setOnClickListener {
            // The position is the one given to this bind and is fixed into the click lambda.
            listener?.onStateClick(position)
        }
        //endregion
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StateViewHolder {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_state_name, viewGroup, false)
        return StateViewHolder(view)
    }

    fun setListener(listener: OnStateClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = states.size

    inner class StateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameText: MaterialTextView = itemView.findViewById(R.id.mtv_state_name)

        fun getNameText(): MaterialTextView = nameText
    }
}
