/*
 * Shows a screen of option pickers and a count, filled from the injected view model's LiveData
 * streams, inside the hosting MyAccountActivity. onViewCreated binds the view model, hides the
 * activity's bottom navigation and pull-to-refresh, registers the observers, then asks the view
 * model to load its data. Each list observer replaces one cached list and writes the first entry
 * into the matching view. Action codes from the view model open a bottom sheet built from one
 * cached list, and a pick writes its value back into that view. A progress stream toggles the
 * activity's refreshing indicator and the submit button.
 */
package app.lorbeno

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.databinding.LorbeNoFragmentBinding
import app.picker.CommonListBottomSheet
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.BaseViewModelFragment
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.myaccount.astro.LorbeNoViewModel
import com.renvofen.m4marry.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment; the view model class and the session stream are supplied to the generic
 * base through the overrides below.
 */
@AndroidEntryPoint
class LorbeNoFragment : LorbeNoHiltFragment<LorbeNoViewModel, LorbeNoFragmentBinding>() {

    override fun getViewModelClass(): Class<LorbeNoViewModel> = LorbeNoViewModel::class.java

    /**
     * Held only between onAttach and onDetach; every use goes through a safe call, so work after
     * detach is skipped.
     */
    private var myAccountActivity: MyAccountActivity? = null
    /**
     * Local copies of the view-model lists, used to build the bottom sheets: methods fill this,
     * reportTypes the next, papa the third, languages the fourth, chartFormats languageNames, kuja
     * thirdItems and dasa fourthItems.
     */
    private val primaryItems = arrayListOf<CommonKeyValueModel>()
    private val secondaryItems = arrayListOf<CommonKeyValueModel>()
    private val tertiaryItems = arrayListOf<CommonKeyValueModel>()
    private val quaternaryItems = arrayListOf<CommonKeyValueModel>()
    private val languageNames = arrayListOf<String>()
    private val thirdItems = arrayListOf<CommonKeyValueModel>()
    private val fourthItems = arrayListOf<CommonKeyValueModel>()

