/*
 * Hosts one MyAlbumFragment in R.id.container, configured by two boolean extras that bindViews
 * reads from the launching Intent. The companion's createIntent sets only reg_festive_banner to
 * true, so event_image_banner falls back to false. Back presses go to previousFragment instead of
 * the default handling.
 */
package com.renvofen.m4marry.ui.main.myalbum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.ContainerBinding2
import com.renvofen.m4marry.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAlbumDetailActivity : HiltActivityBase<MyAlbumDetailViewModel, ContainerBinding2>() {

    var uploadService: UploadService? = null

    /**
     * Both flags start false and change only in bindViews, so a missing Intent or extra leaves
     * them false.
     */
    private var regFestiveBanner = false
    private var eventImageBanner = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_album_detail)
    }

    override fun getViewModelType(): Class<MyAlbumDetailViewModel> {
        return MyAlbumDetailViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.activity_my_album_detail
    }

    override fun bindViews() {
        intent?.let {
            regFestiveBanner = it.getBooleanExtra("reg_festive_banner", false)
        }
        intent?.let {
            eventImageBanner = it.getBooleanExtra("event_image_banner", false)
        }
        println("MyAlbumDetailActivity>>>>>>>regFestBanner = $regFestiveBanner")
        println("MyAlbumDetailActivity>>>>>>>eventBanner = $eventImageBanner")
        // The flags must be read before this call because their current values are passed to the
        // fragment constructor; later changes do not reach the fragment.
        replaceFragment(
            MyAlbumFragment(
                regFestiveBanner,
                eventImageBanner
            ), R.id.container
        )
    }

    /**
     * Super is not called, so the Activity is not finished here and back navigation rests on
     * previousFragment.
     */
    override fun onBackPressed() {
        previousFragment()
    }

    override fun observeData() {

    }

    override fun loadData() {

    }

    companion object {
        /**
         * Example: an Activity started with this Intent gets regFestiveBanner = true and
         * eventImageBanner = false in bindViews.
         */
        fun createIntent(_context: Context): Intent {
            val intent = Intent(_context, MyAlbumDetailActivity::class.java)
            intent.putExtra("reg_festive_banner", true)
            return intent
        }
    }
}
