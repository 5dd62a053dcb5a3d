/*
 * Lets the user accept or decline a received interest. The caller's ids and callback are copied
 * into the view model, five LiveData streams from it are observed, and it is then asked to load
 * decline messages. Those messages are shown by InterestMessageAdapter over the fragment's own
 * items list, which onItemsChanged refills in place. Tapping a row stores that row's fieldName as
 * the decline reason and marks the selected rows. Action codes from the view model decide which
 * callback method runs and when the dialog closes.
 */
package app.profile.interest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.ReceivedInterestBinding
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.profiledetail.interest.ReceivedInterestUiModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.profiledetail.interest.ProceedInterestViewModel

class ProceedInterestFragment() : InterestSuccessHiltFragment<ReceivedInterestBinding>() {
    /**
     * Created in onCreate, so it is null before then; each use checks for null first.
     */
    private var viewModel: ProceedInterestViewModel? = null
    private var adapter: InterestMessageAdapter? = null
    /**
     * The same list instance is given to the adapter, so it is only cleared and refilled, never
     * replaced.
     */
    private val items = ArrayList<CommonKeyValueModel>()
    private var profileId: String? = null
    private var nameOrId: String? = null
    private var receivedMessageId: String? = null
    private var callBack: ProceedInterestCallback? = null

    /**
     * The values are plain fields, not arguments, so they exist only on this instance and the
     * no-argument constructor leaves them null.
     */
    constructor(_profileId: String, _nameOrId: String, _receivedMessageId: String, _callBack: ProceedInterestCallback) : this() {
        this.profileId = _profileId
        this.nameOrId = _nameOrId
        this.receivedMessageId = _receivedMessageId
        this.callBack = _callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives view recreation but not the
        // fragment.
        viewModel = ViewModelProvider(this).get(ProceedInterestViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ReceivedInterestBinding {
        return ReceivedInterestBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the dialog has lost the caller's
        // ids and callback, so it closes.
        if (savedInstanceState != null && callBack == null) return dismiss()
        val binding: ReceivedInterestBinding? = this.binding
        if (binding != null) {
            binding.setProceedViewModel(viewModel)
        }
        // Each value is forwarded only when present, so a missing one leaves the view model's own
        // value untouched.
        if (profileId != null) {
            viewModel?.setProfileId(profileId!!)
        }
        if (nameOrId != null) {
            viewModel?.setNameOrId(nameOrId!!)
        }
        if (receivedMessageId != null) {
            // The received message id is handed to the view model as its field name.
            viewModel?.setFieldName(receivedMessageId!!)
        }
        setupAdapter()
        observeActions()
        observeProgress()
        observeMessages()
        observeItems()
        observeReceivedInterest()
        // Loading starts after all observers are registered, so results it posts reach the view.
        if (viewModel != null) {
            viewModel!!.loadRejectMessages()
        }
    }

    // Action codes 2 and 3 report acceptance, 4 reports a decline, 1 only closes the dialog.
    private fun onActionChanged(integer: Int?) {
        // A value that arrives while the view is started but not resumed is ignored, and LiveData
        // does not resend it on resume. For example, code 3 arriving then leaves the dialog open
        // and the callback uncalled.
        if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
            if (integer != null && integer == 3) {
                if (callBack != null) {
                    callBack!!.onAccepted()
                }
                // The callback runs before dismiss, while the fragment is still attached.
                dismiss()
            } else if (integer != null && integer == 2) {
                if (callBack != null) {
                    callBack!!.onAccepted()
                }
                dismiss()
            } else if (integer != null && integer == 4) {
                if (callBack != null) {
                    callBack!!.onDeclined()
                }
                dismiss()
            } else if (integer != null && integer == 1) {
                dismiss()
            }
        }
    }

    private fun onMessageChanged(message: String) {
        if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
            showToast(message)
        }
    }

    private fun onProgressChanged(aBoolean: Boolean) {
        val binding: ReceivedInterestBinding? = this.binding
        if (binding != null) {
            binding.progressBar?.setVisibility(if (aBoolean) View.VISIBLE else View.GONE)
        }
    }

    private fun onItemsChanged(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
            // Refilling in place keeps the adapter's list reference valid.
            items.clear()
            items.addAll(list)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setupAdapter() {
        adapter = InterestMessageAdapter(items, object : AdapterListener<CommonKeyValueModel> {
            override fun onAdapterItemClicked(item: CommonKeyValueModel) {
                if (viewModel != null) {
                    // The reason stored is fieldName, but selection compares fieldValue. If two
                    // rows share a fieldValue, both are marked selected.
                    viewModel!!.setDeclineReason(item.fieldName)
                }
                for (model in items) {
                    model.isSelected = model.fieldValue == item.fieldValue
                }
            }
        })
        val binding: ReceivedInterestBinding? = this.binding
        if (binding != null) {
            // The adapter is bound under the binding variable named userModel.
            binding.setUserModel(adapter)
        }
    }

    private fun observeActions() {
        if (viewModel != null) {
            // Observing with the view's lifecycle owner removes the observer when the view is
            // destroyed, so a recreated view does not add a second one.
            viewModel!!.actionLiveData.observe(getViewLifecycleOwner()) { v ->
                onActionChanged(
                    v
                )
            }
        }
    }

    private fun observeMessages() {
        if (viewModel != null) {
            viewModel!!.messagesLiveData.observe(getViewLifecycleOwner()) { s ->
                onMessageChanged(
                    s
                )
            }
        }
    }

    private fun observeProgress() {
        if (viewModel != null) {
            viewModel!!.progressLiveData.observe(getViewLifecycleOwner()) { v ->
                onProgressChanged(
                    v
                )
            }
        }
    }

    private fun observeReceivedInterest() {
        if (viewModel != null) {
            viewModel!!.receivedInterestLiveData.observe(getViewLifecycleOwner()) { v ->
                onReceivedInterestChanged(
                    v
                )
            }
        }
    }

    private fun onReceivedInterestChanged(value: ReceivedInterestUiModel) {
        val binding: ReceivedInterestBinding? = this.binding
        if (binding != null) {
            // The whole model is handed to the layout, which reads its fields through data
            // binding.
            binding.setReceivedInterest(value)
        }
    }

    private fun observeItems() {
        if (viewModel != null) {
            viewModel!!.interestMessagesLiveData.observe(getViewLifecycleOwner()) { v ->
                onItemsChanged(
                    v
                )
            }
        }
    }

    /**
     * Implemented by the caller. Codes 2 or 3 call onAccepted and code 4 calls onDeclined, each
     * just before the dialog dismisses.
     */
    interface ProceedInterestCallback {
        fun onAccepted()
        fun onDeclined()
    }
}
