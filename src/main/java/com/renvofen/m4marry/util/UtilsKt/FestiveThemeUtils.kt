/*
 * Keeps campaign flags and data in process-wide state and restyles a profile-detail screen from a
 * campaign's Android theme. saveCampaignDetails stores the state that the banner and id getters
 * read later, so it must run before them. handleProfileDetailTheme does not use that stored state:
 * it takes its own festive argument and passes it to private helpers that set button backgrounds,
 * icon tints, text colors, gradient backgrounds and images loaded with Glide. Each helper uses
 * showFestiveTheme to choose between colors parsed from the theme and fixed resource colors.
 */
package com.renvofen.m4marry.util.UtilsKt

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.renvofen.m4marry.Gson.FestiveCampaignModel
import com.renvofen.m4marry.Gson.festive.FestiveCampaignData
import com.renvofen.m4marry.R
import com.renvofen.m4marry.View.MMTextView

object FestiveThemeUtils {

    /**
     * A null value means nothing has been saved yet; the checks below treat only an exact true as
     * on, so null counts as off.
     */
    private var _campaignOn: Boolean? = null
    private var _campaignBannerOn: Boolean? = null
    private var _campaignData: FestiveCampaignModel? = null
    /**
     * Saves the campaign configuration status.
     */
    @JvmStatic
    fun saveCampaignDetails(campaignOn: Boolean? = null,
                            campaignBannerOn: Boolean? = null,
                            campaignData: FestiveCampaignModel? = null
    ) {
        // Every call replaces all three values, and any argument left out resets its field to
        // null; for example, saveCampaignDetails(true) also clears the banner flag and the
        // campaign data.
        this._campaignOn = campaignOn
        this._campaignBannerOn = campaignBannerOn
        this._campaignData = campaignData
    }
    fun getCampaignId(): String {
        // Returns an empty string when no campaign data is stored or its id is null; otherwise it
        // returns the id's string form.
        return if(_campaignData?.id != null) {
            _campaignData?.id?.toString() ?:""
        }  else ""
    }

    @JvmStatic
    fun isDisplayFestiveBanner(): Boolean {
        // Returns true only if both flags are true and bannnerMobile is non-empty; a null banner
        // becomes "" and so gives false.
        return if(_campaignOn == true && _campaignBannerOn == true && (_campaignData?.bannnerMobile ?: "") != "") {
            true
        }  else {
            false
        }
    }


    @JvmStatic
    fun festiveBanner(): String {
        // A null bannnerMobile passes the != "" test here, but the elvis operator still turns it
        // into "". The result is therefore either the banner value or an empty string.
        return if(_campaignOn == true && _campaignBannerOn == true && _campaignData?.bannnerMobile != "") {
            _campaignData?.bannnerMobile ?:""
        }  else {
            ""
        }
    }

    /**
     * The theme counts as on whenever the android section exists, even if each of its fields is
     * null; the helpers then fall back per field.
     */
    private fun showFestiveTheme(festive: FestiveCampaignData?): Boolean {
        return festive?.theme?.android != null
    }

    @JvmStatic
    fun handleProfileDetailTheme(
        favouriteBtn: View,
        sendMessageBtn: View,
        sendSmsBtn: View,
        moreBtn: View,
        headerFavouriteBtn: View,
        headerSendMessageBtn: View,
        headerSendSmsBtn: View,
        headerMoreBtn: View,
        favoriteImage: ImageView? =null,
        messageImage: ImageView? =null,
        smsImage: ImageView? =null,
        moreImage: ImageView? =null,
        headerFavoriteImage: ImageView? =null,
        headerMessageImage: ImageView? =null,
        headerSmsImage: ImageView? =null,
        headerMoreImage: ImageView? =null,
        favoriteText: MMTextView? =null,
        messageText: MMTextView? =null,
        smsText: MMTextView? =null,
        moreText: MMTextView? =null,
        headerFavoriteText: MMTextView? =null,
        headerMessageText: MMTextView? =null,
        headerSmsText: MMTextView? =null,
        headerMoreText: MMTextView? =null,
        bgView: View? =null,
        headerBgView: View? =null,
        imgCircleTwo: ImageView,
        imgGlitter: ImageView,
        imgCallBgCircle: ImageView,
        imgInterestBg: ImageView,
        imgContentBg: ImageView,
        festive: FestiveCampaignData? =null
    ) {


        // The eight action buttons are required, but the icon, text and background views are
        // nullable, and each helper skips any null view without error.
        updateActionBarButtonBgs(
            favouriteBtn,
            sendMessageBtn,
            sendSmsBtn,
            moreBtn,
            headerFavouriteBtn,
            headerSendMessageBtn,
            headerSendSmsBtn,
            headerMoreBtn,
            festive
            )
        updateImageViews(favoriteImage,
            messageImage,
            smsImage,
            moreImage,
            festive)
        updateImageViews(headerFavoriteImage,
            headerMessageImage,
            headerSmsImage,
            headerMoreImage,
            festive)
        updateTextViews(favoriteText,
            messageText,
            smsText,
            moreText,
            festive)
        updateTextViews(headerFavoriteText,
            headerMessageText,
            headerSmsText,
            headerMoreText,
            festive)

        // The gradient is applied to the view before its visibility is set; without a theme the
        // view is tinted white and also hidden.
        bgView?.let {buttons->
            buttons.background = getThemeButtonBackground(buttons, festive)
            buttons.visibility = if (showFestiveTheme(festive)) View.VISIBLE else View.GONE
        }
        headerBgView?.let {buttons->
            buttons.background = getThemeButtonBackground(buttons, festive)
            buttons.visibility = if (showFestiveTheme(festive)) View.VISIBLE else View.GONE
        }
        // The five decorative images are handled last, with the same festive data as the other
        // views.
        handleFestiveAssets(imgCircleTwo, imgGlitter, imgCallBgCircle, imgInterestBg, imgContentBg, festive)

    }



