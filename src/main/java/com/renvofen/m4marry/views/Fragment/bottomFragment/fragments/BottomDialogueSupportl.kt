/*
 * A support bottom sheet that shows help-desk phone numbers, a WhatsApp contact and an optional
 * chatbot entry, chosen by the user's mother-tongue ID. The caller passes a description map, a
 * menu type and the mother-tongue ID as arguments through newInstance; onCreate reads them back.
 * onViewCreated then finds the application object, loads the masters data, fills the text views
 * and shows only the region rows that fit the ID. The click handlers dial the number held in a
 * row's text view, open WhatsApp, start the chatbot or hand email to the host listener, and each
 * logs an analytics event tagged with the menu name.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.databinding.LayoutSupportBottomBinding
import com.renvofen.m4marry.util.ChatBotDialog
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * Used as a Material bottom sheet, given BottomSheetStyle in onCreate and forced open fully when
 * shown.
 */
class BottomDialogueSupportl : BaseBottomFragment() {
    /**
     * Host callback set in onAttach from the parent fragment or, failing that, the hosting
     * context; cleared in onDetach, so clicks after detach reach no one.
     */
    private var mListener: BottomListener? = null
    var param: Map<String, String>? = null
    /**
     * Read from arguments in onCreate, passed back to the listener on email clicks, and mapped to
     * menu_name.
     */
    var MENU_TYPE = 0
    private var details: MastersResponse? = null
    /**
     * Mother-tongue IDs, kept as strings because they are compared to motherTongueID and joined
     * into the regexes in setupViews.
     */
    val MALAYALAM = "1"
    val ENGLISH = "2"
    val HINDI = "3"
    val TAMIL = "4"
    val KANNADA = "5"
    val TELUGU = "6"
    val URDU = "7"
    val ARABIC = "8"
    val BENGALI = "9"
    val OTHER = "10"
    val number = "number"
    val whatsapp = "whatsapp"
    /**
     * Stays empty when the arguments lack the key; setupViews then falls into the branch that
     * shows all four regional rows.
     */
    var motherTongueID = ""
    private lateinit var binding: LayoutSupportBottomBinding
    val ARG_ITEM_COUNT = "item_count"
    val CONFIG_VALUES = "config_values"
    val menu_types = "menu_type"
    val MOTHERTONGUE_ID = "motherTongue_id"
    var appcontroller: M4MApplication? = null
    var chatBotDialog: ChatBotDialog? = null
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Holds the application context so getAppcontroller_2 can cast it to the app class without
     * keeping the activity alive.
     */
    private var contextWeakReference: WeakReference<Context>? = null
    /**
     * Suffix for every analytics event name; a menu type outside 1 to 5 leaves it empty, so events
     * end in a bare underscore.
     */
    var menu_name: String = ""
    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The sheet view exists only once the dialog is shown, so the expanded state is set in the
        // show listener rather than here.
        dialog?.setOnShowListener { dialog ->
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        mFirebaseAnalytics = activity?.let { FirebaseAnalytics.getInstance(it) }
        // Order matters: the weak reference must be set before getAppcontroller_2 reads it, and
        // appcontroller must be set before initViews and setupViews call getMaster with its forced
        // non-null access.
        contextWeakReference = WeakReference(requireActivity().applicationContext)
        getAppcontroller_2()
        initViews()
        setupViews()
        onClicks()

    }

    /**
     * Returns the cached details if set; otherwise reads mastersDetails from the application, and
     * when that is null clears master_details and reads mastersDetails once more, caching whatever
     * the second read gives, null included. A null appcontroller throws here.
     */
    fun getMaster(): MastersResponse? {
        if (details != null) {
            return details
        } else {
            if (appcontroller!!.mastersDetails != null)
                details = appcontroller!!.mastersDetails;
            else {
                appcontroller!!.master_details = null;
                details = appcontroller!!.mastersDetails;
            }
        }
        return details
    }

