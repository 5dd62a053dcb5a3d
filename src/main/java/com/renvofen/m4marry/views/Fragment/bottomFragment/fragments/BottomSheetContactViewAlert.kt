/*
 * Shows a bottom-sheet dialog that asks whether to view a profile's contact details. If the user
 * confirms, it reports "yes" to a listener and opens ContactDetailActivity. newInstance stores the
 * listener in a companion field and packs the profile map and a flag into the arguments; onCreate
 * reads both back. onViewCreated expands the sheet and fills its views, and onDetach clears the
 * listener. Any key missing from the map is shown or passed on as an empty string.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.databinding.ContactAlertBinding
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.ImageUtils
import com.renvofen.m4marry.views.ContactDetailActivity
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.ContatcDialogListener
import com.renvofen.m4marry.util.webview.CommonWebViewActivity
import java.io.Serializable

class BottomSheetContactViewAlert : BaseBottomFragment() {
    /**
     * When false, the sheet shows the not-verified notice and its divider; onCreate sets it from
     * the showSearch argument.
     */
    private var contactVerifyStatus: Boolean = false
    private lateinit var binding: ContactAlertBinding

    /**
     * Held per instance; onCreate reads it from this fragment's arguments.
     */
    private var data: Map<String, String>? = null
    companion object {

        /**
         * Because it lives in the companion object, one listener is shared by every instance; each
         * newInstance call replaces it and any onDetach clears it.
         */
        var mCallBack: ContatcDialogListener? = null


        @JvmStatic
        fun newInstance(
                callBack: ContatcDialogListener,
                data: Map<String, String>,
                showSearch: Boolean
        ): BottomSheetContactViewAlert =
            BottomSheetContactViewAlert().apply {
                mCallBack = callBack
                arguments = Bundle().apply {
                    // The map is stored as a Serializable, and onCreate casts it back to
                    // Map<String, String>.
                    putSerializable(
                        Constants.data,
                        data as Serializable?
                    )
                    putBoolean(Constants.showSearch, showSearch)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle)
            // Without arguments, data stays null.
            // contactVerifyStatus then stays false and the notice shows.
            if (arguments != null) {
                data = requireArguments().getSerializable(Constants.data) as Map<String, String>?
                contactVerifyStatus=requireArguments().getBoolean(Constants.showSearch,true)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContactAlertBinding.inflate(inflater, container, false);
        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Once the dialog is shown, the sheet is forced to STATE_EXPANDED so that it opens at full
        // height rather than at its peek height.
        dialog?.setOnShowListener { dialog ->
            val dialog = dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        showContactAlert()
    }

    override fun onDetach() {
        mCallBack = null
        super.onDetach()
    }
private fun showContactAlert(){
    var id=""
        // Missing keys fall back to empty strings so the formatted texts still build; for example,
        // mName "X" with id "42" gives "X (42)", and no mName gives " (42)".
        id= data!!["id"] ?:""
    var name=""
    name=data!!["mName"] ?:""
    var remainingViews=""
    remainingViews=data!!["remainingContactViews"] ?:""

    ImageUtils.setLeftDrawable(binding.add, activity,R.drawable.ic_done_black_24dp)
    ImageUtils.setLeftDrawable(binding.cancel, activity,R.drawable.ic_close_red_24dp)
    // The remaining count is inserted exactly as received, as a string, into the
    // your_contact_views_remaining format.
    binding.remainingViews.text=String.format(resources.getString(R.string.your_contact_views_remaining),remainingViews)
    if(!contactVerifyStatus){
        binding.contactNotverified.visibility=View.VISIBLE
        binding.lineView.visibility=View.VISIBLE
        binding.contactNotverified.text=String.format(resources.getString(R.string.member_contact_info_not_verified),id)
    }else{
        binding.contactNotverified.visibility=View.GONE
        binding.lineView.visibility=View.GONE
    }
    binding.confirmation.text=String.format(resources.getString(R.string.would_you_like_to_view_contact_info),"$name ($id)")
    (dialog!!.findViewById<View>(R.id.add) as TextView).setOnClickListener {
        if (requireActivity().isFinishing){

        }else{
            mCallBack?.pressContinue("yes")
            dialog!!.dismiss()
            val i = Intent(activity, ContactDetailActivity::class.java)
            // With CLEAR_TOP, if a ContactDetailActivity is already in the task, the activities
            // above it are closed instead of stacking another copy on top.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            var extras: Bundle?
            extras = Bundle()
            extras.putString("profile_id", data!!["profile_id"] ?: "")
            extras.putString("showContctFlag", data!!["showContctFlag"] ?: "")
            extras.putString("welneZoMessage", data!!["welneZoMessage"] ?: "")
            extras.putString("profile_name", data!!["profile_name"] ?: "")
            extras.putString("profile_gender", data!!["profile_gender"] ?: "")
            extras.putString("profile_imageStatus", data!!["profile_imageStatus"] ?: "")
            extras.putString("profile_images", data!!["profile_images"] ?: "")
            extras.putString("parentcode", data!!["parentcode"] ?: "")
            i.putExtras(extras)
            requireActivity().startActivity(i)
        }
    }
    (dialog!!.findViewById<View>(R.id.cancel) as TextView).setOnClickListener {
        dialog!!.dismiss()
    }
    if (requireActivity().isFinishing) {
        
    } else {
        // The dialog is shown only while the host activity is not finishing.
        dialog!!.show()
    }
    singleTextView()

}
    /**
     * Builds the alert text in two parts: the whole contact_details_alert string in the primary
     * colour without an underline, followed by " FAQ" as a blue, underlined link to the FAQ web
     * page.
     */
    private fun singleTextView() {
        val required =
            resources.getString(R.string.contact_details_alert)
        val builder =
            SpannableStringBuilder()
        builder.append(resources.getString(R.string.contact_details_alert))
        val spanned2 = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.primaryColor)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {}
        }
        // The builder was empty before the append, so this range covers the whole string; for a
        // 40-character string it spans 0 to 40.
        builder.setSpan(
            spanned2,
            builder.length - required.length, builder.length, 0
        )

        builder.append(" " + "FAQ")
        val spannable3: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val i = CommonWebViewActivity.getIntent(activity!!, "https://help.example/faq")
                i.putExtra("title", "FAQ")
                activity!!.startActivity(i)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.blue)
                ds.isUnderlineText = true
            }
        }
        // After " FAQ" is appended, length - 3 lands on the "F", so only the word FAQ becomes the
        // link and the leading space does not.
        builder.setSpan(
            spannable3,
            builder.length - 3, builder.length, 0
        )
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan
        // onClick handlers.
        binding.alert.movementMethod =
            LinkMovementMethod.getInstance()
        binding.alert.setText(builder, TextView.BufferType.SPANNABLE)
    }

}
