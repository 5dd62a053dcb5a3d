/*
 * Shows a bottom sheet that asks for access to a profile's photo or horoscope. It hands the
 * profile id and media type to a MediaProtectedViewModel and reacts to the integer action codes
 * and messages that view model posts. onViewCreated binds the view model, picks the title text,
 * starts both observers and then passes the parameters on. Depending on the code, the sheet
 * toggles its progress state, notifies the MediaRequestListener and dismisses itself.
 */
package app.profile.media

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentRequestMediaBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.profiledetail.mediaprotected.MediaProtectedViewModel
import com.renvofen.m4marry.util.StringHelper

class MediaRequestFragment : BaseBottomSheetFragment<FragmentRequestMediaBinding> {
    /**
     * Nothing here assigns this, so it must be set before onViewCreated reads it for the title
     * text, or the lateinit access throws.
     */
    lateinit var stringHelper: StringHelper
    private lateinit var viewModel: MediaProtectedViewModel

    interface MediaRequestListener {
        fun onPhotoRequested()
        fun onHoroscopeRequested()
    }

    /**
     * These fields live only in the instance, not in fragment arguments. A sheet recreated through
     * the no-argument constructor has them null, so setRequestParams is skipped and every listener
     * call becomes a no-op.
     */
    private var profileId: String? = null
    private var mediaType: String? = null
    private var callback: MediaRequestListener? = null

    constructor() : super()
    constructor(profileId: String, mediaType:String, listener: MediaRequestListener) : this() {
        this.profileId = profileId
        this.mediaType = mediaType
        this.callback = listener
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRequestMediaBinding {
        return FragmentRequestMediaBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MediaProtectedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewModel = this@MediaRequestFragment.viewModel
            // Any mediaType other than exactly "horoscope", including null, gets the photo request
            // text.
            setMediaUrl(if(mediaType=="horoscope") stringHelper.getString(R.string.txt_request_horoscope) else stringHelper.getString(R.string.txt_request_photo))
        }
        observeActions()
        observeMessages()
        if(null!=profileId&&null!=mediaType){
            viewModel.setRequestParams(profileId!!,mediaType!!)
        }
    }

    /**
     * While loading, the subtitle is made invisible rather than gone, so it keeps its space and
     * the sheet does not resize when the progress bar appears.
     */
    private fun setRequestVisibility(isLoading:Boolean){
        binding?.apply {
            subtitleText.isInvisible=isLoading
            progressBar.isVisible=isLoading
        }
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner, {
            // This observer ignores values delivered while the view is started but not resumed,
            // and codes not listed below do nothing.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Action codes posted by the view model
                when (it) {
                    999 -> {
                        setRequestVisibility(false)
                        dismiss()
                    }
                    8 -> {
                        setRequestVisibility(true)
                    }
                    // Codes 12 and 11 notify the listener before dismissing; 999, 6 and 7 only
                    // clear the progress state and dismiss.
                    12 -> {
                        callback?.onHoroscopeRequested()
                        setRequestVisibility(false)
                        dismiss()

                    }
                    6, 7 -> {
                        setRequestVisibility(false)
                        dismiss()
                    }
                    11->{
                        callback?.onPhotoRequested()
                        setRequestVisibility(false)
                        dismiss()
                    }
                }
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

}
