/*
 * Shows one tab of a paged match listing in a two-column staggered grid and reacts to filters,
 * load states and results from the screens it opens. The tab item and flag from createInstance set
 * up this fragment's own view model, which supplies the paging flow, filter parameters and loading
 * and media events. A view model scoped to the activity is shared with the parent pager; it holds
 * per-tab residential status items and shorts counts, keyed by userId and by tab parameter.
 * loadPage is the single entry point for (re)loading: filter sheets, swipe-to-refresh, reset
 * events and profile-detail results all change state first and then call it. A scroll listener
 * hides the info card on downward scrolls and brings it back once the list returns to the top.
 */
package com.renvofen.m4marry.ui.main.listings.matches

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.profiledetail.ChangedItemModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.paging.NoDataException
import com.renvofen.m4marry.ui.main.listings.searchListing.FilterDialogFragment
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AnimationUtils
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.EqualGapItemDecoration
import com.renvofen.m4marry.util.LoggerUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.festive.FestiveThemeUtils
import com.renvofen.m4marry.util.lens.LensTracker
import app.databinding.FragmentMatchesCommonBinding
import app.dialogs.DialogUtils
import residential.ResidentialFragment
import residential.ResidentialItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.matches.FreeUserUpgradeFragment
import app.matches.MatchesAdapter
import app.matches.TabChipFactory.TabItem
import app.profile.media.ProtectedMediaFragment
import retrofit2.HttpException
import java.io.IOException

/**
 * Must be created through createInstance so onCreate finds its arguments. The parent fragment must
 * be a MatchesFragment, because it is cast to that type without a check whenever the star button
 * is updated.
 */
