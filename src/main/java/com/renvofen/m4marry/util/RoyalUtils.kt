/*
 * Maps a ShortlistedItem's fields onto views. Each function takes a view and a possibly null item,
 * reads fields such as proceedStatus, receiverAction, profileStatus, groupCount or the basic
 * details, and sets one view property: text, image, visibility or card colour. For most of them a
 * null item means nothing is set and the view keeps what it had. No state is shared, so calls can
 * come in any order. Some functions form pairs over the same fields, such as location text and
 * location visibility, or message count and message visibility. Status strings are compared
 * exactly and case-sensitively, except in royalImage.
 */
package com.renvofen.m4marry.util

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.StoriesUtil.safeHtml

object RoyalUtils {

    @JvmStatic
    fun royalAge(view: TextView, item: ShortlistedItem?) {
        // Runs only when both item and basicDetails are non-null. Age and occupation are joined
        // with a bar, so age 28 and occupation Engineer give "28 | Engineer", and with no
        // occupation only the age shows. The text is parsed as HTML, so markup in either field is
        // rendered.
        item?.basicDetails?.run {
            view.text = Html.fromHtml(
                if (occupation.isNullOrEmpty()) "$age"
                else "$age | ${occupation}",
                Html.FROM_HTML_MODE_LEGACY
            )
        }
    }

    @JvmStatic
    fun royaLocationText(view: TextView, item: ShortlistedItem?) {
        if (item == null) return
        val country = item.basicDetails?.country ?: ""
        val currentLocation = item.basicDetails?.currentLocation ?: ""
        // "Kenya" and "Nairobi" give "Kenya-Nairobi", and only "Nairobi" gives "Nairobi". With
        // neither, the result is an empty string, which clears the view.
        val location = when {
            country.isNotEmpty() && currentLocation.isNotEmpty() -> "$country-$currentLocation"
            currentLocation.isNotEmpty() -> currentLocation
            else -> country
        }
        view.safeHtml(location)
    }

    @JvmStatic
    fun royaLocationVisibility(view: View, item: ShortlistedItem?) {
        if (item == null) return
        // The view is shown unless both country and currentLocation are null or empty, which is
        // exactly when royaLocationText produces an empty string.
        view.visible(
            !(item.basicDetails?.country.isNullOrEmpty() && item.basicDetails?.currentLocation.isNullOrEmpty())
        )
    }

    @JvmStatic
    fun royaMessageCount(view: TextView, item: ShortlistedItem?) {
        item?.groupCount?.run {
            // A non-numeric groupCount counts as 0, as in royalMessageVisibility. A count of 1
            // leaves the text untouched, and royalMessageVisibility hides that view. Example: "3"
            // gives "3" followed by the txt_messages text.
            if ((this.toIntOrNull() ?: 0) != 1) view.text = buildString {
                append(this@run)
                append(" ")
                append(view.context.getString(R.string.txt_messages))
            }
        }
    }

    @JvmStatic
    fun royalFreeUserText(view: TextView, item: ShortlistedItem?) {
        item?.run {
            // equals on the nullable proceedStatus is null-safe, so null or any value other than
            // "no" or "pending" falls to the else branch and shows view_message.
            when {
                proceedStatus.equals("no")-> {
                    view.text = view.context.getString(R.string.do_you_want_to_proceed_with_this_profile_now)
                }
                proceedStatus.equals("pending") -> {
                    view.text =  view.context.getString(R.string.txt_status_pending)
                }
                else -> {
                    view.text = view.context.getString(R.string.view_message)
                }
            }
        }
    }


    @JvmStatic
    fun royalProceedText(view: TextView, item: ShortlistedItem?) {
        item?.run {
            // The mapping is the same as royalFreeUserText except for the last branch, which shows
            // txt_status_yes instead of view_message.
            when {
                proceedStatus.equals("no")-> {
                    view.text = view.context.getString(R.string.do_you_want_to_proceed_with_this_profile_now)
                }
                proceedStatus.equals("pending") -> {
                    view.text =  view.context.getString(R.string.txt_status_pending)
                }
                else -> {
                    view.text = view.context.getString(R.string.txt_status_yes)
                }
            }
        }
    }


    @JvmStatic
    fun royalAcceptedText(view: TextView, item: ShortlistedItem?) {
        item?.run {
            // There is no else branch, so a null receiverAction or one other than the three listed
            // leaves the current text in place.
            when {
                receiverAction.equals("accepted")-> {
                    view.text = view.context.getString(R.string.request_accepted_royale)
                }
                receiverAction.equals("rejected") -> {
                    // A rejection shows the admin message when proceedStatus is "declined".
                    // royalCardBackGroundColor gives this pair the same reject colour as a "yes"
                    // rejection.
                    if (proceedStatus.equals("declined")){
                        view.text =  view.context.getString(R.string.request_rejected_by_admin_royale)
                    }else{
                        view.text = view.context.getString(R.string.request_rejected_royale)
                    }

                }
                receiverAction.equals("pending") -> {
                    view.text = view.context.getString(R.string.awaiting_response_royale)
                }
            }
        }
    }

