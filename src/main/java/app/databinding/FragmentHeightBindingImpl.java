/*
 * Wraps the ten-slot view array of the height step into FragmentHeightBinding. Binding here only
 * installs two click listeners, both built once as fields and both routed back into onItemClick
 * with action 1 or 2. The view model arrives through setVariable or setViewModel and is read only
 * when a tap arrives, so a tap before it is set does nothing. Dirty bits are 0x1 for a new view
 * model and 0x2 for a full pass; only 0x2 causes work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import com.google.android.material.slider.Slider;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.height.HeightViewModel;
import com.renvofen.m4marry.util.BindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the height step (fragment_height): the back button asks the view model to go back (state 1), Go saves the
 * member's height and opens the partner's (onSaveClicked), and in partner mode submits the height
 * (resubmitHeightData). The views the layout does not have (motion layout, guidelines, spare texts) stay null.
 */
public class FragmentHeightBindingImpl extends FragmentHeightBinding implements ClickListener.ItemClickCallback {

    /**
     * Slot 0 is the root; every other view is found by id into slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.min_height_slider, 7);
        sViewsWithIds.put(R.id.max_height_slider, 8);
        sViewsWithIds.put(R.id.go_button, 9);
    }

    /**
     * Held here because the base constructor receives no view for slot 9.
     */
    private final ImageView goButton;
    /**
     * Created once so each full pass re-installs the same instances rather than new ones.
     */
    private final View.OnClickListener backListener = new ClickListener(this, 1);
    private final View.OnClickListener goListener = new ClickListener(this, 2);
    private long mDirtyFlags = -1L;

    public FragmentHeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], null, (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[3], null, null, null, null, null, null, (CircleImageView) bindings[4],
                null, null, null, (ProgressBar) bindings[5], (NestedScrollView) bindings[6], (Slider) bindings[7],
                (Slider) bindings[8], null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null);
        goButton = (ImageView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only 261 is accepted; other ids return false and leave the view model unchanged.
        if (variableId != 261) return false;
        setViewModel((HeightViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable HeightViewModel viewModel) {
        mHeightViewModel = viewModel;
        synchronized (this) {
            // 0x1 is recorded but executeBindings tests only 0x2, so a new view model changes no
            // view; taps read it directly.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Debounce listeners go on only during a full pass, that is, after the constructor or a
        // later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebounceListener(backButton, backListener);
            BindingAdapters.setDebounceListener(goButton, goListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        HeightViewModel viewModel = mHeightViewModel;
        if (viewModel == null) return;
        // Action 1, from the back button, calls showHeightPicker.
        if (position == 1) {
            viewModel.showHeightPicker();
        } else if (viewModel.isProfileLoaded()) {
            viewModel.resubmitHeightData();
        } else {
            viewModel.onSaveClicked();
        }
    }
}
