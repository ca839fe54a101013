// Stand-in for androidx.paging:paging-runtime's LoadStateAdapter (that AAR is not served): shows one row for a
// paging LoadState (loading or error) and none when loading has finished.
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var loadState: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
        set(value) {
            if (field == value) return
            val before = displayLoadStateAsItem(field)
            val after = displayLoadStateAsItem(value)
            field = value
            when {
                before && !after -> notifyItemRemoved(0)
                after && !before -> notifyItemInserted(0)
                after && before -> notifyItemChanged(0)
            }
        }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, loadState)

    /**
     * Unlike paging's own LoadStateAdapter, this stub has no getStateViewType, so every row uses
     * RecyclerView's default view type 0.
     */
    final override fun getItemCount(): Int = if (displayLoadStateAsItem(loadState)) 1 else 0

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)

    open fun displayLoadStateAsItem(loadState: LoadState): Boolean = loadState is LoadState.Loading || loadState is LoadState.Error
}
