/*
 * A fragment base class that gives subclasses shared helpers: string and id checks, toast,
 * snackbar and alert display, keyboard hiding, input-layout errors, a support bottom sheet, a
 * support email, and boolean flags kept in preferences. The host activity is kept in onAttach only
 * when it is a BaseActivityKt and cleared in onDetach. The snackbar, keyboard and email-toast
 * helpers read that reference, so they belong between those two callbacks. Help-screen flags live
 * in the "prefHelpScreen" preferences under each title, while islaunchedtoday uses the separately
 * assigned settings field.
 */
package com.renvofen.m4marry.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.R
import com.renvofen.m4marry.View.MMTextView
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils
import com.renvofen.m4marry.util.UtilsKt.baseUtils
import com.renvofen.m4marry.util.religionUtils.UtilsReligion
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl
import com.tapadoo.alerter.Alerter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

//Base Fragment which holds all the most used methods, which can be used from anywhere.
open class BaseFragmentKt : Fragment(), baseUtils {

    /**
     * Must be assigned before islaunchedtoday runs, since that method dereferences it with !! and
     * throws while it is null.
     */
    var settings: SharedPreferences? = null
    /**
     * Stays null when the host is not a BaseActivityKt, so every !! use of it throws in that case.
     */
    private var mActivity: BaseActivityKt? = null

    /**
     * A null value short-circuits to true, so ConditionalUtils only ever receives non-null
     * strings.
     */
    fun isNullOrEmpty(value: String?): Boolean = value == null || ConditionalUtils.isNullOrEmpty(value)

    fun isInvalidValue(value: String): Boolean = ConditionalUtils.isInvalidValue(value)

    fun showToast(value: String) {
        Toast.makeText(activity, value, Toast.LENGTH_LONG).show()
    }

