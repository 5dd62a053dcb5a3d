/*
 * Shows the signed-in user's profile summary (id, name, date of birth and age, phone, email,
 * completeness ring, thumbnail) above a two-column grid that opens one editor screen per profile
 * section. On creation it asks the GetDatafromDB loader for the cached profile and requests
 * masters and statistics only when the application does not already hold them. Results come back
 * through the implemented callback interfaces, each routed by the function-name string sent with
 * its request, and are bound into the views. Masters and statistics requests are counted in
 * mRequestsToGetResponded so the inline progress bar hides only when all of them have answered. A
 * separate non-cancelable dialog covers profile reloads and status checks. After an editor or the
 * album returns, the profile is fetched from the network, and checkApproval then requests the
 * status, whose answer may redirect to verification, ID upload or registration.
 */
package com.renvofen.m4marry.views.Fragment.myProfile

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.renvofen.lens.Tracker
import com.renvofen.m4marry.Application.GetDatafromDB
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.Gson.myProfile.UserProfileResponse
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponsUserProfile
import com.renvofen.m4marry.Interface.MastersInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.LensTracker.TrackerEvents
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.View.CirclePercentageView
import com.renvofen.m4marry.base.BaseFragmentKt
import com.renvofen.m4marry.bundleEnums.BundleUserDataEnum
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.UtilsKt.PAGE
import com.renvofen.m4marry.util.UtilsKt.Verification
import com.renvofen.m4marry.views.Fragment.MyAccountsHome
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueEmailVerification
import com.renvofen.m4marry.views.Fragment.register.RegistrationActivity
import com.renvofen.m4marry.views.LandingActivity
import com.renvofen.m4marry.views.MyAccountsActivity
import com.renvofen.m4marry.views.myAlbum.IdproofUploadActivity
import com.renvofen.m4marry.views.myAlbum.MyAlbumActivity
import com.renvofen.m4marry.views.myProfile.AboutMeEdit
import com.renvofen.m4marry.views.myProfile.AboutPreferredPartnerEdit
import com.renvofen.m4marry.views.myProfile.ContactDetailsEdit
import com.renvofen.m4marry.views.myProfile.EducationDetailsEdit
import com.renvofen.m4marry.views.myProfile.HobbiesInterestEdit
import com.renvofen.m4marry.views.myProfile.LifeStyleEdit
import com.renvofen.m4marry.views.myProfile.LocationEdit
import com.renvofen.m4marry.views.myProfile.MyAddressEdit
import com.renvofen.m4marry.views.myProfile.MyFamilyEdit
import com.renvofen.m4marry.views.myProfile.PersonalDetailsEdit
import com.renvofen.m4marry.views.myProfile.ReferencesEdit
import com.renvofen.m4marry.views.myProfile.ReligiousDetailsEdit
import com.squareup.picasso.Picasso

import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * This fragment is passed, through activityWeakReference, as the callback target of every loader
 * and application-controller request. Each response carries back the function-name string given
 * with its request, and the callbacks compare against the tag fields below to decide what to do.
 */