    @JvmStatic
    fun royalHiddenImage(view: ImageView, item: ShortlistedItem?) {
        // All three statuses share one drawable. Any other status, or a null item or basicDetails,
        // sets nothing and keeps the existing image. royalHiddenText sets the matching label for
        // each status.
        when {
            item?.basicDetails?.profileStatus.equals("hidden")-> {
                view.setImageResource(R.drawable.on_hold_deleted_hidden)
            }
            item?.basicDetails?.profileStatus.equals("onhold") -> {
                view.setImageResource(R.drawable.on_hold_deleted_hidden)
            }
            item?.basicDetails?.profileStatus.equals("inactive") -> {
                view.setImageResource(R.drawable.on_hold_deleted_hidden)
            }
        }
    }

    @JvmStatic
    fun royalHiddenText(view: TextView, item: ShortlistedItem?) {
        when {
            item?.basicDetails?.profileStatus.equals("hidden")-> {
                view.text = view.context.getString(R.string.hidden)
            }
            item?.basicDetails?.profileStatus.equals("onhold") -> {
                view.text = view.context.getString(R.string.onhold)
            }
            item?.basicDetails?.profileStatus.equals("inactive") -> {
                view.text = view.context.getString(R.string.inactive)
            }
        }
    }

    @JvmStatic
    fun royalCardBackGroundColor(view: CardView, item: ShortlistedItem?) {
        item?.run {
            // Branches are tried in order and both fields must match. For example, "yes" with
            // "pending" gives the awaiting colour, while "no" with anything, or any null field,
            // falls to the white card colour.
            when {
                proceedStatus.equals("yes") && receiverAction.equals("accepted") -> {
                    view.setCardBackgroundColor( view.context.getColor(R.color.background_blue_royale))
                }
                proceedStatus.equals("yes") && receiverAction.equals("rejected") -> {
                    view.setCardBackgroundColor( view.context.getColor(R.color.background_reject_color_royal))
                }
                proceedStatus.equals("declined") && receiverAction.equals("rejected") -> {
                    view.setCardBackgroundColor( view.context.getColor(R.color.background_reject_color_royal))
                }
                proceedStatus.equals("yes") && receiverAction.equals("pending") -> {
                    view.setCardBackgroundColor( view.context.getColor(R.color.background_awaiting_color_royale))
                }
                else -> {
                    view.setCardBackgroundColor( view.context.getColor(R.color.royal_white_card_colour))
                }
            }
        }
    }

    @JvmStatic
    fun royalAcceptedImage(view: ImageView, item: ShortlistedItem?) {
        // These are the same three receiverAction values as royalAcceptedText, and with no match
        // the image is left unchanged.
        when {
            item?.receiverAction.equals("accepted")-> {
                view.setImageResource(R.drawable.ic_accepted_royale)
            }
            item?.receiverAction.equals("rejected") -> {
                view.setImageResource(R.drawable.ic_rejected_royale)
            }
            item?.receiverAction.equals("pending") -> {
                view.setImageResource(R.drawable.ic_awaiting_royale)
            }
        }
    }


    // A single message hides the counter but keeps its space in the layout
    @JvmStatic
    fun royalMessageVisibility(view: View, item: ShortlistedItem?) {
        // A null item, a null groupCount or a non-numeric value counts as 0, so the view stays
        // visible.
        val intCount: Int = item?.groupCount?.toIntOrNull() ?: 0
        view.visibility = if (intCount == 1) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }


    @JvmStatic
    fun royalImage(view: ImageView, item: ShortlistedItem?) {
        item?.basicDetails?.run {
            // A null or empty imageStatus is treated as "y", so the profile photo is tried by
            // default.
            val status = if (!imageStatus.isNullOrEmpty()) imageStatus else "y"
            val genderValue = if (!gender.isNullOrEmpty()) gender else ""
            val defaultImage: Int
            val protectedImage: Int
            // Gender "f" in any case selects the female drawables, and every other value,
            // including empty, selects the male ones.
            if (genderValue.equals("f", true)) {
                defaultImage = R.drawable.defaultfemale
                protectedImage = R.drawable.protectedsamplefemale
            } else {
                defaultImage = R.drawable.defaultmale
                protectedImage = R.drawable.protectedsamplemale
            }
            var image = if (!profileImage.isNullOrEmpty()) profileImage else ""
            // Status "n" always shows the default image and "p" the protected sample, even when a
            // profileImage exists. With "y", a profileImage of five characters or fewer counts as
            // missing and the default image shows. Otherwise the URL loads with the default image
            // as placeholder and error fallback. An unrecognised status also gets the default
            // image.
            when {
                status.equals("n", true) -> {
                    Glide.with(view.context).load(defaultImage).placeholder(defaultImage).error(defaultImage).centerCrop().into(view)
                }
                status.equals("p", true) -> {
                    Glide.with(view.context).load(protectedImage).placeholder(protectedImage).error(protectedImage).centerCrop().into(view)
                }
                status.equals("y", true) && image.length > 5 -> {
                    Glide.with(view.context).load(image).placeholder(defaultImage).centerCrop().error(defaultImage).into(view)
                }
                else -> {
                    Glide.with(view).load(defaultImage).centerCrop().into(view)
                }
            }
        }
    }
}
