package activitylog

import a1.x_2
import a1.y_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadStateFooterBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.AppUtils

/**
 * retry is handed to every footer holder and runs from its retry button.
 */
class LoadStateAdapter(private val retry: () -> Unit) :
    y_2<LoadStateAdapter.LoadStateViewHolder>() {
    override fun f(holder: LoadStateViewHolder, loadState: x_2) {
        holder.bind(loadState)
    }

    override fun g(parent: ViewGroup, loadState: x_2): LoadStateViewHolder {
        return LoadStateViewHolder.create(parent, retry)
    }

    class LoadStateViewHolder(private val binding: LoadStateFooterBinding, retry: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder here, not on each bind.
            AppUtils.singleClickListener(binding.retryButton) {
                onRetryClick(retry, it)
            }
        }

        fun bind(loadState: x_2) {
            if (loadState is x_2.a_2) {
                binding.errorMsg.text = loadState.b().localizedMessage
            }

            // Loading views show only in state x_2.b_2. The retry button and error text are hidden
            // in every state.
            val showLoading = (loadState is x_2.b_2)
            binding.progressBar.isVisible = showLoading
            binding.tvLoading.isVisible = showLoading
            binding.retryButton.isVisible = false
            binding.errorMsg.isVisible = false
        }

        private fun onRetryClick(retry: () -> Unit, view: View) {
            retry()
        }

        companion object Factory {
            fun create(parent: ViewGroup, retry: () -> Unit): LoadStateViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.load_state_footer_activity_log, parent, false)
                val binding = LoadStateFooterBinding.bind(view)
                return LoadStateViewHolder(binding, retry)
            }
        }
    }
}
