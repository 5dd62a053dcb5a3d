/*
 * Lets the user pick an age range on two number pickers and reports it through a callback. The
 * secondary constructor stores gender, starting ages, bounds, listener and the gap limit.
 * onViewCreated copies the starting ages into the selection fields, then sets up the pickers,
 * their listeners and the buttons, in that order. After that, the picker listeners keep
 * selectedFromAge and selectedToAge current. Apply checks the range, calls the listener and
 * dismisses; cancel only dismisses.
 */
package search

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import app.databinding.SelectAgeBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.base.BaseFragment
import com.renvofen.m4marry.util.AppUtils

class AgeRangeDialog() : BaseFragment<SelectAgeBinding>() {
    
    /**
     * -1 means no starting age; setupNumberPickers treats any value of 18 or less as unset.
     */
    private var initialFromAge: Int = -1
    private var initialToAge: Int = -1
    /**
     * onViewCreated overwrites this from gender, so the minAge passed to the constructor never
     * reaches the pickers.
     */
    private var minAge = 18
    private var maxAge = 80
    private var selectedFromAge = -1
    private var selectedToAge = -1
    private var gender: String? = null
    private var rangeListener: OnAgeRangeSelectedListener? = null
    /**
     * When true, apply rejects ranges wider than 20 years.
     */
    private var limitAgeDiff: Boolean =  true
    /**
     * Only this constructor sets gender, the listener and the starting ages; an instance made with
     * the no-arg constructor keeps the defaults and a null listener, so apply reports nothing.
     */
    constructor(
        _gender: String,
        initialFromAge: Int = -1,
        initialToAge: Int = -1,
        minAge: Int = 18,
        maxAge: Int = 80,
        _callBack: OnAgeRangeSelectedListener,
        limitAgeDiff: Boolean = true
    ) : this() {
        gender = _gender
        this.initialFromAge = initialFromAge
        this.initialToAge = initialToAge
        this.minAge = minAge
        this.maxAge = maxAge
        this.rangeListener = _callBack
        this.limitAgeDiff = limitAgeDiff
    }
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SelectAgeBinding {
        return SelectAgeBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Initialize ages
        selectedFromAge = initialFromAge
        selectedToAge = initialToAge
        // "m" gives 18; any other value, including null, gives 21.
        this.minAge = if (gender == "m") 18 else 21
        setupNumberPickers()
        bindPickerListeners()
        bindButtons()
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(R.color.color_transparent)
        return dialog
    }
    
    private fun setupNumberPickers() {
        binding?.firstPicker?.maxValue = maxAge
        binding?.firstPicker?.minValue = minAge
        binding?.secondPicker?.maxValue = maxAge
        binding?.secondPicker?.minValue = minAge
        // A starting age above 18 is shown as is (e.g. 25 shows 25); otherwise the picker shows
        // minAge but selectedFromAge keeps -1, so apply asks for both ages until the picker is
        // moved.
        binding?.firstPicker?.value = if(selectedFromAge > 18) selectedFromAge else minAge
        binding?.secondPicker?.value = if(selectedToAge > 18) selectedToAge else minAge
    }
    
    private fun bindPickerListeners() {
        binding?.firstPicker?.setOnValueChangedListener { picker, oldVal, newVal ->
            onFromAgeChanged(picker, oldVal, newVal)
        }
        
        binding?.secondPicker?.setOnValueChangedListener { picker, oldVal, newVal ->
            onToAgeChanged(picker, oldVal, newVal)
        }
    }
    
    private fun bindButtons() {
        // minAgeText is wired to cancel and subtitleText to apply.
        binding?.minAgeText?.let {
            AppUtils.singleClickListener(it) { clicked ->
                onCancelClicked(clicked)
            }
        }
        binding?.subtitleText?.let {
            AppUtils.singleClickListener(it) { clicked ->
                onApplyClicked(clicked)
            }
        }
    }
    
    private fun onFromAgeChanged(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // The selection changes only through this listener; the value shown at setup counts only
        // if it came from the starting age.
        selectedFromAge = newVal
    }
    
    private fun onToAgeChanged(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        selectedToAge = newVal;
    }
    
    private fun onCancelClicked(view: View) {
        dismiss()
    }
    
    private fun onApplyClicked(view: View) {
        // Checks run in order: both ages chosen, from not above to, then width. Example: 25 to 50
        // gives 25 > 20 and is rejected while limitAgeDiff is true; 25 to 45 gives exactly 20 and
        // passes.
        if (selectedFromAge < 18 || selectedToAge < 18) {
            showToast(getString(R.string.text_please_select_from_and_to_ages))
            return
        }
        
        if (selectedFromAge > selectedToAge) {
            showToast(getString(R.string.text_from_age_cannot_great_than_to_age))
            return
        }
        
        if ((selectedToAge - selectedFromAge) > 20 && limitAgeDiff) {
            showToast(getString(R.string.text_max_age_diff_20_years))
            return
        }
        
        // The listener is nullable, so with no listener the dialog still closes without reporting
        // the range.
        rangeListener?.onRangeSelected(selectedFromAge, selectedToAge)
        dismiss()
    }
    
    // Interface for callback
    fun interface OnAgeRangeSelectedListener {
        fun onRangeSelected(fromAge: Int, toAge: Int)
    }
}
