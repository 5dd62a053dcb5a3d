/*
 * Applies festive theme images to profile detail views and decides whether the listing theme fits
 * the screen that is currently tracked. The detail setup takes the Android theme from the campaign
 * data it is passed. The listing check reads the shared campaign state through
 * FestiveImageCampaignUtils.listingDecorations and also requires that updateCurrentFragment has
 * recorded one of the three listing screens.
 */
package com.renvofen.m4marry.util.festive

import android.widget.ImageView

import com.renvofen.m4marry.data.models.profiledetail.landing.FestiveImageCampaignData
import com.renvofen.m4marry.util.AppUtils.changeVisibilityAfterLoad
import com.renvofen.m4marry.util.AppUtils.visible

class FestiveThemeUtils {
    companion object{
        const val MATCHING_MEMBERS =  "1"
        const val YOUR_MATCHES =  "2"
        const val SEARCH_LISTING =  "3"
    }
    /**
     * The starting value matches none of the three constants, so the listing check stays false
     * until a screen is recorded.
     */
    private var currentFragment:String = ""

    fun setupFestiveDetailTheme(
        profileMainContainer: ImageView? = null,
        featuredTagImageView:ImageView? = null,
        featuredDescriptionImageView: ImageView? = null,
        favouriteTagImageView:ImageView? = null,
        favouriteDescriptionImageView:ImageView? = null,
        festiveImageCampaignData: FestiveImageCampaignData? = null
    ) {

        // The hide branch runs only when there is no Android theme
        festiveImageCampaignData?.theme?.android?.let { androidTheme->
            profileMainContainer?.changeVisibilityAfterLoad(
                androidTheme.mainBg
            )
            featuredTagImageView?.changeVisibilityAfterLoad(
                androidTheme.topImage
            )
            featuredDescriptionImageView?.changeVisibilityAfterLoad(
                androidTheme.profileDecorImage
            )
            // This view gets the same profileDecorImage as featuredDescriptionImageView.
            favouriteTagImageView?.changeVisibilityAfterLoad(
                androidTheme.profileDecorImage
            )
            favouriteDescriptionImageView?.changeVisibilityAfterLoad(
                androidTheme.bottomImage
            )
            // Returning Unit keeps the let result non-null, so the hide branch does not run just
            // because favouriteDescriptionImageView is null.
            Unit
        } ?: run {
            profileMainContainer?.visible(false)
            featuredTagImageView?.visible(false)
            featuredDescriptionImageView?.visible(false)
            favouriteTagImageView?.visible(false)
            favouriteDescriptionImageView?.visible(false)
        }

    }

    /**
     * Both parts must hold. For example, with isSearch false, listingDecorations returns null and
     * the result is false for any screen.
     */
    fun setupFestiveListingThemeCondition(isSearch:Boolean = false):Boolean{
        return FestiveImageCampaignUtils.listingDecorations(isSearch) != null && when(currentFragment){
            MATCHING_MEMBERS -> true
            YOUR_MATCHES -> true
            SEARCH_LISTING -> true
            else -> false
        }
    }

    fun updateCurrentFragment(fragmentName:String?){
        // A null name is ignored, so the previously recorded screen is kept.
        if (fragmentName != null) {
            currentFragment = fragmentName
        }
    }


}
