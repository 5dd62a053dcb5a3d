package com.renvofen.m4marry.views.search

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.appyvet.materialrangebar.RangeBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import java.lang.ref.WeakReference
import java.util.ArrayList

class AutoSearchBottomSheet : BaseBottomFragment(), View.OnClickListener, StatisticsInterface,
        AsyncResponseInterface {

    private var popupWindow: PopupWindow? = null

    private var dataHash: Map<String, String>? = null
    internal var mDataheightvalue: ArrayList<String>? = null
    private var mDataHeight: ArrayList<String>? = null
    private var behaviour: BottomSheetBehavior<*>? = null


    private var maritalStatus: Map<String, String>? = null
    private var languages: Map<String, String>? = null
    private var education: Map<String, String>? = null
    private var occupation: Map<String, String>? = null
    private var residingState: Map<String, String>? = null
    private var residentialStatus: Map<String, String>? = null
    private var familyType: Map<String, String>? = null
    private var familyStatus: Map<String, String>? = null
    private var countries: Map<String, String>? = null

    private var motherTongueArrayPosition: ArrayList<String>? = null
    private var motherTongueValues: ArrayList<String>? = null
    private var maritalStatus_array_forPos: ArrayList<String>? = null
    private var residentialStatus_array_forPos: ArrayList<String>? = null
    private var languages_array_forPos: ArrayList<String>? = null
    private var data_education_forPos: ArrayList<String>? = null
    private var occupation_array_forPos: ArrayList<String>? = null
    private var residingState_array_forPos: ArrayList<String>? = null
    private var familyType_array_forPos: ArrayList<String>? = null
    private var familyStatus_array_forPos: ArrayList<String>? = null
    private var data_countries_forPos: ArrayList<String>? = null

    private var mDialogView: View? = null
    internal var listView: ListView? = null
    private var back_button: ImageView? = null
    internal var height_range: TextView? = null
    private var leftIndexHeight = "121"
    private var rightIndexHeight = "213"
    private var contextWeakReference: WeakReference<Context>? = null
    private var parentactivityWeakReference: WeakReference<Activity>? = null
    private var radioGroupChovva: RadioGroup? = null
    private var radioGroupPapa: RadioGroup? = null
    private var radioGroupShuddha: RadioGroup? = null
    private var rangeSeekBarHeight: RangeBar? = null

    private fun setPopupWindow() {
        popupWindow = PopupWindow(mDialogView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true)

        val slideMenuWidth = this.resources.getDimension(R.dimen.slidemenu_width).toInt()
        val popUpHeight = this.resources.getDimension(R.dimen.popup_height).toInt()
        val viewWidth = this.resources.getDimension(R.dimen.view_width).toInt()
        val popUpLayout = LinearLayout(parentactivityWeakReference!!.get())
        val popUpPrams = LinearLayout.LayoutParams(slideMenuWidth, RelativeLayout.LayoutParams.MATCH_PARENT)
        popUpLayout.orientation = LinearLayout.VERTICAL

        back_button = mDialogView!!.findViewById<View>(R.id.back_button) as ImageView
        back_button!!.setOnClickListener(this)

        val ll_Header = LinearLayout(parentactivityWeakReference!!.get())
        ll_Header.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ColorPrimary))
        ll_Header.layoutParams = LinearLayout.LayoutParams(slideMenuWidth, popUpHeight)


        /*------------------Create divider line-------------------------------------*/
        val view = View(parentactivityWeakReference!!.get())
        val para = LinearLayout.LayoutParams(viewWidth, RelativeLayout.LayoutParams.MATCH_PARENT)
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black_lightest))
        ll_Header.addView(view, para)

        /*------------------Create dismiss view-------------------------------------*/
        val dismis = ImageView(parentactivityWeakReference!!.get())
        dismis.setPadding(15, 0, 0, 0)
        val dismisPara = LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        dismis.setImageResource(R.drawable.dismiss_popup)
        dismisPara.gravity = Gravity.CENTER_VERTICAL
        ll_Header.addView(dismis, dismisPara)
        dismis.setOnClickListener { popupWindow!!.dismiss() }


        setReligionSpinnerPos()

        listView = ListView(parentactivityWeakReference!!.get())

        listView!!.layoutParams = popUpPrams
        popUpLayout.addView(ll_Header)
        popUpLayout.addView(listView)

        // Replaces the MATCH_PARENT width given at construction, so the panel is only as wide as
        // the slide menu.
        popupWindow!!.width = slideMenuWidth
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.animationStyle = R.style.PopupWindowAnimation
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions.
        popupWindow!!.setBackgroundDrawable(resources.getDrawable(R.drawable.messages_linear_border))
        popupWindow!!.isFocusable = true
        // The content becomes the generated layout with header and list; mDialogView only supplies
        // the back button.
        popupWindow!!.contentView = popUpLayout

    }

    private fun setChovvaRadioVal(chovvaDoshamVal: String) {
        // Any value other than "0", "1" or "2" leaves the current selection unchanged; the same
        // mapping is used for shuddha and papa.
        when (chovvaDoshamVal) {
            "1" -> radioGroupChovva!!.check(R.id.radioYes)
            "0" -> radioGroupChovva!!.check(R.id.radioDoentMatter)
            "2" -> radioGroupChovva!!.check(R.id.radioNo)
        }
    }

    private fun setShuddhaVal(shuddhaVal: String?) {
        if (shuddhaVal != null) {
            when (shuddhaVal) {
                "1" -> radioGroupShuddha!!.check(R.id.radioYesS)
                "0" -> radioGroupShuddha!!.check(R.id.radioDoentMatterS)
                "2" -> radioGroupShuddha!!.check(R.id.radioNoS)
            }
        }
    }

    private fun setPapaVal(papaVal: String?) {
        if (papaVal != null) {
            when (papaVal) {
                "1" -> radioGroupPapa!!.check(R.id.radioYesP)
                "0" -> radioGroupPapa!!.check(R.id.radioDoentMatterP)
                "2" -> radioGroupPapa!!.check(R.id.radioNoP)
            }
        }
    }


    /**
     * Each _forPos list holds its map's keys in iteration order, so a list position maps back to a
     * key. When master is null the maps keep whatever they held before.
     */
    private fun getMastersValue() {
        if (master != null) {
            maritalStatus = master!!.maritalStatus
            languages = master!!.languages
            education = master!!.education
            countries = master!!.countries
            occupation = master!!.occupation
            residingState = master!!.locations
            residentialStatus = master!!.residentialStatus
            familyType = master!!.familyType
            familyStatus = master!!.familyStatus
            motherTongueArrayPosition = ArrayList()
            motherTongueValues = ArrayList()
            // Keys and values of one map, added in the same order, so both lists line up by index.
            motherTongueArrayPosition!!.addAll(master!!.languages.keys)
            motherTongueValues!!.addAll(master!!.languages.values)
        }
        // The first five lists are always replaced, and end up empty when their map is null or
        // empty. The last four are replaced only when their map is non-null.
        maritalStatus_array_forPos = ArrayList()
        if (maritalStatus != null) {
            if (!maritalStatus!!.isEmpty()) {

                maritalStatus_array_forPos!!.addAll(maritalStatus!!.keys)
            }
        }
        languages_array_forPos = ArrayList()
        if (languages != null) {
            if (!languages!!.isEmpty()) {
                languages_array_forPos!!.addAll(languages!!.keys)
            }
        }
        data_education_forPos = ArrayList()
        if (education != null) {
            if (!education!!.isEmpty()) {
                data_education_forPos!!.addAll(education!!.keys)
            }
        }


        data_countries_forPos = ArrayList()
        if (countries != null) {
            if (!countries!!.isEmpty()) {
                data_countries_forPos!!.addAll(countries!!.keys)
            }
        }

        occupation_array_forPos = ArrayList()
        if (occupation != null) {
            if (!occupation!!.isEmpty()) {
                occupation_array_forPos!!.addAll(occupation!!.keys)
            }
        }
        if (residentialStatus != null) {
            residentialStatus_array_forPos = ArrayList()
            residentialStatus_array_forPos!!.addAll(residentialStatus!!.keys)
        }
        if (residingState != null) {
            residingState_array_forPos = ArrayList()
            residingState_array_forPos!!.addAll(residingState!!.keys)
        }
        if (familyType != null) {
            familyType_array_forPos = ArrayList()
            familyType_array_forPos!!.addAll(familyType!!.keys)
        }

        if (familyStatus != null) {
            familyStatus_array_forPos = ArrayList()
            familyStatus_array_forPos!!.addAll(familyStatus!!.keys)
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDialogView = inflater.inflate(R.layout.quick_search_activity_customdrawer, container, false)
        // Holds the application context, not the activity, so this reference does not keep the
        // activity alive.
        contextWeakReference = WeakReference(requireActivity().application)
        parentactivityWeakReference = WeakReference(getActivity())
        getAppcontroller_2()
        return mDialogView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            initViewList()
            // Must run after onCreateView, since it reads mDialogView and the activity held by the
            // weak reference.
            setPopupWindow()
            // Statistics are fetched once per process; while the shared copy is null a
            // non-cancelable dialog blocks input until the call returns.
            if (M4MApplication.statisticsGson == null) {
                showNoncancelableDialog()
                callStatistics()
            }

            setBrideorGroom()
            setReligionSpinnerPos()
            getMastersValue()
            var mDataHeightvalue_array: Map<String, String>? = null
            if (master != null) {
                mDataHeightvalue_array = master!!.height
            }
            mDataHeight = ArrayList()
            // If master is null the height map stays null, this line throws, and the catch below
            // ends setup here, so the range bar, children menu, dosham listeners and drawer are
            // not set up.
            mDataHeight!!.addAll(mDataHeightvalue_array!!.keys)
            // Keys and values come from one pass over the same map, so index i in mDataHeight and
            // mDataheightvalue describe the same entry.
            mDataheightvalue = ArrayList()
            mDataheightvalue!!.addAll(mDataHeightvalue_array.values)
            // Ticks run from 0 to size - 1, one per height entry; with 5 heights the bar spans
            // ticks 0 to 4.
            setHelightRangebar(mDataheightvalue!!.size - 1)

            showHavingChildrenMenu()
            listenersDosham()
            // The drawer is filled only when there is a non-empty set of saved values to restore.
            if (dataHash != null && !dataHash!!.isEmpty()) {
                setDrawer(dataHash!!)
            }

        } catch (e: NullPointerException) {
        }

    }

    private fun setHelightRangebar(totalSize: Int) {
        rangeSeekBarHeight!!.setPinRadius(1f)
        rangeSeekBarHeight!!.tickEnd = totalSize.toFloat()
        rangeSeekBarHeight!!.tickStart = 0f
        // An empty height list makes index 0 throw IndexOutOfBoundsException, which the
        // NullPointerException catch in onActivityCreated does not cover.
        leftIndexHeight = mDataHeight!![0]
        rightIndexHeight = mDataHeight!![mDataHeight!!.size - 1]
        height_range!!.text = mDataheightvalue!![0] + " - " + mDataheightvalue!![mDataheightvalue!!.size - 1]

        rangeSeekBarHeight!!.setOnRangeBarChangeListener(RangeBarChangeListener(totalSize, this))
    }

    companion object {

        /**
         * BottomSheetDialog keeps its sheet in design_bottom_sheet; the !! throws if the dialog
         * has no such view.
         */
        private fun onCreateDialogLambda0(sheet: AutoSearchBottomSheet, di: DialogInterface) {
            val d = di as BottomSheetDialog
            //bottom sheet
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            //behavior
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            sheet.behaviour = behavior
            //set fully opened at start
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Added with no container, so the fragment is shown only as a dialog.
            ft.add(this, tag)
            // Allows showing after the activity has saved its state, where a plain commit would
            // throw; that transaction may then be lost on restore.
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.d("M4Marry", "Exception", e)
        }

    }


}
