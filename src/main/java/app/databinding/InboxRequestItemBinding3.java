/*
 * Abstract binding for an inbox request row, made up of a root layout, a divider and name and time
 * text views. It declares three bindable variables, the InboxRequestsModel item, its position and
 * an AdapterListener, which a concrete subclass reads when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InboxRequestItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final CustomTextView timeText;

    @Bindable
    protected InboxRequestsModel mItem;

    /**
     * Boxed Integer, so it is null before a position is set, and unboxing it then throws
     * NullPointerException.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected AdapterListener mViewModel;

    /**
     * The constructor only stores the views it is given.
     */
    protected InboxRequestItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View divider, CustomTextView nameText, CustomTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
