/*
 * Shows a logout confirmation bottom sheet with a radio button that switches between logging out
 * this device and logging out all devices, above a horizontal list of matched profiles still to
 * view. The profile list has two sources that both end in setAdapter: a local-store read through
 * GetDatafromDB, whose result comes back in dataFromDB, and the view model's matchWatchProfiles
 * live data. The action button posts the logout through the view model and reports the result to
 * the ExitListener. appcontroller is set in onCreateView before the store read uses its token, and
 * viewModel is set in onViewCreated before anything observes it.
 */
package com.renvofen.m4marry.views.bottomSheet

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.LineBackgroundSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.renvofen.m4marry.Application.GetDatafromDB
import com.renvofen.m4marry.Gson.MatchesGson
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.databinding.ConfirmBottomsheetBinding
import com.renvofen.m4marry.models.matchwatches.MatchWatch
import com.renvofen.m4marry.retrofit.data.ApiHelper
import com.renvofen.m4marry.retrofit.data.Status
import com.renvofen.m4marry.retrofit.data.ViewModelFactory
import com.renvofen.m4marry.retrofit.kotlin.RemoteClient
import com.renvofen.m4marry.viewmodel.LogoutSheetViewModel
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity
import com.zenvarix.user.onlineOp.customlistener.OnSingleClickListener

class LogoutBottomSheet() : BaseBottomFragment(), AsyncResponseInterface, JsonResponseInterface {
    private var head: String? = null
    private var message: String? = null
    private var listener: ExitListener? = null
    private lateinit var binding: ConfirmBottomsheetBinding
    private lateinit var viewModel: LogoutSheetViewModel
    var appcontroller: M4MApplication? = null

    /**
     * listener is only assigned here. A sheet built with the no-arg constructor keeps it null, so
     * postLogout's callbacks are skipped.
     */
    constructor(head: String?, message: String?, listener: ExitListener) : this() {
        this.listener = listener
        this.message = message
        this.head = head
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onCreateDialog builds the dialog, so that BottomSheetStyle
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ConfirmBottomsheetBinding.inflate(layoutInflater)
        // Must run before getMatchWatchTobeViewedData, which dereferences appcontroller with !! to
        // read the access token.
        appcontroller = requireActivity().applicationContext as M4MApplication
        getMatchWatchTobeViewedData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setViewmodel has to come first because getMatchWatchProfiles and the logout click both
        // use the lateinit viewModel.
        setViewmodel()
        getMatchWatchProfiles()
        checkBoxListener()
    }

