/*
 * Shows a bottom sheet where the user picks a period from a chip list and confirms hiding their
 * profile, with a tappable "know more" link in the description. The caller supplies a listener
 * through the secondary constructor and receives a confirmed or learn-more callback, after which
 * the sheet dismisses itself. On view creation the fragment observes the view model's action,
 * message, progress and duration streams, then asks it to fetch the status. Chip taps and the
 * initial selection both go through the view model's selectPeriod, so a rebuilt list keeps the
 * choice stored there.
 */
package hideprofile

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.accountsettings.hideprofile.HideProfileStatusViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import app.databinding.BottomSheetHideProfileStatusBinding
import app.selectionlist.ChipListAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HideProfileFragment() :
    HiltHideProfileBaseFragment<BottomSheetHideProfileStatusBinding>() {

    /**
     * Set only by the secondary constructor; the no-argument constructor used on system recreation
     * leaves it uninitialized, which onViewCreated checks before anything reads it.
     */
    lateinit var listener: HideProfileListener
        private set

    constructor(listener: HideProfileListener) : this() {
        this.listener = listener
    }

    @Inject
    lateinit var stringHelper: StringHelper
    private var adapter: ChipListAdapter? = null
    val viewModel by viewModels<HideProfileStatusViewModel>()

    /**
     * Keeps the adapter's highlighted chip and the view model's stored period in step, so a later
     * rebuild in showFields starts from the tapped item.
     */
    private val adapterListener = object : AdapterListener<CommonKeyValueModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
            adapter?.selectMatching(item)
            viewModel.selectPeriod(item)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): BottomSheetHideProfileStatusBinding {
        return BottomSheetHideProfileStatusBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter holds adapterListener and is tied to the destroyed RecyclerView; showFields
        // builds a new one for the next view.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // listener, so it closes.
        if (!::listener.isInitialized) return dismiss()
        // Observers are attached before the fetch starts, and all use viewLifecycleOwner so they
        // detach when the view is destroyed.
        binding?.setViewModel(viewModel)
        observeViewModel()
        viewModel.fetchProfileStatus()
        // Runs once the dialog is shown, when the sheet view has been laid out and has a height to
        // read.
        dialog?.setOnShowListener { dialogInterface ->
            setupBottomSheet(dialogInterface)
        }
        setupDescription()
    }

    private fun observeViewModel() {
        viewModel.run {
            actionLiveData.observe(viewLifecycleOwner, Observer {
                handleActionEvent(it)
            })
            messagesLiveData.observe(viewLifecycleOwner, Observer {
                handleMessage(it)
            })
            progressLiveData.observe(viewLifecycleOwner, Observer {
                handleProgress(it)
            })
            getProfileHideDurations().observe(viewLifecycleOwner, Observer {
                handleFieldList(it)
            })
        }
    }


    private fun setupDescription() {
        val normalText = getString(R.string.text_hide_profile_description)
        val clickableText = getString(R.string.text_hide_profile_desc_know_more)
        val finalText = "$normalText $clickableText  "
        val spannableString = "$normalText $clickableText"
        val spannableStringBuilder = SpannableStringBuilder(finalText)
        // The spans cover only the clickable text and stop before the two trailing spaces in
        // finalText; e.g. normalText "Hide it" (7 chars) and clickableText "Know more" (9) give
        // start 8 and end 17, inside a 19-char text.
        val startIndex = normalText.length + 1
        val endIndex = spannableString.length
        val color = ContextCompat.getColor(requireContext(), R.color.light_blue_text_color)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onLearnMoreClicked()
                dismiss()
            }
        }
        spannableStringBuilder.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableStringBuilder.setSpan(
            UnderlineSpan(),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding?.messageText?.apply {
            linksClickable = true
            isClickable = true
            // Without LinkMovementMethod the ClickableSpan would render but taps would not reach
            // onClick.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        }
    }

    private fun handleFieldList(it: ArrayList<CommonKeyValueModel>) {
        showFields(it)
    }

    private fun showFields(it: ArrayList<CommonKeyValueModel>) {
        // Reuses the period already stored in the view model, otherwise the first entry, so the
        // list must be non-empty when nothing is selected yet.
        val selectedField =
            if (viewModel.selectedPeriod != null) viewModel.selectedPeriod!! else it[0]
        viewModel.selectPeriod(selectedField)
        // Exactly the entries whose fieldName equals the chosen one are marked selected; all
        // others are cleared.
        it.forEach { fieldConfig ->
            fieldConfig.isSelected = selectedField.fieldName == fieldConfig.fieldName
        }
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexWrap = 1
        adapter = ChipListAdapter(it, adapterListener)
        binding!!.recyclerView.run {
            this.layoutManager = layoutManager
            this.adapter = this@HideProfileFragment.adapter
        }
    }

    private fun handleProgress(show: Boolean) {
        // Progress, message and action events are ignored unless the view is resumed, so a value
        // delivered while paused is dropped rather than applied later.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // INVISIBLE keeps both buttons' space in the layout, so the sheet does not resize
            // while the progress bar shows.
            binding?.firstButton?.visibility = if (show) View.INVISIBLE else View.VISIBLE
            binding?.secondButton?.visibility = if (!show) View.VISIBLE else View.INVISIBLE
            binding?.progressBar?.let { AppUtils.visible(it, show) }
        }
    }

    private fun handleMessage(message: String) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) showToast(message) else return
    }

    private fun handleActionEvent(it: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (it) {
                // Only this action code is acted on; any other value, including null, does
                // nothing.
                999 -> {
                    listener.onHideProfileConfirmed()
                    dismiss()
                }
            }
        } else return
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.run {
            // Setting the peek height to the sheet's full measured height, then forcing
            // STATE_EXPANDED, opens the sheet completely instead of partly collapsed.
            bottomSheetDialog.behavior.peekHeight = height
            parent.parent.requestLayout()
            BottomSheetBehavior.from<View?>(this).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Implemented by the caller; each callback is followed by dismiss() in this fragment, so
     * implementations need not close the sheet.
     */
    interface HideProfileListener {
        fun onHideProfileConfirmed()
        fun onLearnMoreClicked()

    }
}
