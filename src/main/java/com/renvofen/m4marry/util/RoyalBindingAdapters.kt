/*
 * Data-binding adapters that turn shortlist, message and local user models into images and text on
 * ImageView and TextView. The image adapters choose a placeholder from the last character of the
 * gender string. They then use the imageStatus suffix to decide whether Glide shows that
 * placeholder, a protected sample drawable or the remote profile image. The text adapters build
 * age/occupation and location lines, falling back to whichever part is present, and the
 * subscription adapters switch strings and visibility on packageExpire and accountStatus. The
 * object keeps no state, so each bound attribute is resolved only from the value passed in.
 */
package com.renvofen.m4marry.util

import com.renvofen.m4marry.util.AppUtils.visible
import android.annotation.SuppressLint
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity
import com.renvofen.m4marry.data.models.royale.MessageDetail
import com.renvofen.m4marry.data.models.royale.ShortListBasicDetails
import com.renvofen.m4marry.data.models.royale.ShortListed

object RoyalBindingAdapters {
    @BindingAdapter("ProfileImageUrl")
    @JvmStatic
    fun setProfileImageUrl(
        view: ImageView,
        message: MessageDetail?,
    ) {
        // Gender is matched by its last character, case-sensitively: "m" or any value ending in
        // "m" gives the male default, and a value ending in "f" gives the female default. Null,
        // empty or any other ending, such as "male" (which ends in "e"), falls through to the
        // generic placeholder.
        val placeHolder =
            if (!message?.basicDetails?.gender.isNullOrEmpty() &&
                message?.basicDetails?.gender!!.endsWith("m")
            ) {
                R.drawable.defaultmale
            } else if (!message?.basicDetails?.gender.isNullOrEmpty() &&
                message?.basicDetails?.gender!!.endsWith("f")
            ) {
                R.drawable.defaultfemale
            } else {
                R.drawable.default_placeholder
            }

        // Uses the same gender test as the placeholder, but yields 0 instead of a drawable when
        // the gender matches neither suffix; that 0 is what the "p" branch below hands to Glide.
        val blurImage =
            if (!message?.basicDetails?.gender.isNullOrEmpty() &&
                message?.basicDetails?.gender!!.endsWith("m")
            ) {
                R.drawable.protectedsamplemale
            } else if (!message?.basicDetails?.gender.isNullOrEmpty() &&
                message?.basicDetails?.gender!!.endsWith("f")
            ) {
                R.drawable.protectedsamplefemale
            } else {
                0
            }

        // imageStatus suffixes are compared ignoring case and are single characters, so at most
        // one of "n", "p" and "y" can match. "n" shows only the gender placeholder, "p" the
        // protected sample, and "y" the real image, but only if profileImage is non-empty.
        if (!message?.basicDetails?.imageStatus.isNullOrEmpty() &&
            message?.basicDetails?.imageStatus!!
                .endsWith("n", true)
        ) {
            Glide
                .with(view.context)
                .load(placeHolder)
                .placeholder(placeHolder)
                .error(placeHolder)
                .centerCrop()
                .into(view)
        } else if (!message?.basicDetails?.imageStatus.isNullOrEmpty() &&
            message?.basicDetails?.imageStatus!!
                .endsWith("p", true)
        ) {
            Glide
                .with(view.context)
                .load(blurImage)
                .placeholder(blurImage)
                .error(blurImage)
                .centerCrop()
                .into(view)
        } else if (!message?.basicDetails?.imageStatus.isNullOrEmpty() &&
            message?.basicDetails?.imageStatus!!
                .endsWith("y", true) &&
            !message?.basicDetails?.profileImage.isNullOrEmpty()
        ) {
            // The remote URL is loaded with the gender placeholder shown while loading and again
            // if the request fails.
            Glide
                .with(view.context)
                .load(message?.basicDetails?.profileImage)
                .placeholder(placeHolder)
                .centerCrop()
                .error(placeHolder)
                .into(view)
        } else {
            // Reached for null message, null or unmatched imageStatus, or "y" with no
            // profileImage; the placeholder itself is the loaded resource, so no separate
            // placeholder or error drawable is set.
            Glide
                .with(view.context)
                .load(placeHolder)
                .centerCrop()
                .into(view)
        }
    }

