package app.matches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BottomSheetUpgradeBinding
import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.lens.LensTracker

class FreeUserUpgradeFragment() : BaseBottomSheetFragment<BottomSheetUpgradeBinding>() {
    companion object

    /**
     * All five fields stay null when the fragment is built through the no-arg constructor; the
     * secondary constructor is the only code here that sets them, so without it the texts show
     * empty and clicks fire no callback or tracking.
     */
    private var title: String? = null
    private var description: String? = null
    private var callBack: UpgradeCallback? = null
    private var lensEventName: String? = null
    private var planType: String? = null
    constructor(
        title: String,
        description: String,
        lensEventName: String? = null,
        planType: String? = null,
        callback: UpgradeCallback
    ) : this() {
        this.title = title
        this.description = description
        this.lensEventName = lensEventName
        this.callBack = callback
        this.planType = planType
    }

    interface UpgradeCallback {
        fun onUpgradeConfirmed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis fallback puts an empty string in the view whenever the helper returns null.
        binding?.primaryText?.text =
            AppUtils.spannableTextFromHtml(title) ?: ""
        binding?.descriptionText?.text =
            AppUtils.spannableTextFromHtml(description) ?: ""

        // Only the exact value "shorts" replaces the secondary text; any other plan type,
        // including null, keeps the layout's own text.
        if (planType == "shorts") {
            binding?.secondaryText?.text = getString(R.string.txt_subscribe)
        }

        // Tapping the title dismisses without calling the callback or sending a tracking event.
        binding?.titleText?.setOnClickListener { onCloseClick(it) }
        binding?.container?.setOnClickListener {
            onLayoutClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Tracking runs first, then the callback, then dismiss, so the callback fires while the sheet
     * is still showing; with a null event name only the callback and dismiss happen.
     */
    private fun onLayoutClick(view: View) {
        lensEventName?.let {
            println("FreeUserUpgradeFragment>>>>upgrade click lens event : $it")
            trackLensEvent(it)
        }
        callBack?.onUpgradeConfirmed()
        dismiss()
    }

    private fun trackLensEvent(event: String) {
        LensTracker.trackGenericEvent(this, event)

    }

    /**
     * The layout is inflated without a parent container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetUpgradeBinding.inflate(inflater)

}