    override fun getSessionState(): MutableLiveData<Boolean> = viewModel.sessionLiveData

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unchecked cast: attaching to any host that is not a MyAccountActivity throws
        // ClassCastException.
        myAccountActivity = context as MyAccountActivity
    }

    override fun onDetach() {
        // Cleared before the base detach so no reference to the departing activity outlives the
        // attachment.
        this.myAccountActivity = null
        super.onDetach()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LorbeNoFragmentBinding {
        // The container is not passed, so the root view is inflated without a parent.
        return LorbeNoFragmentBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is nullable, so with no binding the view model is not attached to the layout.
        binding?.setLorbeNoViewModel(viewModel)
        myAccountActivity?.apply {
            hideBottomNavigation()
            disablePullToRefresh()
        }

        // Observers use viewLifecycleOwner, so they are removed with the view and registered again
        // each time a new view is created.
        observeActions()
        observeProgress()
        observeMessages()
        observeMatchCount()
        observeLanguageNames()
        observeFourthItems()
        observeThirdItems()
        observePrimaryItems()
        observeSecondaryItems()
        observeTertiaryItems()
        observeQuaternaryItems()

        // Starts the view-model loads; the screen changes only when the observed streams emit.
        viewModel.apply {
            getLorbeNoMethod()
            getLorbeNoReportType()
            getPapaSamayaCheck()
            getLorbeNoLanguages()
            getDasaSandhiCheck()
            getKujaDoshaCheck()
            getChartFormat()
            getMyAccountStatus()
        }
    }

    /**
     * Clears and refills the cache so it always equals the latest emission; for [A, B] the view
     * shows A's fieldValue, while an empty list empties the cache but leaves the old view text in
     * place.
     */
    private fun observePrimaryItems() {
        viewModel.methods.observe(viewLifecycleOwner) {
            primaryItems.apply {
                clear()
                addAll(it)
            }

            if (primaryItems.isNotEmpty()) binding?.primaryView?.setText(
                primaryItems[0].fieldValue
            )
        }
    }

    /**
     * Same replace-then-preselect pattern, fed by kuja into thirdView.
     */
    private fun observeThirdItems() {
        viewModel.kuja.observe(viewLifecycleOwner) {
            thirdItems.apply {
                clear()
                addAll(it)
            }

            if (thirdItems.isNotEmpty()) binding?.thirdView?.setText(
                thirdItems[0].fieldValue
            )
        }
    }

    /**
     * Same pattern, fed by dasa into fourthView.
     */
    private fun observeFourthItems() {
        viewModel.dasa.observe(viewLifecycleOwner) {
            fourthItems.apply {
                clear()
                addAll(it)
            }

            if (fourthItems.isNotEmpty()) binding?.fourthView?.setText(
                fourthItems[0].fieldValue
            )
        }
    }

    /**
     * Fed by chartFormats; the entries are plain strings, so the first string itself becomes the
     * view text.
     */
    private fun observeLanguageNames() {
        viewModel.chartFormats.observe(viewLifecycleOwner) {
            languageNames.apply {
                clear()
                addAll(it)
            }

            if (languageNames.isNotEmpty()) binding?.languageView?.setText(languageNames[0])
        }
    }

    /**
     * Same pattern, fed by languages into quaternaryView.
     */
    private fun observeQuaternaryItems() {
        viewModel.languages.observe(viewLifecycleOwner) {
            quaternaryItems.apply {
                clear()
                addAll(it)
            }

            if (quaternaryItems.isNotEmpty()) binding?.quaternaryView?.setText(
                quaternaryItems[0].fieldValue
            )
        }
    }

    /**
     * Same pattern, fed by reportTypes into secondaryView.
     */
    private fun observeSecondaryItems() {
        viewModel.reportTypes.observe(viewLifecycleOwner) {
            secondaryItems.apply {
                clear()
                addAll(it)
            }

            if (secondaryItems.isNotEmpty()) binding?.secondaryView?.setText(
                secondaryItems[0].fieldValue
            )
        }
    }

    private fun observeMessages() {
        // Each message emission is shown as a toast.
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { showToast(it) }
    }

    private fun observeMatchCount() {
        // Shows the account's lorbeNoCount as text on every account emission.
        viewModel.account.observe(viewLifecycleOwner) {
            val text = it.lorbeNoCount.toString()
            binding?.matchCountView?.setText(text)
        }
    }

    private fun observeTertiaryItems() {
        viewModel.papa.observe(viewLifecycleOwner) {
            tertiaryItems.apply {
                clear()
                addAll(it)
            }

            if (tertiaryItems.isNotEmpty()) binding?.tertiaryView?.setText(
                tertiaryItems[0].fieldValue
            )
        }
    }

    private fun observeProgress() {
        // While true, the activity shows refreshing and submit is disabled, so submit cannot be
        // pressed during a load; false reverses both.
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            if (it) {
                myAccountActivity?.showRefreshing()
                binding?.submitButton?.isEnabled = false
            } else {
                myAccountActivity?.hideRefreshing()
                binding?.submitButton?.isEnabled = true
            }
        }
    }

    private fun observeActions() {
        // Codes are handled only while the view is RESUMED; a value delivered earlier, such as the
        // replay when the observer becomes active on start, is dropped, not queued.
        viewModel.actionLiveData.observe(viewLifecycleOwner) { integer ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Action codes emitted by the view model
                when (integer) {
                    // Codes not listed here are ignored.
                    0 -> openSampleLorbeNo()
                    1 -> showPrimaryItemsDialog()
                    2 -> showLanguagesDialog()
                    3 -> showFourthItemsDialog()
                    4 -> showThirdItemsDialog()
                    5 -> showSecondaryItemsDialog()
                    6 -> showTertiaryItemsDialog()
                    7 -> showQuaternaryItemsDialog()
                    8 -> openMatchReport()
                    999 -> goBack()
                }
            }
        }
    }

    private fun openMatchReport() {
        // Returns without opening anything when there is no profile or it has no matchReport.
        val uri = viewModel.lorbeNoProfile?.matchReport ?: return
        // AppUtils builds the intent from the report value, and startActivity launches it.
        val intent = AppUtils.viewLorbeNoReport(uri, requireContext())
        startActivity(intent)
    }

    /**
     * Builds the sheet from the cached primaryItems; a pick only sets primaryView's text and
     * changes neither the cache nor the view model.
     */
    private fun showPrimaryItemsDialog() {
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            // Multi-selection falls back to the listener interface's default behaviour.
            override fun onItemsSelected(items: ArrayList<CommonKeyValueImageModel>) {
                super.onItemsSelected(items)
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.primaryView?.setText(item.fieldValue)
            }
        }

        val items = arrayListOf<CommonKeyValueImageModel>()
        // Each entry becomes an image model with the same name and value and a null image, so
        // entry (k, v) is shown as (k, v, null).
        primaryItems.forEach { items.add(CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)) }

        val bottomSheet =
            CommonListBottomSheet(items, "Astro match languages", selectionListener)
        // Shown on the parent fragment manager with an empty tag, so a fresh sheet is shown each
        // time the code arrives.
        bottomSheet.show(parentFragmentManager, "")
    }

    /**
     * Same sheet pattern over thirdItems; a pick sets thirdView.
     */
    private fun showThirdItemsDialog() {
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(items: ArrayList<CommonKeyValueImageModel>) {
                super.onItemsSelected(items)
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.thirdView?.setText(item.fieldValue)
            }
        }

        val items = arrayListOf<CommonKeyValueImageModel>()
        thirdItems.forEach { items.add(CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)) }

        val bottomSheet =
            CommonListBottomSheet(items, "Astro match languages", selectionListener)
        bottomSheet.show(parentFragmentManager, "")
    }

    /**
     * Same sheet pattern over fourthItems, with an empty title; a pick sets fourthView.
     */
    private fun showFourthItemsDialog() {
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(items: ArrayList<CommonKeyValueImageModel>) {
                super.onItemsSelected(items)
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.fourthView?.setText(item.fieldValue)
            }
        }

        val items = arrayListOf<CommonKeyValueImageModel>()
        fourthItems.forEach { items.add(CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)) }

        val bottomSheet =
            CommonListBottomSheet(items, "", selectionListener)
        bottomSheet.show(parentFragmentManager, "")
    }

    /**
     * Sheet over languageNames; a pick sets languageView.
     */
    private fun showLanguagesDialog() {
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(items: ArrayList<CommonKeyValueImageModel>) {
                super.onItemsSelected(items)
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.languageView?.setText(item.fieldValue)
            }
        }

        val items = arrayListOf<CommonKeyValueImageModel>()
        // A plain string has no separate key, so each name serves as both field name and field
        // value.
        languageNames.forEach { items.add(CommonKeyValueImageModel(it, it, null)) }

        val bottomSheet = CommonListBottomSheet(
            items,
            "Astro match languages",
            selectionListener
        )
        bottomSheet.show(parentFragmentManager, "")
    }

    /**
     * Same sheet pattern over quaternaryItems, with an empty title; a pick sets quaternaryView.
     */
    private fun showQuaternaryItemsDialog() {
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(items: ArrayList<CommonKeyValueImageModel>) {
                super.onItemsSelected(items)
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.quaternaryView?.setText(item.fieldValue)
            }
        }

        val items = arrayListOf<CommonKeyValueImageModel>()
        quaternaryItems.forEach { items.add(CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)) }

        val bottomSheet =
            CommonListBottomSheet(items, "", selectionListener)
        bottomSheet.show(parentFragmentManager, "")
    }

    /**
     * Same sheet pattern over tertiaryItems, with an empty title; a pick sets tertiaryView.
     */
    private fun showTertiaryItemsDialog() {
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(items: ArrayList<CommonKeyValueImageModel>) {
                super.onItemsSelected(items)
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.tertiaryView?.setText(item.fieldValue)
            }
        }

        val items = arrayListOf<CommonKeyValueImageModel>()
        tertiaryItems.forEach { items.add(CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)) }

        val bottomSheet =
            CommonListBottomSheet(items, "", selectionListener)
        bottomSheet.show(parentFragmentManager, "")
    }

    /**
     * Same sheet pattern over secondaryItems; a pick sets secondaryView.
     */
    private fun showSecondaryItemsDialog() {
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(items: ArrayList<CommonKeyValueImageModel>) {
                super.onItemsSelected(items)
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.secondaryView?.setText(item.fieldValue)
            }
        }

        val items = arrayListOf<CommonKeyValueImageModel>()
        secondaryItems.forEach { items.add(CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)) }

        val bottomSheet = CommonListBottomSheet(
            items,
            "Astro match languages",
            selectionListener
        )
        bottomSheet.show(parentFragmentManager, "")
    }

    /**
     * Launches the intent AppUtils builds for the sample view; unlike openMatchReport, nothing
     * here can return early.
     */
    private fun openSampleLorbeNo() {
        val intent = AppUtils.viewSampleLorbeNo(requireContext())
        startActivity(intent)
    }
}
