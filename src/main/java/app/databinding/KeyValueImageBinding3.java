/*
 * Holds the key text view and divider of a key-value-image row, plus a protected item variable
 * that a subclass sets and binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Binding for a key value image item.
 */
public abstract class KeyValueImageBinding3 extends ViewDataBinding {

    @NonNull
    public final CustomTextView textKey;

    @NonNull
    public final View viewDivider;

    protected CommonKeyValueImageModel item;

    protected KeyValueImageBinding3(Object component
            , View root
            , int localSize
            , CustomTextView textKey
            , View viewDivider) {
        // localSize sets the number of observable slots the base class reserves.
        super(component, root, localSize);
        this.textKey = textKey;
        this.viewDivider = viewDivider;
    }
}
