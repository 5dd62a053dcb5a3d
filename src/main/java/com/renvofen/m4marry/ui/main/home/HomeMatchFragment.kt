/*
 * Shows a single match as a card inside the home screen. newInstance stores a MatchesItem and an
 * Int in the fragment arguments, and onCreate reads them back under the same keys. onViewCreated
 * then fills the subtitle, name, id, favourite heart and picture from that item, and installs two
 * click handlers that hand the item to the hosting HomeActivity. The view binding exists only
 * between onCreateView and onDestroyView, so every view access goes through binding?. The code
 * requires the host activity to be a HomeActivity.
 */
package com.renvofen.m4marry.ui.main.home

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.EventBus
import com.renvofen.m4marry.util.StringHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ItemHomeDailyRecommendationBinding
import javax.inject.Inject

@AndroidEntryPoint
class HomeMatchFragment : HiltFragment() {

    /**
     * Filled only in onCreate from the "param1" argument; if it stays null, bindDetails and both
     * click handlers do nothing.
     */
    private var matchesItem: MatchesItem? = null
    /**
     * Read from "param2" with a default of 0 and passed unchanged to openMatchProfile.
     */
    private var param2: Int = 0
    /**
     * Non-null only from onCreateView until onDestroyView sets it back to null.
     */
    private var binding: ItemHomeDailyRecommendationBinding? = null
    private val viewModel: HomeViewModel by activityViewModels()

    private val sharedViewModel: HomeViewModel by activityViewModels()

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var stringHelper: StringHelper

    companion object {

         /**
          * The keys "param1" and "param2" must match the ones read in onCreate. Keeping the values
          * in arguments lets the framework restore them when it recreates the fragment.
          */
         fun newInstance(param1: MatchesItem, param2: Int) =
            HomeMatchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("param1", param1)
                    putInt("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matchesItem = it.getParcelable("param1")
            param2 = it.getInt("param2", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ItemHomeDailyRecommendationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so the fragment stops referencing the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDetails()
        setupClickListeners()
    }

    private fun setupClickListeners() {

        // A tap on image2 selects the match via onMatchSelected, while a tap anywhere else on the
        // card opens its profile together with param2.
        binding?.image2?.let {
        AppUtils.singleClickListener(it) { view ->
            onImageClicked(view)
        }
    }

        binding?.root?.let {
            AppUtils.singleClickListener(it) {
                matchesItem?.let { item ->
                    (activity as HomeActivity).openMatchProfile(item, param2)
                }
            }


    }

    }

    /**
     * Called only from the image2 click handler.
     */
    private fun onImageClicked(view: View) {
        matchesItem?.let {
            (activity as HomeActivity).onMatchSelected(it)
        }
    }

    /**
     * Runs once per view from onViewCreated, so a view hidden here stays hidden for the life of
     * that view.
     */
    private fun bindDetails() {
        matchesItem?.let { item ->
            binding?.let {binding->
                val subTitle = buildString {
                    append(
                        if (!item.age.isNullOrEmpty()) {
                            "${item.age!!} ${getString(R.string.text_yrs)}"
                        } else {
                            ""
                        }
                    )
                    append(" | ")

                    val location = if (!item.location.isNullOrEmpty()) {
                        item.location!!
                    } else {
                        ""
                    }

                    append(
                        if (!item.currentLocation.isNullOrEmpty()) {
                            item.currentLocation!!
                        } else {
                            location
                        }
                    )

                    if (!item.country.isNullOrEmpty()) {
                        append(",")
                        append(item.country)
                    }
                }
                // Passed through Html.fromHtml, so any HTML markup in the item fields is rendered
                // rather than shown literally.
                binding.priceText?.text = Html.fromHtml(subTitle, Html.FROM_HTML_MODE_LEGACY)
                if (!item.name.isNullOrEmpty()) {
                    binding.txtTitle?.text =
                        AppUtils.textFromHtml(
                            "\\s+".toRegex().replace(item.name!!, " ").trim()
                        )
                } else {
                    binding.txtTitle?.visibility = View.GONE
                }
                binding?.titleText?.text = item.id.toString()
                // A missing imageStatus counts as "y", so the code will try to load a real photo
                // URL.
                val key = if (!item.imageStatus.isNullOrEmpty()) {
                    item.imageStatus!!
                } else {
                    "y"
                }
                val sex = if (!item.gender.isNullOrEmpty()) {
                    item.gender!!
                } else {
                    ""
                }

                // Determine the appropriate protected picture based on gender
                val protectedPicture: Int
                val defaultPicture: Int
                // Any gender value ending in "f" or "F" selects the female drawables; every other
                // value, including an empty one, selects the male ones.
                if (sex.endsWith("f", true)) {
                    protectedPicture = R.drawable.protectedsamplefemale
                    defaultPicture = R.drawable.defaultfemale
                } else {
                    protectedPicture = R.drawable.protectedsamplemale
                    defaultPicture = R.drawable.defaultmale
                }

                // Determine the image URL
                val imageUrl = if (!item.profileThumbImages.isNullOrEmpty()) {
                    item.profileThumbImages!!
                } else if (!item.images.isNullOrEmpty()) {
                    item.images!!
                } else if (!item.profileImage.isNullOrEmpty()) {
                    item.profileImage!!
                } else if (!item.profileImagesThumb.isNullOrEmpty()) {
                    item.profileImagesThumb!!
                } else {
                    ""
                }
                val isFavourite = item.favourite?.toInt()
                // When favourite is null, image4 keeps its layout drawable. A value of 1 shows the
                // selected heart, and any other number shows the filled heart.
                isFavourite?.let {
                    if(it == 1) {

                        binding.image4?.setImageResource(R.drawable.ic_favorite_heart_slected)

                    }else{
                        binding.image4?.setImageResource(R.drawable.ic_favorite_heart_filled)

                    }
                }

                // Handle image display based on the image status
                when {
                    // Case 1: When imageStatus is "n", display the default gender picture
                    key.endsWith("n", ignoreCase = true) -> {
                        binding.image5?.let { imageView ->
                            Glide.with(this@HomeMatchFragment.requireContext())
                                .load(defaultPicture)
                                .placeholder(defaultPicture)
                                .error(defaultPicture)
                                .centerCrop()
                                .into(imageView)
                        }
                    }

                    // Case 2: When imageStatus is "p", display the protected sample picture
                    key.endsWith("p", ignoreCase = true) -> {
                        binding.image5?.let { imageView ->
                            Glide.with(this@HomeMatchFragment.requireContext())
                                .load(protectedPicture)
                                .placeholder(protectedPicture)
                                .error(protectedPicture)
                                .centerCrop()
                                .into(imageView)
                        }
                    }

                    // Case 3: When imageStatus is "y" and URL is valid, load the actual image
                    key.endsWith("y", ignoreCase = true) && imageUrl.length > 5 -> {
                        // The gender default is shown while the URL loads and again if the load
                        // fails. requireContext is valid here because bindDetails runs only from
                        // onViewCreated.
                        binding.image5?.let { imageView ->
                            Glide.with(this@HomeMatchFragment.requireContext())
                                .load(imageUrl)
                                .placeholder(defaultPicture)
                                .centerCrop()
                                .error(defaultPicture)
                                .into(imageView)
                        }
                    }

                    // Case 4: Default fallback - display gender-specific default picture
                    else -> {
                        binding.image5?.let { imageView ->
                            Glide.with(this@HomeMatchFragment.requireContext())
                                .load(defaultPicture)
                                .centerCrop()
                                .into(imageView)
                        }
                    }
                }
        }
    }
}
}
