/*
 * Hosts the inbox dashboard screen: bindViews places an InboxDashboardFragment into the
 * R.id.container view, while data loading and observation stay empty, so the fragment supplies all
 * content.
 */
package com.renvofen.m4marry.ui.main.inboxdashboard

import app.databinding.FrameContainerBinding6
import com.renvofen.m4marry.R

class InboxDashBoardActivity :
    BaseInboxDashBoardActivity<InboxDashBoardViewModel, FrameContainerBinding6>() {

    override fun bindViews() {
replaceFragment(InboxDashboardFragment(),R.id.container)
    }

    override fun getViewModelType(): Class<InboxDashBoardViewModel> {
        return InboxDashBoardViewModel::class.java
    }

    override fun observeData() {
    }

    override fun loadData() {
    }

    override fun getLayout(): Int = R.layout.activity_inbox_dash_board
}
