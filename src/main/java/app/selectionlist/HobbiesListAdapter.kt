/*
 * Binds HobbiesKeyValueModel entries into list_item_hobbies rows through data binding, giving each
 * row its model and the shared listener as the viewModel variable. The holder marks the final
 * entry as last before binding so the layout can treat it differently.
 */
package app.selectionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HobbyItemBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.HobbiesKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener

class HobbiesListAdapter(
        val data: List<HobbiesKeyValueModel>,
        val listener: AdapterListener<HobbiesKeyValueModel>?
) : RecyclerView.Adapter<HobbiesListAdapter.HobbiesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HobbiesViewHolder {
        val binding: HobbyItemBinding = DataBindingUtil
            .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_hobbies,
                    parent,
                    false
            )
        return HobbiesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HobbiesViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class HobbiesViewHolder(private val binding: HobbyItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HobbiesKeyValueModel, position: Int) {

            // For a list of four, only position 3 sets the flag; it is set on the model itself and
            // only ever to true here.
            if (position == data.size - 1) {
                item.isLastItem = true
            }

            binding.setHobby(item)
            binding.setViewModel(listener)
            // Applies the bindings immediately instead of on the next frame, so the row already
            // shows this item when RecyclerView measures it.
            binding.executePendingBindings()
        }

    }


}
