package com.renvofen.m4marry.ui.main.myalbum

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renvofen.m4marry.data.models.home.EventBusModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyAlbumFragment : Fragment() {

    fun AddData() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of an event when a newer one arrives. Collection
            // lasts for the fragment's lifecycle, not its view's.
            EventBus.events.collectLatest { model: EventBusModel ->
                if (model.userAction.equals("upload")) {
                    // Throws ClassCastException if an "upload" event carries any other item type.
                    val item = model.item as UploadItem
                }
            }
        }
    }

    fun onUploadRequested(){
        val sheet = UploadPhotosBottomSheet(object : UploadPhotosBottomSheet.UploadSheetListener {
            override fun onUploadRequested() {
                uploadPhotos()
            }

            override fun onGalleryPicked() {
                launchCapture("gallery_capture")
            }
            override fun onCameraCaptured() {
                onCameraRequested()
            }
        })
        sheet.show(parentFragmentManager, "UploadSheet")
    }



}
