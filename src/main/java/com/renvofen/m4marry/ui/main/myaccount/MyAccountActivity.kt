/*
 * Hosts the my-account screens in one fragment container, with a bottom navigation bar,
 * pull-to-refresh and a shimmer placeholder that fragments control through public show and hide
 * methods. The launch intent's edit field picks the first fragment. A value of 0 or an
 * unrecognised value opens MyAccountFragment, while 100 to 115 open an edit screen directly with
 * the bar hidden. The same value, kept in editField, later steers onBackPressed between finishing
 * the activity, returning to MyAccountFragment and the default back behaviour. Fragments register
 * ActionCallback listeners to hear pull-to-refresh, and the view model's royale flag hides the my
 * activity tab and recolours the bar.
 */
package com.renvofen.m4marry.ui.main.myaccount

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import app.address.hilt.AddressEditFragment
import app.contactedit.ContactEditFragment
import app.databinding.MyAccountStructureBinding
import app.di.familyedit.FamilyEditFragment
import app.editprofile.LifestyleEditFragment
import app.partner.IxbeNorFragment
import app.personaledit.di.PersonalEditFragment
import app.profile.reference.ReferenceEditFragment
import app.ui.editprofile.EditProfileFragment
import aboutme2.AboutMeEditFragment
import activitylog.MyActivityFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.base.ActionCallback
import com.renvofen.m4marry.ui.main.myaccount.horoscope.GenerateHoroscopeFragment
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ManageHoroscopeFragment
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.LoggerUtils
import editprofile.location.LocationEditFragment
import education.EducationEditFragment
import dalnodor.DalnoDorEditFragment
import ui.hobbies.edit.HobbiesAndInterestEditFragment

class MyAccountActivity : BaseMyAccountActivity<MyAccountStructureViewModel, MyAccountStructureBinding>() {
    /**
     * Callbacks run in insertion order on each pull-to-refresh. Nothing deduplicates them, so a
     * callback added twice runs twice per refresh.
     */
    private val refreshListeners = ArrayList<ActionCallback>()
    /**
     * Holds the edit code read from the launch intent in bindViews, where 0 means the home flow.
     * Both back-navigation checks read it again.
     */
    private var editField = 0

    companion object IntentBuilder {
        /** Callers write MyAccountActivity.intentBuilder.createIntent(...). */
        val intentBuilder: IntentBuilder get() = this

        /**
         * Both extras are always written. A null scrollField is stored as a null value, which
         * Bundle.getInt later reads back as 0.
         */
        fun createIntent(
            _context: Context,
            editField: Int = 0,
            scrollField: Int? = null
        ): Intent = Intent(_context, MyAccountActivity::class.java)
            .putExtra("param_edit_field", editField)
            .putExtra("param_scroll_field", scrollField)

        /**
         * Carries no extras, so bindViews falls back to editField 0 and scrollField null and opens
         * MyAccountFragment.
         */
        fun createDefaultIntent(_context: Context): Intent =
            Intent(_context, MyAccountActivity::class.java)
    }

    fun addRefreshListener(listener: ActionCallback) {
        refreshListeners.add(listener)
    }

    /**
     * Removes only the first equal entry. The isNotEmpty check merely skips the call on an empty
     * list.
     */
    fun removeRefreshListener(listener: ActionCallback) {
        if (refreshListeners.isNotEmpty()) {
            refreshListeners.remove(listener)
        }
    }

    /**
     * Iterates the live list, so a callback must not add or remove listeners inside onAction, or
     * the iterator throws ConcurrentModificationException.
     */
    private fun notifyRefreshListeners() {
        refreshListeners.forEach {
            it.onAction()
        }
    }

    private fun setupBottomNavigation() {
        with(binding) {
            bottomNavigation.setOnItemSelectedListener {
                onBottomNavigationItemSelected(it)
            }
            // Apply the rounded corner shape to the bottom navigation background
            val radius = resources.getDimension(R.dimen.bottom_navigation_radius)
            // The cast requires the bar's background to be a MaterialShapeDrawable.
            val shapeDrawable = bottomNavigation.background as MaterialShapeDrawable
            // Only the two top corners are rebuilt, with corner family 0 and the dimension radius.
            // The bottom corners keep their existing shape.
            val shapePathModel =
                shapeDrawable.shapeAppearanceModel.toBuilder().setTopRightCorner(0, radius).setTopLeftCorner(0, radius).build()
            shapeDrawable.setShapeAppearanceModel(shapePathModel)
        }
    }

