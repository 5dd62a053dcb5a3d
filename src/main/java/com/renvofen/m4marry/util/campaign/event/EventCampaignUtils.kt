/*
 * Keeps one event banner in process-wide state and uses it to drive an optional promotional image.
 * saveCampaignDetails stores the banner and publishes whether it is displayable to
 * eventCampaignLiveData. setupEventImageCampaign then shows or hides a given ImageView and
 * attaches a tap handler. On a tap, a click event is tracked and the handler routes by the
 * banner's type to a web view, the external browser, or an in-app screen keyed by mobileUrl. Saves
 * write LiveData.value, so they must run on the main thread.
 */
package com.renvofen.m4marry.util.campaign.event

import com.renvofen.m4marry.util.AppUtils.visible
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.editprofile.EditProfileFragment
import com.renvofen.m4marry.data.models.EventBanner
import com.renvofen.m4marry.ui.main.listings.matches.MatchingActivity
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivity
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ManageHoroscopeFragment
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.lens.LensTracker
import com.renvofen.m4marry.util.lens.TrackerEvents
import search.SearchFilterFragment

object EventCampaignUtils {
    /**
     * The only stored banner. Every getter below reads it at call time, so a tap after a later
     * save follows the newer banner.
     */
    private var eventBanner: EventBanner? = null
    const val BANNER_HOME = "Home page"
    const val BANNER_ACCOUNT = "My Account"
    const val BANNER_MORE = "Explore center"
    private val _evenCampaignLiveData = MutableLiveData<Boolean>()
    /**
     * Read-only view of the flag. After each save its value equals isDisplayBanner.
     */
    var eventCampaignLiveData: LiveData<Boolean> = _evenCampaignLiveData

    init {
        // Runs on first access of the object, so observers see false before any banner is saved.
        _evenCampaignLiveData.value = false
    }

    /**
     * The null default is what clearCampaignDetails relies on. For example, a banner whose
     * mobileImage is "" is stored, but the flag becomes false.
     */
    fun saveCampaignDetails(banner: EventBanner? = null) {
        this.eventBanner = banner
        _evenCampaignLiveData.value = isDisplayBanner
    }

    fun setupEventImageCampaign(
        view: ImageView? = null,
        _context: Context,
        mantinanceScreenName: String? = null,
        isMarriageFlow: Boolean = false,
        replaceFragment: (f: Fragment, name: String) -> Unit
    ) {
        // This decision is re-evaluated on every call, so calling again after a save or clear
        // updates the view. A null view makes the call do nothing.
        if (isDisplayBanner) {
            view?.let {
                it.visible(true)
            }
            // eventBanner() is non-null whenever isDisplayBanner is true, so this block runs on
            // every displayable call and re-installs the listener each time.
            eventBanner()?.let { imageUrl ->
                view?.let {
                    view.visible(true)
                    with(AppUtils) { view.changeVisibilityAfterLoad(imageUrl) }
                    AppUtils.singleClickListener(it) {
                        // Tracking fires before navigation. It is skipped when no screen name was
                        // passed.
                        onClickLensEvent(_context, mantinanceScreenName)
                        onClickTypeNavigation(
                            _context,
                            mantinanceScreenName,
                            isMarriageFlow,
                            replaceFragment
                        )
                    }
                }
            }
        } else {
            view?.let {
                it.visible(false)
            }
        }
    }

    private fun onClickTypeNavigation(
        context: Context,
        mantinanceScreenName: String? = null,
        isMarriageFlow: Boolean = false,
        replaceFragment: (f: Fragment, name: String) -> Unit
    ) {
        // The match is exact and case-sensitive. Any other type, or an empty type after a clear,
        // makes the tap do nothing beyond tracking.
        when (campaignType) {
            "webview" -> {
                // eventWebUrl yields null for a missing or empty mobileUrl, so no activity is
                // started in that case.
                eventWebUrl()?.let {
                    if (it.isNotEmpty()) {
                        context.startActivity(
                            AppUtils.webViewIntent(
                                it,
                                context
                            )
                        )
                    }
                }
            }
            "external" -> {
                eventWebUrl()?.let {
                    if (it.isNotEmpty()) {
                        context.startActivity(AppUtils.openBrowser(it))
                    }
                }
            }
            "internal" -> {
                if (campaignType.isNotEmpty()) {
                    onClickInternalAppNavigation(
                        context,
                        mantinanceScreenName,
                        isMarriageFlow,
                        replaceFragment
                    )
                }
            }
        }
    }

