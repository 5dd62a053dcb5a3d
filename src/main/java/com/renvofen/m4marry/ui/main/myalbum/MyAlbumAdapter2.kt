/*
 * Shows album photos as RecyclerView rows of three kinds: an upload tile, a "more" tile carrying a
 * count, and a normal photo with a status label and an optional checkbox. Selection state lives in
 * the adapter; enableSelection turns on single or multi selection and clearSelection turns it off
 * again. PhotoViewHolder.bind reads that state to draw each row, and its click handler either
 * updates the state or forwards the click to the listener. Thumbnails load through Glide. The
 * first failure for each url and position starts a coroutine on lifecycleScope that retries the
 * load. boundThumbs lets those retries skip views that have since been rebound to another row.
 */
package com.renvofen.m4marry.ui.main.myalbum

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.databinding.MyAlbumRowItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myalbum.PhotosItem
import com.renvofen.m4marry.util.AppUtils
import java.util.Locale

/**
 * gender picks the default drawable, listener receives clicks made outside selection mode, and
 * lifecycleScope owns the retry coroutines, which stop when it is cancelled.
 */
class MyAlbumAdapter2(
    gender: String,
    listener: (PhotosItem, Int) -> Unit,
    private val lifecycleScope: CoroutineScope
) :
    ListAdapter<PhotosItem, MyAlbumAdapter2.BaseViewHolder>(DiffCallback()) {

    /**
     * Invoked with the clicked item and its adapter position only when selectionMode is false.
     */
    val listener: (PhotosItem, Int) -> Unit
    /**
     * Set to true by enableSelection and to false by clearSelection; it decides whether a click
     * selects a row or goes to listener.
     */
    private var selectionMode = false
    /**
     * When true, only one approved photo can be chosen, tracked through selectedPosition and
     * selectedId; otherwise each item's isSelected flag holds the multi-selection.
     */
    private var singleSelection = false
    /**
     * Compared with each row's image name to show the current-picture marker; both sides get the
     * same item.url prefix, so only the names decide, e.g. "a/p.jpg" equals "a/p.jpg" when image
     * and selectedImage are both "p.jpg".
     */
    var selectedImage: String? = ""

    /**
     * -1 means nothing is chosen; in single mode, bind checks the row whose position equals this
     * value.
     */
    private var selectedPosition = -1

    val gender: String

    /**
     * Set from item.id on a single-selection click and reset to "" by clearSelection.
     */
    var selectedId: String? = ""


    init {
        this.listener = listener
        this.gender = gender
    }

    /**
     * onBindViewHolder calls bind through this base type; the base bind does nothing.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(item: PhotosItem, position: Int) {
            // Optional: Override bind if needed
        }
    }

    inner class PhotoViewHolder(binding: MyAlbumRowItemBinding) :
        BaseViewHolder(binding.root) {
        val binding: MyAlbumRowItemBinding

        init {
            this.binding = binding
        }

        /**
         * In single mode, clicks on non-approved photos and upload tiles are ignored. In multi
         * mode, a row toggles only while its checkbox is visible, which excludes upload and "more"
         * tiles. The new state is copied into item.isSelected so it survives rebinds.
         */
        private fun handleClick(
            adapter: MyAlbumAdapter2,
            holder: PhotoViewHolder, position: Int, item: PhotosItem, view: View
        ) {
            if (adapter.selectionMode) {
                if (adapter.singleSelection) {
                    if (!item.status.equals("approved") || item.isUploadButtonVisible) return
                    holder.binding.checkBox3.isChecked = true
                    adapter.selectedPosition = position
                    adapter.selectedId = item.id
                    // A full redraw is needed so the previously chosen row rebinds and unchecks
                    // through the selectedPosition == position test in bind.
                    adapter.notifyDataSetChanged()
                } else if (holder.binding.checkBox3.visibility == View.VISIBLE) {
                    holder.binding.checkBox3.isChecked = !holder.binding.checkBox3.isChecked
                    item.isSelected = holder.binding.checkBox3.isChecked
                }
            } else {
                adapter.listener.invoke(item, position)
            }
        }

        /**
         * Holders are reused, so each branch sets the visibility of every view it depends on
         * rather than relying on what the last row left behind.
         */
        override fun bind(item: PhotosItem, position: Int) {
            // adapterPosition is read when the click happens, not when the row is bound, and
            // clicks on rows already being removed (NO_POSITION) are dropped.
            AppUtils.singleClickListener(
                binding.root
            ) { view -> if (adapterPosition != RecyclerView.NO_POSITION) handleClick(this@MyAlbumAdapter2, this, adapterPosition, item, view) }
            val defaultImage =
                if (gender == "m") com.renvofen.m4marry.R.drawable.defaultmale else com.renvofen.m4marry.R.drawable.defaultfemale
            val url = item.url + "/" + item.image
            val selectedUrl = item.url + "/" + selectedImage
            AppUtils.visible(
                binding.imageViewDisplayPic,
                (url == selectedUrl)
            )
            val thumbUrl = item.url + "/" + item.thumb
            // Records which thumbnail this ImageView now belongs to, so a retry started for an
            // earlier row will not draw over this one.
            boundThumbs[binding.image] = thumbUrl

            if (item.isUploadButtonVisible) {
                AppUtils.visible(binding.checkBox3, false)
                AppUtils.visible(binding.image, false)
                AppUtils.visible(binding.imageViewAdd, true)
                AppUtils.visible(binding.rejectedLayout, true)
                binding.rejectedLayout.setBackgroundColor(binding.root.context.getResources().getColor(R.color.color_semi_gray))
                AppUtils.visible(binding.textViewAdd, false)
                AppUtils.visible(binding.textViewStatusText, false)
            } else if (item.isMore) {
                AppUtils.visible(binding.checkBox3, false)
                AppUtils.visible(binding.imageViewAdd, true)
                AppUtils.visible(binding.image, true)
                val thumbUrlB = item.url + "/" + item.thumb
                Glide.with(binding.root.context)
                    .load(thumbUrlB)
                    .placeholder(defaultImage)
                    .error(defaultImage)
                    .centerCrop()
                    .into(binding.image)

                AppUtils.visible(binding.rejectedLayout, true)
                binding.rejectedLayout.setBackgroundColor(binding.root.context.getResources().getColor(R.color.rejected_color))
                AppUtils.visible(binding.textViewAdd, true)
                binding.textViewAdd.text = (item.moreNumber.toString())
                // equals("approved") is case-sensitive, unlike the lowercased when below; for
                // example, "Approved" shows its label and falls to the else branch, displaying
                // "Approved" raw.
                if (item.status.equals("approved")) {
                    AppUtils.visible(binding.textViewStatusText, false)
                } else {
                    AppUtils.visible(binding.textViewStatusText, true)
                    binding.textViewStatusText.text = (
                            when (item.status?.lowercase(Locale.ROOT)) {
                                "rejected" -> binding.textViewStatusText.context.getString(R.string.txt_rejected)
                                "pending" -> binding.textViewStatusText.context.getString(R.string.txt_pending)
                                else -> item.status
                            })
                }
            } else {


                if (selectionMode) {


                    if (singleSelection) {


                        if (item.status.equals("approved")) {
                            AppUtils.visible(binding.checkBox3, true)
                        } else {
                            AppUtils.visible(binding.checkBox3, false)
                        }
                        // For example, with selectedPosition 3, only the row bound at position 3
                        // is checked.
                        binding.checkBox3.isChecked = selectedPosition == position
                    } else {
                        // Enable check box visibility and set the initial check state based on selection
                        binding.checkBox3.isChecked = item.isSelected

                        AppUtils.visible(binding.checkBox3, true)
                    }
                } else {


                    // Disable checkbox in non-selection mode
                    AppUtils.visible(binding.checkBox3, false)
                }
                AppUtils.visible(binding.image, true)

                // Approved photos get no overlay; other statuses get a transparent overlay
                // carrying the status label.
                if (item.status.equals("approved")) {
                    AppUtils.visible(binding.rejectedLayout, false)
                    AppUtils.visible(binding.imageViewAdd, false)
                    AppUtils.visible(binding.textViewStatusText, false)
                } else {
                    AppUtils.visible(binding.rejectedLayout, true)
                    binding.rejectedLayout.setBackgroundColor(0)
                    AppUtils.visible(binding.textViewAdd, false)
                    AppUtils.visible(binding.imageViewAdd, false)
                    AppUtils.visible(binding.textViewStatusText, true)
                    binding.textViewStatusText.text = (
                            when (item.status?.lowercase(Locale.ROOT)) {
                                "rejected" -> binding.textViewStatusText.context.getString(R.string.txt_rejected)
                                "pending" -> binding.textViewStatusText.context.getString(R.string.txt_pending)
                                else -> item.status
                            })
                }

                Glide.with(binding.root.context)
                    .load(item.url + "/" + item.thumb)
                    .placeholder(defaultImage)
                    .error(defaultImage)
                    .centerCrop()
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The key pairs the url with the position, e.g. "u/t.jpg 4", so the
                            // same thumbnail at another position gets its own retry.
                            val urlListPos = "$thumbUrl $position"


                            println("MyAlbumAdapter>>>>>>>>>onLoadFailed $urlListPos")

                            // Retry each failed url/position only once
                            if (!failedLoads.containsKey(urlListPos)) {

                                retryImageThumb(defaultImage, thumbUrl, binding.image)

                                failedLoads[urlListPos] = true
                            }


                            // With true, Glide skips the target's own failure handling, so the
                            // placeholder stays while retries run.
                            return true // Return true if the failure is handled
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            println("MyAlbumAdapter>>>>>>>>>>onResourceReady")

                            // false lets Glide put the drawable into the view as usual.
                            return false
                        }
                    })
                    .into(binding.image)
            }
        }
    }


    /**
     * Holds the url-and-position keys that have already started a retry; only clearSelection
     * empties it, after which failures are retried again.
     */
    private val failedLoads = HashMap<String, Boolean>()

    /**
     * The thumbnail URL each ImageView was last bound to, so a retry skips a view now showing
     * another row.
     */
    private val boundThumbs = HashMap<ImageView, String>()
    /**
     * Runs on the main dispatcher. Each of five passes waits one second and, if nothing has
     * succeeded yet and the view still belongs to imageUrl, reloads it. Loads are asynchronous, so
     * a success may only be seen one pass later; once isLoaded is set, the remaining passes only
     * log.
     */
    private fun retryImageThumb(
        default: Int,
        imageUrl: String,
        image: ImageView
    ) {
        // Written by the Glide callback and read by the loop; both run on the main thread.
        var isLoaded = false
        lifecycleScope.launch(Dispatchers.Main)
        {
            // Reload the thumbnail once a second, at most five times, until one load succeeds
            for (i in 1 until 6) {
                // Stops the loop once lifecycleScope is cancelled, along with the cancellable
                // delay.
                ensureActive()
                if (!isLoaded) {
                    delay(1000)
                    println("MyAlbumAdapter>>>>>>retryImageThumb>>>>Load...$i")

                    // Skips the load if the view has been rebound to a different thumbnail since
                    // the retry began.
                    if (image.context != null && boundThumbs[image] == imageUrl) {
                        Glide.with(image.context)
                            .load(imageUrl)
                            .placeholder(default)
                            .error(default)
                            .centerCrop()
                            .listener(object : RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    println("MyAlbumAdapter>>>>>>retryImageThumb>>>>onLoadFailed")

                                    // true keeps the current drawable; the next pass tries again.
                                    return true // Return true if the failure is handled
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable?>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    isLoaded = true
                                    return false
                                }
                            })
                            .into(image)
                    }
                } else {
                    println("MyAlbumAdapter>>>>>>retryImageThumb>>>>isLoaded True")
                }
            }
        }

    }


    /**
     * There is one view type, so every row gets a PhotoViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding =
            MyAlbumRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        // The position passed here drives single-selection checks and the retry keys.
        holder.bind(item, position)
    }

    /**
     * Rows match by id, and their contents match through PhotosItem equality.
     */
    class DiffCallback : DiffUtil.ItemCallback<PhotosItem>() {
        override fun areItemsTheSame(
            oldItem: PhotosItem,
            newItem: PhotosItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PhotosItem,
            newItem: PhotosItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Leaves both selection modes, forgets the single selection and the retry history, and
     * redraws; items' isSelected flags are left unchanged.
     */
    fun clearSelection() {
        singleSelection = false
        selectionMode = singleSelection
        selectedPosition = -1
        selectedId = ""
        failedLoads.clear()
        notifyDataSetChanged()
    }

    /**
     * Always turns selection mode on; the argument chooses single (true) or multi (false). It does
     * not notify, so checkboxes only change when rows are next bound.
     */
    fun enableSelection(enabled: Boolean) {
        selectionMode = true
        singleSelection = enabled
    }
}
