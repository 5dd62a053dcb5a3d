/*
 * Wires the back control of a communications screen to a view model: a tap calls actionBack on
 * whatever view model is set at that moment. The constructor builds one ClickListener with action
 * id 1 that calls back into onItemClick. executeBindings installs it through
 * BindingAdapters.setDebounceListener, but only on a full invalidation. Setting the view model
 * marks its own dirty bit yet needs no view update, because the click handler reads the field at
 * tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsStructureViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class CommunicationsBinding2 extends CommunicationsStructureBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_card_bg_gradient, 2);
        sViewsWithIds.put(R.id.txt_title_communications, 3);
        sViewsWithIds.put(R.id.txt_desc_communications, 4);
        sViewsWithIds.put(R.id.base_status_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.view_rounded, 7);
        sViewsWithIds.put(R.id.view_pager2, 8);
        sViewsWithIds.put(R.id.rv_tabs, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    // bit 0: viewModel changed, bit 1: invalidate all
    private long mDirtyFlags = -1;

    public CommunicationsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 through 9, the highest index listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommunicationsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseStatusBar) bindings[5]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[9]
            , (Toolbar) bindings[6]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            , (ViewPager2) bindings[8]
            , (View) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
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
    public final void onItemClick(int action, View view) {
        // viewModel
        CommunicationsStructureViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.actionBack();
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1 installs the listener. A view model change sets bit 0 alone and does not
        // reinstall it, which is enough because the listener never captured the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebounceListener(this.backImage, this.clickListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the constructor passes a local field count of 0, so
        // there is never a field change to rebind for.
        return false;
    }

    @Override
    public void setViewModel(@Nullable CommunicationsStructureViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 261 is the id setVariable maps to this setter.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

        @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (261 == variableId) {
            setViewModel((CommunicationsStructureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
