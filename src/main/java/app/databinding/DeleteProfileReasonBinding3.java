/*
 * Holds the reason text view of one delete-profile reason row, plus protected item, position and
 * adapter-listener variables that a subclass sets and binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Binding for a delete profile reason item.
 */
public abstract class DeleteProfileReasonBinding3 extends ViewDataBinding {

    @NonNull
    public final CustomTextView textReason;

    protected Integer position;

    protected DeleteProfileReasonModel reasonItem;

    protected AdapterListener callback;

    protected DeleteProfileReasonBinding3(Object component
            , View root
            , int localSize
            , CustomTextView textReason) {
        // localSize tells the base class how many observable slots to reserve.
        super(component, root, localSize);
        this.textReason = textReason;
    }
}
