/*
 * Draws one paging load-state row: a spinner and a loading label while a page loads, an error
 * message and a retry button when it fails, and nothing when loading is idle. The adapter passes
 * the retry callback it was built with to every holder it creates.
 */
package activitylog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.AppUtils
import app.databinding.LoadStateFooterBinding2

class RetryLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<RetryLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) =
        holder.bind(loadState)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoadStateViewHolder.create(parent, retry)

    class LoadStateViewHolder(
        private val binding: LoadStateFooterBinding2,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        // The click is wired once when the holder is made, not on each bind.
        init {
            AppUtils.singleClickListener(binding.retryButton) {
                retry()
            }
        }

        fun bind(loadState: LoadState) {
            val isError = loadState is LoadState.Error
            if (isError) {
                // The message text is set only on error. Outside an error it keeps its old value
                // but stays hidden.
                binding.errorMsg.text = (loadState as? LoadState.Error)?.error?.localizedMessage
            }
            binding.progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            binding.tvLoading.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            binding.retryButton.visibility = if (isError) View.VISIBLE else View.GONE
            binding.errorMsg.visibility = if (isError) View.VISIBLE else View.GONE
        }

        companion object {
            fun create(parent: ViewGroup, retry: () -> Unit): LoadStateViewHolder {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.load_state_footer, parent, false)
                return LoadStateViewHolder(LoadStateFooterBinding2.bind(view), retry)
            }
        }
    }
}
