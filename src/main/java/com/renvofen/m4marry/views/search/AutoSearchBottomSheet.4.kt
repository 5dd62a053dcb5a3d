package com.renvofen.m4marry.views.search

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import java.lang.ref.WeakReference

class AutoSearchBottomSheet : BaseBottomFragment(), View.OnClickListener,
    StatisticsInterface, AsyncResponseInterface {

    private lateinit var horoscopelayout: RelativeLayout
    private var parentactivityWeakReference: WeakReference<Activity>? = null

    private var gender = "f"
    private var motherTongueId = ""
    var religion_array = ArrayList<String>()
    private var religion_arrayPosition = ArrayList<String>()

    private fun showAnimation(linearLayout: LinearLayoutCompat) {
        linearLayout.visibility = View.VISIBLE
        // The horoscope layout is shown with any section, and hideAnimation leaves it visible.
        horoscopelayout.visibility = View.VISIBLE
    }

    private fun hideAnimation(linearLayout: LinearLayoutCompat) {
        linearLayout.visibility = View.GONE
    }

    private fun setBrideorGroom() {
        var responseGson: StatisticsGson?
        responseGson = M4MApplication.statisticsGson
        if (responseGson == null) {
            Toast.makeText(parentactivityWeakReference!!.get(), getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show()
            return
        }

        val myStatistics = responseGson.statistics

        // Without a contact, neither the image nor the age menu changes.
        if (myStatistics != null && myStatistics.contact != null) {
            // Search for the opposite gender of the logged-in user
            if (myStatistics.contact!!.gender.equals("m", ignoreCase = true)) {
                changeFemaleImage()
            } else {
                changeMaleImage()
            }

            val from: String
            // Lower age bound is 18 when gender is "f" and 21 otherwise.
            from = if (gender == "f") "18" else "21"

            setAgePreferenceMenu(gender == "f", from, "")
        }
    }

    private fun setReligionSpinnerPos() {
        try {
            // Religions load only once a mother tongue id is set.
            if (!motherTongueId.isNullOrEmpty()) {
                // A null master throws here and is caught below, leaving both religion lists as
                // they were.
                val mMaster = getMaster()!!
                val religions = mMaster.religions
                setRelegion(religions)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setRelegion(religion: Map<String, String>) {
        religion_arrayPosition.clear()
        religion_array.clear()
        // Keys and values of one map iterate in matching order, so index i in religion_array names
        // the religion whose id sits at index i here.
        religion_arrayPosition.addAll(religion.keys)
        religion_array.addAll(religion.values)
    }

}
