/*
 * Binds a CreatedForViewModel two ways to two text fields and routes clicks on three views to view
 * model actions. From model to view, setViewModel sets dirty bit 0x1 and requests a rebind, and
 * executeBindings then copies getName into inputText and getContactPerson into footerText. From
 * view to model, text watchers installed on a full rebind push each edit back through setName and
 * setContactPerson. Clicks arrive in onItemClick through ClickListener objects numbered 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class FragmentCreatedForBinding extends CreatedForFragmentBinding implements app.listeners.ClickListener.ItemClickCallback {

    /**
     * No included layouts, so only this layout's own views are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 are not in this map. They are filled from binding tags, and the constructor
     * clears the tags of the five views bound that way.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_chatbot, 5);
        sViewsWithIds.put(R.id.constraint_layout, 6);
        sViewsWithIds.put(R.id.txt_created_for, 7);
        sViewsWithIds.put(R.id.rv_created_for, 8);
        sViewsWithIds.put(R.id.txt_gender, 9);
        sViewsWithIds.put(R.id.txt_person_name, 10);
        sViewsWithIds.put(R.id.view_margin, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.img_go, 13);
        sViewsWithIds.put(R.id.img_info, 14);
        sViewsWithIds.put(R.id.tx_info, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Runs on every edit of inputText through the watcher installed in executeBindings. It
     * converts the current text to a String and writes it into the view model, and does nothing
     * when no view model is set.
     */
    private androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getName() is viewModel.setName(...)
            String viewModelNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // viewModel
            com.renvofen.m4marry.ui.main.register.createdfor.CreatedForViewModel viewModel = FragmentCreatedForBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setName(viewModelNameGet);
            }
        }
    };
    /**
     * Same round trip as the listener above, for footerText and the view model's contact person.
     */
    private androidx.databinding.InverseBindingListener footerTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContactPerson() is viewModel.setContactPerson(...)
            String viewModelContactPersonGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(footerText);
            // localize variables for thread safety
            // viewModel
            com.renvofen.m4marry.ui.main.register.createdfor.CreatedForViewModel viewModel = FragmentCreatedForBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setContactPerson(viewModelContactPersonGet);
            }
        }
    };
    /**
     * Bit 0x1 means the view model changed, and 0x2 means a full rebind. The value starts at -1L
     * so hasPendingBindings reports pending work until invalidateAll sets it.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback3;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCreatedForBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 through 15, the highest being tx_info at 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreatedForBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing inside the view model is observed. The text
        // fields refresh only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.backButton.setTag(null);
        this.footerText.setTag(null);
        this.inputText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.listeners.ClickListener(this, 2);
        // Click numbers map to the onItemClick cases: backButton gets 3 (onSubmit), subtitleText
        // gets 1 (postStateOne) and footerText gets 2 (postStateTwo), as attached in
        // executeBindings.
        mCallback1 = new app.listeners.ClickListener(this, 3);
        mCallback2 = new app.listeners.ClickListener(this, 1);
        // Must follow listener creation, because the full rebind it schedules hands these
        // listeners to setDebounceListener.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough, because executeBindings tests 0x3 for the texts, and that mask
            // includes 0x2. A full rebind therefore also refreshes both fields.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change is ever handled and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.register.createdfor.CreatedForViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 refreshes only the two texts. The listeners and watchers installed by the
            // earlier full rebind stay in place and read the new view model when they fire.
            mDirtyFlags |= 0x1L;
        }
        // 261 is the same variable id that setVariable matches for the view model.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only 261 is accepted; any other id returns false.
        switch(variableId) {
            case 261 :
                setViewModel((com.renvofen.m4marry.ui.main.register.createdfor.CreatedForViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelContactPersonGet = null;
        java.lang.String viewModelNameGet = null;
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.createdfor.CreatedForViewModel viewModel = FragmentCreatedForBinding.this.viewModel;



        // With a null view model, both strings stay null, and setText below then empties inputText
        // and footerText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getContactPerson()
                viewModelContactPersonGet = viewModel.getContactPerson();
                // read viewModel.getName()
                viewModelNameGet = viewModel.getName();
            }
        }
        // Watchers are installed before the texts are set in the same pass. So on the first pass,
        // setting a model name of "Ravi" into an empty inputText fires the watcher, which calls
        // setName("Ravi") with the same value.
        if ((dirtyFlags & 0x2L) != 0) {
                com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.backButton, mCallback1);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.footerText, null, null, null, footerTextandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputTextandroidTextAttrChanged);
                com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.subtitleText, mCallback2);
                // footerText gets both a text watcher and a debounce click listener, so it reports
                // edits and taps separately.
                com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.footerText, mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so a
            // rebind after typing does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelContactPersonGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, viewModelNameGet);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvofen.m4marry.ui.main.register.createdfor.CreatedForViewModel viewModel = FragmentCreatedForBinding.this.viewModel;



        // viewModel was read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. A click with no view model, or with an unknown
        // sourceId, does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.postStateOne();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSubmit();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.postStateTwo();
                }
                break;
            }
        }
    }
}
