/*
 * Shows a CommonKeyValueModel as a radio button. The button's text is the model's field value, and
 * its checked state follows the model's selection. Taps are passed back to the adapter's listener.
 * setVariable records dirty bits, and executeBindings later takes and clears them under the lock
 * and pushes the values into the button. The model is registered as an observable, so a change
 * inside it reaches onFieldChange and schedules the same refresh without the adapter setting it
 * again.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;
import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Binds one of the member's own numbers in the SMS sheet (list_item_contact_numbers, ContactNumbersAdapter): the
 * number is the model's fieldValue, checked while the model is selected; a tap hands the model to the AdapterListener.
 */
public class ListItemContactNumbersBindingImpl extends ViewDataBinding implements ClickListener.ItemClickCallback {

    /**
     * The only bound view, slot 1 of the mapped bindings; slot 0 is the root.
     */
    @NonNull
    public final RadioButton numberButton;
    @Nullable
    private CommonKeyValueModel model;
    @Nullable
    private AdapterListener listener;
    /**
     * Routes taps to onItemClick with callback id 1. It is attached only on a full rebind.
     */
    private final View.OnClickListener clickListener;
    // 0x1 new model or its selection, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ListItemContactNumbersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views: slot 0 is the root and slot 1
        // is the radio button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ListItemContactNumbersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setVariable fills through
        // updateRegistration(0, model).
        super(bindingComponent, root, 1);
        this.numberButton = (RadioButton) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.numberButton.setTag(null);
        setRootTag(root);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. The initial -1 becomes 0x2, so the first pass sets
            // the text, the checked state and the click listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (139 == variableId) {
            this.model = (CommonKeyValueModel) variable;
            // Observes the new model in slot 0, so later changes to its fields arrive through
            // onFieldChange.
            updateRegistration(0, model);
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        } else if (148 == variableId) {
            // There is no dirty bit or rebind here, because the listener is read only when a tap
            // arrives.
            this.listener = (AdapterListener) variable;
        } else {
            // Id 200 is accepted but not stored; every other unknown id is refused.
            return 200 == variableId;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field ids 0 and 223 trigger a refresh. Returning true lets the runtime schedule the
        // rebind.
        if (fieldId != 0 && fieldId != 223) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 matches either bit. For example, flags 0x1 after a new model redraw the text
        // and checked state but leave the listener alone, while 0x2 does both.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(numberButton, model == null ? null : model.getFieldValue());
            numberButton.setChecked(model != null && model.isSelected());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebounceListener(numberButton, clickListener);
        }
    }

    @Override
    public final void onItemClick(int id, View v) {
        // A tap with no listener set is dropped. The model may still be null and is passed as it
        // is.
        if (listener != null) {
            listener.onAdapterItemClicked(model);
        }
    }
}
