/*
 * Shows the album's photos full screen in a ViewPager next to a row of thumbnails. Both are fed by
 * allPhotos from the activity-scoped MyAlbumDetailViewModel. onCreate reads the arguments, and
 * onViewCreated builds the views and then, after a short delay, moves the pager to the requested
 * start page. Paging highlights the matching thumbnail and scrolls the row to it, and tapping a
 * thumbnail moves the pager, so pageChangeListener and the thumbnail callback keep the two in
 * step. A changed photo list redraws both adapters, and an empty one leaves the screen through a
 * back press. onDestroyView detaches the listener and both adapters before the view goes.
 */
package com.renvofen.m4marry.ui.main.myalbum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.myalbum.MyPhotosResponse
import com.renvofen.m4marry.data.models.myalbum.PhotosItem
import com.renvofen.m4marry.util.AppUtils
import app.databinding.MyAlbumImagePagerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@AndroidEntryPoint
class MyAlbumImagePagerFragment :
    HiltUploadIdProofSheetBase<MyAlbumViewModel, MyAlbumImagePagerBinding>() {
    private var param1: MyPhotosResponse? = null
    private var param2: Int? = null
    /**
     * Index of the page to open on; 0 when the argument is missing.
     */
    private var paramCurrent = 0
    private var pagerAdapter: ImagePagerAdapter? = null
    private var imageAdapter: PhotosAdapter2? = null
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    /**
     * Scoped to the host activity, so its photo list, message and progress live data are shared
     * with the activity's other fragments.
     */
    val detailViewModel by activityViewModels<MyAlbumDetailViewModel>()
    /**
     * Must be set before setupViews runs, because configureWindow only colours the status bar when
     * this reference resolves.
     */
    private var windowReference: WeakReference<MyAlbumImagePagerFragment>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MyAlbumImagePagerBinding {
        return MyAlbumImagePagerBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<MyAlbumViewModel> {
        return MyAlbumViewModel::class.java
    }

    override fun getSessionState(): Nothing? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
            // A missing type argument reads as 1, the same value as TYPE_MAIN.
            param2 = it.getInt(ARG_PARAM2, 1)
            paramCurrent = it.getInt(ARG_PARAM3, 0)
        }
    }


    override fun onDestroy() {
        super.onDestroy()

    }


    override fun onDestroyView() {
        param1 = null
        param2 = null
        // Removed first, so no page callback reaches adapters that are being cleared.
        binding?.viewPager?.removeOnPageChangeListener(pageChangeListener)
        pagerAdapter = null
        imageAdapter = null
        binding?.viewPager?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        windowReference = WeakReference(this)
        setupViews()

        lifecycleScope.launch {
            // Applied 100 ms after the adapter is attached. A start of 3 opens the fourth photo,
            // and because that differs from page 0, onPageSelected also highlights the fourth
            // thumbnail.
            delay(100)
            binding?.viewPager?.currentItem = paramCurrent
        }
    }

    private fun setupViews() {
        configureWindow()

        // The back button closes the pager
        binding?.txtBack?.let { AppUtils.singleClickListener(it) { view -> onBackClicked(view) } }

        val gender = dataStoreHelper.getStoredString("gender")
        // Thumbnail adapter; tapping a thumbnail moves the pager to that photo
        imageAdapter = PhotosAdapter2(gender) { _, position ->
            binding?.viewPager?.setCurrentItem(position, true)
        }
        // An empty path is used when there is no profile image.
        imageAdapter?.displayPicPath = detailViewModel.profileImage ?: ""
        imageAdapter?.submitList(detailViewModel.allPhotos)
        binding?.recyclerView?.adapter = imageAdapter


        val photos = detailViewModel.allPhotos
        // The pages are this fragment's children, so its own back pop can drop them as its view goes.
        val manager = childFragmentManager
        // With no photo list the adapter stays null and the pager shows no pages.
        pagerAdapter = if (photos == null) {
            null
        } else {
            ImagePagerAdapter(
                photos, manager, lifecycle,
                isEditable = true
            )

        }
        // Tied to the view's lifecycle, so these observers stop when the view is destroyed and are
        // added again on the next onViewCreated.
        detailViewModel.allPhotosLiveData.observe(viewLifecycleOwner) { onPhotosChanged(it) }
        detailViewModel.messageLiveData.observe(viewLifecycleOwner) { onMessageChanged(it) }
        detailViewModel.progressLiveData.observe(viewLifecycleOwner) { onProgressChanged(it) }
        binding?.viewPager?.adapter = pagerAdapter
        binding?.viewPager?.addOnPageChangeListener(pageChangeListener)

    }

    private fun onPhotosChanged(photos: List<PhotosItem>?) {
        // Both null and empty lists close the pager.
        if (photos.isNullOrEmpty()) {
            activity?.onBackPressed()
        } else {
            imageAdapter?.displayPicPath = detailViewModel.profileImage ?: ""
            // The new list is not handed to either adapter; both are only told to redraw.
            imageAdapter?.notifyDataSetChanged()
            // Because getItemPosition returns POSITION_NONE, this rebuilds every page.
            pagerAdapter?.notifyDataSetChanged()
        }
    }

    private fun onMessageChanged(message: String?) {
        if (!message.isNullOrEmpty()) {
            showMessage(message)
            // Clearing the message stops LiveData from replaying it to an observer that is
            // registered later, for example after the view is recreated.
            detailViewModel.messageLiveData.value = ""
        }
    }


    @Suppress("DEPRECATION")
    private fun configureWindow() {
        val window = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        windowReference?.get()?.let { fragment ->
            window?.statusBarColor =
                fragment.requireContext().getColor(R.color.color_black_light_night)
            // Zero clears every system UI visibility flag on the window, including any light
            // status bar appearance.
            window?.decorView?.systemUiVisibility = 0
        }

    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }


    private var pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            // Keeps the thumbnail selection on the page just shown.
            imageAdapter?.selectPosition(position)
            binding?.recyclerView?.smoothScrollToPosition(position)
        }
    }


    /**
     * Triggered when progressLiveData value changed. Toggles the loading progress over
     * the ui.
     */
    private fun onProgressChanged(state: Boolean) {
        binding?.progressBar?.let { AppUtils.visible(it, state) }
    }

    companion object {


        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        /**
         * The action values match those in UploadPhotosBottomSheetViewModel.
         */
        val ACTION_CAMERA = 1
        val ACTION_GALLERY = 2
        /** The pager type of the main album; also what a missing type argument reads as. */
        val TYPE_MAIN = 1


        /**
         * param2 is stored as the type argument and position as the start page, all in the
         * arguments bundle so they survive recreation.
         */
        fun newInstance(
            param1: MyPhotosResponse,
            param2: Int,
            position: Int

        ): MyAlbumImagePagerFragment {
            val fragment = MyAlbumImagePagerFragment()
            val args = Bundle()

            args.putParcelable(ARG_PARAM1, param1)
            args.putInt(ARG_PARAM2, param2)
            args.putInt(ARG_PARAM3, position)
            fragment.arguments = args

            return fragment
        }
    }


}
