/*
 * Abstract data-binding base for a row that shows a title, a value and a divider. The constructor
 * passes the binding component, root and observed-field count to ViewDataBinding and keeps the
 * three views. A concrete subclass implements setAddons and setPosition and holds the bindable
 * Addons and Integer values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.myaccount.myaccountdata.Addons;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class AddonsItemBinding extends ViewDataBinding {
    public final CustomTextView titleText;
    public final CustomTextView valueText;
    public final View divider;

    @Bindable
    protected Addons addons;
    @Bindable
    protected Integer count;

    protected AddonsItemBinding(Object bindingComponent, View root, int localFieldCount
            , CustomTextView titleText, CustomTextView valueText,
           View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.divider = divider;
    }

    public abstract void setAddons(Addons addons);

    public abstract void setPosition(Integer position);
}
