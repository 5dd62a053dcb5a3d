/*
 * A bottom sheet that lists five app languages, lets the user tap one, and applies the choice when
 * the select text is pressed. onCreateView reads the saved "language" preference into
 * selectedLocale. onViewCreated then builds the list with that code marked as selected and
 * attaches an adapter that reports taps back through notifyList. The select listener turns the
 * tapped display name into a locale code, stores it on the application object, and restarts or
 * finishes the host screen depending on its type. A companion field holds one shared instance,
 * which onDestroy clears.
 */
package com.renvofen.m4marry.views.languageSwitch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.models.Languages
import com.renvofen.m4marry.util.UtilsKt.Methods
import com.renvofen.m4marry.ui.main.login.LoginActivity
import com.renvofen.m4marry.ui.main.intro.IntroScreenActivity
import com.renvofen.m4marry.views.SettingsActivity
import com.renvofen.m4marry.views.homePage.HomeActivity

import java.lang.ref.WeakReference
import java.util.Locale

class LanguageDialogFragment : BottomSheetDialogFragment() {

    /**
     * Filled by loadAppcontroller from the application stored in contextWeakReference, so it is
     * null until onViewCreated runs.
     */
    var appcontroller: M4MApplication? = null

    private var mRecyclerViewLanguage: RecyclerView? = null

    private var languageAdapter: LanguageAdapters? = null

    /**
     * Display name of the last tapped row; it stays null until the first tap, and the select
     * listener then keeps the stored locale.
     */
    private var selectedItem: String? = null

    /**
     * Locale code, "en" by default; onCreateView overwrites it with the saved preference and the
     * select listener with the new choice.
     */
    var selectedLocale: String? = "en"

    var languages: ArrayList<Languages>? = null

    private var mTextViewSelect: TextView? = null

    var nearby_list_no_data: TextView? = null

    var activityWeakReference: WeakReference<IntroScreenActivity>? = null

    /**
     * Holds the application rather than the activity; loadAppcontroller and toRestActivity read
     * it.
     */
    var contextWeakReference: WeakReference<Context>? = null

    var settings: SharedPreferences? = null
    var contentView: View? = null