    /**
     * The activity's content root is the snackbar anchor; if mActivity is null or a view lookup
     * fails, the exception is caught and the message is shown as a short toast instead.
     */
    fun showSnackbar(message: String, isError: Boolean) {
        try {
            val snackBar = Snackbar.make(this.mActivity!!.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
            // We're going to modify the message...
            val snackBarView = snackBar.view
            snackBarView.setBackgroundResource(R.color.snackbarColour)
            val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)
            textView.setTextColor(Color.WHITE)
            // Raises the line limit so longer messages wrap to up to four lines.
            textView.setMaxLines(4)
            snackBar.show()

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The type check keeps mActivity null for other hosts rather than failing the cast.
        if (context is BaseActivityKt) {
            this.mActivity = context
        }
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    /**
     * A null mActivity raises a NullPointerException that is swallowed here, so the call does
     * nothing without a BaseActivityKt host.
     */
    fun hideKeyboard(view: View) {
        try {
            val inputMethodManager = mActivity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: NullPointerException) {

        }
    }

    override fun isValidString(valtext: String): Boolean {
        // The regex must match the whole string, so "null" is rejected but "nullable" passes; the
        // empty string is rejected by the second check.
        return !Regex("nil|nill|null|<null>|Null|false").matches(valtext) && valtext != ""
    }

    /**
     * When isError is false the error slot is disabled and its text cleared, and alert is not
     * used.
     */
    override fun setTextInputError(isError: Boolean, view: TextInputLayout, alert: String) {
        if (isError) {
            view.isErrorEnabled = true
            view.error = alert
        } else {
            view.isErrorEnabled = false //To hide error
            view.error = null  //Clearing the existing error
        }
    }

    override fun AddFocusChange(editText: TextInputEditText) {
        // Only losing focus (b false) hides the keyboard; gaining focus does nothing.
        editText.setOnFocusChangeListener { view, b ->
            if (!b) {
                hideKeyboard(view)
            }
        }
    }

    override fun listToString(listItem: List<String>): String = ""

     /**
      * Builds two comma-joined strings in the map's iteration order. Delem is empty for the first
      * entry, so there is no leading comma. Example: {" 1 ":"a ", "2":" b"} gives id "1,2" and
      * value "a,b"; an empty map gives two empty strings.
      */
     fun trimMapItem(mapItem: Map<String, String>): Map<String, String> {
        var sb1 = StringBuffer()
        var sb2 = StringBuffer()
        var Delem = ""
        for ((key, value) in mapItem) {
            sb1.append(Delem).append(key.trim())
            sb2.append(Delem).append(value.trim())
            Delem = ","
        }
        return mapOf("id" to sb1.toString(), "value" to sb2.toString())
    }

    /**
     * A non-numeric id parses to null, which neither List<Int> contains, so the result is false.
     */
    fun isMalayalmHindu(motherTongueId: String, ReligionId: String, hinduMotherTounges: List<Int>, hinduIds: List<Int>) = hinduMotherTounges.contains(motherTongueId.toIntOrNull()) && hinduIds.contains(ReligionId.toIntOrNull())

    fun isValidId(value: String): Boolean {
        // Only the exact string "0" is rejected; "" and "00" count as valid.
        return value != "0"
    }

    fun showTapViewAlert(context: Activity?, icon: Int, text: String?, milliseconds: Long) {
        // Both context and text are force-unwrapped, so a null for either throws before the alert
        // is built; milliseconds sets how long it stays shown.
        Alerter.create(context!!)
            .setText(text!!)
            .setTextAppearance(R.style.tapTextStyle)
            .setBackgroundColorRes(R.color.ColorSecondary)
            .setIcon(icon)
            .setIconColorFilter(0) // Optional - Removes white tint
            .setDuration(milliseconds)
            .show()
    }

    fun supportSheet(params: Map<String, String>, menuType: Int, motherTongue_id: String) {
        val bottomDialogFragment = BottomDialogueSupportl.newInstance(params, menuType, motherTongue_id)
        // Uses the child fragment manager, so the sheet is bound to this fragment rather than the
        // activity.
        bottomDialogFragment.show(childFragmentManager, "")
    }

    fun sendSupportEmail(mailSubject: String, mailContent: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The intent does not have a URI, so declare the "message/rfc822" MIME type
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example")) // recipients
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailSubject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, mailContent)
        try {
            // When no app can handle the chooser, the ActivityNotFoundException is caught and a
            // toast is shown instead.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(mActivity,
                "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * matches needs the whole id to fit the UtilsReligion pattern, not just contain it.
     */
    fun isChristanOrMuslim(religionId: String): Boolean = religionId.matches(UtilsReligion.christian.toRegex()) || religionId.matches(UtilsReligion.muslim.toRegex())
    fun isHindu(religionId: String): Boolean = religionId.matches(UtilsReligion.hindu.toRegex())

    /**
     * Whole-string match, so only exactly "2" or "10" return true; "20" or "102" do not.
     */
    fun isDeprecatedMotherTongue(motherTongueId: String): Boolean= motherTongueId.matches("2|10".toRegex())

    /**
     * Hides the stock snackbar text and puts the custom_snackbar layout at index 0, with zero
     * padding and a transparent background, so the inflated view supplies the visible look. With
     * no catch here, a null mActivity throws.
     */
    fun customSnackBar(message:String) {
        val snackbar = Snackbar
                .make(mActivity!!.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
            val layout = snackbar.view as Snackbar.SnackbarLayout
            val textView = layout.findViewById(R.id.snackbar_text) as TextView
            textView.visibility = View.INVISIBLE

            val inflater = LayoutInflater.from(activity)
            val snackView = inflater.inflate(R.layout.custom_snackbar, null)
            val textViewTop = snackView.findViewById(R.id.textview_snackbar_text) as TextView
            textViewTop.text = message
            textViewTop.setTextColor(Color.WHITE)
            layout.setPadding(0, 0, 0, 0)
            layout.addView(snackView, 0)
            layout.setBackgroundColor(resources.getColor(android.R.color.transparent))
            snackbar.show()
        }


    fun setPrefValue(title: String) {
        val  pref = getPreference()
        val editor = pref!!.edit()
        // Stores true under the title; apply writes asynchronously.
        editor.putBoolean(title, true)
        editor.apply()

    }

    fun alreadyViewedHelpScreen(title: String): Boolean {
            try {
                val pref = getPreference()
                // A missing key yields false, and a null preference lands in the catch and also
                // yields false.
                return pref!!.getBoolean(title,false)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            return false
        }

    fun getPreference(): SharedPreferences? {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return requireActivity().getSharedPreferences("prefHelpScreen", Context.MODE_PRIVATE)
    }

    /**
     * The view must contain helpScreenView, helpContent and buttonOk. The overlay is shown only
     * while the title's flag is unset. Pressing OK stores the flag and hides the overlay. When the
     * flag is already set, nothing is changed and no listener is attached.
     */
    fun showHelpScreen(view: View,title: String,helpContent:String){
        val layout: FrameLayout = view.findViewById(R.id.helpScreenView)
        val hlpText :MMTextView = view.findViewById(R.id.helpContent)
        if (!alreadyViewedHelpScreen(title)) {
            layout.visibility = View.VISIBLE
            hlpText.text = helpContent
        view.findViewById<View>(R.id.buttonOk).setOnClickListener{
            setPrefValue(title)
            layout.visibility = View.GONE
        }
        }


    }

    /**
     * Compares the stored date with today's date in "yyyy/MM/dd" form in the default locale and
     * returns true only when they are equal. When the stored date is missing or different, today
     * is stored and false is returned. So the first call on a day returns false, and later calls
     * that day return true.
     */
    fun islaunchedtoday(): Boolean{
        val lastLaunchDate = settings!!.getString("last_launch_date", "")
            if (lastLaunchDate.isNullOrEmpty()) {
                val launchDate = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date())
                val editor = settings!!.edit()
                editor.putString("last_launch_date", launchDate)
                editor.apply()
            } else if (lastLaunchDate == SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date())) {
                return true
            } else {
                val launchDate = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date())
                val editor = settings!!.edit()
                editor.putString("last_launch_date", launchDate)
                editor.apply()
            }
        return false
        }

    fun getStringResources(context:Context,key:Int):String{
        val resources = context.resources
        return resources.getString(key)
    }
}
