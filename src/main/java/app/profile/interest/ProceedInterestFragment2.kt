/*
 * Shows a sheet where the user picks a preset interest message and sends an interest for one
 * profile, then reports the result to an InterestCallback. The secondary constructor supplies the
 * profile id, the two flags and the callback. onViewCreated pushes these into
 * ProceedInterestViewModel, sets up the adapter and the observers, and only after that starts
 * initProfile. From then on the view model drives the screen through LiveData: action codes close
 * the sheet or notify the callback, a list feeds the adapter, messages become toasts, and a flag
 * shows or hides the progress layout.
 */
package app.profile.interest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentProceedInterestBinding
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.profiledetail.interest.ProceedInterestViewModel
import com.renvofen.m4marry.util.lens.LensTracker

/**
 * The system uses the empty constructor when it recreates the fragment, and in that case every
 * field set by the secondary constructor stays null.
 */
class ProceedInterestFragment2() : ProceedInterestHiltFragment<FragmentProceedInterestBinding>() {

    private var interestViewModel: ProceedInterestViewModel? = null
    private var adapter: InterestMessageAdapter? = null
    private val items = ArrayList<CommonKeyValueModel>()
    /**
     * These values live only in memory and are not stored in arguments or saved state, so they are
     * lost whenever the fragment is recreated.
     */
    private var profileId: String? = null
    private var showDetails: Boolean? = null
    private var showAction: Boolean? = null
    private var callback: InterestCallback? = null

    constructor(
        _profileId: String,
        _showDetails: Boolean,
        _showAction: Boolean,
        _callback: InterestCallback?
    ) : this() {
        profileId = _profileId
        showDetails = _showDetails
        showAction = _showAction
        callback = _callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so it survives configuration changes while
        // the callback held here does not.
        interestViewModel = ViewModelProvider(this).get(ProceedInterestViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // profile and callback, so it closes.
        if (savedInstanceState != null && callback == null) return dismiss()

        binding?.viewModel = interestViewModel
        binding?.interestFlag = showDetails

        showDetails?.let { interestViewModel?.setInterestFlag(it) }
        profileId?.let { interestViewModel?.setProfileId(it) }
        showAction?.let { interestViewModel?.setFreeUser(it) }

        setupAdapter()
        observeActions()
        observeProgress()
        observeMessages()
        observeItems()

        // Loading starts only when both the profile id and the details flag are present, and it
        // runs after the view model has received the flags and the observers are attached.
        profileId?.let {
            showDetails?.let { details ->
                interestViewModel?.initProfile(it, details)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProceedInterestBinding.inflate(inflater)

    private fun setupAdapter() {
        // A tap copies the item's name and value into the view model. It then marks as selected
        // every item whose fieldValue equals the tapped one and clears the mark on all others, so
        // two items with the same value would both be marked.
        adapter = InterestMessageAdapter(items, object : AdapterListener<CommonKeyValueModel> {
            override fun onAdapterItemClicked(item: CommonKeyValueModel) {
                interestViewModel?.setInterestText(item.fieldName)
                interestViewModel?.setInfoMessage(item.fieldValue)
                for (model in items) {
                    model.isSelected = model.fieldValue == item.fieldValue
                }
            }
        })
        binding?.profileData = adapter
    }

    private fun observeActions() {
        interestViewModel?.actionLiveData?.observe(viewLifecycleOwner, {
            // Actions that arrive while the view is not resumed are dropped. Code 2 tracks the
            // event, reports success and closes; 5 reports empty strings and closes; 1 only
            // closes; 6 calls onClose but leaves the sheet open; any other code is ignored.
            if (this.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it) {
                    2 -> {
                        profileId?.let { id ->
                            LensTracker.trackCommunicationEvent(this, "Expressed Interest", id)
                        }
                        callback?.interestSent(
                            successMessage = interestViewModel?.successMessage.orEmpty(),
                            comment = interestViewModel?.infoMessage.orEmpty(),
                            viewCount = interestViewModel?.viewCount)
                        dismiss()
                    }
                    5 -> {
                        callback?.interestSent(
                            successMessage = "",
                            comment = "")
                        dismiss()
                    }
                    1 -> {
                        dismiss()
                    }
                    6 -> {
                        callback?.onClose()
                    }
                }
            }
        })
    }

    private fun observeItems() {
        interestViewModel?.interestMessagesLiveData?.observe(viewLifecycleOwner, {
            if (this.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The list is replaced in place, and the adapter holds this same list, so a notify
                // is enough for it to redraw.
                items.clear()
                items.addAll(it)
                adapter?.notifyDataSetChanged()
            }
        })
    }

    private fun observeMessages() {
        interestViewModel?.messagesLiveData?.observe(viewLifecycleOwner, {
            if (this.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showToast(it)
            }
        })
    }

    private fun observeProgress() {
        // Unlike the other observers, this one applies whenever the view lifecycle is active, not
        // only while it is resumed.
        interestViewModel?.progressLiveData?.observe(viewLifecycleOwner, { show ->
            binding?.rootLayout?.visibility = if (show) View.VISIBLE else View.GONE
        })
    }

    /**
     * interestSent receives the server's success message and the chosen comment, and viewCount
     * defaults to null; action 5 sends empty strings and no count.
     */
    interface InterestCallback {

        fun interestSent(
            successMessage: String?,
            comment: String?,
            viewCount: Int? = null)

        fun onClose()
    }
}
