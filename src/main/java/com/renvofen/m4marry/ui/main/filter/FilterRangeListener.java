package com.renvofen.m4marry.ui.main.filter;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.BaseOnChangeListener;

/**
 * Forwards slider changes to FilterFragment.handleHeightSlider. The Object argument must be a
 * RangeSlider, or the cast throws ClassCastException.
 */
public final class FilterRangeListener implements BaseOnChangeListener {
  public final FilterFragment fragment;

  public FilterRangeListener(FilterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onValueChange(Object slider, float value, boolean fromUser) {
    onSliderChanged((RangeSlider) slider, value, fromUser);
  }

  public final void onSliderChanged(RangeSlider slider, float value, boolean fromUser) {
    FilterFragment.handleHeightSlider(fragment, slider, value, fromUser);
  }
}
