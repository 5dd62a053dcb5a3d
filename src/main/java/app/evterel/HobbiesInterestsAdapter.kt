/*
 * Lists interest groups, one row per HobbiesInterestsUiModel, inflated from
 * list_item_interests_hobbies with data binding. Each row gets its model plus a fresh
 * HobbiesItemsAdapter over that group's items. The nested adapter is therefore rebuilt every time
 * a row is bound, including when a recycled holder is reused for another group.
 */
package app.evterel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HobbiesInterestsBinding2
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsItem
import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsUiModel
import com.renvofen.m4marry.ui.base.AdapterListener

class HobbiesInterestsAdapter(
        private val _list: ArrayList<HobbiesInterestsUiModel>
) : RecyclerView.Adapter<HobbiesInterestsAdapter.InterestViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        val binding: HobbiesInterestsBinding2 = DataBindingUtil
                .inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_interests_hobbies,
                        parent,
                        false
                )
        return InterestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        // The position is passed through, but bind does not use it.
        holder.bind(_list[position], position)
    }

    override fun getItemCount(): Int {
        return _list.size
    }

    inner class InterestViewHolder(private val binding: HobbiesInterestsBinding2) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(hobbies: HobbiesInterestsUiModel, position: Int) {
            binding.setUiModel(hobbies)
            // The nested adapter goes into the layout's viewModel variable, and its listener has
            // an empty click handler.
            binding.setViewModel(HobbiesItemsAdapter(hobbies.items, object : AdapterListener<HobbiesInterestsItem> {
                override fun onAdapterItemClicked(item: HobbiesInterestsItem) {
                    // items are display-only here
                }
            }))
        }
    }
}
