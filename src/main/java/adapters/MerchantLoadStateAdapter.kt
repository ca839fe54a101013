package adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenraren.customer.app.R

/** Footer row of the paged merchant list: a spinner while the next page loads, a retry button when it failed. */
class MerchantLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<MerchantLoadStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(val row: LinearLayout, val progress: ProgressBar, val retryButton: Button) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val row = LinearLayout(parent.context).apply {
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val progress = ProgressBar(parent.context)
        val retryButton = Button(parent.context).apply {
            setText(R.string.retry)
            setOnClickListener { retry() }
        }
        row.addView(progress)
        row.addView(retryButton)
        return LoadStateViewHolder(row, progress, retryButton)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.progress.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.retryButton.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
    }
}
