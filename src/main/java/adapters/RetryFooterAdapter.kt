package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenraren.customer.app.R

/**
 * Footer row of a paged list: a spinner while the next page loads, and the error with a retry
 * button when it fails. [retry] is called when the button is tapped.
 */
class RetryFooterAdapter(private val retry: () -> Unit) : LoadStateAdapter<RetryFooterAdapter.FooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder =
        FooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_load_state_footer, parent, false))

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.progress.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.error.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        holder.retryButton.visibility = holder.error.visibility
        holder.error.text = (loadState as? LoadState.Error)?.error?.localizedMessage
        holder.retryButton.setOnClickListener { retry() }
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progress: ProgressBar = itemView.findViewById(R.id.pb_footer)
        val error: TextView = itemView.findViewById(R.id.tv_footer_error)
        val retryButton: Button = itemView.findViewById(R.id.btn_footer_retry)
    }
}
