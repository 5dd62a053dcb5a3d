/*
 * Hosts the profile detail fragment for a list of profile ids taken from the starting intent, and
 * returns favourite and block changes to the caller when the user backs out. The companion
 * builders write the id list and flags into an Intent. bindViews reads them back, copies the
 * search id and position into the view model, and clears the cached detail when open_from_list is
 * set. It then shows a one-time swipe hint and places the fragment, or finishes if the list is
 * empty. onBackPressed turns the shared view model's flags into the activity result.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window

import com.google.android.material.button.MaterialButton
import com.renvofen.m4marry.R
import app.databinding.ProfileDetailStructureBinding3

class ProfileDetailActivity : ProfileDetailBaseActivity<ProfileDetailStructureViewModel, ProfileDetailStructureBinding3>() {

    /**
     * Only profileIntent, listIntent, royalIntent and searchIntent set this extra, so a preview
     * launch never clears the detail cache.
     */
    private var openFromList: Boolean = false
    private var profilePreview: Boolean = false

    private var isRoyal: Boolean = false
    private var isShow: Boolean = false

    /**
     * Used as a set of ids: the stored value is always "true", and only the key's presence matters
     * to addProfileId.
     */
    private val seenProfileIds = HashMap<String, String>()

    /**
     * Stays 0 when the intent carries no profile_position, as with every single-profile builder.
     */
    private var profilePosition: Int = 0

    private val profileIdList = ArrayList<String>()

    override fun bindViews() {
        // Clearing first stops the ids from being added twice if bindViews runs again on the same
        // instance.
        profileIdList.clear()
        intent?.extras?.getStringArrayList("profile_id_list")?.let {
            profileIdList.addAll(it)
        }
        // searchId is only overwritten when the extra exists, so other launches leave the view
        // model's empty default.
        if (intent.hasExtra("id_search")) {
            intent.getStringExtra("id_search")?.let {
                viewModel.searchId = it
            }
        }
        if (intent.hasExtra("profile_position")) {
            profilePosition = intent.getIntExtra("profile_position", 0)
            viewModel.position = profilePosition
        }
        // The elvis fallback covers a null extras bundle, and the getBoolean default covers a
        // missing key.
        profilePreview =
            intent?.extras?.getBoolean("profile_preview", false) ?: false
        isRoyal = intent?.extras?.getBoolean("arg_royal", false) ?: false
        isShow = intent?.extras?.getBoolean("arg_show", false) ?: false

        openFromList =
            intent?.extras?.getBoolean("open_from_list", false) ?: false

        if (openFromList) {
            viewModel.deleteProfileDetailCache()
        }
        // For example, a listIntent launch with 3 ids at position 1, on first use, shows the swipe
        // hint and then starts the fragment with all 3 ids and position 1.
        if (profileIdList.isNotEmpty()) {
            // The hint only makes sense when there is more than one profile to swipe between, and
            // only while the stored first-time flag is still true.
            if (viewModel.isFirstTime && profileIdList.size > 1) {
                showSwipeDialog()
                viewModel.saveInstructionalUI()
            }
            replaceFragmentWithBackAction(
                ProfileDetailFragment.newInstance(
                    profileIdList,
                    profilePreview,
                    isRoyal,
                    isShow,
                    profilePosition
                ),
                R.id.fragment_container
            )
        } else {
            // With no ids there is nothing to display, so the screen closes straight away.
            finish()
        }
    }

    /**
     * Returns true only the first time an id is added since its last removal: add("a") gives true,
     * add("a") again gives false, and after removeProfileId("a"), add("a") gives true.
     */
    fun addProfileId(profileId: String): Boolean {
        if (seenProfileIds.containsKey(profileId)) return false
        seenProfileIds[profileId] = "true"
        return true
    }

    fun removeProfileId(profileId: String) {
        seenProfileIds.remove(profileId)
    }

    private fun currentFragment() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * A result is only built when the container holds a ProfileDetailFragment, compared by simple
     * class name. Otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        val fragmentTag = ProfileDetailFragment::class.java.simpleName
        val fragment = currentFragment()
        if (fragment != null && fragment.javaClass.simpleName == fragmentTag) {
            val intentResult = Intent()
            // RESULT_OK is only returned when the favourite state changed or the profile was
            // blocked. For example, a change to favourite that is also blocked sends
            // favourite=true, identifier, fav_changed and blocked=true. With neither flag set, an
            // empty intent goes back with RESULT_CANCELED.
            if (viewModel.isFavChanged || viewModel.isBlocked) {
                if (viewModel.isFavChanged) {
                    if (viewModel.isFavourite) {
                        intentResult.putExtra("favourite", true)
                        intentResult.putExtra(
                            "identifier",
                            viewModel.identifier
                        )
                    } else {
                        intentResult.putExtra("favourite", false)
                    }
                    // Carries every entry of the view model's changedItems, whether the final
                    // state is favourite or not.
                    intentResult.putParcelableArrayListExtra(
                        "fav_changed",
                        viewModel.changedItemList()
                    )
                }
                if (viewModel.isBlocked) {
                    intentResult.putExtra("blocked", true)
                }
                setResult(Activity.RESULT_OK, intentResult)
            } else {
                setResult(Activity.RESULT_CANCELED, intentResult)
            }
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        // Other screens start this one under these names; each builds the same intent as the
        // matching builder below.
        fun newIntent(context: Context, profileId: String, show: Boolean = false) = profileIntent(context, profileId, show)

        fun newIntent(context: Context, profileIds: ArrayList<String>, show: Boolean, position: Int) =
            listIntent(context, profileIds, show, position)

        fun createIntent(context: Context, profileEncId: String, show: Boolean = false) = profileIntent(context, profileEncId, show)

        fun createIntent(context: Context, profileIdsList: ArrayList<String>, isSubscribed: Boolean, clickedPos: Int) =
            listIntent(context, profileIdsList, isSubscribed, clickedPos)

        fun newListIntent(context: Context, profileIds: ArrayList<String>, show: Boolean, position: Int) =
            listIntent(context, profileIds, show, position)

        fun getNavigationIntent(context: Context, profileIds: ArrayList<String>, show: Boolean, position: Int) =
            listIntent(context, profileIds, show, position)

        fun createProfileIntent(context: Context, profileId: String) = profileIntent(context, profileId)

        fun createRoyalProfileIntent(context: Context, profileId: String) = royalIntent(context, profileId)

        /**
         * Wraps one id in a list because bindViews always reads profile_id_list.
         */
        fun profileIntent(
            context: Context,
            profileId: String,
            show: Boolean = false
        ): Intent {
            val list = arrayListOf(profileId)
            val intent = Intent(context, ProfileDetailActivity::class.java)
            intent.putStringArrayListExtra("profile_id_list", list)
            intent.putExtra("arg_show", show)
            intent.putExtra("open_from_list", true)
            return intent
        }

        /**
         * Copies the ids into a new list, so the intent holds its own ArrayList rather than the
         * caller's instance.
         */
        fun listIntent(
            context: Context,
            profileIds: ArrayList<String>,
            show: Boolean,
            position: Int
        ): Intent {
            val list = arrayListOf<String>()
            list.addAll(profileIds)
            val intent = Intent(context, ProfileDetailActivity::class.java)
            intent.putStringArrayListExtra("profile_id_list", list)
            intent.putExtra("arg_show", show)
            intent.putExtra("profile_position", position)
            intent.putExtra("open_from_list", true)
            return intent
        }

        /**
         * Opens a single profile in preview mode.
         * In this case no other profileId is in the list
         */
        fun previewIntent(context: Context, profileId: String): Intent {
            val list = arrayListOf(profileId)
            val intent = Intent(context, ProfileDetailActivity::class.java)
            intent.putStringArrayListExtra("profile_id_list", list)
            intent.putExtra("profile_preview", true)
            return intent
        }

        fun royalIntent(context: Context, profileId: String, show: Boolean = false): Intent {
            val list = arrayListOf(profileId)
            val intent = Intent(context, ProfileDetailActivity::class.java)
            intent.putStringArrayListExtra("profile_id_list", list)

            // bindViews forwards this flag to the fragment as isRoyal.
            intent.putExtra("arg_royal", true)
            intent.putExtra("arg_show", show)
            intent.putExtra("open_from_list", true)
            return intent
        }

        fun searchIntent(context: Context, profileId: String, show: Boolean): Intent {
            val list = arrayListOf(profileId)
            val intent = Intent(context, ProfileDetailActivity::class.java)
            intent.putStringArrayListExtra("profile_id_list", list)
            // The same id goes both into the list and into id_search, which bindViews copies into
            // viewModel.searchId.
            intent.putExtra("id_search", profileId)
            intent.putExtra("arg_show", show)
            intent.putExtra("open_from_list", true)
            return intent
        }
    }

    override fun observeData() {
    }

    override fun loadData() {
    }

    override fun getLayout(): Int = R.layout.activity_profile_detail

    override fun getViewModelType(): Class<ProfileDetailStructureViewModel> =
        ProfileDetailStructureViewModel::class.java

    /**
     * Tapping the layout or the button dismisses the dialog and stores the first-time flag as
     * false. Tapping outside cancels it without running those listeners.
     */
    private fun showSwipeDialog() {
        val dialog = Dialog(this, R.style.NewDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.swipe_left_right)
        dialog.setCanceledOnTouchOutside(true)
        val constraints = dialog.findViewById<View>(R.id.swipe_left_right_layout)
        val button = dialog.findViewById<MaterialButton>(R.id.button)
        constraints.setOnClickListener {
            dialog.dismiss()
            viewModel.saveInstructionalUI()
        }
        button.setOnClickListener {
            dialog.dismiss()
            viewModel.saveInstructionalUI()
        }
        dialog.show()

    }
}
