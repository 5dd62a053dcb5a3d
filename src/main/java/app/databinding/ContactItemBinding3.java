/*
 * Binds a contact header row: the model's title goes into titleText through setHtmlTextValue, and
 * a click on the whole row hands the current model to the AdapterListener's onAdapterItemClicked.
 * setModel and setListener record dirty bits and schedule a rebind. executeBindings turns the bits
 * into view updates using masks that combine the model bit with the all-bindings bit. The model is
 * also observed in slot 0, so a whole-object change on it triggers a fresh title bind. The
 * listener is only read when a click happens.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContactItemBinding3 extends ContactHeaderBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the margin view is found by layout id, in slot 2; titleText in slot 1 is found by
        // its tag and the root is slot 0.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ContactItemBinding3(@Nullable androidx.databinding.DataBindingComponent mBindingComponent, @NonNull android.view.View root) {
        // The 3 sizes the bindings array for slots 0 to 2.
        this(mBindingComponent, root, mapBindings(mBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactItemBinding3(androidx.databinding.DataBindingComponent mBindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is one observed slot, used by setModel for the contact model.
        super(mBindingComponent, root, 1
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit, so the first pass sets both the listener and the
                // title.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, telling the caller that this layout has no such
        // variable.
        if (139 == variableId) {
            setModel((com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel) variable);
        }
        else if (148 == variableId) {
            setListener((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel Model) {
        // Re-targets slot 0 to the new model, so only its changes reach onFieldChange from now on.
        updateRegistration(0, Model);
        this.contact = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable com.renvofen.m4marry.ui.base.AdapterListener Listener) {
        // The listener is stored in the field named viewModel; onItemClick reads that same field.
        this.viewModel = Listener;
        synchronized(this) {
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
            // Taking and clearing the bits under one lock keeps a setter call made during the pass
            // from being wiped out.
            mDirtyFlags = 0;
        }
        // Model
        com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel model = this.contact;
        // ModelHeader
        java.lang.String modelHeader = null;

        // 0x5 is model (0x1) plus all bindings (0x4). A setModel call leaves 0x1, which passes
        // this test, so the title is reread; a setListener call leaves only 0x2, which passes none
        // of the tests here.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves modelHeader null, and null is what is then passed to
                // setHtmlTextValue.
                if (model != null) {
                    // ModelHeader = Model.getTitle()
                    modelHeader = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click target is the whole root layout, not only the title.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.rootLayout, clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.titleText, modelHeader);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // Model
        com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel model = this.contact;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;
        // Listener
        com.renvofen.m4marry.ui.base.AdapterListener listener = this.viewModel;



        // Both values are read when the click happens, so a model that is null at that moment is
        // passed on as null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onAdapterItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): all bindings
        flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so other local ids fall through to false.
                return onChangeModel((com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel Model, int fieldId) {
        // field id 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
