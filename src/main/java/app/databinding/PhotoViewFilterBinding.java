/*
 * Holds the views of the photo_view_filter layout: a search field and its layout, apply and reset
 * buttons and seven filter texts. It also holds a view model variable that a subclass sets through
 * the abstract setViewModel. The static inflate methods build the layout with no parent view, so
 * callers attach the root wherever they need it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewActivityViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Binding for the photo_view_filter layout.
 */
public abstract class PhotoViewFilterBinding extends ViewDataBinding {

    /**
     * The editable text field of the search box; layoutSearch is its TextInputLayout.
     */
    @NonNull
    public final TextInputEditText inputSearch;

    @NonNull
    public final MaterialButton buttonApply;

    @NonNull
    public final MaterialButton buttonReset;

    @NonNull
    public final TextInputLayout layoutSearch;

    @NonNull
    public final CustomTextView textFilterOne;

    @NonNull
    public final CustomTextView textFilterTwo;

    @NonNull
    public final CustomTextView textFilterThree;

    @NonNull
    public final CustomTextView textFilterFour;

    @NonNull
    public final CustomTextView textFilterFive;

    @NonNull
    public final CustomTextView textFilterSix;

    @NonNull
    public final CustomTextView textFilterSeven;

    /**
     * Stays null until setViewModel is called; getViewModel returns it unchanged.
     */
    protected PhotoViewActivityViewModel viewModel;

    /**
     * The view arguments must follow this order, since each is assigned to the field in the same
     * position.
     */
    protected PhotoViewFilterBinding(Object component, View root, int localSize
            ,TextInputEditText inputSearch, MaterialButton buttonApply, MaterialButton buttonReset
            ,TextInputLayout layoutSearch, CustomTextView textFilterOne, CustomTextView textFilterTwo
            ,CustomTextView textFilterThree, CustomTextView textFilterFour, CustomTextView textFilterFive
            ,CustomTextView textFilterSix, CustomTextView textFilterSeven) {
        // localSize sets the number of observable slots the base class reserves.
        super(component, root, localSize);
        this.inputSearch = inputSearch;
        this.buttonApply = buttonApply;
        this.buttonReset = buttonReset;
        this.layoutSearch = layoutSearch;
        this.textFilterOne = textFilterOne;
        this.textFilterTwo = textFilterTwo;
        this.textFilterThree = textFilterThree;
        this.textFilterFour = textFilterFour;
        this.textFilterFive = textFilterFive;
        this.textFilterSix = textFilterSix;
        this.textFilterSeven = textFilterSeven;
    }

    /**
     * The subclass stores the model and schedules a rebind of the views bound to it.
     */
    public abstract void setViewModel(@Nullable PhotoViewActivityViewModel viewModel);

    @Nullable
    public PhotoViewActivityViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates the layout using the default binding component.
     *
     * @param inflater the layout inflater
     * @return the binding of the inflated layout
     */
    @NonNull
    public static PhotoViewFilterBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component, without a parent.
     *
     * @param inflater the layout inflater
     * @param component the binding component
     * @return the binding of the inflated layout
     */
    @NonNull
    @Deprecated
    public static PhotoViewFilterBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToParent false, so the root is returned
        // unattached. Because there is no parent, layout attributes on the root are not turned
        // into layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.photo_view_filter, null, false, component);
    }

}
