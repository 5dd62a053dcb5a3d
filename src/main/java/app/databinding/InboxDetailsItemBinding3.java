/*
 * Binds one inbox detail row. A model supplies a date, description, title, button text and
 * first/last flags, which go into four text views and two spacer visibilities, and a tap on the
 * action text is passed to a listener. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views they cover. Bit 0x1 is the model, 0x2 the listener and 0x4 a full refresh from
 * invalidateAll, which also attaches the click callback; the model is observed in slot 0, so its
 * own change notices mark it dirty too.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InboxDetailsItemBinding3 extends InboxDetailBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have ids but no bound values, mapped to slots 7 to 11 of the bindings array; the
     * constructor passes those slots to the superclass by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_bullet_stroke, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_bullet_point, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bg, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom_margin, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, so the
     * first executeBindings does a full bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 12 slots: slot 0 is the root ConstraintLayout
     * and slots 7 to 11 come from sViewsWithIds.
     */
    public InboxDetailsItemBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InboxDetailsItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the one setModel registers
        // the model in. Each cast must match the view type in its slot, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, so those view tags are
        // free once the views are held in fields.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.bottomLine.setTag(null);
        this.actionText.setTag(null);
        this.spacerTwo.setTag(null);
        this.spacerThree.setTag(null);
        // Links root back to this binding so the binding can be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback = new app.listeners.ClickListener(this, 1);
        // Runs after mCallback is created, so the callback already exists when the full bind
        // attaches it to actionText.
        invalidateAll();
    }

    /**
     * True from construction or any setter until executeBindings clears mDirtyFlags; it uses the
     * same lock as the setters and executeBindings.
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

    /**
     * The id and view are ignored. The model and listener are read from their fields at tap time,
     * so the latest setModel and setListener values are used even if no rebind has run since. With
     * no listener the tap is dropped, but a null model is still passed on.
     */
    @Override
    public final void onItemClick(int id, View view) {
        com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel inboxItem = this.inboxItem;
        // viewModel.onOpenClicked(inboxItem)
        com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener viewModel1 =this.viewModel;
        boolean viewModelJavaLangObjectNull1 = false;
        if ((viewModel1) != (null)) {
            viewModelJavaLangObjectNull1 = true;
        }
        if (viewModelJavaLangObjectNull1) {

            viewModel1.onOpenClicked(inboxItem);
        }
    }
    /**
     * Assigns 0x4 rather than OR-ing it in, because 0x4 alone passes both the 0x5 test for texts
     * and visibilities and the 0x4 test for the click callback.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Handles change notices from the model observed in slot 0. Field id 0 marks the model dirty
     * and returns true, which makes the base class request a rebind; any other field id returns
     * false and changes nothing.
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
     * Only local field 0 exists (the count of 1 given to super), so every other id falls through
     * to false.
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
     * Variable id 139 goes to setModel and 148 to setListener; any other id returns false so the
     * caller knows it was not applied. A value of the wrong type throws ClassCastException.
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
     * updateRegistration(0, ...) moves the observation in slot 0 to the new model so its change
     * notices reach onChangeModel. Then bit 0x1 is set, property 139 is announced to this
     * binding's own observers and a rebind is requested.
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
     * Bit 0x2 is set, but executeBindings tests only 0x5 and 0x4, so no view changes; the listener
     * is used when onItemClick reads it at tap time.
     */
    public void setListener(@Nullable com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter that runs during the bind sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inboxItemButtonText = null;
        java.lang.String inboxItemTitle = null;
        boolean inboxItemIsLastItem = false;
        java.lang.String inboxItemDate = null;
        boolean inboxItemIsFirstItem = false;
        java.lang.String inboxItemDesc = null;
        int inboxItemIsLastItemVisibility = 0;
        // The model field is read once, so every value below comes from the same object even if
        // setModel runs meanwhile.
        com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel inboxItem = this.inboxItem;
        int inboxItemIsFirstItemVisibility = 0;

        // 0x5 matches a model change (0x1) or a full refresh (0x4). With a null model the strings
        // stay null and both flags stay false, so the texts are cleared and both spacers are
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (inboxItem != null) {
                    // read inboxItem.buttonText
                    inboxItemButtonText = inboxItem.getButtonText();
                    // read inboxItem.title
                    inboxItemTitle = inboxItem.getTitle();
                    // read inboxItem.isLastItem
                    inboxItemIsLastItem = inboxItem.isLastItem();
                    // read inboxItem.date
                    inboxItemDate = inboxItem.getDate();
                    // read inboxItem.isFirstItem
                    inboxItemIsFirstItem = inboxItem.isFirstItem();
                    // read inboxItem.desc
                    inboxItemDesc = inboxItem.getDesc();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(inboxItemIsLastItem) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read inboxItem.isLastItem ? View.INVISIBLE : View.VISIBLE
                inboxItemIsLastItemVisibility = inboxItemIsLastItem ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if(inboxItemIsFirstItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read inboxItem.isFirstItem ? View.INVISIBLE : View.VISIBLE
            inboxItemIsFirstItemVisibility = inboxItemIsFirstItem ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        // titleText receives the date and bottomLine the title. descText and bottomLine go through
        // setHtmlTextValue, while titleText and actionText are set as plain text.
        if ((dirtyFlags & 0x5L) != 0) {

            com.renvofen.m4marry.ui.widgets.CustomTextView view = this.titleText;
            // view.setText(text)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, inboxItemDate);
            // com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(android.widget.TextView, java.lang.String)
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.descText, inboxItemDesc);
            // com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(android.widget.TextView, java.lang.String)
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.bottomLine, inboxItemTitle);
            // view.setText(text)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, inboxItemButtonText);
            // Example: isLastItem true and isFirstItem false make spacerTwo INVISIBLE, which keeps
            // its space in the layout, and spacerThree VISIBLE.
            this.spacerTwo.setVisibility(inboxItemIsLastItemVisibility);
            this.spacerThree.setVisibility(inboxItemIsFirstItemVisibility);
        }
        // Only a full refresh hands mCallback to actionText; setModel or setListener alone leave
        // the attached callback as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.actionText, (mCallback));
        }
    }
}
