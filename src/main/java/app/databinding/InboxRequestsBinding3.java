/*
 * Binds the inbox requests structure layout, where the only dynamic behaviour is a back tap. The
 * title text gets listener 1, and onItemClick sends that tap to the view model's actionBack.
 * Construction maps 19 slots: the root at 0, the title at 1, and id-mapped views at 2 to 18.
 * setViewModel marks bit 1 and schedules a rebind. Only the full-rebind bit 2, set by
 * invalidateAll, makes executeBindings attach the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.inbox.requests.InboxRequestsStructureViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class InboxRequestsBinding3 extends FragmentInboxRequestsStructureBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_card_bg_gradient, 2);
        viewsWithIds.put(R.id.txt_title_shortlisted, 3);
        viewsWithIds.put(R.id.base_status_bar, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.constraintLayout7, 6);
        viewsWithIds.put(R.id.view4, 7);
        viewsWithIds.put(R.id.view_send_receive_selector, 8);
        viewsWithIds.put(R.id.lyt_sent, 9);
        viewsWithIds.put(R.id.txt_sent, 10);
        viewsWithIds.put(R.id.txt_sent_count, 11);
        viewsWithIds.put(R.id.lyt_received, 12);
        viewsWithIds.put(R.id.txt_received, 13);
        viewsWithIds.put(R.id.txt_received_count, 14);
        viewsWithIds.put(R.id.view3, 15);
        viewsWithIds.put(R.id.view_rounded, 16);
        viewsWithIds.put(R.id.view_pager, 17);
        viewsWithIds.put(R.id.rv_tabs, 18);
    }
    // pending-binding flags: 1 = view model changed, 2 = full rebind
    private long dirtyFlags = -1L;
    // listeners
    private final View.OnClickListener backClickListener;

    public InboxRequestsBinding3(DataBindingComponent bindingComponent, View root) {
        // 19 is one more than the highest slot in viewsWithIds, 18, which is rv_tabs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private InboxRequestsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass as its ConstraintLayout, so the rootLayout whose tag is
        // cleared below is the root of the tree; slot 1 is the title text.
        super(bindingComponent, root, 0
            , (BaseStatusBar) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (MotionLayout) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[18]
            , (Toolbar) bindings[5]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[3]
            , (View) bindings[15]
            , (View) bindings[7]
            , (ViewPager2) bindings[17]
            , (View) bindings[16]
            , (View) bindings[8]
            );
        // Only the root and the title are reached outside the id table, and only their tags are
        // cleared.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (261 == variableId) {
                setViewModel((InboxRequestsStructureViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Processes {@link #viewModel} variable.
     * @param viewModel the variable value to process.
     */
    @Override
    public void setViewModel(InboxRequestsStructureViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Reports the change under id 261, the same id setVariable accepts.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a bit set concurrently survives
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the first pass after construction sees 2, or 3 if a model was set, so the
        // listener is attached. A later model change alone gives 1 and skips this step.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setDebounceListener(titleText, backClickListener);
        }
    }

    @Override
    public final void onItemClick(final int itemPosition, final android.view.View itemView) {
        switch(itemPosition) {
            case 1:
            {
                // viewModel
                InboxRequestsStructureViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on one reference; with no
                // model, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.actionBack();
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
