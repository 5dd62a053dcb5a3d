/*
 * Abstract binding for a key-value row made up of left and right icons and a value text view, with
 * bindable CommonKeyValueModel and AdapterListener variables. The constructor only stores the
 * views a concrete subclass passes in, in the order leftIcon, rightIcon, valueText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class KeyValueRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final CustomTextView valueText;

    /**
     * Both variables are null until assigned.
     */
    @Bindable
    protected CommonKeyValueModel mItem;

    @Bindable
    protected AdapterListener mListener;

    protected KeyValueRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, ImageView rightIcon, CustomTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
    }
}