    private fun setupViews() {

        try {
            binding.LayoutKerala.visibility = View.GONE
            binding.LayoutTamil.visibility = View.GONE
            binding.LayoutTelgu.visibility = View.GONE
            binding.LayoutKannada.visibility = View.GONE
            binding.LayoutGeneral.visibility = View.GONE
            binding.LayoutOther.visibility = View.GONE


            // A null master_details throws inside the try and dismisses the sheet; an empty
            // regionalHelp dismisses it through the else branch below.
            if (!appcontroller?.master_details!!.regionalHelp.isNullOrEmpty()) {

                var regionalHelpMap = appcontroller?.master_details!!.regionalHelp
                // regionalHelp maps a region key to a map from "number" or "whatsapp" to a list;
                // only the first entry of each list is used, and a missing key or list gives null.
                var MalayalamMobileNumberMap = regionalHelpMap?.get("4")
                var KannadaMobileNumberMap = regionalHelpMap?.get("5")
                var TeluguMobileNumberMap = regionalHelpMap?.get("6")


                var MalayalamNumber = MalayalamMobileNumberMap?.get("number")?.get(0)
                var KannadaNumber = KannadaMobileNumberMap?.get("number")?.get(0)
                var TeluguNumber = TeluguMobileNumberMap?.get("number")?.get(0)


                var KannadaWhatsappNumber = KannadaMobileNumberMap?.get("whatsapp")?.get(0)
                var TeluguWhatsappNumber = TeluguMobileNumberMap?.get("whatsapp")?.get(0)
                var MalayalamWhatsappNumber = MalayalamMobileNumberMap?.get("whatsapp")?.get(0)

                // Takes the WhatsApp number of the region keyed by the mother-tongue ID itself; if
                // that is absent or null, the entry under key "0" is used. With ID "9" and no key
                // "9", the key "0" number is shown.
                var HindiWhastAppNumber: String? = null
                if (motherTongueID != "" && regionalHelpMap?.containsKey(motherTongueID) == true) {
                    HindiWhastAppNumber = regionalHelpMap[motherTongueID]?.get("whatsapp")?.get(0)
                }
                // Fall back to the default (key 0) WhatsApp number
                if (HindiWhastAppNumber == null && regionalHelpMap?.containsKey("0") == true) {
                    HindiWhastAppNumber = regionalHelpMap["0"]?.get("whatsapp")?.get(0)
                }


                // The helpdesk entry under "1" fills both tvMobileMN and tvMobileOther, so the
                // Kerala and Other rows dial the same number.
                var HelpDeskNUmber = appcontroller?.master_details!!.helpdesk["1"]
                if (!isNullOrEmpty(HelpDeskNUmber)) {
                    binding.tvMobileMN.setText(HelpDeskNUmber)
                    binding.tvMobileOther.setText(HelpDeskNUmber)
                }
                if (!isNullOrEmpty(MalayalamNumber)) {
                    binding.tvMobileTN.setText(MalayalamNumber)
                }
                if (!isNullOrEmpty(TeluguNumber)) {
                    binding.tvMobileTE.setText(TeluguNumber)
                }
                if (!isNullOrEmpty(KannadaNumber)) {
                    binding.tvMobileKN.setText(KannadaNumber)
                }

                hideWhatsappLayout(false)

                // Regex.matches needs the whole string to match one alternative, so "10" matches
                // other_regex while "1" does not, and "45" matches neither.
                var other_regex = "$HINDI|$URDU|$ARABIC|$BENGALI|$OTHER".toRegex()
                var regex = "$TAMIL|$KANNADA|$TELUGU".toRegex()

                // Example: ID "5" is not empty, not English and not in other_regex, is not "1",
                // and matches regex, so the Kannada row shows beside the Kerala row with the key
                // "5" WhatsApp number. ID "12" reaches the inner else and shows only the Kerala
                // row.
                if (!motherTongueID.isNullOrEmpty() && motherTongueID != ENGLISH && !other_regex.matches(
                        motherTongueID
                    )
                ) {
                    if (motherTongueID == MALAYALAM) {
                        HideOtherLanguage(true, false, false, false, false)
                        hideWhatsappLayout(false)
                        binding.tvWhatApp.setText(HindiWhastAppNumber)
                        binding.textViewKeralamGeneral.setText("Kerala")
                    } else if (regex.matches(motherTongueID)) {
                        if (motherTongueID == TAMIL) {
                            HideOtherLanguage(false, false, true, false, false)
                            binding.tvWhatApp.setText(MalayalamWhatsappNumber)
                        }
                        if (motherTongueID == KANNADA) {
                            HideOtherLanguage(false, true, false, false, false)
                            binding.tvWhatApp.setText(KannadaWhatsappNumber)
                        }
                        if (motherTongueID == TELUGU) {
                            HideOtherLanguage(false, false, false, true, false)
                            binding.tvWhatApp.setText(TeluguWhatsappNumber)
                        }
                    } else {
                        hideWhatsappLayout(false)
                        binding.tvWhatApp.setText(HindiWhastAppNumber)
                        HideOtherLanguage(true, false, false, false, false)
                    }
                } else {
                    // Reached for an empty ID, English "2" or any other_regex ID: the ID-based
                    // WhatsApp number is shown; other_regex IDs show only the Other row, while
                    // empty and "2" show all four regional rows.
                    hideWhatsappLayout(false)
                    binding.tvWhatApp.setText(HindiWhastAppNumber)
                    if (other_regex.matches(motherTongueID)) {
                        HideOtherLanguage(
                            isMalayalam = false,
                            isKannada = false,
                            isTamil = false,
                            isTelgu = false,
                            isGeneral = false,
                            other = true
                        )
                    } else {
                        HideOtherLanguage(
                            isMalayalam = false,
                            isKannada = false,
                            isTamil = false,
                            isTelgu = false,
                            isGeneral = false
                        )
                    }

                }

                // initViews normally fills details already; this is a second chance if that load
                // returned null.
                if (details == null) {
                    details = getMaster()
                }

                if (details != null && details!!.chatbot != null) {
                    val chatbot_details = details!!.chatbot
                    if (!chatbot_details.isEmpty()) {
                        // The chatbot row is shown only when "enable" is exactly the string "true"
                        // and "url" is non-empty; "TRUE" or a blank url hides it.
                        if (chatbot_details.containsKey("enable") &&
                            chatbot_details.containsKey("url") &&
                            chatbot_details["enable"] == "true" &&
                            chatbot_details["url"] != null && chatbot_details["url"]!!
                                .isNotEmpty()
                        ) {
                            binding.chatbot.visibility = View.VISIBLE
                        } else {
                            binding.chatbot.visibility = View.GONE
                        }
                    } else {
                        binding.chatbot.visibility = View.GONE
                    }
                } else {
                    binding.chatbot.visibility = View.GONE
                }


            } else {
                // With no regional help there is nothing to show, so the sheet closes at once.
                dismiss()
            }

        } catch (e: Exception) {
            // Any failure while filling the views closes the sheet instead of leaving it
            // half-filled.
            dismiss()
        }


    }

