/*
 * Edits the hobbies and interests section of a profile while hosted by MyAccountActivity. The view
 * model loads the profile, and this fragment binds it, switches between a label and a progress
 * bar, and keeps seven labels in step with seven selection LiveData streams, each shown as a
 * sorted comma-separated list. Integer actions from actionLiveData are mapped to bottom-sheet
 * pickers, whose callbacks pass the chosen items back to the view model's setters. Action 1000
 * sets an OK result on the activity and then goes back. Every observer is tied to the view
 * lifecycle and is registered in onViewCreated, which then requests the profile and optionally
 * scrolls to a field.
 */
package ui.hobbies.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.HobbiesAndInterestEditBinding
import app.picker.HobbiesBottomSheet
import app.picker.MultiSelectSheet
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.HobbiesKeyValueModel
import com.renvofen.m4marry.ui.main.editprofile.hobbies.HobbiesAndInterestEditViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * layoutId is the id of a view inside the scroll view to scroll to once the view exists; when it
 * is null, no scroll happens.
 */
class HobbiesAndInterestEditFragment(private var layoutId: Int?) : HiltEditProfileFragment<HobbiesAndInterestEditViewModel, HobbiesAndInterestEditBinding>() {

    /**
     * The FragmentManager re-creates fragments through the no-argument constructor, so after such
     * a re-creation layoutId is null and the scroll to a field is skipped.
     */
    constructor() : this(null)

    /**
     * Injected field, used only to resolve the picker sheet titles from string resources.
     */
    @Inject
    lateinit var _stringHelper: StringHelper

    /**
     * Set only between onAttach and onDetach; every use goes through ?. so calls made outside that
     * window do nothing.
     */
    private var myAccountActivity: MyAccountActivity? = null

