/*
 * Abstract binding for the height picker layout: separate feet and inches NumberPickers with their
 * unit labels, title and subtitle text, a confirm text and two dividers. The static inflate
 * methods are the entry point. The one-argument form supplies DataBindingUtil's default component,
 * and the two-argument form inflates R.layout.fragment_select_height through inflateInternal and
 * returns the binding made for that layout. No bound variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentSelectHeightBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final NumberPicker feetPicker;

    public final NumberPicker inchesPicker;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final CustomTextView feetUnitText;

    public final CustomTextView inchesUnitText;

    public final CustomTextView confirmText;

    public final View dividerTop;

    public final View dividerBottom;

    protected FragmentSelectHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, NumberPicker feetPicker, NumberPicker inchesPicker,
            CustomTextView titleText, CustomTextView subtitleText, CustomTextView feetUnitText,
            CustomTextView inchesUnitText, CustomTextView confirmText, View dividerTop,
            View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.feetPicker = feetPicker;
        this.inchesPicker = inchesPicker;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.feetUnitText = feetUnitText;
        this.inchesUnitText = inchesUnitText;
        this.confirmText = confirmText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Uses DataBindingUtil's default component, so callers without a custom DataBindingComponent
     * need not pass one.
     */
    public static FragmentSelectHeightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectHeightBinding inflate(LayoutInflater inflater,
       Object component) {
        // The parent is null and attachToParent is false, so the inflated root is not attached
        // anywhere; the caller must add getRoot() to a container or return it, for example from a
        // fragment's onCreateView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_height, null, false, component);
    }


}
