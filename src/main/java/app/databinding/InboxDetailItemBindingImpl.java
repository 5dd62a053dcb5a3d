/*
 * Binds one inbox detail row. setModel observes and stores the item, and setListener stores an
 * action listener. executeBindings writes the item's desc and title into two text views, and hides
 * touchArea for the first row and highlightView for the last. A change the item reports under
 * field id 0 marks it dirty through onFieldChange and schedules another pass. Two click listeners
 * are attached once, on the full rebind, and reach onItemClick, which forwards the current item to
 * onRemindClicked or onAcceptClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;

public class InboxDetailItemBindingImpl extends InboxDetailsItemBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    static {
        // These views have no bindings. The map tells mapBindings to store them in slots 7 to 11.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_bullet_stroke, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_bullet_point, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bg, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom_margin, 11);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the model registered by setModel; nothing else is observed.
        switch (localFieldId ) {
            case 0 :
                return onChangeModel((com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(InboxDetailsItemModel model, int fieldId) {
        // Only field id 0 marks the model dirty, and returning true asks the base class for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void onItemClick(final int callbackId, final android.view.View view) {
        // Read at click time, so the latest item and listener are used. A null listener drops the
        // click, and a null item is passed on as is.
        final com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel item = mItem;
        final com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener actionListener = mCallback;
        final boolean actionListenerJavaLangObjectNull = (actionListener) != (null);
        switch (callbackId) {
            // Case 1 comes from countText and calls onRemindClicked. Case 2 comes from messageText
            // and calls onAcceptClicked.
            case 1: {
                if(actionListenerJavaLangObjectNull) {
                    actionListener.onRemindClicked(item);
                }
                break;
            }
            case 2: {
                if(actionListenerJavaLangObjectNull) {
                    actionListener.onAcceptClicked(item);
                }
                break;
            }
        }
    }
    
    
    public InboxDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are twelve slots: 0 is the root, 1 to 6 hold bound views, and 7 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InboxDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.messageText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.highlightView.setTag(null);
        this.touchArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.listeners.ClickListener(this, 2);
        mCallback1 = new app.listeners.ClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit 0x4 and schedules the first
        // pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 139 goes to setModel and id 148 goes to setListener. Any other id returns false.
        if (139 == variableId) {
            setModel((com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel) variable);
        }
        else if (148 == variableId) {
            setListener((com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setModel(com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel Model) {
        // updateRegistration moves observation from the previous model to this one before it is
        // stored.
        updateRegistration(0, Model);
        this.mItem = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener Listener) {
        this.mCallback = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x2, because the listener is read only in
            // onItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setter's bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel item = mItem;
        boolean itemLastItem = false;
        int visibleItemLastItem64InvisibleItemLastItem32 = 0;
        java.lang.String itemTitle = null;
        boolean itemFirstItem = false;
        int visibleItemFirstItem16InvisibleItemFirstItem8 = 0;
        java.lang.String itemDesc = null;

        // Mask 0x5 is the model bit or the full-rebind bit. With a null item both flags stay
        // false, so both views stay visible, and null texts are passed on.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.lastItem
                    itemLastItem = item.isLastItem();
                    // read item.firstItem
                    itemFirstItem = item.isFirstItem();
                    // read item.desc
                    itemDesc = item.getDesc();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLastItem) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemFirstItem) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read item.lastItem ? View.INVISIBLE : View.VISIBLE
            visibleItemLastItem64InvisibleItemLastItem32 = ((itemLastItem) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read item.firstItem ? View.INVISIBLE : View.VISIBLE
            visibleItemFirstItem16InvisibleItemFirstItem8 = ((itemFirstItem) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // INVISIBLE keeps each view's space in the layout. Example: a first row with firstItem
        // true and lastItem false hides touchArea but keeps highlightView. A single row flagged as
        // both first and last hides both views.
        if ((dirtyFlags & 0x5L) != 0) {

            // The item's desc goes to nameText and its title goes to timeText.
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.nameText, itemDesc);
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.timeText, itemTitle);
            this.highlightView.setVisibility(visibleItemLastItem64InvisibleItemLastItem32);
            this.touchArea.setVisibility(visibleItemFirstItem16InvisibleItemFirstItem8);
        }
        // The two listeners never change, so they are attached only on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.messageText, mCallback2);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.countText, mCallback1);
        }
    }
    // dirty flags: bit 0 model, bit 1 listener, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
