/*
 * Hosts ProfileActivitiesFragment at the position taken from the "pos" extra, using
 * ListingFragmentViewModel as its view model type. Its data loading and observing hooks are left
 * empty.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities

import app.databinding.FabFrameBinding
import com.renvofen.m4marry.R

class ProfileListingActivity : BaseProfileListingActivity<ListingFragmentViewModel, FabFrameBinding>() {

    override fun bindViews() {
        // Uses 0 when the intent has no "pos" extra.
        val position = if (intent.hasExtra("pos")) intent.getIntExtra("pos", 0) else 0
        replaceFragment(ProfileActivitiesFragment.newInstance(position), R.id.container)
    }

    /**
     * Progress is set before super.onRestart.
     */
    override fun onRestart() {
        // Marks progressState true each time the activity returns from the stopped state.
        viewModel.progressState.value = true
        super.onRestart()
    }

    override fun getLayout(): Int = R.layout.activity_profile_listing

    override fun getViewModelType(): Class<ListingFragmentViewModel> = ListingFragmentViewModel::class.java

    override fun loadData() {}

    override fun observeData() {}
}
