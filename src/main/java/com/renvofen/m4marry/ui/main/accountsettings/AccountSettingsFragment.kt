/*
 * Runs the account settings screen: a set of switches for the profile's visibility and related
 * statuses, a language chip list, a settings list whose actions open password, delete and alert
 * dialogs, and a list of notification topic groups. onViewCreated wires click and checked-change
 * listeners, registers LiveData observers, builds the lists and starts fetches; the view model's
 * LiveData then pushes stored state back into the switches. A switch tap never saves directly: it
 * opens a confirm dialog that calls the view model on yes, or sets the switch back to its old
 * state on no. The fragment instance keeps isRoyalAccount, firstLoad and languageAdapter across
 * view re-creation.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.changepassword.ui.ChangeProfilePasswordFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.accountsettings.AccountSettingsModel
import com.renvofen.m4marry.data.models.accountsettings.AccountSettingsStatusModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.filter.FilterFragment
import com.renvofen.m4marry.ui.main.splash.SplashActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.LocaleUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import com.renvofen.m4marry.util.lens.TrackerEvents
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AccountSettingsBinding
import app.deleteprofile.DeleteProfileFragment
import app.dialogs.DialogUtils
import hideprofile.HideProfileFragment
import app.dialogs.InfoDialogFragment
import app.ui.accountsettings.ItemSelectionDialog
import javax.inject.Inject
import app.braritra.SetBrariTraPasswordFragment
import app.picker.CommonListBottomSheet
import app.selectionlist.ChipListAdapter
import app.accountsettings.GeneralInfoFragment

/**
 * viewModel and binding come from the base class; binding is read through safe calls almost
 * everywhere, so a listener or observer that fires without a view changes nothing.
 */
