package app.partner;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;

/**
 * Routes slider changes to onMaxRangeChanged. The cast throws ClassCastException if the listener
 * is attached to anything but a RangeSlider.
 */
public final class MaxRangeListener implements BaseOnChangeListener {
  public final IxbeNorFragment fragment;

  public MaxRangeListener(IxbeNorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onValueChange(Object slider, float value, boolean fromUser) {
    handleValueChange((RangeSlider) slider, value, fromUser);
  }

  public final void handleValueChange(RangeSlider slider, float value, boolean fromUser) {
    IxbeNorFragment.onMaxRangeChanged(fragment, slider, value, fromUser);
  }
}
