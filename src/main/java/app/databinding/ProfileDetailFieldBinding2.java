/*
 * Binds one profile detail field row. The field's text, hint, update message, update flag and
 * numeric action set four texts and six visibilities, and taps on the row or on its action text go
 * to an adapter listener. setField marks bit 0x1, setPosition 0x2, setListener 0x4 and
 * invalidateAll 0x8, and executeBindings takes and clears these bits under the lock. Views are
 * refreshed on 0x1 or 0x8, and the click callbacks are attached only on 0x8. Position and listener
 * appear in no view; onItemClick reads them from their fields when a tap arrives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileDetailFieldBinding2 extends ProfileDetailFieldBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 11 holds the one view looked up by id only.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_request, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound view taken from slot 10 of the bindings array; it shows the update message as HTML.
     */
    @NonNull
    private final com.renvofen.m4marry.ui.widgets.CustomTextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackSecond;
    /**
     * mCallback carries id 2 and is attached to actionText, while mCallbackSecond carries id 1 and
     * is attached to rootLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ProfileDetailFieldBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 is the root ConstraintLayout, slot 10 the update message text and slot
        // 11 the id-only view; the remaining slots go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileDetailFieldBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the field object is never watched, so later changes inside
        // it show only after a setter or invalidateAll.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
        );
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.extraText.setTag(null);
        this.actionText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.listeners.ClickListener(this, 2);
        // The ids given to the two callbacks (2 for mCallback, 1 for this one) are what
        // onItemClick branches on.
        mCallbackSecond = new app.listeners.ClickListener(this, 1);
        // Both callbacks exist before the full bind requested here attaches them.
        invalidateAll();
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
     * Id 1 (a tap on rootLayout) calls onAdapterAction with the field and the value from
     * setPosition. Id 2 (a tap on actionText) calls onAdapterItemClicked with the field. Any other
     * id does nothing, and so does a tap with no listener; a null field or position is still
     * passed on.
     */
    @Override
    public final void onItemClick(int id, View view) {
        if (id == 1) {
            com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField field1 = this.field;
            java.lang.Integer index1 = this.badgeCount;
            // listener.onAdapterAction(field, position)
            com.renvofen.m4marry.ui.base.AdapterListener viewModel2 =this.viewModel;
            boolean viewModelJavaLangObjectNull2 = false;
            if ((viewModel2) != (null)) {
                viewModelJavaLangObjectNull2 = true;
            }
            if (viewModelJavaLangObjectNull2) {

                viewModel2.onAdapterAction(field1, index1);
            }
        }
        else if (id == 2) {
            com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField field2 = this.field;
            // listener.onAdapterItemClicked(field)
            com.renvofen.m4marry.ui.base.AdapterListener viewModel3 =this.viewModel;
            boolean viewModelJavaLangObjectNull3 = false;
            if ((viewModel3) != (null)) {
                viewModelJavaLangObjectNull3 = true;
            }
            if (viewModelJavaLangObjectNull3) {

                viewModel3.onAdapterItemClicked(field2);
            }
        }
    }
    /**
     * 0x8 alone passes both the 0x9 test for the views and the 0x8 test for the click callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 200 goes to setPosition, 139 to setField and 148 to setListener. Unknown ids return
     * false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (200 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (139 == variableId) {
            setField((com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField) variable);
        }
        else if (148 == variableId) {
            setListener((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into badgeCount, the value onItemClick hands to onAdapterAction as the position. Bit
     * 0x2 is not tested in executeBindings, so no view changes.
     */
    public void setPosition(@Nullable java.lang.Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    /**
     * Stores into the field read by executeBindings, and bit 0x1 makes the next pass refresh every
     * view that depends on the field.
     */
    public void setField(@Nullable com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField viewModel) {
        this.field = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not tested in executeBindings; the listener takes effect because onItemClick
     * reads it at tap time.
     */
    public void setListener(@Nullable com.renvofen.m4marry.ui.base.AdapterListener listener) {
        this.viewModel = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so setters called during the pass set new bits
     * for another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFieldText = null;
        java.lang.String viewModelFieldHint = null;
        java.lang.String viewModelUpdateMessage = null;
        boolean viewModelUpdateAction = false;
        int viewModelFieldAction = 0;
        int updateActionVisibility = 0;
        int fieldActionOneVisibility = 0;
        int fieldActionFourVisibility = 0;
        int fieldActionZeroVisibility = 0;
        int fieldActionThreeVisibility = 0;
        int fieldActionFiveVisibility = 0;
        // This local holds the field object from setField, not the listener.
        com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField viewModel = this.field;

        // A null field leaves fieldAction at 0 and updateAction false. titleText is shown, the
        // other four action-driven views and contentLayout are GONE, and all texts are cleared.
        if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateAction
                    viewModelUpdateAction = viewModel.getUpdateAction();
                    // read viewModel.updateMessage
                    viewModelUpdateMessage = viewModel.getUpdateMessage();
                    // read viewModel.fieldHint
                    viewModelFieldHint = viewModel.getFieldHint();
                    // read viewModel.fieldAction
                    viewModelFieldAction = viewModel.getFieldAction();
                    // read viewModel.fieldText
                    viewModelFieldText = viewModel.getFieldText();
                }

                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelUpdateAction) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.updateAction ? View.VISIBLE : View.GONE
                updateActionVisibility = viewModelUpdateAction ? android.view.View.VISIBLE : android.view.View.GONE;

                // Each of five views is VISIBLE only for its own action value and GONE otherwise:
                // 1 leftContainer, 4 rightContainer, 0 titleText, 3 extraText, 5 errorText.
                // Example: fieldAction 4 shows only rightContainer, and a value such as 2 or 7
                // shows none of them.
                boolean viewModelFieldActionEqualsThree = (viewModelFieldAction) == (3);
                boolean viewModelFieldActionEqualsFour = (viewModelFieldAction) == (4);
                boolean viewModelFieldActionEqualsOne = (viewModelFieldAction) == (1);
                boolean viewModelFieldActionEqualsZero = (viewModelFieldAction) == (0);
                boolean viewModelFieldActionEqualsFive = (viewModelFieldAction) == (5);

                if ((dirtyFlags & 0x9L) != 0) {
                    if(viewModelFieldActionEqualsThree) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(viewModelFieldActionEqualsFour) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(viewModelFieldActionEqualsOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(viewModelFieldActionEqualsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(viewModelFieldActionEqualsFive) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.fieldAction == 4 ? View.VISIBLE : View.GONE
                fieldActionFourVisibility = viewModelFieldActionEqualsFour ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.fieldAction == 0 ? View.VISIBLE : View.GONE
                fieldActionZeroVisibility = viewModelFieldActionEqualsZero ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.fieldAction == 5 ? View.VISIBLE : View.GONE
                fieldActionFiveVisibility = viewModelFieldActionEqualsFive ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.fieldAction == 3 ? View.VISIBLE : View.GONE
                fieldActionThreeVisibility = viewModelFieldActionEqualsThree ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.fieldAction == 1 ? View.VISIBLE : View.GONE
                fieldActionOneVisibility = viewModelFieldActionEqualsOne ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Runs on a full refresh only: rootLayout gets the id 1 callback and actionText the id 2
        // callback.
        if ((dirtyFlags & 0x8L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.rootLayout, (mCallbackSecond));
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.actionText, (mCallback));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.leftContainer.setVisibility(fieldActionOneVisibility);
            this.rightContainer.setVisibility(fieldActionFourVisibility);
            // contentLayout follows updateAction, VISIBLE when true and GONE when false.
            this.contentLayout.setVisibility(updateActionVisibility);
            // com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(android.widget.TextView, java.lang.String)
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.mboundView7, viewModelUpdateMessage);
            // titleText's visibility comes from fieldAction 0, while its text is fieldText.
            this.titleText.setVisibility(fieldActionZeroVisibility);
            // com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(android.widget.TextView, java.lang.String)
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.titleText, viewModelFieldText);
            // com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(android.widget.TextView, java.lang.String)
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.valueText, viewModelFieldHint);
            this.extraText.setVisibility(fieldActionThreeVisibility);
            // errorText shows the same fieldText as titleText, but only when fieldAction is 5, so
            // for any one action value at most one of the two is visible.
            this.errorText.setVisibility(fieldActionFiveVisibility);
            // com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(android.widget.TextView, java.lang.String)
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.errorText, viewModelFieldText);
        }
    }
}
