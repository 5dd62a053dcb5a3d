/*
 * Shows a bottom sheet bound to its view model and reacts to action codes the view model emits.
 * Code 101 opens a web page in an external app and then closes the sheet.
 */
package app.welcome

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.databinding.BottomSheetWelcomeRoyaleBinding
import com.renvofen.m4marry.ui.main.login.royale.WelcomeRoyaleViewModel

class WelcomeRoyaleFragment : WelcomeRoyaleHiltFragment<BottomSheetWelcomeRoyaleBinding>() {

    /**
     * The viewModels() delegate scopes the view model to this fragment.
     */
    val viewModel: WelcomeRoyaleViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetWelcomeRoyaleBinding {
        return BottomSheetWelcomeRoyaleBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        observeActions()
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { actionCode ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                handleActionResult(actionCode)
            }
        }
    }

    private fun handleActionResult(actionCode: Int?) {
        // Action code that opens the royale website
        if (actionCode == 101) {
            // The site is launched first and then the sheet is dismissed, so the sheet is not left
            // showing on return.
            openRoyalSite()
            dismiss()
        }
    }


    private fun openRoyalSite() {
        // ACTION_VIEW hands the URL to whichever installed app handles web links.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://premium-service.example"))
        startActivity(intent)
    }
}
