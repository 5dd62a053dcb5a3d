package com.renvofen.m4marry.ui.base

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.TopListsItem
import com.renvofen.m4marry.data.models.logout.MatchProfilesModel
import com.renvofen.m4marry.data.models.profiledetail.ProfileUiModel
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.royale.MessageDetail
import com.renvofen.m4marry.data.models.royale.ShortListed
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem
import com.renvofen.m4marry.ui.main.login.LoginActivity

/**
 * BaseViewModelFragment is a custom Fragment base class that provides:
 * - Automatic binding initialization using ViewBinding.
 * - Optional shared ViewModel across Activity and multiple fragments.
 * - Utility functions like loadImage, showToast, hideKeyboard, etc.
 */

abstract class BaseViewModelFragment<VM : ViewModel, B : ViewBinding> : Fragment() {
    /**
     * View binding instance for the fragment layout.
     * It becomes null in onDestroyView() to prevent memory leaks.
     */
    protected var binding: B? = null

    /**
     * ViewModel instance scoped to either the fragment or the parent activity.
     * Initialized in onCreate().
     */
    protected lateinit var viewModel: VM

    /**
     * If true, the fragment will use the ViewModel associated with the hosting Activity.
     * Otherwise, it will use its own fragment-scoped ViewModel.
     */
    private var useActivityViewModel: Boolean = false
    /**
     * Whether the fragment view is currently active (created and not yet destroyed).
     */
    private var active = true

    /**
     * Fragment navigator interface/class used for navigation between fragments.
     * Its type is generic to support various BaseActivity subclasses.
     */
    private var navigator:BaseActivity<*,*>?=null


    //Called when the fragment is first created. It initializes the ViewModel based on whether a shared
    //Activity-level ViewModel is required.
    @Suppress("LeakingThis")
    override fun onCreate(savedInstanceState: Bundle?) {
        // useActivityViewModel is read only here, so a later call to useActivityViewModel() does
        // not change the ViewModel already chosen.
        super.onCreate(savedInstanceState)
        // Use activity-level ViewModel if required, else use fragment-level
        viewModel = if (useActivityViewModel) {
            // The ViewModel is kept in the activity's store by class, so every fragment of that
            // activity asking for this class gets the same instance, and it outlives each
            // fragment.
            ViewModelProvider(
                this.requireActivity()
            ).get(getViewModelClass())
        } else {
            // This ViewModel is scoped to this fragment. It survives configuration changes and is
            // cleared when the fragment is finally destroyed.
            ViewModelProvider(this).get(getViewModelClass())
        }
    }


   //Inflates the view using ViewBinding.
   //•Returns the root view of the layout.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        active = true
        return binding?.root
    }


    //Called to clean up any resources held by the fragment's view.
