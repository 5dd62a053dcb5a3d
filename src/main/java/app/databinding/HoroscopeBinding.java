/*
 * Binds the horoscope viewer screen. The view model's progress LiveData picks one of two
 * gradients, used for both the status bar and the toolbar, and three images or text views route
 * clicks to the view model's actionDismiss, actionContinue and actionBack. The LiveData is
 * observed in slot 0, so when it emits, onFieldChange sets its bit and the backgrounds are
 * recomputed. Each click handler reads the current view model, so setting a new one needs no
 * listener rebind. mDirtyFlags is shared between setters, the LiveData callback and
 * executeBindings under synchronized(this).
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HoroscopeBinding extends HoroscopeViewBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image, web view and progress bar are found by id in slots 6 to 8; slots 1 to 5 are
        // found by tag and slot 0 is the root.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_horoscope, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.web_horoscope, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_result, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallbackBack;
    private final android.view.View.OnClickListener clickCallbackRetry;
    private final android.view.View.OnClickListener clickCallbackClose;

    public HoroscopeBinding(@Nullable androidx.databinding.DataBindingComponent mBindingComponent, @NonNull android.view.View root) {
        // The 9 sizes the bindings array for slots 0 to 8.
        this(mBindingComponent, root, mapBindings(mBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HoroscopeBinding(androidx.databinding.DataBindingComponent mBindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is a single observed slot, filled by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        super(mBindingComponent, root, 1
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.zoomimage.ImageViewTouch) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (android.webkit.WebView) bindings[7]
            );
        // Only the tag-located views have their tags cleared; the views found by id in slots 6 to
        // 8 are left as they are.
        this.statusBar.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallbackBack = new app.listeners.ClickListener(this, 2);
        clickCallbackRetry = new app.listeners.ClickListener(this, 1);
        clickCallbackClose = new app.listeners.ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit, included in both masks, so the first pass sets the
                // backgrounds and all three listeners.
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
        // Returns false for any other id, so only the view model can be set through this path.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of the 0x7 mask, so a new view model makes the next pass fetch and
            // re-observe its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under one lock, so a LiveData emission during the
            // pass sets 0x1 again for a later pass.
            mDirtyFlags = 0;
        }
        // ViewModel
        com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeViewModel viewModel = this.viewModel;
        // ViewModelProgressLiveData
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressLiveData = null;
        // ViewModelProgressLiveDataGetValue
        java.lang.Boolean viewModelProgressLiveDataGetValue = null;
        // unboxed live data value, false when missing
        boolean viewModelProgressLiveDataGetValueJavaLangObjectNullViewGroupGETVISIBILITY = false;
        // toolbar background: violet when the value is true, orange-red otherwise
        android.graphics.drawable.Drawable viewModelProgressLiveDataGetValueJavaLangObjectNullViewGroupGETVISIBILITYViewColorRedViewColorVioletView99991def90000 = null;
        // status bar background: violet when the value is true, orange-red otherwise
        android.graphics.drawable.Drawable viewModelProgressLiveDataGetValueJavaLangObjectNullViewGroupGETVISIBILITYViewColorRedViewColorVioletView99900090991def = null;



        // 0x7 is the LiveData (0x1), the view model (0x2) and all bindings (0x4), so any of them
        // causes the backgrounds to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {

                    // A null view model leaves the LiveData null, and null is then registered in
                    // slot 0, which drops any previous observation.
                    viewModelProgressLiveData = viewModel.getProgressLiveData4();
                }
                // Registering here, during the pass, keeps slot 0 on whichever LiveData the
                // current view model returns, and emissions on it come back through onFieldChange
                // with local id 0.
                updateLiveDataRegistration(0, viewModelProgressLiveData);


                if (viewModelProgressLiveData != null) {

                    // getValue returns null before anything has been posted, which the unbox step
                    // turns into false.
                    viewModelProgressLiveDataGetValue = viewModelProgressLiveData.getValue();
                }
            // ViewModelProgressLiveDataGetValueJavaLangObjectNullViewGroupGETVISIBILITY
            viewModelProgressLiveDataGetValueJavaLangObjectNullViewGroupGETVISIBILITY = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressLiveDataGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelProgressLiveDataGetValueJavaLangObjectNullViewGroupGETVISIBILITY) {
                        // These four bits only record the chosen branch in the local copy and are
                        // not read afterwards.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // The toolbar and status bar use the same boolean and the same pair of drawables, but
            // each looks its drawable up with its own context.
            viewModelProgressLiveDataGetValueJavaLangObjectNullViewGroupGETVISIBILITYViewColorRedViewColorVioletView99991def90000 = viewModelProgressLiveDataGetValueJavaLangObjectNullViewGroupGETVISIBILITY ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toolbar.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_violet) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toolbar.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_orangle_red);
            viewModelProgressLiveDataGetValueJavaLangObjectNullViewGroupGETVISIBILITYViewColorRedViewColorVioletView99900090991def = viewModelProgressLiveDataGetValueJavaLangObjectNullViewGroupGETVISIBILITY ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusBar.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_violet) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusBar.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_orangle_red);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusBar, viewModelProgressLiveDataGetValueJavaLangObjectNullViewGroupGETVISIBILITYViewColorRedViewColorVioletView99900090991def);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, viewModelProgressLiveDataGetValueJavaLangObjectNullViewGroupGETVISIBILITYViewColorRedViewColorVioletView99991def90000);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // primaryImage uses the id-1 listener, so its clicks reach actionDismiss in
            // onItemClick.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.primaryImage, clickCallbackRetry);
            // secondaryImage uses the id-2 listener, so its clicks reach actionContinue.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.secondaryImage, clickCallbackBack);
            // titleText uses the id-3 listener, so its clicks reach actionBack.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.titleText, clickCallbackClose);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // An id outside 1 to 3 matches no case and does nothing.
        switch(viewId) {
            case 1: {
                // ViewModel
                com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeViewModel viewModel = this.viewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Each case reads the view model at click time and skips the call when it is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.actionDismiss();
                }

                break;
            }
            case 2: {
                // ViewModel
                com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeViewModel viewModel1 = viewModel;
                // ViewModel != null
                boolean viewModel1JavaLangObjectNull = false;



                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {




                    viewModel1.actionContinue();
                }

                break;
            }
            case 3: {
                // ViewModel
                com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeViewModel viewModel2 = viewModel;
                // ViewModel != null
                boolean viewModel2JavaLangObjectNull = false;



                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {




                    viewModel2.actionBack();
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelProgressLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
        flag 3 (0x8L): status bar orange-red
        flag 4 (0x10L): status bar violet
        flag 5 (0x20L): toolbar orange-red
        flag 6 (0x40L): toolbar violet
        flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast is only reached for slot 0, which holds the LiveData
                // registered in executeBindings.
                return onChangeViewModelProgressLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressLiveData, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any non-zero field id returns false, so it is not treated as a change.
        return false;
    }
}
