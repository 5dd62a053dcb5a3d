/*
 * Shows a list of contacts in a RecyclerView and places a phone call to the one the user taps. The
 * list given to the constructor is bound once the view exists. A tap stores the item in
 * selectedContact, and the dial path then checks the CALL_PHONE permission: it calls at once if
 * granted, or asks through a launcher whose result reads the same stored item. One item type asks
 * for confirmation in a dialog before dialling.
 */
package contactview

import androidx.lifecycle.LiveData
import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContactsViewBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject

class ContactViewFragment3(
    private var contacts: ArrayList<ContactUiModel>? = null,
    private var filterType: Int? = null
) : HiltEducationViewModelFragment<ContactViewViewModel, ContactsViewBinding>() {
    /**
     * Set by the click listener before any permission request, because the permission result
     * arrives later and dials whatever is stored here.
     */
    private var selectedContact: ContactUiModel? = null
    private var contactAdapter: ContactAdapter? = null
    @Inject
    lateinit var stringHelper: StringHelper
    /**
     * Chooses by itemType: 7, 9 and 11 dial at once, 10 first shows a yes/no dialog and dials only
     * on yes, and any other value is ignored. Every dialling branch stores the item before
     * dialling.
     */
    private val contactListener: AdapterListener<ContactUiModel> =
        object : AdapterListener<ContactUiModel> {
            override fun onAdapterItemClicked(item: ContactUiModel) {
                if(item.itemType== 7) {
                    setSelectedContact(item)
                    dialSelectedContact()
                }else if(item.itemType== 10){
                    setSelectedContact(item)
                    AlertDialog.Builder(context)
                        .setMessage(stringHelper.getString(R.string.txt_contact_number_of_user_rejected))
                        .setPositiveButton(
                            stringHelper.getString(R.string.txt_yes),
                            DialogInterface.OnClickListener { dialog, _ ->
                                dialSelectedContact()
                                dialog.dismiss()
                            })
                        .setNegativeButton(
                            stringHelper.getString(R.string.txt_chip_no),
                            DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                            })
                        .create()
                        .show()
                }else if(item.itemType== 9) {
                    setSelectedContact(item)
                    dialSelectedContact()
                }else if(item.itemType== 11){
                    setSelectedContact(item)
                    dialSelectedContact()
                }
            }
        }
    /**
     * With a null list nothing is touched and the layout's own visibility stays. An empty list
     * shows titleText and hides the list. Otherwise a fresh adapter over the same list object is
     * attached.
     */
    private fun updateContactList() {
        contacts?.let { contactIds ->
            if (contactIds.isEmpty()) {
                binding?.titleText?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.GONE
            } else {
                binding?.titleText?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
                contactAdapter = ContactAdapter(contactIds, contactListener)
                binding?.recyclerView?.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = contactAdapter
                }
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the fragment starts, which
     * registerForActivityResult requires; the callback receives whether the user granted the
     * permission.
     */
    private val callPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onCallPermissionResult(isGranted)
    }

    private fun requestCallPermissionOrCall() {
        val permission = Manifest.permission.CALL_PHONE

        // When already granted, the call goes out with no prompt and uses the stored item's title
        // as the number; otherwise the system prompt runs and onCallPermissionResult finishes the
        // job.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission already granted
            selectedContact?.let {
                dialNumber(it.title)
            }
        } else {
            // Request permission
            callPermissionLauncher.launch(permission)
        }
    }

    /**
     * On denial only an error message appears; on grant the stored contact is dialled, and nothing
     * happens if none is stored.
     */
    private fun onCallPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            selectedContact?.let {
                dialNumber(it.title)
            }
        } else {
            showMessage(getString(R.string.error_msg_permission_denied))
        }
    }


    /**
     * Builds a tel: URI from the raw string, e.g. "12345" gives tel:12345. ACTION_CALL starts the
     * call without a dialler screen, and a missing handler only logs the exception.
     */
    private fun dialNumber(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_CALL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
    /**
     * Drops the adapter along with the view, so the next onViewCreated builds a new one.
     */
    override fun onDestroyView() {
        contactAdapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Forces a fresh layout pass each time the fragment returns to the foreground.
        binding?.root?.requestLayout()
    }

    override fun getSessionState(): LiveData<Boolean>? = null
    override fun getViewModelClass() = ContactViewViewModel::class.java
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = ContactsViewBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateContactList()
    }

    private fun setSelectedContact(contactId: ContactUiModel) {
        this.selectedContact = contactId
    }

    /**
     * Every dial path goes through the permission check, so no call starts without CALL_PHONE.
     */
    private fun dialSelectedContact() {
        requestCallPermissionOrCall()
    }
}
