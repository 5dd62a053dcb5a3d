/*
 * Shows the reasons for deleting a profile, lets the user pick one and reacts to the view model's
 * results. onViewCreated binds the view model, observes its LiveData and then fetches the reasons.
 * The reasons observer builds a DeleteReasonAdapter with an extra custom reason added. The action
 * observer either dismisses the fragment or first reports the deletion to the listener.
 */
package app.deleteprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BottomSheetDeleteProfileBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.accountsettings.deleteprofile.DeleteProfileViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import javax.inject.Inject

/**
 *
 * A fragment to delete the profile
 *
 * */
class DeleteProfileFragment() : BaseHiltFragment<BottomSheetDeleteProfileBinding>() {

    /**
     * Called once the view model reports action 14, just before the fragment dismisses itself.
     */
    interface DeleteListener {
        fun onDeleted()
    }

    /**
     * These values live only in fields, so an instance created through the no-argument constructor
     * has no listener and isRoyal false.
     */
    constructor(listener: DeleteListener, isRoyal: Boolean) : this() {
        this.listener = listener
        this.isRoyal = isRoyal
    }

    @Inject
    lateinit var _stringHelper: StringHelper

    val viewModel: DeleteProfileViewModel by viewModels()

    private var adapter: DeleteReasonAdapter? = null

    private val reasonListener =
        object : AdapterListener<DeleteProfileReasonModel> {
            override fun onAdapterAction(item: DeleteProfileReasonModel, type: Int) {
                // Only the reason with id "1" reacts to adapter actions, by opening the success
                // story page; the type is ignored.
                if (item.id == "1") {
                    openSuccessStory()
                }
            }

            // The selection is kept in two places: the adapter's list and the view model.
            override fun onAdapterItemClicked(item: DeleteProfileReasonModel) {
                adapter?.markSelected(item)
                viewModel.setSelectedItem(item)
            }
        }

    private var listener: DeleteListener? = null
    private var isRoyal = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetDeleteProfileBinding {
        return BottomSheetDeleteProfileBinding.inflate(inflater)
    }

    /**
     * Clears the adapter and listener so neither outlives the view, and a later action cannot
     * reach the listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        listener = null
    }

    fun openSuccessStory() {
        startActivity(AppUtils.webViewIntent(AppUtils.successStoryUrl(viewModel.accessToken), requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        // showProgress starts bound to isRoyal; later progress changes arrive through
        // onProgressChanged.
        binding?.setShowProgress(isRoyal)
        observeLiveData()
        viewModel.fetchDeleteReasons()
    }

    private fun observeLiveData() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { onActionChanged(it) }
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { onMessageChanged(it) }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { onProgressChanged(it) }
        viewModel.items.observe(viewLifecycleOwner) { onReasonsChanged(it) }
    }

    /**
     * Actions are ignored unless the view is resumed, so an action delivered while the view is
     * only started is dropped.
     */
    private fun onActionChanged(action: Int?) {
        if (Lifecycle.State.RESUMED != viewLifecycleOwner.lifecycle.currentState) {
            return
        }
        when (action) {
            // 999 only dismisses; 14 also logs the deletion event and notifies the listener first.
            999 -> {
                dismiss()
            }
            14 -> {
                LensTracker.trackGenericEvent(this, "Deleted Profile")
                listener?.onDeleted()
                dismiss()
            }
        }
    }

    private fun onMessageChanged(message: String?) {
        if (Lifecycle.State.RESUMED == viewLifecycleOwner.lifecycle.currentState) {
            showToast(message)
        }
    }

    /**
     * The value must be non-null here; while resumed, true hides both buttons and shows the
     * progress bar, and false does the reverse.
     */
    private fun onProgressChanged(progress: Boolean?) {

        if (Lifecycle.State.RESUMED == viewLifecycleOwner.lifecycle.currentState) {
            binding?.confirmButton?.setVisibility(if (progress!!) View.INVISIBLE else View.VISIBLE)
            binding?.cancelButton?.setVisibility(if (progress!!) View.INVISIBLE else View.VISIBLE)
            binding?.progressBar?.let { AppUtils.visible(it, progress!!) }
        }
    }

    private fun onReasonsChanged(data: ArrayList<DeleteProfileReasonModel>) {
        showReasons(data)
    }

    /**
     * Example: with isRoyal true and reasons with ids "1" and "2", the "1" entry gets isRoyalType
     * and a "-1" custom reason is appended, giving three rows.
     */
    private fun showReasons(data: ArrayList<DeleteProfileReasonModel>) {
        // adding the custom reason
        val other = DeleteProfileReasonModel("-1", _stringHelper.getString(R.string.text_delete_other_reason))
        other.label = _stringHelper.getString(R.string.text_enter_delete_reason)

        if (isRoyal) {
            val found = data.indexOfFirst { it.id == "1" }
            if (found != -1) {
                data[found].isRoyalType = true
            }
        }

        // The id check stops a second custom reason from being added when the same list is
        // delivered again, since data is changed in place.
        if (data.none { it.id == "-1" }) {
            data.add(other)
        }
        val layoutManager = LinearLayoutManager(requireContext())
        // Each delivery replaces the previous adapter; binding must be non-null, which holds while
        // the view exists.
        adapter = DeleteReasonAdapter(data, reasonListener)
        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

}
