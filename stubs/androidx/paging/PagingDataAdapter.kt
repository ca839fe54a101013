// Stand-in for androidx.paging:paging-runtime's PagingDataAdapter (that AAR is not served): a RecyclerView adapter
// that presents PagingData through paging-common's PagingDataPresenter, with the members the app's adapters call.
package androidx.paging

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import java.util.concurrent.CopyOnWriteArrayList

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            when (event) {
                is PagingDataEvent.Refresh -> dispatchRefresh(event.previousList, event.newList)
                is PagingDataEvent.Prepend -> {
                    val changed = minOf(event.inserted.size, event.oldPlaceholdersBefore)
                    notifyItemRangeChanged(event.oldPlaceholdersBefore - changed, changed)
                    val added = event.inserted.size + event.newPlaceholdersBefore - event.oldPlaceholdersBefore
                    if (added > 0) notifyItemRangeInserted(0, added) else if (added < 0) notifyItemRangeRemoved(0, -added)
                }
                is PagingDataEvent.Append -> {
                    val changed = minOf(event.inserted.size, event.oldPlaceholdersAfter)
                    notifyItemRangeChanged(event.startIndex, changed)
                    val added = event.inserted.size + event.newPlaceholdersAfter - event.oldPlaceholdersAfter
                    if (added > 0) notifyItemRangeInserted(event.startIndex + event.oldPlaceholdersAfter, added)
                    else if (added < 0) notifyItemRangeRemoved(event.startIndex + event.inserted.size + event.newPlaceholdersAfter, -added)
                }
                // Pages are dropped only when a PagingConfig sets maxSize; the list is then rebound whole.
                is PagingDataEvent.DropPrepend, is PagingDataEvent.DropAppend -> notifyDataSetChanged()
            }
        }
    }

    /** A new generation is diffed against the old one with the adapter's item callback. */
    private fun dispatchRefresh(old: PlaceholderPaddedList<T>, new: PlaceholderPaddedList<T>) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            private fun pair(o: Int, n: Int, same: (T, T) -> Boolean): Boolean {
                val a = itemAt(old, o); val b = itemAt(new, n)
                return if (a == null || b == null) a == null && b == null else same(a, b)
            }
            override fun areItemsTheSame(o: Int, n: Int) = pair(o, n, diffCallback::areItemsTheSame)
            override fun areContentsTheSame(o: Int, n: Int) = pair(o, n, diffCallback::areContentsTheSame)
        }).dispatchUpdatesTo(this)
    }

    private fun itemAt(list: PlaceholderPaddedList<T>, index: Int): T? {
        val i = index - list.placeholdersBefore
        return if (i in 0 until list.dataCount) list.getItem(i) else null
    }

    /** Presents [pagingData]; suspends while that generation is live, so callers use collectLatest. */
    suspend fun submitData(pagingData: PagingData<T>) = presenter.collectFrom(pagingData)

    private var inGetItem = false

    /** The item at [position], also telling the pager that this position was reached. */
    protected fun getItem(position: Int): T? {
        inGetItem = true
        try {
            return presenter.get(position)
        } finally {
            inGetItem = false
        }
    }

    fun peek(index: Int): T? = presenter.peek(index)

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    override fun getItemCount(): Int = presenter.size

    val loadStateFlow: Flow<CombinedLoadStates> get() = presenter.loadStateFlow.filterNotNull()

    private val loadStateListeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var pendingLoadStates: CombinedLoadStates? = null
    private val deliverPending = Runnable { pendingLoadStates?.let { states -> loadStateListeners.forEach { it(states) } } }

    /**
     * A bind's getItem can start a load whose state arrives at once; listeners then hear of it after
     * the layout pass, since they may change the list (a footer row) and RecyclerView forbids that mid-layout.
     */
    private val dispatchLoadStates: (CombinedLoadStates) -> Unit = { states ->
        if (!inGetItem) loadStateListeners.forEach { it(states) } else {
            mainHandler.removeCallbacks(deliverPending)
            pendingLoadStates = states
            mainHandler.post(deliverPending)
        }
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        loadStateListeners.add(listener)
        // The first registers the adapter with the presenter, which reports the current state to it.
        if (loadStateListeners.size == 1) presenter.addLoadStateListener(dispatchLoadStates)
        else presenter.loadStateFlow.value?.let(listener)
    }

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        loadStateListeners.remove(listener)
    }

    /** This adapter followed by [footer], which shows the append state. */
    fun withLoadStateFooter(footer: LoadStateAdapter<*>): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        addLoadStateListener { footer.loadState = it.append }
        return LoadStateConcatAdapter(this, footer)
    }
}
