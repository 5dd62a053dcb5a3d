/*
 * Shows two settings lists and turns each tapped item into an outside action: a page in the in-app
 * web view tagged with the stored language, the app's store listing, or a share sheet.
 * onViewCreated binds the view model, starts observing its action stream, and then fills
 * recyclerView1 with the legal items and recyclerView2 with the support items, each from its own
 * view-model list. Both adapters route taps through onAdapterAction by the item's numeric type,
 * and support taps are tracked before anything opens. An action value of 999 from the view model
 * sends the screen back.
 */
package app.accountsettings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentGeneralInfoBinding
import com.renvofen.m4marry.data.models.accountsettings.AccountSettingsModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsListAdapter
import com.renvofen.m4marry.ui.main.accountsettings.generalinfo.GeneralInfoViewModel
import com.renvofen.m4marry.util.LocaleUtils
import com.renvofen.m4marry.util.lens.LensTracker
import com.renvofen.m4marry.util.webview.CommonWebViewActivity

class GeneralInfoFragment : HiltBaseGeneralInfoFragment<GeneralInfoViewModel, FragmentGeneralInfoBinding>() {

    companion object {
        fun newInstance(): GeneralInfoFragment = GeneralInfoFragment()
    }

    override fun getViewModelClass(): Class<GeneralInfoViewModel> = GeneralInfoViewModel::class.java
    override fun getSessionState(): LiveData<Boolean> = viewModel.sessionLiveData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is nullable, so every use goes through a safe call; here the layout gets the
        // view model so its expressions can read it.
        binding?.setViewModel(viewModel)
        observeActions()
        setupLegalSection()
        setupSupportSection()
    }

    /**
     * Inflated without the container, so layout parameters from the parent are not applied to the
     * root view.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGeneralInfoBinding = 
        FragmentGeneralInfoBinding.inflate(inflater)

    private fun observeActions() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // re-added for a new view.
        viewModel.actionLiveData.observe(viewLifecycleOwner) { integer ->
            handleActionEvent(integer)
        }
    }

    private fun handleActionEvent(integer: Int?) {
        // LiveData hands its last value to a new observer once the view is started, before it is
        // resumed, so a stale 999 replayed after the view is recreated is ignored here; goBack
        // runs only for a 999 that arrives while the screen is resumed.
        if (viewLifecycleOwner.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.RESUMED &&
            integer != null && integer == 999) {
            goBack()
        }
    }

    private fun setupLegalSection() {
        val adapter = AccountSettingsListAdapter(viewModel.getAppSettingsItems(), object :
            AdapterListener<AccountSettingsModel> {
            override fun onAdapterAction(item: AccountSettingsModel, action: Int) {
                // Only itemType decides the page, and the action code is not read; any type other
                // than 22 to 25 does nothing.
                when (item.itemType) {
                    22 -> openWebPage("https://www.wedmatch.example/aboutUs")
                    23 -> openWebPage("https://www.wedmatch.example/terms")
                    24 -> openWebPage("https://www.wedmatch.example/privacy")
                    25 -> openWebPage("https://www.wedmatch.example/contactUs")
                }
            }
            // Plain item clicks are ignored, so only adapter actions respond.
            override fun onAdapterItemClicked(item: AccountSettingsModel) {}
        })

        binding?.recyclerView1?.let { rv ->
            rv.setHasFixedSize(true)
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = adapter
        }
    }

    private fun setupSupportSection() {
        val adapter = AccountSettingsListAdapter(viewModel.getHelpSettingsItems(), object :
            AdapterListener<AccountSettingsModel> {
            override fun onAdapterAction(item: AccountSettingsModel, action: Int) {
                when (item.itemType) {
                    // The event is tracked before the page opens, so it is recorded even if the
                    // launch then fails.
                    26 -> { trackEvent("Clicked Help"); openWebPage("https://www.wedmatch.example/faq") }
                    27 -> { trackEvent("Clicked Feedback"); openWebPage("https://www.wedmatch.example/feedback") }
                    28 -> { trackEvent("Clicked Rate app"); openPlayStore() }
                    29 -> { trackEvent("Clicked Share App"); shareApp() }
                }
            }
            override fun onAdapterItemClicked(item: AccountSettingsModel) {}
        })

        binding?.recyclerView2?.let { rv ->
            rv.setHasFixedSize(true)
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = adapter
        }
    }

    private fun openPlayStore() {
        val marketUri = Uri.parse("market://details?id=com.example.wedmatch")
        val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT open it in a separate task.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        try {
            startActivity(marketIntent)
        } catch (anfe: ActivityNotFoundException) {
            // No store app installed: fall back to the web listing
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.wedmatch"))
            startActivity(webIntent)
        }
    }

    fun openWebPage(url: String) {
        // The language is appended as a query, so for example a stored language of en adds
        // ?locale=en to the page address.
        val newUrl = url + "?locale=" + LocaleUtils.getLanguageFromPreferences(requireContext())
        startActivity(CommonWebViewActivity.getIntent(requireContext(), newUrl))
    }

    fun shareApp() {
        val share = Intent()
        share.apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, "Get the WedMatch Android app")
            putExtra(Intent.EXTRA_TEXT, "Hi, I am using The WedMatch Android app. Why don't you check it out on your Android phone?  https://play.google.com/store/apps/details?id=com.example.wedmatch&hl=en")
            type = "text/plain"
        }
        // The chooser appears on every share, even when the user has already set a default app for
        // text.
        startActivity(Intent.createChooser(share, "Choose one"))
    }

    private fun trackEvent(event: String) {
        // The fragment itself is passed as the source of the event.
        LensTracker.trackGenericEvent(this, event)
    }
}