    /**
     * Applies the same gender-suffix and imageStatus rules as setProfileImageUrl, reading from a
     * ShortListed instead of a MessageDetail; a change to one method's rules does not carry over
     * to the other.
     */
    @BindingAdapter("epicImageUrl")
    @JvmStatic
    fun setImageUrl(
        view: ImageView,
        message: ShortListed?,
    ) {
        val placeHolder =
            if (!message?.basicDetails?.gender.isNullOrEmpty() && message?.basicDetails?.gender!!.endsWith("m")) {
                R.drawable.defaultmale
            } else if (!message?.basicDetails?.gender.isNullOrEmpty() &&
                message?.basicDetails?.gender!!.endsWith("f")
            ) {
                R.drawable.defaultfemale
            } else {
                R.drawable.default_placeholder
            }

        val blurImage =
            if (!message?.basicDetails?.gender.isNullOrEmpty() && message?.basicDetails?.gender!!.endsWith("m")) {
                R.drawable.protectedsamplemale
            } else if (!message?.basicDetails?.gender.isNullOrEmpty() &&
                message?.basicDetails?.gender!!.endsWith("f")
            ) {
                R.drawable.protectedsamplefemale
            } else {
                0
            }

        if (!message?.basicDetails?.imageStatus.isNullOrEmpty() &&
            message?.basicDetails?.imageStatus!!.endsWith("n", true)
        ) {
            Glide
                .with(view.context)
                .load(placeHolder)
                .placeholder(placeHolder)
                .error(placeHolder)
                .centerCrop()
                .into(view)
        } else if (!message?.basicDetails?.imageStatus.isNullOrEmpty() &&
            message?.basicDetails?.imageStatus!!.endsWith("p", true)
        ) {
            Glide
                .with(view.context)
                .load(blurImage)
                .placeholder(blurImage)
                .error(blurImage)
                .centerCrop()
                .into(view)
        } else if (!message?.basicDetails?.imageStatus.isNullOrEmpty() &&
            message?.basicDetails?.imageStatus!!.endsWith("y", true) &&
            !message?.basicDetails?.profileImage.isNullOrEmpty()
        ) {
            Glide
                .with(view.context)
                .load(message?.basicDetails?.profileImage)
                .placeholder(placeHolder)
                .centerCrop()
                .error(placeHolder)
                .into(view)
        } else {
            Glide
                .with(view.context)
                .load(placeHolder)
                .centerCrop()
                .into(view)
        }
    }

    @BindingAdapter("innRecItemCount")
    @JvmStatic
    fun setItemCount(textView: TextView, count: String) {
        // Pads single-digit counts with a leading zero, so "7" becomes "07" while "12" stays "12".
        // An empty string is shown unchanged, and a non-numeric count makes toInt throw
        // NumberFormatException.
        textView.text = if (count.isNotEmpty() && count.toInt() < 10) "0$count" else count
    }

    @BindingAdapter("epicHtmlText")
    @JvmStatic
    fun setHtmlTextValue(textView: TextView, html: String?) {
        // A null value returns early, so the view keeps whatever text it already had rather than
        // being cleared.
        if (html == null) return

        // Legacy mode separates block-level elements such as paragraphs with blank lines, as older
        // Html.fromHtml did.
        val spanned: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        textView.text = spanned
    }

