/*
 * Concrete binding for the notifications screen: it maps the layout into an array, hands the views
 * to NotificationFragmentBinding and calls invalidateAll. The next executeBindings then attaches a
 * debounced click listener to emptyTitleText. A click reaches onItemClick through ClickListener
 * with id 1 and calls actionBack on whatever view model is stored at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.BindingAdapters;

public class NotificationsBindingImpl extends NotificationFragmentBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, and slot 1, which
     * has no id entry, is filled from the layout's binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_title_notifications, 2);
        sViewsWithIds.put(R.id.img_filter, 3);
        sViewsWithIds.put(R.id.lyt_notifications_list, 4);
        sViewsWithIds.put(R.id.rv_notifications, 5);
        sViewsWithIds.put(R.id.error_view, 6);
        sViewsWithIds.put(R.id.empty, 7);
        sViewsWithIds.put(R.id.empty_txt, 8);
        sViewsWithIds.put(R.id.guideline6, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.base_status_bar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public NotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, one slot for each index 0 to 12 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            );
        // Clears the binding tags mapBindings used to find these views; setRootTag then ties the
        // root view to this binding.
        this.emptyTitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        // clickCallback, created just above with id 1, must exist before invalidateAll, because
        // the first executeBindings hands it to BindingAdapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with just the flag
                // that installs the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 261 is the id setViewModel also reports through notifyPropertyChanged; false is returned
        // for any other id.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.notifications.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.notifications.NotificationViewModel ViewModel) {
        this.mNotificationViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is set, but executeBindings checks only 0x2, so a new view model changes no
            // view; onItemClick reads the field at click time instead.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a change made during the pass
            // marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.setDebounceListener(this.emptyTitleText, clickCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // notificationViewModel
        com.renvofen.m4marry.ui.main.notifications.NotificationViewModel notificationViewModel = this.mNotificationViewModel;
        // notificationViewModel != null
        boolean notificationViewModelJavaLangObjectNull = (notificationViewModel) != (null);
        // A click before setViewModel, or after it is set to null, does nothing.
        if (notificationViewModelJavaLangObjectNull) {
            notificationViewModel.actionBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
