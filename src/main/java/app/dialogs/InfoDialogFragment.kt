package app.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.di.MastersDaoEntryPoint
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.remote.APIS
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The chat assistant popup the screens open from their avatar icon. It loads the chatbot page the
 * masters name: the logged-in page for a registered user, the unregistered page otherwise. A
 * non-empty profile id and mother tongue go along as query parameters.
 */
class InfoDialogFragment @JvmOverloads constructor(
    private val isRegistered: Boolean = false,
    private val profileId: String = "",
    private val motherTongue: String = ""
) : DialogFragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.chatbot_popup)
        val webView = dialog.findViewById<WebView>(R.id.web_chat)
        val loader = dialog.findViewById<View>(R.id.img_loader)
        dialog.findViewById<View>(R.id.img_close).setOnClickListener { dismiss() }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                loader.visibility = View.GONE
            }
        }
        lifecycleScope.launch {
            val chatbot = withContext(Dispatchers.IO) {
                val dao = EntryPointAccessors
                    .fromApplication(requireContext().applicationContext, MastersDaoEntryPoint::class.java)
                    .mastersDao()
                MastersDataMapper.chatbot(dao.getMasterData())
            }
            val page = if (isRegistered) chatbot.loggedUrl else chatbot.unRegisteredUrl
            // Without a page there is nothing to chat with.
            if (page.isEmpty()) {
                dismiss()
                return@launch
            }
            // The chatbot host, like the other web hosts, goes through the one base-URL setting.
            val uri = Uri.parse(APIS.viaSetting(page)).buildUpon()
            if (profileId.isNotEmpty()) uri.appendQueryParameter("profileId", profileId)
            if (motherTongue.isNotEmpty()) uri.appendQueryParameter("motherTongue", motherTongue)
            webView.loadUrl(uri.build().toString())
        }
        return dialog
    }
}
