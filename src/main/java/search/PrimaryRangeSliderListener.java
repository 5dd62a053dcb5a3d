/*
 * Adapts the slider library's untyped change callback into a typed RangeSlider call and forwards
 * it, together with the owning search filter fragment, to a static handler.
 */
package search;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;

public final class PrimaryRangeSliderListener implements BaseOnChangeListener {
  public final SearchFilterFragment owner;

  public PrimaryRangeSliderListener(SearchFilterFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onValueChange(Object slider, float value, boolean fromUser) {
    // Class.cast throws ClassCastException if the event source is not a RangeSlider.
    handleValueChange(RangeSlider.class.cast(slider), value, fromUser);
  }

  public final void handleValueChange(RangeSlider slider, float value, boolean fromUser) {
    // Hands the event to the fragment's static height-range handler, passing the owner explicitly.
    SearchFilterFragment.Companion.onHeightRangeChanged(owner, slider, value, fromUser);
  }
}