    private fun checkBoxListener() {
        binding.actionButton.setOnClickListener(OnSingleClickListener({
                    postLogout()
                }, 2000))
        // The checked state picks the texts: checked shows the all-devices title and button label,
        // unchecked shows the single-device ones. postLogout and setButtontext read the same
        // state, so this button alone decides the logout mode.
        binding.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->

            val head: String =
                requireActivity().resources.getString(R.string.are_you_sure_want_to_logout)
            var alertMessagehead =
                requireActivity().resources.getString(R.string.are_you_sure_want_to_logout_all)
            if (isChecked == true) {
                binding.actionButtonText.text =
                    requireActivity().resources.getString(R.string.logout_from_all_devices)
                binding.tvTiltleText.text = alertMessagehead
            } else {
                binding.actionButtonText.text = requireActivity().resources.getString(R.string.logout)
                binding.tvTiltleText.text = head
            }
        }
    }

    private fun postLogout() {
        val sharedPreferences: SharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireContext())
        // A missing key falls back to the empty default, so deviceToken is never null.
        val deviceToken: String = sharedPreferences.getString("deviceToken", "").toString()
        val savedDatas = HashMap<String, String>()
        // The device token is only sent when logging out from all devices
        if (binding.radioButton.isChecked)
            savedDatas["deviceToken"] = deviceToken
        // Each click starts a new observation tied to the fragment's lifecycle. LOADING shows the
        // loader and the "logging out" label. SUCCESS and ERROR both hide the loader, restore the
        // mode label and reset isEmailShowed; they differ only in whether onExit or onCancel
        // receives the data.
        viewModel.logout(binding.radioButton.isChecked, savedDatas).observe(this, Observer {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        M4MApplication.isEmailShowed = false
                        binding.loader.visibility = View.GONE
                        binding.rightDrawableImage.visibility = View.VISIBLE
                        setButtontext()
                        listener?.onExit(resource.data)
                    }
                    Status.ERROR -> {
                        M4MApplication.isEmailShowed = false
                        binding.loader.visibility = View.GONE
                        binding.rightDrawableImage.visibility = View.VISIBLE
                        setButtontext()
                        listener?.onCancel(resource.data)

                    }
                    Status.LOADING -> {
                        binding.loader.visibility = View.VISIBLE
                        binding.rightDrawableImage.visibility = View.GONE
                        binding.actionButtonText.text =
                            requireActivity().resources.getString(R.string.logging_out)
                    }
                }
            }
        })
    }

    private fun setButtontext() {
        if (binding.radioButton.isChecked) {
            binding.actionButtonText.text =
                requireActivity().resources.getString(R.string.logout_from_all_devices)
        } else binding.actionButtonText.text =
            requireActivity().resources.getString(R.string.logout)
    }

    private fun setViewmodel() {
        // The factory gets an ApiHelper built from RemoteClient.get. When accessToken is null the
        // let block is skipped, and ApiHelper receives null instead of a client.
        viewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(ApiHelper(appcontroller?.accessToken?.let {
                RemoteClient.get(
                    appcontroller,
                    it
                )
            }))
        )[LogoutSheetViewModel::class.java]
    }

    private fun getMatchWatchProfiles() {
        // Only SUCCESS is handled. Loading and error states leave whatever list the local-store
        // read already showed.
        viewModel.matchWatchProfiles().observe(this, Observer {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        setAdapter(resource.data)
                    }
                    else -> {}
                }
            }
        })
    }

    private fun setAdapter(matchWatch: MatchWatch?) {
        try {
            // A null or empty matches map hides the list and shows the generic title. Otherwise
            // total picks the title: total 25 gives "You still have 25 profile(s) to view!", while
            // total 10 or less gives the generic text.
            if (matchWatch?.matches != null && (matchWatch.matches!!.size > 0)) {
                // A null total throws here, and the catch below turns that into the hidden-list
                // fallback.
                val total = matchWatch.total!!

                if (total > 10) {
                    binding.titleMain.text = "You still have $total profile(s) to view!"
                } else {
                    binding.titleMain.text = "You have many matched profile(s) waiting!"
                }

                val profileList = ArrayList<Map<String, String>>()
                // Only the values are kept, in the map's iteration order. The keys are dropped.
                for ((key, value) in matchWatch.matches!!.entries) {
                    profileList.add(value)
                }

                binding.profileList.visibility = View.VISIBLE
                // The adapter receives this fragment so that a tapped item can call
                // toProfileDetails.
                val adapter = MatchWatchAdapter(context, profileList, this)
                binding.profileList.apply {
                    layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter

                    // Resets the position to the first profile each time the list is rebuilt.
                    layoutManager!!.scrollToPosition(0)
                }


            } else {
                binding.profileList.visibility = View.GONE
                binding.titleMain.text = "You have many matched profile(s) waiting!"
            }
        } catch (e: Exception) {
            binding.profileList.visibility = View.GONE
            binding.titleMain.text = "You have many matched profile(s) waiting!"
        }
    }


    /**
     * Callback from GetDatafromDB. Gson returns null for a null output string, and setAdapter then
     * hides the list.
     */
    override fun dataFromDB(output: String?, functionname: String?) {

        val gson = Gson()
        val matchWatch = gson.fromJson(output, MatchWatch::class.java)
        setAdapter(matchWatch)
    }

    override fun getJson(
        url: HashMap<String, String>?,
        code: String?,
        pagenumber: String?,
        saveToDB: Boolean,
        parentcode: String?,
        classfunctioname: String?,
        retainorDelete: String?
    ) {
        // Every argument is ignored. The call only re-subscribes to the view model's profile data.
        getMatchWatchProfiles()
    }

    override fun dataFromApi(output: MatchesGson?, classfunctionname: String?) {
    }

    override fun ErrorResponseVolley(error: PostCallback?, functionname: String?) {
    }

    private fun getMatchWatchTobeViewedData() {

        // Request parameters for the first page of unvisited matches with matching stars. The
        // token comes from appcontroller, which must already be set.
        val url: Map<String, String> = mapOf(
            "offset" to "1",
            "hasMatchingStars" to "true",
            "filterVisited" to "yes",
            "access_token" to appcontroller!!.getAccessToken()
        )
        // "matchwatchfilterVisited", page 1 and parent "matchwatch" identify the request, and
        // "functionToload" comes back as the function name in the callback.
        callGetDataFromDB(url, "matchwatchfilterVisited", 1, "matchwatch", "functionToload")
    }

    fun callGetDataFromDB(
        url: Map<String, String>,
        code: String,
        pagenumber: Int,
        parentCode: String,
        functionname: String
    ) {
        // The arguments are packed into the single map that GetDatafromDB.execute takes, with the
        // page number stored as a string. This fragment is the callback object that later receives
        // dataFromDB.
        val savedDatas = HashMap<String, Any>()
        savedDatas["url"] = url
        savedDatas["code"] = code
        savedDatas["classfunctionname"] = functionname
        savedDatas["pagenumber"] = pagenumber.toString()
        savedDatas["parentCode"] = parentCode
        val getDatafromDB = GetDatafromDB(this.requireActivity().application, this)
        getDatafromDB.execute(savedDatas)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once shown, the sheet is forced to the expanded state so the profile list is not cut off
        // at the peek height. design_bottom_sheet is the Material container view that holds the
        // content.
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val bottomSheetBehavior =
                BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Used to do a text color and formatting various
     * @param textView - TextView that shows the joined text
     * @param word1 - To be joined with word2
     * @param word2 - Word to be colored
     * @param word3 - To be joined with word2
     */
    fun setTermsAndCondition(textView: TextView, word1: String, word2: String, word3: String) {

        val ss = SpannableStringBuilder()


        ss.append(word1.toString())
        ss.append(" $word2 ")
        ss.setSpan(ForegroundColorSpan(Color.BLUE), ss.length - word2.length - 1, ss.length, 0)
        ss.append(" $word3 ")
        textView.movementMethod = LinkMovementMethod.getInstance()

        textView.setText(ss, TextView.BufferType.SPANNABLE)
    }

    /**
     * onExit receives the data of a successful logout and onCancel the data of a failed one.
     * Either may be null.
     */
    interface ExitListener {
        fun onExit(data: PostCallback?)
        fun onCancel(data: PostCallback?)
    }

    fun toProfileDetails(profileList: ArrayList<Map<String, String>>, position: Int) {

        val intent = Intent(context, ProfileDetailActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing ProfileDetailActivity to the top rather than
        // stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val extras = Bundle()
        // The profile list travels through the application object rather than the intent, so the
        // extras carry only the position and a null parentcode.
        appcontroller!!.profileActivityData = profileList as ArrayList<MutableMap<String, String>>?
        extras.putInt("position", position)
        extras.putString("parentcode", null)
        intent.putExtras(extras)
        startActivity(intent)
    }
}
