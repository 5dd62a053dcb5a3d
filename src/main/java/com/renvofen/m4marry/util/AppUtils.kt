/*
 * Gathers the app's shared helpers: Glide image loading that also shows or hides the target view,
 * date parsing and relabelling, query-string and web-page URL building, intents for the horoscope
 * and web screens, and the splash-time choice of the user's first screen. Most helpers keep no
 * state, but debounce and safeClick keep per-listener state in captured variables. getDate lazily
 * creates formatters held on NotificationTimeline, and today, yesterday and thisWeek reuse
 * NotificationTimeline.sdf, so those three work only after getDate has set it. getUserStatus runs
 * its checks in a fixed priority through isCoutryCodeIsIndia, isNeedVerification and
 * isProfileCompleted. The IncompleteProfileEntity overload of incompleteProfileNavigation walks
 * the profile fields in a fixed order and returns the first unfinished step's fragment.
 */
package com.renvofen.m4marry.util

import com.scottyab.aescrypt.AESCrypt
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.RangeSlider
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.ProfilesItem
import com.renvofen.m4marry.data.models.listing.TopListsItem
import com.renvofen.m4marry.data.models.logout.MatchProfilesModel
import com.renvofen.m4marry.data.models.notifications.NotificationTimeline
import com.renvofen.m4marry.data.models.profiledetail.ProfileUiModel
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem
import com.renvofen.m4marry.data.remote.APIS
import com.renvofen.m4marry.ui.main.accountsettings.CustomWebActivity
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeActivity
import com.renvofen.m4marry.util.enum_.SplashNavigationPages

import aboutme3.AboutMeFragment
import app.education.EducationFragment
import app.ui.height.HeightFragment
import app.home.CompleteProfileFragment
import app.marital.MaritalStatusFragment
import app.occupation.OccupationFragment
import app.ixbenor.IxbeNorFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.File
import java.net.URLEncoder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

object AppUtils {
    const val PAGE_SIZE = 10
    /**
     * Matches a run of five or more digits that has no digit on either side, so "1234" gives no
     * match and "a123456b" matches "123456".
     */
    const val PATTERN_FIVE_DIGITS = "((?<!\\d)\\d{5,}(?!\\d))"
    /**
     * Used only by getUtcDateTimeAsString; the trailing z prints the zone name, so that output
     * ends in the UTC zone text.
     */
    private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss z"

