/*
 * Slider listener that passes each value change, with the slider and the fromUser flag, to
 * PersonalEditFragment.dispatchHeightChange for the held fragment.
 */
package app.personaledit.di;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

public final class FirstSliderChangeAdapter implements BaseOnChangeListener {
  public final PersonalEditFragment fragment;

  public FirstSliderChangeAdapter(PersonalEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onValueChange(Object object, float value, boolean fromUser) {
    // The generic callback casts its source to Slider, so any other source type throws
    // ClassCastException.
    onValueChange((Slider) object, value, fromUser);
  }

  public final void onValueChange(Slider slider, float value, boolean fromUser) {
    PersonalEditFragment.dispatchHeightChange(fragment, slider, value, fromUser);
  }
}
