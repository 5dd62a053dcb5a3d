/*
 * Binds a date-filter layout to a PhotoViewActivityViewModel in both directions. executeBindings
 * pushes the view model's name, fetchId and userId into three text fields. It also installs text
 * watchers whose InverseBindingListener fields write edits back through setName, setFetchId and
 * setUserId. Clicks on four views go through debounced ClickListener objects, and each reports a
 * fixed source id to onItemClick, which calls one view-model trigger per id. mDirtyFlags is the
 * shared state: setViewModel and invalidateAll set its bits under the instance lock, and
 * executeBindings reads and clears them before touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewActivityViewModel;

public class DateFilterBindingImpl extends PhotoViewFilterBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots of the array mapBindings fills. Slots 6 to 11 are views reached by
     * id, and the other slots below 12 hold the remaining views of the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_filter_notifications, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_search_date, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_fromdate, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_todate, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_search_date2, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textInputLayout, 11);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each of these four listeners wraps this binding with a fixed source id, so a single
     * onItemClick handles every click and tells them apart by that id.
     */
    private final android.view.View.OnClickListener searchClickListener;
    private final android.view.View.OnClickListener fromDateClickListener;
    private final android.view.View.OnClickListener toDateClickListener;
    private final android.view.View.OnClickListener applyClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchDateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher that executeBindings puts on inputSearch. It reads the
            // field's current text and passes it to setName. The edit is dropped when no view
            // model is set yet, and the view model is re-read on each change, so a later
            // setViewModel takes effect without reinstalling the watcher.
            String name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputSearch);
            PhotoViewActivityViewModel viewModel = DateFilterBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setName(name);
            }
        }
    };
    private androidx.databinding.InverseBindingListener fromDateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for textFilterFive, whose current text goes to the view model's
            // setFetchId; nothing happens while the view model is null.
            String textFilterFiveJavaLangObjectNullTextfiltersixGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textFilterFive);
            PhotoViewActivityViewModel viewModel = DateFilterBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setFetchId(textFilterFiveJavaLangObjectNullTextfiltersixGetText);
            }
        }
    };
    private androidx.databinding.InverseBindingListener toDateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for textFilterSix, whose current text goes to the view model's
            // setUserId; nothing happens while the view model is null.
            String TextFilterSixJavaLangObjectNullTextfiltersixGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textFilterSix);
            PhotoViewActivityViewModel viewModel = DateFilterBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setUserId(TextFilterSixJavaLangObjectNullTextfiltersixGetText);
            }
        }
    };

    public DateFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns a 12-slot array (indexes 0 to 11) that the
        // private constructor unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DateFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the superclass parameter in its position, so slot numbers must
        // match that order or construction fails with a ClassCastException. A local field count of
        // 0 means no observable fields are registered.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
        );
        // Clears the binding tags that mapBindings used to locate these views, which leaves each
        // view's tag free for other code.
        this.inputSearch.setTag(null);
        this.buttonApply.setTag(null);
        this.buttonReset.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFilterFive.setTag(null);
        this.textFilterSix.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        searchClickListener = new app.listeners.ClickListener(this, 3);
        fromDateClickListener = new app.listeners.ClickListener(this, 4);
        toDateClickListener = new app.listeners.ClickListener(this, 1);
        applyClickListener = new app.listeners.ClickListener(this, 2);
        // Runs last so every view field is assigned before the first pass. Until this call
        // mDirtyFlags still holds the all-ones value from its initializer.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do. The read happens under the
            // same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them. On the next pass dirtyFlags is 0x2, and
            // 0x2 & 0x3 is non-zero, so the texts are refreshed. 0x2 & 0x2 is non-zero too, so the
            // watchers and click listeners are installed again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 263 is accepted, as the view model. Any other id leaves state unchanged and
        // returns false, so the caller knows the variable was not taken.
        if (263 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 alone makes the next pass refresh the three texts (0x1 & 0x3 = 1) but skip
            // reinstalling listeners (0x1 & 0x2 = 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter racing with this pass sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textFilterFiveJavaLangStringViewModelUserId = null;
        java.lang.String viewModelUserId = null;
        java.lang.String viewModelName = null;
        // Read once into a local so all three getters see the same view model even if setViewModel
        // runs during this pass.
        com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewActivityViewModel viewModel = this.viewModel;

        // Entered on bit 0x1 or 0x2. With a null view model all three strings stay null, and the
        // fields are then given null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read ViewModel.userId
                viewModelUserId = viewModel.getUserId();
                // read ViewModel.name
                viewModelName = viewModel.getName();
                // read ViewModel.fetchId
                textFilterFiveJavaLangStringViewModelUserId = viewModel.getFetchId();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSearch, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFilterFive, textFilterFiveJavaLangStringViewModelUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFilterSix, viewModelUserId);
        }
        // Only a full invalidation (bit 0x2) installs watchers and click listeners, so a
        // view-model change alone does not attach them again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputSearch, null, null, null, searchDateListener);
            // Wiring by source id: buttonApply sends 3, buttonReset sends 4, textFilterFive sends
            // 1 and textFilterSix sends 2; onItemClick turns each id into a trigger.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.buttonApply, searchClickListener);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.buttonReset, fromDateClickListener);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.textFilterFive, toDateClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textFilterFive, null, null, null, fromDateListener);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.textFilterSix, applyClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textFilterSix, null, null, null, toDateListener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Each case re-reads viewModel and does nothing when it is null, so a click before
        // setViewModel is ignored. An id outside 1 to 4 matches no case and has no effect.
        switch (sourceId) {
            case 1: {
                PhotoViewActivityViewModel viewModel = this.viewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {

                    viewModel.triggerShare();
                }
                break;
            }
            case 2: {
                PhotoViewActivityViewModel viewModel = this.viewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {

                    viewModel.triggerDelete();
                }
                break;
            }
            case 3: {
                PhotoViewActivityViewModel viewModel = this.viewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {

                    viewModel.triggerClose();
                }
                break;
            }
            case 4: {
                PhotoViewActivityViewModel viewModel = this.viewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {

                    viewModel.triggerOpen();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so no field change ever asks
        // for a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
