/*
 * Shows one image page of a story's slider. newInstance stores the base path and file name in
 * arguments, and onCreate reads them back by the same keys. onViewCreated joins the two with a
 * slash and passes the resulting URL to StoriesUtil's loadPhotos on the image view. The session
 * state comes from the shared detail view model.
 */
package com.renvofen.m4marry.ui.main.listings.successStory.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.util.StoriesUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SuccessStoryDetailSliderItemBinding

@AndroidEntryPoint
class SuccessStoryImageFragment : HiltSuccessStoryDetailSecondaryFragmentBase<SuccessStoryDetailViewModel, SuccessStoryDetailSliderItemBinding>() {

    private var path: String? = null
    private var image: String? = null

    companion object {
        fun newInstance(path: String, image: String): SuccessStoryImageFragment {
            val fragment = SuccessStoryImageFragment()
            val args = Bundle()
            // param1 carries the base path and param2 the file name; onCreate reads them back by
            // these keys.
            args.putString("param1", path)
            args.putString("param2", image)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SuccessStoryDetailSliderItemBinding {
        return SuccessStoryDetailSliderItemBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<SuccessStoryDetailViewModel> {
        return SuccessStoryDetailViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            path = it.getString("param1")
            image = it.getString("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For path "stories" and image "a.jpg" this gives "stories/a.jpg"; if the arguments were
        // missing, both parts are null and the string becomes "null/null".
        val url = "$path/$image"
        binding?.imageView?.let {
            // with(StoriesUtil) brings loadPhotos into scope as an extension called on the image
            // view.
            with(StoriesUtil) { it.loadPhotos(url) }
        }
    }

    override fun getSessionState(): MutableLiveData<Boolean> {
        return viewModel.sessionLiveData
    }
}