class MatchesCommonFragment : FestiveMatchesFragmentHiltBase<MatchesFragmentViewModel, FragmentMatchesCommonBinding>() {
    companion object {
        /**
         * Stores the tab under "param1" and the flag under "param2"; onCreate reads these same
         * keys back.
         */
        fun createInstance(param1: TabItem, param2: Boolean): MatchesCommonFragment {
            val fragment = MatchesCommonFragment()
            val args = Bundle()
            args.putParcelable("param1", param1)
            args.putBoolean("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    // Shared with the hosting activity
    val matchesViewModel: MatchesFragmentViewModel by activityViewModels()
    /**
     * Stays null if no arguments were given; every switch on the tab name then falls to its else
     * branch, so getMatchTypeParam returns "" and getInfoText returns "".
     */
    private var matchType: TabItem? = null
    private var fromSearch: Boolean? = null
    lateinit var stringHelper: StringHelper
    lateinit var festiveThemeUtils: FestiveThemeUtils
    private var matchesAdapter: MatchesAdapter? = null
    /**
     * Set by the adapter's item click just before the profile detail screen is launched, and
     * passed to that screen together with the loaded items.
     */
    private var selectedPosition = 0
    /**
     * Together with alreadyContactedFilter, holds the last choices applied in the filter dialog so
     * the next dialog opens with them preselected.
     */
    private var alreadyVisitedFilter: Boolean = false
    private var alreadyContactedFilter: Boolean = false
    /**
     * Animation state for the info card: isInfoVisible tracks whether the card is shown, and
     * isScrollAction is true while a slide animation runs, which stops the scroll listener from
     * starting another.
     */
    private var isInfoVisible = true
    private var isScrollAction = false
    private var matchesList = ArrayList<ResidentialItem>()
    /**
     * Held so loadPage can cancel the previous load-state collector before starting a new one;
     * otherwise each reload would add one more collector driving the same views.
     */
    private var loadStateJob: Job? = null
    /**
     * Every result from this launcher goes to handleActivityResult; it is used for profile detail,
     * for the account screen opened from the royal empty-state text, and by callers of
     * getAccountLauncher.
     */
    private val myAccountResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleActivityResult)
    /**
     * Whatever the account screen returns, the adapter is refreshed so the list is requested
     * again.
     */
    private val myAccountRefreshLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            matchesAdapter?.refresh()
        }

    override fun getViewModelClass() = MatchesFragmentViewModel::class.java

    /**
     * Copies the tab's path1, section and name into the view model's userId, matchFilter and
     * matchType; a null field leaves the view model's value unchanged. userId later serves as this
     * tab's key into the shared residentialItems map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matchType = it.getParcelable("param1")
            fromSearch = it.getBoolean("param2", false)
            matchType?.apply {
                path1?.let{
                    viewModel.userId = it
                }
                section?.let {
                    viewModel.matchFilter = it
                }
                name?.let{
                    viewModel.matchType = it
                }
            }
        }
    }

    /**
     * Removes this tab's entry from the shared map. The residential status observer only inserts
     * when the key is missing, so without this removal a new instance would keep the old map
     * instead of the next emission.
     */
    override fun onDestroy() {
        if (matchesViewModel.residentialItems.containsKey(viewModel.userId)) {
            matchesViewModel.residentialItems.remove(viewModel.userId)
        }
        super.onDestroy()
    }

    /**
     * The star button is enabled only when this tab has a non-empty residential map. Analytics
     * events are matched against localized tab names, so the star and matching-members tabs track
     * nothing here.
     */
    override fun onResume() {
        val residentialMap = matchesViewModel.residentialItems[viewModel.userId]
        (parentFragment as MatchesFragment).setStarEnabled(!residentialMap.isNullOrEmpty())
        matchType?.apply {
            when(name){
                this@MatchesCommonFragment.getString(R.string.mutual_matches) -> trackGenericEvent("Viewed Mutual Matches")
                this@MatchesCommonFragment.getString(R.string.premium_matches) -> trackGenericEvent("Viewed Premium Matches")
                this@MatchesCommonFragment.getString(R.string.new_matches) -> trackGenericEvent("Viewed New Matches")
                this@MatchesCommonFragment.getString(R.string.reverse_matches) -> trackGenericEvent("Viewed Reverse Matches")
            }
        }
        super.onResume()
        // While the loading flag is true, the last-updated time is refreshed on every resume, the
        // same call observeIxbeNor makes when the flag turns true.
        if (viewModel.loading.value == true) {
            viewModel.updateInfoLastUpdatedTime()
        }
        viewModel.showPreferenceIfSet()
    }

    /**
     * setupViews must run before loadPage, because loadPage submits data to the adapter that
     * setupViews creates; with a null adapter, submitData would be skipped by the safe calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadInfoLastDisplayTime()
        if (matchType?.name == getString(R.string.mutual_matches)) {
            // Only the mutual matches tab passes this value to festiveThemeUtils; other tabs make
            // no call.
            festiveThemeUtils.updateCurrentFragment("1")
        }
        setupViews()
        observeProgress()
        observeMedia()
        observeMessages()
        loadPage()

        setupInfoClick()

        // Each pager page observes the same shared event, so the RESUMED check lets only the
        // visible tab open the filter sheet; the event's Boolean decides whether the residential
        // list is included.
        matchesViewModel.refineClicked().observe(viewLifecycleOwner)
        { event ->
            if(viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                event?.let {
                    populateFilters(it)
                }
            }
        }

        // Only the resumed tab reacts. Resetting the value to null before reloading means a tab
        // resumed later receives null, which the let skips, so the reset is consumed once.
        matchesViewModel.resetState.observe(viewLifecycleOwner)
        { refresh ->
            if(viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                refresh?.let {
                    matchesViewModel.resetState.value = null
                    loadPage()
                }
            }
        }

        // Shorts counts are stored under this tab's parameter key, for example "premium_match"; a
        // null counts object stores 0, and an unknown tab writes under "".
        viewModel.filterCountsFlow().observe(viewLifecycleOwner){counts->
            matchesViewModel.filterCounts[getMatchTypeParam()] = counts?.WithShortsCount ?: 0
        }

        // An emission is accepted only when its tag equals this tab's userId and its map is
        // non-empty. Each value is turned into an Int with toInt, so a non-numeric value throws;
        // for example the entry "a" to "3" becomes ResidentialItem("a", 3, false). An existing
        // entry is never replaced, so the first accepted map stays until onDestroy removes it.
        viewModel.residentialStatusFlow().observe(viewLifecycleOwner)
        {
            if(it?.tag == viewModel.userId && !it?.map.isNullOrEmpty() && it != null){
                val residentialMap = HashMap<String, ResidentialItem>()
                for (entry in it.map.entries) {
                    residentialMap[entry.key] = ResidentialItem(entry.key, entry.value.toInt(), false)
                    matchesList.add(ResidentialItem(entry.key, entry.value.toInt(), false))
                }
                matchesViewModel.userId = viewModel.userId

                if(!matchesViewModel.residentialItems.containsKey(viewModel.userId)){
                    matchesViewModel.residentialItems[viewModel.userId] = residentialMap
                }
            }
            // The star button follows the latest emission even when the map was not stored because
            // an entry already existed.
            if(viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                val pagerFragment = parentFragment as MatchesFragment
                pagerFragment.setStarEnabled(it?.tag == viewModel.userId && !it?.map.isNullOrEmpty())
            }
        }

        observeIxbeNor()
    }

    /**
     * Inflated without a parent container, so the layout is not attached here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMatchesCommonBinding.inflate(inflater)

    override fun getSessionState() = null

    /**
     * An empty info text hides the info card entirely. The filter button is hidden for royal
     * members, and the top-listed group shows only when the tab section is "search".
     */
    private fun setupViews() {
        binding?.infoLayout?.let { infoLayout ->
            val infoText = getInfoText(matchType?.name)
            if (infoText != "") {
                binding?.textView2?.text = infoText
            } else {
                AppUtils.visible(infoLayout, false)
            }
        }
        binding?.floatingActionButton?.let {
            AppUtils.visible(it, !matchesViewModel.isRoyal)
        }
        binding?.layoutInfo?.let {
            attachScrollListener(it)
        }
        binding?.toplistedGroup?.let {
            AppUtils.visible(it, matchType?.section == "search")
        }

        // Royal members get the alternate item layout. Shorts are enabled for every recognised tab
        // and disabled only when the tab parameter is "". A shorts tap goes to onMatchClicked; an
        // item tap records its position and opens profile detail with a snapshot of the items
        // loaded so far.
        matchesAdapter = MatchesAdapter(
            stringHelper,
            festiveThemeUtils = festiveThemeUtils,
            hasAltLayout = matchesViewModel.isRoyal,
            shortsEnabled = isMatchTab(getMatchTypeParam()),
            onShortsClick = { matchesItem: MatchesItem, _: Int ->
                onMatchClicked(matchesItem)
            },
            listener = { _: MatchesItem, position: Int ->
                selectedPosition = position
                myAccountResultLauncher.launch(activity?.let { fragmentActivity ->
                    matchesAdapter?.snapshot()?.items?.let {
                        // Built from the adapter's current snapshot, so only pages loaded at the
                        // time of the tap reach the detail screen.
                        ProfileDetailActivity.newIntent(
                            fragmentActivity,
                            AppUtils.getArrayString(it),
                            false,
                            selectedPosition
                        )
                    }
                })
            }
        )

        // The same column count feeds both the layout manager and the gap decoration so the 16dp
        // gaps line up with the two columns.
        val numberOfColumns = 2
        binding?.recyclerListing?.setHasFixedSize(true)
        // Keeps up to 20 off-screen item views attached to the list so they can be reused without
        // rebinding.
        binding?.recyclerListing?.setItemViewCacheSize(20)
        binding?.recyclerListing?.isDrawingCacheEnabled = true
        binding?.recyclerListing?.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        binding?.recyclerListing?.layoutManager =
            StaggeredGridLayoutManager(numberOfColumns, StaggeredGridLayoutManager.VERTICAL)
        binding?.recyclerListing?.addItemDecoration(EqualGapItemDecoration(numberOfColumns, AppUtils.dpToPx(16, context)))
        binding?.recyclerListing?.adapter = matchesAdapter
    }

    /**
     * A swipe sets the refreshing indicator itself; handleLoadStateResult turns it off once the
     * new load is no longer in the Loading state.
     */
    private fun setupInfoClick(){
        binding?.layoutSwipe?.setOnRefreshListener {
            binding?.layoutSwipe?.isRefreshing = true
            loadPage()
            viewModel.showPreferenceIfSet()
        }
        binding?.floatingActionButton?.let {
            AppUtils.singleClickListener(it) { view -> openFilterSheet(view) }
        }
        // Uses the refresh launcher, so coming back from the account screen refreshes the adapter
        // instead of going through handleActivityResult.
        binding?.btnInfoText?.let {
            AppUtils.singleClickListener(it) {
                myAccountRefreshLauncher.launch(MyAccountActivity.createIntent(requireContext(), 107))
            }
        }
    }

    /**
     * Goes through the result launcher, so a blocked or edited-preference result from the account
     * screen reloads the list.
     */
    private fun openAccount(){
        myAccountResultLauncher.launch(
            MyAccountActivity.createIntent(
                requireContext(),
                107
            )
        )
    }

    /**
     * The check is for exactly RESUMED, so a message delivered while the view is only STARTED is
     * skipped; LiveData does not deliver the same value again when the view later resumes.
     */
    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner, {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showMessage(it)
            }
        })
    }

    /**
     * Progress values that arrive while the view is not resumed are dropped, just like messages.
     */
    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner, {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding?.progressBar?.let { progressBar ->
                    AppUtils.visible(progressBar, it)
                }
            }
        })
    }

    /**
     * A media value arriving while resumed opens the gallery; no member name is passed, so no
     * communication event is tracked on this path.
     */
    private fun observeMedia() {
        viewModel.media.observe(viewLifecycleOwner, {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                openMediaFor(it)
            }
        })
    }

    /**
     * When loading is true, the card switches to the partner-preference prompt with its edit
     * button, a tinted background and the image hidden; when false, it goes back to the tab's info
     * text and a white background. The visibility comparison applies the swap only when the state
     * actually changes, so repeated equal values do not rebind the card.
     */
    private fun observeIxbeNor() {
        viewModel.loading.observe(viewLifecycleOwner, {
            LoggerUtils.traceLog("obseveIxbeNorInfo>>> $it  ${viewModel.userId} ${viewModel.matchType}")
            binding?.apply {
                if (btnInfoText.isVisible != it) {
                    AppUtils.visible(btnInfoText, it)
                    AppUtils.visible(imageView, !it)
                    textView2.text = if (it) stringHelper.getString(R.string.txt_matches_info_partner_preference) else getInfoText(
                        matchType?.name)
                    lytInfoChild.setBackground(ContextCompat.getDrawable(requireContext(), if (it) R.color.color_bg_info_edit_preference else R.color.bg_color_white))
                }
            }
            // The last-updated time is refreshed only when loading turns true while the view is at
            // least RESUMED.
            if(it && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                viewModel.updateInfoLastUpdatedTime()
            }
        })
    }

    /**
     * Clears the grid with empty PagingData first, so old items disappear before the new flow
     * arrives. filterParams is read when this runs, so any filter change must be made before the
     * call.
     */
    private fun loadPage(){
        viewLifecycleOwner.lifecycleScope.launch {
            matchesAdapter?.submitData(PagingData.empty())
            val filterMap = viewModel.filterParams
            viewModel.matches(filterMap).collectLatest { pagingData ->
                matchesAdapter?.submitData(pagingData)
            }
        }

        // Only the load-state collector is replaced; collectLatest also drops handling of an older
        // state as soon as a newer one arrives.
        loadStateJob?.cancel()
        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            matchesAdapter?.loadStateFlow?.collectLatest { loadState ->
                handleLoadStateResult(loadState)
            }
        }
    }

    /**
     * During a refresh the progress bar shows and the empty state is cleared. Otherwise the list
     * counts as empty only when the source refresh is NotLoading, append has reached the end and
     * the adapter holds no items; for example, a first page with zero items and no next key shows
     * the empty state and skips error handling.
     */
    private fun handleLoadStateResult(loadState: CombinedLoadStates){
        if(loadState.refresh is LoadState.Loading){
            binding?.progressBar?.let { AppUtils.visible(it, true) }
            updateEmptyState(false)
        } else {
            val isEmptyList = loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && matchesAdapter!!.itemCount < 1
            if(isEmptyList){
                binding?.progressBar?.let { AppUtils.visible(it, false) }
                binding?.layoutSwipe?.isRefreshing = false
                updateEmptyState(true)
                return
            }
            binding?.progressBar?.let { AppUtils.visible(it, false) }
            updateEmptyState(false)
            binding?.layoutSwipe?.isRefreshing = false
            handleLoadError(loadState)
        }
    }

    /**
     * Errors are checked in the order prepend, append, refresh, and only the first one found is
     * handled.
     */
    private fun handleLoadError(loadState: CombinedLoadStates){
        val error = when {
            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
            loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
            else -> null
        }
        error?.let {
            // IOException changes nothing, and throwable types not listed here are also ignored.
            // NullPointerException, NoDataException and any HTTP code other than 501 or 502 show
            // the empty state; 501 and 502 show the no-internet message.
            when (val throwable = it.error) {
                is IOException -> {}
                is NullPointerException -> {
                    updateEmptyState(true)
                }
                is NoDataException -> {
                    updateEmptyState(true)
                }
                is HttpException -> {
                    if(throwable.code() == 502 || throwable.code() == 501){
                        showNoInternet(true, getString(R.string.no_internet_connection))
                    } else {
                        updateEmptyState(true)
                    }
                }
            }
        }
    }

    /**
     * With show true, the error view with the given text replaces both the list and the info card;
     * with false, both come back and the error view is hidden.
     */
    private fun showNoInternet(show: Boolean, s: String){
        if (show) {
            binding?.errorView?.let { AppUtils.visible(it, true) }
            binding?.txtInfo?.text = s
            binding?.recyclerListing?.let { AppUtils.visible(it, false) }
            binding?.infoLayout?.let { AppUtils.visible(it, false) }
        } else {
            binding?.errorView?.let { AppUtils.visible(it, false) }
            binding?.recyclerListing?.let { AppUtils.visible(it, true) }
            binding?.infoLayout?.let { AppUtils.visible(it, true) }
        }
    }

    /**
     * In the empty state, royal members get a tab-specific message; other members get the
     * tappable placeholder. Unknown tab names get no message.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        // The empty branch swaps the list for the error view and then picks the message by tab
        // name; an unknown tab name keeps whatever text was there before.
        if (isEmpty) {
            binding?.recyclerListing?.let { AppUtils.visible(it, false) }
            binding?.errorView?.let { AppUtils.visible(it, true) }
            binding?.infoLayout?.let { AppUtils.visible(it, false) }
            when (matchType?.name) {
                getString(R.string.mutual_matches),
                getString(R.string.premium_matches),
                getString(R.string.new_matches) -> {
                    if (viewModel.isRoyal) {
                        // Royal members on these tabs get HTML-formatted text, and
                        // bindClickListeners makes it open the account screen.
                        // FROM_HTML_MODE_LEGACY needs API 24 or later.
                        binding?.txtInfo?.text = Html.fromHtml(getString(R.string.please_broaden_your), Html.FROM_HTML_MODE_LEGACY)
                        bindClickListeners()
                    } else {
                        showMatchesPlaceholder()
                    }
                }
                getString(R.string.reverse_matches) -> {
                    if (viewModel.isRoyal) {
                        binding?.txtInfo?.text = getString(R.string.no_matches_available_now)
                    } else {
                        showMatchesPlaceholder()
                    }
                }
                getString(R.string.star_matches) -> {
                    if (viewModel.isRoyal) {
                        binding?.txtInfo?.text = getString(R.string.error_star_matches_royal)
                    } else {
                        showMatchesPlaceholder()
                    }
                }
                getString(R.string.matching_members) -> {
                    if (viewModel.isRoyal) {
                        binding?.txtInfo?.text = Html.fromHtml(getString(R.string.please_broaden_your), Html.FROM_HTML_MODE_LEGACY)
                        bindClickListeners()
                    } else {
                        showMatchesPlaceholder()
                    }
                }
            }
            // Resetting this tab's count means the next filter sheet shows 0 shorts for an empty
            // list.
            matchesViewModel.filterCounts[getMatchTypeParam()] = 0
        } else {
            // Leaving the empty state also updates the parent's star button from the shared map,
            // but only while this tab is resumed.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val residentialMap = matchesViewModel.residentialItems[viewModel.userId]
                (parentFragment as MatchesFragment).setStarEnabled(!residentialMap.isNullOrEmpty())
            }
            binding?.imgEmpty?.visibility = View.GONE
            binding?.recyclerListing?.let { AppUtils.visible(it, true) }
            // The info card comes back only while the progress indicator is hidden
            if (binding?.progressBar?.isVisible == false) {
                binding?.infoLayout?.let { AppUtils.visible(it, true) }
            }
            binding?.errorView?.let { AppUtils.visible(it, false) }
        }
    }

    /**
     * Shown to non-royal members. Tapping the image opens the account screen through the refresh
     * launcher, so returning refreshes the list.
     */
    private fun showMatchesPlaceholder(){
        binding?.imgEmpty?.visibility = View.VISIBLE
        binding?.txtInfo?.text = getString(R.string.no_matches_found_broad_partner_preference)
        binding?.imgEmpty?.setOnClickListener {
            myAccountRefreshLauncher.launch(MyAccountActivity.createIntent(requireContext(), 107))
        }
    }

    /**
     * Shows nothing by itself; it only asks the view model to prepare a video for the selected
     * profile.
     */
    private fun showUpgradePrompt(){
        viewModel.prepareVideoForProfile()
    }

    /**
     * Confirming opens the subscription screen with a null source, so no tracking event is sent
     * from this dialog.
     */
    private fun showUpgradeDialog(title: String, desc: String, btnText: String? = null, upgradePremiumFor: String? = null){
        val upgradeFragment = FreeUserUpgradeFragment(title, desc, btnText, upgradePremiumFor,
            object : FreeUserUpgradeFragment.UpgradeCallback{
                override fun onUpgradeConfirmed(){
                    openSubscription(null)
                }
            })
        upgradeFragment.show(childFragmentManager, "")
    }

    /**
     * A non-null source is tracked as a generic event before the subscription screen starts.
     */
    private fun openSubscription(source: String?) {
        source?.let {
            trackGenericEvent(it)
        }
        val intent = Intent(activity, SubscriptionActivity::class.java)
        startActivity(intent)
    }

    private fun trackGenericEvent(event: String){
        LensTracker.trackGenericEvent(this, event)
    }

    private fun trackCommunication(event: String, membername: String){
        LensTracker.trackCommunicationEvent(this, event, membername)
    }

    /**
     * A null member id shows nothing. Photo and video selections both go to openMediaDialog; the
     * horoscope and password callbacks do nothing.
     */
    private fun openMediaViewer(title: String, memberId: String?){
        memberId?.let {
            val mediaFragment = ProtectedMediaFragment(it, false, object : ProtectedMediaFragment.ProtectedMediaListener {
                override fun onPhotoSelected(photos: MediaUiModelWrapper) {
                    openMediaDialog(photos)
                }

                override fun onVideoSelected(video: MediaUiModelWrapper) {
                    openMediaDialog(video)
                }

                override fun onHoroscopeReady(horoscope: String, type: String) {
                }

                override fun onPasswordDone() {
                }
            }, title)

            mediaFragment.show(childFragmentManager, "")
        }
    }

    /**
     * A null media model does nothing. The name is tracked only when given, and the gallery opens
     * with the video intent built from the model.
     */
    private fun openMediaFor(it: MediaUiModel? = null, membername: String? = null) {
        it?.let {
            membername?.apply {
                trackCommunication("Viewed Video",this)
            }
            startActivity(
                GalleryActivity.newVideoIntent(
                    requireContext(),
                    it
                ))
        }
    }

    /**
     * With showInfo, an alert shows the wrapper's message; OK asks for the upgrade prompt only for
     * video wrappers, and the other button just dismisses. Without showInfo, the prompt is
     * requested at once.
     */
    private fun openMediaDialog(wrapper: MediaUiModelWrapper) {
        if (wrapper.showInfo) {
            DialogUtils.showAlertDialog(
                requireContext(),
                wrapper.message,
                stringHelper.getString(R.string.txt_btn_ok),
                object : DialogUtils.ConfirmCallback {
                    override fun onNegative(dialogInterface: DialogInterface) {
                        dialogInterface.dismiss()
                    }

                    override fun onPositive(dialogInterface: DialogInterface) {
                        if(wrapper.isVideo)
                            showUpgradePrompt()
                        dialogInterface.dismiss()
                    }
                })
        } else {
            showUpgradePrompt()
        }
    }

    /**
     * Matches the tab name against localized strings, so the tab item's name must equal the
     * current resource text. An unknown or null name gives "", which setupViews treats as a signal
     * to hide the info card.
     */
    private fun getInfoText(type: String?): String{
        var text = when(type){
            getString(R.string.mutual_matches) -> {
                getString(R.string.listing_mutual_matches_info_text)
            }
            getString(R.string.premium_matches) -> {
                getString(R.string.listing_premium_matches_info_text)
            }
            getString(R.string.new_matches) -> {
                getString(R.string.listing_new_matches_info_text)
            }
            getString(R.string.star_matches) -> {
                getString(R.string.listing_star_matches_info_text)
            }
            getString(R.string.matching_members) ->{
                getString(R.string.listing_matching_members_info_text)
            }
            getString(R.string.reverse_matches) -> {
                getString(R.string.listing_reverse_matches_info_text)
            }
            else -> ""
        }
        return text
    }

    /**
     * Gives the locale-independent key used in filterCounts and by isMatchTab; for example, the
     * premium matches tab gives "premium_match", and an unknown tab gives "".
     */
    private fun getMatchTypeParam(): String{
        var text = when(matchType?.name){
            getString(R.string.mutual_matches) -> {
                "mutual_match"
            }
            getString(R.string.premium_matches) -> {
                "premium_match"
            }
            getString(R.string.new_matches) -> {
                "new_match"
            }
            getString(R.string.reverse_matches) -> {
                "reverse_match"
            }
            getString(R.string.star_matches) -> {
                "star_match"
            }
            getString(R.string.matching_members) -> {
                "matching_members"
            }
            else -> ""
        }
        return text
    }

    /**
     * Accepts exactly the six keys getMatchTypeParam can return besides "", so it is false only
     * for an unknown or missing tab.
     */
    private fun isMatchTab(type: String): Boolean {
        return when (type) {
            "new_match" -> true
            "premium_match" -> true
            "mutual_match" -> true
            "matching_members" -> true
            "reverse_match" -> true
            "star_match" -> true
            else -> false
        }
    }

    /**
     * When viewModel.isFirstPage is true, an upgrade dialog is shown, worded with a pronoun from
     * the member's gender (an empty string when gender is null). Otherwise the image status is
     * taken from profileImageStatus, then imageStatus, then defaults to "y". For example, a null
     * profileImageStatus and an imageStatus of "P" give "P", which matches "p" ignoring case and
     * opens the media viewer.
     */
    private fun onMatchClicked(item: MatchesItem) {
        val isPremiumUser = viewModel.isFirstPage
        if (isPremiumUser) {
            val genderType = viewModel.getPronoun(item.gender.orEmpty())
            val title = getString(R.string.txt_freeuser_upgrade_shorts_title, genderType)
            val desc = getString(R.string.txt_freeuser_upgrade_shorts_desc, genderType)
            showUpgradeDialog(
                title,
                desc,
                upgradePremiumFor = "shorts"
            )
        } else {
            // Stored before choosing a branch, because both openMediaViewer and the upgrade prompt
            // work from the view model's selected profile id.
            viewModel.selectedProfileId = item.id
            val imageStatus = if (!item.profileImageStatus.isNullOrEmpty()) {
                item.profileImageStatus!!
            } else if (!item.imageStatus.isNullOrEmpty()) {
                item.imageStatus!!
            } else {
                "y"
            }
            if (imageStatus.equals("p", true)) {
                openMediaViewer("video", viewModel.selectedProfileId)
            } else {
                showUpgradePrompt()
            }
        }
    }

    /**
     * Only RESULT_OK results that carry data are acted on. "blocked" and
     * "edit_preference" reload this list. Each "fav_changed" entry is applied at its adapter
     * position, with selected mapped to 1 and unselected to 0.
     */
    private fun handleActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent? = activityResult.data
            if (data != null){
                if(data.hasExtra("blocked")){
                    // The view model removes the match before the reload starts, so the new load
                    // is requested after that removal.
                    viewModel.removeMatch()
                    loadPage()
                }
                if(data.hasExtra("edit_preference")){
                    loadPage()
                }
                // When the extra is absent this is null and no favourite changes are applied; each
                // entry's position is used as an index into the adapter's current list.
                val changedList = data.getParcelableArrayListExtra<ChangedItemModel>("fav_changed")
                if(changedList!=null) {
                    for (item in changedList) {
                        matchesAdapter?.updateFavourite(item.position, if (item.selected) 1 else 0)
                        println("Favourite update pos : $item")
                    }
                }
            }
        }
    }

    /**
     * Only records the flag for preselecting the next filter dialog; filterParams changes only in
     * openFilterSheet's onApply.
     */
    fun setAlreadyVisited(isVisited: Boolean){
        alreadyVisitedFilter = isVisited
    }

    fun setAlreadyContacted(isContacted: Boolean){
        alreadyContactedFilter = isContacted
    }

    /**
     * Lets callers outside this fragment launch screens whose results are also handled by
     * handleActivityResult.
     */
    fun getAccountLauncher() = myAccountResultLauncher

    /**
     * In list mode the sheet receives this tab's residential items from the shared map; if the map
     * has no entry for this tab, no sheet is shown. Otherwise the sheet opens with no list.
     */
    private fun populateFilters(isList: Boolean) {
        if(isList) {
            matchesViewModel.residentialItems[viewModel.userId]?.let {
                val list = ArrayList<ResidentialItem>()
                for (i in it.entries) {
                    list.add(i.value)
                }
                showFilterSheet(list, isList)
            }
        }else{
            showFilterSheet(null, isList)
        }
    }

    /**
     * The intro-video switch starts on only when filterParams holds "hasIntroVideo" equal to "1";
     * the shorts count comes from this tab's filterCounts entry and defaults to 0.
     */
    private fun showFilterSheet(list: ArrayList<ResidentialItem>?, isList: Boolean) {
        val isIntroVideo = if(viewModel.filterParams.containsKey("hasIntroVideo")){
            viewModel.filterParams["hasIntroVideo"] == "1"
        } else {
            false
        }
        val matchTypeParam = getMatchTypeParam()
        val shortsCount = if (matchesViewModel.filterCounts.containsKey(matchTypeParam)) {
            matchesViewModel.filterCounts[matchTypeParam]
        } else {
            0
        }
        val fragment = ResidentialFragment(list, object :
            ResidentialFragment.SelectionCallback {
            override fun onSelectionSubmitted(result: Array<String>, selectAll: Boolean) {
                // Each stored item's selection becomes whether its key is in the result. A result
                // containing "-999" clears the residential filter; otherwise the keys are joined
                // and their spaces removed, so ["a", "b"] becomes "a,b".
                if (isList && list != null) {
                    matchesViewModel.residentialItems[viewModel.userId]?.let {
                        for (i in it.entries) {
                            i.value.selection = result.contains(i.key)
                        }

                        if (result.contains("-999")) {
                            viewModel.residentialStatusFilter = ""
                            loadPage()
                        } else {
                            viewModel.residentialStatusFilter = result.joinToString().replace(" ", "")
                            loadPage()
                        }
                    }
                }
                // Selecting all sets "hasIntroVideo" to "1"; otherwise the key is removed, so a
                // later sheet opens with the switch off.
                if(selectAll) {
                    viewModel.filterParams["hasIntroVideo"] = "1"
                } else if (viewModel.filterParams.containsKey("hasIntroVideo")) {
                    viewModel.filterParams.remove("hasIntroVideo")
                }

                loadPage()
            }
        }, isList, true, isIntroVideo, shortsCount ?: 0)

        // Shown on the activity's fragment manager, not the child manager, under the tag
        // "bottomsheet"; with no activity nothing is shown.
        activity?.supportFragmentManager?.let {
            fragment.show(
                it,
                "bottomsheet"
            )
        }
    }

    /**
     * isScrollAction stays true until the slide finishes, blocking other scroll-triggered
     * animations; for example, a stored height of 300 passes 200 to the slide.
     */
    private fun revealInfo(infoLayout: ConstraintLayout, infoHeight: Int){
        isScrollAction = true
        AnimationUtils.revealViewBySlide(infoLayout, infoHeight-100, 220) {
            isScrollAction = false
            isInfoVisible = true
        }
    }

    /**
     * The card is set to GONE after 670 ms whatever state the animation is in; this coroutine runs
     * in the fragment's lifecycle scope, not the view's.
     */
    private fun hideInfoMessage(infoLayout: ConstraintLayout){
        isScrollAction = true
        AnimationUtils.hideViewBySlide(infoLayout, infoLayout.measuredHeight, -200) {
            isScrollAction = false
            isInfoVisible = false
        }
        lifecycleScope.launch {
            delay(670)
            infoLayout.visibility = View.GONE
        }
    }

    // Hides the info message when scrolling down and shows it again once the list is back at the top
    private fun attachScrollListener(infoLayout: ConstraintLayout){
        // The info height is read again each time the card is hidden, while it is still laid out.
        // userScrolled becomes true on the first drag and never goes back to false,
        // so scroll events before any drag are ignored.
        var userScrolled = false
        // Read when the listener is attached during onViewCreated, which can be before the first
        // layout, so it may start at 0 until the card is first hidden.
        var infoHeight = infoLayout.measuredHeight
        binding?.recyclerListing?.addOnScrollListener(object :RecyclerView.OnScrollListener(){

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userScrolled = true
                }
            }

            // A downward scroll hides the card if it is visible and no animation is running. An
            // upward scroll that reaches the top reveals a hidden card, or schedules a delayed
            // reveal if the card is still marked visible.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (userScrolled) {
                    if (dy > 0 && !isScrollAction) {
                        if (isInfoVisible) {
                            println("onScrolled>>>>>> dy = $dy")
                            println("measuredHeight>>>>>>${infoLayout.measuredHeight}>>infoHeight>>$infoHeight")
                            infoHeight = infoLayout.measuredHeight
                            hideInfoMessage(infoLayout)
                        }
                    } else if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                        println("canScrollVertically>>>>>>-1")
                        if (!isInfoVisible && !isScrollAction) {
                            println("measuredHeight>>>>>>${infoLayout.measuredHeight}>>infoHeight>>$infoHeight")
                            revealInfo(infoLayout, infoHeight)
                        } else if(isInfoVisible){
                            println("isInfoVisible=$isInfoVisible isScrollAction=$isScrollAction")
                            scrollBackTopDelayed(infoLayout, infoHeight)
                        }
                    }
                }
            }
        })
    }

    /**
     * After 500 ms, revealInfo runs without checking again whether the card is visible or an
     * animation is under way.
     */
    private fun scrollBackTopDelayed(infoLayout: ConstraintLayout, infoHeight: Int){
        lifecycleScope.launch {
            delay(500)
            revealInfo(infoLayout, infoHeight)
        }
    }

    /**
     * Makes the empty-state text open the account screen through the result launcher; it is called
     * for royal members on the mutual, premium, new and matching-members tabs.
     */
    private fun bindClickListeners(){
        binding?.txtInfo?.let {
            AppUtils.singleClickListener(it) { openAccount() }
        }
    }

    /**
     * The stored visited and contacted flags preselect the dialog. Applying stores the new
     * choices, sets each chosen key to "1" in filterParams or removes it, then reloads the list.
     */
    private fun openFilterSheet(view: View){
        val fragment = FilterDialogFragment(1, alreadyVisitedFilter, alreadyContactedFilter, object :
            FilterDialogFragment.OnFilterApplyListener {
            override fun onApply(alreadyVisited: Boolean, alreadyContacted: Boolean) {
                setAlreadyVisited(alreadyVisited)
                setAlreadyContacted(alreadyContacted)

                viewModel.filterParams.let{
                    if (alreadyContacted) {
                        it["alreadyContacted"] = "1"
                    } else if (it.containsKey("alreadyContacted")) {
                        it.remove("alreadyContacted")
                    }

                    if (alreadyVisited) {
                        it["alreadyVisited"] = "1"
                    } else if (it.containsKey("alreadyVisited")) {
                        it.remove("alreadyVisited")
                    }
                }

                loadPage()
            }
        })

        activity?.supportFragmentManager?.let {
            fragment.show(
                it,
                "bottomsheet"
            )
        }
    }
}