class MyProfileEdit : BaseFragmentKt(), AsyncResponseInterface, JsonResponsUserProfile, StatisticsInterface,
    MastersInterface {

    private var mContainer: View? = null
    private var mProgress: ProgressBar? = null
    private var mProfileIdTxt: TextView? = null
    private var mPercentView: CirclePercentageView? = null
    private var mPercentTxt: TextView? = null
    private var mProfileImage: ImageView? = null
    private var mGallaryImage: ImageView? = null
    private var mGallaryBtn: View? = null
    private var mNameTxt: TextView? = null
    private var mDobTxt: TextView? = null
    private var mPhoneTxt: TextView? = null
    private var mEmailTxt: TextView? = null
    private var mPagesList: RecyclerView? = null
    /**
     * Count of outstanding masters and statistics requests. It is raised just before each such
     * request and lowered in the matching success or error callback. dismissProgress hides the bar
     * only once the count has fallen to zero or below.
     */
    private var mRequestsToGetResponded = 0
    /**
     * Created once by showNoncancelableDialog and reused for every later profile reload and status
     * request.
     */
    private var progDialog: ProgressDialog? = null
    /**
     * Tag sent with masters requests; getJson compares against it, ignoring case, to choose the
     * masters fetch and count the request.
     */
    private val functionMasters = "loadMasters"

    /**
     * Tag sent with the statistics request; statisticsuccess and statisticserror compare against
     * it before changing the request count.
     */
    private val STATITICS = "STATITICS"
    /**
     * Handed to every loader and controller call as the callback target. It is set in onCreateView
     * before any request is made.
     */
    private var activityWeakReference: WeakReference<MyProfileEdit>? = null
    /**
     * Holds the Application rather than the activity; getAppcontroller casts it to M4MApplication.
     */
    private var contextWeakReference: WeakReference<Context>? = null
    private var appcontroller: M4MApplication? = null

    /**
     * Request code for the album screen; onActivityResult refetches the profile when that screen
     * returns.
     */
    private val RESULT_UPLOAD_SUCCESS = 3

    /**
     * Tag for the cached profile load; dataFromDB parses output only for this tag.
     */
    var functionToload = "loadProfileDetails"
    /**
     * Tag for the network profile reload; only responses carrying it make dataFromApi run
     * checkApproval.
     */
    var functionToReload = "reloadProfileDetails"
    private var userData: UserProfileResponse? = null
    private val functionToLoadMyAccount = "loadmyaccount"
    /**
     * Account id passed to getUserAccountDetails and appended to the cache code, giving
     * "myprofileme".
     */
    private val id = "me"
    /**
     * SECTION_ID argument. When it is set, bindData opens that section's editor once, and
     * onActivityResult finishes the host activity when the editor returns.
     */
    private var mSection: String? = null

    /**
     * Set the first time bindData opens the requested section. Later binds, after DB or API loads,
     * therefore do not open the editor again.
     */
    private var isResult = false

    /**
     * Reads the shared MyAccountsHome.isProfileApproved string. A null value gives false. Only
     * "yes" or "true", in any case, count as approved: "TRUE" gives true, "no" gives false.
     */
    fun isApproved(): Boolean {
        return MyAccountsHome.isProfileApproved != null && (MyAccountsHome.isProfileApproved!!.equals(
            "yes",
            ignoreCase = true
        ) || MyAccountsHome.isProfileApproved!!.equals("true", ignoreCase = true))
    }

    /**
     * Order matters here. The weak references must exist before getAppcontroller dereferences
     * contextWeakReference. initUi must run before calldata, because callStatitics calls
     * showProgress at once and needs mProgress. mSection must be read before any bindData can run.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.edit_my_profile_new, container, false)
        contextWeakReference = WeakReference(requireActivity().application)
        activityWeakReference = WeakReference(this@MyProfileEdit)
        getAppcontroller()
        initUi(view)
        if (this.arguments != null) {
            // The argument is read as a nullable String, so a missing key leaves mSection null.
            mSection = this.requireArguments().get("SECTION_ID") as String?
        }

        // apply is inline, so the checks run with the host activity as receiver. The cast requires
        // the host to be MyAccountsActivity.
        activity?.apply {
            if (!requireActivity().isFinishing) {
                if (isApproved()) {
                    (this as MyAccountsActivity).showProfilePreview()
                } else {
                    (this as MyAccountsActivity).hideProfilePreview()
                }
            }
        }

        calldata()
        setListeners()
        return view
    }

    /**
     * Caches the application controller on first use; it relies on contextWeakReference already
     * being set.
     */
    private fun getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = contextWeakReference!!.get() as M4MApplication?
        }
    }

    private fun initUi(view: View) {
        mContainer = view.findViewById(R.id.main_container)
        mProgress = view.findViewById(R.id.progress)
        // Multiplies the spinner drawable's colors with red, tinting the indeterminate animation.
        mProgress!!.indeterminateDrawable.setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY)
        mProfileIdTxt = view.findViewById(R.id.profile_id)
        mProfileImage = view.findViewById(R.id.profile_image)
        mGallaryImage = view.findViewById(R.id.gallary_img)
        mGallaryBtn = view.findViewById(R.id.gallery_btn)
        mPercentView = view.findViewById(R.id.profile_completeness)
        mPercentTxt = view.findViewById(R.id.percent_txt)
        mNameTxt = view.findViewById(R.id.profile_name)
        mDobTxt = view.findViewById(R.id.dob)
        mEmailTxt = view.findViewById(R.id.email)
        mPhoneTxt = view.findViewById(R.id.phone)
        mPagesList = view.findViewById(R.id.edit_pages_list)
        // Two-column grid. The list stays disabled until bindData has profile data, and nested
        // scrolling is off so the grid does not scroll separately inside its parent.
        mPagesList!!.layoutManager = GridLayoutManager(context, 2)
        mPagesList!!.isEnabled = false
        mPagesList!!.isNestedScrollingEnabled = false
        mPagesList!!.adapter = PageListAdapter()
    }

    /**
     * Acts only when the bar is not yet visible, so repeated calls from several requests do not
     * repeat the work. The container is disabled and the bar is brought to the front while
     * loading.
     */
    private fun showProgress() {
        val progress = mProgress!!
        if (progress.visibility != View.VISIBLE) {
            mContainer!!.isEnabled = false
            progress.visibility = View.VISIBLE
            progress.bringToFront()
        }
    }

    /**
     * Hides the bar only when it is visible and no counted request is left. Example: masters and
     * statistics both start, so the count is 2; the first reply makes it 1 and the bar stays; the
     * second makes it 0 and the bar hides. Resetting to 0 keeps a count that went negative from
     * affecting later requests.
     */
    private fun dismissProgress() {
        val progress = mProgress!!
        if ((progress.visibility == View.VISIBLE) && (mRequestsToGetResponded <= 0)) {
            mRequestsToGetResponded = 0
            mContainer!!.isEnabled = true
            progress.visibility = View.GONE
        }
    }

    private fun setListeners() {
        mGallaryBtn!!.setOnClickListener { viewImagesActivity() }
    }

    /**
     * Runs only while attached and the host is not finishing. The request count is cleared because
     * any pending bar state is superseded by the refetch. A screen opened for a single section
     * finishes its host as soon as the editor returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activity?.apply {
            if (!requireActivity().isFinishing) {
                mRequestsToGetResponded = 0
                if (mSection != null) {
                    requireActivity().finish()
                }

                // Album return: refetch only when online. callfetchjsonDetails would otherwise
                // show the offline toast.
                if (requestCode == RESULT_UPLOAD_SUCCESS) {
                    if (appcontroller!!.CheckNetWorkConnection()) {
                        callfetchjsonDetails()
                    }
                }

                // Section-editor return: the profile is refetched whatever the result code, and
                // both branches make the same call.
                if (requestCode == 1) {
                    if (resultCode == Activity.RESULT_OK) {
                        callfetchjsonDetails()
                    } else {
                        callfetchjsonDetails()
                    }
                }

            }
        }

    }


    /**
     * Masters are requested only when the application has none cached. Cached statistics are bound
     * at once; otherwise they are fetched from the network. The profile itself always goes through
     * the DB loader.
     */
    private fun calldata() {
        if (id.isNotEmpty()) {

            val url = HashMap<String, String>()
            url["access_token"] = appcontroller!!.accessToken
            if (appcontroller!!.mastersDetails == null) {
                callMasters()
            }
            if (M4MApplication.statisticsGson != null && M4MApplication.statisticsGson?.statistics != null) {
                bindAccountData()
            } else callStatitics()


            // Example request: code "myprofileme", page 1, parent "myprofile", tag
            // "loadProfileDetails". dataFromDB parses the result for this tag.
            callGetDataFromDB(url, "myprofile" + id, 1, "myprofile", functionToload)
        }
    }


    /**
     * Masters need no access token here, so an empty url map is sent under code "masters".
     */
    private fun callMasters() {
        val url = HashMap<String, String>()
        callGetDataFromDB(url, "masters", 1, "masters", functionMasters)
    }

    /**
     * Nothing is shown or counted when offline. Otherwise the counter is raised before the
     * request, so the decrement in statisticsuccess or statisticserror balances it.
     */
    private fun callStatitics() {
        if (appcontroller!!.CheckNetWorkConnection()) {
            // progress
            showProgress()
            mRequestsToGetResponded++

            val url = HashMap<String, String>()
            url["access_token"] = appcontroller!!.accessToken
            appcontroller!!.getStatistics(
                url,
                "statistics",
                "1",
                true,
                "statistics",
                STATITICS,
                "delete",
                activityWeakReference!!.get()
            )
        }
    }


    /**
     * Packs the request into the map keys that GetDatafromDB reads: "url", "code",
     * "classfunctionname", "pagenumber" (as a string) and "parentCode". It then runs the loader
     * with the application context and this fragment as callback.
     */
    fun callGetDataFromDB(
        url: Map<String, String>, code: String, pagenumber: Int,
        parentCode: String, functionname: String
    ) {
        val data = HashMap<String, Any>()
        data["url"] = url
        data["code"] = code
        data["classfunctionname"] = functionname
        data["pagenumber"] = pagenumber.toString()
        data["parentCode"] = parentCode
        GetDatafromDB(contextWeakReference!!.get(), activityWeakReference!!.get()).execute(data)
    }


    /**
     * Filled from the profile in bindData and sent to the album. It stays "" until the first bind.
     */
    private var mGender: String? = ""
    /**
     * Set by checkApproval when a pending number has country code "91". ToVerification uses it to
     * choose between clearing the task and adding the "fromEdit" extra.
     */
    private var indianNum = false
    /**
     * Opens the album with the gender and an empty image status. Request code 3 makes
     * onActivityResult refetch the profile afterwards.
     */
    private fun viewImagesActivity() {
        val intent = Intent(activity, MyAlbumActivity::class.java)
        val bundle = Bundle()
        bundle.putString("profile_gender", mGender)
        bundle.putString("profile_imageStatus", "")
        intent.putExtras(bundle)
        startActivityForResult(intent, RESULT_UPLOAD_SUCCESS)
    }

    /**
     * Sends a generic analytics event with this fragment as the source.
     */
    private fun registerAnalyticClicks(eventname: String) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this as Any, eventname)
    }

    /**
     * When offline, only a toast is shown, with no dialog and no request. Otherwise the blocking
     * dialog stays up until dataFromApi or ErrorResponseVolley dismisses it. The functionToReload
     * tag is what later triggers checkApproval.
     */
    fun callfetchjsonDetails() {
        if (!appcontroller!!.CheckNetWorkConnection()) {
            Toast.makeText(
                context,
                this.resources.getString(R.string.no_internet_connection),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        registerAnalyticClicks("Edited Profile")
        showNoncancelableDialog()
        val url = HashMap<String, String>()
        url["access_token"] = appcontroller!!.accessToken
        if (this@MyProfileEdit.id.isNotEmpty()) {
            appcontroller!!.getUserAccountDetails(
                id,
                url,
                "myprofile" + id,
                "1",
                true,
                "myprofile",
                this@MyProfileEdit.functionToReload,
                "delete",
                activityWeakReference!!.get()
            )
        }
    }

    /**
     * Uses the same offline guard as callfetchjsonDetails. The reply, tagged functionStatus,
     * reaches statisticsuccess, which dismisses the dialog and hands the result to
     * NavigationHandler.
     */
    private fun callStatus() {
        if (!appcontroller!!.CheckNetWorkConnection()) {
            Toast.makeText(
                context,
                this.resources.getString(R.string.no_internet_connection),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        showNoncancelableDialog()
        val url = HashMap<String, String>()
        url["access_token"] = appcontroller!!.accessToken
        appcontroller!!.getStatus(
            url,
            "status", "1", true, "status", functionStatus, "retain",
            activityWeakReference!!.get()
        )
    }

    /**
     * Declared after its first use in source, but property initializers run at construction,
     * before any method can be called.
     */
    private val functionStatus = "loadStatus"

    /**
     * The dialog is created lazily and shown only when it is not already showing and the host is
     * not finishing. It is non-cancelable, so it stays until a callback dismisses it.
     */
    fun showNoncancelableDialog() {
        if (progDialog == null) {
            progDialog = ProgressDialog(activity)
            progDialog!!.setMessage(this.resources.getString(R.string.loading))
        }
        activity?.apply {
            if (!progDialog!!.isShowing) {
                if (!requireActivity().isFinishing) {
                    progDialog!!.setCancelable(false)
                    progDialog!!.show()
                }
            }
        }
    }

    /**
     * Does nothing when the dialog was never created, when the fragment is detached or when the
     * host is finishing.
     */
    fun dismissDialog() {
        if (progDialog != null) {
            activity?.apply {
                if (progDialog!!.isShowing) {
                    if (!requireActivity().isFinishing) {
                        progDialog!!.dismiss()
                    }
                }
            }

        }
    }

    /**
     * Pauses Glide requests for the host activity and its child fragments while the screen is
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        Glide.with(requireActivity()).pauseRequestsRecursive()
    }

    /**
     * Called for both the cached and the network profile, so it can run more than once per screen.
     */
    private fun bindData() {

        // Any exception while binding is caught and logged. Views after the failing step keep
        // their previous contents.
        try {
            activity?.apply {
                // apply is inline, so this return leaves bindData. It does so only when the host
                // is finishing and the fragment is also not added.
                if (requireActivity().isFinishing && !isAdded) return
            }

            // The section grid is enabled only now, once profile data exists for the editors.
            mPagesList!!.isEnabled = true
            val profileDetails = userData!!.profileDetails
            val profileId = userData!!.profileId
            // The email prompt appears at most once per process through the static
            // M4MApplication.isEmailShowed flag. Example: emailVerified "no" with the flag false
            // sets the flag and shows the sheet; any other value leaves the flag unchanged.
            if (profileDetails!!.emailVerified != null && profileDetails.emailVerified!!.isNotEmpty() && !M4MApplication.isEmailShowed) {
                if (profileDetails.emailVerified == "no") {
                    M4MApplication.isEmailShowed = true
                    val map = HashMap<String, String>()
                    map["emailVerification"] =
                        resources.getString(R.string.email_verification_alert)
                    map["textTitle"] = resources.getString(R.string.email_verification)
                    map["actionName"] = resources.getString(R.string.send_verification_email)
                    map["lottieFileName"] = "veriify_file_2.json"
                    BottomDialogueEmailVerification.newInstance(
                        map,
                        1,
                        profileDetails.motherTongue,
                        R.drawable.ic_resend_mail
                    ).show(requireActivity().supportFragmentManager, "")
                }
            }
            setValue(profileId, mProfileIdTxt)
            // The preview is first toggled by profileStatus "active", but the isApproved check
            // further down runs later and sets the final state.
            if (profileDetails.profileStatus != null && profileDetails.profileStatus!!.equals("active", ignoreCase = true)) {
                (activity as MyAccountsActivity).showProfilePreview()
            } else {
                (activity as MyAccountsActivity).hideProfilePreview()
            }

            // A numeric string such as "75" gives 75, and null or "" gives 0. A non-numeric value
            // throws, which the outer catch logs, leaving the views below unchanged.
            val completeness = profileDetails.profileCompleteness
            val percent = if (!completeness.isNullOrEmpty()) completeness.toInt() else 0
            val age = profileDetails.age
            val dob = if (profileDetails.dateOfBirthFormated != null) profileDetails.dateOfBirthFormated else ""
            // primaryMobile "1" picks mobile1 and "2" picks mobile2. Anything else, including the
            // "mobile1" or "mobile2" values that checkApproval accepts, leaves phone empty.
            var phone = ""
            val primaryNumber = profileDetails.primaryMobile
            if (primaryNumber != null) {
                if (primaryNumber.equals("1", ignoreCase = true)) {
                    phone = profileDetails.mobile1
                } else if (primaryNumber.equals("2", ignoreCase = true)) {
                    phone = profileDetails.mobile2
                }
            }
            val profileImg = profileDetails.profileMainThumbImage
            mGender = profileDetails.gender

            if (isApproved()) {
                (activity as MyAccountsActivity).showProfilePreview()
            } else {
                (activity as MyAccountsActivity).hideProfilePreview()
            }

            var email = ""
            var name = ""
            // Name and email come from the cached statistics contact, not from the profile. They
            // are empty until statistics are available.
            val contact = M4MApplication.statisticsGson?.statistics?.contact
            if (contact != null) {
                name = contact.name
                email = contact.email
            } else {
                name = ""
                email = ""
            }


            mPercentView!!.setPercent(percent)
            // The raw completeness string is used. For "75" the text is a pink "75% " followed by
            // the localized completed label.
            val html = "<font color='#ED2062'>$completeness% </font> " + resources.getString(R.string.profile_completed)
            setValue(html, mPercentTxt)
            setValue(name, mNameTxt)
            setValue(email, mEmailTxt)
            setValue(phone, mPhoneTxt)
            // Example: dob D and age "28" give "D | 28 yrs", with the age in orange. Without an
            // age only the date is shown.
            if (!age.isNullOrEmpty()) {
                setValue(
                    "$dob | <font color='#FF7347'>$age</font> ${resources.getString(R.string.yrs_text)}",
                    mDobTxt
                )
            } else {
                setValue(dob, mDobTxt)
            }

            // Without a gender the placeholder id stays -1. "m" in any case selects the male
            // default, and any other value selects the female one.
            var defImgId = -1
            if (mGender != null) {
                defImgId = if (mGender.equals("m", ignoreCase = true)) {
                    R.drawable.defaultmale
                } else {
                    R.drawable.defaultfemale
                }
            }
            // Images load only while the fragment is added. Each view has its own fallback, so an
            // exception while loading into one does not stop the other.
            if (isAdded) {
                try {
                    Picasso.get().load(profileImg).placeholder(defImgId).error(defImgId).into(
                        mProfileImage
                    )
                } catch (e: Exception) {
                    Picasso.get().load(defImgId).into(
                        mProfileImage
                    )
                }

                try {
                    Picasso.get().load(profileImg).placeholder(defImgId).error(defImgId).into(
                        mGallaryImage
                    )

                } catch (e: Exception) {
                    Picasso.get().load(defImgId).into(
                        mGallaryImage
                    )
                }

                // An empty section string is ignored. For a non-empty one, the editor opens only
                // on the first successful bind.
                if (mSection != null) {
                    if (mSection!!.isNotEmpty() && !isResult) {
                        isResult = true
                        val position = getPageId(mSection!!)
                        openPage(position)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to bind profile data", e)
        }

    }

    /**
     * Only String values are applied; null and other types leave the view unchanged. The text is
     * parsed as HTML with a trailing space added, so the view must not be null when a string is
     * passed.
     */
    private fun setValue(value: Any?, view: TextView?) {
        if (value != null && value is String) {
            view!!.text = Html.fromHtml("$value ")
        }
    }


    /**
     * Maps section keys to grid positions. Example: "education" gives 3. "aboutMe" and any unknown
     * key give 0, which opens AboutMeEdit.
     */
    private fun getPageId(section: String): Int {
        var position = 0
        when (section) {
            "personal" -> position = 1
            "religious" -> position = 2
            "education" -> position = 3
            "lifeStyle" -> position = 4
            "location" -> position = 5
            "myFamily" -> position = 6
            "hobbies" -> position = 7
            "preferredPartner" -> position = 8
            "contactDetails" -> position = 9
            "myAddres" -> position = 10
            "references" -> position = 11
            "aboutMe" -> position = 0
        }
        return position
    }

    /**
     * Positions 0 to 11 each open one editor, and any other position leaves the intent null so
     * nothing starts. The current profile is placed in BundleUserDataEnum first, and request code
     * 1 makes onActivityResult refetch afterwards.
     */
    private fun openPage(position: Int) {
        if (position >= 0) {
            var intent: Intent? = null
            when (position) {
                0 -> intent = Intent(activity, AboutMeEdit::class.java)
                1 -> intent = Intent(activity, PersonalDetailsEdit::class.java)
                2 -> intent = Intent(activity, ReligiousDetailsEdit::class.java)
                3 -> intent = Intent(activity, EducationDetailsEdit::class.java)
                4 -> intent = Intent(activity, LifeStyleEdit::class.java)
                5 -> intent = Intent(activity, LocationEdit::class.java)
                6 -> intent = Intent(activity, MyFamilyEdit::class.java)
                7 -> intent = Intent(activity, HobbiesInterestEdit::class.java)
                8 -> intent = Intent(activity, AboutPreferredPartnerEdit::class.java)
                9 -> intent = Intent(activity, ContactDetailsEdit::class.java)
                10 -> intent = Intent(activity, MyAddressEdit::class.java)
                11 -> intent = Intent(activity, ReferencesEdit::class.java)
            }
            if (intent != null) {
                BundleUserDataEnum.setData(userData)
                startActivityForResult(intent, 1)
            }
        }
    }

    /**
     * Only output for the cached-profile tag is parsed and bound; output for other tags, such as
     * masters, is ignored here.
     */
    override fun dataFromDB(output: String, functionname: String) {
        if (functionname.equals(functionToload, ignoreCase = true)) {
            userData = Gson().fromJson(output, UserProfileResponse::class.java)
            bindData()
        }
    }

    /**
     * Row i shows icon i and name i, and tapping it calls openPage(i). The order of both resource
     * arrays must therefore match the editor order in openPage, and the icon array needs at least
     * as many entries as the name array.
     */
    private inner class PageListAdapter : RecyclerView.Adapter<PageListAdapter.ViewHolder>() {
        private val mPageIcons: TypedArray = this@MyProfileEdit.resources.obtainTypedArray(R.array.profile_pages_icons)
        private val mPageNames: Array<String> = this@MyProfileEdit.resources.getStringArray(R.array.profile_pages_txt)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(this@MyProfileEdit.context).inflate(R.layout.registration_items, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A missing icon entry yields -1 from getResourceId.
            holder.registrationImg.setImageResource(mPageIcons.getResourceId(position, -1))
            holder.registrationtxt.text = mPageNames[position]
            holder.itemView.setOnClickListener { openPage(position) }
        }

        override fun getItemCount(): Int {
            return mPageNames.size
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var registrationImg: ImageView = view.findViewById(R.id.registration_img)
            var completedImg: ImageView = view.findViewById(R.id.completed_img)
            var registrationtxt: TextView = view.findViewById(R.id.registration_txt)
        }
    }

    /**
     * Fills only name and email from cached statistics and does nothing when no contact is cached.
     */
    private fun bindAccountData() {
        val contact = M4MApplication.statisticsGson?.statistics?.contact
        contact?.let {
            setValue(it.name, mNameTxt)
            setValue(it.email, mEmailTxt)
        }
    }

    /**
     * The offline return happens only while the fragment is attached; with no activity the request
     * goes ahead. Only the masters branch shows the bar and raises the counter. Every other tag
     * fetches the account for id without counting it.
     */
    override fun getJson(
        url: HashMap<String, String>?, code: String, pagenumber: String, saveToDB: Boolean,
        parentcode: String, classfunctioname: String, retainorDelete: String
    ) {
        if (!appcontroller!!.CheckNetWorkConnection() && activity != null) {
            Toast.makeText(
                activity,
                this@MyProfileEdit.resources.getString(R.string.no_internet_connection),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        if (classfunctioname.equals(functionMasters, ignoreCase = true)) {
            showProgress()
            mRequestsToGetResponded++
            appcontroller!!.fetchjsonMasters(
                url as MutableMap<String, String>,
                code, pagenumber, saveToDB, parentcode,
                classfunctioname, retainorDelete, activityWeakReference!!.get()
            )
        } else {
            if (id.isNotEmpty()) {
                appcontroller!!.getUserAccountDetails(
                    id, url as MutableMap<String, String>,
                    code, pagenumber, saveToDB, parentcode,
                    classfunctioname, retainorDelete, activityWeakReference!!.get()
                )
            }
        }
    }

    /**
     * Handles both the initial and the reload responses. Only the reload tag leads to
     * checkApproval, so the status check and any redirect follow a user's edit, not the first
     * load.
     */
    override fun dataFromApi(output: UserProfileResponse, classfunctionname: String) {

        dismissDialog()
        userData = output
        bindData()
        if (classfunctionname == functionToReload) {
            checkApproval(output)
        }
    }


    /**
     * Only the blocking dialog is closed. The views keep whatever profile data was bound before.
     */
    override fun ErrorResponseVolley(error: PostCallback?, functionname: String) {
        dismissDialog()

    }

    /**
     * Exactly one status request follows whenever profileDetails is present. The early returns
     * fire only for a pending number with country code "91". Example: contact type "1", primary
     * "2", mobile2 status "Pending", code "91" sets indianNum and calls callStatus. A null
     * profileDetails requests nothing.
     */
    private fun checkApproval(output: UserProfileResponse) {
        val profileDetails = output.profileDetails
        if (profileDetails != null) {
            // Reset on every check so a result from an earlier reload cannot carry over.
            indianNum = false
            if (profileDetails.preferredContactType != null) {
                if (profileDetails.preferredContactType!!.equals("1", ignoreCase = true)) {
                    if (profileDetails.primaryMobile != null) {
                        val primaryMobile = profileDetails.primaryMobile
                        when {
                            primaryMobile.equals("mobile1", ignoreCase = true) || primaryMobile.equals("1", ignoreCase = true) -> {
                                if (profileDetails.mobile1ApprovalStatus != null) {
                                    val moble1Status = profileDetails.mobile1ApprovalStatus
                                    val countrycodemobile1 = profileDetails.mobile1CountryCode
                                    if (moble1Status.equals("pending", ignoreCase = true) && countrycodemobile1 != null && countrycodemobile1.equals(
                                            "91",
                                            ignoreCase = true
                                        )
                                    ) {
                                        appcontroller!!.shownOnce = false
                                        indianNum = true
                                        callStatus()
                                        return
                                    }
                                }
                            }

                            primaryMobile.equals("mobile2", ignoreCase = true) || primaryMobile.equals("2", ignoreCase = true) -> {
                                if (profileDetails.mobile2ApprovalStatus != null) {
                                    val moble1Status = profileDetails.mobile2ApprovalStatus
                                    val countrycodemobile2 = profileDetails.mobile2CountryCode
                                    if (moble1Status.equals("pending", ignoreCase = true) && countrycodemobile2 != null && countrycodemobile2.equals(
                                            "91",
                                            ignoreCase = true
                                        )
                                    ) {
                                        appcontroller!!.shownOnce = false
                                        indianNum = true
                                        callStatus()
                                        return
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Any non-null contact type other than "1" is checked against the landline.
                    // Unlike the mobile paths, this path leaves shownOnce unchanged.
                    if (profileDetails.landlineApprovalStatus != null) {
                        val landlineStatus = profileDetails.landlineApprovalStatus
                        val landlineCountrycode = profileDetails.landlineCountryCode
                        if (landlineStatus.equals("pending", ignoreCase = true) && landlineCountrycode != null && landlineCountrycode.equals(
                                "91",
                                ignoreCase = true
                            )
                        ) {
                            indianNum = true
                            callStatus()
                            return
                        }
                    }
                }
            }
            // Reached when no pending "91" number was found, or when the contact type is null;
            // indianNum is then false.
            callStatus()
        }
    }

    /**
     * The dialog is dismissed even when detached, but routing happens only while an activity is
     * attached. The status tag leads to navigation; the statistics tag balances the counter,
     * caches the statistics globally and binds name and email.
     */
    override fun statisticsuccess(output: StatisticsGson, functionname: String) {
        dismissDialog()
        activity?.apply {
            if (functionname.equals(functionStatus, ignoreCase = true)) {
                NavigationHandler(output)
            } else {
                if (functionname.equals(STATITICS, ignoreCase = true)) {
                    mRequestsToGetResponded--
                    dismissProgress()
                    M4MApplication.statisticsGson = output
                    bindAccountData()
                }
            }
        }
    }

    private fun NavigationHandler(statisticsGson: StatisticsGson) {

        // Verification.userStatus decides the target page; any other page keeps the user on this
        // screen.
        when (Verification.userStatus(statisticsGson)) {
            PAGE.MOBILE_VERIFICATION -> ToVerification(statisticsGson)
            PAGE.ID_UPLOAD -> toIdUpload()
            PAGE.INCOMPLETE_REGISTRATION -> ToRegistration()
            else -> {}
        }
    }

    /**
     * Starts ID upload as a new task, clearing the existing one, and finishes the host.
     */
    private fun toIdUpload() {
        val intent = Intent(activity, IdproofUploadActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Starts registration marked approved and incomplete, clearing the task, and finishes the
     * host.
     */
    private fun ToRegistration() {
        val bundle = Bundle()
        bundle.putBoolean("isApproved", true)
        bundle.putBoolean(Constants.isComplete, false)
        val intent = Intent(activity, RegistrationActivity::class.java)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * With indianNum the landing screen replaces the task and the host finishes. Otherwise the
     * "fromEdit" extra is added and this screen stays in the back stack. The statistics are cached
     * globally before the start.
     */
    private fun ToVerification(statisticsGson: StatisticsGson) {
        val intent = Intent(activity, LandingActivity::class.java)
        intent.putExtra(Constants.from, Constants.edit)
        val bundle = Bundle()
        if (indianNum) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        } else bundle.putString("fromEdit", "fromEdit")
        M4MApplication.statisticsGson = statisticsGson
        intent.putExtras(bundle)
        startActivity(intent)
        activity?.apply {
            if (indianNum && !requireActivity().isFinishing) {
                requireActivity().finish()
            }
        }

    }

    /**
     * Only a statistics error lowers the counter; a status error just closes the dialog.
     */
    override fun statisticserror(error: PostCallback?, functionname: String) {
        if (functionname.equals(STATITICS, ignoreCase = true)) {
            mRequestsToGetResponded--
            dismissProgress()
        }
        dismissDialog()
    }

    /**
     * The masters response itself is not used here; this only balances the counter raised in
     * getJson.
     */
    override fun mastersCallback(weatherResponse: MastersResponse, classfunctionname: String) {
        mRequestsToGetResponded--
        dismissProgress()
    }

    /**
     * Balances the counter and closes the dialog in case it is showing.
     */
    override fun mastersError(error: PostCallback?, functionname: String) {
        mRequestsToGetResponded--
        dismissProgress()
        dismissDialog()
    }

    companion object {
        /**
         * Log tag used when bindData catches an exception.
         */
        const val TAG = "profileedit"
    }

}
