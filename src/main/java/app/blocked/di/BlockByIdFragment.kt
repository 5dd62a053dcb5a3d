/*
 * Hosts a dismissable form where the user types a profile id to block, then reports the view
 * model's resulting message to a callback. The view model is created in onCreate. Observers on its
 * progress, message and action streams are registered in onViewCreated against the view lifecycle.
 * Every handler acts only while that lifecycle is RESUMED, so events arriving at any other time
 * are dropped, not queued. The action code decides between dismissing, submitting the typed id, or
 * notifying the callback and dismissing.
 */
package app.blocked.di

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.BlockByIdBinding
import com.renvofen.m4marry.ui.main.listings.blocked.BlockByIdViewModel

class BlockByIdFragment() : BlockedSingleHiltFragment<BlockByIdBinding>() {

    private var blockViewModel: BlockByIdViewModel? = null
    interface BlockCallback {
        fun onBlockIdSelected(blockId: String?)
    }
    private var callback: BlockCallback? = null

    /**
     * The callback is set through this constructor; a fragment the system recreates with the
     * no-argument constructor takes it from its parent fragment.
     */
    constructor(_callBack: BlockCallback) : this() {
        callback = _callBack
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only fills in a callback the constructor did not set; the safe cast leaves it null when
        // the parent is not a BlockCallback, and then action 2 notifies nobody.
        if (callback == null) {
            callback = parentFragment as? BlockCallback
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BlockByIdBinding {
        return BlockByIdBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change and its state survives recreation.
        blockViewModel =
            ViewModelProvider(this).get(
                BlockByIdViewModel::class.java
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the layout's data binding so bound views can read from it.
        binding?.viewModel = blockViewModel

        observeProgress()
        observeMessages()

        observeActionLiveData()

    }

    private fun observeProgress() {
        blockViewModel?.progressLiveData?.observe(viewLifecycleOwner) { progress ->
            handleProgress(progress)
        }
    }

    private fun observeMessages() {
        blockViewModel?.messagesLiveData?.observe(viewLifecycleOwner) { message ->
            handleMessage(message)
        }
    }

    companion object{}

    // For displaying status messages (e.g., error or success messages)
    private fun handleMessage(message: String?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(message)
        }
    }

    // For loading indicators
    private fun handleProgress(inProgress: Boolean) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // While in progress the bar shows and the text becomes INVISIBLE rather than GONE, so
            // it keeps its space and the layout does not jump when loading ends.
            binding?.progressBar?.visibility = if (inProgress) View.VISIBLE else View.GONE
            binding?.textOne?.visibility = if (inProgress) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun observeActionLiveData() {
        blockViewModel?.actionLiveData?.observe(viewLifecycleOwner) { item ->
            handleBlockAction(item)
        }
    }

    private fun handleBlockAction(integer: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Values other than 1, 2 and 4, and null, fall through with no effect.
            when (integer) {
                1 ->{
                    dismiss()
                }

                4 ->{
                    // Pass the typed profile id to the view model and block it
                    blockViewModel?.profileId = binding?.searchInput?.text?.toString()
                    blockViewModel?.blockFromInput()

                }

                2 ->{
                    // A null message skips the callback, but the fragment still dismisses.
                    blockViewModel?.message?.let { callback?.onBlockIdSelected(it) }
                    dismiss()
                }
            }
        }
    }

}
