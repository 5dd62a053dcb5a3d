/*
 * Hosts the royal tabs (home, search, more) behind a bottom navigation bar and runs a flexible
 * in-app update through Play Core's AppUpdateManager. bindViews shows the dashboard and asks the
 * view model to load data. Every emission of noUpdateRequired queries update info. If an update is
 * available and isLaunchedToday() is false, it registers installStateListener and starts the flow.
 * A finished download shows a restart snackbar whose action calls completeUpdate; onResume shows
 * it again, and onDestroy unregisters the listener. With an empty back stack, back must be pressed
 * twice within 2 seconds to leave.
 */
package com.renvofen.m4marry.ui.main.royal

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import app.databinding.MainNavigationBinding
import com.renvofen.m4marry.R
import app.royal.support.RoyalSupportFragment
import search.SearchFilterFragment

class RoyalDashboardActivity : BaseRoyalDashboardActivity<RoyalHomeViewModel, MainNavigationBinding>() {

    /**
     * Set only in checkForAppUpdate, so it stays null until noUpdateRequired first emits. Until
     * then the calls in onResume and onDestroy do nothing.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * 1 is home and 2 is more. Search never sets it, so syncNavSelectionWithTab can restore the
     * last home or more tab.
     */
    private var selectedTab = 1
    /**
     * True for 2 seconds after a first back press with an empty back stack; a second press in that
     * window exits.
     */
    private var exitPending = false

    override fun getLayout(): Int = R.layout.activity_royal_dashboard

    override fun getViewModelType() = RoyalHomeViewModel::class.java

    override fun bindViews() {
        showDashboardFragment()
        viewModel.loadMastersIfEmpty()
        viewModel.fetchMyProfileData()
        observeUpdateTrigger()
    }

    override fun observeData() = Unit

    override fun loadData() = Unit

    /**
     * Takes a View so it matches the click listener the snackbar action expects.
     */
    private fun onRestartClicked(view: View) {
        appUpdateManager?.completeUpdate()
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigation.setOnItemSelectedListener(::onNavItemSelected)
    }

