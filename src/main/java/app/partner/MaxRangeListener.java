package app.partner;

import com.google.android.material.slider.RangeSlider;

/**
 * Routes slider changes to onMaxRangeChanged (the age slider for Min, the height slider for Max).
 */
public final class MaxRangeListener implements RangeSlider.OnChangeListener {
  public final IxbeNorFragment fragment;

  public MaxRangeListener(IxbeNorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
    handleValueChange(slider, value, fromUser);
  }

  public final void handleValueChange(RangeSlider slider, float value, boolean fromUser) {
    IxbeNorFragment.onMaxRangeChanged(fragment, slider, value, fromUser);
  }
}
