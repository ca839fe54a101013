// Part of the paging-runtime stand-in: recyclerview 1.1.0 has no ConcatAdapter, so withLoadStateFooter joins
// the list and its footer here, giving each its own view types and passing on their change notices.
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Joins the paged list and its footer where paging-runtime returns a ConcatAdapter; unlike
 * ConcatAdapter, it keeps the list's view types unchanged and shifts only the footer's by 1 shl
 * 20, and it passes no recycling, attach or detach calls on to either part.
 */
@Suppress("UNCHECKED_CAST")
internal class LoadStateConcatAdapter(
    private val list: RecyclerView.Adapter<*>,
    private val footer: RecyclerView.Adapter<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val footerTypeBase = 1 shl 20

    init {
        list.registerAdapterDataObserver(Forward(0))
        footer.registerAdapterDataObserver(Forward(-1))
    }

    /** Re-issues a part's notices at its offset in the joined list (-1: the footer, after the list). */
    private inner class Forward(private val start: Int) : RecyclerView.AdapterDataObserver() {
        private fun at(position: Int) = position + if (start < 0) list.itemCount else start
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(at(positionStart), itemCount)
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = notifyItemRangeChanged(at(positionStart), itemCount, payload)
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(at(positionStart), itemCount)
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(at(positionStart), itemCount)
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            for (i in 0 until itemCount) notifyItemMoved(at(fromPosition + i), at(toPosition + i))
        }
    }

    override fun getItemCount(): Int = list.itemCount + footer.itemCount

    override fun getItemViewType(position: Int): Int =
        if (position < list.itemCount) list.getItemViewType(position)
        else footerTypeBase + footer.getItemViewType(position - list.itemCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType >= footerTypeBase) footer.onCreateViewHolder(parent, viewType - footerTypeBase)
        else list.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < list.itemCount) (list as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
        else (footer as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position - list.itemCount)
    }
}
