/*
 * Shows the support options supplied by the view model as a list and turns a tap on an option into
 * a phone dial, a WhatsApp chat, an email chooser or an info dialog. onCreate obtains the view
 * model, then onViewCreated binds it, fills the subheading, starts observing the options and makes
 * the heading close the screen. Each emitted option list goes to setupOptionList, which builds a
 * fresh adapter whose listener picks the action from the option's image resource id. Analytics is
 * set in onViewCreated, so events can only be logged after that.
 */
package app.support2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SupportFragmentBinding
import app.dialogs.InfoDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.support.SupportOptionModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.support.SupportViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject

class SupportFragment : SupportHiltFragment<SupportFragmentBinding> {
    /**
     * Stays null when no activity is attached at onViewCreated; every logEvent call goes through
     * ?. so events are then skipped.
     */
    private var analytics: FirebaseAnalytics? = null
    private lateinit var viewModel: SupportViewModel
    /**
     * Only the String? constructor changes this, and a null argument leaves it empty, so an
     * instance made with the no-argument constructor shows an empty subheading.
     */
    private var initialText=""

    /**
     * Used only for the toast shown when the WhatsApp link cannot be opened.
     */
    @Inject
    lateinit var _stringHelper: StringHelper

    constructor() : super()

    constructor(initialText: String?) : this() {
        if (initialText != null) {
            this.initialText = initialText
        }
    }


    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): SupportFragmentBinding {
        // The container is not passed, so the root view is inflated without parent layout params.
        return SupportFragmentBinding.inflate(inflater)
    }

    /**
     * Creates the [SupportViewModel]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes of the fragment but not its removal.
        viewModel = ViewModelProvider(this).get(SupportViewModel::class.java)

    }
    /**
     * Send mail
     */
    fun sendEmail(mailSubject : String, mailContent : String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailSubject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, mailContent)
        try {
            // When no app can handle the chooser, ActivityNotFoundException is caught and reported
            // as a toast instead of crashing.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.txt_send_mail)))
        } catch (ex: ActivityNotFoundException) {
            showToast(getString(R.string.txt_share_no_email))
        }
    }

    /**
     * Binds the view model and the views
     * @param view the created view
     * @param savedInstanceState previous bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics = activity?.let { FirebaseAnalytics.getInstance(it) }
        binding?.setViewModel(viewModel)
        binding?.subheadingText?.text = initialText
        observeOptions()
        // The heading acts as the close control; singleClickListener is brought into scope by
        // with(AppUtils).
        binding?.headingText?.let { headingText ->
            with(AppUtils) {
                headingText.singleClickListener {
                    onCloseClicked(it)
                }
            }
        }
    }

    /**
     * Observes the support options
     */
    private fun observeOptions() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each new list
        // replaces the whole adapter.
        viewModel.options.observe(viewLifecycleOwner) {
            setupOptionList(it)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun setupOptionList(options: ArrayList<SupportOptionModel>) {
        val listener = object : AdapterListener<SupportOptionModel> {
            override fun onAdapterAction(
                item: SupportOptionModel,
                position: Int
            ) {
                // The option kind is decided by comparing imageId with drawable resource ids; an
                // option matching none of the four branches does nothing when tapped.
                if (R.drawable.ic_mobile_no == item.imageId) {
                    // fieldDesc is compared with localized string resources, so a description that
                    // differs from the current locale's text still dials but logs no event.
                    if (item.fieldDesc == getString(R.string.kerala)) {
                        analytics?.logEvent("Support_Call_Kerala_general", null)
                    } else if (item.fieldDesc == getString(R.string.tamil)) {
                        analytics?.logEvent("Support_Call_Tamil_general", null)
                    } else if (item.fieldDesc == getString(R.string.telgu)) {
                        analytics?.logEvent("Support_Call_Telugu_general", null)
                    } else if (item.fieldDesc == getString(R.string.kannda)) {
                        analytics?.logEvent("Support_Call_Kannada_general", null)
                    }
                    val intent = Intent(Intent.ACTION_VIEW)
                    // fieldName holds the number; ACTION_VIEW with a tel: URI opens the dialer
                    // rather than placing the call.
                    intent.data = Uri.parse("tel:" + item.fieldName)
                    startActivity(intent)
                    dismiss()
                } else if (R.drawable.ic_whatapp_icon == item.imageId) {
                    // The phone parameter is fieldName with "+91" prepended and the text is fixed,
                    // e.g. fieldName "9876543210" gives phone=+919876543210&text=hi.
                    val uri: Uri = Uri.parse(
                        java.lang.String.format(
                            "https://api.whatsapp.com/send?phone=%s&text=%s","+91"+ item.fieldName,"hi"
                        )
                    )
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    // Any failure to launch the link shows the same install toast.
                    try {
                        activity?.startActivity(intent)
                    }
                    catch (e: PackageManager.NameNotFoundException) {
                        showToast(_stringHelper.getString(R.string.text_whatsapp_install))
                    }catch (ex: ActivityNotFoundException) {
                        showToast(_stringHelper.getString(R.string.text_whatsapp_install))
                    } catch (ex: Exception) {
                        showToast(_stringHelper.getString(R.string.text_whatsapp_install))
                    }


                }else if (R.drawable.ic_support_mail == item.imageId) {
                    analytics?.logEvent("Support_Email_general", null)
                    // Subject and body are left empty for the user to fill in.
                    sendEmail("","")
                }else if (R.drawable.ic_butterfly_cropped == item.imageId) {
                    // True only when profileId and motherTongue are both non-null and non-empty; a
                    // null value still reaches the dialog as the string "null" via toString.
                    val isHavingData=(viewModel.profileId!=null && viewModel.profileId!=""&& viewModel.motherTongue!=null && viewModel.motherTongue!="")
                    val dialogFragment = InfoDialogFragment(isHavingData,viewModel.profileId.toString(),viewModel.motherTongue.toString())
                    val ft: FragmentManager = requireActivity().supportFragmentManager
                    // Shown on the activity's fragment manager with tag "dialog".
                    dialogFragment.show(ft, "dialog")
                }
            }

            // Plain item clicks are ignored; only onAdapterAction triggers an action.
            override fun onAdapterItemClicked(item: SupportOptionModel) {
            }


        }
        val adapter = SupportOptionAdapter(options, listener)
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
    }

}
