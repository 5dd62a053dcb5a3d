/*
 * Lets the user pick a height from a list of options with one of two sliders, then moves on
 * through the profile-completion screens. The boolean argument chooses the mode: when it is false,
 * the min slider sets the user's own height; when it is true, the max slider sets the partner's
 * height. The view model supplies the height options, state codes, a gender string, progress,
 * messages and chatbot settings, and the fragment reacts to each through LiveData observers.
 * Slider positions are indexes into heightList, which is filled from the options feed. Navigation
 * removes "height" from the shared navigation list and opens the next screen or returns home.
 */
package app.ui.height

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.databinding.FragmentHeightBinding
import app.dialogs.InfoDialogFragment
import com.google.android.material.slider.Slider
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.register.height.HeightViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible

/**
 * The slider listeners in the companion read heightList and the binding through this instance, so
 * their index values must stay within heightList.
 */
class HeightFragment : HeightHiltFragment<HeightViewModel, FragmentHeightBinding>() {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private var activity: HomeActivity? = null
    /**
     * Filled only by observeHeightList. Each slider value is turned into an index into this list,
     * so it must hold the options before a slider change can be handled.
     */
    private var heightList: ArrayList<CommonKeyValueModel> = arrayListOf()
    /**
     * Read from the arguments and passed on to the next screen. navigateNext removes "height" from
     * it first.
     */
    private var navigationList: ArrayList<String> = arrayListOf()

    override fun getViewModelClass(): Class<HeightViewModel> = HeightViewModel::class.java

    override fun getSessionState(): Nothing? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHeightBinding =
        FragmentHeightBinding.inflate(inflater)

    /**
     * --------------------------------------------------
     * Lifecycle
     * --------------------------------------------------
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a HomeActivity. Any other context makes this cast throw a
        // ClassCastException.
        activity = context as HomeActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

            // The "is_partner" flag is stored on the view model, and later decides which slider
            // and layout this screen uses.
            viewModel.isProfileLoaded = it.getBoolean("is_partner")
            // The cast is non-null, so arguments that lack "navigation_list" make this line throw.
            // newInstance always sets both keys.
            navigationList = it.getStringArrayList("navigation_list") as ArrayList<String>
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer is attached before loadIncompleteProfile and fetchChatbot start the loads.
        // updateHeightLayout then runs once, after the mode flag has been read in onCreate.
        activity?.hideBottomNavigation()
        binding?.heightViewModel = viewModel
        observeMessages()
        observeViewModel()
        observeHeightList()
        observeProgress()
        observeChatbot()

        viewModel.loadIncompleteProfile()
        viewModel.fetchChatbot()
        setupListeners()
        updateHeightLayout()
    }

    override fun onDetach() {
        activity = null
        super.onDetach()
    }

    /**
     * --------------------------------------------------
     * State Observation
     * --------------------------------------------------
     */

    private fun observeViewModel() {
        // Values that arrive while the view is only STARTED are dropped. This includes the latest
        // value that LiveData replays when the observer first becomes active, so an old state code
        // cannot trigger navigation again. Codes other than 1, 3, 4 and 5 do nothing.
        viewModel.getStateLiveData().observe(viewLifecycleOwner) { state ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            when (state) {
                1 -> {
                    goBack()
                }

                4 -> {
                    navigateToPartnerFlow()
                }

                3 -> {
                    // Shows the group that updateHeightLayout hides in partner mode.
                    binding?.partnerGroup?.visibility = View.VISIBLE
                }

                5 -> {
                    navigateNext()
                }
            }
        }

        // The value from getErrorMessage is treated as the gender string for theming.
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { gender ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            applyGenderTheme(gender)
        }
    }

    /**
     * --------------------------------------------------
     * One-time Actions
     * --------------------------------------------------
     */

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { loading ->
            binding?.progressBar?.visible(loading)
            binding?.helpIcon?.visible(!loading)
            binding?.backButton?.isEnabled = !loading
            binding?.titleText?.isEnabled = !loading
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { msg ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                showMessage(msg)
        }

    }

