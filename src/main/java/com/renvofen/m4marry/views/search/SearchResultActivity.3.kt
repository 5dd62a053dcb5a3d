package com.renvofen.m4marry.views.search

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.appyvet.materialrangebar.RangeBar
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt

// Height range bar setup and the dosham (astrological compatibility) radio listeners and visibility rules.
class SearchResultActivity: BaseActivityKt(), AsyncResponseInterface,
        AdapterInterfaceRefresh, JsonResponseInterface,View.OnClickListener{

     private var appcontroller: M4MApplication? = null
     var height_range: TextView? = null
     private var layoutChovaDosham: LinearLayoutCompat? = null
     private var layoutKujaDosham: LinearLayoutCompat? = null
     private var layoutKujaMangalDosham: LinearLayoutCompat? = null
     private var layoutPapaJathakam: LinearLayoutCompat? = null
     private var layoutRahuKetu: LinearLayoutCompat? = null
     private var layoutSarpaNaga: LinearLayoutCompat? = null
     private var layoutSudhaJathakam: LinearLayoutCompat? = null
     private var linearLayoutDoshamParent: LinearLayoutCompat? = null
     var mDataHeight: ArrayList<String>? = null
     private var radioGroupChovva: RadioGroup? = null
     /**
      * Each dosham value uses the same codes: 0 for doesn't matter, which is also the value before
      * any selection, 1 for yes and 2 for no.
      */
     private var radioGroupChovvaVal = 0
     private var radioGroupKujaDosham: RadioGroup? = null
     private var radioGroupKujaDoshamValue = 0
     private var radioGroupMangalDosham: RadioGroup? = null
     private var radioGroupMangalDoshamValue = 0
     private var radioGroupPapa: RadioGroup? = null
     private var radioGroupPapaVal = 0
     private var radioGroupRahuKetu: RadioGroup? = null
     private var radioGroupRahuKetuValue = 0
     private var radioGroupSarpaNaga: RadioGroup? = null
     private var radioGroupSarpaNagaValue = 0
     private var radioGroupShuddha: RadioGroup? = null
     private var radioGroupShuddhaVal = 0
     private var rangeSeekBarHeight: RangeBar? = null
     private var leftIndexHeight = "121"
     private var rightIndexHeight = "213"
     private var religionId: String? = null
     private var motherTongueId: String? = null

    private fun heightRangebarListener(){
        var heightMaster:Map<String, String>? = null
        try {
            if (master != null && master!!.height != null) {
                heightMaster = master!!.height
                // An empty height master is cleared and read again
                if (heightMaster == null || heightMaster.isEmpty()) {
                    // The cached master details on the application are cleared before the height
                    // master is read again.
                    appcontroller!!.master_details = null
                    if (master != null) {
                        heightMaster = master!!.height
                    }
                }
            } else if (master != null && master!!.height != null) {
                heightMaster = master!!.height
            } else if (master != null && master!!.height != null) {
                heightMaster = master!!.height
            } else {
                appcontroller = null
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Keys and values of the height master
        mDataHeight = ArrayList<String>()
        // Keys and values are copied in the same map iteration order, so index i of mDataHeight
        // and index i of mValueHeight describe the same height entry. The keys go into
        // leftIndexHeight and rightIndexHeight; the values are only shown in height_range.
        mDataHeight!!.addAll(heightMaster!!.keys)
        val mValueHeight = java.util.ArrayList<String>()
        mValueHeight.addAll(heightMaster.values)

        // Index of the last element drawn on the RangeBar
        val numberOfElements = mValueHeight.size - 1
        // set pinRadius for thumb and slider pin thickness
        rangeSeekBarHeight!!.setPinRadius(1f)
        // set lower bound
        rangeSeekBarHeight!!.setTickStart(0f)
        // set upper bound
        if (numberOfElements > 0) {
            // One tick per entry: 5 heights give ticks 0 to 4, so a pin index is also a list
            // index.
            rangeSeekBarHeight!!.setTickEnd(numberOfElements.toFloat())
        } else {
            // With zero or one entry the bar still gets three ticks, so pin indexes can exceed the
            // list.
            rangeSeekBarHeight!!.setTickEnd(2f)
        }
        // With an empty master the defaults "121" and "213" and the current label are kept.
        if(mValueHeight.size>0) {
            leftIndexHeight = mDataHeight!![0]
            rightIndexHeight = mDataHeight!![mDataHeight!!.size - 1]
            // Starts with the full range, first entry to last.
            height_range!!.text = mValueHeight[0] + " - " + mValueHeight[mValueHeight.size - 1]
        }
        rangeSeekBarHeight!!.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {
            override fun onRangeChangeListener(
                    rangeBar: RangeBar?,
                    leftPinIndex: Int,
                    rightPinIndex: Int,
                    leftPinValue: String?,
                    rightPinValue: String?
            ) {
                // Skips pin positions beyond the last entry, which the fallback tick end of 2
                // allows when the list is shorter than that.
                if (leftPinIndex >= 0 && rightPinIndex <= numberOfElements) {
                    leftIndexHeight = mDataHeight!![leftPinIndex]
                    rightIndexHeight = mDataHeight!![rightPinIndex]
                    height_range!!.text = mValueHeight[leftPinIndex] + " - " + mValueHeight[rightPinIndex]
                }
            }

            override fun onTouchStarted(rangeBar: RangeBar?) {
            }

            override fun onTouchEnded(rangeBar: RangeBar?) {
            }
        })
    }

    private fun listenersDosham() {
        // Only these three ids change the value; any other checkedId leaves the previous value in
        // place.
        radioGroupChovva!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioYes -> radioGroupChovvaVal = 1
                R.id.radioNo -> radioGroupChovvaVal = 2
                R.id.radioDoentMatter -> radioGroupChovvaVal = 0
            }
        }
        radioGroupShuddha!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioYesS -> radioGroupShuddhaVal = 1
                R.id.radioNoS -> radioGroupShuddhaVal = 2
                R.id.radioDoentMatterS -> radioGroupShuddhaVal = 0
            }
        }
        radioGroupPapa!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioYesP -> radioGroupPapaVal = 1
                R.id.radioNoP -> radioGroupPapaVal = 2
                R.id.radioDoentMatterP -> radioGroupPapaVal = 0
            }
        }
        //Rahu Ketu
        radioGroupRahuKetu!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioYesRahuKetu -> radioGroupRahuKetuValue = 1
                R.id.radioNoRahuKetu -> radioGroupRahuKetuValue = 2
                R.id.radioDoesnotMatterRahuKetu -> radioGroupRahuKetuValue = 0
            }
        }

        //Sarpa Naga
        radioGroupSarpaNaga!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioDoentMatterSarpaNaga -> radioGroupSarpaNagaValue = 0
                R.id.radioYesSarpaNaga -> radioGroupSarpaNagaValue = 1
                R.id.radioNoSarpaNaga -> radioGroupSarpaNagaValue = 2
            }
        }

        //Kuja Dosham
        radioGroupKujaDosham!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioDoentMatterKujaDosham -> radioGroupKujaDoshamValue = 0
                R.id.radioYesKujaDosham -> radioGroupKujaDoshamValue = 1
                R.id.radioNoKujaDosham -> radioGroupKujaDoshamValue = 2

            }
        }

        //MangalDosham
        radioGroupMangalDosham!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioDoentMatterMangalDosham -> radioGroupMangalDoshamValue = 0
                R.id.radioYesMangalDosham -> radioGroupMangalDoshamValue = 1
                R.id.radioNoMangalDosham -> radioGroupMangalDoshamValue = 2
            }
        }

    }

    private fun doshamVisibility() {
        // All seven sections are hidden first so that sections from an earlier mother tongue or
        // religion do not stay visible. The parent layout is only ever made visible here, never
        // hidden.
        layoutChovaDosham!!.visibility = View.GONE
        layoutSudhaJathakam!!.visibility = View.GONE
        layoutPapaJathakam!!.visibility = View.GONE
        layoutKujaDosham!!.visibility = View.GONE
        layoutKujaMangalDosham!!.visibility = View.GONE
        layoutSarpaNaga!!.visibility = View.GONE
        layoutRahuKetu!!.visibility = View.GONE
        // With no mother tongue or no religion every section stays hidden.
        if (!motherTongueId.isNullOrEmpty() ) {
            if (!religionId.isNullOrEmpty()) {
                // motherTongueId is a comma separated list, and each id can only add sections, so
                // the result is the union. With religion "2" and "1,5", Chova, Sudha, Papa, Kuja,
                // KujaMangal and SarpaNaga are all shown.
                for (motherTonguIds in motherTongueId!!.split(",")) {
                    if (motherTonguIds == "1") {
                        // Id "1" shows its sections for every religion except "5".
                        if(religionId !="5"){
                            linearLayoutDoshamParent!!.visibility = View.VISIBLE
                            layoutChovaDosham!!.visibility = View.VISIBLE
                            layoutSudhaJathakam!!.visibility = View.VISIBLE
                            layoutPapaJathakam!!.visibility = View.VISIBLE
                        }

                        // Id "1" never reaches the religion checks below.
                        continue
                    }
                    // Only religion "2" adds sections for ids "4", "5" and "6"; every other
                    // religion and id adds none.
                    when (religionId) {
                        "2" -> if (motherTonguIds == "4") {
                                linearLayoutDoshamParent!!.visibility = View.VISIBLE

                            layoutChovaDosham!!.visibility = View.VISIBLE
                                layoutRahuKetu!!.visibility = View.VISIBLE
                        } else if (motherTonguIds == "5") {
                                linearLayoutDoshamParent!!.visibility = View.VISIBLE

                                layoutKujaDosham!!.visibility = View.VISIBLE
                                layoutKujaMangalDosham!!.visibility = View.VISIBLE
                                layoutSarpaNaga!!.visibility = View.VISIBLE

                        } else if (motherTonguIds == "6") {
                                linearLayoutDoshamParent!!.visibility = View.VISIBLE

                                layoutKujaDosham!!.visibility = View.VISIBLE
                                layoutSarpaNaga!!.visibility = View.VISIBLE
                        }
                    }
                }

            }
        }
    }
}
