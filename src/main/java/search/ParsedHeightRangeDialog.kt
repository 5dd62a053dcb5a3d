/*
 * Works like the plain height range dialog, but each label is only the part of fieldValue before
 * the first "-". Both selections are read back from the pickers after setup. Apply simply closes
 * when the list is empty. feetPicker picks the from index and inchesPicker picks the to index.
 * Picker values are indices into _heightList, and the listener gets both the indices and their
 * labels.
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

class ParsedHeightRangeDialog() : BaseFragment<FragmentSelectHeightBinding>() {
    /**
     * lateinit: built in onViewCreated, which setupHeightPickers and onApplyClicked both depend
     * on.
     */
    private lateinit var _heightList: Array<String>
    private var initialFromIndex = -1
    private var initialToIndex = -1
    private var selectedFromIndex = -1
    private var selectedToIndex = -1
    private var rangeListener: OnHeightRangeSelectedListener? = null
    private var heightItems: ArrayList<CommonKeyValueModel> = ArrayList()
    constructor(
        _heightListParam: ArrayList<CommonKeyValueModel>,
        initialFromIndex: Int,
        initialToIndex: Int,
        _callBack: OnHeightRangeSelectedListener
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
        _heightList = Array(heightItems.size){""}
        var i = 0
        for (item: CommonKeyValueModel in heightItems) {
            // split("-")[0] keeps the text before the first dash ("A-B" gives "A"), or the whole
            // value if there is no dash. Spaces are not trimmed.
            _heightList[i] = item.fieldValue.split("-")[0]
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
        if (_heightList.size > 0) {
            // The range is set before displayedValues so that the array length equals max - min +
            // 1, as NumberPicker requires.
            binding?.feetPicker?.maxValue = if(_heightList.size > 0) _heightList.size-1 else 0
            binding?.feetPicker?.minValue = 0
            binding?.inchesPicker?.maxValue = if(_heightList.size > 0) _heightList.size-1 else 0
            binding?.inchesPicker?.minValue = 0
            binding?.feetPicker?.displayedValues = _heightList
            binding?.inchesPicker?.displayedValues = _heightList
            // Valid starting indices move the pickers first; the two read-backs below then copy
            // whatever the pickers show into both selections.
            if (selectedFromIndex >= 0) binding?.feetPicker?.value = selectedFromIndex
            if (selectedToIndex >= 0) binding?.inchesPicker?.value = selectedToIndex
            // Because of this read-back, an unset starting index becomes the picker's current
            // value rather than -1, so apply works even if the user never moves a picker.
            selectedFromIndex = binding?.feetPicker?.value ?: selectedFromIndex
            selectedToIndex = binding?.inchesPicker?.value ?: selectedToIndex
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
        // With no labels there is nothing to index, so the dialog closes without calling the
        // listener.
        if (_heightList.isEmpty()) {
            dismiss()
        } else if (selectedFromIndex > selectedToIndex) {
            showToast(getString(R.string.txt_from_height_cant_greater_to_height))
        } else {
            // The labels passed here are the parts before the dash, not the full fieldValue
            // strings.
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
    fun interface OnHeightRangeSelectedListener {
        fun onHeightRangeSelected(
            fromIndex: Int, toIndex: Int,
            fromHeight: String, toHeight: String
        )
    }
}
