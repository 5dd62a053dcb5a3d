/*
 * Abstract data-binding base for one hobby row: three icons, a Material Slider, and title and
 * subtitle labels, all handed over by the concrete subclass's constructor and marked @NonNull. A
 * subclass implements setHobby and setViewModel for the bindable hobby model and AdapterListener,
 * and getHobby reads the model back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.renvofen.m4marry.data.models.HobbiesKeyValueModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HobbyItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconMiddle;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final Slider slider;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;


    @Bindable
    protected HobbiesKeyValueModel hobby;
    @Bindable
    protected AdapterListener baseViewModel;

    public abstract void setHobby(@Nullable HobbiesKeyValueModel hobby);

    /**
     * Takes an AdapterListener, the same type as the bindable baseViewModel field; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable AdapterListener viewModel);

    protected HobbyItemBinding(Object _bindingComponent, View _root, int _localFieldCount

            , ImageView iconStart
            , ImageView iconMiddle
            , ImageView iconEnd
            , Slider slider
            , CustomTextView titleText
            , CustomTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconStart = iconStart;
        this.iconMiddle = iconMiddle;
        this.iconEnd = iconEnd;
        this.slider = slider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

  /**
   * Returns the stored model as is, so it is null whenever no hobby has been assigned to the
   * field.
   */
  @Nullable
  public HobbiesKeyValueModel getHobby() {
    return hobby;
  }
}
