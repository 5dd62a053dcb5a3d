/*
 * Shows how a profile's preferences match and handles the contact-viewing flow for it.
 * onViewCreated binds the view model, subscribes to its action, match, list, contact-status and
 * message LiveData, and then asks it to prepare the match data from the constructor arguments.
 * Each emission drives the screen: the UI model goes into the binding, each list becomes a new
 * adapter, action codes open dialogs or navigate, and contact status opens either a dialog or
 * ContactInfoFragment. Action, contact-status and message handlers act only while the view is
 * RESUMED, and destroying the view posts a fragment result.
 */
package app.albeto

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.databinding.FragmentPreferencesMatchBindingBase as PreferencesMatchFragmentBinding
import app.dialogs.DialogUtils
import app.royal.support.RoyalSupportFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNor
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.preferences.PreferencesMatchItem
import com.renvofen.m4marry.data.models.profiledetail.preferences.PreferencesMatchUiModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.profiledetail.preferences.PreferencesMatchViewModel
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import contactview.ContactViewFragment
import contactview.ContactInfoFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PreferenceMatchFragment:HiltBaseFragment<PreferencesMatchViewModel,PreferencesMatchFragmentBinding>{

    @Inject
    lateinit var _stringHelper: StringHelper

    /**
     * These are set only by the argument constructor. After the no-argument constructor, nameOrId,
     * preference and profileId stay null, and onViewCreated never calls preparePreferencesMatch.
     */
    private var nameOrId: String?=null
    private var preference: IxbeNor?=null
    /**
     * Readable from outside but assignable only inside this class.
     */
    var profileId: String?=null
        private set
    private var profileDto: ProfileDto?=null
    private var subscribed: Boolean=false
    private var shortlisted: Boolean=false
    private var motherTongue: String=""
    private var adapter:PreferenceMatchAdapter?=null

    override fun getViewModelClass(): Class<PreferencesMatchViewModel> =PreferencesMatchViewModel::class.java

    override fun getSessionState(): LiveData<Boolean> {
        return viewModel.sessionLiveData
    }

    constructor():super()

    constructor(nameOrId:String,preference:IxbeNor,profileId:String,profileDto: ProfileDto?,subscribed:Boolean=false,shortlisted: Boolean=false,motherToungue: String=""):this(){
        this.nameOrId=nameOrId
        this.preference=preference
        this.profileId=profileId
        this.profileDto=profileDto
        this.subscribed=subscribed
        this.shortlisted=shortlisted
        this.motherTongue=motherToungue
    }

    /**
     * Only royal users get the shared drawable on the status bar, content view and toolbar; other
     * users keep the layout's backgrounds, and nothing changes while binding or context is null.
     */
    private fun applyRoyalBackground( ) {
        if(viewModel.isRoyalUser){

            binding?.statusBar?.background=context?.getDrawable(R.drawable.bg_royal_status_bar_bg)
            binding?.contentView?.background=context?.getDrawable(R.drawable.bg_royal_status_bar_bg)

            binding?.toolbar?.background=context?.getDrawable(R.drawable.bg_royal_status_bar_bg)
        }
    }

    /**
     * Example: a royal user who is not subscribed while the royal plan is active gets the
     * subscribe dialog; a subscribed royal user who has not shortlisted gets the shortlist
     * message; a non-royal user always reaches contactViews, whatever shortlisted holds.
     */
    private fun onContactClicked() {
        if ( viewModel.royalPlanActive &&
            !subscribed && viewModel.isRoyalUser) {
            showSubscribeDialog()
        } else {
            if(viewModel.isRoyalUser) {
                if(shortlisted) {
                    viewModel.contactViews()
                } else {
                    showMessageDialog(getString(R.string.this_profile_should_be_shortlisted))
                }
            } else {
                viewModel.contactViews()
            }
        }
    }

    private fun showSubscribeDialog(){
        val fragment= RoyalSupportFragment()

        // Shown on the activity's fragment manager under the tag "subscribe", not on this
        // fragment's child manager.
        fragment.show(requireActivity().supportFragmentManager,"subscribe")
    }

    private fun openSubscription() {
        trackEvent("Clicked Subscription (Mobile Profile)")
        startActivity(Intent(activity, SubscriptionActivity::class.java))
    }

    /**
     * Events that arrive while the view is not RESUMED are dropped, and null or unlisted codes do
     * nothing. 999 goes back, 1 runs the contact gating, and 2 and 3 offer subscription.
     */
    private fun handleActionEvent(action:Int?){
        if(viewLifecycleOwner.lifecycle.currentState==Lifecycle.State.RESUMED){
            when(action){
                999->{
                    goBack()
                }
                1->{
                    onContactClicked()
                }
                2->{
                    showConfirmDialog(_stringHelper.getString(R.string.txt_subscribe_to_view_contact_details),_stringHelper.getString(R.string.txt_yes),_stringHelper.getString(R.string.txt_chip_no));
                }
                3->{
                    // The view model's pendingMessage is joined to the subscribe text with one
                    // space.
                    showConfirmDialog(viewModel.pendingMessage+" "+getString(R.string.txt_subscribe_to_view_contact_profile),
                        _stringHelper.getString(R.string.txt_yes),_stringHelper.getString(R.string.txt_chip_no))
                }
            }
        }
    }

    private fun handleMessage(message:String){
        if(viewLifecycleOwner.lifecycle.currentState==Lifecycle.State.RESUMED){
            showMessage(message)
        }
    }

    /**
     * Each emitted list gets a fresh adapter, which the layout receives through the binding's
     * callbacks variable; row clicks do nothing here.
     */
    private fun setupAdapter(list:ArrayList<PreferencesMatchItem>){
        adapter=PreferenceMatchAdapter(list,object : AdapterListener<PreferencesMatchItem> {
            override fun onAdapterItemClicked(item: PreferencesMatchItem) {
            }
        })

        binding?.callbacks=adapter
    }

    /**
     * When showRemaining is true, a confirming dialog comes first. Otherwise ContactInfoFragment
     * goes straight into fragment_container with back navigation. Either way nothing opens while
     * profileId is null.
     */
    private fun handleContactStatus(model: ContactViewStatusUiModel) {
        if(viewLifecycleOwner.lifecycle.currentState==Lifecycle.State.RESUMED){
            if(model.showRemaining){
                showContactDialog(model)
            }else {
                    profileId?.apply {
                        addFragmentWithBack(ContactInfoFragment(this,model),R.id.fragment_container)
                    }
            }
        }
    }

    /**
     * Plain OK dialog, used here for the shortlist requirement.
     */
    private fun showMessageDialog(message:String){
        val builder= AlertDialog.Builder(context)

        builder.setMessage(message)
            .setPositiveButton(getString(R.string.txt_btn_ok)) { di, which -> di.dismiss() }.show()
    }

    private fun showContactDialog(model: ContactViewStatusUiModel){
        val callback=object:ContactViewFragment.ContactViewCallback{
            override fun onActionRequested() {}

            override fun onStatusReady(contactInfo: ContactViewStatusUiModel) {
                profileId?.apply {
                  addFragmentWithBack(ContactInfoFragment(this,contactInfo),R.id.fragment_container)
                }
            }
        }

        // ContactInfoFragment receives the status passed back by the dialog, not the original
        // model.
        profileId?.apply {
            // Held by the child fragment manager, so the dialog belongs to this fragment rather
            // than the activity.
            val dialog= ContactViewFragment(callback,this@apply,model)
            dialog.show(childFragmentManager,"")
        }
    }

    private fun showConfirmDialog(message: String, posText: String, negText:String){
        // The positive button dismisses the dialog and then opens subscription, which records a
        // tracking event before starting SubscriptionActivity. The negative button only dismisses.
        DialogUtils.showConfirmDialog(requireContext(),message,posText,negText,object: DialogUtils.ConfirmCallback {
            override fun onPositive(dialogInterface: DialogInterface) {
                dialogInterface.dismiss()
                openSubscription()
            }

            override fun onNegative(dialogInterface: DialogInterface) {
                dialogInterface.dismiss()
            }

        })
    }

    override fun onDestroyView() {
        // This result is posted each time the view is destroyed, so a listener for "request_key"
        // hears about it whenever this screen's view goes away.
        setFragmentResult("request_key", bundleOf("back_press_key" to true))
        // Drops the adapter reference along with the view; the next list emission builds a new
        // one.
        adapter =null;
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyRoyalBackground()
        binding?.viewModel =viewModel
        observeActions()
        observeMatches()
        observeItems()
        observeContactStatus()
        observeMessages()

        // Preparation runs only when name, preference and id are all non-null; profileDto may be
        // null and is passed on unchanged.
        nameOrId?.let { name ->
            preference?.let { pref ->
                profileId?.let { id ->
                    viewModel.preparePreferencesMatch(name,pref,id,profileDto,subscribed)
                }
            }
        }
    }

    private fun observeActions(){
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        viewModel.actionLiveData.observe(this.viewLifecycleOwner,this::handleActionEvent)
    }

     private fun observeMessages(){
         viewModel.messagesLiveData.observe(viewLifecycleOwner,this::handleMessage)
     }

    private fun observeMatches(){
        viewModel.matchUiLiveData.observe(this.viewLifecycleOwner,this::renderMatches)
    }

    private fun renderMatches(model:PreferencesMatchUiModel){
        // The layout reads the whole match UI model from the binding, so each emission replaces
        // what is shown.
        binding?.uiModel=model
    }

    private fun observeItems(){
        viewModel.matchesLiveData.observe(this.viewLifecycleOwner,this::setupAdapter)
    }

     private fun observeContactStatus(){
         viewModel.contactStatusLiveData.observe(this.viewLifecycleOwner,this::handleContactStatus)
     }

    private fun trackEvent(eventName: String) {
        LensTracker.trackGenericEvent(this,eventName)
    }

    /**
     * The binding is inflated without a parent container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PreferencesMatchFragmentBinding =PreferencesMatchFragmentBinding.inflate(inflater)


}