    private fun updateActionBarButtonBgs(
        favouriteBtn: View?,
        sendMessageBtn: View?,
        sendSmsBtn: View?,
        moreBtn: View?,
        headerFavouriteBtn: View?,
        headerSendMessageBtn: View?,
        headerSendSmsBtn: View?,
        headerMoreBtn: View?,
        festive: FestiveCampaignData?
    ) {
        // Buttons are reset to white only when no theme is present; with a theme this method
        // leaves their backgrounds unchanged.
        if(!showFestiveTheme(festive)) {
            favouriteBtn?.setBackgroundColor(ContextCompat.getColor(favouriteBtn.context, R.color.color_white))
            sendMessageBtn?.setBackgroundColor(ContextCompat.getColor(sendMessageBtn.context, R.color.color_white))
            sendSmsBtn?.setBackgroundColor(ContextCompat.getColor(sendSmsBtn.context, R.color.color_white))
            moreBtn?.setBackgroundColor(ContextCompat.getColor(moreBtn.context, R.color.color_white))
            headerFavouriteBtn?.setBackgroundColor(ContextCompat.getColor(headerFavouriteBtn.context, R.color.color_white))
            headerSendMessageBtn?.setBackgroundColor(ContextCompat.getColor(headerSendMessageBtn.context, R.color.color_white))
            headerSendSmsBtn?.setBackgroundColor(ContextCompat.getColor(headerSendSmsBtn.context, R.color.color_white))
            headerMoreBtn?.setBackgroundColor(ContextCompat.getColor(headerMoreBtn.context, R.color.color_white))
        }


    }

    private fun handleFestiveAssets(imgCircleTwo: ImageView?, imgGlitter: ImageView?, imgCallBgCircle: ImageView?, imgInterestBg: ImageView?, imgContentBg: ImageView?, festive: FestiveCampaignData?=null) {
        imgGlitter?.let {theme ->
            theme.visibility = if(showFestiveTheme(festive)) View.VISIBLE else View.GONE
            // The image is loaded only when profileBg is non-null. With a theme but no profileBg,
            // the view is shown with whatever image it already had.
            festive?.theme?.android?.profileBg?.let {
                Glide.with(theme.context).load(festive?.theme?.android?.profileBg).into(theme)
            }
        }
        imgCallBgCircle?.let {theme ->
            theme.visibility = if(showFestiveTheme(festive)) View.VISIBLE else View.GONE
            // imgCallBgCircle and imgCircleTwo both load the same repeatImg value, and they share
            // the same visibility rule.
            festive?.theme?.android?.repeatImg?.let {
                Glide.with(theme.context).load(festive?.theme?.android?.repeatImg).into(theme)
            }
        }
        imgCircleTwo?.let {theme ->
            theme.visibility = if(showFestiveTheme(festive)) View.VISIBLE else View.GONE
            festive?.theme?.android?.repeatImg?.let {
                Glide.with(theme.context).load(festive?.theme?.android?.repeatImg).into(theme)
            }
        }
        imgInterestBg?.let {theme ->
            if(festive?.theme?.android?.panelBg != null)  {
                Glide.with(theme.context).load(festive?.theme?.android?.panelBg).into(theme)
            } else {
                Glide.with(theme.context).load(R.color.light_grey).into(theme)

            }
        }
        imgContentBg?.let {theme ->
            theme.visibility = if(festive?.theme?.android != null) View.VISIBLE else View.GONE
            festive?.theme?.android?.contentBg?.let {
                Glide.with(theme.context).load(festive?.theme?.android?.contentBg).into(theme)
            }
        }
    }