@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment<AccountSettingsViewModel, AccountSettingsBinding>() {

    companion object {
        fun create() = AccountSettingsFragment()
    }

    /**
     * Injected by Hilt and used for every dialog message, button label and status label on this
     * screen.
     */
    @Inject
    lateinit var stringHelper: StringHelper
    /**
     * Built only for non-royal accounts and null otherwise; onLanguageSelected reads it with ?. so
     * a missing adapter only skips the chip update.
     */
    private var languageAdapter: ChipListAdapter? = null

    /**
     * Read once per view creation and passed to the dialogs and setupLanguageList; some other
     * checks read viewModel.isAccountTypeRoyal directly instead.
     */
    private var isRoyalAccount = false
    /**
     * Lives on the fragment rather than the view, so when the view is rebuilt (for example on
     * return from the back stack) the status, topic and chatbot fetches are not repeated, while
     * email alerts and push status are fetched on every view creation.
     */
    private var firstLoad = true

    /**
     * Gives the base class the view model's session LiveData.
     */
    override fun getSessionState(): LiveData<Boolean>? = viewModel.sessionLiveData

    override fun getViewModelClass(): Class<AccountSettingsViewModel> = AccountSettingsViewModel::class.java

    /**
     * container is not passed on; inflation uses the one-argument form.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AccountSettingsBinding {
        return AccountSettingsBinding.inflate(inflater)
    }

    /**
     * Drops the adapter with the view so the fragment does not keep it after its RecyclerView is
     * gone; setupLanguageList builds a new one next time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        languageAdapter = null
    }

    /**
     * Order matters: isRoyalAccount has to be set before setupLanguageList and before any dialog
     * reads it, and observers are registered before the fetches below, so their results reach the
     * switches and lists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        // Pull to refresh is turned off; the spinner is driven only by pushStatusLiveData in
        // observeRefreshing.
        binding?.refreshLayout?.isEnabled = false

        isRoyalAccount = viewModel.isAccountTypeRoyal

        observeRefreshing()
        setupClickListeners()
        observeViewModel()
        observeChatbot()
        setupLanguageList()
        setupMainSettings()

        if (firstLoad) {
            viewModel.fetchAccountStatus()
            viewModel.fetchFcmTopics()
            viewModel.fetchChatbotStatus()
            firstLoad = false
        }

        // These three run on every view creation, unlike the one-time fetches above.
        viewModel.publishSettingsIfReady()
        viewModel.fetchEmailAlerts()
        viewModel.fetchPushStatus()

        // Runs last, after the view exists, so the switches it tints are in place.
        applyRoyalTints()
    }

    /**
     * Held as a field; every chip click goes through onLanguageSelected, which asks for
     * confirmation first.
     */
    private val languageItemListener = object : AdapterListener<CommonKeyValueModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
            onLanguageSelected(item)
        }
    }

    /**
     * Marks as selected each chip whose fieldName equals the saved language, e.g. a saved "en"
     * selects only the chip with fieldName "en". Royal accounts skip all of this and the list gets
     * no adapter.
     */
    private fun setupLanguageList() {
        if (!isRoyalAccount) {
            val languages = viewModel.languages
            val currentLanguage = LocaleUtils.getLanguageFromPreferences(requireContext())

            languages.forEach {
                it.isSelected = (currentLanguage == it.fieldName)
            }
            val layoutManager = FlexboxLayoutManager(requireContext())
            // Value 1 is the flexbox wrap mode, so chips move onto new rows instead of staying on
            // one line.
            layoutManager.setFlexWrap(1)
            languageAdapter = ChipListAdapter(languages, languageItemListener)
            val recycler = binding!!.photosList
            recycler.layoutManager = layoutManager
            recycler.adapter = languageAdapter
        }
    }

    /**
     * Only onAdapterAction dispatches; plain item clicks do nothing. itemType picks the dialog,
     * e.g. type 15 opens the email alert selection, and any type not listed is ignored.
     */
    private fun setupMainSettings() {
        val accountSettingsListener = object : AdapterListener<AccountSettingsModel> {
            override fun onAdapterItemClicked(item: AccountSettingsModel) {}

            override fun onAdapterAction(item: AccountSettingsModel, position: Int) {
                when (item.itemType) {
                    1 -> showChangePasswordDialog()
                    2 -> showPhotoPasswordDialog()
                    3 -> showHoroscopePasswordDialog()
                    4 -> showDeleteProfileDialog()
                    15 -> showSelectItemsDialog()
                }
            }
        }

        val adapter = AccountSettingsListAdapter(viewModel.buildSettingsList(), accountSettingsListener)
        binding?.interestsList?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
    }

    /**
     * Runs on every settingsLiveData emission and swaps in a new adapter each time; an action on a
     * group opens that group's topic sheet.
     */
    private fun setupSubItems(items: ArrayList<AccountSettingsModel>) {
        val adapter = AccountSettingsListAdapter(items, object : AdapterListener<AccountSettingsModel> {
            override fun onAdapterItemClicked(item: AccountSettingsModel) {}

            override fun onAdapterAction(item: AccountSettingsModel, position: Int) {
                showSubItemDialog(item)
            }
        })
        binding?.hobbiesList?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
    }

    /**
     * Shown on the activity's fragment manager; if the fragment is detached, activity is null and
     * nothing is shown.
     */
    private fun showChangePasswordDialog() {
        val dialog = ChangeProfilePasswordFragment(isRoyalAccount)
        activity?.supportFragmentManager?.let { dialog.show(it, "change_password") }
    }

    /**
     * The profile is deleted through the view model only when the sheet calls onDeleted.
     */
    private fun showDeleteProfileDialog() {
        val dialog = DeleteProfileFragment(object : DeleteProfileFragment.DeleteListener {
            override fun onDeleted() {
                viewModel.deleteProfile()
            }
        }, isRoyalAccount)
        activity?.supportFragmentManager?.let { dialog.show(it, "delete_profile") }
    }

    /**
     * The list returned by the dialog goes to saveEmailAlerts in full; the dialog is shown on the
     * child fragment manager with an empty tag.
     */
    private fun showSelectItemsDialog() {
        val callback = object : ItemSelectionDialog.SelectionListener {
            override fun onSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                for (item in itemList) {
                    println("Un selected items----->" + item.fieldName)
                }
                viewModel.saveEmailAlerts(itemList)
            }
        }

        val dialog = ItemSelectionDialog(callback, isRoyalAccount)
        dialog.show(childFragmentManager, "")
    }

    /**
     * Opened when the user turns helpSwitch off. isCancelable is false, so back press and outside
     * taps do not close it.
     */
    private fun showHideProfileDialog() {
        val dialog = HideProfileFragment(object : HideProfileFragment.HideProfileListener {
            override fun onHideProfileConfirmed() {
                // The sheet closed, hidden or not: the switch shows the stored status again (the
                // reloaded profile brings "hidden" once the stand-in has it).
                binding?.helpSwitch?.isChecked = viewModel.accountStatus.profileStatus
            }

            // Puts the switch back on before opening the filter screen with a back stack entry.
            override fun onLearnMoreClicked() {
                binding?.helpSwitch?.isChecked = true
                replaceFragmentWithBack(
                    FilterFragment.create(true),
                    R.id.fragment_container
                )
            }
        })
        activity?.supportFragmentManager?.let {
            dialog.isCancelable = false
            dialog.show(it, "hide_profile")
        }
    }

    /**
     * Builds one topic per sub-item, in the same order, so topics[i] always matches
     * model.subItem[i]; a topic is selected when its fieldName appears in selectedFcmTopics.
     * Example: sub-items a, b, c with selected topics b and x mark only b. The inner loop scans
     * the whole selected list for each sub-item.
     */
    private fun showSubItemDialog(model: AccountSettingsModel) {
        val callback = SubItemSelectionListener(model, this)

        val topics = ArrayList<CommonKeyValueImageModel>()
        val selectedList = viewModel.selectedFcmTopics

        for (i in model.subItem.indices) {
            val subModel = model.subItem[i]
            topics.add(CommonKeyValueImageModel(subModel.fieldName, subModel.fieldValue, null))
            for (item in selectedList) {
                if (item == subModel.fieldName) {
                    topics[i].isSelected = true
                }
            }
        }

        CommonListBottomSheet(topics, "", callback, true).show(childFragmentManager, "")
    }

    /**
     * The false flag sets up the horoscope password, and showPhotoPasswordDialog passes true for
     * the photo password.
     */
    private fun showHoroscopePasswordDialog() {
        val dialog = SetBrariTraPasswordFragment(false)
        activity?.supportFragmentManager?.let { dialog.show(it, "horoscope_password") }
    }

    private fun showPhotoPasswordDialog() {
        val dialog = SetBrariTraPasswordFragment(true)
        activity?.supportFragmentManager?.let { dialog.show(it, "photo_password") }
    }

    /**
     * Only languageSwitch and blockedSwitch get the royal track and thumb colours; the other
     * switches keep their default tint. with(AppUtils) brings applyTintColors into scope as an
     * extension.
     */
    private fun applyRoyalTints() {
        if (viewModel.isAccountTypeRoyal) {
            binding?.languageSwitch?.let {
                with(AppUtils) { it.applyTintColors(R.color.switch_track_selector, R.color.switch_thumb_selector) }
            }
            binding?.blockedSwitch?.let {
                with(AppUtils) { it.applyTintColors(R.color.switch_track_selector, R.color.switch_thumb_selector) }
            }
        }
    }

    /**
     * Turns the bottom sheet's result (the group's topics left selected) into two topic lists:
     * selected is every topic the device receives after it, the other groups' ones kept, and
     * unSelected the group's topics not in itemList. For example, sub-items a, b, c with itemList
     * [b] give unSelected [a, c] and selected [b] with the other groups' topics.
     */
    class SubItemSelectionListener(private val model: AccountSettingsModel, private val fragment: AccountSettingsFragment) : CommonListBottomSheet.SelectionListener {
        /**
         * Other groups' topics come first, then the chosen ones. A topic that was selected and is
         * still chosen is filtered out and added back once, so it is not duplicated. An empty
         * itemList leaves every topic of the group in unSelected.
         */
        override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
            val chosen = itemList.map { it.fieldName }
            val group = model.subItem.map { it.fieldName }
            val selected = ArrayList(fragment.viewModel.selectedFcmTopics.filter { it !in group } + chosen)
            val unSelected = ArrayList(group.filter { it !in chosen })
            fragment.viewModel.updateSelectedTopics(unSelected, selected)
        }

        /**
         * Single taps in the sheet are ignored; only the final list in onItemsSelected is used.
         */
        override fun onItemSelected(item: CommonKeyValueImageModel) {}
    }

    /**
     * setChecked does not fire the switch's OnClickListener, so updating it here never opens the
     * notification dialog. The check skips a redundant set, and the group's visibility follows the
     * state.
     */
    private fun setNotificationState(isNotifyEnabled: Boolean) {
        if (binding?.privacySwitch?.isChecked != isNotifyEnabled) {
            binding?.privacySwitch?.isChecked = isNotifyEnabled
        }
        binding?.group?.let { AppUtils.visible(it, isNotifyEnabled) }
    }

    /**
     * On yes the switch stays on and activateProfile runs; on no the switch is set off, and the
     * checked-change listener puts the label back to hidden.
     */
    private fun showActivateProfileDialog() {
        DialogUtils.showConfirmDialogNoCancel(
            requireContext(),
            stringHelper.getString(R.string.text_do_you_want_active_profile_status),
            stringHelper.getString(R.string.txt_yes),
            stringHelper.getString(R.string.text_no), object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialog: DialogInterface) {
                    viewModel.activateProfile()
                    dialog.dismiss()
                }

                override fun onNegative(dialog: DialogInterface) {
                    binding?.helpSwitch?.isChecked = false
                    dialog.dismiss()
                }
            })
    }

    /**
     * status is the switch's new state. Example: turning notifySwitch on gives true and the "show"
     * message; No sets it back to false, while Yes sends true with the "astro" key.
     */
    private fun showLorbeNoDialog(status: Boolean) {
        val message = if (status) R.string.text_do_you_want_show_astro_match_status else R.string.text_do_you_want_hide_astro_match_status
        DialogUtils.showConfirmDialogNoCancel(
            requireContext(),
            stringHelper.getString(message),
            stringHelper.getString(R.string.txt_yes),
            stringHelper.getString(R.string.text_no), object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialog: DialogInterface) {
                    viewModel.updateAccountVisibility(status, "astro")
                    dialog.dismiss()
                }

                override fun onNegative(dialog: DialogInterface) {
                    binding?.notifySwitch?.isChecked = !status
                    dialog.dismiss()
                }
            })
    }

    /**
     * Same pattern for blockedSwitch with the "horoscope" key; the royal flag is passed to the
     * dialog.
     */
    private fun showHoroscopeDialog(status: Boolean) {
        val message = if (status) R.string.text_do_you_want_show_horoscope_status else R.string.text_do_you_want_hide_horoscope_status
        DialogUtils.showConfirmDialogNoCancel(
            requireContext(),
            stringHelper.getString(message),
            stringHelper.getString(R.string.txt_yes),
            stringHelper.getString(R.string.text_no), object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialog: DialogInterface) {
                    viewModel.updateAccountVisibility(status, "horoscope")
                    dialog.dismiss()
                }

                override fun onNegative(dialog: DialogInterface) {
                    binding?.blockedSwitch?.isChecked = !status
                    dialog.dismiss()
                }
            }, viewModel.isAccountTypeRoyal)
    }

    /**
     * Yes asks the view model to change push notifications; No puts privacySwitch back to its
     * earlier state.
     */
    private fun showNotificationDialog(status: Boolean) {
        val message = if (status) R.string.text_do_you_want_enable_notification else R.string.text_do_you_want_disable_notification
        DialogUtils.showConfirmDialogNoCancel(
            requireContext(),
            stringHelper.getString(message),
            stringHelper.getString(R.string.txt_yes),
            stringHelper.getString(R.string.text_no), object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialog: DialogInterface) {
                    viewModel.togglePushNotification(status)
                    dialog.dismiss()
                }

                override fun onNegative(dialog: DialogInterface) {
                    binding?.privacySwitch?.isChecked = !status
                    dialog.dismiss()
                }
            })
    }

    /**
     * Same confirm pattern for languageSwitch, which holds the recommended profile status, with
     * the royal flag passed on.
     */
    private fun showRecommendedDialog(status: Boolean) {
        val message = if (status) R.string.text_do_you_want_show_recommended_profile_status else R.string.text_do_you_want_hide_recommended_profile_status
        DialogUtils.showConfirmDialogNoCancel(
            requireContext(),
            stringHelper.getString(message),
            stringHelper.getString(R.string.txt_yes),
            stringHelper.getString(R.string.text_no), object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialog: DialogInterface) {
                    viewModel.updateRecommendedStatus(status)
                    dialog.dismiss()
                }

                override fun onNegative(dialog: DialogInterface) {
                    binding?.languageSwitch?.isChecked = !status
                    dialog.dismiss()
                }
            }, viewModel.isAccountTypeRoyal)
    }

    private fun showSuccessStoryDialog(status: Boolean) {
        val message = if (status) R.string.text_do_you_want_show_success_story else R.string.text_do_you_want_hide_success_story
        DialogUtils.showConfirmDialogNoCancel(
            requireContext(),
            stringHelper.getString(message),
            stringHelper.getString(R.string.confirm),
            stringHelper.getString(R.string.txt_cancel), object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialog: DialogInterface) {
                    viewModel.updateSuccessStory(!status)
                    dialog.dismiss()
                }

                override fun onNegative(dialog: DialogInterface) {
                    binding?.visibilitySwitch?.isChecked = !status
                    dialog.dismiss()
                }
            })
    }

    /**
     * Choosing the current language does nothing. Otherwise, after Yes, the chips are updated, the
     * view model is told, the preference is saved and the change is tracked, all before restartApp
     * runs.
     */
    private fun onLanguageSelected(language: CommonKeyValueModel) {
        val currentLanguage = LocaleUtils.getLanguageFromPreferences(requireContext())
        if (currentLanguage != language.fieldName) {
            DialogUtils.showConfirmDialog(
                requireContext(),
                stringHelper.getString(R.string.text_do_you_want_change_language),
                stringHelper.getString(R.string.txt_yes),
                stringHelper.getString(R.string.text_no), object : DialogUtils.ConfirmCallback {
                    override fun onPositive(dialog: DialogInterface) {
                        languageAdapter?.selectMatching(language)
                        viewModel.updateLanguage()
                        LocaleUtils.setLanguageToPreferences(language.fieldName)
                        LensTracker.trackGenericEvent(
                            this@AccountSettingsFragment,
                            TrackerEvents.langChangeEvent(language.fieldName)
                        )
                        restartApp()
                        dialog.dismiss()
                    }

                    override fun onNegative(dialog: DialogInterface) {
                        dialog.dismiss()
                    }
                })
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK removes every activity in the current task, this one included, and
     * starts the splash screen as the new root.
     */
    private fun restartApp() {
        val startAppIntent = SplashActivity.createIntent(requireContext())
        startAppIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(startAppIntent)
    }

    /**
     * SwitchCompat toggles before its click listener runs, so isChecked in each click handler is
     * the new state the user asked for. Click listeners fire only on user taps, so changes made by
     * the observers open no dialogs.
     */
    private fun setupClickListeners() {
        binding?.helpSwitch?.setOnClickListener { v ->
            val status = (v as SwitchCompat).isChecked
            if (status) {
                showActivateProfileDialog()
            } else {
                showHideProfileDialog()
            }
        }
        // Unlike the click listener, this also fires on changes made in code, so the label tracks
        // status set by accountStatusLiveData, e.g. a stored false shows the hidden text in the
        // hidden colour.
        binding?.helpSwitch?.setOnCheckedChangeListener { _, status ->
            if (status) {
                binding?.educationLabel?.text = stringHelper.getString(R.string.text_active)
                binding?.educationLabel?.setTextColor(ContextCompat.getColor(requireContext(), R.color.settings_profile_active_text_color))
            } else {
                binding?.educationLabel?.text = stringHelper.getString(R.string.text_hidden)
                binding?.educationLabel?.setTextColor(ContextCompat.getColor(requireContext(), R.color.settings_profile_hidden_text_color))
            }
        }
        binding?.languageSwitch?.setOnClickListener { v ->
            val status = (v as SwitchCompat).isChecked
            showRecommendedDialog(status)
        }
        binding?.notifySwitch?.setOnClickListener { v ->
            val status = (v as SwitchCompat).isChecked
            showLorbeNoDialog(status)
        }
        binding?.visibilitySwitch?.setOnClickListener { v ->
            val status = (v as SwitchCompat).isChecked
            showSuccessStoryDialog(status)
        }
        binding?.blockedSwitch?.setOnClickListener { v ->
            val status = (v as SwitchCompat).isChecked
            showHoroscopeDialog(status)
        }
        binding?.privacySwitch?.setOnClickListener { v ->
            val status = (v as SwitchCompat).isChecked
            showNotificationDialog(status)
        }
        // isSelected needs both last-selected values to be non-null and non-empty; the dialog
        // still gets them as strings, where null becomes "null".
        binding?.avatar?.let { avatar ->
            AppUtils.singleClickListener(avatar) { _ ->
                val isSelected = viewModel.lastSelectedType.isNullOrEmpty().not() &&
                    viewModel.lastSelectedValue.isNullOrEmpty().not()
                val info = InfoDialogFragment(
                    isSelected,
                    viewModel.lastSelectedType.toString(),
                    viewModel.lastSelectedValue.toString()
                )
                info.show(requireActivity().supportFragmentManager ?: return@singleClickListener, "dialog")
            }
        }
    }

    /**
     * The avatar is visible only if enable equals "true" in any case, such as "TRUE", and
     * loggedUrl is non-null; INVISIBLE keeps its space in the layout.
     */
    private fun observeChatbot() {
        viewModel.chatbotLiveData.observe(viewLifecycleOwner) { model: ChatbotModel ->
            val visible = (model.enable.equals("true", true) && model.loggedUrl != null)
            binding?.avatar?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun openFragment() {
        replaceFragmentWithBack(GeneralInfoFragment.newInstance(), R.id.fragment_container)
    }

    /**
     * LiveData delivers to STARTED observers, but actions, messages and progress are applied only
     * when RESUMED, so anything delivered while merely STARTED is dropped. Action codes not listed
     * in the when block are ignored.
     */
    private fun observeViewModel() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // 13 opens the detail screen, 12 clears the cache, 999 goes back
                when (action) {
                    13 -> openFragment()

                    12 -> {
                        LensTracker.trackGenericEvent(
                            this,
                            "Clicked Clear Cache"
                        )
                        viewModel.clearCache()
                    }

                    999 -> goBack()
                }
            }
        }
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showMessage(message)
            }
        }
        // Royal accounts skip this, so their notification switch and group are never set from
        // topics.
        viewModel.topicsReadyLiveData.observe(viewLifecycleOwner) { readyToFetch ->
            if (!viewModel.isAccountTypeRoyal) {
                setNotificationState(readyToFetch)
            }
        }
        viewModel.fetchCompletedLiveData.observe(viewLifecycleOwner) {}
        // The delete button is hidden while the progress bar shows, so it cannot be tapped again
        // until progress ends.
        viewModel.progressLiveData2.observe(viewLifecycleOwner) { isProgressVisible ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding?.deleteButton?.visibility = if (isProgressVisible) View.INVISIBLE else View.VISIBLE
                binding?.progressBar?.let { AppUtils.visible(it, isProgressVisible) }
            }
        }
        viewModel.settingsLiveData.observe(viewLifecycleOwner) { list ->
            setupSubItems(list)
        }
        viewModel.successStoryLiveData.observe(viewLifecycleOwner) { status ->
            binding?.visibilitySwitch?.isChecked = !status
        }
        // Applied while at least STARTED, so a cached status delivered when the view starts again
        // also sets the switches.
        viewModel.accountStatusLiveData.observe(viewLifecycleOwner) { status: AccountSettingsStatusModel ->
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding?.helpSwitch?.isChecked = status.profileStatus
                binding?.languageSwitch?.isChecked = status.recommendedProfileStatus
                binding?.notifySwitch?.isChecked = status.lorbeNoStatus
                binding?.blockedSwitch?.isChecked = status.horoscopeStatus
            }
        }
    }

    /**
     * Only the spinner is driven here, since pulling to refresh is turned off in onViewCreated.
     */
    private fun observeRefreshing() {
        viewModel.pushStatusLiveData.observe(viewLifecycleOwner) { isRefreshing ->
            binding?.refreshLayout?.isRefreshing = isRefreshing
        }
    }
}
