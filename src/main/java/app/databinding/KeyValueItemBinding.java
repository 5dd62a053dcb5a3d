/*
 * Gives a list-item layout its label text and two divider views, and carries protected slots for a
 * key-value model and an adapter listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class KeyValueItemBinding extends ViewDataBinding {
    public final CustomTextView labelText;
    public final View topDivider;
    public final View bottomDivider;
    /**
     * Neither slot has a setter here, so both stay null until a subclass assigns them.
     */
    protected AdapterListener adapterListener;
    protected CommonKeyValueModel model;

    protected KeyValueItemBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView labelText, View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
