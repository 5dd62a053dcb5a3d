/*
 * Abstract data-binding base for one delete-reason row: the constructor forwards the binding
 * component, root view and observed-field count to ViewDataBinding and keeps the card, icon and
 * label views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class DeleteReasonItemBinding extends ViewDataBinding {
    public final CircularRevealCardView cardContainer;
    public final ImageView imageIcon;
    public final CustomTextView textReason;

    /**
     * Bindable row state: the reason model, the row position and an AdapterListener. No setters
     * are declared here, so they are assigned from subclasses or same-package code.
     */
    @Bindable
    protected DeleteProfileReasonModel reason;
    @Bindable
    protected Integer position;
    @Bindable
    protected AdapterListener baseViewModel;


    protected DeleteReasonItemBinding(Object bindingComponent, View root, int localFieldCount
            , CircularRevealCardView cardContainer
            , ImageView imageIcon
            , CustomTextView textReason) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.imageIcon = imageIcon;
        this.textReason = textReason;
    }
}
