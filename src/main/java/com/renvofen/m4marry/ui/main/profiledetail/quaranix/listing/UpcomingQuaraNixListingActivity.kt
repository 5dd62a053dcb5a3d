/*
 * Screen that lists upcoming meetings, leaving the loading to the view model and rendering the
 * results, their count and an error state. bindViews attaches a QuaraNixAdapter whose taps open a
 * detail dialog, and observeData drives the progress bar, toasts, the error view and the list from
 * the view model's LiveData. The list is reloaded when the activity restarts and when a detail
 * dialog closes.
 */
package com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing

import android.content.Context
import android.content.Intent
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.quaranix.QuaraNixListingResponseItem
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ShellBinding
import app.quaranix.ui.QuaraNixDetailFragment

@AndroidEntryPoint
class UpcomingQuaraNixListingActivity :
    Hilt_UpcomingQuaraNixListingActivity<UpcomingQuaraNixListingModel, ShellBinding>() {

    private var adapter: QuaraNixAdapter? = null

    companion object {

        fun createIntent(_context: Context) =
            Intent(_context, UpcomingQuaraNixListingActivity::class.java)
    }

    /**
     * Loading starts in the view model's init, so nothing is requested here.
     */
    override fun loadData() {
        // Do nothing
    }

    override fun getViewModelType() = UpcomingQuaraNixListingModel::class.java

    override fun getLayout() = R.layout.virtual_meeting_listing_common

    private fun setupAdapter() {
        adapter = QuaraNixAdapter(
            listener = { item, _ -> showDetailDialog(item) },
        )
        binding.rvQuaraNix.adapter = adapter
    }

    override fun bindViews() {
        setupAdapter()
        binding.txtBack.singleClickListener {
            this.onBackPressed()
        }
    }

    override fun observeData() {
        viewModel.messagesLiveData.observe(this) { showToast(it) }
        viewModel.getActionLiveData().observe(this) {
            when (it) {
                // 11 is the action the view model posts when loading fails; any other value is
                // ignored.
                11 -> {
                    showError()
                }
            }
        }
        viewModel.progressLiveData.observe(this) {
            binding.progressBar.visible(it)
        }
        // Each successful load replaces the list, hides the error view and shows the count, e.g.
        // three meetings fill meeting_scheduled with "3".
        viewModel.meetingsLiveData.observe(this){
            adapter?.submitList(it)
            binding.rvQuaraNix.visible(true)
            binding.errorView.visible(false)
            binding.txtDesc.visible(true)
            binding.txtDesc.text = getString(R.string.meeting_scheduled,it.size.toString())
        }
    }

    override fun onRestart() {
        // Requests a fresh list each time the activity comes back from being stopped.
        viewModel.getUpcomingMeetings()
        super.onRestart()
    }

    private fun showError(){
        binding.rvQuaraNix.visible(false)
        binding.errorView.visible(true)
        binding.txtDesc.visible(false)
    }

    private fun showDetailDialog(item: QuaraNixListingResponseItem) {
        // The label is the profileId alone when the name is null or empty, else Name (profileId);
        // it uses item.profileId, not the id shown in the row.
        val profileIdWithName = if (item.userDetails?.name.isNullOrEmpty()) {
            item.profileId
        }
        else {
            "${item.userDetails?.name} (${item.profileId})"
        }
        // No dialog is shown while the view model's own profileId is still null or when this label
        // is null, because both lets must yield a value.
        val fragment = viewModel.profileId?.let {
            profileIdWithName?.let { profileIdWithName->
                QuaraNixDetailFragment(
                    it,
                    profileIdWithName,
                    item.requestId,
                    item.code,
                    object : QuaraNixDetailFragment.OnCloseListener{
                        // Any close of the dialog, whatever isClosed says, reloads the list.
                        override fun onClose(isClosed: Boolean) {
                            viewModel.getUpcomingMeetings()
                        }
                    }
                )
            }
        }
        fragment?.show(this.supportFragmentManager, "detail")
    }

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }

}
