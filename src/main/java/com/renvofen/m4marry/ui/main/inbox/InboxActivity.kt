/*
 * Hosts one inbox screen chosen by the launching intent. The companion builders write a
 * "param_type" extra and an optional tab position. bindViews reads them back and places the
 * matching fragment into R.id.fragment_container, passing the position on as that fragment's
 * argument. The keys written by the builders and read in bindViews must stay spelled alike,
 * because a mismatch silently falls back to the defaults. loadData asks the view model for
 * statistics.
 */
package com.renvofen.m4marry.ui.main.inbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.FragmentContainerBinding3
import app.inbox.communications.InboxCommunicationStructureFragment
import app.inbox.di.InboxRequestsStructureFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.inbox.communications.InboxActivityViewModel
import com.renvofen.m4marry.ui.main.inboxdashboard.InboxDashboardFragment

class InboxActivity : BaseInboxActivity<InboxActivityViewModel, FragmentContainerBinding3>() {

    /**
     * Tab indexes handed to the communication and request fragments; they stay 0 unless the intent
     * supplies a value.
     */
    private var commPosition = 0
    private var reqPosition = 0
    /**
     * Stays empty when the intent has no extras, in which case none of the branches below matches
     * and no fragment is placed.
     */
    private var paramType = ""

    override fun getViewModelType() = InboxActivityViewModel::class.java

    override fun getLayout(): Int = R.layout.activity_inbox

    override fun bindViews() {

        intent?.extras?.let {
            paramType = it.getString("param_type", "")
            commPosition = it.getInt("comm_position", 0)
            reqPosition = it.getInt("req_position", 0)
        }

        // Any value other than the three handled here, including the empty default, leaves the
        // container empty.
        if (paramType == "communication") {
            replaceFragment(InboxCommunicationStructureFragment().apply {
                arguments = Bundle().apply {
                    putInt("comm_position", commPosition)
                }
            }, R.id.fragment_container)
        } else if (paramType == "request") {
            replaceFragment(InboxRequestsStructureFragment().apply {
                arguments = Bundle().apply {
                    putInt("req_position", reqPosition)
                }
            }, R.id.fragment_container)
        } else if (paramType == "dashboard")
            replaceFragment(InboxDashboardFragment(), R.id.fragment_container)
    }

    override fun observeData() {
    }

    override fun loadData() {
        viewModel.loadStatistics()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {

        fun dashboardIntent(_context: Context): Intent =
            Intent(_context, InboxActivity::class.java).apply {
                putExtra("param_type", "dashboard")
            }

        fun communicationIntent(_context: Context): Intent =
            Intent(_context, InboxActivity::class.java).apply {
                putExtra("param_type", "communication")
            }

        /**
         * Opens the communication screen on position 1, whereas communicationIntent leaves it at
         * the default 0.
         */
        fun communicationIntentWithPosition(_context: Context): Intent =
            Intent(_context, InboxActivity::class.java).apply {
                putExtra("param_type", "communication")
                putExtra("comm_position", 1)
            }

        /**
         * Passing 0 gives the same position that bindViews uses when the key is absent.
         */
        fun requestIntentWithPosition(_context: Context): Intent =
            Intent(_context, InboxActivity::class.java).apply {
                putExtra("param_type", "request")
                putExtra("req_position", 0)
            }

        fun requestIntent(_context: Context): Intent =
            Intent(_context, InboxActivity::class.java).apply {
                putExtra("param_type", "request")
            }
    }
}
