/*
 * Concrete data binding for a web view screen. The constructor maps the layout's views, creates
 * one click callback, and marks the binding dirty. executeBindings then applies pending changes
 * under dirty bits. The progress bar's tint is recomputed from isAccountTypeRoyal on a new view
 * model or a full invalidation. The title's debounced click listener is installed only on full
 * invalidation. mCallback1 is a ClickListener built on this instance, and onItemClick calls
 * actionBack when a view model is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import app.listeners.ClickListener;

import com.renvofen.m4marry.R;

public class WebViewBindingImpl extends CommonWebViewBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only base_status_bar and webView are found by id, into slots 3 and 4 of the five-slot
     * bindings array; slots 0 to 2 come from the views' layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.base_status_bar, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public WebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but executeBindings tests 0x3 for the tint, so a full
                // invalidation refreshes both the tint and the click listener.
                mDirtyFlags = 0x2L;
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
        // Only variable id 261 is accepted. Any other id leaves state untouched and returns false
        // to signal it was not set.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.util.webview.CommonWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.util.webview.CommonWebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set under the lock before the notification and rebind request, so the
        // scheduled pass sees it.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock. A setViewModel racing this pass
            // therefore sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.util.webview.CommonWebViewViewModel viewModel = mViewModel;
        int viewModelIsAccountTypeRoyalViewVisibilityProgressBarProgressTintViewBindingEGetColorViewBindingEGetColorViewMMredVioletContainerColorStartBackgroundTintListForegroundTintList = 0;
        boolean viewModelIsAccountTypeRoyal = false;

        // Example: after only setViewModel, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero, the
        // tint is recomputed. Since 0x1 & 0x2 is zero, the listener is not set again. A null view
        // model counts as not royal and yields mm_red.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAccountTypeRoyal
                    viewModelIsAccountTypeRoyal = viewModel.isAccountTypeRoyal();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsAccountTypeRoyal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isAccountTypeRoyal ? @color/violet_center_color : @color/mm_red
                viewModelIsAccountTypeRoyalViewVisibilityProgressBarProgressTintViewBindingEGetColorViewBindingEGetColorViewMMredVioletContainerColorStartBackgroundTintListForegroundTintList = viewModelIsAccountTypeRoyal ? ViewDataBinding.getColorFromResource(progressBar, R.color.violet_center_color) : ViewDataBinding.getColorFromResource(progressBar, R.color.mm_red);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // api target 21
                if (ViewDataBinding.getBuildSdkInt() >= 21) {

                    // The indeterminate tint is applied only on SDK 21 and above.
                    this.progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(viewModelIsAccountTypeRoyalViewVisibilityProgressBarProgressTintViewBindingEGetColorViewBindingEGetColorViewMMredVioletContainerColorStartBackgroundTintListForegroundTintList));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.titleView, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.util.webview.CommonWebViewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The click's source id and view are ignored; with no view model set, a click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.actionBack();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isAccountTypeRoyal is false
        flag 3 (0x8L): viewModel.isAccountTypeRoyal is true
    flag mapping end*/
}
