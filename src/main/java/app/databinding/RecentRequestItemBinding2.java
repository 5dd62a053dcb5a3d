/*
 * Declares the view fields and inflation entry points for the recent request row layout, and
 * leaves the binding logic to subclasses. The two inflate overloads differ only in the binding
 * component; the shorter one takes the default from DataBindingUtil. The two getters look up views
 * that have no field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class RecentRequestItemBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final CircularImageView circularImage;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final CustomTextView firstText;
    @NonNull
    public final CustomTextView secondText;
    @NonNull
    public final CustomTextView thirdText;

    protected RecentRequestItemBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , CardView cardView, CircularImageView circularImage, MaterialTextView titleText
            , CustomTextView firstText, CustomTextView secondText, CustomTextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.circularImage = circularImage;
        this.titleText = titleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static RecentRequestItemBinding2 inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecentRequestItemBinding2 inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this abstract type, so the layout must be bound to a subclass of
        // it or the cast fails.
        return (RecentRequestItemBinding2) ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.recent_request_list_item_row
                , root, attachToRoot, bindingComponent);
    }

  /** The textViewType view of the layout, as the screens read it. */
  public com.google.android.material.textview.MaterialTextView getTextViewType() {
    // Each call searches the root's hierarchy again. It yields null when the layout has no view
    // with that id, and throws ClassCastException if the view found is of another type.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.textViewType);
  }

  /** The txt_verify view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtVerify() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_verify);
  }
}
