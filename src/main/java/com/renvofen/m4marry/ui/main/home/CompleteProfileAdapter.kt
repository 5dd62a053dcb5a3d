/*
 * Shows the profile-completion rows in a list, rebinding each row only when DiffUtil finds its
 * data changed. Every row uses the same data-bound holder, which sets the model on the item layout
 * and applies it at once. A click hands the bound item and the row's live adapter position to the
 * constructor's listener. Rows count as the same row when their sectionId matches, and as
 * unchanged when the models are equal.
 */
package com.renvofen.m4marry.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompleteProfileItemBinding
import com.renvofen.m4marry.data.models.home.CompleteProfileDummyModel
import com.renvofen.m4marry.util.AppUtils

/**
 * Invoked with the bound item and the position the row holds at click time, not the position it
 * was bound at.
 */
class CompleteProfileAdapter(
    val listener: (profileModel: CompleteProfileDummyModel, position: Int) -> Unit
) : ListAdapter<CompleteProfileDummyModel, CompleteProfileAdapter.BaseViewHolder>(CompleteProfileAdapter.DiffCallback()) {

    /**
     * viewType is ignored, so every row gets a ProfileViewHolder; inflating with attachToRoot
     * false leaves attaching the row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ProfileViewHolder(
            CompleteProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(item = it, position= position) }
    }

    // =========================
    //  Abstract BaseViewHolder
    // =========================
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(item: CompleteProfileDummyModel,position: Int) {
            // Default no-op
        }
    }

    // =========================
    // Profile ViewHolder
    // =========================
    inner class ProfileViewHolder(
        private val binding: CompleteProfileItemBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(item: CompleteProfileDummyModel, position: Int) {
            binding.apply {
                this.profileModel = item
                // Applies the new model now rather than on the next frame, so a recycled row never
                // lays out with the previous item's values.
                executePendingBindings()

                // Replaces any listener left on a recycled row. The position passed is the row's
                // current adapter position at click time.
                AppUtils.singleClickListener(binding.root) {
                    // NO_POSITION means the row was removed or the list is mid-update; such clicks
                    // are dropped instead of reporting a stale index.
                    val currentPosition = adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        listener(item, currentPosition)
                    }
                }
            }
        }
    }

    // =========================
    // DiffUtil Callback
    // =========================
    class DiffCallback : DiffUtil.ItemCallback<CompleteProfileDummyModel>() {
        /**
         * Same sectionId lets DiffUtil treat a row as moved or changed instead of removed and
         * inserted.
         */
        override fun areItemsTheSame(
            oldItem: CompleteProfileDummyModel,
            newItem: CompleteProfileDummyModel
        ): Boolean = oldItem.sectionId == newItem.sectionId

        /**
         * Relies on the model's equals; when it returns false, the row is rebound in place.
         */
        override fun areContentsTheSame(
            oldItem: CompleteProfileDummyModel,
            newItem: CompleteProfileDummyModel
        ): Boolean = oldItem == newItem
    }

}
