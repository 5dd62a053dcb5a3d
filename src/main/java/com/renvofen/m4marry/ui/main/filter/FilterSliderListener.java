package com.renvofen.m4marry.ui.main.filter;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.BaseOnChangeListener;

/**
 * Forwards slider changes to FilterFragment.handleAgeSlider. The Object argument must be a
 * RangeSlider, or the cast throws ClassCastException.
 */
public final class FilterSliderListener implements BaseOnChangeListener {
  public final FilterFragment fragment;

  public FilterSliderListener(FilterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onValueChange(Object slider, float value, boolean fromUser) {
    onSliderChanged((RangeSlider) slider, value, fromUser);
  }

  public final void onSliderChanged(RangeSlider slider, float value, boolean fromUser) {
    FilterFragment.handleAgeSlider(fragment, slider, value, fromUser);
  }
}
