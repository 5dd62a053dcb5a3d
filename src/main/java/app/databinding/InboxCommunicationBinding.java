/*
 * Binds the inbox communications screen, whose only bound behaviour is a debounced click handler
 * on one text view that calls the view model's actionBack. The constructor builds a ClickListener
 * from this binding and the id 1, and a full rebind hands that listener to
 * BindingAdapters.setDebounceListener. On a click, onItemClick uses the view model current at that
 * moment. setViewModel only stores the view model and marks bit 0x1, which executeBindings does
 * not test.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.inbox.communications.InboxCommunicationStructureViewModel;

public class InboxCommunicationBinding extends InboxCommunicationStructureFragmentBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids go to slots 2 to 18 of the 19-slot array; mapBindings fills slots 0 and 1 from
        // the layout.
        viewIdMap.put(com.renvofen.m4marry.R.id.img_card_bg_gradient, 2);
        viewIdMap.put(com.renvofen.m4marry.R.id.txt_title_shortlisted, 3);
        viewIdMap.put(com.renvofen.m4marry.R.id.base_status_bar, 4);
        viewIdMap.put(com.renvofen.m4marry.R.id.toolbar, 5);
        viewIdMap.put(com.renvofen.m4marry.R.id.constraintLayout7, 6);
        viewIdMap.put(com.renvofen.m4marry.R.id.view4, 7);
        viewIdMap.put(com.renvofen.m4marry.R.id.view_send_receive_selector, 8);
        viewIdMap.put(com.renvofen.m4marry.R.id.lyt_sent, 9);
        viewIdMap.put(com.renvofen.m4marry.R.id.txt_sent, 10);
        viewIdMap.put(com.renvofen.m4marry.R.id.txt_sent_count, 11);
        viewIdMap.put(com.renvofen.m4marry.R.id.lyt_received, 12);
        viewIdMap.put(com.renvofen.m4marry.R.id.txt_received, 13);
        viewIdMap.put(com.renvofen.m4marry.R.id.txt_received_count, 14);
        viewIdMap.put(com.renvofen.m4marry.R.id.view3, 15);
        viewIdMap.put(com.renvofen.m4marry.R.id.view_rounded, 16);
        viewIdMap.put(com.renvofen.m4marry.R.id.view_pager, 17);
        viewIdMap.put(com.renvofen.m4marry.R.id.rv_tabs, 18);
    }

    /**
     * A ClickListener built over this binding, as its ItemClickCallback, with the id 1. It is
     * created once and handed to the view on each full rebind.
     */
    private final View.OnClickListener callback;

    /**
     * Bits are 0x1 for the view model set and 0x2 for a full rebind. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    public InboxCommunicationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, @NonNull View v) {
        // The field is read into a local once, so the null check and the call use the same
        // reference. With no view model set, the click does nothing; position and v are not used.
        InboxCommunicationStructureViewModel viewModel = this.mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.actionBack();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so the listener is attached only on a
            // pass that follows this call.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen under one lock, so bits set during the pass survive for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // the click listener is only bound on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.inboxText1, callback);
        }
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.inbox.communications.InboxCommunicationStructureViewModel ViewModel) {
        // A new view model takes effect for clicks without a rebind, since onItemClick reads
        // mViewModel on each click.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    private InboxCommunicationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[17]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[8]
        );
        this.rootLayout.setTag(null);
        this.inboxText1.setTag(null);
        setRootTag(root);
        // The listener is assigned before invalidateAll schedules the first pass, which is the
        // pass that attaches it.
        this.callback = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 261 matches the id that setViewModel notifies.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.inbox.communications.InboxCommunicationStructureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
