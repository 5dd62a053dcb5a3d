/*
 * Adapts a Material slider change callback into a fragment call by casting the untyped slider to
 * RangeSlider and passing only the slider on, so the value and fromUser flag are dropped.
 */
package app.ixbenor;

import com.google.android.material.slider.RangeSlider;

/**
 * Forwards slider callbacks to the fragment's onAgeSliderChanged.
 */
public final class StartSliderListener implements com.google.android.material.slider.BaseOnChangeListener {
  public final IxbeNorFragment fragment;

  public StartSliderListener(IxbeNorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onValueChange(Object slider, float value, boolean fromUser) {
    // The cast throws ClassCastException if this listener is attached to a slider that is not a
    // RangeSlider.
    this.onSliderChanged(((RangeSlider)slider), value, fromUser);
  }

  public final void onSliderChanged(RangeSlider slider, float value, boolean fromUser) {
    this.fragment.onAgeSliderChanged(slider);
  }
}
