/*
 * Gives a delete-profile reasons layout typed access to its reason RecyclerView and title text. It
 * keeps protected slots for a reason model, a selected position and an adapter listener, all left
 * for a subclass to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class DeleteProfileReasonsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView reasonList;

    @NonNull
    public final CustomTextView titleText;

    protected DeleteProfileReasonModel reasonModel;

    /**
     * Boxed, so null is a possible value apart from every real position.
     */
    protected Integer selectedPosition;

    protected AdapterListener listener;

    protected DeleteProfileReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView reasonList, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonList = reasonList;
        this.titleText = titleText;
    }
}
