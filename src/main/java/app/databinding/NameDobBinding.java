/*
 * Connects the name and date-of-birth registration layout to a NameAndDOBViewModel, with two-way
 * text binding and click callbacks. The constructor maps the layout's views into the parent
 * binding's fields, creates three ClickListener objects that call back into onItemClick with
 * source ids 1 to 3, and marks everything dirty. setViewModel and invalidateAll record what
 * changed in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * installs listeners and text watchers on a full invalidation, and copies the name and date of
 * birth into the text views. Edits in those views flow back to the model through the two
 * InverseBindingListener fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel;

/**
 * Implements ItemClickCallback so the ClickListener instances built with this can route clicks
 * back to onItemClick.
 */
public class NameDobBinding extends NameAndDobBinding  implements ClickListener.ItemClickCallback {

    /**
     * Null because the layout uses no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without expressions to slots 5 to 15 of the bindings array; slot 0 is the
     * root and slots 1 to 4 hold the views that carry binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_chatbot, 5);
        sViewsWithIds.put(R.id.constraint_layout, 6);
        sViewsWithIds.put(R.id.etxt_enter_few_details, 7);
        sViewsWithIds.put(R.id.etxt_person_name, 8);
        sViewsWithIds.put(R.id.txt_dob_title, 9);
        sViewsWithIds.put(R.id.txt_marital_status, 10);
        sViewsWithIds.put(R.id.rv_marital_status, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.img_go, 13);
        sViewsWithIds.put(R.id.img_info, 14);
        sViewsWithIds.put(R.id.tx_info, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;
    @Nullable
    private final android.view.View.OnClickListener infoClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            String viewModelName = TextViewBindingAdapter.getTextString(nameEditText);
            // Read once into a local, so the null check and the call below use the same reference
            // even if setViewModel runs in between.
            com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel viewModel = NameDobBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {


                viewModel.setName(viewModelName);
            }
        }
    };
    /**
     * Mirror of nameTextWatcher for dobErrorText: its text goes to setDateOfBirth, and it is
     * dropped when no view model is set.
     */
    private InverseBindingListener dobTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateOfBirth
            String viewModelDateOfBirth = TextViewBindingAdapter.getTextString(dobErrorText);
            com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel viewModel = NameDobBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
    
    
    
            if (viewModelJavaLangObjectNull) {
    
    
                viewModel.setDateOfBirth(viewModelDateOfBirth);
            }
        }
    };
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public NameDobBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: the root, the four expression views and the eleven
        // ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NameDobBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, so they no longer sit
        // on the views.
        this.backButton.setTag(null);
        this.nameEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.dobErrorText.setTag(null);
        // Ties this binding to the root view, so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        this.nextClickListener = new app.listeners.ClickListener(this, 2);
        this.infoClickListener = new app.listeners.ClickListener(this, 3);
        this.backClickListener = new app.listeners.ClickListener(this, 1);
        // Comes last, because the first executeBindings it schedules installs the listeners
        // created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2, which
                // executeBindings treats as a full refresh that also attaches listeners and
                // watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 261 is handled; the cast throws ClassCastException if another type arrives under
        // it, and any other id changes nothing and returns false.
        if (261 == variableId) {
            setViewModel((NameAndDOBViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NameAndDOBViewModel ViewModel) {
        // Stored before the flag is raised, so the pass that the flag triggers reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone only refreshes text. After the first pass, swapping the model leaves
            // flags at 0x1: it passes the 0x3 test and rewrites both text views, but fails the 0x2
            // test, so listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (count 0 was passed to super), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the model once and ignores the click when it is null; a sourceId outside
        // 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {

                    viewModel.showStepOne();
                }
                break;
            }
            case 2: {
                com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {

                    viewModel.showStepThree();
                }
                break;
            }
            case 3: {
                com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {

                    viewModel.validateInputs();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change made while this pass runs sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateOfBirth = null;
        java.lang.String viewModelName = null;
        com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel viewModel = this.viewModel;

        // 0x3 covers both a new model and a full refresh; with a null model both strings stay null
        // and the text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateOfBirth
                    viewModelDateOfBirth = viewModel.getDateOfBirth();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.backButton, this.infoClickListener);
            // Text watchers are attached only when bit 0x2 is set, which happens on invalidateAll,
            // so a plain model swap does not stack a second watcher on the same view.
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameTextWatcher);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.hintText, this.backClickListener);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.dobErrorText, this.nextClickListener);
            TextViewBindingAdapter.setTextWatcher(this.dobErrorText, null, null, null, dobTextWatcher);
        }
        // TextViewBindingAdapter.setText leaves a view alone when the new text matches what it
        // already shows, so a value echoed back from the model while the user types does not reset
        // the cursor.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.nameEditText, viewModelName);
            TextViewBindingAdapter.setText(this.dobErrorText, viewModelDateOfBirth);
        }
    }
}
