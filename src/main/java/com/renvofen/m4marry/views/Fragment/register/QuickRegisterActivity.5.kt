package com.renvofen.m4marry.views.Fragment.register

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.view.RxView
import com.renvofen.lens.Tracker
import com.renvofen.m4marry.Application.GetDatafromDBMasters
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.Interface.MastersInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.Interface.SuggestionsCallBack
import com.renvofen.m4marry.Interface.ValidateCallBack
import com.renvofen.m4marry.LensTracker.TrackerEvents
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.databinding.SignUpNewGenderBinding
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class QuickRegisterActivity : BaseActivityKt(),
    AsyncResponseInterface, MastersInterface, EditCallbackResponse, View.OnClickListener,
    StatisticsInterface, BottomDialogueSupportl.BottomListener, ValidateCallBack,
    SuggestionsCallBack,GoogleApiClient.OnConnectionFailedListener,
    GoogleApiClient.ConnectionCallbacks {
    private var details: MastersResponse? = null
    private var mContextWeakReference: WeakReference<Context>? = null
    private var mAppcontroller: M4MApplication? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var mAdapter: OptionsAdapter? = null
    private lateinit var mOptions: ArrayList<String>
    private var mIds: ArrayList<String>? = null
    private lateinit var mSearchOptions: ArrayList<String>
    private lateinit var mSearchIds: ArrayList<String>
    private lateinit var binding: SignUpNewGenderBinding
    private var mSelectedSpinner: Int = 0
    private var firebaseToken: String = ""
    val mFunctionMasters = ""
    var isMale: Boolean = false
    private var isNothingSelected: Boolean = false
    /**
     * Selecting one gender resets the other card's stroke and checked state, so only one card ever
     * looks selected. It also records that a choice was made.
     */
    private fun setGenderFemale() {
        isMale = false
        binding.cardFemale.setStrokeColor(ContextCompat.getColor(this,R.color.primaryColor))
        binding.cardFemale.strokeWidth = 5
        binding.cardMale.setStrokeColor(ContextCompat.getColor(this,R.color.white))
        binding.cardMale.strokeWidth = 1

        binding.buttonMale.isSelected = false
        binding.cardFemale.isChecked = true
        binding.cardMale.isChecked = false

        isNothingSelected = false
    }
    /**
     * Mirror of setGenderFemale. Keep both in step when changing stroke widths or colours.
     */
    private fun setGenderMale() {
        binding.cardMale.setStrokeColor(ContextCompat.getColor(this,R.color.primaryColor))
        binding.cardMale.strokeWidth = 5
        binding.cardFemale.setStrokeColor(ContextCompat.getColor(this,R.color.white))
        binding.cardFemale.strokeWidth = 1

        binding.buttonFemale.isSelected = false
        isMale = true
        binding.cardMale.isChecked = true
        binding.cardFemale.isChecked = false

        isNothingSelected = false
    }


    private fun setListeners() {
        binding.searchOptions.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView default.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // An empty query restores the full lists from mIds and mOptions. mIds must already be
            // set, or this throws.
            override fun onQueryTextChange(searchTxt: String): Boolean {
                if (searchTxt.isNotEmpty()) {
                    val filter = SearchFilter()
                    filter.filter(searchTxt)
                } else {
                    mSearchIds.clear()
                    mSearchIds.addAll(mIds!!)

                    mSearchOptions.clear()
                    mSearchOptions.addAll(mOptions)
                    mAdapter!!.notifyDataSetChanged()
                }
                return true
            }
        })
        // throttleFirst acts on only the first tap in each 2.5 second window, so a quick double
        // tap cannot start two registrations.
        RxView.clicks(binding.CardRegister)
            .throttleFirst(2500, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Validation and saving start only when a selection has been made. The button is
                // disabled and the spinner shown before the save call.
                if(!isNothingSelected()){
                    disableRegisterButton()
                    showRegistractionProgress()
                    validationAndSave(firebaseToken)
                }
            }
        binding.religionSpinner.setOnClickListener(this)

        binding.casteTextview.setOnClickListener(this)
        binding.countryLivingSpinner.setOnClickListener(this)
        binding.livingLocationMenu.setOnClickListener(this)
        binding.closeQuickregister.setOnClickListener(this)

    }

    private fun callMasters() {

        callMastersFromDB(
            HashMap(),
            "masters",
            mFunctionMasters
        )

    }

    private fun callMastersFromDB(
        parameter: Map<String, String>, masterGetOperation: String
        , functionUrl: String
    ) {


        // masterGetOperation is used as a key, its own value and the parentCode. Only page "1" is
        // requested.
        val request =
            HashMap<String, Any>()
        request["url"] = parameter
        request[masterGetOperation] =
            masterGetOperation
        request["pagenumber"] = "1"
        request["parentCode"] =
            masterGetOperation
        request["classfunctionname"] = functionUrl
        GetDatafromDBMasters(
            mContextWeakReference!!.get(), this
        ).execute(request)
    }

    private fun getAppcontroller() {
        if (mAppcontroller == null) {

            // The weak reference must hold the application object. If it has been cleared or was
            // never set, the !! on the next line throws.
            mAppcontroller = mContextWeakReference!!.get() as M4MApplication?
        }
        details = mAppcontroller!!.mastersDetails
    }

    private fun showProgress() {
        if (binding.progress != null) {
            binding.progress.visibility = View.VISIBLE
        }
    }

    private fun showRegistractionProgress() {
        if (binding.ProgressBarRegister != null) {
            binding.ProgressBarRegister.visibility = View.VISIBLE
        }
    }

    private fun hideRegistractionProgress() {
        if (binding.ProgressBarRegister != null) {
            binding.ProgressBarRegister.visibility = View.GONE
        }
    }

    private fun hideProgress() {
        if (binding.progress != null) {
            binding.progress.visibility = View.GONE
        }
    }


    private fun registerAnalyticClicks(eventname: String) {
        val mTracker = Tracker.instance()
        TrackerEvents.trackGenericEvent(mTracker, this, eventname)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.country_living_spinner -> {
                if (getMaster() != null) {
                    inputErrorClear(findViewById(R.id.country_spinnert_input))
                    // 3 = living country spinner, 5 = country option menu
                    mSelectedSpinner = 3
                    openOptionsView(
                        getMaster()!!.countries,
                        v as TextInputEditText,
                        5
                    )
                }
            }

            R.id.livingLocationMenu -> {
                if (getMaster() != null) {
                    // 4 = living location spinner, 3028 = location option menu
                    mSelectedSpinner = 4
                    openOptionsView(
                        getMaster()!!.locations,
                        v as TextInputEditText,
                        3028
                    )
                }
            }
            R.id.close_quickregister -> {
              finish()
            }
        }

    }


    /**
     * When data is null it returns early: the drawer is not opened and the current lists stay as
     * they are.
     */
    private fun openOptionsView(data: Map<String, String>?, v: TextInputEditText, menu: Int) {
        if (data == null)
            return
        // Resetting the query comes before the lists are cleared. SearchView reports a text change
        // on setQuery, so any empty-query restore runs against the old lists, which are then
        // refilled below.
        binding.searchOptions.setQuery("", false)
        binding.searchOptions.clearFocus()
        mSearchOptions.clear()
        mOptions.clear()
        mSearchIds.clear()
        mIds!!.clear()
        binding.drawerLayout.openDrawer(Gravity.RIGHT)
        // Keys and values come from the same map, so index i of mIds and mOptions (and of
        // mSearchIds and mSearchOptions) always belongs to one entry.
        mOptions.addAll(ArrayList(data.values))
        mSearchOptions.addAll(ArrayList(data.values))
        mIds!!.addAll(ArrayList(data.keys))
        mSearchIds.addAll(ArrayList(data.keys))
        val text: String
        if (menu != 5 && v.text != null) {
            isNothingSelected = false
            text = v.text.toString()
        } else {
            // country values are shown as "name-..."; only the part before the dash is matched
            isNothingSelected = false
            text = v.text.toString().split("-".toRegex()).toTypedArray()[0]
        }
        // Marks the option whose text matches the field's current value, so the drawer opens with
        // the existing choice checked.
        mAdapter!!.setChecked(text)
        mAdapter!!.notifyDataSetChanged()
    }


    /**
     * Drops the analytics reference once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mFirebaseAnalytics = null

    }

    fun enableRegisterButton() {
        if (binding.register != null) {
            binding.register.isEnabled = true
            binding.paraentView.isClickable = true

        }
    }

    /**
     * The parent view is also made unclickable while a registration runs. enableRegisterButton is
     * needed to allow another attempt.
     */
    fun disableRegisterButton() {
        if (binding.register != null) {
            binding.register.isEnabled = false
            binding.paraentView.isClickable = false
        }
    }

}
