/*
 * Data binding adapters that turn listing, inbox, profile, chat and account models into what their
 * views show: Glide image loads with gender-based fallbacks, highlight colours and margins,
 * blurred or HTML-formatted text, visibility switches and favourite icons. Each function is static
 * through @JvmStatic and is called by generated binding code whenever the bound value of its
 * layout attribute changes, so an adapter has to set, or reset, the view state it owns for each
 * new item. Many image adapters share one flow: reduce the item to a status letter, pick a default
 * and a protected drawable by gender, then take one of four Glide branches. The match-card text
 * adapters share a highlight rule that turns profileHighLight, premiumPlusUser and welneZoUser
 * into a string compared with "true" or "1". Two helpers at the end throttle work, debounce
 * through a cancelled coroutine Job and safeClick through a timestamp held in the click closure.
 */
package com.renvofen.m4marry.util

import com.renvofen.m4marry.util.AppUtils.changeVisibilityAfterLoad
import com.renvofen.m4marry.util.AppUtils.visible
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.MaskFilterSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.MFourMarryApp
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.data.models.welnezo.MessagesModel
import com.renvofen.m4marry.data.models.inbox.communication.InboxCommunicationsModel
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel
import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsModel
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.RecommendedItem
import com.renvofen.m4marry.data.models.listing.TopListsItem
import com.renvofen.m4marry.data.models.logout.MatchProfilesModel
import com.renvofen.m4marry.data.models.myaccount.CommunicationRequestModel
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel
import com.renvofen.m4marry.data.models.myaccount.UserDetails
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.Addons
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.FuturePackages
import com.renvofen.m4marry.data.models.myactivity.MyActivityModel
import com.renvofen.m4marry.data.models.notifications.NotificationTimeline
import com.renvofen.m4marry.data.models.profiledetail.ProfileUiModel
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter
import com.renvofen.m4marry.ui.widgets.CustomEditText
import com.renvofen.m4marry.ui.widgets.CustomTextView
import com.renvofen.m4marry.util.festive.FestiveImageCampaignUtils.displayListingTheme
import com.renvofen.m4marry.util.festive.FestiveImageCampaignUtils.listingDecorations
import com.mikhaellopez.circularimageview.CircularImageView
import app.deleteprofile.SubReasonAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Common binding adapters
 */
object BindingAdapters {
    /**
     * Loads a top-list thumbnail. A null or empty profileImageStatus counts as "y", so an item
     * with no status still tries its URL. The status then picks one of four branches, checked in
     * order: a trailing n or N shows the gender default, p or P shows the protected sample, y or Y
     * with a URL longer than five characters loads the URL, and anything else falls back to the
     * default with no placeholder.
     */
    @JvmStatic
    @BindingAdapter("app:loadListImage")
    fun setImageUrl(view: ImageView, item: TopListsItem) {

        var finalUrl: String = ""

        var profileImageStatus = when {
            !item.profileImageStatus.isNullOrEmpty() -> item.profileImageStatus!!
            else -> "y"
        }

        var gender = when {
            !item.gender.isNullOrEmpty() -> item.gender!!
            else -> ""
        }


        var defaultImage: Int = 0
        var femaleLockImage: Int = 0
        // Only a gender whose last character is f or F gets the female drawables; an empty gender
        // or any other value, such as "m", gets the male ones, femaleLockImage included.
        if(gender.endsWith("f",true)){
            defaultImage=R.drawable.defaultfemale
            femaleLockImage=R.drawable.protectedsamplefemale
        }else{
            defaultImage=R.drawable.defaultmale
            femaleLockImage=R.drawable.protectedsamplemale
        }

            // A null or empty profileMainThumbImage leaves finalUrl as "", which fails the length
            // test below and so lands in the default branch even when the status is y.
            finalUrl = when {
                !item.profileMainThumbImage.isNullOrEmpty() -> item.profileMainThumbImage!!
                else -> ""
            }


        if(profileImageStatus.endsWith("n",true)){
            Glide.with(view.context)
                .load(defaultImage)
                .placeholder(defaultImage)
                .error(defaultImage)
                .centerCrop()
                .into(view)
        }else if(profileImageStatus.endsWith("p",true)){
            Glide.with(view.context)
                .load(femaleLockImage)
                .placeholder(femaleLockImage)
                .error(femaleLockImage)
                .centerCrop()
                .into(view)
        }else if(profileImageStatus.endsWith("y",true) && finalUrl.length>5){
            // Reached only for a y status and a URL of six or more characters; a five-character
            // URL such as "ab.jp" drops to the else branch. The gender default serves as
            // placeholder while the request runs and as the error image if it fails.
            Glide.with(view.context)
                .load(finalUrl)
                .placeholder(defaultImage)
                .centerCrop()
                .error(defaultImage)
                .into(view)
        }else{
            // Glide.with(view) ties this request to the view's fragment or activity lifecycle,
            // where the other branches pass view.context; both load into the same ImageView.
            Glide.with(view)
                .load(defaultImage)
                .centerCrop()
                .into(view)
        }
    }

