/*
 * Shows family contact details as three lists, each a ContactAdapter over a backing list the
 * fragment owns. The ContactInfoDto and an int key arrive through fragment arguments in onCreate.
 * Once the view exists, the adapters are built, five view-model LiveData streams are observed, and
 * processFamilyDetails is handed the DTO. Three streams replace the visible lists. Two only refill
 * the sibling and relative pools, which go to the view model when a load-more row is tapped, and
 * the result is appended to the contact or address list.
 */
package contactview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FamilyItemBinding

@AndroidEntryPoint
class ContactDetailFragment : HiltProfileViewModelFragment<ContactViewViewModel, FamilyItemBinding>() {

    /**
     * Created in setupAdapters and cleared in onDestroyView, so the fragment holds no adapter past
     * its view; every use goes through ?. for that reason.
     */
    private var headerAdapter:ContactAdapter? = null
    private var contactAdapter:ContactAdapter? = null
    private var addressAdapter:ContactAdapter? = null

    private var contactInfo: ContactInfoDto?=null

    private var viewKey:Int = 0

    /**
     * The fragment owns these lists and hands them by reference to the adapters, so they outlive a
     * destroyed view; each is changed in place and then followed by notifyDataSetChanged.
     */
    private val headerItems = ArrayList<ContactUiModel>()
    private val contactItems = ArrayList<ContactUiModel>()
    private val addressItems = ArrayList<ContactUiModel>()

    /**
     * Never shown directly: siblings is filled from moreSistersLiveData and relatives from
     * moreBrothersLiveData, and they are only passed to loadMoreSisters or loadMoreBrothers on a
     * load-more tap.
     */
    private val siblings = ArrayList<ContactInfoDto.Sibling>()
    private val relatives = ArrayList<ContactInfoDto.Sibling>()

    override fun getViewModelClass(): Class<ContactViewViewModel> {
        return ContactViewViewModel::class.java
    }

    override fun getSessionState(): LiveData<Boolean>? {
        return null
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FamilyItemBinding {
        return FamilyItemBinding.inflate(inflater)
    }

    /**
     * Both keys are optional: without contact_info nothing is sent to the view model, and without
     * key viewKey stays 0; the key names must match those written by newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if(args!=null){
            if(args.containsKey("contact_info")){
                contactInfo = args.getParcelable("contact_info")
            }

            if(args.containsKey("key")){
                viewKey = args.getInt("key")
            }
        }
    }

    /**
     * The item lists are not cleared here; they survive until the observers of the next view clear
     * and refill them.
     */
    override fun onDestroyView() {
        headerAdapter = null
        contactAdapter = null
        addressAdapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        binding?.root?.requestLayout()
    }


    /**
     * setupAdapters runs first so the observers' notify calls reach real adapters and the binding
     * already holds them; all observers are registered before processFamilyDetails is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapters()
        observeHeaders()
        observeContacts()
        observeAddresses()
        observeRelatives()
        observeSiblings()

        contactInfo?.let {
           viewModel.processFamilyDetails(it)
       }
    }

    private fun observeContacts(){
        // Each emission replaces the list instead of appending, so a value LiveData redelivers to
        // a new view's observer does not duplicate rows.
        viewModel.brothersContactsLiveData.observe(viewLifecycleOwner){
            contactItems.clear()
            contactItems.addAll(it)
            contactAdapter?.notifyDataSetChanged()
        }
    }

    private fun observeHeaders(){
        viewModel.familyContactsLiveData.observe(viewLifecycleOwner){
            headerItems.clear()
            headerItems.addAll(it)
            headerAdapter?.notifyDataSetChanged()
        }
    }

    private fun observeRelatives(){
        // No adapter is notified here: relatives is only read when the contact list's load-more
        // row is tapped.
        viewModel.moreBrothersLiveData.observe(viewLifecycleOwner){
            relatives.clear()
            relatives.addAll(it)
        }
    }

    private fun observeSiblings(){
        viewModel.moreSistersLiveData.observe(viewLifecycleOwner){
            siblings.clear()
            siblings.addAll(it)
        }
    }

    private fun observeAddresses(){
        viewModel.sistersContactsLiveData.observe(viewLifecycleOwner){
            addressItems.clear()
            addressItems.addAll(it)
            addressAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * An empty result leaves the list and adapter untouched; otherwise the new rows go after the
     * existing ones, including the tapped load-more row, which is not removed here.
     */
    private fun appendContacts(results: ArrayList<ContactUiModel>){
        if(results.isNotEmpty()){
            contactItems.addAll(results)
            contactAdapter?.notifyDataSetChanged()
        }
    }

    private fun appendAddresses(results: ArrayList<ContactUiModel>){
        if(results.isNotEmpty()) {
            addressItems.addAll(results)
            addressAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * Only the contact and address adapters get a click listener, and in each any itemType other
     * than 5 does nothing; secondViewModel receives the header adapter, firstViewModel the contact
     * adapter and thirdViewModel the address adapter.
     */
    private fun setupAdapters(){
        headerAdapter = ContactAdapter(headerItems)
        contactAdapter = ContactAdapter(contactItems, object :AdapterListener<ContactUiModel>{
            override fun onAdapterItemClicked(item: ContactUiModel) {
                // item type 5 is the "load more" row
                when(item.itemType){
                   5 -> {appendContacts(viewModel.loadMoreBrothers(relatives))}
                }
            }
        })

        addressAdapter = ContactAdapter(addressItems, object : AdapterListener<ContactUiModel>{
            override fun onAdapterItemClicked(item: ContactUiModel) {
                when(item.itemType){
                    5 -> {appendAddresses(viewModel.loadMoreSisters(siblings))}
                }
            }
        })

        binding?.secondViewModel = headerAdapter
        binding?.firstViewModel = contactAdapter
        binding?.thirdViewModel = addressAdapter
    }

    companion object{

        /**
         * Writes the same two keys that onCreate reads; the DTO must be Parcelable to go into the
         * Bundle.
         */
        fun newInstance(_contactInfo: ContactInfoDto,  key:Int):ContactDetailFragment{
            val fragment = ContactDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("contact_info", _contactInfo)
            bundle.putInt("key", key)
            fragment.arguments = bundle
            return fragment
        }
    }
}
