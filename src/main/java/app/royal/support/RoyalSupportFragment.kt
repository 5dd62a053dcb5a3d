/*
 * Shows a list of support options and turns an option's action into an email chooser, a phone dial
 * or a feedback dialog. The option list and profile data come from a view model shared through the
 * host activity. onViewCreated wires the title click, builds the list, then binds the expiry date,
 * and each step does nothing while binding is null.
 */
package app.royal.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.support.SupportOptionModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.royalPackage.RoyalSupportViewModel
import com.renvofen.m4marry.util.AppUtils
import app.databinding.RoyalPackageBottomSheetBinding
import app.dialogs.InfoDialogFragment

class RoyalSupportFragment : BaseFragment<RoyalPackageBottomSheetBinding>() {

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for it gets this same
     * instance.
     */
    private val viewModel: RoyalSupportViewModel by activityViewModels()

    private fun callSupport(model: SupportOptionModel) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The option's fieldName becomes the number in a tel: URI, which the view intent hands to
        // a dialer app before the sheet is dismissed.
        intent.data = Uri.parse("tel:${model.fieldName}")
        startActivity(intent)
        dismiss()
    }

    private fun showFeedbackDialog() {
        // The flag is true only when profileId and motherTongue are both non-empty; the values
        // still pass through toString, so a null arrives as the text "null".
        val showDialog = !viewModel.profileId.isNullOrEmpty() &&
                viewModel.motherTongue.isNullOrEmpty().not()
        InfoDialogFragment(
            showDialog,
            viewModel.profileId.toString(),
            viewModel.motherTongue.toString()
        ).show(requireActivity().supportFragmentManager, "dialog")
    }

    private fun sendEmail(subject: String, text: String) {
        // Create the intent
        val intent = Intent(Intent.ACTION_SEND)
        // This MIME type steers the chooser toward email apps.
        intent.type = "message/rfc822"

        // Add extra data to the intent
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // With no app able to take the intent, the start fails, and a message is shown instead.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.txt_send_mail)))
        } catch (ex: ActivityNotFoundException) {
            showMessage(getString(R.string.txt_share_no_email))
        }
    }

    private fun setupOptionList() {
        val adapter =
            SupportOptionAdapter(viewModel.getSupportOptions(), object : AdapterListener<SupportOptionModel> {
                override fun onAdapterItemClicked(item: SupportOptionModel) {}

                override fun onAdapterAction(item: SupportOptionModel, position: Int) {
                    // The option's drawable id picks the action, so an image other than these
                    // three does nothing; plain item clicks are ignored.
                    when (item.imageId) {
                        R.drawable.ic_support_mail -> {
                            sendEmail("", "")
                        }

                        R.drawable.ic_mobile_no -> {
                            callSupport(item)
                        }

                        R.drawable.ic_butterfly_cropped -> {
                            showFeedbackDialog()
                        }

                        else -> {}
                    }
                }
            })
        binding?.packagesList?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupOptionList()
        bindViewModelData()
    }

    private fun bindViewModelData() {
        // The expiry date from the view model is handed to the layout through setPackageName.
        binding?.setPackageName(viewModel.getRoyalExpiryDate())
    }

    private fun setupClickListeners() {
        binding?.titleText?.let { titleText ->
            AppUtils.singleClickListener(titleText) {
                dismiss()
            }
        }
    }

    /**
     * No parent is passed, so the root view gets no layout params from the container.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = RoyalPackageBottomSheetBinding.inflate(inflater)
}