    /**
     * Hides the four regional rows and the General row, then shows rows by the first true flag in
     * a fixed order: Malayalam, Telgu, Tamil, Kannada, General, other. Each regional flag also
     * shows the Kerala row, which carries the helpdesk number.
     */
    private fun HideOtherLanguage(
        isMalayalam: Boolean,
        isKannada: Boolean,
        isTamil: Boolean,
        isTelgu: Boolean,
        isGeneral: Boolean,
        other: Boolean = false
    ) {
        binding.LayoutKerala.visibility = View.GONE
        binding.LayoutTamil.visibility = View.GONE
        binding.LayoutTelgu.visibility = View.GONE
        binding.LayoutKannada.visibility = View.GONE
        binding.LayoutGeneral.visibility = View.GONE

        // Only one branch runs, so if several flags are true the earlier one in this chain wins.
        if (isMalayalam) {
            binding.LayoutKerala.visibility = View.VISIBLE
        } else if (isTelgu) {
            binding.LayoutKerala.visibility = View.VISIBLE
            binding.LayoutTelgu.visibility = View.VISIBLE
        } else if (isTamil) {
            binding.LayoutKerala.visibility = View.VISIBLE
            binding.LayoutTamil.visibility = View.VISIBLE
        } else if (isKannada) {
            binding.LayoutKerala.visibility = View.VISIBLE
            binding.LayoutKannada.visibility = View.VISIBLE
        } else if (isGeneral) {
            binding.LayoutGeneral.visibility = View.VISIBLE
        } else if (other) {
            binding.LayoutOther.visibility = View.VISIBLE
        } else {
            // No flag set, as for an empty or English ID, shows all four regional rows together.
            binding.LayoutKerala.visibility = View.VISIBLE
            binding.LayoutTelgu.visibility = View.VISIBLE
            binding.LayoutTamil.visibility = View.VISIBLE
            binding.LayoutKannada.visibility = View.VISIBLE
        }
    }

