/*
 * Binds the home complete-profile list row, exposing its card, guidelines, icons, texts and
 * dividers as final fields, with one model slot for a concrete subclass to render. Callers create
 * it through the static inflate methods, which call ViewDataBinding.inflateInternal with the
 * list_item_home_complete_profile layout. Then they pass a CompleteProfileDummyModel to
 * setProfileModel, and the subclass turns that into view updates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.home.CompleteProfileDummyModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class CompleteProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final CustomTextView actionText;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    protected CompleteProfileDummyModel profileModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register;
     * this constructor only stores the views.
     */
    protected CompleteProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, Guideline startGuideline, Guideline endGuideline, ImageView iconOne, ImageView iconTwo, CustomTextView titleText, ImageView iconThree, CustomTextView subtitleText, CustomTextView actionText, View dividerOne, View dividerTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.titleText = titleText;
        this.iconThree = iconThree;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    /**
     * Left abstract so the subclass decides how the model reaches the views; the Nullable
     * annotation lets callers pass null.
     */
    public abstract void setProfileModel(@Nullable CompleteProfileDummyModel profileModel);

    @NonNull
    public static CompleteProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so adapters installed through
        // DataBindingUtil.setDefaultComponent apply to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CompleteProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned root is not
        // added to it, which is what RecyclerView adapters need.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_complete_profile, root, attachToRoot, component);
    }

  @Nullable
  public CompleteProfileDummyModel getProfileModel() {
    // Null until a subclass stores a model in the protected field.
    return profileModel;
  }
}
