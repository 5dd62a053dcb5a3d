/*
 * Renders the paging footer for the activity log: a loading indicator while a page loads, and an
 * error message with a retry button when a load fails. The adapter passes each load state to its
 * view holder, and a tap on retry runs the retry function given to the constructor.
 */
package activitylog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadStateFooterBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.AppUtils

class LoadStateAdapter(private val retry: () -> Unit) :
    androidx.paging.LoadStateAdapter<LoadStateAdapter.LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        // The state is not used at creation; bind sets every view from the state.
        return LoadStateViewHolder.create(parent, retry)
    }

    class LoadStateViewHolder(private val binding: LoadStateFooterBinding, retry: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The click listener is attached once per holder through AppUtils.singleClickListener,
            // and it runs the retry function captured at creation.
            AppUtils.singleClickListener(binding.retryButton) {
                onRetryClick(retry, it)
            }
        }

        fun bind(loadState: LoadState) {
            if (loadState is LoadState.Error) {
                // The message is set only for errors; other states leave the old text in place,
                // but the text is hidden.
                binding.errorMsg.text = loadState.error.localizedMessage
            }

            // Loading views show only in state LoadState.Loading. The retry button and error text
            // show only in state LoadState.Error.
            val showLoading = (loadState is LoadState.Loading)
            binding.progressBar.isVisible = showLoading
            binding.tvLoading.isVisible = showLoading
            // In the NotLoading state, all four views are hidden, so the footer shows nothing.
            binding.retryButton.isVisible = loadState is LoadState.Error
            binding.errorMsg.isVisible = loadState is LoadState.Error
        }

        private fun onRetryClick(retry: () -> Unit, view: View) {
            retry()
        }

        companion object Factory {
            fun create(parent: ViewGroup, retry: () -> Unit): LoadStateViewHolder {
                // The layout is inflated against the parent so it gets the parent's layout params,
                // and it is not attached because RecyclerView adds it itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.load_state_footer_activity_log, parent, false)
                val binding = LoadStateFooterBinding.bind(view)
                return LoadStateViewHolder(binding, retry)
            }
        }
    }
}
