/*
 * Hosts the photo-views screen by reading the "isvideo" extra, placing a PhotoViewsFragment2 built
 * from it into the container, and flagging the view model for refresh on restart.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews

import app.databinding.FrameLayoutBinding2
import com.renvofen.m4marry.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoViewsActivity : HiltActivityBase<PhotoViewActivityViewModel, FrameLayoutBinding2>() {

    override fun getViewModelType(): Class<PhotoViewActivityViewModel> {
        return PhotoViewActivityViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.activity_photo_views
    }

    override fun bindViews() {
        // A missing extra and an explicit false both give false.
        val isVideo = if (intent.hasExtra("isvideo"))
            intent.getBooleanExtra("isvideo", false)
        else false

        replaceFragment(PhotoViewsFragment2.newInstance(isVideo), R.id.container)
    }

    override fun loadData() {
    }

    override fun observeData() {

    }

    override fun onRestart() {
        // The flag is raised before super.onRestart, so it is already true when onStart runs.
        viewModel.refreshState.value = true
        super.onRestart()
    }
}
