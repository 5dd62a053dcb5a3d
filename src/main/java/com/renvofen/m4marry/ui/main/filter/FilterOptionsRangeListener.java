/*
 * Adapts a Material slider change callback into a call to SearchFilterFragment.onRangeChanged,
 * passing the held fragment with the slider, the value and the fromUser flag.
 */
package com.renvofen.m4marry.ui.main.filter;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.BaseOnChangeListener;

public final class FilterOptionsRangeListener implements BaseOnChangeListener {
  public final SearchFilterFragment fragment;

  public FilterOptionsRangeListener(SearchFilterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onValueChange(Object slider, float value, boolean fromUser) {
    // The slider argument must be a RangeSlider; any other type throws ClassCastException here.
    onSliderChanged((RangeSlider) slider, value, fromUser);
  }

  public final void onSliderChanged(RangeSlider slider, float value, boolean fromUser) {
    SearchFilterFragment.onRangeChanged(fragment, slider, value, fromUser);
  }
}
