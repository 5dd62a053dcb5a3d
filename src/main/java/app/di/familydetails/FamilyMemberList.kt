/*
 * Binds a fixed list of media items, each reporting its own itemType as view type, and passes the
 * optional ContentActionListener to BaseBindingAdapter through getItemsHeader.
 */
package app.di.familydetails

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

// The family photos of FamilyDetailsFragment; an item of type 1 is the protected placeholder.
class FamilyMemberList(
    private val data: List<MediaUiModel>,
    private val listener: ContentActionListener?
) : BaseBindingAdapter<MediaUiModel>() {

    interface ContentActionListener {
        fun onPhotoClicked(pos: Int, item: MediaUiModel)
        fun onRequestPhotos()
    }

    /**
     * Only the row at position 1 gets the protected layout; every other position, including 0,
     * gets the plain photo layout.
     */
    override fun getLayoutId(position: Int): Int =
        if (position == 1) R.layout.list_item_family_photos_protected else R.layout.list_item_family_photos

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = data[position].itemType

    override fun getItemsHeader(): ContentActionListener? = listener

    override fun getItem(position: Int): MediaUiModel = data[position]
}
