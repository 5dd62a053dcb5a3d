/*
 * Shows a dismissible favourite sheet for one profile, fed through its five-argument constructor
 * with a profile id, an identifier string, a FavouriteCallback and two flags. onViewCreated copies
 * the flags into a fragment-scoped FavouriteViewModel, attaches observers, sets the button label,
 * passes the profile id and HTML-decoded identifier to setProfile, and fills in the description.
 * The view model's action codes decide whether onAdded or onRemoved runs before the sheet
 * dismisses itself. Its progress flag swaps the active button for a progress bar, and its messages
 * appear as toasts while resumed.
 */
package app.favourite

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentFavouriteBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FavouriteFragment : FavouriteHiltFragment<FragmentFavouriteBinding> {
    /**
     * Set only by the five-argument constructor; an instance made with the no-argument constructor
     * keeps these defaults, so nothing is submitted and no callback fires.
     */
    private var profileId: String? = null
    private var callBack: FavouriteCallback? = null
    private var isFavourite = false
    private var identifier: String? = null
    /**
     * Chooses the layout variant: it becomes viewModel.isRemoved, picks which button and bar
     * updateProgress toggles, hides the list and description when isFavourite, and together with
     * isFavourite gives the remove label.
     */
    private var useAltLayout = false
    private lateinit var viewModel: FavouriteViewModel

    @Inject
    lateinit var _stringHelper: StringHelper

    /**
     * The framework recreates fragments through a no-argument constructor, which leaves every
     * field above at its default.
     */
    constructor() : super() {}

    constructor(_profileId: String,
                _identifier: String,
                _callBack: FavouriteCallback,
                _isFavourite: Boolean = false,
                _useAltLayout: Boolean = false) : this() {
        profileId = _profileId
        identifier = _identifier
        callBack = _callBack
        isFavourite = _isFavourite
        useAltLayout = _useAltLayout

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so this state is not shared with the host activity.
        viewModel = ViewModelProvider(this).get(FavouriteViewModel::class.java)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // profile and callback, so it closes.
        if (savedInstanceState != null && callBack == null) return dismiss()
        // The flags reach the view model before the binding receives it and before any observer is
        // attached.
        viewModel.isFavourite = isFavourite
        viewModel.isRemoved = useAltLayout
        binding?.viewModel = viewModel
        observeActions()
        observeMessages()
        observeProgress()
        observeText()
        updateButtonLabel()
        // The profile and its identifier reach the view model as soon as the view is created.
        submitFavourite()
        updateDescription()

    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner, Observer { action: Int? ->
            this.handleActionEvent(action)

        })

    }

    private fun observeText() {
        // Each new charCount string is written into favouriteTextThree.
        viewModel.charCount.observe(viewLifecycleOwner, Observer { text: String ->
            this.setFavouriteText(text)

        })

    }

    private fun setFavouriteText(text: String) {
        val favTwo: TextView? = binding?.favouriteTextThree
        favTwo?.text = text

    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner, Observer { message: String? -> showFavouriteText(message) })

    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner, Observer { active: Boolean -> this.updateProgress(active) })

    }

    private fun handleActionEvent(identifier: Int?) {
        // Acts only while resumed. 99 tracks the add under the event name shown when a profile id
        // exists, passes the view model's identifier to onAdded and dismisses; 98 and 999 just
        // dismiss; 97 calls onRemoved and dismisses; other codes do nothing.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // action codes posted by the view model
            when (identifier) {
                99 -> {
                    if (profileId != null)
                        LensTracker.trackCommunicationEvent(this,"Added to Favourites", profileId!!)
                    callBack?.onAdded(viewModel.identifier)
                    dismiss()
                }
                98 -> {
                    dismiss()
                }
                999 -> {
                    dismiss()
                }
                97 -> {
                    callBack?.onRemoved()
                    dismiss()
                }
            }
        }
    }

    private fun showFavouriteText(message: String?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Toasts appear only while resumed; messages arriving at other times are dropped.
            showToast(message)

        }
    }

    private fun updateProgress(active: Boolean) {
        if (useAltLayout) {
            // INVISIBLE keeps the button's space reserved while loading; e.g. active=true in the
            // alt layout hides secondaryButton and shows loadingBar, and active=false brings the
            // button back with the bar GONE.
            binding?.secondaryButton?.visibility = if (active) View.INVISIBLE else View.VISIBLE
            binding?.loadingBar?.visibility = if (active) View.VISIBLE else View.GONE
        } else {
            binding?.primaryButton?.visibility = if (active) View.INVISIBLE else View.VISIBLE
            binding?.pagingBar?.visibility = if (active) View.VISIBLE else View.GONE
        }
    }

    private fun updateDescription() {
        val desc: TextView? = binding?.favouriteTextTwo
        desc?.let {
            val text: String
            // Favourite case: the group is shown; in the alt layout the list and this description
            // view are hidden, though their text is still set below.
            if (isFavourite) {

                binding?.favouriteGroup?.let {
                    AppUtils.visible(it, true)
                }

                if (useAltLayout) {
                    binding?.listLayout?.let {
                        AppUtils.visible(it, false)
                    }

                    binding?.favouriteTextTwo?.let {
                        AppUtils.visible(it, false)
                    }

                }

                // A non-empty, non-null identifierValue selects the edit text, while an empty
                // string or null selects the set text; e.g. "note" gives change_edit and "" gives
                // change_set.
                if (viewModel.identifierValue() != "") {
                    if (!viewModel.identifierValue().equals(null)) {
                        text = _stringHelper.getString(R.string.txt_add_to_favourites_change_edit)
                    } else
                        text = _stringHelper.getString(R.string.txt_add_to_favourites_change_set)
                } else
                    text = _stringHelper.getString(R.string.txt_add_to_favourites_change_set)
            } else {
                // Not a favourite: the group is hidden and the plain add description is used.
                binding?.favouriteGroup?.let {
                    AppUtils.visible(it, false)
                }
                text = _stringHelper.getString(R.string.txt_add_to_favourites_desc)
            }
            desc.text = text
        }
    }

    private fun updateButtonLabel() {
        val button: TextView? = binding?.favouriteTextFive
        button?.let {
            // Only isFavourite and useAltLayout together give the remove label; e.g.
            // isFavourite=true with useAltLayout=false still shows the add label.
            it.text = if (isFavourite && useAltLayout) _stringHelper.getString(R.string.txt_remove_from_favourites) else _stringHelper.getString(R.string.txt_add_to_favourites)

        }
    }

    private fun submitFavourite() {
        // Skipped entirely when no profile id was passed in.
        profileId?.let {
            // Trailing whitespace is trimmed before HTML decoding, so "Tom &amp; Co " is saved as
            // "Tom & Co".
            val fromValue = identifier?.trimEnd()
            // Flag 0 is the legacy HTML mode, so entities and tags in the identifier become plain
            // text before setProfile receives it.
            var value = Html.fromHtml(fromValue, 0).toString()
            viewModel.setProfile(it, value)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFavouriteBinding {
        // Inflated without the container, so the root view is not given the parent's layout
        // params.
        return FragmentFavouriteBinding.inflate(inflater)

    }

    /**
     * Supplied by the caller: onAdded receives the view model's identifier after action 99, and
     * onRemoved runs after action 97.
     */
    interface FavouriteCallback {
        fun onRemoved()

        fun onAdded(identifier: String)
    }

}
