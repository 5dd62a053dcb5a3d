/*
 * Binds a simpler inbox detail row from the same model type: date, description and title go into
 * three text views, the first/last flags set two spacer visibilities, and there is no click
 * handling. Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and updates the views when bit 0x1 (model) or 0x4 (full refresh
 * from invalidateAll) is set. The model is observed in slot 0, so its own change notices also mark
 * it dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InboxDetailsSimpleBinding extends InboxItemBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views looked up by id only, placed in slots 6 to 10 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_bullet_stroke, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_bullet_point, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bg, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom_margin, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 11 slots: slot 0 is the root ConstraintLayout and slots 6 to 10 come from
     * sViewsWithIds.
     */
    public InboxDetailsSimpleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InboxDetailsSimpleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which is the slot setModel registers the model
        // in.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.actionText.setTag(null);
        this.spacerOne.setTag(null);
        this.spacerTwo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and requests the first full bind.
        invalidateAll();
    }

    /**
     * True from construction or setModel until executeBindings clears the bits, read under the
     * same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Field id 0 from the observed model marks it dirty and returns true, so the base class
     * requests a rebind; any other field id returns false.
     */
    private boolean onChangeModel(com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel inboxItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only local field 0 is registered, so other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel) object, fieldId);
        }
        return false;
    }

    /**
     * Id 139 goes to setModel and 148 to setListener; other ids return false, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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

    /**
     * updateRegistration(0, ...) moves observation in slot 0 to the new model before bit 0x1 is
     * set and a rebind is requested.
     */
    public void setModel(@Nullable com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel inboxItem) {
        updateRegistration(0, inboxItem);
        this.inboxItem = inboxItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Copies and clears mDirtyFlags under the lock. Only bits 0x1 and 0x4 are ever set in this
     * class, and either one passes every 0x5 test below.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inboxItemDate = null;
        java.lang.String inboxItemTitle = null;
        boolean inboxItemIsLastItem = false;
        boolean inboxItemIsFirstItem = false;
        java.lang.String inboxItemDesc = null;
        int inboxItemIsLastItemVisibility = 0;
        com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel inboxItem = this.inboxItem;
        int inboxItemIsFirstItemVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the strings null and both flags false, so the texts are
                // cleared and both spacers are shown.
                if (inboxItem != null) {
                    // read inboxItem.isLastItem
                    inboxItemIsLastItem = inboxItem.isLastItem();
                    // read inboxItem.date
                    inboxItemDate = inboxItem.getDate();
                    // read inboxItem.isFirstItem
                    inboxItemIsFirstItem = inboxItem.isFirstItem();
                    // read inboxItem.title
                    inboxItemTitle = inboxItem.getTitle();
                    // read inboxItem.desc
                    inboxItemDesc = inboxItem.getDesc();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(inboxItemIsLastItem) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read inboxItem.isLastItem ? View.INVISIBLE : View.VISIBLE
                inboxItemIsLastItemVisibility = inboxItemIsLastItem ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if(inboxItemIsFirstItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read inboxItem.isFirstItem ? View.INVISIBLE : View.VISIBLE
            inboxItemIsFirstItemVisibility = inboxItemIsFirstItem ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        // actionText gets the model's title as HTML, and titleText gets the date as plain text.
        // Example: isFirstItem true and isLastItem false make spacerOne VISIBLE and spacerTwo
        // INVISIBLE, and INVISIBLE keeps the spacer's space in the layout.
        if ((dirtyFlags & 0x5L) != 0) {

            com.renvofen.m4marry.ui.widgets.CustomTextView view = this.titleText;
            // view.setText(text)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, inboxItemDate);
            // com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(android.widget.TextView, java.lang.String)
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.descText, inboxItemDesc);
            // com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(android.widget.TextView, java.lang.String)
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.actionText, inboxItemTitle);
            this.spacerOne.setVisibility(inboxItemIsLastItemVisibility);
            this.spacerTwo.setVisibility(inboxItemIsFirstItemVisibility);
        }
    }

    /**
     * Only stores the listener. No dirty bit, notification or rebind follows, so the call leaves
     * the views as they are.
     */
    public void setListener(@Nullable com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener listener) {
        this.viewModel = listener;
    }
}
