/*
 * Binds one inbox detail row: it shows the model's date and HTML-formatted title in two text views
 * and hides the upper or lower divider for the first or last item. setModel and observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and writes the views. The listener is only stored by
 * setListener and is not read in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class InboxDetailsItemBinding4 extends InboxDetailSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bit 0: model changed; bit 2: full rebind requested.
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps layout ids to slots 5, 6 and 7 of the eight-entry bindings array, matching the
        // indices the private constructor casts to the two bullet images and the bottom margin
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bullet_stroke, 5);
        sViewsWithIds.put(R.id.img_bullet_point, 6);
        sViewsWithIds.put(R.id.view_bottom_margin, 7);
    }

    public InboxDetailsItemBinding4(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private InboxDetailsItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 tells the base class there is one observable slot, local field 0, in which
        // setModel registers the model and for which onFieldChange routes callbacks.
        super(bindingComponent, root, 1, (ImageView) bindings[6], (ImageView) bindings[5], (CustomTextView) bindings[2], (CustomTextView) bindings[1], (View) bindings[7], (View) bindings[4], (View) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags on bound views and then calling invalidateAll makes the first frame
        // run a full bind with flag 4.
        this.mboundView0.setTag(null);
        this.txt1.setTag(null);
        this.txt2.setTag(null);
        this.divider12.setTag(null);
        this.divider13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeModel(InboxDetailsItemModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only property id 0 marks the row dirty; other ids return false, so no rebind is
                // scheduled for them.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((InboxDetailsItemModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String date;
        boolean isFirst;
        boolean isLast;
        int dividerTwoVisibility;
        int dividerThreeVisibility;
        // Snapshot and clear in one locked step, so changes arriving during the bind set fresh
        // bits and trigger a later pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String header = null;
        InboxDetailsItemModel model = this.mInboxItem;
        // Mask 5 covers bit 0 (model set or changed) and bit 2 (invalidateAll); with neither set
        // the views are left untouched. A null model yields a null date and title, and both
        // dividers visible.
        if ((dirtyFlags & 5L) != 0) {
            if (model != null) {
                isLast = model.isLastItem();
                date = model.getDate();
                isFirst = model.isFirstItem();
                header = model.getTitle();
            } else {
                isLast = false;
                date = null;
                isFirst = false;
            }
            if ((dirtyFlags & 5L) != 0) {
                if (isLast) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (isFirst) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // 4 and 0 are View.INVISIBLE and View.VISIBLE. A single-item list has isFirst and
            // isLast both true, so both dividers turn invisible but keep their space, while a
            // middle item shows both.
            if (isLast) {
                dividerTwoVisibility = 4;
            } else {
                dividerTwoVisibility = 0;
            }
            if (isFirst) {
                dividerThreeVisibility = 4;
            } else {
                dividerThreeVisibility = 0;
            }
        } else {
            date = null;
            dividerTwoVisibility = 0;
            dividerThreeVisibility = 0;
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.txt1, date);
            // The title goes through the project's HTML text adapter rather than plain setText,
            // unlike the date.
            BindingAdapters.setHtmlTextValue(this.txt2, header);
            this.divider12.setVisibility(dividerTwoVisibility);
            this.divider13.setVisibility(dividerThreeVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing replaces any pending bits with the full-rebind bit.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 139 and 148 are the binding variable ids for model and listener; any other id is
        // rejected with false.
        if (139 == variableId) {
            setModel((InboxDetailsItemModel) variable);
            return true;
        } else if (148 != variableId) {
            return false;
        } else {
            setListener((InboxDetailsActionListener) variable);
            return true;
        }
    }

    public void setModel(@Nullable InboxDetailsItemModel Model) {
        // Registering under local field 0 drops the observer on any previous model, so only the
        // current model's changes reach onChangeModel.
        updateRegistration(0, Model);
        this.mInboxItem = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(@Nullable InboxDetailsActionListener Listener) {
        // No dirty bit is set and no rebind is requested, so changing the listener alone never
        // refreshes the views.
        this.mListener = Listener;
    }
}
