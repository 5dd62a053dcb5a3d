/*
 * A bottom sheet that lets the user change their profile status: delete the profile, hide it for a
 * chosen duration, or make it active again. onCreate reads the current status from the arguments.
 * onViewCreated then expands the sheet, gets the application object, shows the options that fit
 * that status, wires the checkboxes and builds one radio button per hide duration. Save either
 * hands deletion to the owning MyAccountsHome or posts a "profileStatus" request through the
 * application object with this fragment as callback. editsuccess and editerror pass the result on
 * to that same owner and close the sheet.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.databinding.LayoutAccountStatusBinding
import com.renvofen.m4marry.util.TextUtil
import com.renvofen.m4marry.views.Fragment.MyAccountsHome
import java.io.Serializable
import java.lang.ref.WeakReference

class BottomDialogueAccountStatus : BaseBottomFragment(),
    EditCallbackResponse {
    val ARG_ITEM_COUNT = "item_count"
    /**
     * Bundle key under which newInstance stores the status map and onCreate reads it back.
     */
    val CONFIG_VALUES = "config_values"
    /**
     * Owner that receives delete requests and forwarded results. It is null after onDetach, so the
     * ?. calls then do nothing.
     */
    var bottomDialouge: MyAccountsHome? = null
    var appcontroller: M4MApplication? = null


    private var contextWeakReference: WeakReference<Context>? = null
    var param: Map<String, String>? = null
    /**
     * Stays empty unless the argument map holds "profileStatus".
     */
    var profile_status: String = ""
    /**
     * HIDE_PROFILE and LOGIN_NEW are passed as the label argument of postBlockandOthers for the
     * hide and activate requests.
     */
    private val HIDE_PROFILE = "hideProfile"
    private val LOGIN_NEW = "loginNew"


    private lateinit var binding: LayoutAccountStatusBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutAccountStatusBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs when the dialog is shown and forces the sheet fully expanded, so every option is
        // visible without dragging. The !! assumes the BottomSheetDialog layout contains
        // design_bottom_sheet.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Order matters: appcontroller must be set before setStatusGroup reads master_details, and
        // visibilities are set before the listeners are attached.
        contextWeakReference = WeakReference(requireActivity().applicationContext)
        getAppcontroller()
        initViews()
        setProfileStatusValue(profile_status)

        onClicks()
        setStatusGroup()


    }

    private fun getAppcontroller() {
        // The cast succeeds only when the application context is an M4MApplication; otherwise it
        // throws ClassCastException.
        if (appcontroller == null) appcontroller =
            contextWeakReference!!.get() as M4MApplication


    }

    /**
     * Key (not label) of the chosen hide duration. setStatusGroup fills it with the first key, and
     * it stays empty when no durations exist.
     */
    var selectedHideduraion ="";
    private fun onClicks() {

        // Each listener unchecks whichever of the other two boxes are checked, but only boxes
        // visible for the current status are touched.
        binding.checkBoxDelete.setOnCheckedChangeListener { compoundButton, isChecked ->

            if (binding.checkBoxForActivate.visibility==View.VISIBLE){
                if (binding.checkBoxForActivate.isChecked) {
                    binding.checkBoxForActivate.toggle()
                }
            }

            if (binding.checkBoxForHide.visibility==View.VISIBLE){
                if (binding.checkBoxForHide.isChecked) {
                    binding.checkBoxForHide.toggle()

                    // The duration list is only meaningful for Hide, so it is hidden when Hide
                    // gets cleared.
                    binding.toggleButtonGroups.visibility = View.GONE
                }
            }

            binding.checkBoxDelete.isChecked = isChecked

        }

        binding.checkBoxForHide.setOnCheckedChangeListener { compoundButton, isChecked ->

            if (binding.checkBoxDelete.isChecked) {
                binding.checkBoxDelete.toggle()
            }
            if (binding.checkBoxForActivate.visibility==View.VISIBLE){
                if (binding.checkBoxForActivate.isChecked) {
                    binding.checkBoxForActivate.toggle()
                }
            }
            // The durations stay visible only while Hide is checked.
            if (isChecked) {
                binding.toggleButtonGroups.visibility = View.VISIBLE
            } else
                binding.toggleButtonGroups.visibility = View.GONE

            binding.checkBoxForHide.isChecked = isChecked

        }
        binding.checkBoxForActivate.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (binding.checkBoxDelete.isChecked) {
                binding.checkBoxDelete.toggle()
            }
            if (binding.checkBoxForHide.visibility==View.VISIBLE){
                if (binding.checkBoxForHide.isChecked) {
                    binding.checkBoxForHide.toggle()
                }
            }

            binding.checkBoxForActivate.isChecked = isChecked
        }

        binding.buttonSave.setOnClickListener {
           // Disabling the button blocks repeat submissions. It is re-enabled when no connection
           // is found or no option is checked. A request's result dismisses the dialog through
           // editsuccess or editerror.
           binding.buttonSave.isEnabled=false
            if (!appcontroller!!.CheckNetWorkConnection()) {

                binding.buttonSave.isEnabled=true
                showSnackbar(
                    resources.getString(com.renvofen.m4marry.R.string.no_internet_connection),
                    true
                )
                return@setOnClickListener
            }

            // Delete makes no request here. It asks the owner to run its own delete flow and
            // closes at once.
            if (binding.checkBoxDelete.isChecked) {
                bottomDialouge?.deleteProfileStatusDialog()
                this.dismiss()

            } else if (binding.checkBoxForHide.isChecked) {
                val map = java.util.HashMap<String, String>()
                map["access_token"] = appcontroller!!.accessToken
                // These status strings are the same ones setProfileStatusValue matches when the
                // sheet opens.
                map["profileStatus"] = "hidden"
                // Sent as is, so it is empty if no hide durations were loaded.
                map["hideDuration"] = selectedHideduraion
                appcontroller!!.postBlockandOthers(
                    "profileStatus",
                    map,
                    HIDE_PROFILE,
                    this
                )

            } else if (binding.checkBoxForActivate.isChecked) {
                val map = java.util.HashMap<String, String>()
                map["access_token"] = appcontroller!!.accessToken
                map["profileStatus"] = "active"
                appcontroller!!.postBlockandOthers(
                    "profileStatus",
                    map,
                    LOGIN_NEW,
                    this
                )

            } else {
                // Nothing was selected, so the button is re-enabled for another attempt.
                binding.buttonSave.isEnabled=true
            }


        }


    }

    private fun setStatusGroup() {

        // Without durations the radio group stays empty and the hide request carries an empty
        // hideDuration.
        if (appcontroller!!.master_details.profileHideDurations != null) {
            var check: Boolean = false

            val mapStatus: Map<String, String> =
                appcontroller?.master_details!!.profileHideDurations
            // Ids are assigned 1, 2, 3… in iteration order, so each button in the group has a
            // distinct positive id.
            var i = 1
            for ((key, value) in mapStatus.entries) {
                // Create a RadioButton for each hide duration
                val radioButton = RadioButton(requireActivity().applicationContext)
                radioButton.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                radioButton.text = value
                radioButton.setTextColor(
                    requireActivity().resources.getColor(R.color.black)
                )
                radioButton.id = i++
                if (!check) {
                    radioButton.isChecked = true
                    check = true
                    selectedHideduraion=key

                }

                // Add the RadioButton to the RadioGroup
                binding.toggleButtonGroups.addView(radioButton)
            }


            // Maps the checked button back to its key by comparing label text. If two durations
            // share a label, the later matching key wins.
            binding.toggleButtonGroups.setOnCheckedChangeListener { _, _ ->
                // Store the key of the duration whose label is checked
                val checkbox=binding.toggleButtonGroups.checkedRadioButtonId
                val radioButton=binding.toggleButtonGroups.findViewById<View>(checkbox)
                for ((key, value) in mapStatus.entries) {
                    if (value==(radioButton as RadioButton).text) {
                        selectedHideduraion = key
                    }
                }

            }


        }


    }

    private fun initViews() {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Unchecked cast of the map that newInstance stored. The param!! throws if the fragment
        // was built without CONFIG_VALUES.
        param = arguments?.get(CONFIG_VALUES) as Map<String, String>?
        if (param!!.containsKey("profileStatus")) profile_status = param!!["profileStatus"]!!

    }

    /**
     * The match is case-insensitive. "active" offers Hide, "hidden" offers Activate, and an empty
     * status hides the title. Null or any other value leaves the layout's default visibilities.
     */
    private fun setProfileStatusValue(mProfileStatus: String?) {
        if (mProfileStatus != null) {
            if (mProfileStatus.isEmpty()) binding.profileStatusTextTitle.visibility =
                View.GONE
            if (mProfileStatus.equals("active", ignoreCase = true)) {

                TextUtil.setText(
                    activity as Context,
                    binding.profileStatusTextTitle,
                    R.string.your_profile_is_active
                )
                binding.checkBoxForHide.visibility = View.VISIBLE
                binding.toggleButtonGroups.visibility=View.GONE
                binding.checkBoxForActivate.visibility = View.GONE
                binding.ActiveTitle.visibility =View.GONE
            } else if (mProfileStatus.equals("hidden", ignoreCase = true)) {
                TextUtil.setText(
                    activity as Context,
                    binding.profileStatusTextTitle,
                    R.string.your_profile_is_hidden
                )
                binding.checkBoxForHide.visibility = View.GONE
                binding.HideTitle.visibility = View.GONE
                binding.toggleButtonGroups.visibility=View.GONE
                binding.checkBoxForActivate.visibility = View.VISIBLE
                binding.ActiveTitle.visibility =View.VISIBLE
            }
        }
    }

    /**
     * The owner receives the raw callback and label. If it is already detached the result is
     * dropped, and the sheet closes either way.
     */
    override fun editsuccess(output: PostCallback?, functionname: String?) {
        bottomDialouge?.editsuccess(output, functionname)
        this.dismiss()

    }

    override fun editerror(error: PostCallback?, functionname: String?) {
        bottomDialouge?.editerror(error, functionname)
        this.dismiss()
    }

    interface BottomListener {
        fun positiveButtonClick()
        fun neutralButtonClick()
        fun negativeButtonClick()
    }

    companion object {

        /**
         * The map must really be Serializable at runtime, or the cast throws. The owner is kept in
         * a field, not in the arguments bundle.
         */
        fun newInstance(
            param: Map<String, String>,
            myAccountsHome: MyAccountsHome
        ): BottomDialogueAccountStatus {
            val fragment =
                BottomDialogueAccountStatus()
            val args = Bundle()
            args.putSerializable(fragment.CONFIG_VALUES, param as Serializable)
            fragment.bottomDialouge = myAccountsHome
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Dropping the owner reference here keeps the fragment from holding it after detach, and turns
     * later callbacks into no-ops.
     */
    override fun onDetach() {
        bottomDialouge = null
        super.onDetach()

    }


}
