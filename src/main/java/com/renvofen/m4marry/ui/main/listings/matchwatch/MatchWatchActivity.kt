package com.renvofen.m4marry.ui.main.listings.matchwatch

import com.renvofen.m4marry.R
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchWatchActivity : HiltMatchWatchActivityBase<MatchWatchActivityViewModel, ViewDataBinding>() {
    // Return the layout for this activity
    override fun getLayout(): Int = R.layout.activity_match_watch

    // Provide the ViewModel type
    override fun getViewModelType(): Class<MatchWatchActivityViewModel> = MatchWatchActivityViewModel::class.java

    // Bind views and load the MatchWatchFragment
    override fun bindViews() {
        // Retrieve the page to load from intent extras, default to 0 if not present
        val pageToLoad: Int = if (intent.hasExtra("pos")) {
            // The index picks the tab to open first, following the chip order in
            // MatchWatchFragment: 0 matches, 1 to be contacted, 2 to be viewed, 3 history.
            intent.getIntExtra("pos", 0)
        } else {
            0
        }

        // Replace the fragment in the container with the MatchWatchFragment
        replaceFragment(MatchWatchFragment.newInstance(pageToLoad), R.id.container)
    }

    // Initialize any data loading if needed (currently empty)
    override fun loadData() {}

    // Set up observers for ViewModel data (currently empty)
    override fun observeData() {}

    // Signal a refresh when the activity is restarted
        override fun onRestart() {
        // Set before super.onRestart, while observers are still stopped; LiveData hands them the
        // true value once they start again.
        viewModel.refreshLiveData.value = true
        super.onRestart()
    }
}
