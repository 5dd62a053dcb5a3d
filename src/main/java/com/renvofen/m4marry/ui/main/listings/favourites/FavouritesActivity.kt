/*
 * Hosts the favourites screen: it reads the "pos" and "is_royal" extras and puts either a
 * FavouritesTabFragment or a FavouritesTabsFragment opened at page pos into R.id.container.
 */
package com.renvofen.m4marry.ui.main.listings.favourites

import com.renvofen.m4marry.R
import app.databinding.FrameContentBinding
import com.renvofen.m4marry.ui.main.royal.FavouritesTabFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavouritesActivity: HiltFavouritesActivity<FavouritesFragmentViewModel, FrameContentBinding>() {
    override fun getLayout(): Int = R.layout.activity_favourites
    override fun getViewModelType(): Class<FavouritesFragmentViewModel> {
        return FavouritesFragmentViewModel::class.java
    }
    override fun bindViews() {
        // A missing "pos" extra opens the first page (0).
        val pos = if (intent.hasExtra("pos")) intent.getIntExtra("pos", 0) else 0
        val isRoyal = if (intent.hasExtra("is_royal")) intent.getBooleanExtra("is_royal", false) else false
        replaceFragment(if (isRoyal) FavouritesTabFragment() else FavouritesTabsFragment.newInstance(pos), R.id.container)
    }

    override fun loadData() {

    }

    override fun observeData() {

    }

    override fun onRestart() {
        // Progress is switched on each time the activity returns from the stopped state, before
        // the base restart logic runs.
        viewModel.progressState.postValue(true)
        super.onRestart()
    }
    companion object {

    }

}