    /**
     * Loads a match-card image and greys it for profiles flagged inactive6Months. The status comes
     * from profileImageStatus, then imageStatus, then "y"; the URL from the first non-empty of
     * images, profileThumbImages, profileImage and profileImagesThumb, so an item with both images
     * and profileImage set loads images.
     */
    @JvmStatic
    @BindingAdapter("app:setImageItemUrl")
    fun setImageUrl(view: ImageView, item: MatchesItem) {
        item.name?.length

        var finalUrl: String = ""

        var profileImageStatus = when {
            !item.profileImageStatus.isNullOrEmpty() -> item.profileImageStatus!!
            !item.imageStatus.isNullOrEmpty() -> item.imageStatus!!
            else -> "y"
        }

        var gender = when {
            !item.gender.isNullOrEmpty() -> item.gender!!
            else -> ""
        }


        var defaultImage: Int = 0
        var femaleLockImage: Int = 0
        if(gender.endsWith("f",true)){
            defaultImage=R.drawable.defaultfemale
            femaleLockImage=R.drawable.protectedsamplefemale
        }else{
            defaultImage=R.drawable.defaultmale
            femaleLockImage=R.drawable.protectedsamplemale
        }
        when {
            // The when has no else branch: when all four fields are null or empty, finalUrl stays
            // "" and the status branches end on the gender default.
            !item.images.isNullOrEmpty() -> finalUrl = item.images!!
            !item.profileThumbImages.isNullOrEmpty() -> finalUrl = item.profileThumbImages!!
            !item.profileImage.isNullOrEmpty() -> finalUrl = item.profileImage!!
            !item.profileImagesThumb.isNullOrEmpty() -> finalUrl = item.profileImagesThumb!!
        }


        if(profileImageStatus.endsWith("n",true)){
            Glide.with(view.context)
                .load(defaultImage)
                .placeholder(defaultImage)
                .error(defaultImage)
                .centerCrop()
                .into(view)
        }else if(profileImageStatus.endsWith("p",true)){
            Glide.with(view.context)
                .load(femaleLockImage)
                .placeholder(femaleLockImage)
                .error(femaleLockImage)
                .centerCrop()
                .into(view)
        }else if(profileImageStatus.endsWith("y",true) && finalUrl.length>5){
            Glide.with(view.context)
                .load(finalUrl)
                .placeholder(defaultImage)
                .centerCrop()
                .error(defaultImage)
                .into(view)
        }else{
            Glide.with(view.context)
                .load(defaultImage)
                .centerCrop()
                .into(view)
        }
        // A saturation of 0 turns every pixel grey. The else branch clears the filter so a view
        // rebound from an inactive item to an active one does not keep the grey left by the
        // earlier binding.
        if (item.inactive6Months == true) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            view.colorFilter = filter
        }else{
            view.clearColorFilter()
        }
    }

    /**
     * Same flow as the MatchesItem adapter, but the status comes only from imageStatus, with "y"
     * when it is missing, and the URL order is profileThumbImages, profileImage,
     * profileImagesThumb, with no images field in the chain.
     */
    @JvmStatic
    @BindingAdapter("app:setImageUrl")
    fun setImageUrl(view: ImageView, item: RecommendedItem) {
        item.name?.length

        var finalUrl: String = ""

        var imageStatus = when {
            !item.imageStatus.isNullOrEmpty() -> item.imageStatus!!
            else -> "y"
        }

        var gender = when {
            !item.gender.isNullOrEmpty() -> item.gender!!
            else -> ""
        }


        var defaultImage: Int = 0
        var femaleLockImage: Int = 0
        if(gender.endsWith("f",true)){
            defaultImage=R.drawable.defaultfemale
            femaleLockImage=R.drawable.protectedsamplefemale
        }else{
            defaultImage=R.drawable.defaultmale
            femaleLockImage=R.drawable.protectedsamplemale
        }
        when {
            !item.profileThumbImages.isNullOrEmpty() -> finalUrl = item.profileThumbImages!!
            !item.profileImage.isNullOrEmpty() -> finalUrl = item.profileImage!!
            !item.profileImagesThumb.isNullOrEmpty() -> finalUrl = item.profileImagesThumb!!
        }


        if(imageStatus.endsWith("n",true)){
            Glide.with(view.context)
                .load(defaultImage)
                .placeholder(defaultImage)
                .error(defaultImage)
                .centerCrop()
                .into(view)
        }else if(imageStatus.endsWith("p",true)){
            Glide.with(view.context)
                .load(femaleLockImage)
                .placeholder(femaleLockImage)
                .error(femaleLockImage)
                .centerCrop()
                .into(view)
        }else if(imageStatus.endsWith("y",true) && finalUrl.length>5){
            Glide.with(view.context)
                .load(finalUrl)
                .placeholder(defaultImage)
                .centerCrop()
                .error(defaultImage)
                .into(view)
        }else{
            Glide.with(view.context)
                .load(defaultImage)
                .centerCrop()
                .into(view)
        }
        // Only an exact true in inactive6Months applies the grey filter; null or false clears it.
        if (item.inactive6Months == true) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            view.colorFilter = filter
        }else{
            view.clearColorFilter()
        }
    }

    /**
     * Always shows the gender's protected sample, whatever URL or status the item carries, using
     * the same last-letter f test for gender as the other listing adapters.
     */
    @JvmStatic
    @BindingAdapter("app:setImageFreeUser")
    fun setImageUrlFreeUser(view: ImageView, item: MatchesItem) {


        var gender = when {
            !item.gender.isNullOrEmpty() -> item.gender!!
            else -> ""
        }


        var femaleLockImage: Int = 0
        if(gender.endsWith("f",true)){
            femaleLockImage=R.drawable.protectedsamplefemale
        }else{
            femaleLockImage=R.drawable.protectedsamplemale
        }

            Glide.with(view.context)
                .load(femaleLockImage)
                .placeholder(femaleLockImage)
                .error(femaleLockImage)
                .centerCrop()
                .into(view)

        // This adapter never greys the image, so it clears any filter a previous binding of the
        // same view may have left.
        view.clearColorFilter()
    }


    /**
     * Both attributes feed one adapter, so under the Data Binding default of requireAll it runs
     * only when a layout sets both loadProfileImage and isMaleUser. A non-empty URL loads with the
     * gender default as placeholder and error image; a null or empty URL loads the default
     * directly.
     */
    @JvmStatic
    @BindingAdapter("app:loadProfileImage", "app:isMaleUser")
    fun loadProfileImage(view: ImageView, profileImageUrl: String?, isMaleUser: Boolean) {
        var defaultImage: Int

        if (isMaleUser) {
            defaultImage = R.drawable.ic_male_user_default
        } else {
            defaultImage = R.drawable.ic_female_user_default
        }

        if (!profileImageUrl.isNullOrEmpty()) {
            Glide.with(view.context)
                .load(profileImageUrl)
                .placeholder(defaultImage)
                .error(defaultImage)
                .into(view)
        } else {
            Glide.with(view.context)
                .load(defaultImage)
                .into(view)
        }
    }

    /**
     * Reuses the drawable the view already shows as placeholder and error image, so the old
     * picture stays visible while the new URL loads or if the load fails. Data Binding chooses
     * between this overload and the Int? one by the type of the bound value.
     */
    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(view: ImageView, imageUrl: String?) {
        val drawable = view.drawable
        if (imageUrl != null && imageUrl != "") {
            Glide.with(view.context)
                .load(imageUrl)
                .placeholder(drawable)
                .error(drawable)
                .into(view)
        } else {
            // With a null or empty URL the current drawable is loaded again, so the view keeps
            // showing what it had.
            Glide.with(view.context)
                .load(drawable)
                .into(view)
        }
    }

    /**
     * A null resource id leaves the view untouched; otherwise the resource loads with
     * default_placeholder shown until it is ready.
     */
    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(view: ImageView, imageRes: Int?) {
        imageRes?.let {
            Glide.with(view.context)
                .load(it)
                .placeholder(R.drawable.default_placeholder)
                .into(view)
        }
    }

    /**
     * A null item leaves visibility as it was. The layout is hidden when any of three cases holds:
     * type 998 unless verifyStatus is false and uploadStatus is true; type 996 with verifyStatus
     * true; type 999 with verifyStatus and all three phone and landline flags true. For example
     * type 998, verifyStatus false, uploadStatus true gives !(true) for the inner test, so the
     * first case is false, the others fail on type, and the layout is visible.
     */
    @JvmStatic
    @BindingAdapter("bind:setTrustBadgeAction")
    fun setTrustBadgeAction(view: LinearLayout, item: TrustBadgeModel?) {
        if(item!=null) {
            view.isVisible =
                !((item.type == 998 && !(!item.verifyStatus && item.uploadStatus)) || (item.type == 996 && item.verifyStatus) || (item.type==999 && item.verifyStatus && item.isPhoneOneVerified && item.isPhoneTwoVerified && item.isLandLineVerified))
        }
    }

    /**
     * Chooses the action label by type: 998 gets the upload text, 997 gets edit when
     * referencesAdded is true and add otherwise, and every other type, 996 and 999 included, gets
     * verify. A null item leaves the label unchanged.
     */
    @JvmStatic
    @BindingAdapter("bind:setTrustBadgeAction")
    fun setTrustBadgeAction(view: CustomTextView, item: TrustBadgeModel?) {
        if(item!=null) {
            when (item.type) {
                998 -> {
                    view.text = view.context.getString(R.string.txt_my_account_upload)
                }
                997 -> {
                    if (item.referencesAdded) {
                        view.text = view.context.getString(R.string.txt_edit)
                    } else {
                        view.text = view.context.getString(R.string.txt_add_button)
                    }
                }
                else -> {
                    view.text = view.context.getString(R.string.txt_verify)
                }
            }
        }
    }



    /**
     * Parses the string as HTML in FROM_HTML_MODE_LEGACY, so tags such as b or i become spans and
     * block-level elements are separated by blank lines.
     */
    @BindingAdapter("styledText")
    @JvmStatic
    fun styledText(view: CustomTextView, text: String) {
        view.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

    }

    /**
     * Reads the current value of the LiveData once per call and does not observe it, so the view
     * reflects whatever value is set when binding re-runs this adapter. A TextInputLayout gets the
     * grey or the error background; a CustomTextView is shown with the message, or hidden with its
     * text cleared when the message is null or empty. Any other view type is left as it is.
     */
    @BindingAdapter("app:setKeyErrorMessage")
    @JvmStatic
    fun setErrorMessage(view: View, errorMessageLiveData: LiveData<String>) {
        val errorMessage = errorMessageLiveData.value

        when (view) {
            is TextInputLayout -> {
                if (errorMessage.isNullOrEmpty()) {
                    view.background =
                        ContextCompat.getDrawable(view.context, R.drawable.bg_rectangle_gray)
                } else {
                    view.background =
                        ContextCompat.getDrawable(view.context, R.drawable.bg_rectangle_error)
                }
            }
            is CustomTextView -> {
                if (errorMessage.isNullOrEmpty()) {
                    view.visible(false)
                    view.text = ""
                } else {
                    view.visible(true)
                    view.text = errorMessage
                }
            }
        }
    }

    /**
     * A null drawable keeps the current image rather than clearing it.
     */
    @JvmStatic
    @BindingAdapter("loadStaticImage")
    fun loadStaticImage(view: ImageView, drawable: Drawable?) {
        drawable?.let { view.setImageDrawable(it) }
    }

    /**
     * A null adapter leaves the RecyclerView's existing adapter in place rather than detaching it.
     */
    @JvmStatic
    @BindingAdapter("app:adapter")
    fun setAdapter(view: RecyclerView, adapter: BaseBindingAdapter<*>?) {
        adapter?.let { view.adapter = it }
    }


    /**
     * setFontType receives 2 for male users and 1 for everyone else.
     */
    @BindingAdapter("setFontTypeSelection")
    @JvmStatic
    fun setFontTypeSelection(view: CustomTextView, isMaleUser: Boolean) {
        view.setFontType(if (isMaleUser) 2 else 1)
    }

    /**
     * Wraps the bound listener in safeClick with a 1000 ms window, so a tap within one second of
     * the last handled tap is dropped. Because safeClick calls setOnClickListener, this replaces
     * any click listener set on the view before.
     */
    @JvmStatic
    @BindingAdapter("debounceListener")
    fun setDebounceListener(view: View, onClickListener: View.OnClickListener) {
        safeClick(view, onClickListener, 1000L)
    }


    /**
     * A null drawable keeps the current background rather than clearing it.
     */
    @BindingAdapter("loadBackgroundImage")
    @JvmStatic
    fun loadBackgroundImage(view: View, drawable: Drawable?) {
        drawable?.let { view.background = it }
    }
    /**
     * Only the exact lowercase string "active" shows the card; any other status, "Active"
     * included, makes it INVISIBLE so it still takes up its space. A null status leaves visibility
     * unchanged.
     */
    @BindingAdapter("activeVisiblity")
    @JvmStatic
    fun activeVisiblity(view: CardView, premiumPlusStatus: String?) {
        premiumPlusStatus?.run {
            if (premiumPlusStatus == "active") {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Same rule as the CardView overload for a ConstraintLayout; Data Binding picks the overload
     * by view type.
     */
    @BindingAdapter("activeVisiblity")
    @JvmStatic
    fun activeVisiblity(view: ConstraintLayout, premiumPlusStatus: String?) {
        premiumPlusStatus?.run {
            if (premiumPlusStatus == "active") {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }
    /**
     * Like activeVisiblity, except that a non-active status uses GONE, so the layout gives up its
     * space.
     */
    @BindingAdapter("activeVisibilityGone")
    @JvmStatic
    fun activeVisibilityGone(view: ConstraintLayout, premiumPlusStatus: String?) {
        premiumPlusStatus?.run {
            if (premiumPlusStatus == "active") {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * The inverse of activeVisiblity: an "active" status hides the layout with INVISIBLE and any
     * other non-null status shows it; null leaves it unchanged.
     */
    @BindingAdapter("changeVisiblity")
    @JvmStatic
    fun changeVisiblity(view: ConstraintLayout, premiumPlusStatus: String?) {
        premiumPlusStatus?.run {
            if (premiumPlusStatus == "active") {
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Null and empty both hide the view with GONE; a blank value such as " " counts as data and
     * shows it.
     */
    @BindingAdapter("changeVisiblityIfEmpty")
    @JvmStatic
    fun changeVisiblityIfEmpty(view: View, data: String?) {
        view.visibility = if (data != null && data != "") View.VISIBLE else View.GONE
    }

    /**
     * Comparing with true makes a null value hide the view.
     */
    @BindingAdapter("handleVisible")
    @JvmStatic
    fun handleVisible(view: View, isVisible: Boolean?) {
        view.isVisible = isVisible == true
    }

    /**
     * Chooses the match-card background in priority order: festive theme first, then the
     * profileHighLight value, then welneZoUser, then premiumPlusUser. Unlike the margin and text
     * adapters below, this one does not overwrite profileHighLightStr for premium or welneZo
     * users, so those users get their own drawables only when profileHighLight is neither "true"
     * nor "1".
     */
    @BindingAdapter("highLightBackground")
    @JvmStatic
    fun highLightBackground(view: ConstraintLayout, item: MatchesItem) {
        var profileHighLight = item.profileHighLight
        var profileHighLightStr: String = ""
        // A Double is cut to its integer part, so a numeric flag of 1.0 becomes "1" and matches
        // below; any other value goes through toString, so a Boolean true becomes "true". Where
        // the field can hold null, toString yields "null", which is not empty and matches neither,
        // so it falls through to the welneZo and premium checks.
        if (profileHighLight is Double) {
            profileHighLightStr = profileHighLight.toInt().toString()
        }else {
            profileHighLightStr = profileHighLight.toString()
        }
        var isPremiumPlusUser: Boolean = item.premiumPlusUser==true
        // welneZoUser is compared as text, and only the exact string "true" counts.
        var isWelneZoUser: Boolean = item.welneZoUser == "true"
        // A festive listing theme forces a transparent background whatever the highlight state.
        if (displayListingTheme(item.showFestiveThemeInUi)) {
            view.setBackgroundColor(Color.TRANSPARENT)
        } else {
            if (profileHighLightStr.isEmpty()) {
                view.setBackgroundColor(Color.TRANSPARENT)
            } else {
                if (profileHighLightStr.equals("true") || profileHighLightStr.equals("1")) {
                    view.setBackgroundResource(R.drawable.photo_highlight_background)
                } else {
                    if (isWelneZoUser) {
                        view.setBackgroundResource(R.drawable.phot_highlight_welnezo)
                    } else if (isPremiumPlusUser) {
                        view.setBackgroundResource(R.drawable.photo_highlight_premium_plus)
                    } else {
                        view.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        }
    }

    /**
     * Insets the card image by 2 dp on the left, top and right for highlighted items and sets all
     * four margins to 0 otherwise.
     */
    @BindingAdapter("highLightPadding")
    @JvmStatic
    fun highLightPadding(view: ImageView, item: MatchesItem) {
        var profileHighLight = item.profileHighLight
        var profileHighLightStr: String = ""
        if (profileHighLight is Double) {
            profileHighLightStr = profileHighLight.toInt().toString()
        }else {
            profileHighLightStr = profileHighLight.toString()
        }
        // Unlike the background adapter, this one treats premium-plus and active-plus users as
        // highlighted whatever profileHighLight holds. welneZoUser is compared as the string
        // "true", not as a Boolean.
        if (item.premiumPlusUser==true) {
            profileHighLightStr = "true"
        }

        if(item.welneZoUser=="true"){
            profileHighLightStr = "true"
        }

        // The image's layoutParams must be MarginLayoutParams, or this cast throws
        // ClassCastException. The params object the view already holds is changed in place.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // The festive theme takes the zero-margin path even for premium or welneZo users, because
        // this check runs after those users were forced to "true".
        if (profileHighLightStr.isEmpty() || displayListingTheme(item.showFestiveThemeInUi)) {
            params.leftMargin = 0
            params.rightMargin = 0
            params.topMargin = 0
            params.bottomMargin = 0
        } else {
            if (profileHighLightStr.equals("true") || profileHighLightStr.equals("1")) {
                // dpToPx converts 2 dp to pixels for the screen density; only left, top and right
                // receive the inset, the bottom stays 0.
                val margin = AppUtils.dpToPx(2, view.context)
                params.leftMargin = margin
                params.rightMargin = margin
                params.topMargin = margin
                params.bottomMargin = 0
            } else {
                params.leftMargin = 0
                params.rightMargin = 0
                params.topMargin = 0
                params.bottomMargin = 0
            }
        }
    }

    /**
     * Despite the attribute it is bound to, this overload sets the text colour and fills the view
     * with a last-matched or last-login line. Unlike the image overload, it does not consult the
     * festive theme when choosing the colour.
     */
    @BindingAdapter("highLightPadding")
    @JvmStatic
    fun highLightPadding(view: TextView, item: MatchesItem) {
        var profileHighLight = item.profileHighLight
        var profileHighLightStr: String = ""
        if (profileHighLight is Double) {
            profileHighLightStr = profileHighLight.toInt().toString()
        }else {
            profileHighLightStr = profileHighLight.toString()
        }

        if (item.premiumPlusUser==true) {
            profileHighLightStr = "true"
        }

        if(item.welneZoUser=="true"){
            profileHighLightStr = "true"
        }

        if(profileHighLightStr.isEmpty()){
            view.setTextColor(view.context.resources.getColor(R.color.list_grey))
        }else {
            if(profileHighLightStr.equals("true") || profileHighLightStr.equals("1")){
                view.setTextColor(view.context.resources.getColor(R.color.list_white))
            }else{
                view.setTextColor(view.context.resources.getColor(R.color.list_grey))
            }
        }

        // A null or empty lastLogin hides the view even when lastMatched holds a value, and the
        // relative time is computed before it is known whether lastMatched will replace it.
        var dateStr = item.lastLogin
        if (dateStr.isNullOrEmpty()) {
            view.visible(false)
        } else {
            var relativeDate = getRelativeTimeDisplay(item.lastLogin.toString(), view)
            view.visible(true)
            val builder: SpannableStringBuilder = SpannableStringBuilder()

            // A non-empty lastMatched is shown as it is after the last_matched label; otherwise
            // the label is last_login and the text is the relative time from
            // getRelativeTimeDisplay, which is "" when lastLogin does not parse.
            if(!item.lastMatched.isNullOrEmpty()){
                builder.append(view.context?.getString(R.string.last_matched) + " : ")
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val ssb = SpannableString(item.lastMatched)
                builder.append(ssb)
            }else{
                builder.append(view.context?.getString(R.string.last_login) + " : ")
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val ssb = SpannableString(relativeDate)
                builder.append(ssb)
            }
            view.text = builder
        }
    }

    /**
     * Colour-only variant with the same highlight rule as the TextView highLightPadding, except
     * that a festive theme also forces list_grey.
     */
    @BindingAdapter("highLightPadding1")
    @JvmStatic
    fun highLightPadding1(view: TextView, item: MatchesItem) {
        var profileHighLight = item.profileHighLight
        var profileHighLightStr: String = ""
        if (profileHighLight is Double) {
            profileHighLightStr = profileHighLight.toInt().toString()
        }else {
            profileHighLightStr = profileHighLight.toString()
        }
        if (item.premiumPlusUser==true) {
            profileHighLightStr = "true"
        }

        if(item.welneZoUser=="true"){
            profileHighLightStr = "true"
        }

        if(profileHighLightStr.isEmpty() || displayListingTheme(item.showFestiveThemeInUi)){
            view.setTextColor(view.context.resources.getColor(R.color.list_grey))
        }else {
            if(profileHighLightStr.equals("true") || profileHighLightStr.equals("1")){
                view.setTextColor(view.context.resources.getColor(R.color.list_white))
            }else{
                view.setTextColor(view.context.resources.getColor(R.color.list_grey))
            }
        }
    }

    /**
     * A null string leaves the current text in place instead of clearing it.
     */
    @BindingAdapter("setHtmlTextValue")
    @JvmStatic
    fun setHtmlTextValue(textView: TextView, data: String?) {
        if (data == null)
            return
        val formattedText: Spanned? = Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY)
        textView.setText(formattedText)
    }
    /**
     * Newlines become <br /> before parsing because HTML parsing treats a bare newline as ordinary
     * whitespace; without the swap, multi-line text would come back as one line.
     */
    @BindingAdapter("setHtmlTextValue")
    @JvmStatic
    fun setHtmlTextValue(textView: CustomEditText, data: String?) {
        if (data == null)
            return
        val formattedText: Spanned? = Html.fromHtml(data.replace("\n","<br />"), Html.FROM_HTML_MODE_LEGACY)
        textView.setText(formattedText)
    }

    /**
     * Inverse of setHtmlTextValue for two-way binding: returns the editor's plain text, not HTML,
     * so spans from the parsed markup are dropped and br line breaks come back as newline
     * characters. A null view or null text gives "".
     */
    @InverseBindingAdapter(attribute = "setHtmlTextValue")
    @JvmStatic
    fun getHtmlTextValue(text: CustomEditText?): String? {
        return if (text!=null && text.text != null) text.text.toString() else ""
    }

     /**
      * Supplies the change event that two-way binding on setHtmlTextValue needs: after each edit
      * it calls attrChange.onChange, which makes the binding read the new value through
      * getHtmlTextValue.
      */
     @BindingAdapter("setHtmlTextValueInverse")
    @JvmStatic
    fun setListeners(textView: CustomEditText, attrChange: InverseBindingListener) {
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }


            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Only afterTextChanged reports, so the binding reads the text after the edit has been
            // applied to the editor.
            override fun afterTextChanged(editable: Editable?) {
                attrChange.onChange()
            }
        })
    }

    @BindingAdapter("setListText")
    @JvmStatic
    fun setListText(view: TextView, item: TopListsItem) {
        view.text = item.topListId.toString()
    }


    /**
     * profileStatus must be non-null, since the !! throws NullPointerException otherwise. A status
     * ending in inactive or onhold, in any case, gets its fixed string; otherwise a non-empty
     * message is shown, and the hidden-or-private text is the last fallback. For example "ONHOLD"
     * takes the second branch and "active" with an empty message takes the last.
     */
    @BindingAdapter("setDeletedText")
    @JvmStatic
    fun setDeletedText(view: TextView, item: MatchesItem) {
        if(item.profileStatus!!.endsWith("inactive",true)){
            view.text = view.context.resources.getString(R.string.this_profile_deleted_by_user)
        }else if(item.profileStatus!!.endsWith("onhold",true)){
            view.text = view.context.resources.getString(R.string.this_profile_put_on_hold)
        }else if(!item.message.isNullOrEmpty()){
            view.text = item.message
        }else{
            view.text = view.context.resources.getString(R.string.this_profile_been_hidden_or_set_as_private_by_user)
        }
    }

    /**
     * Builds the name-and-age line of a match card. When the name is not the fallback and the
     * application instance's isReady is not true, the line is HTML: the name, a comma and the age
     * inside a font tag. Otherwise the name is blurred with a radius-15 mask and the age gets a
     * plain colour span at 85% size. The shared highlight rule decides between black and
     * list_white text and between the two age colours.
     */
    @BindingAdapter("setNameString")
    @JvmStatic
    fun setNameString(view: TextView, item: MatchesItem) {
        var name = ""
        var agess = item?.age
        var profileHighLight = item.profileHighLight
        var profileHighLightStr: String = ""
        if (profileHighLight is Double) {
            profileHighLightStr = profileHighLight.toInt().toString()
        } else {
            profileHighLightStr = profileHighLight.toString()
        }
        if (item.premiumPlusUser==true) {
            profileHighLightStr = "true"
        }

        if(item.welneZoUser=="true"){
            profileHighLightStr = "true"
        }


        // A null or empty name becomes the fallback name, which always takes the blurred branch
        // below.
        if (item.name.isNullOrEmpty()) {
            name = "M4marry user"
        } else {
            name = item.name.toString()
        }

        var resultName = name
        // Converts 10 dp to pixels for the size attribute written into the font tags.
        val prefxPxl = AppUtils.dpToPx(10, view.context)
        // A parsed color is an Int, a fallback color is a "#rrggbb" string
        var maleColor: Any = "#919191"
        var fonColor: Any = ""

        if (displayListingTheme(item.showFestiveThemeInUi)) {
            // Under a festive theme both colours become list_grey: the hex round trip gives back
            // the same colour Int, and the Int is later written into the font tag as its decimal
            // text.
            fonColor = Color.parseColor(
                "#".plus(
                    Integer.toHexString(
                        ContextCompat.getColor(view.context, R.color.list_grey)
                    )
                )
            )
            maleColor = Color.parseColor(
                "#".plus(
                    Integer.toHexString(
                        ContextCompat.getColor(view.context, R.color.list_grey)
                    )
                )
            )
        } else {
            maleColor = "#919191"
            fonColor = "#ffffff"
        }
        // color goes into the non-highlighted HTML line and color1 into the highlighted one; both
        // hold the same age and differ only in colour, so an age of 28 outside a festive theme
        // gives " 28yrs" inside a font tag with colour #919191 or #ffffff.
        var color =
            "<font size=$prefxPxl color=$maleColor> " + agess + "yrs" + "</font>"
        var color1 =
            "<font size=$prefxPxl color=$fonColor> " + agess + "yrs" + "</font>"

        // nametyp puts a space before the comma ("Name ,"), unlike the highlighted form "Name, "
        // built below.
        var nametyp = resultName.plus(" ,").plus(color).plus(" ")
        var isContactedUser: Boolean
        // isContactedUser records whether the highlight branch was taken; a festive theme always
        // counts as not highlighted.
        if (profileHighLightStr.isEmpty() ||
            displayListingTheme(item.showFestiveThemeInUi)
        ) {
            view.setTextColor(view.context.resources.getColor(R.color.black))
            isContactedUser = false
        } else {
            if(profileHighLightStr.equals("true") || profileHighLightStr.equals("1")){
                view.setTextColor(view.context.resources.getColor(R.color.list_white))
                isContactedUser = true
            }else{
                view.setTextColor(view.context.resources.getColor(R.color.black))
                isContactedUser = false
            }
        }
        // The blur path runs when the name is the fallback or when isReady is exactly true. A
        // missing application instance gives null, which counts as not ready and keeps the HTML
        // path for real names.
        if (!resultName.endsWith("M4marry user") && MFourMarryApp.getInstance()?.isReady != true){
                if(isContactedUser){
                    view.text = Html.fromHtml(resultName.plus(", ").plus(color1))
                }else{
                    view.text = Html.fromHtml(nametyp)
                }
        } else {
            val builder: SpannableStringBuilder = SpannableStringBuilder()
            val ssb =

                SpannableString(resultName)

            // Hardware acceleration does not draw mask filters on older platform versions, so the
            // view's layer is switched to software to make the blur appear there.
            val blurMaskFilter = BlurMaskFilter(15F, BlurMaskFilter.Blur.NORMAL)
            val mask = MaskFilterSpan(blurMaskFilter)
            ssb.setSpan(mask, 0, resultName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            builder.append(ssb)
            var fr_age = SpannableString(" , "+agess+" yrs")
            // Age colour priority: list_grey under a festive theme, list_white when highlighted,
            // listing_text_gray otherwise.
            var textColor =ContextCompat.getColor(view.context, if (displayListingTheme(item.showFestiveThemeInUi)){R.color.list_grey}else if(isContactedUser){R.color.list_white} else R.color.listing_text_gray)
            (ForegroundColorSpan(textColor)).let {
                fr_age.setSpan(it, 0, fr_age.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Shrinks the age part to 85% of the surrounding text size.
            fr_age.setSpan(
                RelativeSizeSpan(0.85f),
                0,
                fr_age.length,
                0
            )
            builder.append(fr_age)
            view.text = builder
        }

    }

    /**
     * Free-user variant that does not set the text colour. A real name with isReady not true goes
     * out as HTML with a grey age; the fallback name, or a ready instance, gets both the name and
     * the age blurred with radius 20, the age at 85% size.
     */
    @BindingAdapter("setNameStringFreeUser")
    @JvmStatic
    fun setNameStringFreeUser(view: TextView, item: MatchesItem) {
        var name=""
        var agess = item?.age
        var fonColor="#919191"
        if(item.name.isNullOrEmpty()){
            name ="M4marry user"
        }else{
            name = item.name.toString()
        }

        val prefxPxl = AppUtils.dpToPx(10, view.context)
        var color = "<font size="+prefxPxl+" color="+fonColor+"> " + agess + "yrs" + "</font>"

            // Same blur condition as setNameString: the fallback name, or isReady exactly true.
            if (!name.endsWith("M4marry user") && MFourMarryApp.getInstance()?.isReady != true){
                view.text =  Html.fromHtml(name.plus(", ").plus(color))
            }else{
                val builder: SpannableStringBuilder = SpannableStringBuilder()
                val ssb =

                    SpannableString(name)

                val blurMaskFilter = BlurMaskFilter(20F, BlurMaskFilter.Blur.NORMAL)
                val mask = MaskFilterSpan(blurMaskFilter)
                ssb.setSpan(mask, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                builder.append(ssb)
                // Unlike setNameString, the age here is blurred too, not just shrunk.
                var fr_age = SpannableString(" , "+agess+" yrs")
                ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.listing_text_gray))
                fr_age.setSpan(
                    MaskFilterSpan(blurMaskFilter), 0, fr_age.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                fr_age.setSpan(RelativeSizeSpan(0.85f), 0, fr_age.length, 0 )
                builder.append(fr_age)
                view.text = builder
            }

    }

    /**
     * Shows the id and colours it: list_white when highlighted under the shared rule, otherwise
     * black when inactive6Months is true and listing_red when it is not. A festive theme skips the
     * white branch.
     */
    @BindingAdapter("profileId")
    @JvmStatic
    fun profileId(view: TextView, item: MatchesItem) {
        view.text = item.id
        var profileHighLight = item.profileHighLight
        var profileHighLightStr: String = ""
        if (profileHighLight is Double) {
            profileHighLightStr = profileHighLight.toInt().toString()
        }else {
            profileHighLightStr = profileHighLight.toString()
        }
        if (item.premiumPlusUser==true) {
            profileHighLightStr = "true"
        }

        if(item.welneZoUser=="true"){
            profileHighLightStr = "true"
        }

        if(profileHighLightStr.isEmpty() || displayListingTheme(item.showFestiveThemeInUi)){
            if(item.inactive6Months == true){
                view.setTextColor(view.context.resources?.getColor(R.color.black)!!)
            }else{
                view.setTextColor(view.context.resources?.getColor(R.color.listing_red)!!)
            }
        }else {
            if(profileHighLightStr.equals("true") || profileHighLightStr.equals("1")){
                view.setTextColor(view.context.resources.getColor(R.color.list_white))
            }else{
                if(item.inactive6Months == true){
                    view.setTextColor(view.context.resources.getColor(R.color.black))
                }else{
                    view.setTextColor(view.context.resources.getColor(R.color.listing_red))
                }
            }
        }
    }

    /**
     * Acts only when the application instance reports isReady as true; otherwise the text and
     * colour keep whatever a previous binding set. freeId must then be non-null, as the !! on its
     * length throws otherwise. The whole id is blurred with radius 20 and drawn through a software
     * layer so the mask shows.
     */
    @BindingAdapter("profileIdFreeUser")
    @JvmStatic
    fun profileIdFreeUser(view: TextView, item: MatchesItem) {
        var freeId = item.freeId
        if (MFourMarryApp.getInstance()?.isReady == true){
            view.setTextColor(view.context.resources.getColor(R.color.listing_red))
            val ssb =
                SpannableString(freeId)
            val blurMaskFilter = BlurMaskFilter(20F, BlurMaskFilter.Blur.NORMAL)
            val mask = MaskFilterSpan(blurMaskFilter)
            ssb.setSpan(mask, 0, freeId!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            view.setText(ssb)
        }
    }

    /**
     * A null theme from listingDecorations hides the view; otherwise the view is shown and the
     * theme's bgImage goes to changeVisibilityAfterLoad with true as its second argument, unlike
     * the top and bottom image adapters.
     */
    @BindingAdapter("festiveBgImage")
    @JvmStatic
    fun festiveBgImage(view: ImageView, item: MatchesItem) {
        println("Festive Bg festiveBgImage>> themeId = $item.festiveThemeId >>> item -> $item")

        var theme = listingDecorations(item.showFestiveThemeInUi)
        if(theme!=null){
            view.visible(true)
            view.changeVisibilityAfterLoad(theme.bgImage, true)
        }else{
            view.visible(false)
        }
    }

    /**
     * Same as festiveBgImage but uses the theme's topImage and the extension's default second
     * argument.
     */
    @BindingAdapter("festiveTopImage")
    @JvmStatic
    fun festiveTopImage(view: ImageView, item: MatchesItem) {
        var theme = listingDecorations(item.showFestiveThemeInUi)
        if(theme!=null){
            view.visible(true)
            view.changeVisibilityAfterLoad(theme.topImage)
        }else{
            view.visible(false)
        }

    }

    /**
     * Same pattern for the theme's bottomImage.
     */
    @BindingAdapter("festiveBottomImage")
    @JvmStatic
    fun festiveBottomImage(view: ImageView, item: MatchesItem) {
        var theme = listingDecorations(item.showFestiveThemeInUi)
        if(theme!=null){
            view.visible(true)
            view.changeVisibilityAfterLoad(theme.bottomImage)
        }else{
            view.visible(false)
        }
    }

    /**
     * Builds the occupation, country and location line for a free user, forces list_grey, and
     * blurs the whole built string with radius 20 through a software layer.
     */
    @BindingAdapter("descriptionTextFreeUser")
    @JvmStatic
    fun descriptionTextFreeUser(view: TextView,item: MatchesItem) {
        var constantDOT=" \u2022 "
        view.setTextColor(view.context.resources.getColor(R.color.list_grey))

        var occupation =""
        // occupation falls back to occupationId when the occupation text is null or empty; both
        // missing gives "".
        if (item.occupation.isNullOrEmpty()){
            if(item.occupationId.isNullOrEmpty()){
                occupation=""
            }else{
                occupation=item.occupationId.toString()
            }
        }else{
            occupation=item.occupation.toString()
        }

        var contury =""
        if (item.country.isNullOrEmpty()){
            // country takes priority; countryLiving is used only when it is not made entirely of
            // digits, so a value like "123" is never shown.
            if(item.countryLiving.isNullOrEmpty() || TextUtils.isDigitsOnly(item.countryLiving)){
                contury=""
            }else{
                contury=item.countryLiving.toString()
            }
        }else{
            contury=item.country.toString()
        }

        var location =""
        if (item.location.isNullOrEmpty()){
            if(item.currentLocation.isNullOrEmpty()){
                location=""
            }else{
                location=item.currentLocation.toString()
            }
        }else{
            location=item.location.toString()
        }

        // The red bullet is always added, even when occupation and country are empty, and location
        // is joined with a bare comma.
        var descriptionText = occupation+"<font color=#F44336>"+constantDOT+"</font>"
        if(!contury.isNullOrEmpty()){
            descriptionText+=contury
        }

        if (!location.isNullOrEmpty()) {
            descriptionText +=","+location
        }
        val ssb =
            SpannableString(descriptionText)

        // Radius 20 blurs more strongly than the 15 used for names in setNameString.
        val blurMaskFilter = BlurMaskFilter(20F, BlurMaskFilter.Blur.NORMAL)
        val mask = MaskFilterSpan(blurMaskFilter)
        ssb.setSpan(mask, 0, descriptionText!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        view.text = ssb
    }

    /**
     * Readable version of descriptionTextFreeUser: same field fallbacks and layout, colour from
     * the shared highlight rule with festive themes forced to list_grey, and the string parsed as
     * HTML so the bullet shows in #F44336.
     */
    @BindingAdapter("descriptionText")
    @JvmStatic
    fun descriptionText(view: TextView,item: MatchesItem) {
        var constantDOT=" \u2022 "
        var profileHighLight = item.profileHighLight
        var profileHighLightStr: String = ""
        if (profileHighLight is Double) {
            // The safe call changes nothing here, because the is Double check has already ruled
            // out null.
            profileHighLightStr = profileHighLight?.toInt().toString()
        }else {
            profileHighLightStr = profileHighLight.toString()
        }
        if (item.premiumPlusUser==true) {
            profileHighLightStr = "true"
        }

        if(item.welneZoUser=="true"){
            profileHighLightStr = "true"
        }


        if(profileHighLightStr.isEmpty() || displayListingTheme(item.showFestiveThemeInUi)){
            view.setTextColor(view.context.resources.getColor(R.color.list_grey))
        }else {
            if(profileHighLightStr.equals("true") || profileHighLightStr.equals("1")){
                view.setTextColor(view.context.resources.getColor(R.color.list_white))
            }else{
                view.setTextColor(view.context.resources.getColor(R.color.list_grey))
            }
        }

        var occupation =""
        if (item.occupation.isNullOrEmpty()){
            if(item.occupationId.isNullOrEmpty()){
                occupation=""
            }else{
                occupation=item.occupationId.toString()
            }
        }else{
            occupation=item.occupation.toString()
        }

        var contury =""
        if (item.country.isNullOrEmpty()){
            if(item.countryLiving.isNullOrEmpty() || TextUtils.isDigitsOnly(item.countryLiving)){
                contury=""
            }else{
                contury=item.countryLiving.toString()
            }
        }else{
            contury=item.country.toString()
        }

        var location =""
        if (item.location.isNullOrEmpty()){
            if(item.currentLocation.isNullOrEmpty()){
                location=""
            }else{
                location=item.currentLocation.toString()
            }
        }else{
            location=item.location.toString()
        }
        // For example occupation "Engineer", country "X" and location "Y" give "Engineer • X,Y",
        // while an empty country with the same location gives "Engineer • ,Y".
        var descriptionText = occupation +"<font color=#F44336>"+constantDOT+"</font>"
        if(!contury.isNullOrEmpty()){
            descriptionText+=contury
        }

        if(!location.isNullOrEmpty()){
            descriptionText+=","+location
        }

        // The one-argument Html.fromHtml is the deprecated form and parses the same way as
        // FROM_HTML_MODE_LEGACY.
        view.text =  Html.fromHtml(descriptionText)
    }

    /**
     * Same colour rule as the TextView highLightPadding, without a festive check, then shows the
     * contacted_on label and the relative time of item.date at 85% size. A null or empty date
     * hides the view.
     */
    @BindingAdapter("contactedon")
    @JvmStatic
    fun contactedon(view: TextView, item: MatchesItem) {
        var profileHighLight = item.profileHighLight
        var profileHighLightStr: String = ""
        if (profileHighLight is Double) {
            profileHighLightStr = profileHighLight?.toInt().toString()
        }else {
            profileHighLightStr = profileHighLight.toString()
        }

        if (item.premiumPlusUser==true) {
            profileHighLightStr = "true"
        }

        if(item.welneZoUser=="true"){
            profileHighLightStr = "true"
        }

        if(profileHighLightStr.isEmpty()){
            view.setTextColor(view.context.resources.getColor(R.color.list_grey))
        }else {
            if(profileHighLightStr.equals("true") || profileHighLightStr.equals("1")){
                view.setTextColor(view.context.resources.getColor(R.color.list_white))
            }else{
                view.setTextColor(view.context.resources.getColor(R.color.list_grey))
            }
        }

        var dateStr = item.date
        if (dateStr.isNullOrEmpty()) {
            view.visible(false)
        } else {
            // An unparseable date gives "", so the view still shows the label with nothing after
            // the colon.
            var relativeDate = getRelativeTimeDisplay(item.date.toString(), view)
            view.visible(true)
            val builder: SpannableStringBuilder = SpannableStringBuilder()
            builder.append(view.context?.getString(R.string.contacted_on) + " : ")
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            val ssb = SpannableString(relativeDate)
            ssb.setSpan(
                RelativeSizeSpan(0.85f),
                0,
                ssb.length,
                0
            ) // set size
            builder.append(ssb)
            view.text = builder
        }
    }

    /**
     * Free-user form of the last-login line: always list_grey, with the label and the time or
     * lastMatched copied into a SpannableString and blurred as a whole.
     */
    @BindingAdapter("lastLoginFreeUser")
    @JvmStatic
    fun lastLoginFreeUser(view: TextView, item: MatchesItem) {
        view.setTextColor(view.context.resources.getColor(R.color.list_grey))
        var dateStr = item.lastLogin
        if (dateStr.isNullOrEmpty()) {
            view.visible(false)
        } else {
            var relativeDate = getRelativeTimeDisplay(item.lastLogin.toString(), view)
            view.visible(true)
            val builder: SpannableStringBuilder = SpannableStringBuilder()

            if(!item.lastMatched.isNullOrEmpty()){
                builder.append(view.context?.getString(R.string.last_matched) + " : ")
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val ssb = SpannableString(item.lastMatched)
                builder.append(ssb)
            }else{
                builder.append(view.context?.getString(R.string.last_login) + " : ")
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val ssb = SpannableString(relativeDate)
                builder.append(ssb)
            }

            // SpannableString(builder) copies the text and its spans, and builder.length equals
            // the copy's length, so the mask covers every character shown.
            val ssb = SpannableString(builder)
            val blurMaskFilter = BlurMaskFilter(20F, BlurMaskFilter.Blur.NORMAL)
            val mask = MaskFilterSpan(blurMaskFilter)
            ssb.setSpan(mask, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            view.setText(ssb)
        }
    }

    /**
     * Parses lastLogin with the pattern dd-MMM-yyyy hh:mm:ss aa in Locale.US, so the month must be
     * an English abbreviation and the hour is on a 12-hour clock with an AM or PM marker. The
     * parsed time and the current time go to DateUtils.getTimeAgo with the view's context. A
     * ParseException is printed and turned into ""; other exceptions are not caught here.
     */
    private fun getRelativeTimeDisplay(lastLogin: String, view: TextView): String {
        // A new SimpleDateFormat is built on each call, so concurrent calls never share one
        // formatter instance.
        val dateFormat: SimpleDateFormat =
            SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.US)
        var date: Date = Date()
        return try {
            date = dateFormat.parse(lastLogin)
            val now = System.currentTimeMillis()
            DateUtils.getTimeAgo(date.time, now, view.context)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Shows the lock only when numberOfPhotos is non-empty and photoProtected is exactly true. A
     * null item hides it, since the safe call yields null, which isNullOrEmpty treats as empty.
     */
    @BindingAdapter("lockVisibility")
    @JvmStatic
    fun lockVisibility(view: ImageView, item: BasicDetailsUiModel?) {
        if (item?.numberOfPhotos.isNullOrEmpty()) {
            view.visible(false)
        } else {
            if (item?.photoProtected == true) {
                view.visible(true)
            } else {
                view.visible(false)
            }
        }
    }

    /**
     * Shows the name, or the fallback name when it is null or empty, and blurs all of it with
     * radius 15 when typeOfUserAccount is 1. A null item leaves the text unchanged.
     * BufferType.SPANNABLE keeps the text as a Spannable inside the TextView.
     */
    @BindingAdapter("bindItemTitle")
    @JvmStatic
    fun setRequestItemTitle(view: TextView, item: InboxDetailsUiModel?) {
        item?.run {
            val title = if (name.isNullOrEmpty()) {
                "M4marry user"
            } else {
                name
            }
            val spannableString = SpannableStringBuilder(title)
            if(typeOfUserAccount==1){
                val blurMaskFilter = BlurMaskFilter(15F, BlurMaskFilter.Blur.NORMAL)

                val mask = MaskFilterSpan(blurMaskFilter)
                spannableString.setSpan(mask, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Appends the profile id in brackets, colours that part text_color_red, and with userType 1
     * blurs only the name so the id stays readable. A null or empty name becomes the fallback
     * name.
     */
    @BindingAdapter("bindInboxItemTitle")
    @JvmStatic
    fun setRequestItemTitle(view: TextView, item: InboxRequestsModel) {
        item.run {
            val title = if (name.isNullOrEmpty()) {
                "M4marry user"
            } else {
                name
            }
            val titleWithId= title+" ("+profileId+")"
            val spannableString = SpannableStringBuilder(titleWithId)
            // For example name "Abc" and id "P12" give "Abc (P12)"; the colour span starts at 3 +
            // 1 = 4, the opening bracket, and runs to 9, the end of the text, while the blur
            // covers indices 0 to 3.
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.context,
                        R.color.text_color_red
                    )
                ), title.length+"(".length, titleWithId.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            if(userType==1){
                val blurMaskFilter = BlurMaskFilter(15F, BlurMaskFilter.Blur.NORMAL)

                val mask = MaskFilterSpan(blurMaskFilter)
                spannableString.setSpan(mask, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Same title layout as the requests adapter for a communication item; the blur test reads
     * item.userType explicitly, the same field the run receiver would give.
     */
    @BindingAdapter("bindCommunicationItemTitle")
    @JvmStatic
    fun setCommunicationItemTitle(view: TextView, item: InboxCommunicationsModel) {
        item.run {
            val title = if (name.isNullOrEmpty()) {
                "M4marry user"
            } else {
                name
            }
            val titleWithId= title+" ("+profileId+")"
            val spannableString = SpannableStringBuilder(titleWithId)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.context,
                        R.color.text_color_red
                    )
                ), title.length+"(".length, titleWithId.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            if(item.userType==1){
                val blurMaskFilter = BlurMaskFilter(15F, BlurMaskFilter.Blur.NORMAL)

                val mask = MaskFilterSpan(blurMaskFilter)
                spannableString.setSpan(mask, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Maps the three known statuses to their strings, an empty status to the hidden-or-private
     * text, and shows any other status as it is. Matching is exact and case-sensitive, so
     * "Inactive" is shown verbatim. A null status leaves the text unchanged.
     */
    @BindingAdapter("inactiveMessage")
    @JvmStatic
    fun inactiveMessage(view: CustomTextView, status: String?) {
        status?.let {
            view.text = when (it) {
                "inactive" -> view.context.getString(R.string.inactive)
                "onhold" -> view.context.getString(R.string.onhold)
                "hidden" -> view.context.getString(R.string.hidden)
                else -> if (it == "") {
                    view.context.getString(R.string.this_profile_been_hidden_or_set_as_private_by_user)
                } else {
                    it
                }
            }
        }
    }

    /**
     * A non-empty description wins over the status. Otherwise the same three statuses map to their
     * strings and any other profileStatus, including an empty one, is shown as it is; this
     * overload has no special text for an empty status.
     */
    @BindingAdapter("inactiveMessage")
    @JvmStatic
    fun inactiveMessage(view: CustomTextView, model: InboxCommunicationsModel?) {
        model?.run {
            if (description.isNullOrEmpty()) {
                view.text = when (profileStatus) {
                    "inactive" -> view.context.getString(R.string.inactive)
                    "onhold" -> view.context.getString(R.string.onhold)
                    "hidden" -> view.context.getString(R.string.hidden)
                    else -> profileStatus
                }
            } else {
                view.text = description
            }
        }
    }

    /**
     * Same rule as the communications overload, applied to a request item.
     */
    @BindingAdapter("inactiveMessage")
    @JvmStatic
    fun inactiveMessage(view: CustomTextView, model: InboxRequestsModel?) {
        model?.run {
            if (description.isNullOrEmpty()) {
                view.text = when (profileStatus) {
                    "inactive" -> view.context.getString(R.string.inactive)
                    "onhold" -> view.context.getString(R.string.onhold)
                    "hidden" -> view.context.getString(R.string.hidden)
                    else -> profileStatus
                }
            } else {
                view.text = description
            }
        }
    }

    /**
     * One adapter serves three header layouts told apart by view id; a layout with any other id is
     * left alone, as is every layout when the item is null. The royal header shows only for
     * section "royal"; the premium header shows unless typeOfUserAccount is 1 or the section is
     * royal.
     */
    @BindingAdapter("inboxHeaderVisibility")
    @JvmStatic
    fun inboxHeaderVisibility(view: ConstraintLayout, item: InboxDetailsUiModel?) {
        item?.run {
            when (view.id) {
                R.id.lyt_royal -> {
                    view.isVisible = section == "royal"
                }
                R.id.lyt_premium -> {
                    view.isVisible =
                        !(typeOfUserAccount == 1 || section == "royal")
                }
                // For typeOfUserAccount 1, the interest, interestReminder and rightMatchInterest
                // sections keep the free header's space but hide it, royal removes it with GONE,
                // and every other section shows it. Any other account type gets GONE. For example
                // type 1 with section "interestReminder" gives INVISIBLE.
                R.id.lyt_free -> {
                    if(typeOfUserAccount == 1 && section != "royal" && section != "interest" && section != "interestReminder" && section != "rightMatchInterest") {
                        view.setVisibility(View.VISIBLE)
                    } else if (typeOfUserAccount == 1 && (section == "interest" || section == "interestReminder" || section == "rightMatchInterest")) {
                        view.setVisibility(View.INVISIBLE)
                    }else{
                        view.setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    /**
     * Derives the status letter from the item instead of reading one. Here defaultImage holds the
     * protected sample and genderBasedImage the plain default, the reverse of how the listing
     * adapters use those names, and gender comes from the isGenderMale flag rather than a letter.
     */
    @BindingAdapter("bindItemIcon")
    @JvmStatic
    fun loadImage(view: ImageView, item: NotificationTimeline) {
        var imageUrl = ""
        var defaultImage: Int
        var genderBasedImage: Int

        // Protection counts only with a non-empty URL; an empty URL gives n whether protected or
        // not, and anything else gives y.
        if (item.isPhotoProtected && item.imageUrl != "") {
            imageUrl = "p"
        } else if (item.imageUrl == "") {
            imageUrl = "n"
        } else {
            imageUrl = "y"
        }

        if (item.isGenderMale) {
            genderBasedImage = R.drawable.defaultmale
            defaultImage = R.drawable.protectedsamplemale
        } else {
            genderBasedImage = R.drawable.defaultfemale
            defaultImage = R.drawable.protectedsamplefemale
        }


        var finalUrl = item.imageUrl


        if (imageUrl.endsWith("n", true)) {
            Glide.with(view.context)
                .load(genderBasedImage)
                .placeholder(genderBasedImage)
                .error(genderBasedImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("p", true)) {
            Glide.with(view.context)
                .load(defaultImage)
                .placeholder(defaultImage)
                .error(defaultImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("y", true) && finalUrl.length > 5) {
            Glide.with(view.context)
                .load(finalUrl)
                .placeholder(genderBasedImage)
                .centerCrop()
                .error(genderBasedImage)
                .into(view)
        } else {
            Glide.with(view.context)
                .load(genderBasedImage)
                .centerCrop()
                .into(view)
        }
        // Greys the icon only for a profileStatus of exactly "inactive" and clears the filter
        // otherwise, so a rebound view loses an earlier grey.
        if (item.profileStatus == "inactive") {

            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            view.colorFilter = filter
        } else {
            view.clearColorFilter()
        }
    }

    /**
     * Same status, drawable and grey-out rules as the notification icon, using thumbnailUrl and
     * photoProtected of a communication item.
     */
    @BindingAdapter("bindItemImage")
    @JvmStatic
    fun setImageUrl(view: ImageView, item: InboxCommunicationsModel) {
        item.name?.length
        var imageUrl = ""
        var defaultImage: Int
        var genderBasedImage: Int

        if (item.photoProtected && item.thumbnailUrl != "") {
            imageUrl = "p"
        } else if (item.thumbnailUrl == "") {
            imageUrl = "n"
        } else {
            imageUrl = "y"
        }

        if (item.isGenderMale) {
            genderBasedImage = R.drawable.defaultmale
            defaultImage = R.drawable.protectedsamplemale
        } else {
            genderBasedImage = R.drawable.defaultfemale
            defaultImage = R.drawable.protectedsamplefemale
        }


        var finalUrl = item.thumbnailUrl


        if (imageUrl.endsWith("n", true)) {
            Glide.with(view.context)
                .load(genderBasedImage)
                .placeholder(genderBasedImage)
                .error(genderBasedImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("p", true)) {
            Glide.with(view.context)
                .load(defaultImage)
                .placeholder(defaultImage)
                .error(defaultImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("y", true) && finalUrl.length > 5) {
            Glide.with(view.context)
                .load(finalUrl)
                .placeholder(genderBasedImage)
                .centerCrop()
                .error(genderBasedImage)
                .into(view)
        } else {
            Glide.with(view.context)
                .load(genderBasedImage)
                .centerCrop()
                .into(view)
        }
        if (item.profileStatus == "inactive") {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            view.colorFilter = filter
        } else {
            view.clearColorFilter()
        }
    }

    /**
     * Same logic again, for a request item.
     */
    @BindingAdapter("setInboxImage")
    @JvmStatic
    fun setImageUrl(view: ImageView, item: InboxRequestsModel) {
        item.name?.length
        var imageUrl = ""
        var defaultImage: Int
        var genderBasedImage: Int

        if (item.photoProtected && item.thumbnailUrl != "") {
            imageUrl = "p"
        } else if (item.thumbnailUrl == "") {
            imageUrl = "n"
        } else {
            imageUrl = "y"
        }

        if (item.isGenderMale) {
            genderBasedImage = R.drawable.defaultmale
            defaultImage = R.drawable.protectedsamplemale
        } else {
            genderBasedImage = R.drawable.defaultfemale
            defaultImage = R.drawable.protectedsamplefemale
        }


        var finalUrl = item.thumbnailUrl


        if (imageUrl.endsWith("n", true)) {
            Glide.with(view.context)
                .load(genderBasedImage)
                .placeholder(genderBasedImage)
                .error(genderBasedImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("p", true)) {
            Glide.with(view.context)
                .load(defaultImage)
                .placeholder(defaultImage)
                .error(defaultImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("y", true) && finalUrl.length > 5) {
            Glide.with(view.context)
                .load(finalUrl)
                .placeholder(genderBasedImage)
                .centerCrop()
                .error(genderBasedImage)
                .into(view)
        } else {
            Glide.with(view.context)
                .load(genderBasedImage)
                .centerCrop()
                .into(view)
        }
        if (item.profileStatus == "inactive") {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            view.colorFilter = filter
        } else {
            view.clearColorFilter()
        }
    }

    /**
     * A null item returns without touching the view. Unlike the inbox adapters, photoProtected
     * true gives p even when imageUrl is empty, and a null imageUrl is not equal to "", so it
     * gives y. No grey filter is applied or cleared here.
     */
    @BindingAdapter("recentRequestImage")
    @JvmStatic
    fun recentRequestImage(view: ImageView, item: CommunicationRequestModel?) {
        if (item == null) return
        var imageUrl = ""
        var defaultImage: Int=0
        var femaleLockImage: Int=0

        if (item?.photoProtected == true) {
            imageUrl = "p"
        } else if (item?.imageUrl == "") {
            imageUrl = "n"
        } else {
            imageUrl = "y"
        }

        if (item?.genderMale == true) {
            defaultImage = R.drawable.defaultmale
            femaleLockImage = R.drawable.protectedsamplemale
        } else {
            defaultImage = R.drawable.defaultfemale
            femaleLockImage = R.drawable.protectedsamplefemale
        }


        var finalUrl = item?.imageUrl


        if (imageUrl.endsWith("n", true)) {
            Glide.with(view.context)
                .load(defaultImage)
                .placeholder(defaultImage)
                .error(defaultImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("p", true)) {
            Glide.with(view.context)
                .load(femaleLockImage)
                .placeholder(femaleLockImage)
                .error(femaleLockImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("y", true) && finalUrl!!.length > 5) {
            Glide.with(view.context)
                .load(finalUrl)
                .placeholder(defaultImage)
                .centerCrop()
                .error(defaultImage)
                .into(view)
        } else {
            Glide.with(view.context)
                .load(defaultImage)
                .centerCrop()
                .into(view)
        }
    }

    /**
     * Status follows photoProtected first, then an empty imageUrl, as in recentRequestImage. No
     * grey filter is applied or cleared.
     */
    @BindingAdapter("userDetails")
    @JvmStatic
    fun userDetails(view: ImageView, item: MatchProfilesModel?) {
        if (item == null) return
        var imageUrl = ""
        var defaultImage: Int=0
        var femaleLockImage: Int=0

            if (item?.photoProtected == true) {
                imageUrl = "p"
            } else if (item?.imageUrl == "") {
                imageUrl = "n"
            } else {
                imageUrl = "y"
            }
        // Gender must be exactly "m" or "f"; anything else, "M" included, gets default_placeholder
        // as the default and the male protected sample.
        if(item?.gender=="m") {
            defaultImage = R.drawable.defaultmale
            femaleLockImage = R.drawable.protectedsamplemale
        }else if(item?.gender=="f") {
            defaultImage = R.drawable.defaultfemale
            femaleLockImage = R.drawable.protectedsamplefemale
        } else {
            defaultImage = R.drawable.default_placeholder
            femaleLockImage = R.drawable.protectedsamplemale
        }

        var finalUrl = item?.imageUrl


        if (imageUrl.endsWith("n", true)) {
            Glide.with(view.context)
                .load(defaultImage)
                .placeholder(defaultImage)
                .error(defaultImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("p", true)) {
            Glide.with(view.context)
                .load(femaleLockImage)
                .placeholder(femaleLockImage)
                .error(femaleLockImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("y", true) && finalUrl!!.length > 5) {
            Glide.with(view.context)
                .load(finalUrl)
                .placeholder(defaultImage)
                .centerCrop()
                .error(defaultImage)
                .into(view)
        } else {
            Glide.with(view.context)
                .load(defaultImage)
                .centerCrop()
                .into(view)
        }
    }

    /**
     * Same rules as the MatchProfilesModel overload, plus the grey filter when inactive6Months is
     * exactly true and a cleared filter otherwise. Data Binding picks between the userDetails
     * overloads by the types of view and model.
     */
    @BindingAdapter("userDetails")
    @JvmStatic
    fun userDetails(view: ImageView, item: ContactsViewedModel?) {
        if (item == null) return
        var imageUrl = ""
        var defaultImage: Int=0
        var femaleLockImage: Int=0

        if (item?.photoProtected == true) {
            imageUrl = "p"
        } else if (item?.imageUrl == "") {
            imageUrl = "n"
        } else {
            imageUrl = "y"
        }
        if(item?.gender=="m") {
            defaultImage = R.drawable.defaultmale
            femaleLockImage = R.drawable.protectedsamplemale
        }else if(item?.gender=="f") {
            defaultImage = R.drawable.defaultfemale
            femaleLockImage = R.drawable.protectedsamplefemale
        } else {
            defaultImage = R.drawable.default_placeholder
            femaleLockImage = R.drawable.protectedsamplemale
        }

        var finalUrl = item?.imageUrl


        if (imageUrl.endsWith("n", true)) {
            Glide.with(view.context)
                .load(defaultImage)
                .placeholder(defaultImage)
                .error(defaultImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("p", true)) {
            Glide.with(view.context)
                .load(femaleLockImage)
                .placeholder(femaleLockImage)
                .error(femaleLockImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("y", true) && finalUrl!!.length > 5) {
            Glide.with(view.context)
                .load(finalUrl)
                .placeholder(defaultImage)
                .centerCrop()
                .error(defaultImage)
                .into(view)
        } else {
            Glide.with(view.context)
                .load(defaultImage)
                .centerCrop()
                .into(view)
        }

        if (item?.inactive6Months == true) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            view.colorFilter = filter
        }else{
            view.clearColorFilter()
        }
    }

    /**
     * Own-account avatar: the status is only n for an empty imageUrl or y otherwise, with no
     * protection check, and gender uses the exact "m" or "f" rule.
     */
    @BindingAdapter("userDetailsMyAccount")
    @JvmStatic
    fun userDetailsMyAccount(view: ImageView, details: UserDetails?) {
        if (details == null) return
        var imageUrl = ""
        var defaultImage: Int=0
        var femaleLockImage: Int=0

        if (details?.imageUrl == "") {
            imageUrl = "n"
        } else {
            imageUrl = "y"
        }
        if(details?.gender=="m") {
            defaultImage = R.drawable.defaultmale
            femaleLockImage = R.drawable.protectedsamplemale
        }else if(details?.gender=="f") {
            defaultImage = R.drawable.defaultfemale
            femaleLockImage = R.drawable.protectedsamplefemale
        } else {
            defaultImage = R.drawable.default_placeholder
            femaleLockImage = R.drawable.protectedsamplemale
        }

        var finalUrl = details?.imageUrl


        if (imageUrl.endsWith("n", true)) {
            Glide.with(view.context)
                .load(defaultImage)
                .placeholder(defaultImage)
                .error(defaultImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("p", true)) {
            Glide.with(view.context)
                .load(femaleLockImage)
                .placeholder(femaleLockImage)
                .error(femaleLockImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("y", true) && finalUrl!!.length > 5) {
            Glide.with(view.context)
                .load(finalUrl)
                .placeholder(defaultImage)
                .centerCrop()
                .error(defaultImage)
                .into(view)
        } else {
            Glide.with(view.context)
                .load(defaultImage)
                .centerCrop()
                .into(view)
        }
    }

    /**
     * Same rules as the MatchProfilesModel userDetails overload, applied to a similar-profile
     * item.
     */
    @BindingAdapter("similarProfileImage")
    @JvmStatic
    fun similarProfileImage(view: ImageView, item: SimilarProfilesModel?) {
        if (item == null) return
        var imageUrl = ""
        var defaultImage: Int=0
        var femaleLockImage: Int=0

        if (item?.photoProtected == true) {
            imageUrl = "p"
        } else if (item?.imageUrl == "") {
            imageUrl = "n"
        } else {
            imageUrl = "y"
        }
        if(item?.gender=="m") {
            defaultImage = R.drawable.defaultmale
            femaleLockImage = R.drawable.protectedsamplemale
        }else if(item?.gender=="f") {
            defaultImage = R.drawable.defaultfemale
            femaleLockImage = R.drawable.protectedsamplefemale
        } else {
            defaultImage = R.drawable.default_placeholder
            femaleLockImage = R.drawable.protectedsamplemale
        }

        var finalUrl = item?.imageUrl


        if (imageUrl.endsWith("n", true)) {
            Glide.with(view.context)
                .load(defaultImage)
                .placeholder(defaultImage)
                .error(defaultImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("p", true)) {
            Glide.with(view.context)
                .load(femaleLockImage)
                .placeholder(femaleLockImage)
                .error(femaleLockImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("y", true) && finalUrl!!.length > 5) {
            Glide.with(view.context)
                .load(finalUrl)
                .placeholder(defaultImage)
                .centerCrop()
                .error(defaultImage)
                .into(view)
        } else {
            Glide.with(view.context)
                .load(defaultImage)
                .centerCrop()
                .into(view)
        }
    }

    /**
     * Takes the status text from the model like the listing adapters do, but gender uses the exact
     * "m" or "f" rule. A null item returns without touching the view.
     */
    @BindingAdapter("apLoadProfileImage")
    @JvmStatic
    fun otherViewedProfileImage(view: ImageView, item: ProfileUiModel?) {
        if (item == null) return
        var imageUrl = ""
        var defaultImage: Int=0
        var femaleLockImage: Int=0

        // The first non-empty of profileImageStatus and imageStatus becomes the status, and "y"
        // when both are empty; both are read directly through length.
        if (item.profileImageStatus.length>0) {
            imageUrl = item.profileImageStatus
        } else if (item.imageStatus.length>0) {
            imageUrl = item.imageStatus
        } else {
            imageUrl = "y"
        }
        if(item.gender=="m") {
            defaultImage = R.drawable.defaultmale
            femaleLockImage = R.drawable.protectedsamplemale
        }else if(item.gender=="f") {
            defaultImage = R.drawable.defaultfemale
            femaleLockImage = R.drawable.protectedsamplefemale
        } else {
            defaultImage = R.drawable.default_placeholder
            femaleLockImage = R.drawable.protectedsamplemale
        }

        var finalUrl = item.imageUrl


        if (imageUrl.endsWith("n", true)) {
            Glide.with(view.context)
                .load(defaultImage)
                .placeholder(defaultImage)
                .error(defaultImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("p", true)) {
            Glide.with(view.context)
                .load(femaleLockImage)
                .placeholder(femaleLockImage)
                .error(femaleLockImage)
                .centerCrop()
                .into(view)
        } else if (imageUrl.endsWith("y", true) && finalUrl.length > 5) {
            Glide.with(view.context)
                .load(finalUrl)
                .placeholder(defaultImage)
                .centerCrop()
                .error(defaultImage)
                .into(view)
        } else {
            Glide.with(view.context)
                .load(defaultImage)
                .centerCrop()
                .into(view)
        }
    }

    /**
     * Inbox detail avatar for a CircularImageView. Status and drawables follow the inbox rule,
     * with genderMale choosing the drawables, and the grey filter depends on accountStatus being
     * exactly "inactive". A null model leaves the view unchanged.
     */
    @BindingAdapter("userDetails")
    @JvmStatic
    fun setImageUrl(view: CircularImageView, model: InboxDetailsUiModel?) {
        model?.let { item ->
            item.name?.length
            var imageUrl = ""
            var defaultImage: Int
            var femaleLockImage: Int
            if (item.photoProtected && item.imageUrl != "") {
                imageUrl = "p"
            } else if (item.imageUrl == "") {
                imageUrl = "n"
            } else {
                imageUrl = "y"
            }
            if (item.genderMale) {
                defaultImage = R.drawable.defaultmale
                femaleLockImage = R.drawable.protectedsamplemale
            } else {
                defaultImage = R.drawable.defaultfemale
                femaleLockImage = R.drawable.protectedsamplefemale
            }
            var finalUrl = item.imageUrl

            if (imageUrl.endsWith("n", true)) {
                Glide.with(view.context)
                    .load(defaultImage)
                    .placeholder(defaultImage)
                    .error(defaultImage)
                    .centerCrop()
                    .into(view)
            } else if (imageUrl.endsWith("p", true)) {
                Glide.with(view.context)
                    .load(femaleLockImage)
                    .placeholder(femaleLockImage)
                    .error(femaleLockImage)
                    .centerCrop()
                    .into(view)
            } else if (imageUrl.endsWith("y", true) && finalUrl.length > 5) {
                Glide.with(view.context)
                    .load(finalUrl)
                    .placeholder(defaultImage)
                    .centerCrop()
                    .error(defaultImage)
                    .into(view)
            } else {
                Glide.with(view.context)
                    .load(defaultImage)
                    .centerCrop()
                    .into(view)
            }
            if (item.accountStatus == "inactive") {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                view.colorFilter = filter
            } else {
                view.clearColorFilter()
            }
        }
    }

    /**
     * Status is only n or y, from whether imageUrl is empty, and gender uses the exact "m" or "f"
     * rule. A null item leaves the view as it was, and no grey filter is applied or cleared.
     */
    @BindingAdapter("myActivityAvatar")
    @JvmStatic
    fun myActivityAvatar(view: ImageView, item: MyActivityModel?) {
        var imageUrl = ""
        var defaultImage: Int
        var femaleLockImage: Int

        item?.let {
            if (it.imageUrl == "") {
                imageUrl = "n"
            } else {
                imageUrl = "y"
            }
            if (it.gender == "m") {
                defaultImage = R.drawable.defaultmale
                femaleLockImage = R.drawable.protectedsamplemale
            } else if (it.gender == "f") {
                defaultImage = R.drawable.defaultfemale
                femaleLockImage = R.drawable.protectedsamplefemale
            } else {
                defaultImage = R.drawable.default_placeholder
                femaleLockImage = R.drawable.protectedsamplemale
            }
            val finalUrl = it.imageUrl

            if (imageUrl.endsWith("n", true)) {
                Glide.with(view.context)
                    .load(defaultImage)
                    .placeholder(defaultImage)
                    .error(defaultImage)
                    .centerCrop()
                    .into(view)
            } else if (imageUrl.endsWith("p", true)) {
                Glide.with(view.context)
                    .load(femaleLockImage)
                    .placeholder(femaleLockImage)
                    .error(femaleLockImage)
                    .centerCrop()
                    .into(view)
            } else if (imageUrl.endsWith("y", true) && finalUrl.length > 5) {
                Glide.with(view.context)
                    .load(finalUrl)
                    .placeholder(defaultImage)
                    .centerCrop()
                    .error(defaultImage)
                    .into(view)
            } else {
                Glide.with(view.context)
                    .load(defaultImage)
                    .centerCrop()
                    .into(view)
            }
        }
    }
    /**
     * Only an empty string hides the view; whitespace shows it. The parameter is non-null, unlike
     * the one in changeVisiblityIfEmpty.
     */
    @BindingAdapter("handleEmptyVisible")
    @JvmStatic
    fun handleEmptyVisible(view: View, string: String) {
        if (string.isEmpty()) view.visible(false) else view.visible(true)
    }

    /**
     * Hides the view when packageName, after trailing whitespace is trimmed, ends with "free" in
     * any case, or when it is empty. For example "Basic Free " hides it and "Premium" shows it.
     */
    @BindingAdapter("isVisiblePackageName")
    @JvmStatic
    fun handlePackageVisible(view: View, model: MatchProfilesModel) {
        if (model.packageName.trimEnd()
                .endsWith("free", ignoreCase = true) || model.packageName.isNullOrEmpty()
        )
            view.visible(false) else view.visible(true)
    }

    /**
     * color is a colour resource id, resolved to a ColorStateList and set as the background tint;
     * null keeps the current tint.
     */
    @BindingAdapter("setBackground")
    @JvmStatic
    fun bgTint(view: CustomTextView, color: Int?) {
        color?.let { view.setBackgroundTintList(ContextCompat.getColorStateList(view.context, it)) }
    }

    /**
     * Only a favouriteIcon of 1 selects ic_favorite_heart_slected; every other value uses
     * ic_favorite_heart_filled.
     */
    @BindingAdapter("apOtherFavouriteIcon")
    @JvmStatic
    fun otherfavouriteIcon(view: ImageView, item: ProfileUiModel) {
        if (item.favouriteIcon==1) {
            view.setImageResource(R.drawable.ic_favorite_heart_slected)
        }else{
            view.setImageResource(R.drawable.ic_favorite_heart_filled)
        }
    }
    /**
     * favourites arrives with no fixed type, so it is normalised: a Double or Int counts when it
     * equals 1, a Boolean as itself, null as false, and anything else when its text is "true" or
     * parses to 1. For example 1.0 gives true, the string "1" gives true, and "yes" throws
     * NumberFormatException inside the try and gives false. A separate favourite field equal to 1
     * also selects ic_favorite_heart_slected.
     */
    @BindingAdapter("favouriteIcon")
    @JvmStatic
    fun favouriteIcon(view: ImageView, item: MatchesItem) {
        val favourites = item.favourites
        // is Nothing? matches only null, since no value has type Nothing.
        val favouritesValue = when (favourites) {
            is Double -> favourites.toInt() == 1
            is Boolean -> favourites
            is Int -> {favourites == 1}
            is Nothing? -> false
            else -> {
                if (favourites.toString()=="true")
                    true
                else {
                    try {
                        favourites.toString().toInt()==1
                    } catch (e: Exception) {
                        false
                    }
                }
            }
        }
        if (item.favourite==1 || favouritesValue) {
            view.setImageResource(R.drawable.ic_favorite_heart_slected)
        }else{
            view.setImageResource(R.drawable.ic_favorite_heart_filled)
        }
    }

    /**
     * Applies the same normalisation to the bound value itself; a parse failure is printed before
     * it counts as false. true, 1, 1.0, "true" and "1" all select ic_favorite_heart_slected.
     */
    @BindingAdapter("favouriteIconRoyale")
    @JvmStatic
    fun favouriteIconRoyale(view: ImageView, item: Any?) {
        val favouritesValue = when (item) {
            is Double -> item.toInt() == 1
            is Boolean -> item
            is Int -> {item==1}
            is Nothing? -> false
            else -> {
                if (item.toString()=="true")
                    true
                else {
                    try {
                        item.toString().toInt()==1
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                }
            }
        }
        if (item==1 || favouritesValue) {
            view.setImageResource(R.drawable.ic_favorite_heart_slected)
        }else{
            view.setImageResource(R.drawable.ic_favorite_heart_filled)
        }
    }

    /**
     * Shows the card when the bound value normalises to true and hides it otherwise, through the
     * visible extension.
     */
    @BindingAdapter("favouriteIconRoyale")
    @JvmStatic
    fun favouriteIconRoyale(view: CardView, item: Any?) {
        val favouritesValue = when (item) {
            is Double -> item.toInt() == 1
            is Boolean -> item
            is Int -> {item==1}
            is Nothing? -> false
            else -> {
                if (item.toString()=="true")
                    true
                else {
                    try {
                        item.toString().toInt()==1
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                }
            }
        }
        view.visible(favouritesValue)
    }

    /**
     * Reformats paymentDate from yyyy-MM-dd into the pattern MMMM dd, yyyy with English month
     * names. A null paymentDate hides the view, and a text not in yyyy-MM-dd makes parse throw
     * ParseException, which is not caught here. A null item leaves the view unchanged.
     */
    @BindingAdapter("setFuturePackageDescription")
    @JvmStatic
    fun setFuturePackageDescription(view: CustomTextView, item: FuturePackages?) {
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormatter = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH)
        item?.run {
            val date = paymentDate?.let { inputFormatter.parse(it) }
            val bookedDate = date?.let { outputFormatter.format(it) }
            if (!bookedDate.isNullOrEmpty()) {
                view.text =
                    view.context.getString(R.string.txt_package_purchashed_on, bookedDate)

            } else {
                view.visible(false)
            }
        }
    }

    /**
     * Formats expiryDate the same way and chooses the meeting-scheduled text for the exact group
     * name "Book an Astrologer" and the expiring-on text for every other group. A null item leaves
     * the view unchanged; an expiryDate not in yyyy-MM-dd makes parse throw.
     */
    @BindingAdapter("packageDescription")
    @JvmStatic
    fun setPackageDescription(view: CustomTextView, item: Addons?) {
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormatter = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH)

        item?.run {
            val expiringDate = item.expiryDate?.let {
                val date = inputFormatter.parse(it)
                outputFormatter.format(date)
            }
            if(item.groupName == "Book an Astrologer"){
                view.text =
                    view.context.getString(R.string.txt_package_meeting_scheduled_for, expiringDate)
            }else{
                view.text =
                    view.context.getString(R.string.txt_package_expiring_on, expiringDate)
            }

        }
    }

    /**
     * Avatar for the user's own messages: an empty userThumb gives n and anything else y, with no
     * protection check. userGender 2 selects the female drawables and any other value the male
     * ones, paired through a destructured Pair.
     */
    @BindingAdapter("chatOutgoingImage")
    @JvmStatic
    fun chatOutgoingImage(view: CircularImageView, item: MessagesModel?) {
        item?.let { model ->
            var imageUrl = if (model.userThumb != "") "y" else "n"
            val (defaultImage, femaleLockImage) = when (model.userGender) {
                2 -> R.drawable.defaultfemale to R.drawable.protectedsamplefemale
                else -> R.drawable.defaultmale to R.drawable.protectedsamplemale
            }
            val finalUrl = model.userThumb
            when {
                imageUrl.endsWith("n", true) -> {
                    Glide.with(view.context)
                        .load(defaultImage)
                        .placeholder(defaultImage)
                        .error(defaultImage)
                        .centerCrop()
                        .into(view)
                }

                imageUrl.endsWith("p", true) -> {
                    Glide.with(view.context)
                        .load(femaleLockImage)
                        .placeholder(femaleLockImage)
                        .error(femaleLockImage)
                        .centerCrop()
                        .into(view)
                }

                imageUrl.endsWith("y", true) && finalUrl.length > 5 -> {
                    Glide.with(view.context)
                        .load(finalUrl)
                        .placeholder(defaultImage)
                        .centerCrop()
                        .error(defaultImage)
                        .into(view)
                }

                else -> {
                    Glide.with(view.context).load(defaultImage).centerCrop().into(view)
                }
            }
        }
    }

    /**
     * Avatar for the partner's messages: protection with a non-empty partnerThumb gives p, an
     * empty thumb n, otherwise y. The drawables are chosen from model.userGender, the same field
     * the outgoing avatar reads.
     */
    @BindingAdapter("chatFromImage")
    @JvmStatic
    fun chatFromImage(view: CircularImageView, item: MessagesModel?) {
        item?.let { model ->
            var imageUrl = when {
                model.isPartnerPhotoProtected && model.partnerThumb != "" -> "p"
                model.partnerThumb == "" -> "n"
                else -> "y"
            }
            val (defaultImage, femaleLockImage) = when (model.userGender) {
                2 -> R.drawable.defaultfemale to R.drawable.protectedsamplefemale
                else -> R.drawable.defaultmale to R.drawable.protectedsamplemale
            }


            val finalUrl = model.partnerThumb
            when {
                imageUrl.endsWith("n", true) -> {
                    Glide.with(view.context)
                        .load(defaultImage)
                        .placeholder(defaultImage)
                        .error(defaultImage)
                        .centerCrop()
                        .into(view)
                }

                imageUrl.endsWith("p", true) -> {
                    Glide.with(view.context)
                        .load(femaleLockImage)
                        .placeholder(femaleLockImage)
                        .error(femaleLockImage)
                        .centerCrop()
                        .into(view)
                }

                imageUrl.endsWith("y", true) && finalUrl.length > 5 -> {
                    Glide.with(view.context)
                        .load(finalUrl)
                        .placeholder(defaultImage)
                        .centerCrop()
                        .error(defaultImage)
                        .into(view)
                }

                else -> {
                    Glide.with(view.context).load(defaultImage).centerCrop().into(view)
                }
            }


        }
    }

    /**
     * Builds the sub-reason list for one delete reason. A null model or a null subItem list leaves
     * the RecyclerView unchanged; otherwise a new LinearLayoutManager and SubReasonAdapter replace
     * any set before.
     */
    @BindingAdapter("setDeleteReasonList")
    @JvmStatic
    fun setDeleteReasonList(view: RecyclerView,data: DeleteProfileReasonModel?) {
        data?.run {
            if (data.subItem != null) {
                val innovationListRecyclerViewGridLayoutManager = LinearLayoutManager(view.context)
                val adapter: SubReasonAdapter? =
                    SubReasonAdapter(data.subItem, object : AdapterListener<CommonKeyValueModel> {
                        // Keeps one selection across the list by fieldName: matching items are
                        // marked selected and their fieldName is copied into otherReason on the
                        // shared model, and every other item is cleared. Two items with the same
                        // fieldName would both end up selected.
                        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
                            for (subItem in data.subItem) run {
                                if (subItem.fieldName == item.fieldName) {
                                    subItem.isSelected = true
                                    data.otherReason = subItem.fieldName
                                } else {
                                    subItem.isSelected = false
                                }
                            }
                        }

                    })

                view.layoutManager = innovationListRecyclerViewGridLayoutManager
                view.adapter = adapter
            }
        }
    }

    /**
     * An id of "2" gets the text_mention_name_website hint; every other id, empty included, gets
     * the generic delete-reason hint.
     */
    @BindingAdapter("setReasonHint")
    @JvmStatic
    fun setReasonHint(view: CustomEditText, id: String) {
        when (id) {
            "2" -> view.hint = view.context.resources.getString(R.string.text_mention_name_website)
            else -> view.hint = view.context.resources.getString(R.string.text_enter_delete_reason)
        }
    }

    // Runs only the last call of a burst, once the delay has passed without another call
    fun <T> debounce(
        debounceMillis: Long = 300L,
        scope: CoroutineScope,
        action: (T) -> Unit
    ): (T) -> Unit {
        // debounceJob lives in the returned lambda, so each lambda from one debounce call has its
        // own pending job. For example with 300 ms and calls at 0, 100 and 200 ms, the first two
        // jobs are cancelled and only the third runs its action, at about 500 ms. Cancelling the
        // scope cancels a pending action as well.
        var debounceJob: Job? = null
        return { params: T ->
            debounceJob?.cancel()
            // The action runs inside scope, so it executes on that scope's dispatcher, which is
            // not necessarily the caller's thread.
            debounceJob = scope.launch {
                delay(debounceMillis)
                action.invoke(params)
            }
        }
    }

    // Ignores clicks that come sooner than debounceTime after the last handled one
    fun safeClick(view: View, listener: View.OnClickListener, debounceTime: Long = 500L) {
        // lastClickTime belongs to this one listener; calling safeClick again on the same view
        // starts a new closure at 0, and setOnClickListener replaces the earlier wrapper.
        var lastClickTime = 0L

        view.setOnClickListener {
            // elapsedRealtime counts from boot and ignores wall-clock changes, so the window holds
            // if the user changes the clock. For example with 1000 ms, taps at 5000, 5400 and 6100
            // ms are handled, dropped and handled; the dropped tap does not move lastClickTime.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            listener.onClick(view)
        }
    }
}
