/*
 * Abstract binding for a future package row, holding the root layout and the name, price and
 * duration text views. It also declares two bindable variables, the FuturePackages item and an
 * AdapterListener, which a concrete subclass reads when it binds. The constructor only stores the
 * views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.myaccount.myaccountdata.FuturePackages;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FuturePackageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final CustomTextView priceText;

    @NonNull
    public final CustomTextView durationText;

    /**
     * Both bindable variables stay null until assigned, so bindings that read them must allow for
     * null.
     */
    @Bindable
    protected FuturePackages mItem;

    @Bindable
    protected AdapterListener mViewModel;

    /**
     * Views are stored in parameter order and kept final; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected FuturePackageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CustomTextView nameText, CustomTextView priceText, CustomTextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.durationText = durationText;
    }
}
