/*
 * Horizontal radio group with one button per page, where the checked button marks the current
 * page.
 */
package com.renvofen.m4marry.helpscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class SigninPagerIndicator extends RadioGroup {

    int radioButtonPadding;

    public SigninPagerIndicator(Context context) {
        super(context);
        init();
    }
    public SigninPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    void init(){
        // 5 dp converted to pixels for the current screen density, e.g. 10 px at density 2.
        radioButtonPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        setOrientation(HORIZONTAL);
    }

    public void onPageSelected(int position){

        // Positions past the child count, or children that are not radio buttons, are ignored.
        if(getChildCount()>position &&getChildAt(position) instanceof RadioButton){
            ((RadioButton)getChildAt(position)).setChecked(true);
        }
    }

    /**
     * Each call appends numPages buttons, so calling it twice doubles the dots.
     */
    public void setUpIndicators(int numPages){
        int i = 0;
        LayoutParams rbLP = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rbLP.gravity = Gravity.CENTER;
        for(;i<numPages;i++){
            addView(getRadioButton(i),rbLP);
        }
    }

    RadioButton getRadioButton(int pos){
        RadioButton radioButton = new RadioButton(getContext());
        radioButton.setPadding(radioButtonPadding,0,0,0);

        // Button ids equal page indexes and the first button starts checked, so the group starts
        // on page 0.
        radioButton.setId(pos);
        if(pos==0){
            radioButton.setChecked(true);
        }
        return radioButton;
    }
}
