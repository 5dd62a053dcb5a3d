/*
 * Shows a chat for one shortlist and profile by placing a MessageFragment in the container.
 * Whether its composer is hidden follows a boolean LiveData from MessageViewModel. bindViews
 * starts loading user details and observeData subscribes to that flag. Each value delivered while
 * the activity is at least STARTED builds a new fragment. The ids come from extras written by
 * createIntent, and a missing extra becomes an empty string.
 */
package com.renvofen.m4marry.ui.main.royal

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import app.databinding.ContainerBinding3
import app.hilt.message.MessageFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.welnezo.message.MessageViewModel

class RoyalCommunicationActivity : BaseRoyalCommunicationActivity<MessageViewModel, ContainerBinding3>() {

    override fun getLayout(): Int = R.layout.activity_royal_communication

    override fun getViewModelType(): Class<MessageViewModel> = MessageViewModel::class.java

    override fun bindViews() {
        viewModel.loadUserDetails()
    }

    override fun observeData() {
        viewModel.getAccountFreeLiveData().observe(this) {
            onViewOnlyChanged(it)
        }
    }

    override fun loadData() = Unit

    private fun onViewOnlyChanged(viewOnly: Boolean) {
        // LiveData delivers values from STARTED onward; the chat is loaded from then on, while a
        // fragment transaction can still be committed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) loadChatFragment(viewOnly)
    }

    private fun loadChatFragment(viewOnly: Boolean) {
        // Replacing rather than adding means each later change of the flag swaps the chat for a
        // new one with the new composer setting, instead of stacking fragments.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container, MessageFragment.newInstance(
                shortListId = intent.getStringExtra("shortlist_id") ?: "",
                profileId = intent.getStringExtra("profile_id") ?: "",
                hideComposer = viewOnly, isRoyal = true
            )
        ).commit()
    }

    companion object IntentFactory {
        fun createIntent(
            context: Context, shortListId: String, profileId: String
        ) = Intent(context, RoyalCommunicationActivity::class.java).apply {
            // These keys must match the ones read in loadChatFragment, or the chat opens with
            // empty ids.
            putExtra("shortlist_id", shortListId)
            putExtra("profile_id", profileId)
        }
    }

}
