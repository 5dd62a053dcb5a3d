/*
 * Binds one inbox detail row to an InboxDetailsItemModel, showing its date as plain text and its
 * description and title as HTML, and sends clicks on txt1 to the handler's delete action. The
 * model is registered as observable field 0, so when it reports field 0 the binding sets bit 1 and
 * rebinds. The model and handler setters also set bits 1 and 2. executeBindings clears the flags
 * under the lock, refreshes texts and dividers when bit 1 or the full-pass bit 4 is set, and
 * attaches the debounced click callback only on a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class InboxDetailsAcceptItemBindingImpl extends InboxDetailBinding2 implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expression, mapped to slots 7 to 12 so mapBindings finds them
     * by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bullet_stroke, 7);
        sViewsWithIds.put(R.id.img_bullet_point, 8);
        sViewsWithIds.put(R.id.view_bg, 9);
        sViewsWithIds.put(R.id.txt_accept, 10);
        sViewsWithIds.put(R.id.view_bottom, 11);
        sViewsWithIds.put(R.id.view_bottom_margin, 12);
    }

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public InboxDetailsAcceptItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: 0 is the root, 1 to 6 are found by binding tags, and 7 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private InboxDetailsAcceptItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The 1 reserves one observable-field slot, which setItemModel fills through
        // updateRegistration(0, item).
        super(bindingComponent, root, 1
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[1]
                , (View) bindings[9]
                , (View) bindings[11]
                , (View) bindings[12]
                , (View) bindings[6]
                , (View) bindings[5]
        );
        // Clears the binding tags on the root and the tag-located views so they can hold ordinary
        // tags.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.txt2.setTag(null);
        this.txt3.setTag(null);
        this.txt1.setTag(null);
        this.txt5.setTag(null);
        this.divider14.setTag(null);
        this.divider13.setTag(null);
        setRootTag(root);
        // Created before invalidateAll because the full pass attaches it to textThree.
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only a notification for field 0 marks the model dirty; any other field id returns false and
     * leaves the row as it is.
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
     * Clicks on txt1 land here. The index and view are ignored, the current model (possibly null)
     * goes to onDeleteClicked, and a missing handler drops the click.
     */
    @Override
    public final void onItemClick(int index, View view) {
        InboxDetailsItemModel inboxDetailsItemModel = this.mInboxItem;
        InboxDetailsAdapter.InboxDetailsActionListener clickHandler = this.mListener;
        boolean temp = clickHandler != null ? true : false;
        if (temp) {
            clickHandler.onDeleteClicked(inboxDetailsItemModel);
        }
    }

    /**
     * Sets exactly bit 4, which passes both the mask 4 and the mask 5 checks and so selects the
     * text and divider refresh as well as the listener attachment.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Ids 139 and 148 go to the model and handler setters; any other id returns false.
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
        // Taking and clearing the flags inside the lock lets a change that arrives mid-pass
        // schedule a new pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inboxItemTitle = null;
        boolean inboxItemLastItem = false;
        java.lang.String inboxItemDate = null;
        int inboxItemLastItemDividerFourViewINVISIBLEDividerFourViewVISIBLE = 0;
        boolean inboxItemFirstItem = false;
        int inboxItemFirstItemDividerFiveViewINVISIBLEDividerFiveViewVISIBLE = 0;
        java.lang.String inboxItemDesc = null;
        InboxDetailsItemModel inboxItem = this.mInboxItem;

        // Mask 5 is the model bit 1 or the full-pass bit 4, so a handler change alone (bit 2)
        // reads nothing.
        if ((dirtyFlags & 5) != 0) {


                // With a null model the strings stay null and both flags stay false, so the texts
                // are cleared and both dividers stay VISIBLE.
                if (inboxItem != null) {
                    inboxItemTitle = inboxItem.getTitle();
                    inboxItemLastItem = inboxItem.isLastItem();
                    inboxItemDate = inboxItem.getDate();
                    inboxItemFirstItem = inboxItem.isFirstItem();
                    inboxItemDesc = inboxItem.getDesc();
                }
            if ((dirtyFlags & 5) != 0) {
                if (inboxItemLastItem) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (inboxItemFirstItem) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
                // INVISIBLE, unlike GONE, keeps the divider's space. For example, a row that is
                // both first and last hides both dividers but keeps their room in the layout.
                inboxItemLastItemDividerFourViewINVISIBLEDividerFourViewVISIBLE = inboxItemLastItem ? View.INVISIBLE : View.VISIBLE;
                inboxItemFirstItemDividerFiveViewINVISIBLEDividerFiveViewVISIBLE = inboxItemFirstItem ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 5) != 0) {

            TextViewBindingAdapter.setText(this.txt2, inboxItemDate);
            // Description and title go through the HTML adapter, while the date is set as plain
            // text.
            BindingAdapters.setHtmlTextValue(this.txt3, inboxItemDesc);
            BindingAdapters.setHtmlTextValue(this.txt5, inboxItemTitle);
            this.divider14.setVisibility(inboxItemLastItemDividerFourViewINVISIBLEDividerFourViewVISIBLE);
            this.divider13.setVisibility(inboxItemFirstItemDividerFiveViewINVISIBLEDividerFiveViewVISIBLE);
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on full passes; mCallback is final, so model changes need no new
            // attachment.
            BindingAdapters.setDebounceListener(this.txt1, mCallback);
        }
    }

    public void setItemModel(InboxDetailsItemModel item) {
        // Moves the field-0 observation from the old model to the new one, so only the current
        // model can mark this row dirty.
        updateRegistration(0, item);
        this.mInboxItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setHandler(InboxDetailsAdapter.InboxDetailsActionListener handler) {
        // The handler is neither observed nor bound into a view; onItemClick reads it at click
        // time.
        this.mListener = handler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingVariable) {
        // Local field 0 is the model registered in setItemModel.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((InboxDetailsItemModel) object, bindingVariable);
        }
        return false;
    }

}
