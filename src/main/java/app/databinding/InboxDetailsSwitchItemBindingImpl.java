/*
 * Binds one inbox detail row with a title and a switch to an InboxDetailsItemModel and sends
 * switch clicks to the handler's reply action. Four dirty bits are used: 1 for a new model or a
 * field-0 notification, 2 for the handler, 4 for the model's field-204 notification and 8 for a
 * full pass. executeBindings uses mask 13 for the switch state and mask 9 for the title. A
 * field-204 notification therefore refreshes only the switch, while a field-0 notification or a
 * new model refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class InboxDetailsSwitchItemBindingImpl extends InboxDetailSwitchBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the bottom margin view is located by id, in slot 3.
        sViewsWithIds.put(R.id.view_bottom_margin, 3);
    }

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public InboxDetailsSwitchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, txt1 and toggle1 at 1 and 2 by binding tag, and the margin view
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InboxDetailsSwitchItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 1
                , (SwitchCompat) bindings[2]
                , (CustomTextView) bindings[1]
                , (View) bindings[3]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.toggle1.setTag(null);
        this.txt1.setTag(null);
        setRootTag(root);
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Field 0 marks the whole model; field 204 sets its own bit 4, which executeBindings applies
     * to the switch alone. Other ids return false and cause no rebind.
     */
    private boolean onModelChanged(InboxDetailsItemModel modelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fires on a debounced click on toggle1. The model (possibly null) goes to onReplyClicked, and
     * without a handler nothing happens.
     */
    @Override
    public final void onItemClick(int index, View view) {
        InboxDetailsItemModel inboxDetailsItemModel = this.mInboxItem;
        InboxDetailsAdapter.InboxDetailsActionListener clickHandler = this.mListener;
        boolean temp = clickHandler != null ? true : false;
        if (temp) {
            clickHandler.onReplyClicked(inboxDetailsItemModel);
        }
    }

    /**
     * Bit 8 passes both the mask 9 and the mask 13 checks and is the only bit that attaches the
     * click callback.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            setItemModel((InboxDetailsItemModel) variable);
        } else if (148 == variableId) {
            setHandler((InboxDetailsAdapter.InboxDetailsActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock so a notification arriving mid-pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean inboxItemProfileStatusActive = false;
        String inboxItemTitle = null;
        InboxDetailsItemModel inboxItem = this.mInboxItem;

        // Example: a field-204 notification leaves dirtyFlags at 4, so 4 & 13 reads
        // getProfileStatusActive while 4 & 9 is zero and the title is neither read nor set.
        if ((dirtyFlags & 13) != 0) {


            if ((dirtyFlags & 9) != 0) {



                    if (inboxItem != null) {
                        inboxItemTitle = inboxItem.getTitle();
                    }
            }

                    // A null model leaves the switch unchecked and the title null.
                    if (inboxItem != null) {
                        inboxItemProfileStatusActive = inboxItem.getProfileStatusActive();
                    }
        }

        if ((dirtyFlags & 13) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggle1, inboxItemProfileStatusActive);
        }
        if ((dirtyFlags & 8) != 0) {
            // Attached only on full passes; mCallback is final, so later passes have no need to
            // attach it again.
            BindingAdapters.setDebounceListener(this.toggle1, mCallback);
        }
        if ((dirtyFlags & 9) != 0) {
            BindingAdapters.setHtmlTextValue(this.txt1, inboxItemTitle);
        }
    }

    public void setItemModel(InboxDetailsItemModel item) {
        // Switching models moves the field-0 observation, so notifications from a replaced model
        // no longer reach this row.
        updateRegistration(0, item);
        this.mInboxItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setHandler(InboxDetailsAdapter.InboxDetailsActionListener handler) {
        // Bit 2 drives no view; the handler takes effect on the next click.
        this.mListener = handler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingVariable) {
        // Only the model at local field 0 is observed; both of its field ids are handled in
        // onModelChanged.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((InboxDetailsItemModel) object, bindingVariable);
        }
        return false;
    }

}