    /**
     * Compares the simple class name of the fragment in the container with the tapped tab's
     * fragment. Nothing is replaced when the container is empty or already shows that fragment. It
     * always returns true, so the tapped item is marked selected even when no transaction happens.
     */
    private fun onBottomNavigationItemSelected(item: MenuItem): Boolean {
        val currentFragment = getCurrentFragment()

        when (item.itemId) {
            R.id.menu_edit_profile -> {
                val targetName = EditProfileFragment::class.java.simpleName

                if (currentFragment != null && currentFragment.javaClass.simpleName != targetName) {
                    // Use back action for profile editing
                    replaceFragmentWithBackAction(EditProfileFragment(), R.id.fragment_container)
                }
            }

            R.id.menu_my_account -> {
                val targetName = MyAccountFragment::class.java.simpleName
                if (currentFragment != null && currentFragment.javaClass.simpleName != targetName) {
                    // Use bring to front for home button
                    bringToFrontOrReplaceFragment(MyAccountFragment(), R.id.fragment_container)
                }
            }

            R.id.menu_my_activity -> {
                val targetName = MyActivityFragment::class.java.simpleName
                if (currentFragment != null && currentFragment.javaClass.simpleName != targetName) {
                    // Use back action for activity
                    replaceFragmentWithBackAction(MyActivityFragment(), R.id.fragment_container)
                }
            }
        }

        return true
    }

    /**
     * Setting selectedItemId goes through the listener from setupBottomNavigation, so
     * onBottomNavigationItemSelected runs and replaces nothing if the container already holds a
     * fragment with that simple name. Any other name leaves the bar and its visibility unchanged.
     */
    fun selectBottomNavigationItem(selectedName: String) {
        if (selectedName == MyAccountFragment::class.java.simpleName) {
            showBottomNavigation()
            with(binding) { bottomNavigation.selectedItemId = R.id.menu_my_account }
        } else if (selectedName == MyActivityFragment::class.java.simpleName) {
            showBottomNavigation()
            with(binding) { bottomNavigation.selectedItemId = R.id.menu_my_activity }
        } else if (selectedName == EditProfileFragment::class.java.simpleName) {
            showBottomNavigation()
            with(binding) { bottomNavigation.selectedItemId = R.id.menu_edit_profile }
        }
    }

    /**
     * Returns null when fragment_container is empty. Every navigation check here treats null as no
     * match.
     */
    private fun getCurrentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun logBackstackChanged() =
        println("Backstack changed")

    /**
     * Check whether navigation should go back to home screen
     */
    private fun shouldReturnToMyAccount(): Boolean {

        // Debug print statements

        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        fragment?.let {
            LoggerUtils.traceLog("backToMyAccount>>>ss - ${it.javaClass.canonicalName}")
        }
        val currentFragment = getCurrentFragment()
        currentFragment?.let {
            LoggerUtils.traceLog("backToMyAccount>>>ss - ${it.javaClass.canonicalName}")
        }
        LoggerUtils.traceLog("backToMyAccount>>>Entry")

        // Returns true only in the home flow (editField 0) while the container shows
        // MyActivityFragment or EditProfileFragment, matched by canonical name. For example,
        // editField 104 always gives false, whatever fragment is shown.
        return when {
            editField == 0 && currentFragment != null -> {
                LoggerUtils.traceLog("backToMyAccount>>>action 0 & currentFragment != null")
                when (currentFragment.javaClass.canonicalName) {
                    MyActivityFragment::class.java.canonicalName -> {
                        LoggerUtils.traceLog("backToMyAccount>>>MyActivity return true")
                        true
                    }

                    EditProfileFragment::class.java.canonicalName -> {
                        LoggerUtils.traceLog("backToMyAccount>>>Edit return true")
                        true
                    }

                    else -> {
                        LoggerUtils.traceLog("backToMyAccount>>>else if else return false")
                        false
                    }
                }
            }

            else -> {
                LoggerUtils.traceLog("backToMyAccount>>>return false")
                false
            }

        }
    }

