/*
 * Edits the mother's details on a form bound to FamilyEditViewModel within a MyAccountActivity
 * host. The host reference saved in onAttach lets onViewCreated hide the bottom navigation and
 * stop pull-to-refresh, while the binding receives the view model and its pendingParentEdit.
 * Messages and integer status events come back through LiveData observed on the view lifecycle;
 * status 49 opens an employed-in picker that stores the choice in motherEmployedInOption, and 54
 * or 61 go back.
 */
package ui.family.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.databinding.EditParentBinding
import app.picker.CommonListBottomSheet
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity

class MotherEditFragment : HiltBaseFragment<FamilyEditViewModel, EditParentBinding>() {

    override fun getSessionState(): Nothing? = null

    override fun getViewModelClass(): Class<FamilyEditViewModel> = FamilyEditViewModel::class.java

    private var hostActivity: MyAccountActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate, before the base class runs its own creation steps.
        useActivityViewModel()

        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        // Cleared when detached, so a view rebuilt from the back stack still reaches the activity.
        this.hostActivity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewModel = this.viewModel
        // The copy staged by prepareFatherEdit/prepareMotherEdit, which saveParentDetails writes back.
        binding?.parentModel = viewModel.pendingParentEdit

        hostActivity?.hideBottomNavigation()
        this.hostActivity?.disablePullToRefresh()

        observeMessages()
        observeActions()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails with ClassCastException unless the fragment sits in a MyAccountActivity.
        this.hostActivity = context as MyAccountActivity
    }

//region Observers

    private fun observeMessages() {
        // Tying the observer to viewLifecycleOwner removes it with the view, so recreating the
        // view never stacks observers.
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message: String -> this.onMessage(message) }
    }

    private fun observeActions() {
        viewModel.statusEvent.observe(viewLifecycleOwner) { status: Int? -> this.onActionChanged(status) }
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): EditParentBinding {
        return EditParentBinding.inflate(layoutInflater)
    }

//endregion

//region Event Handler

    private fun onMessage(message: String) {
        // A message that comes while the view is paused or stopped is discarded rather than kept.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(message)
        }
    }

    private fun onActionChanged(action: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // Null and unlisted statuses do nothing; 54 and 61 both lead back.
        when (action) {
            //show dialog for employed-in
            49 -> {
                showEmployedInDialog()
            }
            54 -> {
                goBack()
            }
            61 -> {
                goBack()
            }
            else -> {
            }
        }
    }

//endregion

//region Private

    private fun showEmployedInDialog() {


        // One item is added per option, which keeps this[index] on the item just added. Example:
        // with options A, B, C and the mother's current option C, index 2 is selected. When no
        // option is stored yet, each name is checked against null.
        val dialog = CommonListBottomSheet(ArrayList<CommonKeyValueImageModel>().apply {
            viewModel.employedInOptions.forEachIndexed { index, optionModel ->
                add(CommonKeyValueImageModel(optionModel.fieldName,
                        optionModel.fieldValue, null))
                if (optionModel.fieldName == viewModel.motherEmployedInOption?.fieldName) {
                    this[index].isSelected = true
                }
            }
        }, "Edit Employed-in", object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                // Stores a fresh key/value model built from the chosen item's name and value,
                // leaving out its image field.
                viewModel.motherEmployedInOption = CommonKeyValueModel(item.fieldName, item.fieldValue)
            }
        })
        dialog.show(childFragmentManager, "")
    }

//endregion

}
