/*
 * Binds the favourites layout to a FavouriteViewModel. The constructor maps the inflated views
 * into an 18-slot array, wires four click callbacks and marks everything dirty. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and pushes the model's input text, list visibility and primary
 * button visibility into the views. User input flows back the other way: the text watcher forwards
 * each change to onInputTextChanged, the inverse listener writes the text through setInputText,
 * and clicks reach the model through onItemClick by callback id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;

/**
 * Implements ClickListener.ItemClickCallback so that each ClickListener built in the constructor
 * calls back into onItemClick with its own id.
 */
public class FavouriteBinding extends FragmentFavouriteBinding implements ClickListener.ItemClickCallback {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Slots 8 to 17 follow the eight bound views in slots 0 to 7, which gives the 18 slots passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_desc, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_email, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_identifier_count, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar_unlock, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar_add, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textView22, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom2, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.groupdelete, 17);
    }
    // views
    private final com.google.android.material.card.MaterialCardView cardView;
    // variables
    private ViewModelTextWatcher mWatcher;
    // listeners
    private androidx.databinding.InverseBindingListener mTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when searchInput's text changes. It reads the current text and writes it into the
        // view model, and it skips the write while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.getInputText()
            //         is viewModel.setInputText(javaString)
            String viewModelSearchInputJavaLangString = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            FavouriteViewModel viewModel = favouriteViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setInputText(viewModelSearchInputJavaLangString);
            }
        }
    };
    // state
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root and fills an 18-element array, by tag or by the id table above;
     * the private constructor then casts each slot to its view type.
     */
    public FavouriteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FavouriteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and several share a type, so a wrong index still compiles but
        // wires the wrong view. 0 is the local field count, and onFieldChange below matches it by never
        // reporting a change.
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // The bound views carry tags only so that mapBindings can find them, so the tags are
        // cleared once mapping is done.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.actionButton.setTag(null);
        this.searchInput.setTag(null);
        this.listLayout.setTag(null);
        // Slot 0 is kept only in this class, because the superclass constructor has no parameter
        // for it.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.favouriteTextOne.setTag(null);
        this.favouriteTextFour.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mClickCallback3 = new ClickListener(this, 3);
        // Each ClickListener carries the id that onItemClick switches on. These ids match the
        // setDebounceListener calls in executeBindings.
        mClickCallback1 = new ClickListener(this, 1);
        mClickCallback4 = new ClickListener(this, 4);
        mClickCallback2 = new ClickListener(this, 2);
        // Marks every binding dirty and requests a rebind, so the first executeBindings pass wires
        // the listeners and applies the view model state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, from a setViewModel or invalidateAll call
        // until executeBindings clears the flags.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The field is read once into a local, so a concurrent setViewModel cannot null it between
        // the check and the call. Ids match the views bound in executeBindings(): 1 favouriteTextOne, 2
        // secondaryButton, 3 primaryButton, 4 actionButton. With no view model the click is
        // ignored.
        switch(sourceId) {
            // primaryButton (id 3) and secondaryButton (id 2) both end in onButtonClick.
            case 3: {
                // viewModel
                viewModel = favouriteViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onButtonClick()
                    viewModel.onButtonClick();
                }
                break;
            }
            // A tap on favouriteTextOne calls actionBack.
            case 1: {
                // viewModel
                viewModel = favouriteViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.actionBack()
                    viewModel.actionBack();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = favouriteViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onActionButtonClick()
                    viewModel.onActionButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = favouriteViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onButtonClick()
                    viewModel.onButtonClick();
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        // Sets only bit 0x2 and drops any pending 0x1. Bit 0x2 alone selects every block in
        // executeBindings, because the 0x3 masks include it and the listener block requires it.
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Bit 0x1 means a new view model and bit 0x2 means a full invalidate. Either bit triggers the
     * view model reads, but only 0x2 rewires the click listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setViewModel made during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isPrimaryButtonHidden()
        boolean viewModelPrimaryButtonHidden = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getInputText()
        java.lang.String viewModelInputText = null;
        // viewModel.isListLayoutHidden()
        boolean viewModelListLayoutHidden = false;
        // viewModel
        com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel viewModel = favouriteViewModel;
        // !(viewModel != null ? viewModel.isPrimaryButtonHidden() : false)
        boolean viewModelPrimaryButtonShown = false;
        int listLayoutVisibility = 0;
        app.databinding.FavouriteBinding.ViewModelTextWatcher viewModelWatcher = null;
        int favouriteTextFourVisibility = 0;

        // With a null view model the text stays null, no watcher is attached and listHidden stays
        // false. The list then shows, while favouriteTextFour and the primary button are GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                // viewModel.getInputText()
                viewModelInputText = viewModel.getInputText();

                // read viewModel.watcher
                viewModelWatcher = mWatcher;
                // One watcher is kept across passes and pointed at the current view model, so
                // setTextWatcher sees the same object each pass instead of a new one.
                if (viewModelWatcher == null) {
                    viewModelWatcher = new app.databinding.FavouriteBinding.ViewModelTextWatcher();
                    mWatcher = viewModelWatcher;
                }
                // bindViewModel returns the watcher itself here, since viewModel is non-null.
                viewModelWatcher = viewModelWatcher.bindViewModel(viewModel);

                // read viewModel.isListLayoutHidden()
                viewModelListLayoutHidden = viewModel.isListLayoutHidden();
            }
            // The bits 0x4 to 0x200 record which branch was taken. Bit 0x200 (list hidden) is read
            // below to decide whether isPrimaryButtonHidden has to be called.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelListLayoutHidden) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isListLayoutHidden() ? View.GONE : View.VISIBLE
                listLayoutVisibility = ((viewModelListLayoutHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isListLayoutHidden() ? View.VISIBLE : View.GONE
                favouriteTextFourVisibility = ((viewModelListLayoutHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x200 is set only when the list is hidden, which needs a non-null view model, so
        // isPrimaryButtonHidden is not called while the list shows.
        if ((dirtyFlags & 0x200L) != 0) {

                // read !(viewModel != null ? viewModel.isPrimaryButtonHidden() : false)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelPrimaryButtonHidden = viewModel.isPrimaryButtonHidden();
                }
            // Example: with a view model whose isPrimaryButtonHidden is false, this gives shown =
            // true; if it is true, shown = false.
            viewModelPrimaryButtonShown = !(viewModelJavaLangObjectNull ? viewModelPrimaryButtonHidden : false);
        }
        int primaryButtonVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.isListLayoutHidden() ? !(viewModel != null ? viewModel.isPrimaryButtonHidden() : false) : false
                boolean showPrimaryButton = ((viewModelListLayoutHidden) ? (viewModelPrimaryButtonShown) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(showPrimaryButton) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                primaryButtonVisibility = ((showPrimaryButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are wired only on an invalidate (0x2), not on setViewModel (0x1). The
        // callbacks read favouriteViewModel at click time, so they need no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.primaryButton, mClickCallback3);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.secondaryButton, mClickCallback2);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.actionButton, mClickCallback4);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.favouriteTextOne, mClickCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.primaryButton.setVisibility(primaryButtonVisibility);
            TextViewBindingAdapter.setText(this.searchInput, viewModelInputText);
            // Passing mTextAttrChanged makes each edit call the inverse listener, which writes the
            // text back through setInputText. A null watcher, as in the no-view-model case,
            // attaches no onTextChanged forwarding.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, viewModelWatcher, null, mTextAttrChanged);
            this.listLayout.setVisibility(listLayoutVisibility);
            this.favouriteTextFour.setVisibility(favouriteTextFourVisibility);
        }
    }
    // listener fields
    private final android.view.View.OnClickListener mClickCallback3;
    private final android.view.View.OnClickListener mClickCallback1;
    private final android.view.View.OnClickListener mClickCallback4;
    private final android.view.View.OnClickListener mClickCallback2;
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 261 is the variable id for viewModel, the same id that setViewModel notifies. Any other
        // id is refused with false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel viewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings() pass sees the new view
        // model.
        this.favouriteViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 261, then requests a rebind so that executeBindings runs
        // the 0x1 blocks.
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branchId) {
        return false;
    }
    /**
     * Adapts TextViewBindingAdapter.OnTextChanged to the view model. It holds one view model at a
     * time and forwards every change with its start, before and count arguments.
     */
    public static class ViewModelTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        private com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence param_0,int param_1,int param_2,int param_3) {
            // Attached only through executeBindings with a non-null view model; when the view
            // model later becomes null, null is passed to setTextWatcher instead.
            this.value.onInputTextChanged(param_0, param_1, param_2, param_3);
        }
        public ViewModelTextWatcher bindViewModel(com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel param) {
            this.value = param;
            // Returns null for a null model, so the caller attaches no watcher.
            return (param == null)?null:this;
        }
    }
}