    /**
     * Check whether current fragment is last screen in the flow
     */
    private fun isCurrentFragmentLast(): Boolean {
        supportFragmentManager.findFragmentById(R.id.fragment_container)
        val currentFragment = getCurrentFragment()
        // Both parts must hold: either a direct edit launch (editField not 0) or MyAccountFragment
        // on screen, and the current fragment in the listed set. For example, editField 0 with
        // MyAccountFragment gives true, and editField 0 with EditProfileFragment fails the first
        // part. editField 104 with FamilyEditFragment gives true. A null fragment has a null name
        // and falls to else, giving false.
        return (editField != 0 ||
                currentFragment?.javaClass?.canonicalName == MyAccountFragment::class.java.canonicalName) &&
                when (currentFragment?.javaClass?.canonicalName) {

                    MyAccountFragment::class.java.canonicalName,
                    AboutMeEditFragment::class.java.canonicalName,
                    PersonalEditFragment::class.java.canonicalName,
                    DalnoDorEditFragment::class.java.canonicalName,
                    FamilyEditFragment::class.java.canonicalName,
                    HobbiesAndInterestEditFragment::class.java.canonicalName,
                    IxbeNorFragment::class.java.canonicalName,
                    ContactEditFragment::class.java.canonicalName,
                    AddressEditFragment::class.java.canonicalName,
                    LocationEditFragment::class.java.canonicalName,
                    ReferenceEditFragment::class.java.canonicalName,
                    LifestyleEditFragment::class.java.canonicalName,
                    EducationEditFragment::class.java.canonicalName,
                    ManageHoroscopeFragment::class.java.canonicalName -> true

                    EditProfileFragment::class.java.canonicalName -> true
                    // GenerateHoroscopeFragment counts as last for every direct launch except 114.
                    // After launch code 115, back finishes the activity. With 114, both back
                    // checks fail and the default back handling runs.
                    GenerateHoroscopeFragment::class.java.canonicalName -> editField != 114
                    else -> false
                }
    }

    override fun bindViews() {
        // Bundle.getInt returns 0 for a missing key, so the elvis only covers null extras.
        editField = intent?.extras?.getInt("param_edit_field") ?: 0
        // This is null only when extras are null. With extras present, a missing or null value
        // reads as 0.
        val scrollField = intent?.extras?.getInt("param_scroll_field")
        setupBottomNavigation()
        // Use back action when opening edit fragments from home
        when (editField) {
            // Codes 100 to 114 open their edit fragment with a back action and hide the bar. Codes
            // 100, 106, 112, 114 and 115 do not pass scrollField on.
            100 -> {
                replaceFragmentWithBackAction(AboutMeEditFragment(), R.id.fragment_container)
                hideBottomNavigation()
            }

            101 -> {
                replaceFragmentWithBackAction(PersonalEditFragment(scrollField), R.id.fragment_container)
                hideBottomNavigation()
            }

            102 -> {
                replaceFragmentWithBackAction(DalnoDorEditFragment(scrollField), R.id.fragment_container)
                hideBottomNavigation()
            }

            103 -> {
                replaceFragmentWithBackAction(EducationEditFragment(scrollField), R.id.fragment_container)
                hideBottomNavigation()
            }

            104 -> {
                replaceFragmentWithBackAction(FamilyEditFragment(scrollField), R.id.fragment_container)
                hideBottomNavigation()
            }

            105 -> {
                replaceFragmentWithBackAction(HobbiesAndInterestEditFragment(scrollField), R.id.fragment_container)
                hideBottomNavigation()
            }

            106 -> {
                replaceFragmentWithBackAction(LifestyleEditFragment(), R.id.fragment_container)
                hideBottomNavigation()
            }

            107 -> {
                // Code 107 also starts a profile load in the view model before showing
                // IxbeNorFragment.
                viewModel.fetchMyProfile()
                replaceFragmentWithBackAction(IxbeNorFragment(scrollField), R.id.fragment_container)
                hideBottomNavigation()
            }

            108 -> {
                replaceFragmentWithBackAction(ContactEditFragment(scrollField), R.id.fragment_container)
                hideBottomNavigation()
            }

            109 -> {
                replaceFragmentWithBackAction(AddressEditFragment(scrollField), R.id.fragment_container)
                hideBottomNavigation()
            }

            // Codes 110 and 113 open the same LocationEditFragment and differ only in the boolean
            // passed first.
            110 -> {
                replaceFragmentWithBackAction(LocationEditFragment(true, scrollField), R.id.fragment_container)
                hideBottomNavigation()
            }

            111 -> {
                replaceFragmentWithBackAction(ReferenceEditFragment(scrollField), R.id.fragment_container)
                hideBottomNavigation()
            }

            112 -> {
                replaceFragmentWithBackAction(ManageHoroscopeFragment(), R.id.fragment_container)
                hideBottomNavigation()
            }

            113 -> {
                replaceFragmentWithBackAction(LocationEditFragment(false, scrollField), R.id.fragment_container)
                hideBottomNavigation()
            }

            114 -> {
                replaceFragmentWithBackAction(EditProfileFragment(), R.id.fragment_container)
                hideBottomNavigation()
            }

            115 -> {
                // Code 115 is the only direct launch that uses replaceFragment without a back
                // action.
                replaceFragment(GenerateHoroscopeFragment(false), R.id.fragment_container)
                hideBottomNavigation()
            }

            else -> {
                // Covers 0 and any unrecognised code. The bar stays visible.
                replaceFragmentWithBackAction(MyAccountFragment(), R.id.fragment_container)
            }
        }


        supportFragmentManager.addOnBackStackChangedListener {
            logBackstackChanged()
        }

        with(binding) {
            // This only notifies listeners. The spinner keeps showing until hideRefreshing or
            // disablePullToRefresh sets isRefreshing to false.
            swipeRefresh.setOnRefreshListener {
                notifyRefreshListeners()
            }
        }
        // The view model sets the royale flag from a coroutine started in its init. LiveData
        // delivers the current value, if any, once the activity is started, and then each later
        // change.
        observeRoyaleState()
    }

