/*
 * Binds a recommended-profile layout. It maps the root, a title text, two CustomTextView labels
 * and two RecyclerViews from the inflated tree and passes them to HomeBinding6. setVariable routes
 * a HomeViewModel or a HomeUserDummyModel by id. The only work executeBindings does is attach a
 * debounced click listener to titleText after a full invalidation. A click then reaches the view
 * model's emitEvent12 when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

public class HomeRecommendedProfileBinding extends HomeBinding6 implements ClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 5 are filled by view id and slot 0 is the root. Slot 1, titleText, is not
        // listed here, and the constructor clears its tag after mapping.
        sViewsWithIds.put(R.id.txt_recommended_profile1, 2);
        sViewsWithIds.put(R.id.txt_recommended_profile_info1, 3);
        sViewsWithIds.put(R.id.rv_recommended_profile_tags1, 4);
        sViewsWithIds.put(R.id.rv_auto_search, 5);
    }

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickCallback;

    private long dirtyFlags = -1;

    public HomeRecommendedProfileBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private HomeRecommendedProfileBinding(
        final DataBindingComponent bindingComponent,
        final View view,
        final Object[] bindings
    ) {
        super(bindingComponent, view, 0
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Built with this binding as its ItemClickCallback and id 1. It is assigned before
        // invalidateAll, so it exists when the pending full rebind runs.
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId
    ) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(
        final int variableId
        , @Nullable final Object variable
    ) {
        boolean variableSet = true;
        // Id 261 selects the view model and 259 the dummy user model. Any other id returns false
        // and sets neither.
        if (261 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else if (259 == variableId) {
            setUserDummyModel((HomeUserDummyModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserDummyModel(
        @Nullable final HomeUserDummyModel user
    ) {
        this.dummyUser = user;
    }

    @Override
    public void setViewModel(
        @Nullable final HomeViewModel viewModel
    ) {
        // Stores the model and sets bit 0x1 under the lock. It then announces property 261, the
        // same id setVariable routes here, and requests a rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(
        final int position,
        final View v
    ) {
        // Reads the field once into a local, so a concurrent setViewModel(null) between the null
        // check and the call cannot cause a NullPointerException. position and v are not used.
        final HomeViewModel viewModel = this.viewModel;
        final boolean viewModelNonNull1 = viewModel != null;
        if (viewModelNonNull1) {
            viewModel.emitEvent12();
        }
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setViewModel arriving mid-pass sets
            // a fresh bit for the next pass. Example: after the constructor, pendingFlags is 0x4
            // and the listener is attached. After a later setViewModel, pendingFlags is 0x1, and
            // 0x1 & 0x4 is 0, so nothing is reattached.
            pendingFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The click listener is only bound after a full invalidation
        if ((pendingFlags & 0x4L) != 0) {
            BindingAdapters.setDebounceListener(this.titleText, this.clickCallback);
        }
    }
}
