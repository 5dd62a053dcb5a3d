/*
 * Holds a settings row whose views are all fixed: its rebind pass only clears the dirty bits and
 * writes nothing to any view. setDummyUser and setViewModel store the layout's two variables, and
 * setVariable reaches them with ids 259 and 261. Neither setter marks a bit or requests a rebind,
 * and no model is observed. The only state that changes is the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class HomeSettingsBinding extends HomeDummyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // values
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and these three ids fill slots 1 to 3, which is why mapBindings is
        // asked for four slots.
        sViewsWithIds.put(R.id.view_end_margin, 1);
        sViewsWithIds.put(R.id.lyt_settings, 2);
        sViewsWithIds.put(R.id.txt_settings, 3);
    }

    @SuppressWarnings("ALL")
    public HomeSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and hands slots 2, 3 and 1 to the base in the order its
        // constructor expects.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (CustomTextView) bindings[3]
                , (View) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 only makes hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No fields are observed here, so there is never a change to handle.
        return false;
    }

    public void setDummyUser(@Nullable HomeUserDummyModel homeUserDummy) {
        // Stores the value only; no bit is set and no rebind is requested.
        this.mHomeUserDummy = homeUserDummy;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // Same as setDummyUser: the value is stored with no bit and no rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 259:
                setDummyUser((HomeUserDummyModel) variable);
                break;
            case 261:
                setViewModel((HomeViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Binds values to views according to dataBinding expressions
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit, so hasPendingBindings turns false after each pass. Both the -1
            // from construction and the 0x4 from invalidateAll are wiped here.
            mDirtyFlags = 0;
        }
    }
}
