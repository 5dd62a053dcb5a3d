/*
 * Holds the views of one inbox communication row, a root layout, a divider and a title and
 * subtitle text, together with protected item, position and adapter-listener variables that a
 * subclass sets and binds to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.communication.InboxCommunicationsModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Binding for an inbox communication item.
 */
public abstract class InboxCommunicationsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final CustomTextView textTitle;

    @NonNull
    public final CustomTextView textSubtitle;

    protected AdapterListener callback;

    protected Integer position;

    protected InboxCommunicationsModel inboxItem;

    protected InboxCommunicationsBinding(Object component
            , View root
            , int localSize
            , ConstraintLayout layoutRoot
            , View viewDivider
            , CustomTextView textTitle
            , CustomTextView textSubtitle) {
        // localSize sets the number of observable slots reserved in the base class. The views come
        // from a subclass that found them in the inflated layout.
        super(component, root, localSize);
        this.layoutRoot = layoutRoot;
        this.viewDivider = viewDivider;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }
}