    @BindingAdapter("isrageAndOccupation")
    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setAgeAndOccupation(textView: TextView, message: ShortListed?) {
        // Both values present gives "28 Yrs | Engineer" with a tinted separator, only age gives
        // "28 Yrs", only occupation gives the occupation parsed as HTML, and neither clears the
        // text. In the combined case the occupation goes in as plain text, unlike the
        // occupation-only branch.
        when {
            !message?.basicDetails?.age.isNullOrEmpty() && !message?.basicDetails?.occupation.isNullOrEmpty() -> {
                val age = message?.basicDetails?.age.toString()
                val occupation = message?.basicDetails?.occupation.toString()
                textView.text = createSpannableString(age, occupation, textView)
            }

            !message?.basicDetails?.age.isNullOrEmpty() -> {
                textView.text = "${message?.basicDetails?.age} Yrs"
            }

            !message?.basicDetails?.occupation.isNullOrEmpty() -> textView.text =
                AppUtils.spannableTextFromHtml(message?.basicDetails?.occupation.toString())

            else -> textView.text = ""
        }
    }

    @BindingAdapter("isrlocationName")
    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setLocationName(textView: TextView, message: ShortListed?) {
        // Country and location are joined with a hyphen, so "X" and "Y" give "X-Y". If either is
        // missing, the other is shown alone, and each result is passed through AppUtils HTML
        // parsing.
        when {
            !message?.basicDetails?.country.isNullOrEmpty() && !message?.basicDetails?.currentLocation.isNullOrEmpty() -> {
                val location = message?.basicDetails?.country + "-" + message?.basicDetails?.currentLocation
                textView.text = AppUtils.spannableTextFromHtml(location)
            }

            !message?.basicDetails?.country.isNullOrEmpty() -> {
                val country = message?.basicDetails?.country
                textView.text = AppUtils.spannableTextFromHtml(country.toString())
            }

            !message?.basicDetails?.currentLocation.isNullOrEmpty() -> {
                val currentLocation = message?.basicDetails?.currentLocation
                textView.text = AppUtils.spannableTextFromHtml(currentLocation.toString())
            }

            else -> {
                textView.text = ""
            }
        }
    }

    /**
     * Overload for MessageDetail, picked by data binding through its own attribute name. It uses
     * the same branches, except the age-only text has no space before "Yrs", giving "28Yrs".
     */
    @BindingAdapter("msgageAndOccupation")
    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setAgeAndOccupation(textView: TextView, messageDetail: MessageDetail?) {
        when {
            !messageDetail?.basicDetails?.age.isNullOrEmpty() && !messageDetail?.basicDetails?.occupation.isNullOrEmpty() -> {
                val age = messageDetail?.basicDetails?.age.toString()
                val occupation = messageDetail?.basicDetails?.occupation.toString()
                textView.text = createSpannableString(age, occupation, textView)
            }

            !messageDetail?.basicDetails?.age.isNullOrEmpty() -> {
                textView.text = "${messageDetail?.basicDetails?.age}Yrs"
            }

            !messageDetail?.basicDetails?.occupation.isNullOrEmpty() -> {
                val occupation = messageDetail?.basicDetails?.occupation.toString()
                textView.text = AppUtils.spannableTextFromHtml(occupation)
            }

            else -> {
                textView.text = ""
            }
        }
    }

    /**
     * Same country/currentLocation joining and fallbacks as the ShortListed version, read from a
     * MessageDetail.
     */
    @BindingAdapter("msglocationName")
    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setLocationName(textView: TextView, messageDetail: MessageDetail?) {
        when {
            !messageDetail?.basicDetails?.country.isNullOrEmpty() && !messageDetail?.basicDetails?.currentLocation.isNullOrEmpty() -> {
                val location = messageDetail?.basicDetails?.country + "-" +
                        messageDetail?.basicDetails?.currentLocation
                textView.text = AppUtils.spannableTextFromHtml(location)
            }

            !messageDetail?.basicDetails?.country.isNullOrEmpty() -> {
                val country = messageDetail?.basicDetails?.country
                textView.text = AppUtils.spannableTextFromHtml(country.toString())
            }

            !messageDetail?.basicDetails?.currentLocation.isNullOrEmpty() -> {
                val currentLocation = messageDetail?.basicDetails?.currentLocation
                textView.text = AppUtils.spannableTextFromHtml(currentLocation.toString())
            }

            else -> {
                textView.text = ""
            }
        }
    }