    private fun updateTextViews(
        favoriteText: MMTextView? =null,
        messageText: MMTextView? =null,
        smsText: MMTextView? =null,
        moreText: MMTextView? =null,
        festive: FestiveCampaignData?
    ) {
        // Each text view gets actionText when a theme is present and light_blue when it is not.
        favoriteText?.setTextColor(getThemeTextColor(favoriteText, festive))
        messageText?.setTextColor(getThemeTextColor(messageText, festive))
        smsText?.setTextColor(getThemeTextColor(smsText, festive))
        moreText?.setTextColor(getThemeTextColor(moreText, festive))
    }

    private fun updateImageViews(
        favoriteImage: ImageView? =null,
        messageImage: ImageView? =null,
        smsImage: ImageView? =null,
        moreImage: ImageView? =null,
        festive: FestiveCampaignData?
    ) {
        // The tint is a single-color ColorStateList, so every state of the icon (pressed, disabled
        // and so on) uses the same color.
        favoriteImage?.imageTintList = ColorStateList.valueOf(getThemeColor(favoriteImage, festive))
        messageImage?.imageTintList = ColorStateList.valueOf(getThemeColor(messageImage, festive))
        smsImage?.imageTintList = ColorStateList.valueOf(getThemeColor(smsImage, festive))
        moreImage?.imageTintList = ColorStateList.valueOf(getThemeColor(moreImage, festive))
    }

    /**
     * The icon tint is resolved in two steps. First actionTint is parsed; if parsing throws (for
     * example on a malformed string) or the android section is missing, white is used. Then the
     * final choice overrides that: with no theme the result is icon_color. For example, an
     * actionTint of "#FF0000" gives red.
     */
    private fun getThemeColor(view: View,  festive: FestiveCampaignData?): Int {
        var parsedColor =  festive?.theme?.android?.let { theme ->
            try {
                Color.parseColor(theme.actionTint)
            } catch (e: Exception) {
                ContextCompat.getColor(view.context, R.color.color_white)
            }
        } ?: ContextCompat.getColor(view.context, R.color.color_white)

        return if(!showFestiveTheme(festive)) ContextCompat.getColor(view.context, R.color.icon_color) else parsedColor

    }

    /**
     * Works like getThemeColor, but reads actionText. A parse failure gives white, and no theme
     * gives light_blue.
     */
    private fun getThemeTextColor(view: View,  festive: FestiveCampaignData?): Int {
        var parsedColor =  festive?.theme?.android?.let { theme ->
            try {
                Color.parseColor(theme.actionText)
            } catch (e: Exception) {
                ContextCompat.getColor(view.context, R.color.color_white)
            }
        } ?: ContextCompat.getColor(view.context, R.color.color_white)
        return if(!showFestiveTheme(festive)) ContextCompat.getColor(view.context, R.color.light_blue) else parsedColor
    }

    private fun getThemeButtonBackground(bgView: View, festive: FestiveCampaignData?): Drawable {
        // The !! throws if the gradient drawable cannot be resolved. The drawable is wrapped so
        // that DrawableCompat can apply a tint to it.
        val background = AppCompatResources.getDrawable(bgView.context, R.drawable.bg_fesive_gradient_profile_detail)!!
        val wrappedDrawable = DrawableCompat.wrap(background)
        // If actionColor fails to parse, the fallback is color_festive_green_menu. This fallback
        // only takes effect when a theme is present; without a theme the tint below is white.
        val parsedColor = festive?.theme?.android?.let { theme ->
            try {
                Color.parseColor(theme.actionColor)
            } catch (e: Exception) {
                ContextCompat.getColor(bgView.context, R.color.color_festive_green_menu)
            }
        } ?: ContextCompat.getColor(bgView.context, R.color.color_festive_green_menu)

        DrawableCompat.setTint(wrappedDrawable, if(!showFestiveTheme(festive)) ContextCompat.getColor(bgView.context, R.color.color_white) else  parsedColor)
        return wrappedDrawable
    }
}
