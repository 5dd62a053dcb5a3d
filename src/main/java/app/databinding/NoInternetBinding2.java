/*
 * Binds a no-internet screen whose title text view acts as a retry button. setViewModel stores the
 * view model, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings picks the title background from the view model's account type whenever either
 * bit is set, and attaches the debounced click listener only on a full refresh. A click reaches
 * onItemClick, which reads the current view model and asks it to check connectivity.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.BindingAdapters;

public class NoInternetBinding2 extends NoInternetBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 to 6 are found by id. Slot 1, the title text, carries bound expressions and is
        // mapped through its tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.img_welcome, 3);
        sViewsWithIds.put(R.id.img_empty, 4);
        sViewsWithIds.put(R.id.txt_error_message, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public NoInternetBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NoInternetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
        );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. It is the only bit that makes executeBindings attach
            // the click listener, so the constructor's call here is what first attaches it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 261 is accepted. Any other id returns false without touching the binding, and a
        // wrong object type for 261 throws ClassCastException at the cast.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.networkerror.NoInternetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.networkerror.NoInternetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsAccountTypeRoyal = false;
        com.renvofen.m4marry.ui.main.networkerror.NoInternetViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelIsAccountTypeRoyalTitleTextAndroidRDrawableBgRoundedButtonVioletStartTitleTextAndroidRDrawableBgRoundedButtonRed = null;

        // 0x3 covers the view-model bit 0x1 and the full-refresh bit 0x2, so the background is
        // recomputed both for a new view model and on invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null view model leaves the flag false, which selects bg_rounded_button_red.
            if (viewModel != null) {
                // read viewModel.isAccountTypeRoyal()
                viewModelIsAccountTypeRoyal = viewModel.isAccountTypeRoyal();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsAccountTypeRoyal) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.isAccountTypeRoyal() ? @drawable/bg_rounded_button_violet_start : @drawable/bg_rounded_button_red
            viewModelIsAccountTypeRoyalTitleTextAndroidRDrawableBgRoundedButtonVioletStartTitleTextAndroidRDrawableBgRoundedButtonRed = ((viewModelIsAccountTypeRoyal) ? AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_rounded_button_violet_start) : AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_rounded_button_red));
        }
        // The drawable is resolved through AppCompatResources from the title's own context, so it
        // follows that view's theme.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.titleText, viewModelIsAccountTypeRoyalTitleTextAndroidRDrawableBgRoundedButtonVioletStartTitleTextAndroidRDrawableBgRoundedButtonRed);
        }
        // Setting a new view model does not re-attach the listener. It does not need to, because
        // the click handler reads the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebounceListener(this.titleText, clickListener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvofen.m4marry.ui.main.networkerror.NoInternetViewModel viewModel = this.viewModel;


        // Because the field is read at click time, a click before any view model is set does
        // nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.checkConnectivity();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isAccountTypeRoyal() ? @drawable/bg_rounded_button_violet_start : @drawable/bg_rounded_button_red
        flag 3 (0x8L): viewModel.isAccountTypeRoyal() ? @drawable/bg_rounded_button_violet_start : @drawable/bg_rounded_button_red
    flag mapping end*/
}
