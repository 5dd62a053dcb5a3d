package com.renvofen.m4marry.ui.main.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.HomeFragmentBinding5
import app.inbox.communications.InboxCommunicationStructureFragment
import app.more.MoreFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivity
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.util.EventBus
import search.SearchFilterFragment
import javax.inject.Inject

/**
 * The home hub every start route ends in. It hosts the home tabs (home dashboard, search, inbox,
 * more) in fragment_container under the bottom navigation; the pages a tab opens are pushed on the
 * same container.
 */
class HomeActivity : HiltDataBindingActivity<HomeViewModel, HomeFragmentBinding5>() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    /** Touches are swallowed while the home tab refreshes. */
    private var frameDisabled = false
    private var exitPending = false

    /** True while the profile bottom sheet menu is open. */
    val isBottomSheetExpanded: Boolean
        get() = binding.rootLayout.visibility == View.VISIBLE

    override fun getLayout(): Int = R.layout.activity_home

    override fun getViewModelType() = HomeViewModel::class.java

    override fun bindViews() {
        binding.setViewModel(viewModel)
        // The flag travels on the intent because the store write of the starter may not have
        // finished; the stored value is the fallback for a start without it.
        viewModel.setProfileCompleted(
            intent.getBooleanExtra("is_completed", dataStoreHelper.getStoredBoolean("is_completed"))
        )
        setupBottomSheet()
        setupBottomNavigation()
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, HomeFragment(), HomeFragment::class.java.simpleName)
                .commit()
            openPushedPage()
        }
    }

    /**
     * A tapped push of the signed-in member (SplashActivity hands on its extras) opens the message
     * or interest it names; the details are fetched by its message id.
     */
    private fun openPushedPage() {
        val extras = intent.extras ?: return
        val messageId = extras.getString("message_id")
        if (extras.getString("is_notification") != "yes" || !extras.getBoolean("isSameUser", true) ||
            messageId.isNullOrEmpty()
        ) return
        val section = when (extras.getString("message_type")) {
            "sentNewMessage", "sentReplyMessage" -> "message"
            "sendInterest", "acceptInterest", "declineInterest" -> "interest"
            else -> return
        }
        startActivity(
            InboxDetailsActivity.createIntent(
                this, name = "", threadId = "", profileId = extras.getString("uid") ?: "",
                thumbUrl = "", place = "", accountStatus = "", section = section, category = "",
                actions = "", sendReceive = "", genderMale = false, photoProtected = false,
                messageId = messageId, isArchived = true
            )
        )
    }

    override fun observeData() = Unit

    override fun loadData() = Unit

    private fun setupBottomNavigation() {
        binding.bottomNavigation.menu.apply {
            clear()
            add(Menu.NONE, R.id.menu_home, 0, "Home")
            add(Menu.NONE, R.id.menu_search, 1, "Search")
            add(Menu.NONE, R.id.menu_inbox, 2, "Inbox")
            add(Menu.NONE, R.id.menu_more, 3, "More")
        }
        binding.bottomNavigation.setOnItemSelectedListener(::onNavItemSelected)
    }

    /**
     * A tap on the tab already shown does nothing, so reselecting from a tab's onResume does not
     * stack another copy of it.
     */
    private fun onNavItemSelected(item: MenuItem): Boolean {
        val currentName = currentFragment?.javaClass?.simpleName
        when (item.itemId) {
            R.id.menu_home -> if (currentName != HomeFragment::class.java.simpleName)
                showTab(HomeFragment::class.java.simpleName) { HomeFragment() }

            R.id.menu_search -> if (currentName != SearchFilterFragment::class.java.simpleName)
                showTab(SearchFilterFragment::class.java.simpleName) { SearchFilterFragment.newInstance(false) }

            R.id.menu_inbox -> if (currentName != InboxCommunicationStructureFragment::class.java.simpleName)
                showTab(InboxCommunicationStructureFragment::class.java.simpleName) {
                    InboxCommunicationStructureFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("from_home", true)
                            putInt("comm_position", 0)
                        }
                    }
                }

            R.id.menu_more -> if (currentName != MoreFragment::class.java.simpleName)
                showTab(MoreFragment::class.java.simpleName) { MoreFragment() }
        }
        return true
    }

    /**
     * The tab's page goes over the page shown, which is hidden, not destroyed; a page opened before
     * is shown again.
     */
    private fun showTab(tag: String, create: () -> Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        val page = supportFragmentManager.findFragmentByTag(tag)
        if (page == null) transaction.add(R.id.fragment_container, create(), tag) else transaction.show(page)
        transaction.addToBackStack(tag).commit()
    }

    /** Shows the bottom navigation again with the tab of the named fragment selected. */
    fun selectBottomNavItem(fragmentName: String) {
        showBottomNavigation()
        setCurrentFragment(fragmentName)
    }

    /** Marks the tab of the named fragment as the current one. */
    fun setCurrentFragment(fragmentName: String) {
        val itemId = when (fragmentName) {
            HomeFragment::class.java.simpleName -> R.id.menu_home
            SearchFilterFragment::class.java.simpleName -> R.id.menu_search
            InboxCommunicationStructureFragment::class.java.simpleName -> R.id.menu_inbox
            MoreFragment::class.java.simpleName -> R.id.menu_more
            else -> return
        }
        if (binding.bottomNavigation.selectedItemId != itemId)
            binding.bottomNavigation.selectedItemId = itemId
    }

    /** Full-screen pages (the incomplete-profile steps, notifications) hide the tabs. */
    fun hideBottomNavigation() {
        binding.bottomNavigation.visibility = View.GONE
        binding.viewDivider1.visibility = View.GONE
        binding.viewDivider2.visibility = View.GONE
    }

    private fun showBottomNavigation() {
        binding.bottomNavigation.visibility = View.VISIBLE
        binding.viewDivider1.visibility = View.VISIBLE
        binding.viewDivider2.visibility = View.VISIBLE
    }

    fun disableFrame(disable: Boolean) {
        frameDisabled = disable
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (frameDisabled) return true
        return super.dispatchTouchEvent(ev)
    }

    /** A tap on a home pager profile opens it among the other pager profiles. */
    fun openMatchProfile(item: MatchesItem, position: Int) {
        val list = viewModel.getPagerMatches().value
        val intent = if (list.isNullOrEmpty()) ProfileDetailActivity.createIntent(this, item.id ?: "")
        else ProfileDetailActivity.createIntent(this, ArrayList(list.mapNotNull { it.id }), false, position)
        startActivity(intent)
    }

    /** A tap on the photo of a home pager profile opens that profile alone. */
    fun onMatchSelected(item: MatchesItem) {
        startActivity(ProfileDetailActivity.createIntent(this, item.id ?: ""))
    }

    private fun setupBottomSheet() {
        binding.rootLayout.visibility = View.GONE
        binding.viewDivider4.visibility = View.GONE
        binding.viewDivider3.visibility = View.GONE
        // A tap outside the sheet closes it.
        binding.viewDivider4.setOnClickListener { collapseBottomSheet() }
    }

    private fun collapseBottomSheet() {
        binding.rootLayout.visibility = View.GONE
        binding.viewDivider4.visibility = View.GONE
        binding.viewDivider3.visibility = View.GONE
    }

    /** The page of the container that is shown (tab pages are hidden, not removed). */
    private val currentFragment
        get() = supportFragmentManager.fragments.lastOrNull { it.id == R.id.fragment_container && !it.isHidden }

    override fun onBackPressed() {
        when {
            isBottomSheetExpanded -> collapseBottomSheet()
            supportFragmentManager.backStackEntryCount > 0 -> super.onBackPressed()
            // Back leaves the hub only if pressed again within 2000 ms of the toast.
            exitPending -> finish()
            else -> {
                exitPending = true
                showToast(getString(R.string.please_click_back))
                Handler(Looper.getMainLooper()).postDelayed({ exitPending = false }, 2000)
            }
        }
    }

    companion object IntentFactory {
        fun createIntent(context: Context) = Intent(context, HomeActivity::class.java)

        fun newIntent(context: Context) = createIntent(context)
    }
}
