/*
 * Shows a profile's contact view: a status header, a row of four tab chips and a ViewPager2 of
 * contact pages built from a map the view model publishes. The status model, a source string and a
 * start page arrive through constructors, and onViewCreated binds them, registers observers and
 * calls setupContactsData. Each emission of contactsByTabLiveData rebuilds the pager, the tab row
 * and a page-change callback. Tab taps and page swipes both go through selectTab, which keeps
 * chips and pager in step. Action codes close the screen or open SubscriptionActivity, and view
 * teardown posts a fragment result.
 */
package contactview

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ContactViewBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactInfoFragment:HiltContactViewFragment<ContactViewViewModel, ContactViewBinding> {

    /**
     * Hilt injects this when the fragment attaches, so it is ready before setupContactsViewPager
     * reads tab labels through it.
     */
    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * These fields are set only by the secondary constructors and are not put in arguments. An
     * instance made by the no-arg constructor has null source and status and start page 0, so it
     * skips package text, setupContactsData and tracking.
     */
    private var source: String? = null
    private var status: ContactViewStatusUiModel?=null
    private var tabAdapter: TabIndicatorAdapter?=null
    private var pagerAdapter:ContactPagerAdapter?=null
    private var startPosition:Int = 0

    /**
     * Unlike the two-argument constructor, this one also sets the page the pager jumps to after
     * setup.
     */
    constructor(source: String?, model: ContactViewStatusUiModel?, startPosition: Int) : this() {
        this.source = source
        this.status = model
        this.startPosition = startPosition
    }

    constructor(source: String?, contactStatus: ContactViewStatusUiModel) : this() {
        this.source = source
        this.status = contactStatus
    }

    constructor() : super()


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContactViewBinding {
        return ContactViewBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<ContactViewViewModel> {
        return ContactViewViewModel::class.java
    }

    override fun getSessionState(): LiveData<Boolean> {
       return viewModel.sessionLiveData
    }

    private fun createTabAdapter(items:ArrayList<CommonKeyValueImageModel>):TabIndicatorAdapter{
        // The action value is used as the tab position: it drives both selectTab and the pager's
        // smooth scroll, and the pager's onPageSelected then selects the same tab again.
        return TabIndicatorAdapter(items, object : AdapterListener<CommonKeyValueImageModel>{
            override fun onAdapterAction(item: CommonKeyValueImageModel, action: Int) {
                super.onAdapterAction(item, action)
                selectTab(action, item)
               binding?.viewPager?.setCurrentItem(action, true)
            }

            override fun onAdapterItemClicked(item: CommonKeyValueImageModel) {}
        })
    }

    override fun onDestroyView() {
        // Runs on every view teardown, not only on back navigation, and tells the listener on
        // request_key that back_press_key is true.
        setFragmentResult("request_key", bundleOf("back_press_key" to true))
        tabAdapter = null
        pagerAdapter = null
        // The pager's adapter is detached before super so the destroyed view no longer points at
        // it.
        binding?.viewPager?.adapter = null
        super.onDestroyView()
    }

    private fun openSubscription(){
        trackEvent("Clicked Subscription (Mobile Profile)")
        startActivity(Intent(context, SubscriptionActivity::class.java))
    }


    /**
     * The spans cover only the value part, starting after the name and its separating space. For
     * packageName "Gold" and packageVal "3 months", the text is "Gold 3 months" (13 chars), and
     * the grey 0.8-size span runs from 5 to 13. An empty value gives a zero-length span at the
     * end.
     */
    private fun bindPackageText(model:ContactViewStatusUiModel){
        val firtStr = model.packageName
        val secondStr = model.packageVal
        val builder = SpannableStringBuilder("$firtStr $secondStr")
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),  R.color.text_color_grey)), firtStr.length+1, ("$firtStr $secondStr").length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(RelativeSizeSpan(0.8f), firtStr.length+1, ("$firtStr $secondStr").length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding?.statusText?.setText(builder, TextView.BufferType.SPANNABLE)
    }


    /**
     * Runs on every map emission, so each time it creates a new pager adapter and a fresh tab list
     * with the first tab selected, and registers another page-change callback.
     */
    private fun setupContactsViewPager(map:HashMap<Int, ArrayList<ContactUiModel>>){

        // Needs status with a non-null contactViewDto, or the !! throws. Pages live in the child
        // fragment manager and follow the view lifecycle.
        pagerAdapter = childFragmentManager.run {
            ContactPagerAdapter(this, map, status?.contactViewDto!!, viewLifecycleOwner.lifecycle)
        }
        binding?.viewPager?.adapter = pagerAdapter


        // The tab list order is what ties tabs to pager positions: tapping tab i scrolls to page
        // i, and selecting page i marks tab i.
        val contacts = stringHelper.getString(R.string.txt_contact)
        val companies = stringHelper.getString(R.string.txt_company)
        val families = stringHelper.getString(R.string.txt_family)
        val references = stringHelper.getString(R.string.txt_references)

        val tabItems = ArrayList<CommonKeyValueImageModel>()
        tabItems.addAll(buildTabItems(contacts, companies, families, references))

        // buildTabItems always returns four items, so index 0 and size-1 both exist.
        tabItems[0].isSelected = true
        tabItems[tabItems.size-1].isLastItem = true

        tabAdapter = createTabAdapter(tabItems)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabAdapter
        }

        binding?.viewPager?.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The size check only skips an empty tab list; position is used directly as an
                // index into the tabs.
                val size = tabAdapter?.getItems()?.size?:0
                if(size>0){
                    val item = tabAdapter?.getItems()?.get(position)
                    selectTab(position, item!!)
                }
            }
        })

        // jump to the requested start page once the pager has settled
        lifecycleScope.launch {
            // The coroutine follows the fragment lifecycle, not the view's, so binding?. covers a
            // view destroyed during the wait; with the default startPosition 0 the pager stays on
            // the first page.
            delay(500)
            binding?.viewPager?.setCurrentItem(startPosition, true)
        }

    }

    /**
     * Each model gets its label as both of its first two values plus an icon; selectTab later
     * compares these models by fieldValue.
     */
    private fun buildTabItems(contacts: String, companies: String, families:String, reference:String):Collection<CommonKeyValueImageModel>{
        val list = ArrayList<CommonKeyValueImageModel>()
        list.add(CommonKeyValueImageModel(contacts, contacts, R.drawable.ic_contacts_contact_view))
        list.add(CommonKeyValueImageModel(companies, companies, R.drawable.ic_company_contact_view))
        list.add(CommonKeyValueImageModel(families, families, R.drawable.ic_family_contact_view))
        list.add(CommonKeyValueImageModel(reference, reference, R.drawable.ic_reference))
        return list
    }

    /**
     * Selection is by fieldValue, not by position, so every tab whose fieldValue equals the item's
     * is marked; position is only used to scroll the tab row.
     */
    private fun selectTab(position:Int, item:CommonKeyValueImageModel){
         tabAdapter?.getItems()?.let {
             for(tab in it){
                 tab.isSelected = (tab.fieldValue==item.fieldValue)
             }
         }
         tabAdapter?.notifyDataSetChanged()
        binding?.recyclerView?.smoothScrollToPosition(position)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        binding?.contactViewStatus = status

        // When getIsRoyale is true, the package, location and detail rows and their dividers are
        // hidden; otherwise the layout's own visibility stands.
        if(viewModel.getIsRoyale()){
            binding?.divider2?.let { AppUtils.visible(it, false) }
            binding?.statusText?.let { AppUtils.visible(it, false) }
            binding?.locationText?.let { AppUtils.visible(it, false) }
            binding?.detailText1?.let { AppUtils.visible(it, false) }
            binding?.detailText2?.let { AppUtils.visible(it, false) }
            binding?.divider3?.let { AppUtils.visible(it, false) }
        }


        observeContactMap()
        observeActions()

        status?.let {
            bindPackageText(it)
            // Both observers are in place before this call, so values the view model posts in
            // response are observed; contactViewDto is asserted non-null here too.
            viewModel.setupContactsData(it.contactViewDto!!, it.showContacts, it.welneZoMessage)
        }

        source?.let {
            LensTracker.trackCommunicationEvent(this, "Viewed Contact Details", it)
        }
    }

    private fun observeActions(){
        viewModel.actionLiveData.observe(viewLifecycleOwner){
            // LiveData also delivers while STARTED; this check drops any action that arrives
            // outside RESUMED rather than holding it, and codes other than 999 and 6 are ignored.
            if(viewLifecycleOwner.lifecycle.currentState==Lifecycle.State.RESUMED){
                // 999 closes the screen, 6 opens the subscription screen
                when(it){
                    999 -> {
                        goBack()
                    }

                    6 -> {
                        openSubscription()
                    }
                }
            }
        }
    }

    private fun observeContactMap(){
        // Every emission rebuilds the pager from scratch instead of updating the existing adapter.
        viewModel.contactsByTabLiveData.observe(viewLifecycleOwner){
            setupContactsViewPager(it)
        }
    }



    /**
     * Generic events are reported with this fragment as the first argument.
     */
    private fun trackEvent(action: String) {
        LensTracker.trackGenericEvent(this, action)
    }

}
