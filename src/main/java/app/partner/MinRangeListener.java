package app.partner;

import com.google.android.material.slider.RangeSlider;

/**
 * Routes slider changes to onMinRangeChanged (the age slider for Min, the height slider for Max).
 */
public final class MinRangeListener implements RangeSlider.OnChangeListener {
  public final IxbeNorFragment fragment;

  public MinRangeListener(IxbeNorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
    handleValueChange(slider, value, fromUser);
  }

  public final void handleValueChange(RangeSlider slider, float value, boolean fromUser) {
    IxbeNorFragment.onMinRangeChanged(fragment, slider, value, fromUser);
  }
}
