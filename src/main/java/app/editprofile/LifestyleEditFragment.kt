/*
 * Hosts the lifestyle edit screen. It binds the view model's profile and the chosen diet, drinking
 * and smoking values into the layout. It also turns the view model's integer navigation events
 * into picker sheets, a back navigation or a successful save. Every observer is registered against
 * viewLifecycleOwner in onViewCreated, so observers are dropped with each view and added again
 * when the view is recreated. A picker choice goes to a select method on the view model, and the
 * matching selected LiveData then writes the chosen text back into the view.
 */
package app.editprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.databinding.EditLifestyleBinding
import app.picker.CommonListBottomSheet
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.main.editprofile.lifestyle.LifestyleEditViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LifestyleEditFragment : LifestyleHiltFragment<LifestyleEditViewModel, EditLifestyleBinding>() {
	
	/**
	 * Set in onAttach and cleared in onDetach, so the fragment does not keep the activity after
	 * detaching; every use goes through ?. so calls made while detached are skipped.
	 */
	private var activity: MyAccountActivity? = null
	/**
	 * Lives on the fragment instance rather than the view, so the profile is requested once even
	 * when the view is destroyed and recreated, such as on return from the back stack.
	 */
	private var firstLoad = true
	
	override fun getSessionState(): LiveData<Boolean> = viewModel.sessionLiveData
	
	override fun getViewModelClass(): Class<LifestyleEditViewModel> {
		return LifestyleEditViewModel::class.java
	}
	
	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EditLifestyleBinding =
		EditLifestyleBinding.inflate(inflater)
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding?.viewModel = viewModel
		activity?.hideBottomNavigation()
		activity?.disablePullToRefresh()
		
		observeProgress()
		observeActionEvents()
		observeMessages()
		observeProfile()
		observeFirstValue()
		observeThirdValue()
		observeSecondValue()
		if (firstLoad) {
			viewModel.loadProfileDetails()
			firstLoad = false
		}
	}
	
	override fun onDestroy() {
		super.onDestroy()
	}
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The cast throws ClassCastException for any other host, so this fragment must be placed
		// in MyAccountActivity.
		activity = context as MyAccountActivity
	}
	
	private fun observeMessages() {
		viewModel.messagesLiveData.observe(viewLifecycleOwner) {
			showMessage(it)
		}
	}
	
	/**
	 * Show profile details in views
	 */
	private fun onProfileLoaded(model: MyProfileEntity) {
		// The shimmer is hidden only when isActive() holds; the profile is bound to the layout
		// either way.
		if (isActive()) activity?.hideShimmerLoading()
		binding?.profileEntity = model
	}
	
	/**
	 * Handle Show/hide of progress view
	 */
	private fun onProgressChanged(loading: Boolean) {
		// INVISIBLE keeps fieldText4's space in the layout so nothing shifts while the spinner
		// shows; the bar itself is GONE when idle.
		binding?.fieldText4?.visibility = (if (loading) View.INVISIBLE else View.VISIBLE)
		binding?.progressBar?.visibility = (if (loading) View.VISIBLE else View.GONE)
	}
	
	/**
	 * Handles the action events of the view model while the view is resumed
	 */
	private fun onActionEvent(action: Int?) {
		// Events that arrive while the view is only started or paused are dropped, not queued;
		// LiveData can deliver to an observer as soon as its owner is started, and this check
		// keeps such a delivery from opening a sheet or navigating.
		if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
			when (action) {
				// 999 only navigates back; 1, 2 and 3 open the diet, smoking and drinking sheets
				// respectively.
				999 -> activity?.onBackPressed()
				1 -> showFirstDietDialog()
				2 -> showThirdDietDialog()
				3 -> showSecondDietDialog()
				// For 1000 the edit is tracked and the activity result is set before navigating
				// back, so the result is already in place when the screen closes.
				1000 -> {
					LensTracker.trackGenericEvent(this, "Edited Profile")
					setResultSuccess()
					activity?.onBackPressed()
				}
			}
		}
		
	}
	
	/**
	 * Show diet options dialog
	 */
	private fun showFirstDietDialog() {
		val listener = object : CommonListBottomSheet.SelectionListener {
			override fun onItemSelected(item: CommonKeyValueImageModel) {
				// The sheet returns an image model; only its fieldName and fieldValue are copied
				// into the plain key-value model, and the choice reaches the screen through
				// selectedDiet and showFirstValue.
				viewModel.selectDiet(CommonKeyValueModel(item.fieldName,item.fieldValue))
			}
		}
		CommonListBottomSheet(viewModel.dietItems(), "Diet", listener, selectionMode = 0)
			.show(childFragmentManager, "")
		
	}
	
	/**
	 * Show diet options dialog
	 */
	private fun showSecondDietDialog() {
		val listener = object : CommonListBottomSheet.SelectionListener {
			override fun onItemSelected(item: CommonKeyValueImageModel) {
				// This sheet lists drinking options, and the choice comes back through
				// selectedDrinkingData into fieldText2.
				viewModel.selectDrinking(CommonKeyValueModel(item.fieldName, item.fieldValue))
			}
		}
		CommonListBottomSheet(viewModel.drinkingItems(), "Drinking", listener, selectionMode = 0)
			.show(childFragmentManager, "")
		
		
	}
	
	/**
	 * Show diet options dialog
	 */
	private fun showThirdDietDialog() {
		val listener = object : CommonListBottomSheet.SelectionListener {
			override fun onItemSelected(item: CommonKeyValueImageModel) {
				// This sheet lists smoking options, and the choice comes back through
				// selectedSmokingData into saveText.
				viewModel.selectSmoking(CommonKeyValueModel(item.fieldName, item.fieldValue))
			}
		}
		CommonListBottomSheet(viewModel.smokingItems(), "Smoking", listener, selectionMode = 0)
			.show(childFragmentManager, "")
		
	}
	
	override fun onDetach() {
		activity = null
		super.onDetach()
	}
	
	fun setResultSuccess() {
		// Sets RESULT_OK with the extra edit_lifestyle = success on the host activity for
		// whichever screen started it for a result; once the fragment is detached this does
		// nothing.
		getActivity()?.setResult(Activity.RESULT_OK, Intent().putExtra("edit_lifestyle", "success"))
	}
	
	//-----
	// OBSERVERS
	//-----
	private fun observeProfile() {
		viewModel.profile.observe(viewLifecycleOwner, {
			onProfileLoaded(it)
		})
	}
	
	private fun observeProgress() {
		viewModel.progressLiveData.observe(viewLifecycleOwner, {
			onProgressChanged(it)
		})
	}
	
	private fun observeFirstValue() {
		viewModel.selectedDiet.observe(viewLifecycleOwner, {
			showFirstValue(it)
		})
	}
	
	private fun showFirstValue(it: CommonKeyValueModel) {
		binding?.subtitleText?.text = it.fieldValue
	}
	
	private fun observeSecondValue() {
		viewModel.selectedDrinkingData.observe(viewLifecycleOwner, {
			showSecondValue(it)
		})
	}
	
	private fun showSecondValue(it: CommonKeyValueModel) {
		binding?.fieldText2?.text = it.fieldValue
	}
	
	private fun observeThirdValue() {
		viewModel.selectedSmokingData.observe(viewLifecycleOwner, {
			showThirdValue(it)
		})
	}
	
	private fun showThirdValue(it: CommonKeyValueModel) {
		binding?.saveText?.text = it.fieldValue
	}
	
	private fun observeActionEvents() {
		viewModel.navigationEvents.observe(viewLifecycleOwner, {
			onActionEvent(it)
		})
	}
	
}
