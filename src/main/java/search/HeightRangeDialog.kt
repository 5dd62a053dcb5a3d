/*
 * Shows two pickers over the same list of height labels, taken in order from each model's
 * fieldValue, and reports the chosen range as indices and labels. The pickers hold indices;
 * displayedValues shows the matching label. feetPicker picks the from height and inchesPicker
 * picks the to height. onViewCreated builds the label array before the pickers are set up, because
 * both setupHeightPickers and apply read it.
 */
package search

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import app.databinding.FragmentSelectHeightBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.BaseFragment
import com.renvofen.m4marry.util.AppUtils

class HeightRangeDialog() : BaseFragment<FragmentSelectHeightBinding>() {
    /**
     * lateinit: filled in onViewCreated, so reading it earlier throws.
     */
    private lateinit var _heightList: Array<String>
    private var initialFromIndex = -1
    private var initialToIndex = -1
    private var selectedFromIndex = -1
    private var selectedToIndex = -1
    private var rangeListener: OnHeightSelectedListener? = null
    private var heightItems: ArrayList<CommonKeyValueModel> = ArrayList()
    constructor(
        _heightListParam: ArrayList<CommonKeyValueModel>,
        initialFromIndex: Int,
        initialToIndex: Int,
        _callBack: OnHeightSelectedListener
    ) : this() {
        this.heightItems = _heightListParam
        this.initialFromIndex = initialFromIndex
        this.initialToIndex = initialToIndex
        this.rangeListener = _callBack
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectHeightBinding {
        return FragmentSelectHeightBinding.inflate(inflater)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedFromIndex = initialFromIndex
        selectedToIndex = initialToIndex
        // Labels are copied in list order, so picker index i stands for heightItems[i].
        _heightList = Array(heightItems.size){""}
        var i = 0
        for (item: CommonKeyValueModel in heightItems) {
            _heightList[i] = item.fieldValue
            i++
        }
        setupHeightPickers()
        bindPickerListeners()
        bindButtons()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(R.color.color_transparent)
        return dialog
    }
    private fun setupHeightPickers() {
        // An empty list leaves both pickers unconfigured.
        if (_heightList.size > 0) {
            // The range is set before displayedValues so that the array length, size, equals max -
            // min + 1, as NumberPicker requires.
            binding?.feetPicker?.maxValue = if(_heightList.size > 0) _heightList.size-1 else 0
            binding?.feetPicker?.minValue = 0
            binding?.inchesPicker?.maxValue = if(_heightList.size > 0) _heightList.size-1 else 0
            binding?.inchesPicker?.minValue = 0
            binding?.feetPicker?.displayedValues = _heightList
            binding?.inchesPicker?.displayedValues = _heightList
            // With no starting from index, the selection takes the picker's current value. The to
            // index has no such fallback and stays -1, so apply shows the ordering toast until the
            // to picker is moved.
            if (selectedFromIndex >= 0) binding?.feetPicker?.value = selectedFromIndex
            else selectedFromIndex = binding?.feetPicker?.value ?: selectedFromIndex
            if (selectedToIndex >= 0) binding?.inchesPicker?.value = selectedToIndex
        }
    }
    private fun bindPickerListeners() {
        binding?.feetPicker?.setOnValueChangedListener { picker, oldVal, newVal ->
            onFromHeightChanged(picker, oldVal, newVal)
        }
        binding?.inchesPicker?.setOnValueChangedListener { picker, oldVal, newVal ->
            onToHeightChanged(picker, oldVal, newVal)
        }
    }
    private fun bindButtons() {
        // titleText is wired to cancel and inchesUnitText to apply.
        binding?.titleText?.let {
            AppUtils.singleClickListener(it) { clicked ->
                onCancelClicked(clicked)
            }
        }
        binding?.inchesUnitText?.let {
            AppUtils.singleClickListener(it) { clicked ->
                onApplyClicked(clicked)
            }
        }
    }
    private fun onFromHeightChanged(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        selectedFromIndex = newVal
    }
    private fun onToHeightChanged(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        selectedToIndex = newVal
    }
    private fun onCancelClicked(view: View) {
        dismiss()
    }
    private fun onApplyClicked(view: View) {
        // Indices are compared, not labels, so the order is by list position. Example: from 3 and
        // to 1 shows the toast; 1 and 3 reports.
        if (selectedFromIndex > selectedToIndex) {
            showToast("From height cannot be greater than to height")
        } else {
            // Reports both indices together with their labels from _heightList.
            rangeListener?.onHeightRangeSelected(
                selectedFromIndex,
                selectedToIndex,
                _heightList[selectedFromIndex],
                _heightList[selectedToIndex]
            )
            dismiss()
        }
    }
    // Interface for callback
    fun interface OnHeightSelectedListener {
        fun onHeightRangeSelected(
            fromIndex: Int, toIndex: Int,
            fromHeight: String, toHeight: String
        )
    }
}
