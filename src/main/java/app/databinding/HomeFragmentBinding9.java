/*
 * Connects a layout to a HomeViewModel through the data-binding runtime. The constructor maps the
 * layout's views into slots and calls invalidateAll, so the first executeBindings attaches a
 * debounced click listener to titleText. Clicks come back through onItemClick, which calls
 * setCounterTo1 on whichever view model is set at that moment. mDirtyFlags is the state shared
 * between the setters and executeBindings, and every read or write of it happens under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.util.BindingAdapters;

public class HomeFragmentBinding9 extends IncompleteRemainingBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slot numbers in the array that mapBindings builds. Slots 0 and 1 are not
     * listed here; mapBindings fills them from the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_chatbot, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.rv_complete_profile, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. The start value -1 has every bit
     * set, so hasPendingBindings is true until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding9(androidx.databinding.DataBindingComponent providerComponent, View rootView) {
        this(providerComponent, rootView, ViewDataBinding.mapBindings(providerComponent, rootView, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void onItemClick(int viewId, View sourceView) {
        HomeViewModel viewModel = this.viewModel;

        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.setCounterTo1();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any earlier bits are replaced by the single full-rebind
            // bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change: the constructor passes 0 observed fields to the
        // superclass and nothing here registers an observable.
        return false;
    }

    @Override
    public boolean setVariable(int bindingVariableId, Object value) {
        boolean handled = true;
        // 261 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (261 == bindingVariableId) {
            setViewModel((HomeViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit is tested, so the listener is attached after each
        // invalidateAll. A view-model change alone updates no view here; onItemClick reads the
        // field when the click happens.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setDebounceListener(titleText, clickCallback);
        }
    }

    private HomeFragmentBinding9(androidx.databinding.DataBindingComponent providerComponent, View rootView, Object[] bindings) {
        super(providerComponent, rootView, 0, (de.hdodenhof.circleimageview.CircleImageView) bindings[2],
                (android.widget.ProgressBar) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(rootView);
        // Created after the views are stored and before invalidateAll, because the first
        // executeBindings hands this listener to titleText. onItemClick ignores the id 1 it is
        // built with.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }
}
