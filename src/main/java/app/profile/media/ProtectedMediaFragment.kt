/*
 * Shows a sheet for a profile's protected photo, video or horoscope media, driven by a
 * MediaProtectedViewModel. onViewCreated restyles the cancel button for authorized users and binds
 * the view model. It fills the labels from mediaType, switches between input and hint views by the
 * protected flag, attaches four observers and then passes profileId and mediaType to the view
 * model. Integer action codes drive two separate loading states, one beside the send button and
 * one beside the cancel button. Media and horoscope results are forwarded to the
 * ProtectedMediaListener.
 */
package app.profile.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.MediaProtectedFragmentBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.ui.main.profiledetail.mediaprotected.MediaProtectedViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper

class ProtectedMediaFragment : ProtectedMediaHiltFragment<MediaProtectedFragmentBinding> {
    /**
     * Must be assigned before onViewCreated, because setLabels reads it.
     */
    lateinit var stringHelper: StringHelper
    private lateinit var viewModel: MediaProtectedViewModel

    interface ProtectedMediaListener {
        fun onPhotoSelected(media: MediaUiModelWrapper)
        fun onHoroscopeReady(url: String, type: String)
        fun onVideoSelected(video: MediaUiModelWrapper)
        fun onPasswordDone()
    }

    /**
     * With the no-argument constructor, mediaType stays empty, so the non-horoscope labels show.
     * profileId and protectedFlag stay null, which skips setRequestParams and the visibility
     * switch.
     */
    private var mediaType: String = ""
    private var profileId: String? = null
    private var protectedFlag: Boolean? = null
    private var callback:ProtectedMediaListener?=null
    constructor() : super()
    constructor(profileId: String, isProtected: Boolean, listener:ProtectedMediaListener,type:String) : this() {
        this.profileId = profileId
        this.protectedFlag = isProtected
        callback = listener
        mediaType=type
    }

    /**
     * A protected sheet shows only the hint; an unprotected one shows the input field and send
     * button instead.
     */
    private fun setProtectedVisibility(isProtected:Boolean){
        binding?.apply {
            sendButton.isVisible=!isProtected
            inputField.isVisible=!isProtected
            hintText.isVisible=isProtected
        }
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MediaProtectedFragmentBinding {
        return MediaProtectedFragmentBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MediaProtectedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(viewModel.isAuthorized) {
            binding?.apply {
                cancelButton.background = context?.getDrawable(R.drawable.bg_royal_rounded_button_purple)
                // layout is a nullable binding view, so it is hidden only when the inflated layout
                // contains it.
                layout?.let { AppUtils.visible(it,false) }
            }
        }
        binding?.apply {
            setViewModel(this@ProtectedMediaFragment.viewModel)
        }
        setLabels()
        protectedFlag?.let { setProtectedVisibility(it) }
        observeActions()
        observeMessages()
        observeMedia()
        observeHoroscope()
        profileId?.let { viewModel.setRequestParams( it,mediaType) }
    }

    private fun updateRequestState(isRequsting:Boolean){
        // Only an explicitly unprotected sheet swaps its send button for the loading bar; null or
        // true leaves the views untouched.
        if(protectedFlag==false) {
            binding?.apply {
                sendButton.isInvisible = isRequsting
                loadingBar.isVisible = isRequsting
            }
        }
    }

    /**
     * Unlike updateRequestState, this runs whatever protectedFlag holds.
     */
    private fun updateSubmitState(isSubmitting:Boolean){
        binding?.apply {
            cancelButton.isInvisible = isSubmitting
            uploadBar.isVisible = isSubmitting
        }
    }
    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner, {
            if(viewLifecycleOwner.lifecycle.currentState==Lifecycle.State.RESUMED) {
                // Action codes posted by the view model
                when (it) {
                    // Codes 1 and 9 are matched only to do nothing, like any unlisted code. Code
                    // 10 clears the request loading state but leaves the sheet open, while 4, 7
                    // and 6 also dismiss it.
                    1, 9 -> {
                    }
                    999 -> {
                        dismiss()
                    }
                    3 -> {
                        updateSubmitState(true)
                    }
                    4 -> {
                        updateSubmitState(false)
                        dismiss()
                    }
                    5 -> {
                        updateSubmitState(false)
                    }
                    8 -> {
                        updateRequestState(true)

                    }
                    7 -> {
                        updateRequestState(false)
                        dismiss()
                    }
                    // The listener is told before dismiss() runs.
                    6 -> {
                        updateRequestState(false)
                        callback?.onPasswordDone()
                        dismiss()


                    }
                    10->{
                        updateRequestState(false)

                    }
                }
            }

        })
    }

    private fun observeHoroscope(){
        viewModel.horoscopePasswordLiveData.observe(viewLifecycleOwner, {
            if(viewLifecycleOwner.lifecycle.currentState==Lifecycle.State.RESUMED) {
                // A null value or missing field reaches the listener as an empty string, and the
                // sheet dismisses after every delivered value.
                callback?.onHoroscopeReady(it?.url?:"",it?.type?:"")
                dismiss()
            }
        })
    }

    private fun observeMessages(){
        viewModel.messagesLiveData.observe(viewLifecycleOwner, {
            if(viewLifecycleOwner.lifecycle.currentState==Lifecycle.State.RESUMED) {
                showMessage(it)
            }
        })
    }

    private fun observeMedia() {
        // Unlike the horoscope result, a selected photo or video does not dismiss the sheet;
        // isVideo alone picks the listener method.
        viewModel.mediaLiveData.observe(viewLifecycleOwner, { media ->
            if(viewLifecycleOwner.lifecycle.currentState==Lifecycle.State.RESUMED) {
                if (media.isVideo) {
                    callback?.onVideoSelected(media)
                } else {
                    callback?.onPhotoSelected(media)
                }
            }
        })

    }

    private fun setLabels(){
        binding?.apply {
            // All three labels follow one rule: only the exact string "horoscope" selects the
            // horoscope texts, and every other type gets the media or photo ones.
            setMediaPath(if(mediaType=="horoscope") stringHelper.getString(R.string.txt_horoscope_is_protected) else stringHelper.getString(R.string.txt_media_is_protected))
            setOtpCode(if(mediaType=="horoscope") stringHelper.getString(R.string.txt_please_enter_horoscope_password) else stringHelper.getString(R.string.txt_please_enter_photo_password))
            setPhoneNumber(if(mediaType=="horoscope") stringHelper.getString(R.string.txt_you_have_already_horoscope_pwd_requested) else stringHelper.getString(R.string.txt_you_have_already_requested))
        }
    }

}