//•Avoids memory leaks by clearing the binding reference.
    @CallSuper
    override fun onDestroyView() {
        binding = null
        // Set to false once the view is destroyed; isActive() reports this flag.
        active = false
        super.onDestroyView()
    }

    /**
     * Called just before the fragment is detached from its host activity.
     * Clears navigation reference to avoid memory leaks.
     */
    @CallSuper
    override fun onDetach() {
        // After detach, the navigation helpers and showToast do nothing because of the safe call
        // on navigator.
        navigator = null
        super.onDetach()
    }


    /**
     * Called immediately after onCreateView().
     * Observes the session state to detect if user is logged in/out.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the view exists because the session observer is tied to
        // viewLifecycleOwner.
        observeSession()
    }

    /**
     * Observes the session LiveData to navigate to login screen
     * if user is logged out.
     */
    private fun observeSession() {
        // A null session LiveData means this fragment does not react to logout.
        if (getSessionState() != null) {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not register it twice.
            getSessionState()?.observe(viewLifecycleOwner) {
                // Only false starts the login screen; true values are ignored.
                if (!it) {
                    LoginActivity.createIntent(this.requireContext()).apply {
                        // NEW_TASK with CLEAR_TASK ends the existing task, so pressing back from
                        // login cannot return to the screens that needed the session.
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
                    }.also {startActivity(it)}
                }
            }
        }
    }

    //Hides the keyboard.
    open fun hideKeyboard(view: View) {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard however it was opened. A view with no window token hides
        // nothing.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }



         //Loads an image from URL using Glide.
        //Also applies a header and reports success or failure to the callback.
    open fun loadImage(
        imageUrl: String,
        imageView: ImageView,
        placeHolder: Int,
        errorHolder: Int,
        callBack: ImageLoadCallback
    ) {
        // Every image request sends the mobile-referer header with the value true.
        val glideUrl = GlideUrl(
            imageUrl, LazyHeaders.Builder()
                .addHeader("mobile-referer", "true")
                .build()
        )
        Glide.with(requireContext())
            .load(glideUrl)
            .dontAnimate()
            .placeholder(placeHolder)
            .error(errorHolder)
            .listener(object : RequestListener<Drawable?> {
                // Returning false lets Glide go on to show the error drawable. The callback is
                // told after the stack trace is printed.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?,isFirstResource: Boolean):Boolean{
                    e?.printStackTrace()
                    callBack.onLoadFailed()
                    return false
                }
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean
                ):Boolean{
                    // Returning false lets Glide put the drawable into the view itself.
                    callBack.onLoadSucceeded()
                    return false
                }
            })
            .into(imageView)
    }



    //This method is designed to display a message to the user.
    //•On API level 31 and above the message is shown in a Snackbar
    //•Below that a Toast is used
    open fun showMessage(message: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Hide the keyboard using binding.root
            binding?.root?.let { hideKeyboard(it) }

            // Show the message in a Snackbar with up to 8 lines
            if (message != null) {
                val snackbar = binding?.let { Snackbar.make(it.root, message, Snackbar.LENGTH_SHORT) }
                val textView = snackbar?.view?.findViewById<TextView>(R.id.snackbar_text)
                textView?.maxLines = 8
                snackbar?.show()
            }
        } else {
            // Hide the keyboard using binding.root
            binding?.root?.let { hideKeyboard(it) }
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

         //Shows a toast message.
        //Ensures safe call to navigator (which may be null).
    open fun showToast(message:String?){
        // This delegates to the host activity and does nothing once the fragment is detached.
        navigator?.showToast(message)
    }

    /**
     * Whether the fragment view is currently active.
     */
    open fun isActive(): Boolean = active

    /**
     * Extracts IDs from various dynamic model types.
     * This function handles polymorphism by checking type and fetching corresponding ID.
     *
     * @param itemList A list containing any of the supported dynamic models.
     * @return A list of extracted IDs as Strings.
     */

    fun extractIds(itemList: List<Any>): ArrayList<String> {
        val extractedIds = arrayListOf<String>()
        extractedIds.clear()

        // Items of unsupported types, or with no usable id, are skipped. The result can be shorter
        // than the input, and its indices may not match the input's.
        itemList.forEach { item ->
            val id = when (item) {
                is MatchesItem ->
                    when {
                        // The first non-empty field wins, in this order. An item with a freeId
                        // yields no id and is dropped, even if other ids are set. Example: id null
                        // and profileId "42" gives "42".
                        item.freeId.isNullOrEmpty().not() -> ""
                        item.id.isNullOrEmpty().not() -> item.id ?: ""
                        item.profileId.isNullOrEmpty().not() -> item.profileId ?: ""
                        item.blockedId.isNullOrEmpty().not() -> item.blockedId ?: ""
                        item.holdId.isNullOrEmpty().not() -> item.holdId ?: ""
                        item.delId.isNullOrEmpty().not() -> item.delId ?: ""
                        else -> ""
                    }

                is TopListsItem -> item.topListId?.toInt()?.toString() ?: ""
                is ContactsViewedModel -> item.id
                is MatchProfilesModel -> item.id
                is SimilarProfilesModel-> item.userId
                is ProfileUiModel-> item.userId
                is ShortlistedItem-> item.profileId?: ""
                is ShortListed-> item.profileId?: ""
                is MessageDetail-> item.profileId?: ""
                else -> ""
            }

            if (id.isNotEmpty()) {
                extractedIds.add(id)
            }
        }

        return extractedIds
    }






    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity; any other host throws ClassCastException here.
        navigator = context as BaseActivity<*, *>
    }

    /**
     * Factory method to create a concrete binding instance.
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    /**
     * Provides the class type for ViewModel. Must be implemented by subclass.
     */
    abstract fun getViewModelClass(): Class<VM>
    /**
     * Returns a LiveData that indicates the session state.
     */
    abstract fun getSessionState(): LiveData<Boolean>?

    /**
     * Sets whether this fragment should use the shared ViewModel from the host Activity.
     */
    fun useActivityViewModel() {
        // Call this before the fragment reaches onCreate, for example before it is added, because
        // the flag is read only there.
        useActivityViewModel = true
    }

    /**
     * Navigates back to the previous fragment in the back stack.
     */
    fun goBack() {
        navigator?.previousFragment()
    }
    /**
     * Adds a new fragment on top of the current one, without removing the current one.
     */
    fun addFragmentWithBack( targetFragment: Fragment, containerId: Int) {
        navigator?.addFragmentWithBackAction(targetFragment, containerId)
    }

    /**
     * Replaces the current fragment entirely with a new fragment, with back stack handling.
     */
    fun replaceFragmentWithBack( targetFragment: Fragment, containerId: Int) {
        navigator?.replaceFragmentWithBackAction(targetFragment, containerId)
    }

    /**
     * Replaces the current fragment with a new fragment.
     */
    fun replaceFragment(targetFragment: Fragment, containerId: Int) {
        navigator?.replaceFragment(targetFragment, containerId)
    }

    /**
     * If the target fragment already exists in the back stack, bring it to front.
     * Otherwise, replace the current fragment with the target.
     */
    fun bringToFrontOrReplace(targetFragment: Fragment, containerId: Int) {
        navigator?.bringToFrontOrReplaceFragment(targetFragment, containerId)
    }




}