    override fun observeData() {

    }

    override fun loadData() {}

    private fun observeRoyaleState() {
        viewModel.royaleStatus.observe(this) { isRoyal ->
            applyRoyaleTheme(isRoyal)
        }
    }

    private fun applyRoyaleTheme(isRoyale: Boolean) {
        // A false value changes nothing, and nothing here shows the my activity item again, so
        // once hidden it stays hidden for this activity.
        if (!isRoyale) return

        with(binding) {
            // Hide my activity navigation from bottom navigation
            bottomNavigation.menu.findItem(R.id.menu_my_activity).isVisible = false
            with(AppUtils) {
                bottomNavigation.applyThemeColors(R.color.bottom_bar_royale_foreground)
            }
        }
    }

    /**
     * Both toggles act only between VISIBLE and GONE. A bar set to INVISIBLE is left as it is by
     * either method.
     */
    fun hideBottomNavigation() {
        with(binding) {
            if (bottomNavigation.visibility == View.VISIBLE) {
                bottomNavigation.visibility = View.GONE
            }
        }
    }

    fun showBottomNavigation() {
        with(binding) {
            if (bottomNavigation.visibility == View.GONE) {
                bottomNavigation.visibility = View.VISIBLE
            }
        }
    }

    fun showRefreshing() {
        with(binding) {
            swipeRefresh.isRefreshing = true
        }
    }

    fun hideRefreshing() {
        with(binding) {
            swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Stops any running spinner first, so it is not left showing while the gesture is disabled.
     */
    fun disablePullToRefresh() {
        hideRefreshing()
        with(binding) {
            swipeRefresh.isEnabled = false
        }
    }


    fun enablePullToRefresh() {
        with(binding) {
            swipeRefresh.isEnabled = true
        }
    }

    /**
     * Swaps the fragment area for the animated placeholder. hideShimmerLoading reverses both steps
     * in the opposite order.
     */
    fun showShimmerLoading() {
        with(binding) {
            frameContainer.visibility = View.GONE
            shimmerLayout.apply {
                visibility = View.VISIBLE
                startShimmer()
            }
        }
    }

    fun hideShimmerLoading() {
        with(binding) {
            shimmerLayout.apply {
                stopShimmer()
                visibility = View.GONE
            }
            frameContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Order matters because isCurrentFragmentLast is checked first. In the home flow,
     * MyAccountFragment finishes the activity, and MyActivityFragment or EditProfileFragment go
     * back to MyAccountFragment. Anything else uses the default back handling.
     */
    override fun onBackPressed() {

        when {
            isCurrentFragmentLast() -> {
                LoggerUtils.traceLog("currentFragmentLast>>>true")
                finish()
            }

            shouldReturnToMyAccount() -> {
                LoggerUtils.traceLog("backToMyAccount>>>true")
                bringToFrontOrReplaceFragment(MyAccountFragment(), R.id.fragment_container)
            }

            else -> {
                LoggerUtils.traceLog("onBackPressed>>>super")
                super.onBackPressed()

            }
        }
    }

    override fun getLayout() = R.layout.activity_my_account
    override fun getViewModelType() = MyAccountStructureViewModel::class.java
}
