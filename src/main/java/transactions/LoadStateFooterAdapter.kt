package transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenraren.customer.app.R

/** Footer under a paged list: a spinner while the next page loads, a retry button when it failed. */
class LoadStateFooterAdapter(private val retry: () -> Unit) : LoadStateAdapter<LoadStateFooterAdapter.FooterHolder>() {

    class FooterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progress: ProgressBar = view.findViewById(R.id.pb_load_state)
        val retry: Button = view.findViewById(R.id.btn_load_state_retry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        FooterHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_load_state_footer, parent, false))

    override fun onBindViewHolder(holder: FooterHolder, loadState: LoadState) {
        holder.progress.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.retry.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        holder.retry.setOnClickListener { retry() }
    }
}