    /**
     * True hides the WhatsApp icon and number, false shows them; setupViews only ever passes
     * false.
     */
    private fun hideWhatsappLayout(value: Boolean) {
        if (value) {
            binding.whatsAppIcon.visibility = View.GONE
            binding.tvWhatApp.visibility = View.GONE
        } else {
            binding.whatsAppIcon.visibility = View.VISIBLE
            binding.tvWhatApp.visibility = View.VISIBLE
        }
    }

    private fun getAppcontroller_2() {
        if (appcontroller == null) {
            // The application context is cast to the app class; a different Application type would
            // throw here.
            appcontroller = contextWeakReference!!.get() as M4MApplication?
        }
    }

    private fun onClicks() {


        binding.mailIcon.setOnClickListener {
            mListener?.MailButtonClick(MENU_TYPE)
            mFirebaseAnalytics?.logEvent("Support_Email_$menu_name", null)
            dismiss()
        }


        binding.tvEmailID.setOnClickListener {
            mListener?.MailButtonClick(MENU_TYPE)
            mFirebaseAnalytics?.logEvent("Support_Email_$menu_name", null)
            dismiss()
        }

        // Each call row builds a tel: URI from its own text view at click time, so the number
        // shown is the number dialled, then logs a region event and closes the sheet.
        binding.LayoutKerala.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("tel:" + binding.tvMobileMN.text))
            mFirebaseAnalytics?.logEvent("Support_Call_Kerala_$menu_name", null)
            startActivity(intent)
            dismiss()
        }
        binding.LayoutTamil.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("tel:" + binding.tvMobileTN.text))
            mFirebaseAnalytics?.logEvent("Support_Call_Tamil_$menu_name", null)
            startActivity(intent)
            dismiss()
        }
        binding.LayoutTelgu.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("tel:" + binding.tvMobileTE.text))
            mFirebaseAnalytics?.logEvent("Support_Call_Telugu_$menu_name", null)
            startActivity(intent)
            dismiss()
        }
        // The Other row dials the helpdesk number in tvMobileMN and logs under the Kerala event
        // name.
        binding.LayoutOther.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("tel:" + binding.tvMobileMN.text))
            mFirebaseAnalytics?.logEvent("Support_Call_Kerala_$menu_name", null)
            startActivity(intent)
            dismiss()
        }
        binding.LayoutKannada.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("tel:" + binding.tvMobileKN.text))
            mFirebaseAnalytics?.logEvent("Support_Call_Kannada_$menu_name", null)
            startActivity(intent)
            dismiss()
        }
        // Both the icon and the number text open WhatsApp with the number currently displayed.
        binding.whatsAppIcon.setOnClickListener {
            whatAppClick(binding.tvWhatApp.text.toString())
        }
        binding.tvWhatApp.setOnClickListener {
            whatAppClick(binding.tvWhatApp.text.toString())
        }

        binding.chatbot.setOnClickListener {
            // A new ChatBotDialog is made on every click and given login state, profile ID and
            // mother tongue from default shared preferences, with false and empty strings when the
            // keys are missing.
            chatBotDialog = ChatBotDialog()
            sharedPreferences = getSharedPref()
            if (sharedPreferences != null) {
                chatBotDialog?.init(
                    activity,
                    sharedPreferences?.getBoolean("isLogged", false)

                )

                chatBotDialog?.chatbotDialogBox(
                    sharedPreferences?.getString(
                        "profileId",
                        ""
                    ),
                    sharedPreferences?.getString(
                        "motherTongue",
                        ""
                    )

                )
            }
        }

    }

    /**
     * Loads the default shared preferences once and reuses the instance on later clicks.
     */
    private fun getSharedPref(): SharedPreferences? {
        if (sharedPreferences == null)
            sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(requireActivity())

        return sharedPreferences
    }

    /**
     * Opens an SMSTO conversation limited to the WhatsApp package; if no activity can take it, or
     * any other exception is thrown, a toast is shown instead.
     */
    fun whatAppClick(number: String) {
        val packageManager: PackageManager = requireActivity().packageManager
        try {
            val url = "smsto:$number"
            val i = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
            i.putExtra("sms_body", "")
            i.setPackage("com.whatsapp")
            startActivity(i)
        } catch (e: PackageManager.NameNotFoundException) {
            showToast("WhatsApp not Installed")
        } catch (e: ActivityNotFoundException) {
            showToast("WhatsApp not Installed")
        } catch (e: Exception) {
            showToast("WhatsApp not Installed")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
        // The description map comes back as a Serializable extra; a value of another type makes
        // this cast throw.
        param = arguments?.get(CONFIG_VALUES) as Map<String, String>?
        MENU_TYPE = arguments?.getInt(menu_types)!!
        if (arguments?.containsKey(MOTHERTONGUE_ID)!!) {
            motherTongueID = arguments?.getString(MOTHERTONGUE_ID)!!
        }
        // Maps menu types 1 to 5 to analytics suffixes; for example type 3 logs email clicks as
        // Support_Email_Date_Of_Birth_Change.
        when (MENU_TYPE) {
            1 -> {
                menu_name = "Mobile_Number_Exit"
            }
            2 -> {
                menu_name = "Mother_Tongue_Change"
            }
            3 -> {
                menu_name = "Date_Of_Birth_Change"
            }
            4 -> {
                menu_name = "general"
            }
            5 -> {
                menu_name = "religion_change"
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be inflated here before onViewCreated, because every other method reads
        // the lateinit binding.
        binding = LayoutSupportBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Shows the body text only when the config map has a "description" key, then loads the masters
     * data for setupViews.
     */
    private fun initViews() {
        param?.let {
            if (it.containsKey("description")) {
                binding.textViewBody.visibility = View.VISIBLE
                binding.textViewBody.text = it["description"]
            }
        }
        if (details == null) {
            details = getMaster()
        }
    }

    /**
     * Implemented by the parent fragment or the host context; only MailButtonClick is called in
     * this class.
     */
    interface BottomListener {
        fun MailButtonClick(menuType: Int)
        fun defaultCallback1(menuType: Int)
        fun defaultCallback2(menuType: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over the activity; a host of the wrong type makes the
        // cast throw on attach.
        mListener = if (parentFragment != null) {
            parentFragment as BottomListener?
        } else {
            context as BottomListener?
        }
    }

    override fun onDetach() {
        // Dropping the listener and analytics here keeps late click handlers from reaching a
        // detached host.
        mListener = null
        mFirebaseAnalytics = null
        super.onDetach()
    }

    companion object {
        /** The sheet with ready arguments (the chat's lines under "OPTION_LIST"); menu type 0. */
        fun newInstance(args: Bundle) = BottomDialogueSupportl().also { it.arguments = args }

        /**
         * Stores the arguments under the keys onCreate reads; the keys are instance fields, so an
         * instance is made first. The map must be Serializable at runtime for the cast to succeed.
         */
        fun newInstance(
            param: Map<String, String>,
            menuType: Int,
            motherTongue_id: String
        ): BottomDialogueSupportl {
            val mybottom = BottomDialogueSupportl()
            val args = Bundle()
            args.putSerializable(mybottom.CONFIG_VALUES, param as Serializable)
            args.putInt(mybottom.menu_types, menuType)
            args.putString(mybottom.MOTHERTONGUE_ID, motherTongue_id)
            mybottom.arguments = args
            return mybottom
        }
    }


}