    private fun onClickInternalAppNavigation(
        context: Context,
        mantinanceScreenName: String? = null,
        isMarriageFlow: Boolean = false,
        replaceFragment: (f: Fragment, name: String) -> Unit
    ) {
        // Keys are matched exactly. An unrecognised key leaves the tap without navigation.
        when (campaignAppNavigation) {
            "subscribe" -> {
               context.startActivity(Intent(context, SubscriptionActivity::class.java))
            }
            "horoscope" -> {
                // Outside the account screen the account activity is opened; inside it the fragment is swapped
                if (!mantinanceScreenName.equals(BANNER_ACCOUNT)) {
                    // A null screen name never equals BANNER_ACCOUNT, so callers that pass none
                    // always get the activity launch here.
                    context.startActivity(
                        MyAccountActivity.createIntent(
                            context,
                            112
                        )
                    )
                } else {
                    replaceFragment(ManageHoroscopeFragment(), "horoscope")
                }
            }
            "matchingMembers" -> {
                Intent(context, MatchWatchActivity::class.java).apply {
                    putExtra("pos", 0)
                }.also {
                    context.startActivity(it)
                }
            }
            "mutualMembers" -> {
                Intent(context, MatchingActivity::class.java).apply {
                    putExtra("action", "matches")
                    // The caller's isMarriageFlow is forwarded as this extra. It is the only
                    // branch that uses it.
                    putExtra("star_match_enabled", isMarriageFlow)
                    putExtra("pos", 0)
                }.also {
                    context.startActivity(it)
                }
            }
            "search" -> {
                replaceFragment(SearchFilterFragment(), "search")
            }
            "shorts" -> {
                // This branch and photoUploadPage open the same activity and differ only in which
                // boolean extra key they set.
                context.startActivity(
                    Intent(context, MyAlbumDetailActivity::class.java).putExtra("reg_festive_banner", true)
                )
            }
            "editProfile" -> {
                // The same screen-name split as horoscope applies here, with a different request
                // value and EditProfileFragment on the account screen.
                if (!mantinanceScreenName.equals(BANNER_ACCOUNT)) {
                    context.startActivity(
                        MyAccountActivity.createIntent(
                            context,
                            114
                        )
                    )
                } else {
                    replaceFragment(EditProfileFragment(), "editProfile")
                }
            }
            "photoUploadPage" -> {
                context.startActivity(
                    Intent(context, MyAlbumDetailActivity::class.java).putExtra("event_image_banner", true)
                )
            }
        }
    }

    /**
     * The banner name falls back to an empty string if no banner is stored when the tap is
     * handled.
     */
    private fun onClickLensEvent(context: Context, mantinanceScreenName: String? = null) {
        mantinanceScreenName?.run {
            LensTracker.trackGenericEvent(
                context,
                TrackerEvents.eventBannerClick(
                    this,
                    this@EventCampaignUtils.eventBanner?.name.orEmpty()
                )
            )
        }
    }

    /**
     * Returns mobileImage only when it is non-empty. An empty or missing image gives null, so the
     * image branch is skipped.
     */
    private fun eventBanner(): String? {
        eventBanner?.mobileImage?.run {
            return if (isNotEmpty()) {
                this@EventCampaignUtils.eventBanner?.mobileImage.orEmpty()
            } else {
                null
            }
        }
        return null
    }

    /**
     * Gives the same null-for-empty result for mobileUrl. Both web branches rely on it.
     */
    private fun eventWebUrl(): String? {
        eventBanner?.mobileUrl?.run {
            return if (isNotEmpty()) {
                this@EventCampaignUtils.eventBanner?.mobileUrl.orEmpty()
            } else {
                null
            }
        }
        return null
    }

    /**
     * True only when a banner exists with a non-empty mobileImage. For example, a banner with
     * "a.png" gives true, while a null banner or "" gives false.
     */
    val isDisplayBanner: Boolean
        get() = this.eventBanner != null && this.eventBanner?.mobileImage.orEmpty().isNotEmpty()

    /**
     * Empty string when no banner is stored.
     */
    fun getCampaignId(): String = this.eventBanner?.id.orEmpty()

    private val campaignType: String
        get() = this.eventBanner?.type.orEmpty()

    // Internal campaigns carry the target screen key in mobileUrl
    private val campaignAppNavigation: String
        get() = this.eventBanner?.mobileUrl.orEmpty()

    fun clearCampaignDetails() {
        // Stores null and publishes false. Views set up earlier are not hidden until
        // setupEventImageCampaign runs again.
        saveCampaignDetails()
    }
}