    @BindingAdapter("profileStatus")
    @JvmStatic
    fun setProfileStatus(textView: TextView, basicDetails: ShortListBasicDetails?) {
        // profileStatus must equal one of the three literals exactly, including case. A null
        // basicDetails, null status or any other value clears the text.
        when (basicDetails?.profileStatus) {
            "hidden" -> {
                textView.text = textView.context.resources
                    .getString(R.string.profile_hidden_by_user)
            }

            "onhold" -> {
                textView.text = textView.context.resources
                    .getString(R.string.profile_hold_by_user)
            }

            "inactive" -> {
                textView.text = textView.context.resources
                    .getString(R.string.profile_deleted_by_user)
            }

            else -> textView.text = ""
        }
    }

    /**
     * As an extension function, the ImageView receiver becomes the first parameter of the static
     * method, so data binding sees it as an (ImageView, Int) adapter. setColorFilter(int) tints
     * with SRC_ATOP.
     */
    @BindingAdapter("setImageTint")
    @JvmStatic
    fun ImageView.setImageTint(color: Int) {
        setColorFilter(color)
    }

    private fun createSpannableString(
        age: String,
        occupation: String,
        textView: TextView
    ): SpannableString {
        // With age "28" the string is "28 Yrs | Engineer". indexOf finds the first " | " at index
        // 6, and the span covers [6, 9), the space, bar and space. If age itself contained " | ",
        // that earlier occurrence would be the one coloured.
        val string = "$age Yrs | $occupation"
        val spannableString = SpannableString(string)
        val startIndex = spannableString.indexOf(" | ")

        if (startIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.royal_vertical_bar_color)),
                startIndex,
                startIndex + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    @JvmStatic
    @BindingAdapter("expiryTitle")
    fun setExpiryTitle(textView: TextView,packageExpire:String?) {
        // A null or empty packageExpire selects the no-subscription title. Otherwise the expired
        // title is followed by a space and the date as reformatted by
        // AppUtils.convertRoyalExpiryDate.
        if (packageExpire.isNullOrEmpty()) {
            textView.text = textView.context.resources
                .getString(R.string.free_user_with_no_subscription_title)
        } else {
            textView.text = textView.context.resources
                .getString(R.string.free_user_expired_subscription_title) + " " +
                    AppUtils.convertRoyalExpiryDate(packageExpire)
        }
    }

    @JvmStatic
    @BindingAdapter("expiryOrFreeUserText")
    fun freeOrExpiredText(textView: TextView, packageExpire:String?) {
        // Like the other two packageExpire adapters, null or empty picks the free-user string and
        // any other value picks the expired-user one; both results start with a space.
        if (packageExpire.isNullOrEmpty()) {
            textView.text = " ${textView.context.resources.getString(R.string.royal_free_user)}"
        } else {
            textView.text = " ${textView.context.resources.getString(R.string.royal_expired_user)}"
        }
    }

    @JvmStatic
    @BindingAdapter("subscribeOrRenew")
    fun subscribeOrRenewText(textView: TextView, packageExpire:String?) {
        // Shows the subscribe prompt when packageExpire is null or empty, and the renew prompt
        // when it holds any value.
        if (packageExpire.isNullOrEmpty()) {
            textView.text = textView.context.resources.getString(R.string.royal_subscribe_now)
        } else {
            textView.text = textView.context.resources.getString(R.string.renew_now)
        }
    }