    /**
     * Loads a remote image with a "mobile-referer: true" header and makes the view VISIBLE on
     * success or GONE on failure.
     */
    fun ImageView.changeVisibilityAfterLoad(imageUrl: String?, centCrop: Boolean = false) {
        val glideUrl = imageUrl?.let {
            GlideUrl(it, LazyHeaders.Builder().addHeader("mobile-referer", "true").build())
        }
        // Null only when imageUrl is null. No request runs then, so no listener will fire and the view
        // must be hidden here.
        val target = if (glideUrl != null) {
            val request = Glide.with(context)
                .load(glideUrl).placeholder(null).error(R.color.color_transparent)
                .listener(object : RequestListener<Drawable> {

                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // the target and the error drawable is not shown; the view is hidden instead.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        this@changeVisibilityAfterLoad.visible(false)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        this@changeVisibilityAfterLoad.visible(true)
                        // Returning false lets Glide go on and put the drawable into the ImageView
                        // after the view is made visible.
                        return false
                    }
                })

            if (centCrop) {
                request.centerCrop().into(this)
            } else {
                request.into(this)
            }

        } else {
            null
        }
        if (target == null) {
            visible(false)
        }
    }


    /**
     * Same visibility handling for a drawable resource id; unlike the URL overload it sets no
     * placeholder or error drawable.
     */
    fun ImageView.changeVisibilityAfterLoad(resId: Int?, centCrop: Boolean = false) {
        val target = if (resId != null) {
            val request = Glide.with(context)
                .load(resId).listener(object : RequestListener<Drawable> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        this@changeVisibilityAfterLoad.visible(false)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        this@changeVisibilityAfterLoad.visible(true)
                        return false
                    }
                })

            if (centCrop) {
                request.centerCrop().into(this)
            } else {
                request.into(this)
            }

        } else {
            null
        }
        if (target == null) {
            visible(false)
        }
    }


    /**
     * A new formatter is built on each call because SimpleDateFormat is not thread-safe;
     * Locale.ENGLISH keeps digits and zone text the same on every device locale.
     */
    private fun getUtcDateTimeAsString(): String {
        val dateFormat: DateFormat = SimpleDateFormat(
            DATE_FORMAT,
            Locale.ENGLISH
        )
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date())
    }

    /**
     * A null entity gives false without reaching the !!, because isNullOrEmptyOrZero(null) is true
     * and the && chain stops at the first term.
     */
    private fun isAdditionInfoCompleted(data: IncompleteProfileEntity?): Boolean {
        return !isNullOrEmptyOrZero(data?.maritalStatus) && !isNullOrEmptyOrZero(data!!.residentialStatus) &&
                !isNullOrEmptyOrZero(data.permanentLocation) && !isShowStar(data)
    }


    /**
     * True only when mobile1CountryCode equals "+91" or "91"; a null user record or code gives
     * false.
     */
    private fun isCoutryCodeIsIndia(dataObj: StatusResponse): Boolean {
        var mobile1CountryCode = false
        if (dataObj.userDetails?.mobile1CountryCode != null) {
            mobile1CountryCode =
                (dataObj.userDetails?.mobile1CountryCode?.equals("+91", ignoreCase = true)
                    ?: false)
                        ||
                        (dataObj.userDetails?.mobile1CountryCode?.equals("91", ignoreCase = true)
                            ?: false)
        }
        return mobile1CountryCode
    }

    /**
     * Requires all seven partner fields to be set and non-zero. A null entity throws at the !!,
     * and the only caller here passes a non-null one.
     */
    private fun isIxbeNorCompleted(data: IncompleteProfileEntity?): Boolean {
        return !isNullOrEmptyOrZero(data!!.partnerAgeFrom) && !isNullOrEmptyOrZero(data.partnerAgeTo) &&
                !isNullOrEmptyOrZero(data.partnerMotherTongue) && !isNullOrEmptyOrZero(data.partnerReligion)
                && !isNullOrEmptyOrZero(data.partnerCaste) && !isNullOrEmptyOrZero(data.partnerLocation) &&
                !isNullOrEmptyOrZero(data.partnerNativePlace)
    }

    /**
     * Only that exact mother tongue and religion pair makes an empty star count as missing; any
     * other pair never asks for it.
     */
    private fun isShowStar(data: IncompleteProfileEntity?): Boolean {
        return data!!.motherTongue == "1" && data.religion == "2" && isNullOrEmptyOrZero(data.star)
    }


    /**
     * Formats the day exactly one week before now, so getDate's third label matches only a date
     * seven days back.
     */
    private fun thisWeek(): String {
        val cal = java.util.Calendar.getInstance()
        cal.add(java.util.Calendar.WEEK_OF_YEAR, -1)
        // Throws at the !! if NotificationTimeline.sdf has not yet been created by getDate.
        return NotificationTimeline.sdf?.format(cal.time)!!
    }

    private fun today(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, 0)

        return NotificationTimeline.sdf?.format(cal.time)!!
    }

    private fun yesterday(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, -1)

        return NotificationTimeline.sdf?.format(cal.time)!!
    }

    /**
     * The resource id must name a color state list, since both icon and text tints are read with
     * getColorStateList.
     */
    fun BottomNavigationView.applyThemeColors(id: Int) {
        itemIconTintList = ContextCompat.getColorStateList(context, id)
        itemTextColor = ContextCompat.getColorStateList(context, id)
    }

    fun SwitchCompat.applyTintColors(trackColor: Int, thumbColor: Int) {
        trackTintList = ContextCompat.getColorStateList(context, trackColor)
        thumbTintList = ContextCompat.getColorStateList(context, thumbColor)
    }

    /**
     * Lowercases everything after the first character: "hELLO wORLD" gives "Hello world". Null or
     * empty input gives "".
     */
    fun capitalizeFirstLetter(text: String?): String {
        var capText = ""
        if (text.isNullOrEmpty()) return ""
        capText = text.substring(0, 1).uppercase(Locale.ROOT) + text.substring(1)
            .lowercase(Locale.ROOT)
        return capText
    }

    /**
     * The >= 75 test runs first, so 75 takes the third color; 50 to 74 take the second and
     * anything below 50, negatives included, the first. For example, 60 gives the second color.
     */
    fun completionColor(percent: Int, mContext: Context): Int {
        return if (percent >= 75) {
            ContextCompat.getColor(mContext, R.color.color_completion_third)
        } else if (percent in 50..75) {
            ContextCompat.getColor(mContext, R.color.color_completion_second)
        } else {
            ContextCompat.getColor(mContext, R.color.color_completion_first)
        }
    }

    /**
     * Uses the same thresholds as completionColor, so a bar and its track always fall in the same
     * band.
     */
    fun completionTrackColor(percent: Int, mContext: Context): Int {
        return if (percent >= 75) {
            ContextCompat.getColor(mContext, R.color.color_completion_track_third)
        } else if (percent in 50..75) {
            ContextCompat.getColor(mContext, R.color.color_completion_track_second)
        } else {
            ContextCompat.getColor(mContext, R.color.color_completion_track_first)
        }
    }

    /**
     * Values are not encoded, so "a" to "1" and "b" to "2" give "a=1&b=2" in the map's iteration
     * order; an empty map gives "".
     */
    fun convertHashmapToString(params: HashMap<String, String>): String {
        return params
            .map { it.key + "=" + it.value }
            .joinToString("&")
    }

    /**
     * Empty input or a ParseException returns ""; otherwise the parsed date is written back out
     * with the second pattern.
     */
    fun convertRoyalExpiryDate(inputDate: String): String {
        if (inputDate != null) {
            if (inputDate.isNotEmpty()) {
                val sourceFormat: DateFormat =
                    SimpleDateFormat("yyyy-mm-dd", Locale.getDefault())
                try {
                    val date: Date? = sourceFormat.parse(inputDate)
                    val destFormat: DateFormat =
                        SimpleDateFormat("dd-mm-yyyy", Locale.getDefault())
                    if (date != null) {
                        return destFormat.format(date)
                    }
                    return inputDate
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
        return ""
    }

    /**
     * Builds the same key=value&key=value string as convertHashmapToString, also without encoding.
     */
    fun convertToString(searchMapforLazyLoad: HashMap<String, String>): String {
        //Creating array for parameters
        val values: MutableList<String> = ArrayList()
        for ((key, value) in searchMapforLazyLoad) values.add("$key=$value")
        return TextUtils.join("&", values) //ampersand delimited string
    }

    /**
     * Copies only non-null fields, so any null source field leaves the MatchesItem default in
     * place; many values come from the nested basicDetails.
     */
    fun createMatchesItemObject(it: ProfilesItem): MatchesItem {
        val matchesItem = MatchesItem()
        it.age?.let { matchesItem.age = it }
        it.blocked?.let { matchesItem.blocked = it }
        it.blockedByme?.let { matchesItem.blockedByme = it }
        it.blockedId?.let { matchesItem.blockedId = it }
        it.message?.let { matchesItem.message = it }
        it.holdId?.let { matchesItem.holdId = it }
        it.delId?.let { matchesItem.delId = it }
        it.profileStatus?.let { matchesItem.profileStatus = it }
        it.profileStatus?.let { matchesItem.profileStatus = it }
        it.caste?.let { matchesItem.caste = it }
        it.basicDetails?.country?.let { matchesItem.country = it }
        it.basicDetails?.currentLocation?.let { matchesItem.currentLocation = it }
        it.basicDetails?.countryLivingIn?.let { matchesItem.countryLiving = it }
        it.basicDetails?.education?.let { matchesItem.education = it }
        it.basicDetails?.emailVerified?.let { matchesItem.emailVerified = it }
        it.basicDetails?.familyImagesThumb?.let { matchesItem.familyImagesThumb = it }
        it.accountStatus?.let { matchesItem.accountStatus = it }
        it.basicDetails?.accountType?.let { matchesItem.accountType = it }
        it.favourite?.let { matchesItem.favourites = it }
        it.gender?.let { matchesItem.gender = it }
        it.height?.let { matchesItem.height = it }
        it.id?.let { matchesItem.id = it }
        it.basicDetails?.imageStatus?.let { matchesItem.imageStatus = it }
        it.inactive6Months?.let { matchesItem.inactive6Months = it }
        it.isApproved?.let { matchesItem.isApproved = it }
        it.basicDetails?.isCompleted?.let { matchesItem.isCompleted = it }
        it.basicDetails?.lastLogin?.let { matchesItem.lastLogin = it }
        it.basicDetails?.locationId?.let { matchesItem.locationId = it }
        it.basicDetails?.locationText?.let { matchesItem.locationText = it }
        it.basicDetails?.mailAlerts?.let { matchesItem.mailAlerts = it.toString() }
        it.basicDetails?.motherTongue?.let { matchesItem.motherTongue = it }
        it.name?.let { matchesItem.name = it }
        it.online?.let { matchesItem.online = it }
        it.basicDetails?.occupation?.let { matchesItem.occupation = it }
        it.basicDetails?.occupationId?.let { matchesItem.occupationId = it }
        it.basicDetails?.packageId?.let { matchesItem.packageId = it }
        it.basicDetails?.packageName?.let { matchesItem.packageName = it }
        it.photoProtected?.let { matchesItem.photoProtected = it }
        it.basicDetails?.profileImage?.let { matchesItem.profileImage = it }
        it.basicDetails?.profileImagesThumb?.let { matchesItem.profileImagesThumb = it }
        // Runs after the profileImagesThumb copy, so when both are present profileThumbImages is
        // the value kept.
        it.basicDetails?.profileThumbImages?.let { matchesItem.profileImagesThumb = it }
        it.basicDetails?.registrationStatus?.let { matchesItem.registrationStatus = it }
        it.religion?.let { matchesItem.religion = it }
        it.matchCount?.let { matchesItem.matchCount = it }
        it.lastMatched?.let { matchesItem.lastMatched = it }
        it.username?.let { matchesItem.username = it }
        return matchesItem
    }

    /**
     * Opens the URL in a Custom Tab with a colored toolbar, no page title and sharing off; the URL
     * bar hides on scroll.
     */
    fun customTabsAction(mActivity: Activity, url: String) {

        val builder = CustomTabsIntent.Builder()
        val params = CustomTabColorSchemeParams.Builder()
        builder.setUrlBarHidingEnabled(true)
        params.setToolbarColor(mActivity.getColor(R.color.mm_orange))
        builder.setInstantAppsEnabled(true)
        builder.setShowTitle(false)
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        builder.setDefaultColorSchemeParams(params.build())
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(mActivity, Uri.parse(url))
    }


    // Ignores calls while the previous action's delay is still running.
    fun <T> debounce(delayMillis: Long = 300L, scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit {
        var debounceJob: Job? = null
        // The first call runs the action at once; later calls are dropped until delayMillis has
        // passed after the action returns. Each returned function has its own debounceJob.
        return { param: T ->
            if (debounceJob == null) {
                debounceJob = scope.launch {
                    action(param)
                    delay(delayMillis)
                    debounceJob = null
                }
            }
        }
    }

    /**
     * Saves as "personal.pdf" when the URL ends in "pdf", in any case, and as "personal.doc"
     * otherwise, in the app's own external files directory. Any exception is only logged, so
     * nothing reports a failed enqueue to the caller.
     */
    fun downloadFiles(mCustomWebActivity: String, mActivity: Activity) {
        val type: String = if (mCustomWebActivity.endsWith("pdf", ignoreCase = true)) "pdf"
        else {
            "doc"
        }
        try {
            val file: File = File(mActivity.getExternalFilesDir(null), "personal.".plus(type))
            file.parentFile?.mkdirs()
            val downloadManager: DownloadManager?
            val webview = WebView(mActivity)
            val userAgent = webview.settings.userAgentString
            val uri = Uri.parse(mCustomWebActivity)
            val request = DownloadManager.Request(uri).setTitle("Horoscope_personal")
                .setDescription("Downloading")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(file))
                .addRequestHeader("mobile-referer", "true")
                .addRequestHeader("android", userAgent).setAllowedOverRoaming(true)
            downloadManager = mActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            downloadManager!!.enqueue(request)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dpToPx(dp: Int, context: Context?): Int {
        val displayMetrics = context?.resources?.displayMetrics
        // Scales by the display density: at density 2, 10 dp gives 20 px. A null context throws at
        // the !!.
        return Math.round(dp.toFloat() * displayMetrics!!.density)
    }

    /**
     * Builds the list of profile ids for the supported item types; items of any other type give
     * "".
     */
    fun getArrayString(data: List<Any>): ArrayList<String> {
        val arrayData = ArrayList<String>()
        for (item in data) {
            val id: String = when (item) {
                is MatchesItem -> {
                    // A MatchesItem with a non-empty freeId yields "" and is dropped; otherwise
                    // the first non-empty of id, profileId, blockedId, holdId and delId is used.
                    if (item.freeId.isNullOrEmpty()) {
                        when {
                            !item.id.isNullOrEmpty() -> {
                                item.id ?: ""
                            }
                            !item.profileId.isNullOrEmpty() -> {
                                item.profileId ?: ""
                            }
                            !item.blockedId.isNullOrEmpty() -> {
                                item.blockedId ?: ""
                            }
                            !item.holdId.isNullOrEmpty() -> {
                                item.holdId ?: ""
                            }
                            !item.delId.isNullOrEmpty() -> {
                                item.delId ?: ""
                            }
                            else -> {
                                ""
                            }
                        }
                    } else {
                        ""
                    }
                }

                is TopListsItem -> {
                    item.topListId?.toInt()?.toString() ?: ""
                }
                is ContactsViewedModel -> {
                    item.id
                }
                is MatchProfilesModel -> {
                    item.id
                }
                is SimilarProfilesModel -> {
                    item.userId
                }
                is ProfileUiModel -> {
                    item.userId
                }
                is ShortlistedItem -> {
                    item.profileId ?: ""
                }
                else -> {
                    ""
                }
            }
            // Empty ids are never added, so the result can be shorter than the input.
            if (id.isNotEmpty())
                arrayData.add(id.toString())
        }
        return arrayData
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss", formats it as "dd MMMM yyyy" and swaps in a label when it
     * equals today, yesterday or the day a week back.
     */
    fun getDate(mDate: String, stringHelper: StringHelper): String {
        // The three formatters are created once and kept on NotificationTimeline, so later calls
        // and the today/yesterday/thisWeek helpers share them.
        if (NotificationTimeline.dateFormat == null) NotificationTimeline.dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        if (NotificationTimeline.calendar == null) NotificationTimeline.calendar = java.util.Calendar.getInstance()
        if (NotificationTimeline.sdf == null) NotificationTimeline.sdf = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
        try {
            // On a ParseException the shared calendar keeps its last time, from an earlier call or
            // from creation, so that date is formatted instead.
            NotificationTimeline.calendar?.time = NotificationTimeline.dateFormat?.parse(mDate)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val time = NotificationTimeline.calendar?.time
        // All three comparisons use the same sdf pattern, so a match is a same-day match and
        // ignores the time of day.
        var date = NotificationTimeline.sdf?.format(time)!!
        if (date.equals(today(), true)) {
            date = stringHelper.getString(R.string.today)
        } else if (date.equals(yesterday(), true)) {
            date = stringHelper.getString(R.string.txt_yesterday)
        } else if (date.equals(thisWeek(), true)) {
            date = stringHelper.getString(R.string.txt_earlier_this_week)
        }
        return date

    }


    /**
     * Tries "dd-MMM-yyyy HH:mm:ss" and then "dd/MM/yyyy"; a match either way is written as "dd MMM
     * yyyy". Null, empty or unparseable input gives "".
     */
    fun getDateOnly(mdate: String?): String {
        if (mdate.isNullOrEmpty()) return ""
        var date: Date? = null
        var simpleDateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH)
        try {
            date = simpleDateFormat.parse(mdate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (date == null) {
            simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            try {
                date = simpleDateFormat.parse(mdate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        var strDate = ""
        if (date != null) {
            strDate = simpleDateFormat.format(date)
        }
        return strDate
    }
    @Throws(ParseException::class)
    fun getDateTime(mdate: String?): String {
        if (mdate.isNullOrEmpty()) return ""
        val simpleDateFormat: SimpleDateFormat?
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

        val date: Date? = simpleDateFormat.parse(mdate)
        val formattedDate: String
        formattedDate = SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH).format(date)

        return formattedDate
    }

    fun getDateTimeSeconds(mdate: String?): String {
        if (mdate.isNullOrEmpty()) return ""

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val date: Date?
        date = try {
            simpleDateFormat.parse(mdate)
        } catch (e: ParseException) {
            // Returns the input unchanged when it does not match "yyyy-MM-dd HH:mm:ss", so callers
            // always get a displayable string.
            return mdate

        }
        return SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.ENGLISH).format(date)
    }

    /**
     * Only values are encoded, and keys are copied as they are: "a b&c" becomes "a+b%26c". The
     * LinkedHashMap keeps the source map's iteration order.
     */
    fun getEncodedHashMap(hash: HashMap<String, String>): HashMap<String, String> {
        val encodedPararmeters = LinkedHashMap<String, String>(hash.size)
        for ((key, value) in hash) {
            encodedPararmeters[key] = URLEncoder.encode(value, "UTF-8")
        }
        return encodedPararmeters
    }

    /**
     * Encrypts a constant app identifier, "||eng||" and the current UTC time with AESCrypt; any
     * exception gives "".
     */
    fun getEncryptedFeedTokenLang(): String {
        var encFeedTokenLang = ""
        try {
            val token =
                "<FEED_APP_ID>||eng||" + getUtcDateTimeAsString()
            encFeedTokenLang =
                (AESCrypt.encrypt("<FEED_TOKEN_KEY>", token)
                    ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return encFeedTokenLang
    }

    /**
     * Returns 2 only when showGdp is 1 and 1 in every other case, whether or not the profile is
     * complete.
     */
    fun getLandingIdentifier(data: StatusResponse): Int {
        val completeStatus = data.isCompleted
        val mobileApprovalStatus = data.mobileApprovalStatus
        val showGdp = data.showGdp
        val coutryCodeIsIndia = isCoutryCodeIsIndia(data)
        // Throws if showSkipPhoneVerification is null.
        val skipPhoneVerification = data.showSkipPhoneVerification!!
        return when {
            completeStatus == "yes" ->
                if (showGdp == null || showGdp != 1) {
                    1
                } else {
                    2
                }
            showGdp == null || showGdp != 1 -> {
                isNeedVerification(
                    mobileApprovalStatus,
                    coutryCodeIsIndia,
                    skipPhoneVerification
                )
                1
            }
            else -> {
                2
            }
        }
    }

    fun getLanguages(): ArrayList<CommonKeyValueModel> {
        val arrayList = ArrayList<CommonKeyValueModel>()
        arrayList.add(CommonKeyValueModel("en", "English"))
        arrayList.add(CommonKeyValueModel("ml", "മലയാളം"))
        return arrayList
    }

    /**
     * Decides the first screen after the status call, checking complete profiles first and then
     * the registration steps in order.
     */
    fun getUserStatus(
        data: StatusResponse,
        gdprCountries: ArrayList<CommonKeyValueModel>
    ): SplashNavigationPages {

        val completeStatus = data.isCompleted
        val mobileApprovalStatus = data.mobileApprovalStatus
        val showIdentity = data.showIdentity
        val profileCompletedStatus = data.profileCompletedStatus
        val showGdp = data.showGdp
        val coutryCodeIsIndia = isCoutryCodeIsIndia(data)
        data.userDetails?.countryLivingIn?.let { isGdprCountry(it, gdprCountries) }
        val skipPhoneVerification = data.showSkipPhoneVerification!!

        // For a complete profile the GDPR policy comes first, then a rejected mobile, then an
        // incomplete Indian-number profile. Otherwise the profile goes to HOME.
        return when {
            completeStatus == "yes" -> {
                when {
                    (showGdp == 1) -> {
                        SplashNavigationPages.GDPR_POLICY
                    }
                    (data.mobileApprovalStatus == "rejected") ->
                        SplashNavigationPages.MOBILE_VERIFICATION
                    (profileCompletedStatus == "no") && coutryCodeIsIndia ->
                        SplashNavigationPages.INCOMPLETE_REGISTRATION
                    else -> SplashNavigationPages.HOME
                }

            }

            // For an incomplete profile the order is GDPR, mobile verification, incomplete
            // registration and then ID upload, and HOME only when none apply.
            showGdp == 1 -> {
                SplashNavigationPages.GDPR_POLICY
            }
            isNeedVerification(
                mobileApprovalStatus,
                coutryCodeIsIndia,
                skipPhoneVerification
            ) ->
                SplashNavigationPages.MOBILE_VERIFICATION
            !isProfileCompleted(
                profileCompletedStatus
            ) ->
                SplashNavigationPages.INCOMPLETE_REGISTRATION
            showIdentity == true ->
                SplashNavigationPages.ID_UPLOAD
            else -> SplashNavigationPages.HOME
        }

    }

    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Checks the keys in a fixed priority, so a list with both "height" and "aboutMe" opens
     * HeightFragment. It returns null when no key is known.
     */
    fun incompleteProfileNavigation(data: ArrayList<String>): Fragment? {
        println(data)
        return when {
            data.contains("additionalInfo") -> {
                MaritalStatusFragment.newInstance(data)
            }

            data.contains("height") -> {
                HeightFragment.newInstance(false, data)
            }

            data.contains("education") -> {
                EducationFragment.newInstance(false, data)
            }

            data.contains("occupation") -> {
                OccupationFragment.newInstance(false, data)
            }

            data.contains("aboutMe") -> {
                AboutMeFragment.newInstance(data)
            }

            data.contains("ixbeNor") -> {
                IxbeNorFragment.newInstance(data)
            }

            data.contains("incomplete_remaining") -> {
                CompleteProfileFragment()
            }
            else -> null
        }
    }

    /**
     * Compares each entry's fieldValue, with trailing spaces removed, to the code exactly. An
     * empty list gives false.
     */
    fun isGdprCountry(
        selectedCountryCode: String,
        gdprCountries: ArrayList<CommonKeyValueModel>
    ): Boolean {
        var isGdpr = false
        gdprCountries.forEach {
            if (it.fieldValue != null && it.fieldValue?.trimEnd() == selectedCountryCode) {
                isGdpr = true
            }
        }
        return isGdpr
    }

    /**
     * True when the stored device id is the user's disabled marker, for example "42-DISABLED" for
     * user "42", both ids are non-empty and the settings flag is off.
     */
    fun isPushDisabledInSettings(
        savedUserId: String,
        registeredDeviceId: String,
        isSettingsOnMobileRegister: Boolean
    ): Boolean {
        println("isPushDisabledInSettings>>>>userid=$savedUserId pushId=$registeredDeviceId " + "pushEnableStatus=$isSettingsOnMobileRegister")
        return (registeredDeviceId != "") && (savedUserId != "") && (registeredDeviceId == getPushDisabledId(
            savedUserId
        )) && !isSettingsOnMobileRegister
    }

    fun isPushRegisterDone(
        savedUserId: String,
        registerdDeviceID: String,
        isSettingsOnMobileRegister: Boolean
    ): Boolean {
        // && binds tighter than ||, so this is true when the two ids are equal, or when the device
        // id is the non-empty disabled marker and the settings flag is off.
        return savedUserId == registerdDeviceID || (registerdDeviceID != "") && (registerdDeviceID == getPushDisabledId(
            savedUserId
        )) && !isSettingsOnMobileRegister
    }

    /**
     * Needs a digit, a lowercase and an uppercase letter, one of @#$%^&+=, no whitespace, and four
     * or more characters: "Ab1@" passes and "ab1@" fails.
     */
    fun isValidPassword(password: String?): Boolean {
        val pattern =
            "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%^&+=])(?=\\S+\$).{4,}\$".toRegex()
        return password != null && pattern.find(password) != null
    }

    /**
     * On failure Glide falls back to the drawable the view held before this call, while the given
     * resource shows during loading.
     */
    fun ImageView.loadImagesWithGlide(url: String, default: Int) {
        val resId = default
        val currentDrawable = drawable

        Glide.with(context).load(url).placeholder(resId).error(
            currentDrawable
        ).into(this)
    }

    /**
     * Only "f", in any case, picks the female default; any other gender uses the male one for both
     * placeholder and error.
     */
    fun ImageView.loadUserImageWithGlide(url: String, gender: String) {
        var defaultImage = R.drawable.defaultmale
        if (gender.equals("f", ignoreCase = true))
            defaultImage = R.drawable.defaultfemale
        Glide.with(context).load(url).placeholder(defaultImage).error(
            defaultImage
        ).into(this)
    }

    /**
     * imageStatus picks the image: "n" shows the default, "p" the protected sample and "y" the
     * remote URL. Any other status shows the default.
     */
    fun ImageView.loadUserProfile(dat: String, profileImages: String, imageStatus: String) {
        var defaultImage = R.drawable.defaultmale
        var sampleImage = R.drawable.protectedsamplemale
        if (dat.equals("f", ignoreCase = true)) {
            defaultImage = R.drawable.defaultfemale
            sampleImage = R.drawable.protectedsamplefemale
        }

        when {
            imageStatus.equals("n", ignoreCase = true) -> {
                Glide.with(rootView.context).load(defaultImage)
                    .placeholder(defaultImage).error(defaultImage).centerCrop().into(this)

            }
            imageStatus.equals("p", ignoreCase = true) -> {
                Glide.with(rootView.context).load(sampleImage)
                    .placeholder(sampleImage).error(sampleImage).centerCrop().into(this)

            }
            // A "y" status with a URL of five characters or fewer, such as "", falls to the else
            // branch and shows the default.
            imageStatus.equals("y", ignoreCase = true) && profileImages.length > 5 -> {
                Glide.with(rootView.context).load(profileImages)
                    .placeholder(defaultImage).centerCrop().error(defaultImage).into(this)
            }
            else -> {
                Glide.with(rootView.context).load(defaultImage).centerCrop()
                    .into(this)
            }
        }
    }

    fun openBrowser(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    fun openSoftKeyboard(context: Context, view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

    }

    /**
     * On API 33 and up, uses the typed getParcelable; older APIs cast the result, so a value of
     * the wrong type gives null rather than throwing.
     */
    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
        SDK_INT >= TIRAMISU -> getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelable(key) as? T
    }

    // Doubles the touch slop of the pager's inner RecyclerView through reflection.
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun ViewPager2.reduceDragSensitivity() {
        // Both fields are looked up by these exact names; if one is absent, NoSuchFieldException
        // reaches the caller.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("w")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("l0")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * 2)
    }

    fun View.safeClick(listener: View.OnClickListener, defaultInterval: Long = 500) {
        // Each listener keeps its own last-click time, starting at 0, so the first click goes
        // through and clicks within defaultInterval of the last accepted one are dropped.
        var lastTimeClicked: Long = 0
        return setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return@setOnClickListener
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
            listener.onClick(this)
        }
    }

    /**
     * The span covers the whole text, so every character is underlined.
     */
    fun TextView.setUnderlineText(text: String) {
        val spannableString = SpannableStringBuilder(text)
        spannableString.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Kotlin's toByteArray and String constructor both default to UTF-8: "abc" gives "YWJj".
     * java.util.Base64 needs API 26 or later.
     */
    fun stringToBase64(input: String): String{
        return String(Base64.getEncoder().encode(input.toByteArray()))

    }

    fun textFromHtml(htmlText: String?): String {
        if (htmlText != null) {
            // Newlines become <br /> first because HTML parsing folds raw newlines into spaces.
            // Null input gives "".
            return (Html.fromHtml(htmlText.replace("\n", "<br />"),
                Html.FROM_HTML_MODE_LEGACY).toString())
        }
        return ""
    }

    /**
     * Opens the horoscope screen on the given path with action 14, and with delete and share off.
     */
    fun viewLorbeNoReport(path: String, _context: Context): Intent {
        val intent = ViewHoroscopeActivity.createIntent(_context)
        intent.putExtra("title", "")
        intent.putExtra("type", "generated")
        intent.putExtra("path", path)
        intent.putExtra("action", 14)
        intent.putExtra("type", "generated")
        intent.putExtra("delete", false)
        intent.putExtra("share", false)
        return intent
    }

    fun viewHoroscopeOfProfile(
        _context: Context,
        horoscopeType: String,
        path: String,
    ): Intent {
        // "generated" maps to 6, "uploaded_doc" to 5 and any other type to 3; the "type" extra is
        // always "generated".
        val actionTypeValue = when (horoscopeType) {
            "generated" -> 6
            "uploaded_doc" -> 5
            else -> 3
        }
        val intent = ViewHoroscopeActivity.createIntent(_context)
        intent.putExtra("title", "")
        intent.putExtra("type", "generated")
        intent.putExtra("path", path)
        intent.putExtra("action", actionTypeValue)
        intent.putExtra("delete", false)
        intent.putExtra("share", false)
        return intent
    }

    /**
     * Same extras as viewLorbeNoReport but with the sample URL from APIS and action 6.
     */
    fun viewSampleLorbeNo(_context: Context): Intent {
        val intent = ViewHoroscopeActivity.createIntent(_context)
        intent.putExtra("title", "")
        intent.putExtra("type", "generated")
        intent.putExtra("path", APIS.lorbeNoUrl())
        intent.putExtra("action", 6)
        intent.putExtra("type", "generated")
        intent.putExtra("delete", false)
        intent.putExtra("share", false)
        return intent
    }

    /**
     * The action defaults to 0 when the caller gives none.
     */
    fun webViewIntent(path: String, _context: Context, action: Int = 0): Intent {
        val intent = CustomWebActivity.createIntent(_context)
        intent.putExtra("path", path)
        intent.putExtra("action", action)
        return intent
    }

    /**
     * Intent-extra version of the Bundle helper, with the same split at API 33.
     */
    inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
        SDK_INT >= TIRAMISU -> getParcelableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
    }

    /**
     * Unlike the SwitchCompat and BottomNavigationView helpers, this takes plain color ids and
     * wraps each in a single-color state list, so the tint does not change with state.
     */
    fun RangeSlider.applyTintColors(
        trackActiveColor: Int,
        trackInactiveColor: Int,
        thumbColor: Int
    ) {
        trackActiveTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, trackActiveColor))
        trackInactiveTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, trackInactiveColor))
        thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(context, thumbColor))
    }

    /**
     * A null entity returns defaultFrag. Otherwise the first unfinished step in order is shown:
     * additional info, height, education, occupation, about me, then the partner fields; if all
     * are done, defaultFrag.
     */
    fun incompleteProfileNavigation(
        data: IncompleteProfileEntity?,
        defaultFrag: Fragment
    ): Fragment {

        return when {
            data == null -> {
                defaultFrag
            }

            !isAdditionInfoCompleted(data) -> {
                MaritalStatusFragment()
            }

            isNullOrEmptyOrZero(data.height) -> {
                HeightFragment()
            }

            isNullOrEmptyOrZero(data.education) -> {
                EducationFragment()
            }

            isNullOrEmptyOrZero(data.occupation) -> {
                OccupationFragment()
            }

            isNullOrEmptyOrZero(data.aboutMe) -> {
                AboutMeFragment()
            }

            !isIxbeNorCompleted(data) -> {
                IxbeNorFragment()
            }
            else -> defaultFrag
        }
    }

    /**
     * Builds a copy through the positional constructor, turning null strings into "" and passing
     * other fields through. The arguments must follow the constructor's parameter order, and the
     * fourth is always null.
     */
    fun createMatchesItemObject(it: MatchesItem): MatchesItem {
      return  MatchesItem(
            it.date ?: "",
            it.blockedByme,
            it.delId ?: "",
            null,
            it.message ?: "",
            it.blockedId ?: "",
            it.isPhotoView,
            it.profileImages ?: "",
            it.country ?: "",
            it.holdId ?: "",
            it.lastLogin?:"",
            it.favourites?:"",
            it.occupation?:"",
            it.gender?:"",
            it.profileImageStatus?:"",
            it.profileStatus?:"",
            it.imageStatus?:"",
            it.countryId?:"",
            it.blocked,
            it.occupationId?:"",
            it.countryLiving?:"",
            it.currentLocation?:"",
            it.welneZoUser?:"",
            it.profileHighLight?:"",
            it.id ?: "",
            it.religionName ?: "",
            it.packageName ?: "",
            it.height?:"",
            it.subCaste?:"",
            it.images?:"",
            it.profileThumbImages?:"",
            it.caste?:"",
            it.stateId?:"",
            it.packageId?:"",
            it.casteName?:"",
            it.favourite,
            it.religion?:"",
            it.inactive6Months,
            it.name?:"",
            it.online,
           it.location?:"",
            it.age?:"",
            it.hasVideo,
            it.isPreferredMatch,
            it.isStarMatch,
            it.registrationStatus?:"",
            it.motherTongue?:"",
            it.education?:"",
            it.locationText?:"",
            it.familyImagesThumb?:"",
            it.profileImagesThumb?:"",
            it.profileImage?:"",
            it.lastLoginDate?:"",
            it.skipped?:"",
            it.accountStatus?:"",
             it.mailAlerts?:"",
            it.locationId?:"",
            it.isApproved?:"",
            it.isCompleted?:"",
            it.accountType?:"",
            it.countryLivingIn?:"",
            it.emailVerified?:"",
            it.photoProtected?:"",
            it.username ?: "",
            it.lastMatched?:"",
            it.matchCount?:"",
            it.basicDetails,
            it.profileId ?: "",
            it.identifier ?: "",
            it.sendDate ?: "",
            it.premiumPlusUser,
            it.totalView ?:"",
            it.blockedOn ?:"",
            it.festiveThemeId ?: ""
        )
    }

    /**
     * Only "yes" and "approved" count as verified; null or any other value needs verification,
     * but only for an Indian number when skipping is not allowed.
     */
    private fun isNeedVerification(
        mobileStatus: String?,
        isCoutryCodeIsIndia: Boolean,
        skipPhone: Boolean
    ): Boolean = if ((mobileStatus == null ||
        (mobileStatus != "yes" && mobileStatus != "approved")) && isCoutryCodeIsIndia && !skipPhone
    ) {
        true
    } else {
        false
    }

    /**
     * Trailing spaces are trimmed, so "0 " counts as zero, but " 0" does not.
     */
    private fun isNullOrEmptyOrZero(value: String?): Boolean {
        return value.isNullOrEmpty() || value.trimEnd() == "0"
    }


    /**
     * The match is case-sensitive: only "yes" gives true, so "YES" and null give false.
     */
    private fun isProfileCompleted(profileCompletedStatus: String?): Boolean {
        var flag = false
        if (profileCompletedStatus != null) {
            flag = profileCompletedStatus.equals("yes")
        }
        return flag
    }


    fun activateFuturePackageUrl(token: String): String {
        // The token goes in unencoded, so it must already be URL-safe. The same holds for the
        // meeting id and password in quaranixUrl.
        return APIS.webUrl() + "/appWebViewLogin?accessToken=" + token + "&appType=android" + "&page=activateFutureSubscription"
    }

    /**
     * Matching is exact and case-sensitive, so "Son" gives "u".
     */
    fun checkGenderByProfileCreatedFor(profileCreatedFor: String): String {
        return when (profileCreatedFor) {
            "son", "\u0d2e\u0d15\u0d7b", "\u0d38\u0d39\u0d47\u0d3e\u0d26\u0d30\u0d7b", "brother" -> "m"
            "daughter", "\u0d2e\u0d15\u0d7e", "sister", "\u0d38\u0d39\u0d4b\u0d26\u0d30\u0d3f" -> "f"
            else -> "u"
        }
    }

    fun emailBlastUrl(token: String): String {
        return APIS.webUrl() + "/appWebViewLogin?accessToken=" + token + "&appType=android"+ "&page=emailBlast"
    }

    /**
     * "-1" is the key for the "any" choice in pickers.
     */
    fun getAnyAsCommonObject(context: Context): CommonKeyValueModel {
        return CommonKeyValueModel(
            "-1",
            context.getString(R.string.text_any)
        )
    }

    /**
     * Appends "-DISABLED": "42" gives "42-DISABLED", the marker the push checks compare against.
     */
    fun getPushDisabledId(id: String): String {
        return (id + "-DISABLED")
    }

    fun getUniqueDeviceId(context: Context?): String {
        return DeviceID.getID(context)
    }

    fun isValidEmail(email: String): Boolean {
        var flag = false
        val regx = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+".toRegex()
        val pattern = regx
        if (pattern.matches(email)) {
            flag = true
        }
        return flag
    }

    /**
     * Accepts only positive integers with no leading zero: "10" passes, and "0" and "01" fail.
     */
    fun isValidUserId(mUserId: String): Boolean =
        mUserId.matches("^[1-9]\\d*$".toRegex())

    /**
     * Cuts at the first occurrence of the delimiter, so "a-b-c" with "-" gives "a". A missing
     * delimiter makes indexOf return -1 and substring throw.
     */
    fun String.removeLast(delimiter: String): String =
        substring(0, indexOf(delimiter))


    fun sampleLorbeNoReport(): String {
        return APIS.lorbeNoUrl()
    }

    fun shareUrl(profileId: String): String {
        return APIS.webUrl() + "/profile/" + profileId + "/details"
    }

    fun Activity.showToast(mString: String) {
        val toast = Toast.makeText(this, mString, Toast.LENGTH_LONG)
        toast.show()
    }

    /**
     * Same as safeClick with a fixed 1000 ms gap.
     */
    fun View.singleClickListener(mListener: View.OnClickListener) {
        safeClick(mListener, 1000)
    }

    /**
     * The JvmName is needed because this function and the extension above would compile to the
     * same JVM signature.
     */
    @JvmName("singleClickListenerOf")
    fun singleClickListener(view: View, mListener: View.OnClickListener) {
        view.singleClickListener(mListener)
    }

    fun spannableTextFromHtml(text: String?): Spanned? {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }


    fun successStoryUrl(token: String): String {
        return APIS.webUrl() + "/appWebViewLogin?accessToken=" + token + "&appType=android" + "&page=successStory"
    }

    fun quaranixUrl(token: String, mid: String, pwd: String): String {
        return APIS.webUrl() + "/appWebViewLogin?accessToken=" + token + "&appType=android" + "&page=quaranix&meetingId="+mid+"&password="+pwd
    }

    /**
     * Hiding uses GONE, so a hidden view also gives up its layout space.
     */
    fun View.visible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Renamed for the same JVM signature reason as singleClickListenerOf.
     */
    @JvmName("visibleOf")
    fun visible(view: View, visible: Boolean) {
        view.visible(visible)
    }

}