    override fun getViewModelClass(): Class<HobbiesAndInterestEditViewModel> = HobbiesAndInterestEditViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a MyAccountActivity; any other host makes this cast throw a
        // ClassCastException during attach.
        myAccountActivity = context as MyAccountActivity
    }

    override fun onDetach() {
        myAccountActivity = null
        super.onDetach()
    }

    /**
     * Runs the step that matches an action id sent by the view model; unknown ids and null fall
     * through the when and do nothing.
     */
    private fun onActionChanged(action: Int?) {

        // Dropping actions if fragment is not resumed.
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return

        when (action) {
            999                       -> myAccountActivity?.onBackPressed()
            1                         -> showHobbyPicker()
            2                         -> showMusicPicker()
            3                         -> showReadingPicker()
            4                         -> showMoviePicker()
            5                         -> showSportsPicker()
            6                         -> showFoodPicker()
            7                         -> showDressPicker()
            // The result must be set before going back, because the activity may finish during
            // onBackPressed and the result has to be in place by then.
            1000                      -> {
                LensTracker.trackGenericEvent(this, "Edited Profile")
                setEditSuccessResult()
                myAccountActivity?.onBackPressed()
            }
        }
    }

    private fun observeProfile() {
        viewModel.profileLiveData.observe(viewLifecycleOwner, { profile ->
            if (isActive())
                myAccountActivity?.hideShimmerLoading()
            binding?.profile = profile
        })
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner, ::onActionChanged)
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner, { inProgress ->
            // Updating visibility of control
            binding?.label10?.visibility = if (!inProgress) View.VISIBLE else View.INVISIBLE
            binding?.progressBar?.visibility = if (!inProgress) View.GONE else View.VISIBLE
        })
    }

    /**
     * Gives the base class the view model's session LiveData.
     */
    override fun getSessionState(): MutableLiveData<Boolean> {
        return viewModel.sessionLiveData
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(
            viewLifecycleOwner
        ) { message -> showMessage(message) }
    }

    private fun observeDressSelection() {
        // Collects each entry's fieldValue and sorts the values in natural String order, which is
        // case-sensitive. For example, "Saree", "Jeans" and "kurta" render as "Jeans, Saree,
        // kurta". Duplicates are kept, and an empty selection clears the label.
        viewModel.dressLiveData.observe(viewLifecycleOwner) {
            val values = arrayListOf<String>()
            for ((_, value) in it) { values.add(value.fieldValue) }
            values.sortWith { value1, value2 -> compareValues(value1, value2) }
            var text = ""
            for (value in values) {
                if (text.isNotEmpty()) text += ", "
                text += value
            }
            binding?.label3?.text = text
        }
    }

    private fun observeFoodsSelection() {
        // Same rendering as the dress selection, written to label4.
        viewModel.foodsLiveData.observe(viewLifecycleOwner) {
            val values = arrayListOf<String>()
            for ((_, value) in it) { values.add(value.fieldValue) }
            values.sortWith { value1, value2 -> compareValues(value1, value2) }
            var text = ""
            for (value in values) {
                if (text.isNotEmpty()) text += ", "
                text += value
            }
            binding?.label4?.text = text
        }
    }

    private fun observeHobbiesSelection() {
        // Same rendering as the dress selection, written to label5.
        viewModel.hobbiesLiveData.observe(viewLifecycleOwner) {
            val values = arrayListOf<String>()
            for ((_, value) in it) { values.add(value.fieldValue) }
            values.sortWith { value1, value2 -> compareValues(value1, value2) }
            var text = ""
            for (value in values) {
                if (text.isNotEmpty()) text += ", "
                text += value
            }
            binding?.label5?.text = text
        }
    }

    private fun observeMusicSelection() {
        // Same rendering as the dress selection, written to label8.
        viewModel.musicLiveData.observe(viewLifecycleOwner) {
            val values = arrayListOf<String>()
            for ((_, value) in it) { values.add(value.fieldValue) }
            values.sortWith { value1, value2 -> compareValues(value1, value2) }
            var text = ""
            for (value in values) {
                if (text.isNotEmpty()) text += ", "
                text += value
            }
            binding?.label8?.text = text
        }
    }

    private fun observeReadingSelection() {
        // Same rendering as the dress selection, written to label9.
        viewModel.readingLiveData.observe(viewLifecycleOwner) {
            val values = arrayListOf<String>()
            for ((_, value) in it) { values.add(value.fieldValue) }
            values.sortWith { value1, value2 -> compareValues(value1, value2) }
            var text = ""
            for (value in values) {
                if (text.isNotEmpty()) text += ", "
                text += value
            }
            binding?.label9?.text = text
        }
    }

    private fun observeSportsSelection() {
        // Same rendering as the dress selection, written to label11.
        viewModel.sportsLiveData.observe(viewLifecycleOwner) {
            val values = arrayListOf<String>()
            for ((_, value) in it) { values.add(value.fieldValue) }
            values.sortWith { value1, value2 -> compareValues(value1, value2) }
            var text = ""
            for (value in values) {
                if (text.isNotEmpty()) text += ", "
                text += value
            }
            binding?.label11?.text = text
        }
    }

    private fun observeMoviesSelection() {
        // Same rendering as the dress selection, written to label7.
        viewModel.moviesLiveData.observe(viewLifecycleOwner) {
            val values = arrayListOf<String>()
            for ((_, value) in it) { values.add(value.fieldValue) }
            values.sortWith { value1, value2 -> compareValues(value1, value2) }
            var text = ""
            for (value in values) {
                if (text.isNotEmpty()) text += ", "
                text += value
            }
            binding?.label7?.text = text
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding gets the view model before any observer runs, so layout expressions that
        // refer to viewModel resolve from the first pass.
        binding?.viewModel = viewModel

        myAccountActivity?.hideBottomNavigation()
        myAccountActivity?.disablePullToRefresh()

        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed,
        // and registering them again on each onViewCreated does not stack duplicates.
        observeProgress()
        observeActions()
        observeMessages()
        observeProfile()

        observeHobbiesSelection()
        observeReadingSelection()
        observeMusicSelection()
        observeMoviesSelection()
        observeSportsSelection()
        observeFoodsSelection()
        observeDressSelection()

        // The load runs after all observers are registered. Its results arrive through the
        // LiveData observed above.
        viewModel.loadProfileDetails()

        // Scroll to the requested field after a short delay.
        lifecycleScope.launch {
            delay(500)
            layoutId?.let { field ->
                val view = binding?.scrollView?.findViewById<View>(field)
                // View.top is measured from the view's direct parent. The scroll target matches
                // the field's place in the scroll content only when the field is a direct child of
                // that content; if layout has not run yet, top is 0.
                view?.top?.let {
                    binding?.scrollView?.smoothScrollTo(0, it)
                }
            }
        }


    }

    private fun showMusicPicker() {
        // Opens the music sheet with the view model's current items. The sheet is attached to
        // childFragmentManager, so it belongs to this fragment.
        MultiSelectSheet(
            viewModel.musicItems(),
            _stringHelper.getString(R.string.txt_music),
            object : MultiSelectSheet.OnSelectedListener {
                override fun onSelected(
                    items: ArrayList<CommonKeyValueModel>,
                    rating: String
                ) {
                    // Music items and the rating string are passed to the view model as the sheet
                    // returns them. Unlike most other pickers, the items are not sorted here.
                    viewModel.setMusicItems(items, rating)
                }
            }).show(childFragmentManager, HobbiesBottomSheet::class.java.simpleName)
    }

    private fun showReadingPicker() {
        MultiSelectSheet(
            viewModel.readingItems(),
            _stringHelper.getString(R.string.txt_reading),
            object : MultiSelectSheet.OnSelectedListener {
                override fun onSelected(
                    items: ArrayList<CommonKeyValueModel>,
                    rating: String
                ) {
                    // Reading items are also passed on unsorted, together with the rating.
                    viewModel.setReadingItems(items, rating)
                }
            }).show(childFragmentManager, HobbiesBottomSheet::class.java.simpleName)
    }

    private fun showMoviePicker() {
        MultiSelectSheet(
            viewModel.moviesItems(),
            _stringHelper.getString(R.string.txt_movies),
            object : MultiSelectSheet.OnSelectedListener {
                override fun onSelected(
                    items: ArrayList<CommonKeyValueModel>,
                    rating: String
                ) {
                    // Items are sorted by fieldValue into a new mutable list before being handed
                    // over, so the sheet's own ArrayList is not passed on.
                    viewModel.setMoviesItems(items.sortedBy { it.fieldValue }.toMutableList(), rating)
                }
            }).show(childFragmentManager, HobbiesBottomSheet::class.java.simpleName)
    }

    private fun showSportsPicker() {
        MultiSelectSheet(
            viewModel.sportsItems(),
            _stringHelper.getString(R.string.txt_sports),
            object : MultiSelectSheet.OnSelectedListener {
                override fun onSelected(
                    items: ArrayList<CommonKeyValueModel>,
                    rating: String
                ) {
                    viewModel.setSportsItems(items.sortedBy { it.fieldValue }.toMutableList(), rating)
                }
            }).show(childFragmentManager, HobbiesBottomSheet::class.java.simpleName)
    }

    private fun showHobbyPicker() {
        // The hobbies picker uses a different sheet and listener type; its callback receives a
        // LinkedList of HobbiesKeyValueModel and no rating.
        HobbiesBottomSheet(
            viewModel.hobbiesItems(),
            _stringHelper.getString(R.string.txt_hobbies),
            object : HobbiesBottomSheet.HobbiesListener {
                override fun onItemsSelected(items: LinkedList<HobbiesKeyValueModel>) {
                    // Hobbies are sorted by fieldValue into a new mutable list, with no rating
                    // argument.
                    viewModel.setHobbiesItems(items.sortedBy { it.fieldValue }.toMutableList())
                }
            },
            true
        ).show(childFragmentManager, HobbiesBottomSheet::class.java.simpleName)
    }

    private fun showDressPicker() {
        MultiSelectSheet(
            viewModel.dressItems(),
            _stringHelper.getString(R.string.txt_dress),
            object : MultiSelectSheet.OnSelectedListener {
                override fun onSelected(
                    items: ArrayList<CommonKeyValueModel>,
                    rating: String
                ) {
                    viewModel.setDressItems(items.sortedBy { it.fieldValue }.toMutableList(), rating)
                }
            }).show(childFragmentManager, HobbiesBottomSheet::class.java.simpleName)
    }

    private fun showFoodPicker() {
        MultiSelectSheet(
            viewModel.foodsItems(),
            _stringHelper.getString(R.string.txt_foods),
            object : MultiSelectSheet.OnSelectedListener {
                override fun onSelected(
                    items: ArrayList<CommonKeyValueModel>,
                    rating: String
                ) {
                    viewModel.setFoodsItems(items.sortedBy { it.fieldValue }.toMutableList(), rating)
                }
            }).show(childFragmentManager, HobbiesBottomSheet::class.java.simpleName)
    }

    fun setEditSuccessResult() {
        // Puts "edit_hobbies" = "success" in the result intent. A caller receives it only if this
        // activity was started for a result.
        val intent = Intent().putExtra("edit_hobbies", "success")
        activity?.setResult(Activity.RESULT_OK, intent)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HobbiesAndInterestEditBinding {
        // Inflates without the container, so the root's layout_ attributes are not resolved
        // against a parent view.
        return HobbiesAndInterestEditBinding.inflate(inflater)
    }
}