    companion object {
        var jBottomSheetNearbyDialogFragment: LanguageDialogFragment? = null

        /**
         * Each call returns the same instance until onDestroy clears the field; the context
         * argument is not used.
         */
        @JvmStatic
        fun getInstance(context: Context?): LanguageDialogFragment? {
            // Lazily creates one instance and returns that same instance until it is destroyed.
            if (jBottomSheetNearbyDialogFragment == null) {
                jBottomSheetNearbyDialogFragment =
                    LanguageDialogFragment()
            }
            return jBottomSheetNearbyDialogFragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.language_list, container, false)
        // This must be set here because loadAppcontroller, called from onViewCreated, dereferences
        // it with !!.
        contextWeakReference = WeakReference<Context>(requireActivity().application)
        this.settings = PreferenceManager.getDefaultSharedPreferences(
            requireActivity().applicationContext
        )

        if (settings != null) {
            // The default is replaced only when the key exists; the "en" fallback covers a stored
            // null.
            if (settings!!.contains("language")) {
                selectedLocale = settings!!.getString("language", "en")
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAppcontroller()
        initView(view)
        val nearbyLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mRecyclerViewLanguage!!.layoutManager = nearbyLayoutManager
        // The list has to exist before the adapter is built, because the adapter is given this
        // languages reference.
        addlanguageList()
        // The adapter reports taps to this fragment instance.
        languageAdapter = LanguageAdapters(activity, languages, this)
        mRecyclerViewLanguage!!.adapter = languageAdapter
    }


    private fun initView(view: View) {
        mRecyclerViewLanguage = view.findViewById<View>(R.id.recyclerViewLanguage) as RecyclerView
        mTextViewSelect = view.findViewById<View>(R.id.textViewSelect) as TextView
        mTextViewSelect!!.setOnClickListener {
            // --------  Apply language  ---------
            selectedLocale = if (selectedItem != null) {
                LocaleFinder(
                    selectedItem!!
                )
            } else {
                selectedLocale
            }
            appcontroller!!.languagePref = selectedLocale

            // The default locale and the activity resources are changed here only below API 25. On
            // newer versions this listener changes no resources.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                val locale = Locale(selectedLocale)
                Locale.setDefault(locale)
                val resources = requireActivity().resources
                val config: Configuration = resources.getConfiguration()
                config.setLocale(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }

            // Routing depends on the host activity; any other host only gets the stored preference
            // and no navigation.
            if (activity is IntroScreenActivity) {
                toNavigateIntroScreen()
            } else if (activity is SettingsActivity) {
                toRestActivity(selectedLocale)
            } else if (activity is LoginActivity) {
                NavigateToLogin()
            }
        }
    }

    private fun localeResources(context: Context, desiredLocale: Locale): Resources {
        var conf = requireContext().resources.configuration
        conf = Configuration(conf)
        conf.setLocale(desiredLocale)
        val localizedContext: Context = requireContext().createConfigurationContext(conf)
        return localizedContext.resources
    }

    private fun NavigateToLogin() {
        try {
            Log.d("TAG", "onClick:LanguageSwitchDialouge" + selectedLocale)
            // The application applies the locale before the login screen is restarted. Any
            // exception in this block is caught and nothing further happens.
            appcontroller!!.switchLanguage(selectedLocale,false)
            val i = Intent(activity, LoginActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the task, so no screen created under the previous
            // locale remains behind the new one.
            i.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
            requireActivity().finish()
            Log.e("locale_current",resources.configuration.locale.toString())
        }catch (e: Exception){
        }

    }

    @Suppress("DEPRECATION")
    private fun setApplicationLanguage(newLanguage: String) {
        val resources =
            requireActivity().resources
        val configuration: Configuration = resources.configuration
        val locale = Locale(newLanguage)
        configuration.setLocale(locale)
        resources.updateConfiguration(
            configuration,
            resources.displayMetrics
        )
        val appResources =
            requireActivity().applicationContext.resources
        val appConfiguration: Configuration = appResources.configuration
        appConfiguration.setLocale(locale)
        appResources.updateConfiguration(
            appConfiguration,
            appResources.displayMetrics
        )
    }

    private fun toNavigateIntroScreen() {
        val i = Intent(activity, IntroScreenActivity::class.java)
        i.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        requireActivity().finish()
        // Allowing state loss lets the dismiss go through even if the finishing activity has
        // already saved its state.
        this@LanguageDialogFragment.dismissAllowingStateLoss()

    }

    /**
     * Hands the code back to whoever started the settings screen through the "language" extra with
     * RESULT_OK. HomeActivity only names the intent component.
     */
    fun toRestActivity(language: String?) {
        val intent = Intent(contextWeakReference!!.get(), HomeActivity::class.java)
        intent.putExtra("language", language)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
        dismissAllowingStateLoss()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CoffeeDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops a destroyed old instance from clearing a newer shared one.
        if (jBottomSheetNearbyDialogFragment === this) {
            jBottomSheetNearbyDialogFragment = null
        }
    }


    /**
     * position comes from the adapter and must be a valid index into languages. All rows are
     * cleared first, so exactly one ends up selected.
     */
    fun notifyList(position: Int) {
        for (i in languages!!.indices) {
            languages!![i].setSelected(false)
        }
        languages!![position].setSelected(true)
        selectedItem = languages!![position].getLanguage()
        languageAdapter!!.notifyDataSetChanged()
        // The tapped name passes through Methods.continueString and becomes the select button's
        // label.
        val language = selectedItem.toString()
        val data = Methods.continueString(language)
        mTextViewSelect!!.text = data
    }

    /**
     * Rebuilds the list on every call. Each row's selected flag compares its code with
     * selectedLocale, so the saved language starts out marked.
     */
    fun addlanguageList() {
        languages = null
        languages = ArrayList()
        languages!!.add(Languages("English", "en", isSelected("en"), "A"))
        languages!!.add(Languages("മലയാളം", "ml", isSelected("ml"), "അ"))
        languages!!.add(Languages("தமிழ்", "ta", isSelected("ta"), "அ"))
        languages!!.add(Languages("తెలుగు", "te", isSelected("te"), "ఆ"))
        languages!!.add(Languages("ಕನ್ನಡ", "kn", isSelected("kn"), "ಅ"))
    }

    /**
     * Exact string comparison; a null selectedLocale marks no row.
     */
    private fun isSelected(value: String): Boolean {
        var result = false
        if (selectedLocale == value) {
            result = true
        }
        return result
    }

    private fun loadAppcontroller() {
        if (appcontroller == null) {
            // The stored context is the application, so the cast holds only when the application
            // class is M4MApplication.
            appcontroller = contextWeakReference!!.get() as M4MApplication?
        }
    }

    /**
     * Maps the native display names used in addlanguageList to codes. Any unmatched name, for
     * example "French", falls back to "en".
     */
    fun LocaleFinder(language:String):String{
        var  state = "en"
        when(language){
            "English"->{
                state="en"
            }
            "മലയാളം"->{
                state="ml"
            }
            "தமிழ்"->{
                state="ta"
            }
            "తెలుగు"->{
                state="te"
            }
            "ಕನ್ನಡ"->{
                state="kn"
            }
        }
        return state
    }
}
