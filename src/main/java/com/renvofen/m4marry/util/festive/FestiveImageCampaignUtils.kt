/*
 * Holds the current festive campaign in process-wide state and uses it to decide whether a festive
 * banner and listing theme are shown. A caller first stores the campaign flags and data through
 * saveCampaignDetails, which also pushes the banner-visible result to observers of
 * campaignLiveData. Screens then call setupFestiveImageCampaign to show or hide their banner
 * ImageView, load the image with Glide and wire a click that tracks the event and opens the album
 * detail screen. clearCampaignDetails resets everything to null, which every check treats as off.
 */
package com.renvofen.m4marry.util.festive

import android.content.Context
import android.widget.ImageView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.renvofen.m4marry.data.models.FestiveImageCampaign
import com.renvofen.m4marry.data.models.FestiveIosAndroidTheme
import com.renvofen.m4marry.data.models.FestiveListingThemeData
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivity
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.lens.LensTracker
import com.renvofen.m4marry.util.lens.TrackerEvents

object FestiveImageCampaignUtils {
    private val _campaignLiveData = MutableLiveData<Boolean>()
    /**
     * Observers get false from the init block until the first save.
     */
    var campaignLiveData:LiveData<Boolean> = _campaignLiveData
    init {
       _campaignLiveData.value = false
    }

    /**
     * Each field stays null until saveCampaignDetails runs, and checks compare with == true, so
     * null counts as off.
     */
    private var campaignOn: Boolean? = null
    private var campaignBannerOn: Boolean? = null
    private var campaignData: FestiveImageCampaign? = null
    private var festiveListingThemeData:FestiveListingThemeData? = null


    const val BANNER_HOME = "Home page"
    const val BANNER_MORE = "Explore center"
    const val BANNER_ACCOUNT = "My Account"


    /**
     * Uses the same test as isDisplayFestiveBanner, so it returns the URL whenever the banner is
     * shown. For example, with both flags true and bannerMobile "", it returns null.
     */
    private fun festiveBanner() =
        if (campaignOn == true && campaignBannerOn == true && campaignData?.bannerMobile ?: "" != "") {
            campaignData?.bannerMobile ?: ""
        } else null

    /**
     * Gives the same result as listingDecorations(isSearch) != null, except that here a null
     * isSearch counts as false.
     */
    fun displayListingTheme(isSearch:Boolean?) = isSearch == true && (festiveListingThemeData?.theme?.android != null)

    fun getCampaignId() = if (campaignData?.id != null) (campaignData?.id ?: "") else ""

    fun isDisplayFestiveBanner(): Boolean {
        return (campaignOn == true && campaignBannerOn == true  && campaignData?.bannerMobile ?: "" != "")
    }


    /**save all Festive Values*/
    fun saveCampaignDetails(campaignOn: Boolean? = null, campaignBannerOn: Boolean? = null, campaignData: FestiveImageCampaign? = null,
        festiveListingThemeData: FestiveListingThemeData? = null) {
        // Every field is overwritten, so an argument that is left out resets its field to null
        // instead of keeping the old value.
        this.campaignOn = campaignOn
        this.campaignBannerOn = campaignBannerOn
        this.campaignData = campaignData
        this.festiveListingThemeData = festiveListingThemeData
        // LiveData.setValue must run on the main thread, so this method must be called there too.
        _campaignLiveData.value = isDisplayFestiveBanner()
    }

    /**
     * Hides the view when the banner is off. Otherwise it shows the view, loads the banner URL
     * with a "mobile-referer" header and sets a click listener.
     */
    fun setupFestiveImageCampaign(imageView: ImageView? = null, context: Context,bannerPosition:String? = null) {
        if (isDisplayFestiveBanner()) {
            imageView?.visible(true)
            val bannerUrl = festiveBanner()
            if (bannerUrl != null && imageView != null) {
                imageView.visible(true)
                // The view's current drawable is the placeholder, so it keeps its existing image
                // until the banner loads.
                val placeHolderDrawable = imageView.drawable
                val myUrl = GlideUrl(
                    bannerUrl, LazyHeaders.Builder()
                        .addHeader("mobile-referer", "true")
                        .build()
                )
                // If something here throws, the stack trace is printed and the view stays visible
                // with whatever it already showed.
                try {
                    Glide
                        .with(context)
                        .load(myUrl)
                        .placeholder(placeHolderDrawable)
                        .into(imageView)
                    imageView.singleClickListener{
                        // The click is tracked only when a bannerPosition was given. Navigation
                        // happens either way.
                        bannerPosition?.let {
                            LensTracker.trackGenericEvent(context,
                                    TrackerEvents.festiveBannerClick(bannerPosition,campaignData?.name ?: ""))
                        }
                        context.startActivity(MyAlbumDetailActivity.createIntent(context))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            imageView?.visible(false)
        }
    }

    /** remove all campaign details*/
    fun clearCampaignDetails() {
        saveCampaignDetails(null,null,null,null)
    }

    /**
     * Only the main flag is needed here, unlike the banner checks, which also need the banner
     * flag.
     */
    fun isDisplayFestiveSectionInAlbum() = (campaignOn == true)

    fun isFestiveCampaignRunning() = (campaignOn == true && campaignBannerOn == true)


    fun listingDecorations(isSearch:Boolean = false):FestiveIosAndroidTheme?{
        return if(isSearch) festiveListingThemeData?.theme?.android else null
    }

}
