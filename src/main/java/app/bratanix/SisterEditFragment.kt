/*
 * Edits one sister's sibling entry inside MyAccountActivity through a FamilyEditViewModel obtained
 * with useActivityViewModel, on a HiltFragment base. After onAttach stores the host, onViewCreated
 * binds the view model, hides the activity's bottom navigation and pull-to-refresh, attaches
 * observers on the view lifecycle and then calls prepareSisterEdit. sisterDetailLive feeds
 * setSiblingDetail on the binding. Messages and action codes count only while resumed: 61 goes
 * back and 71 asks for confirmation before removeSister.
 */
package app.bratanix

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.databinding.SiblingDetailBinding
import app.dialogs.DialogUtils
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.uimodel.editprofile.SiblingDetailModel
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Argument keys read in onCreate into firstParam and secondParam.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@AndroidEntryPoint
class SisterEditFragment : HiltFragment<FamilyEditViewModel, SiblingDetailBinding>() {

    private var firstParam: String? = null
    private var secondParam: String? = null
    private var myAccountActivity: MyAccountActivity? = null

    @Inject
    lateinit var stringHelper: StringHelper

    override fun getViewModelClass(): Class<FamilyEditViewModel> = FamilyEditViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before super.onCreate, ahead of whatever setup the base class does there.
        useActivityViewModel()
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstParam = it.getString(ARG_PARAM1)
            secondParam = it.getString(ARG_PARAM2)
        }

    }

    override fun onDetach() {
        // Cleared when detached, so a view rebuilt from the back stack still reaches the activity.
        this.myAccountActivity = null
        super.onDetach()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewModel(viewModel)
        // Skipped through the safe call when no activity has been stored by onAttach.
        myAccountActivity?.hideBottomNavigation()
        myAccountActivity?.disablePullToRefresh()

        observeMessages()
        observeActions()
        observeSiblingDetail()
        setupClickListeners()
        setupExtra()

        // Called last, so the detail, message and action observers are already listening to
        // whatever it posts.
        viewModel.prepareSisterEdit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException under any other host, so MyAccountActivity is a precondition
        // for this fragment.
        this.myAccountActivity = context as MyAccountActivity
    }

    private fun setupExtra() {
    }

    private fun observeSiblingDetail() {
        // Bound to viewLifecycleOwner, so each view rebuilt from the back stack gets one observer
        // and the old one goes with the old view.
        viewModel.sisterDetailLive.observe(viewLifecycleOwner, Observer { detail: SiblingDetailModel ->
            this.updateSibling(detail)
        })
    }

    private fun updateSibling(detail: SiblingDetailModel) {
        binding?.setSiblingDetail(detail)

    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner, Observer { msg: String? ->
            this.showMessageIfResumed(msg)

        })

    }

    private fun showMessageIfResumed(msg: String?) {
        // Messages reaching a view that is not resumed are dropped, not kept for later.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(msg)

        }

    }

    private fun observeActions() {
        viewModel.statusEvent.observe(viewLifecycleOwner, Observer { action: Int? ->
            this.handleActionCode(action)

        })

    }

    private fun handleActionCode(action: Int?) {
        // Here 71, not 70, opens the delete dialog; null and unknown codes match no branch, and
        // codes outside RESUMED are ignored.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // action codes posted by the view model
            when (action) {
                61 -> {
                    this.goBack()
                }

                71 -> {
                    this.showDeleteConfirmDialog()
                }
            }
        }
    }

    private fun showDeleteConfirmDialog() {
        val context = requireContext()
        // The same question text as the brother screen is used; Yes calls removeSister and then
        // dismisses, No only dismisses.
        DialogUtils.showConfirmDialog(context, stringHelper.getString(R.string.text_want_delete_sibling), stringHelper.getString(R.string.txt_yes), stringHelper.getString(R.string.txt_chip_no), object : DialogUtils.ConfirmCallback {
            override fun onPositive(dialogInterface: DialogInterface) {
                viewModel.removeSister()
                dialogInterface.dismiss()

            }

            override fun onNegative(dialogInterface: DialogInterface) {
                dialogInterface.dismiss()

            }
        })
    }

    private fun setupClickListeners() {
        // No listener is set when the binding or labelText1 is missing.
        binding?.labelText1?.let {
            AppUtils.singleClickListener(it) { view ->
                this.onButtonClick(view)

            }

        }

    }

    /**
     * The view argument is not used; every tap goes back.
     */
    private fun onButtonClick(view: View) {
        goBack()

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SiblingDetailBinding {
        // Inflated without the container, so the root view gets no parent layout params at
        // inflation time.
        return SiblingDetailBinding.inflate(inflater)

    }

    override fun getSessionState(): LiveData<Boolean>? {
        // Returning null means this screen offers no session-state LiveData.
        return null
    }

}
