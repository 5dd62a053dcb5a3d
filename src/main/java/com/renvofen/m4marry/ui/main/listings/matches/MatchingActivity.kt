/*
 * Hosts several profile listing screens in one container and picks the fragment from the intent's
 * action extra in bindViews. Missing extras fall back to false, 0 or an empty string, and an
 * action with no branch leaves the container empty. The activity works with
 * MatchesFragmentViewModel and lends its floating action button from FabFrameBinding to child
 * fragments.
 */
package com.renvofen.m4marry.ui.main.listings.matches

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumFragment
import com.renvofen.m4marry.util.AppUtils
import app.blocked.di.BlockedProfilesFragment
import app.databinding.FabFrameBinding
import jallavan.JallaVanFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchingActivity : MatchingActivityHiltBase<MatchesFragmentViewModel, FabFrameBinding>() {
    override fun loadData() {}

    override fun getLayout(): Int = R.layout.activity_profile_listing

    override fun getViewModelType() = MatchesFragmentViewModel::class.java

    override fun bindViews() {
        val starMatchEnabled = if (intent.hasExtra("star_match_enabled")) {
            intent.getBooleanExtra("star_match_enabled", false)
        } else {
            false
        }

        val positionValue = if (intent.hasExtra("pos")) {
            intent.getIntExtra("pos", 0)
        } else {
            0
        }

        val action = if (intent.hasExtra("action")) {
            intent.getStringExtra("action")
        } else {
            ""
        }

        val profileId = if (intent.hasExtra("profile_id")) {
            intent.getStringExtra("profile_id")
        } else {
            ""
        }

        val locationId = if (intent.hasExtra("location_id")) {
            intent.getStringExtra("location_id")
        } else {
            ""
        }

        // For example, the action matches with star_match_enabled true and pos 1 opens
        // MatchesFragment with the star tab added and the second tab selected.
        when (action) {
            "matches" -> {
                replaceFragment(MatchesFragment.newInstance(starMatchEnabled, positionValue), R.id.container)
            }

            "myAlbum" -> {
                replaceFragment(MyAlbumFragment(), R.id.container)
            }

            "astro_match_history" -> {
                replaceFragment(JallaVanFragment(), R.id.container)
            }

            "recommended" -> {
                replaceFragment(RecommendedFragment(), R.id.container)
            }

            "blocked" -> {
                replaceFragment(BlockedProfilesFragment(), R.id.container)
            }

            "location_match" -> {
                // getStringExtra returns null when the extra exists but is not a String, so this
                // screen is only shown when both ids are strings.
                if (profileId != null && locationId != null) {
                    replaceFragment(
                        LocationMatchesFragment.newInstance(profileId, locationId),
                        R.id.container
                    )
                }
            }
        }
    }

    override fun observeData() {
    }

    override fun onRestart() {
        // Sets the progress flag on the view model before the activity restarts; setValue must run
        // on the main thread, which is where onRestart runs.
        viewModel.progressState.setValue(true)
        super.onRestart()
    }

    /**
     * Lets child fragments show or hide the shared floating button.
     */
    fun setFloatingButtonVisible(isVisible: Boolean) {
        AppUtils.visible(binding.floatingActionButton, isVisible)
    }

    fun getFloatingActionButton(): FloatingActionButton =binding.floatingActionButton

}