    private fun observeHeightList() {
        viewModel.getHeightOptions().observe(viewLifecycleOwner) { options ->
            heightList.addAll(options)
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe

            val isLoaded = viewModel.isProfileLoaded
            if (isLoaded) {
                binding?.maxHeightSlider?.valueFrom = 0f
                binding?.maxHeightSlider?.valueTo = (options.size - 1).toFloat()
                // With no saved choice, option 12 is used, so the list needs at least 13 entries
                // or this throws. indexOfLast matches with equals. On no match it returns -1, and
                // the slider falls back to 12f.
                val setHeight = viewModel.getSelectedPartnerHeight() ?: options[12]
                val index = options.indexOfLast { it == setHeight }
                binding?.maxHeightSlider?.value = index.takeIf { it >= 0 }?.toFloat() ?: 12f
                // fieldValue must contain "-", or height[1] throws. For example, "5 ft - 4 in"
                // splits into "5 ft " and " 4 in". trimEnd then gives "5 ft" and " 4 in", because
                // only trailing spaces are removed.
                val height = setHeight.fieldValue.split("-")
                binding?.maxHeightFeet?.setText(height[0].trimEnd().toString())
                binding?.maxHeightInches?.setText(height[1].trimEnd().toString())
                // Stores the choice back, so the fallback option becomes the view model's
                // selection.
                viewModel.setSelectedPartnerHeight(setHeight)
            } else {
                binding?.minHeightSlider?.valueFrom = 0f
                binding?.minHeightSlider?.valueTo = (options.size - 1).toFloat()
                // This is the same setup as above, but for the user's own height on the min
                // slider.
                val setHeight = viewModel.getSelectedHeight() ?: options[12]
                val index = options.indexOfLast { it == setHeight }
                binding?.minHeightSlider?.value = index.takeIf { it >= 0 }?.toFloat() ?: 12f
                val height = setHeight.fieldValue.split("-")
                binding?.minHeightFeet?.setText(height[0].trimEnd().toString())
                binding?.minHeightInches?.setText(height[1].trimEnd().toString())
                viewModel.setSelectedHeight(setHeight)
            }
        }
    }

