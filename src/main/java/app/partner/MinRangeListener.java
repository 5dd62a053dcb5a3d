package app.partner;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;

/**
 * Routes slider changes to onMinRangeChanged. The cast throws ClassCastException if the listener
 * is attached to anything but a RangeSlider.
 */
public final class MinRangeListener implements BaseOnChangeListener {
  public final IxbeNorFragment fragment;

  public MinRangeListener(IxbeNorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onValueChange(Object slider, float value, boolean fromUser) {
    handleValueChange((RangeSlider) slider, value, fromUser);
  }

  public final void handleValueChange(RangeSlider slider, float value, boolean fromUser) {
    IxbeNorFragment.onMinRangeChanged(fragment, slider, value, fromUser);
  }
}
