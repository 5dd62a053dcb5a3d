/*
 * Binds one compact inbox detail row to an InboxDetailsItemModel, showing its description and
 * title as HTML, and routes clicks on txt2 to the handler's report action. setItemModel observes
 * the model as field 0, so a field-0 notification or a new model sets bit 1. setHandler sets bit 2
 * and invalidateAll sets the full-pass bit 4. executeBindings snapshots and clears the flags under
 * the lock, refreshes texts and dividers for mask 5, and wires the debounced click callback only
 * for bit 4. The handler and model are read again at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class InboxDetailsBulletItemBindingImpl extends InboxDetailCompactBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions, located by id into slots 6 to 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bullet_stroke, 6);
        sViewsWithIds.put(R.id.img_bullet_point, 7);
        sViewsWithIds.put(R.id.view_bg, 8);
        sViewsWithIds.put(R.id.view_bottom, 9);
        sViewsWithIds.put(R.id.view_bottom_margin, 10);
    }

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public InboxDetailsBulletItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: root at 0, the bound views at 1 to 5 by binding tag, and the id-mapped views
        // at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private InboxDetailsBulletItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // One observable-field slot is reserved for the model registered in setItemModel.
        super(bindingComponent, root, 1
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[1]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[5]
                , (View) bindings[4]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.txt1.setTag(null);
        this.txt2.setTag(null);
        this.txt3.setTag(null);
        this.divider15.setTag(null);
        this.divider14.setTag(null);
        setRootTag(root);
        // Created before invalidateAll because the full pass attaches it to textTwo.
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only field 0 sets the model bit; other field ids return false and cause no rebind.
     */
    private boolean onModelChanged(InboxDetailsItemModel modelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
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
     * Clicks on txt2 arrive here; the model as it stands, null included, goes to onReportClicked,
     * and the click is dropped when no handler is set.
     */
    @Override
    public final void onItemClick(int index, View view) {
        InboxDetailsItemModel inboxDetailsItemModel = this.mInboxItem;
        InboxDetailsAdapter.InboxDetailsActionListener clickHandler = this.mListener;
        boolean temp = clickHandler != null ? true : false;
        if (temp) {
            clickHandler.onReportClicked(inboxDetailsItemModel);
        }
    }

    /**
     * Bit 4 alone passes both the mask 5 and the mask 4 checks, so every view step in
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Returns false for ids other than 139 and 148 so callers know the variable was not applied.
     */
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
        // Snapshotting and zeroing under the lock means bits set by a concurrent setter survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean inboxItemFirstItem = false;
        java.lang.String inboxItemDesc = null;
        boolean inboxItemLastItem = false;
        java.lang.String inboxItemTitle = null;
        int inboxItemFirstItemDividerFourViewINVISIBLEDividerFourViewVISIBLE = 0;
        InboxDetailsItemModel inboxItem = this.mInboxItem;
        int inboxItemLastItemDividerThreeViewINVISIBLEDividerThreeViewVISIBLE = 0;

        // Runs for a new or changed model (bit 1) or a full pass (bit 4), but not for a handler
        // change.
        if ((dirtyFlags & 5) != 0) {


                // A null model leaves both texts null and both flags false, so both dividers show.
                if (inboxItem != null) {
                    inboxItemLastItem = inboxItem.isLastItem();
                    inboxItemFirstItem = inboxItem.isFirstItem();
                    inboxItemTitle = inboxItem.getTitle();
                    inboxItemDesc = inboxItem.getDesc();
                }
            if ((dirtyFlags & 5) != 0) {
                if (inboxItemLastItem) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (inboxItemFirstItem) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
                // Example: a last item that is not first gives divider15 INVISIBLE and divider14
                // VISIBLE; INVISIBLE keeps the divider's space in the layout.
                inboxItemLastItemDividerThreeViewINVISIBLEDividerThreeViewVISIBLE = inboxItemLastItem ? View.INVISIBLE : View.VISIBLE;
                inboxItemFirstItemDividerFourViewINVISIBLEDividerFourViewVISIBLE = inboxItemFirstItem ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 5) != 0) {

            // txt2 gets no text here; it only receives the click callback below.
            BindingAdapters.setHtmlTextValue(this.txt1, inboxItemDesc);
            BindingAdapters.setHtmlTextValue(this.txt3, inboxItemTitle);
            this.divider15.setVisibility(inboxItemLastItemDividerThreeViewINVISIBLEDividerThreeViewVISIBLE);
            this.divider14.setVisibility(inboxItemFirstItemDividerFourViewINVISIBLEDividerFourViewVISIBLE);
        }
        if ((dirtyFlags & 4) != 0) {
            // Wired once per full pass; mCallback is final, so model updates do not rewire it.
            BindingAdapters.setDebounceListener(this.txt2, mCallback);
        }
    }

    public void setItemModel(InboxDetailsItemModel item) {
        // Re-registering at field 0 detaches observation from the previous model, so its
        // notifications no longer dirty this row.
        updateRegistration(0, item);
        this.mInboxItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setHandler(InboxDetailsAdapter.InboxDetailsActionListener handler) {
        // Bit 2 drives no view; the new handler takes effect on the next click.
        this.mListener = handler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingVariable) {
        // Only local field 0, the model, is observed.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((InboxDetailsItemModel) object, bindingVariable);
        }
        return false;
    }

}