    /**
     * --------------------------------------------------
     * Navigation
     * --------------------------------------------------
     */
    private fun navigateNext() {
        viewModel.setSaved(false)
        // After removal, an empty or exhausted list can make incompleteProfileNavigation return
        // null. That leads to the HomeActivity restart below.
        if (navigationList.isNotEmpty() && navigationList.contains("height")) {
            navigationList.remove("height")
        }
        val nextFragment = AppUtils.incompleteProfileNavigation(navigationList)
        nextFragment?.let {
            replaceFragmentWithBack(it, R.id.fragment_container)
        } ?: run {
            startActivity(
                HomeActivity.createIntent(requireContext()).apply {
                    // These flags clear the existing task, so back navigation cannot return to
                    // these screens.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
        }
    }

    private fun navigateToPartnerFlow() {
        viewModel.setSaved(false)
        // The new instance has status true, so it opens in partner mode with the same navigation
        // list.
        replaceFragmentWithBack(
            newInstance(
                status = true, navList = navigationList
            ), R.id.fragment_container
        )
    }

    /**
     * --------------------------------------------------
     * Theme / UI
     * --------------------------------------------------
     */

    private fun applyGenderTheme(gender: String) {
        // Only "m" or "M" counts as male. Any other value, including an empty string, takes the
        // else branch.
        val isMale = gender.lowercase() == "m"

        if (isMale) {
            binding?.manIcon?.setImageResource(R.drawable.ic_height_man)
            binding?.womanIcon?.setImageResource(R.drawable.ic_height_women)

            // The min slider and maleBar get the male color, and the max slider and femaleBar get
            // the female color. The else branch swaps both the colors and the icons.
            ContextCompat.getColorStateList(requireContext(), R.color.color_height_male)
                ?.let { binding?.minHeightSlider?.trackActiveTintList = it }

            ContextCompat.getColorStateList(requireContext(), R.color.color_height_female)
                ?.let { binding?.maxHeightSlider?.trackActiveTintList = it }
            binding?.maleBar?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_height_male
                )
            )
            binding?.femaleBar?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_height_female
                )
            )
        } else {
            binding?.manIcon?.setImageResource(R.drawable.ic_height_women)
            binding?.womanIcon?.setImageResource(R.drawable.ic_height_man)

            ContextCompat.getColorStateList(requireContext(), R.color.color_height_female)
                ?.let { binding?.minHeightSlider?.trackActiveTintList = it }

            ContextCompat.getColorStateList(requireContext(), R.color.color_height_male)
                ?.let { binding?.maxHeightSlider?.trackActiveTintList = it }
            binding?.maleBar?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_height_female
                )
            )
            binding?.femaleBar?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_height_male
                )
            )
        }


    }

    /**
     * --------------------------------------------------
     * UI Helpers
     * --------------------------------------------------
     */
    private fun updateHeightLayout() {
        // The mode comes from the "is_partner" argument that onCreate read into the view model.
        val isPartnerMode = viewModel.isProfileLoaded

        if (isPartnerMode) {
            binding?.partnerGroup?.visibility = View.GONE

            binding?.titleText?.visibility = View.VISIBLE
            binding?.subtitleText?.visibility = View.GONE

            binding?.infoSection?.visibility = View.VISIBLE

            // In partner mode the layout animates from start1 to end1. In the other mode it
            // animates from default_start to start1, so both modes reach start1 on their way.
            binding?.motionLayout?.setTransition(R.id.start1, R.id.end1)
            binding?.motionLayout?.transitionToEnd()

        } else {
            binding?.titleText?.visibility = View.GONE
            binding?.subtitleText?.visibility = View.VISIBLE
            binding?.infoSection?.visibility = View.GONE

            binding?.motionLayout?.setTransition(R.id.default_start, R.id.start1)
            binding?.motionLayout?.transitionToEnd()
        }

    }

    private fun observeChatbot() {
        viewModel.getChatbotLiveData().observe(viewLifecycleOwner) {
            // The icon shows only when enable equals "true" in any letter case and unRegisteredUrl
            // is non-null.
            if (it.enable.equals("true", true) && it.unRegisteredUrl != null) {
                binding?.profileImage?.visibility = View.VISIBLE
            } else {
                binding?.profileImage?.visibility = View.GONE
            }
        }
    }


    /**
     * --------------------------------------------------
     * Slider Listeners
     * --------------------------------------------------
     */
    private fun setupListeners() {
        binding?.profileImage?.singleClickListener {
            val dialog = InfoDialogFragment(false, "", "")
            val manager = requireActivity().supportFragmentManager
            manager?.let { dialog.show(it, "dialog") }
        }

        // Neither slider nor fromUser is read later, so value changes set in code go through the
        // same path as drags.
        binding?.minHeightSlider?.addOnChangeListener { slider, value, fromUser ->
            updatePrimaryHeight(this, slider, value, fromUser)
        }
        binding?.maxHeightSlider?.addOnChangeListener { slider, value, fromUser ->
            updateSecondaryHeight(this, slider, value, fromUser)
        }
        // Keep the parent from intercepting the drag while a slider is touched
        binding?.minHeightSlider?.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> view.parent.requestDisallowInterceptTouchEvent(true)
                // Only ACTION_DOWN and ACTION_UP change interception. The event is always
                // forwarded to the slider, and the listener returns true so it counts as consumed.
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
            }
            view.onTouchEvent(event)
            true
        }


        // This gives the max slider the same parent-intercept handling as the min slider.
        binding?.maxHeightSlider?.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> view.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
            }
            view.onTouchEvent(event)
            true
        }
    }


    companion object {
        fun newInstance(
            status: Boolean, navList: ArrayList<String>,
        ): HeightFragment {
            val fragment = HeightFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onCreate.
            bundle.putBoolean("is_partner", status)
            bundle.putStringArrayList("navigation_list", navList)
            fragment.arguments = bundle
            return fragment
        }

        private fun updatePrimaryHeight(
            fragment: HeightFragment, slider: Slider, value: Float, fromUser: Boolean
        ) {
            // The float slider value is truncated to an index. valueFrom and valueTo span 0 to
            // size-1, so a value such as 12.0 selects heightList[12].
            val index = value.toInt()
            val data = fragment.heightList[index].fieldValue.split("-")
            val height = fragment.heightList[index]
            fragment.viewModel.setSelectedHeight(height)
            fragment.binding?.minHeightFeet?.setText(data[0].trimEnd().toString())
            fragment.binding?.minHeightInches?.setText(data[1].trimEnd().toString())
        }

        private fun updateSecondaryHeight(
            fragment: HeightFragment, slider: Slider, value: Float, fromUser: Boolean
        ) {
            // This mirrors updatePrimaryHeight, but stores the partner height and fills the max
            // fields.
            val index = value.toInt()
            val data = fragment.heightList[index].fieldValue.split("-")
            val height = fragment.heightList[index]
            fragment.viewModel.setSelectedPartnerHeight(height)
            fragment.binding?.maxHeightFeet?.setText(data[0].trimEnd().toString())
            fragment.binding?.maxHeightInches?.setText(data[1].trimEnd().toString())

        }
    }
}
