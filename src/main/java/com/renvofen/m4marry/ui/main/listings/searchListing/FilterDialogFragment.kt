/*
 * Shows a bottom sheet with two filter checkboxes, whose visibility depends on a card type and
 * whose starting states come from the caller. Choices arrive only through the secondary
 * constructor, which fills the nullable fields. Apply reads both checkboxes, reports them to the
 * listener and closes the sheet; Back just closes it.
 */
package com.renvofen.m4marry.ui.main.listings.searchListing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import app.databinding.DontShowBottomSheetBinding

class FilterDialogFragment() : BaseBottomSheetFragment<DontShowBottomSheetBinding>() {

    companion object

    /**
     * All four stay null when the system builds the sheet through the no-argument constructor, and
     * onViewCreated relies on that.
     */
    private var cardType: Int? = null
    private var firstChecked: Boolean? = null
    private var secondChecked: Boolean? = null
    private var listener: OnFilterApplyListener? = null

    /**
     * The only way to pass a card type, starting states and a listener; none of them survive
     * recreation.
     */
    constructor(cardType: Int, firstChecked: Boolean, secondChecked: Boolean, listener: OnFilterApplyListener) : this() {
        this.cardType = cardType
        this.firstChecked = firstChecked
        this.secondChecked = secondChecked
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // listener and choices, so it closes.
        if (savedInstanceState != null && listener == null) return dismiss()
        setupViews()
    }

    private fun setupViews() {
        binding?.apply {
            checkBoxAlreadyVisited.isChecked = firstChecked ?: false
            checkBoxAlreadyContacted.isChecked = secondChecked ?: false

            txtApply.singleClickListener { onApplyClick() }


            // 1 shows both cards, 3 shows only the visited card, and any other value, including
            // null, shows only the contacted card.
            when(cardType){
                1->{
                    cardAlreadyVisited.visible(true)
                    cardAlreadyContacted.visible(true)
                }
                3->{
                    cardAlreadyVisited.visible(true)
                    cardAlreadyContacted.visible(false)
                }
                else->{
                    cardAlreadyVisited.visible(false)
                    cardAlreadyContacted.visible(true)
                }
            }

            txtBack.singleClickListener { onCancelClick() }
        }
    }

    /**
     * Checkbox states are read at click time; with a null listener nothing is reported, but dismiss()
     * still runs.
     */
    private fun onApplyClick() {
        binding?.apply {
            val first = checkBoxAlreadyVisited.isChecked
            val second = checkBoxAlreadyContacted.isChecked
            listener?.onApply(first, second)
        }
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DontShowBottomSheetBinding.inflate(inflater, container, false)

    /**
     * Being a fun interface, a caller can pass a lambda, such as { visited, contacted -> ... }.
     */
    fun interface OnFilterApplyListener {
        fun onApply(firstChecked: Boolean, secondChecked: Boolean)
    }
}