    /**
     * The listener is set before the tab is selected. If that selection reaches onNavItemSelected,
     * currentFragment is still null and nothing is switched there, so only the transaction below
     * places the dashboard.
     */
    private fun showDashboardFragment() {
        setupBottomNavigation()
        selectNavItem(RoyalDashboardFragment::class.java.simpleName)
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            RoyalDashboardFragment.newInstance("key1", "key2")
        ).commit()
    }

    private fun onNavItemSelected(item: MenuItem): Boolean {
        // Every branch skips switching when the container is empty or already holds the target
        // class, compared by simple name.
        val currentFragment = currentFragment
        when (item.itemId) {
            R.id.menu_home -> {
                selectedTab = 1
                if (currentFragment != null && currentFragment.javaClass.simpleName !=
                    RoyalDashboardFragment::class.java.simpleName
                )
                    bringToFrontOrReplaceFragment(
                        RoyalDashboardFragment.newInstance(
                            "key1", "key2"
                        ), R.id.fragment_container
                    )
            }

            R.id.menu_search -> {
                // Only account type 4 opens search; others get the bottom sheet and the previous tab is reselected
                if (viewModel.accountTypeLiveData.value == 4) {
                    if (currentFragment != null && currentFragment.javaClass.simpleName !=
                        SearchFilterFragment::class.java.simpleName
                    )
                        replaceFragmentWithBackAction(
                            SearchFilterFragment.newInstance(true),
                            R.id.fragment_container
                        )
                } else {
                    showRoyalBottomSheet()
                    // This method returns true, so search becomes the checked item. Reselecting
                    // home or more 100 ms later undoes that selection after it completes.
                    Handler(Looper.getMainLooper()).postDelayed({
                        syncNavSelectionWithTab()
                    }, 100)
                }
            }

            R.id.menu_more -> {
                selectedTab = 2
                if (currentFragment != null && currentFragment.javaClass.simpleName !=
                    RoyalMoreFragment::class.java.simpleName
                )
                    replaceFragmentWithBackAction(RoyalMoreFragment(), R.id.fragment_container)
            }
        }
        // Returning true lets the bar mark the tapped item as selected in every branch.
        return true
    }

    private fun syncNavSelectionWithTab() {
        // Setting selectedItemId goes back through onNavItemSelected. Because the matching
        // fragment is already shown, no new transaction follows.
        if (selectedTab == 1) binding.bottomNavigation.selectedItemId = R.id.menu_home
        else binding.bottomNavigation.selectedItemId = R.id.menu_more
    }

    private fun observeUpdateTrigger() {
        viewModel.noUpdateRequired.observe(this) {
            onUpdateTriggerChanged(it)
        }
    }

    /**
     * The emitted value is not read: true or false, each emission runs a check.
     */
    private fun onUpdateTriggerChanged(triggered: Boolean) {
        checkForAppUpdate()
    }

    private fun checkForAppUpdate() {
        try {
            // Each check creates a new manager and stores it. onResume, onDestroy and the snackbar
            // then use the one from the latest check.
            appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
            val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
            // The query is asynchronous; only a successful result reaches
            // handleUpdateAvailability.
            appUpdateInfoTask?.addOnSuccessListener(::handleUpdateAvailability)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleUpdateAvailability(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                // No update prompt is started while viewModel.isLaunchedToday() returns true.
                if (!viewModel.isLaunchedToday()) {
                    // The listener is registered before the flow starts so this flow's download
                    // states reach onInstallStateChanged.
                    appUpdateManager?.registerListener(installStateListener)
                    appUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo, AppUpdateType.FLEXIBLE, this, 4244
                    )
                }
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val installStateListener = InstallStateUpdatedListener {
        onInstallStateChanged(it)
    }

    private fun showRoyalBottomSheet() {
        RoyalSupportFragment().show(supportFragmentManager, "royaleBottomsheet")
    }

    /**
     * The statuses are checked with separate ifs, but one status matches at most one of them.
     */
    private fun onInstallStateChanged(it: InstallState) {
        if (it.installStatus() == InstallStatus.DOWNLOADING) {
            showToast(getString(R.string.txt_downloading))
        }
        if (it.installStatus() == InstallStatus.DOWNLOADED) showUpdateDownloadedSnackbar()
        if (it.installStatus() == InstallStatus.INSTALLED) {
            showToast(getString(R.string.txt_app_updated))
        }
        if (it.installStatus() == InstallStatus.FAILED) {
            showToast(getString(R.string.txt_app_updated_faild))
        }
    }

    private fun showUpdateDownloadedSnackbar() {
        // After a download, the listener is dropped, so later states from this manager no longer
        // reach onInstallStateChanged. This path also runs from onResumeUpdateInfo.
        appUpdateManager?.unregisterListener(installStateListener)
        // LENGTH_INDEFINITE keeps the snackbar shown until its action is used or it is dismissed.
        Snackbar.make(
            findViewById(android.R.id.content), R.string.update_downloaded,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(R.string.restart, ::onRestartClicked)
            setActionTextColor(
                ContextCompat.getColor(this@RoyalDashboardActivity, R.color.white)
            )
        }.show()
    }

    private fun resetExitPending() {
        exitPending = false
    }

    /**
     * A name that matches no tab leaves the selection unchanged.
     */
    fun selectNavItem(selectedName: String) {
        when {
            selectedName == RoyalDashboardFragment::class.java.simpleName -> {
                binding.bottomNavigation.selectedItemId = R.id.menu_home
            }

            selectedName == SearchFilterFragment::class.java.simpleName -> {
                binding.bottomNavigation.selectedItemId = R.id.menu_search
            }

            selectedName == RoyalMoreFragment::class.java.simpleName -> {
                binding.bottomNavigation.selectedItemId = R.id.menu_more
            }
        }
    }

    /** Called by a tab (SearchFragment) when it shows: marks its tab as selected. */
    fun setCurrentFragment(fragmentName: String) = selectNavItem(fragmentName)

    /**
     * Example with an empty back stack: a press at 0 s sets exitPending and shows the toast. A
     * press at 1.5 s calls super and leaves. A first press followed by another at 2.5 s only shows
     * the toast again, because the flag was reset at 2 s.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            if (exitPending) super.onBackPressed()
            else {
                exitPending = true
                showToast(getString(R.string.please_click_back))
                Handler(Looper.getMainLooper()).postDelayed({
                    resetExitPending()
                }, 2000)
            }
        }
    }

    override fun onDestroy() {
        try {
            // Stops install callbacks to this destroyed activity; any exception is printed and
            // ignored.
            appUpdateManager?.unregisterListener(installStateListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Read anew on each access, so it reflects whichever fragment the container holds now.
     */
    private val currentFragment
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    override fun onRestart() {
        super.onRestart()
        // Coming back to the activity while the more tab is shown sets refreshMoreLiveData to
        // true.
        if (currentFragment?.javaClass?.simpleName == RoyalMoreFragment::class.java.simpleName)
            viewModel.refreshMoreLiveData.value = true
    }

    override fun onResume() {
        super.onResume()
        try {
            // A download that finished while the activity was away brings back the restart
            // snackbar. Before the first check, the manager is null and this is skipped.
            val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
            appUpdateInfoTask?.addOnSuccessListener(::onResumeUpdateInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onResumeUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedSnackbar()
        }
    }

    companion object IntentFactory {
        fun createIntent(context: Context) = Intent(context, RoyalDashboardActivity::class.java)
    }

}
