/*
 * Supplies RecyclerView view holders for a row of tab chips and the parcelable tab item each chip
 * shows. createViewHolder builds a ChipViewHolder whatever the view type. On bind, the holder sets
 * the chip's text and checks it when its position equals ProfileActivitiesFragment.initialPage,
 * then sends clicks to the shared listener. TabItem writes and reads its four optional strings
 * through a Parcel.
 */
package app.matches

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivitiesFragment
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.GenericAdapter
import com.renvofen.m4marry.util.GenericListener

object TabChipFactory {

    fun createViewHolder(
        itemView: View,
        viewType: Int,
        listener: GenericListener
    ): RecyclerView.ViewHolder {
        // Every view type, item_chip or not, gets a ChipViewHolder, so any layout passed in must
        // hold a Chip with id chip, or the non-null chip property throws when the holder is built.
        return when (viewType) {
            R.layout.item_chip -> ChipViewHolder(itemView, listener)
            else -> ChipViewHolder(itemView, listener)
        }
    }

    class ChipViewHolder(
        itemView: View,
        private val listener: GenericListener
    ) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<TabItem> {

        private var selectedPosition: Int = -1
        private var chip: Chip = itemView.findViewById(R.id.chip)

        /**
         * A recycled holder is bound again for its new position, so both the checked state and the
         * click handler are reset to that position.
         */
        override fun bind(item: TabItem, adapterPosition: Int) {
            // The checked chip is the one the profile activities screen currently has selected
            chip.isChecked = ProfileActivitiesFragment.initialPage == adapterPosition
            chip.text = item.name
            AppUtils.singleClickListener(chip) {
                selectedPosition = adapterPosition
                listener.onClick(item, adapterPosition)
            }
        }
    }

    data class TabItem(
        val name: String? = null,
        val path1: String? = null,
        val path2: String? = null,
        val section: String? = null
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The fields are written in the order name, path1, path2, section, and createFromParcel
         * reads them in that same order; changing the order on one side only would move values
         * into the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(path1)
            dest.writeString(path2)
            dest.writeString(section)
        }

        companion object CREATOR : Parcelable.Creator<TabItem> {
            override fun createFromParcel(parcel: Parcel): TabItem = TabItem(
                name = parcel.readString(),
                path1 = parcel.readString(),
                path2 = parcel.readString(),
                section = parcel.readString()
            )

            override fun newArray(size: Int): Array<TabItem?> = arrayOfNulls(size)
        }
    }
}
