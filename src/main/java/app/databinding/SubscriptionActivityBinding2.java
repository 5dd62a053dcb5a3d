/*
 * Binds a subscription screen layout to a SubscriptionActivityViewModel and themes its status bar,
 * toolbar and progress bar from a Boolean LiveData that the model returns from isRoyale.
 * executeBindings registers that LiveData in observer slot 0, so each new value comes back through
 * onFieldChange and onChangeLoading, which set a dirty bit and let the base class schedule another
 * pass. On each pass the bars get a violet or an orange-red drawable, and the progress indicator a
 * matching colour, depending on whether the value is true. Dirty bits 0x1, 0x2 and 0x4 mark a
 * LiveData change, a new view model and a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivityViewModel;

public class SubscriptionActivityBinding2 extends SubscriptionActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take slots 4 to 6; slot 0 is the root and slots 1 to 3 are the
        // three views whose background or tint this class sets.
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.txt_back, 5);
        sViewsWithIds.put(R.id.webview, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionActivityBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the three themed views and the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubscriptionActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observer slot used by
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the binding tags used to locate these views during mapBindings.
        this.statusBar.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4; any of the three bits passes the 0x7 test
                // in executeBindings, so a full refresh repaints everything.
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
        // Only id 261 is accepted; a different type under it fails the cast, and other ids return
        // false with nothing changed.
        if (261 == variableId) {
            setViewModel((SubscriptionActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model, so the next pass re-reads the LiveData from it and
            // re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 raises bit 0x1; returning true tells ViewDataBinding to request a rebind,
        // so a new LiveData value repaints the bars.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a LiveData change that arrives during this pass
            // sets a fresh bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.ui.main.subscription.SubscriptionActivityViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable statusBarBackgroundViewModelLoadingBoolean3598522StatusBarContextBgGradientViolet = null;
        boolean viewModelLoadingBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingBoolean3598522Color32k = 0;
        android.graphics.drawable.Drawable viewModelLoadingBoolean3598522Background1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, viewModelLoading stays null, and the registration below then
                // drops slot 0, so a previously bound LiveData stops being observed.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isRoyale(); // the royal look: violet
                }
                updateLiveDataRegistration(0, viewModelLoading);


                // safeUnbox maps a null value to false, so a LiveData with no value yet gives the
                // orange-red look.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            // These bits go only into the local copy and record which branch was taken; the
            // resource choices below read the boolean directly.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read viewModel.loading.getValue() ? @drawable/bg_gradient_violet : @drawable/bg_gradient_orangle_red
            viewModelLoadingBoolean3598522Background1 = viewModelLoadingBoolean ? AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.bg_gradient_violet) : AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.bg_gradient_orangle_red);
            // read viewModel.loading.getValue() ? @color/violet_center_color : @color/mm_red
            viewModelLoadingBoolean3598522Color32k = viewModelLoadingBoolean ? ViewDataBinding.getColorFromResource(progressBar, R.color.violet_center_color) : ViewDataBinding.getColorFromResource(progressBar, R.color.mm_red);
            // read viewModel.loading.getValue() ? @drawable/bg_gradient_violet : @drawable/bg_gradient_orangle_red
            statusBarBackgroundViewModelLoadingBoolean3598522StatusBarContextBgGradientViolet = viewModelLoadingBoolean ? AppCompatResources.getDrawable(statusBar.getContext(), R.drawable.bg_gradient_violet) : AppCompatResources.getDrawable(statusBar.getContext(), R.drawable.bg_gradient_orangle_red);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.statusBar, statusBarBackgroundViewModelLoadingBoolean3598522StatusBarContextBgGradientViolet);
            // Both bars are themed from the same boolean in the same pass, so they switch
            // together: true gives each bg_gradient_violet, and false gives each
            // bg_gradient_orangle_red.
            ViewBindingAdapter.setBackground(this.toolbar, viewModelLoadingBoolean3598522Background1);
            // setIndeterminateTintList exists only from API 21, so on older builds the progress
            // bar keeps its default tint while the bars still change.
            if (getBuildSdkInt() >= 21) {
                progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(viewModelLoadingBoolean3598522Color32k));
            }
        }
        // batch finished
    }
}
