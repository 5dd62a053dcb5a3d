/*
 * Provides an abstract base activity that screens extend for locale setup, keyboard handling,
 * input validation, user feedback and small string and map helpers. attachBaseContext runs before
 * onCreate; it loads default shared preferences into settings and wraps the context with the
 * locale stored under "language". islaunchedtoday reuses that same settings object to record the
 * last launch date. Validation helpers either test strings directly or delegate to
 * ConditionalUtils, and several members implement baseUtils. The snackbar helpers fall back to a
 * Toast when building the snackbar throws.
 */
package com.renvofen.m4marry.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager

import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils
import com.renvofen.m4marry.util.UtilsKt.ContextUtils
import com.renvofen.m4marry.util.UtilsKt.baseUtils
import com.renvofen.m4marry.util.religionUtils.UtilsReligion
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl
import com.tapadoo.alerter.Alerter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

abstract class BaseActivityKt : AppCompatActivity(), baseUtils {

    /**
     * Holds the default shared preferences, assigned in attachBaseContext. islaunchedtoday
     * dereferences it with !!, so it must only be called after attachBaseContext has run.
     */
    var settings: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden when the screen opens; requestFocus switches the mode to
        // always visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun AddFocusChange(editText: TextInputEditText) {
        // b is the new focus state, so the keyboard is hidden only when the field loses focus;
        // gaining focus does nothing here.
        editText.onFocusChangeListener= View.OnFocusChangeListener { view, b ->
            if (!b){
                hideKeyboard(view)
            }
        }
    }


    fun hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's window token selects the window whose keyboard is closed, and flags 0 hide it
        // however it was opened.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun requestFocus(view: View) {
        // The soft input mode changes only when the view actually accepts focus, so a
        // non-focusable view leaves the keyboard state as it was.
        if (view.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    //implementing multi language functionality
    override fun attachBaseContext(context: Context) {
        // On the first call settings is null, so preferences are read from the incoming context
        // before a locale is chosen. Both branches then pass the locale-wrapped context to the
        // superclass.
        if (settings == null) {
            settings = PreferenceManager.getDefaultSharedPreferences(context)
            val activityUtils = getLocalizationSettings(context)
            super.attachBaseContext(activityUtils)
        } else {
            val activityUtils = getLocalizationSettings(context)
            super.attachBaseContext(activityUtils)
        }
    }

    /**
     * Builds a Locale from the stored "language" code and returns the context produced by
     * ContextUtils.updateLocale. The code defaults to "en" when the key is absent or settings is
     * null; for example, a stored "ml" gives Locale("ml").
     */
    private fun getLocalizationSettings(ctx: Context): Context {
        if (settings != null) {
            val language = settings!!.getString("language", "en")
            val locale = Locale(language)

            return ContextUtils(ctx).updateLocale(ctx, locale)
        } else {
            val locale = Locale("en")
            return ContextUtils(ctx).updateLocale(ctx, locale)
        }
    }


    /**
     * checks if the input string is null or empty*/
    fun isNullOrEmpty(value: String?): Boolean {
        // A null value short-circuits to true through the elvis operator; any non-null string is
        // judged by ConditionalUtils.
        return value?.let { ConditionalUtils.isNullOrEmpty(it) } ?: true
    }

    /**
     * checks if string empty
     */
    fun isNullOrEmpty1(value: String): Boolean {
        return try {
            // Whitespace counts as empty, so "  " returns true, while " a " returns false.
            value.isBlank()
        } catch (e: Exception) {
            true
        }
    }

    /**
     * checks if the string is valid
     */
    fun isValid(value: String): Boolean {
        return ConditionalUtils.isValid(value)
    }

    fun isSelected(value: String): Boolean {
        return ConditionalUtils.isSelected(value)
    }

    fun showToast(value: String) {
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    /**
     * snackbar
     */
    open fun showSnackbar(message: String, isError: Boolean) {
        // Any exception while building or styling the snackbar, such as a failed view lookup or
        // cast, falls back to a short Toast with the same message.
        try {
            val snackbar =
                Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
            val view = snackbar.view
            // Normal messages get the snackbarColour background with white text; errors get
            // snackbar_background with red_new text.
            if (!isError) {
                view.setBackgroundResource(R.color.snackbarColour)
            } else {
                view.setBackgroundResource(R.color.snackbar_background)
            }
            val textview = view.findViewById<View>(R.id.snackbar_text) as TextView
            if (!isError) {
                textview.setTextColor(resources.getColor(R.color.white))
            } else {
                textview.setTextColor(resources.getColor(R.color.red_new))
            }
            // Allows up to four lines, so longer messages wrap instead of being cut short.
            textview.maxLines = 4
            snackbar.show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Styles every message with the snackbarColour background and white text, with the same Toast
     * fallback on failure.
     */
    fun showSnackbar_(message: String, isError: Boolean) {
        try {
            val snackbar =
                Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
            val view = snackbar.view

            view.setBackgroundResource(R.color.snackbarColour)

            val textview = view.findViewById<View>(R.id.snackbar_text) as TextView
            textview.setTextColor(Color.WHITE)
            textview.maxLines = 4
            snackbar.show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

    }

    fun showSnackbar(message: String, actioName: String) {
        try {
            val snackbar =
                Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
            // The indefinite snackbar stays on screen until the user taps the action labelled
            // actioName, which dismisses it.
            snackbar.setAction(actioName) { snackbar.dismiss() }
            snackbar.show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

    }

    fun isMapNullorEmpty(stringStringMap: Map<String, String>?): Boolean {
        // Returns true when the map is null or has no entries: emptyMap() gives true and mapOf("a"
        // to "b") gives false.
        return !(stringStringMap != null && stringStringMap.size > 0 && !stringStringMap.isEmpty())
    }

    fun isMapOfMapNullorEmpty(stringStringMap: Map<String, HashMap<String, String>>?): Boolean {
        return !(stringStringMap != null && stringStringMap.size > 0 && !stringStringMap.isEmpty())
    }

    fun isConnected(mAppcontroller: M4MApplication): Boolean {
        // When CheckNetWorkConnection reports no network, the no_internet_connection error
        // snackbar is shown and false is returned, so callers can simply stop on false.
        val isconnect = mAppcontroller.CheckNetWorkConnection()
        if (!isconnect) {
            val noInternet = resources.getString(R.string.no_internet_connection)
            showSnackbar(noInternet, true)
            return false
        }
        return true
    }

    fun viewsVisibility(visible: Boolean): Int {
        // Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
        return if (visible) View.VISIBLE else View.GONE
    }

    fun showProgress(bar: ProgressBar?) {
        bar?.visibility = View.VISIBLE
    }

    fun dismissProgress(bar: ProgressBar?) {
        bar?.visibility = View.GONE
    }

    /**
     * Converts HTML markup to plain text; toString drops any styling spans, and null gives an
     * empty string.
     */
    fun fromHtml(html: String?): String {
        val result: String
        if (html == null) {
            // return an empty spannable if the html is null
            result = SpannableString("").toString()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
            // we are using this flag to give a consistent behaviour
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            result = Html.fromHtml(html).toString()
        }
        return result
    }

    fun isNotEmpty(param: Map<String, String>?): Boolean {
        return param != null && param.size > 0
    }

    override fun isValidString(valtext: String): Boolean {
        // The regex must match the whole string and is case-sensitive. "null" and "<null>" are
        // invalid, but "nullable" and "NULL" are valid, and the empty string is rejected
        // separately.
        val nullStrings = "nil|nill|null|<null>|Null|false".toRegex()
        return !nullStrings.matches(valtext) && valtext != ""
    }

    override fun setTextInputError(isError: Boolean, view: TextInputLayout, alert: String) {

        // Turning the error off also clears the text, so a later enable does not show a stale
        // message.
        if (isError) {
            view.isErrorEnabled = true
            view.error = alert
        } else {
            view.isErrorEnabled = false
            view.error = null
        }
    }

    fun isInvalidValue(value: String): Boolean {
        return ConditionalUtils.isInvalidValue(value)
    }

    fun isValidIdValue(id: String?): Boolean {
        // Treats null, "" and "0" as missing ids; "-1" and any other text pass.
        return id != null && id != "" && id != "0"
    }

    fun Touchlistener(editText: TextInputEditText, layout: TextInputLayout) {
        // Clears the layout's error on every touch. Returning false leaves the touch unconsumed,
        // so the field still takes focus and places the cursor.
        editText.setOnTouchListener { v, event ->
            inputErrorClear(layout)
            false
        }
    }

    fun sendSupportEmail(mailSubject: String, mailContent: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type together with a chooser offers email apps; when no activity can
        // handle the intent, a Toast is shown instead of crashing.
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailSubject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, mailContent)

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }

    }

    fun supportSheet(
        params: Map<String, String>,
        menuType: Int,
        motherTongue_id: String
    ) {
        val bottomSheetDialog =
            BottomDialogueSupportl.newInstance(params, menuType, motherTongue_id)
        // Shows the bottom sheet built from params, menuType and motherTongue_id under an empty
        // fragment tag.
        bottomSheetDialog.show(supportFragmentManager, "")
    }

    fun enableToggle(view: View) {
        // Flips the current enabled state, so two calls restore the original state.
        view.isEnabled = !view.isEnabled

    }

    /**
     * Trims characters up to and including space from each item, then joins the items with bare
     * commas. For example, [" a", "b "] gives "a,b", and an empty list gives "".
     */
    override fun listToString(listItem: List<String>): String {
        val trimmedList = ArrayList<String>()
        for (value in listItem) {
            trimmedList.add(value.trim { it <= ' ' })
        }
        val builder = StringBuffer()
        // delim starts empty so the first item has no leading comma; every later item is prefixed
        // with ",".
        var delim = ""
        for (item in trimmedList) {
            builder.append(delim).append(item)
            delim = ","
        }

        return builder.toString()
    }

    /**
     * Splits the map into two parallel comma-joined strings under "id" and "value", both in map
     * iteration order. For example, {" 1":"A ", "2":"B"} gives id "1,2" and value "A,B".
     */
    fun trimMapItem(mapItem: Map<String, String>): Map<String, String> {
        val ids = StringBuffer()
        val values = StringBuffer()
        var delim = ""
        for ((key, value) in mapItem) {
            ids.append(delim).append(key.trim())
            values.append(delim).append(value.trim())
            delim = ","
        }

        return mapOf("id" to ids.toString(), "value" to values.toString())
    }

    fun inputError(view: TextInputLayout, errorText: String) {
        view.isErrorEnabled = true
        view.error = errorText
        // Plays the shake animation on the layout so the new error draws the eye.
        val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
        view.startAnimation(shake)
    }

    fun inputErrorClear(view: TextInputLayout) {
        view.isErrorEnabled = false
        view.error = null
    }

    fun islatestVersion(): Boolean {
        // True on API 21 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }


    fun getValue(mapValues: Map<String, String>, id: String?): String? {
        // "-1" maps to the localized "any" string and "0" to an empty string. Any other id is
        // looked up in mapValues, giving null when the key is absent or the id is null.
        when (id) {
            "-1" -> return resources.getString(R.string.any)
            "0" -> return ""
            else -> return mapValues[id]
        }
    }

    /**
     * Output follows mapValues order, not listItem order, and list entries with no matching key
     * are skipped. For example, map {1:A, 2:B, 3:C} with list ["3", " 1"] gives "A,C".
     */
    fun getListItemsInString(mapValues: Map<String, String>, listItem: List<String>): String {
        val trimmedList = ArrayList<String>()
        for (value in listItem) {
            trimmedList.add(value.trim())
        }
        val builder = StringBuffer()
        var delim = ""
        for ((key, value) in mapValues) {
            if (trimmedList.contains(key)) {
                builder.append(delim).append(value)
                delim = ","
            }

        }
        return builder.toString()

    }

    fun getMotherTongue(languages: Map<String, String>): Map<String, String> {
        return languages
    }

    fun setEmptyError(value: String, input: TextInputLayout, alert: String) {
        // Emptiness is judged by isNullOrEmpty, so the check is delegated to ConditionalUtils.
        if (isNullOrEmpty(value)) {
            input.isErrorEnabled = true
            input.error = alert
        } else {
            input.isErrorEnabled = false
            input.error = null
        }

    }

    fun isMalayalmHindu(
        motherTongueId: String,
        ReligionId: String,
        hinduMotherTounges: List<Int>,
        hinduIds: List<Int>
    ): Boolean {
        // Ids that do not parse as Int become null, which no List<Int> contains, so the result is
        // false; both ids must parse and appear in their lists.
        return hinduMotherTounges.contains(motherTongueId.toIntOrNull()) && hinduIds.contains(ReligionId.toIntOrNull())
    }

    fun isValidId(value: String): Boolean {
        // Only the exact string "0" is rejected; "" and "00" pass.
        return value != "0"
    }

    /**
     * tap view alert
     */
    fun showTapViewAlert(context: Activity?, icon: Int, text: String?, milliseconds: Long) {
        // context and text are forced with !!, so passing null for either throws
        // NullPointerException before anything is shown.
        val mAlerter = Alerter.create(context!!)
        mAlerter.setText(text!!)
            .setTextAppearance(R.style.tapTextStyle)
            .setBackgroundColorRes(R.color.ColorSecondary)
            .setIcon(icon)
            .setIconColorFilter(0) // Optional - Removes white tint
            .setDuration(milliseconds)
            .show()
    }


    fun LocaleFinder(language: String): String {
        // Maps a language display name to a locale code; any name not listed falls back to "en".
        when (language) {
            "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd" -> return "ta"
            "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1" -> return "kn"
            "\u0ca4\u0cc6\u0cb2\u0cc1\u0c97\u0cc1" -> return "te"
            "English" -> return "en"
            "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02" -> return "ml"
            else -> return "en"
        }
    }

    fun scrollTo(nestedScrollView: NestedScrollView, childView: View) {
        // Requesting child focus on the parent lets scrolling ancestors such as a NestedScrollView
        // bring the child into view.
        childView.parent.requestChildFocus(childView, childView)
    }

    fun isChristanOrMuslim(religionId: String): Boolean {
        // Each UtilsReligion pattern must match the whole id, so a partial match inside a longer
        // id does not count.
        return UtilsReligion.christian.toRegex().matches(religionId) || UtilsReligion.muslim.toRegex()
            .matches(religionId)
    }

    fun isHindu(religionId: String): Boolean {
        return UtilsReligion.hindu.toRegex().matches(religionId)
    }


    fun showTimeLog(type: String) {

        Log.d("TAG", "onResponse:$type${Calendar.getInstance().time}")
    }

    /**
     * checks if gothram is required or not
     */
    fun isGothramRequired(motherTongue: String, religion: String): Boolean {
        // True only when religion is exactly "2" and motherTongue is exactly "4", "5" or "6". For
        // example, "45" fails because matches needs the whole string.
        val regex = "4|5|6".toRegex()
        return if (religion == "2") regex.matches(motherTongue) else false
    }

    /**
     * checks if blocking of mother tongue is required
     */

    fun isDeprecatedMotherTongue(motherTongueId: String): Boolean {
        // Matches only the whole strings "2" or "10", so "20" or "102" return false.
        return "2|10".toRegex().matches(motherTongueId)
    }


    fun showSnackBarTop(message: String, view: View, isError: Boolean) {
        // The snackbar's own view is made transparent and the inflated card is inserted at index
        // 0, so the custom card is what the user sees.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val inflater: LayoutInflater = layoutInflater
        val customView: View = inflater.inflate(R.layout.layout_snack_bar_general, null)
        val snackView: View = snackbar.view
        snackView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )
        val textViewSnackBar: TextView =
            customView.findViewById(R.id.textViewSnackBar)

        val cardParent: MaterialCardView =
            customView.findViewById(R.id.cardParent)
        // Errors get a primaryColor stroke and other messages a green_noramal stroke, both 5
        // pixels wide.
        if (isError) {
            cardParent.strokeColor = ContextCompat.getColor(this, R.color.primaryColor)
            cardParent.strokeWidth = 5
        } else {
            cardParent.strokeColor = ContextCompat.getColor(this, R.color.green_noramal)
            cardParent.strokeWidth = 5
        }


        val layout = snackbar.view as Snackbar.SnackbarLayout
        textViewSnackBar.text = message
        val params = layout.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        // The height is 150 raw pixels, not dp, so the bar's physical size varies with screen
        // density; it spans the full width at the bottom with no margins.
        params.height = 150
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
        layout.layoutParams = params
        layout.addView(customView, 0)
        snackbar.show()
    }

    fun islaunchedtoday(): Boolean {
        // Compares the stored "yyyy/MM/dd" string with today's date. On a match it returns true
        // without writing; otherwise it stores today and returns false. Only the first call on a
        // given day returns false, and later calls that day return true.
        val lastlaunch: String? = settings!!.getString("last_launch_date", "")
        if (!lastlaunch.isNullOrEmpty()) {
            val today = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date())
            if (lastlaunch == today) {return true}
        }
        val today = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date())
        val edit = settings!!.edit()
        edit.putString("last_launch_date", today)
        edit.apply()
        return false

    }


}