    // Loads the thumbnail only for users that have an id
    @JvmStatic
    fun royalUserDetails(view: ImageView, item: RoyalUserEntity) {
        if (item.id != null) {
            // Gender must be exactly "m" or "f" here, so values that only end in those letters get
            // the generic placeholder, unlike the suffix matching in the adapters above.
            val placeHolder =
                when (item.gender) {
                    "m" -> R.drawable.defaultmale
                    "f" -> R.drawable.defaultfemale
                    else -> R.drawable.default_placeholder
                }

            // A non-empty thumbnail URL is loaded with the gender placeholder as both loading and
            // error image; otherwise the placeholder itself is loaded.
            if (!item.profileImagesThumb.isNullOrEmpty()) {
                Glide.with(view.context).load(item.profileImagesThumb)
                    .placeholder(placeHolder)
                    .centerCrop()
                    .error(placeHolder).into(view)
            } else {
                Glide.with(view.context).load(placeHolder)
                    .centerCrop()
                    .into(view)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("royaleUserDetails")
    fun userDetails(view: ImageView, royalUserEntity: RoyalUserEntity?) {
        // No id check here, so a null entity still gets the generic placeholder, because a null
        // gender falls into the else branch.
        val placeHolder =
            when (royalUserEntity?.gender){
                "m" -> R.drawable.defaultmale
                "f" -> R.drawable.defaultfemale
                else -> R.drawable.default_placeholder
            }

        if (!royalUserEntity?.profileImagesThumb.isNullOrEmpty()) {
            Glide.with(view.context).load(royalUserEntity?.profileImagesThumb)
                .placeholder(placeHolder)
                .centerCrop()
                .error(placeHolder).into(view)
        } else {
            // The placeholder is loaded directly and is also set as the placeholder and error
            // drawables.
            Glide.with(view.context).load(placeHolder)
                .placeholder(placeHolder)
                .error(placeHolder)
                .centerCrop()
                .into(view)
        }
    }
    @BindingAdapter("roylName")
    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun setRoyalName(view: TextView, royalUserEntity: RoyalUserEntity?) {
        // Text is written only when both name and id are non-empty, so name "A" and id "7" give "A
        // (7)". Otherwise the view keeps its previous text.
        if (!royalUserEntity?.name.isNullOrEmpty() && !royalUserEntity?.id.isNullOrEmpty()){
            val string= "${royalUserEntity?.name} (${royalUserEntity?.id})"
             view.text = SpannableString(string)
        }
    }

    @JvmStatic
    @SuppressLint("SetTextI18n")
    @BindingAdapter("packgExp")
    fun setPackageExpiryDate(view: TextView, royalUserEntity: RoyalUserEntity?) {
       // An accountStatus ending in "Free", in any case, hides the view. Otherwise a non-empty
       // packageExpire shows " <active_still text> <date>" and makes it visible. If neither holds,
       // the text and visibility are left as they were.
       if (!royalUserEntity?.accountStatus.isNullOrEmpty()&&
           royalUserEntity?.accountStatus?.endsWith("Free",true)==true) {
           view.visible(false)
       } else if (!royalUserEntity?.packageExpire.isNullOrEmpty()) {
                val string=" ${view.context.resources.getString(R.string.active_still)
                } ${royalUserEntity?.packageExpire}"
                view.text = SpannableString(string)
           view.visible(true)
       }
    }
    @JvmStatic
    @BindingAdapter("royaleUserSubscriptionStatus")
    fun showOrHideSubscribeButton(view: TextView, royalUserEntity: RoyalUserEntity?) {
        // Uses the same "Free" suffix test as setPackageExpiryDate, but the opposite way round:
        // the view is shown only for free accounts and hidden otherwise, including when the entity
        // or its accountStatus is null.
        if (!royalUserEntity?.accountStatus.isNullOrEmpty()&&
            royalUserEntity?.accountStatus?.endsWith("Free",true)==true) {
            view.visible(true)
        } else{
            view.visible(false)
        }
    }
}
