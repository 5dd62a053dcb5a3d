/*
 * Binds a notification filter sheet whose six clickable views each forward to a numbered action on
 * a NotificationViewModel. The constructor creates six ClickListener objects, each holding this
 * binding and an id from 1 to 6. executeBindings attaches them through a debounce adapter only
 * when the full-invalidation bit 0x4 is set. A click returns to onItemClick with that id, which
 * reads the current view model and calls the matching postAction method. Because the view model is
 * read at click time, replacing it needs no new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.notifications.NotificationTimeline;

public class NotificationFilterBinding extends NotificationFilterBottomSheetBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids get slots so the superclass receives the views; slot 0 is the root and slots 1
        // to 6 hold the clickable views.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_filter_notifications, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_filter_desc, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_read_unread, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title_read, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_read, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title_unread, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_unread, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_search_date, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_fromdate, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_todate, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_topics, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private final android.view.View.OnClickListener clickListenerSix;
    /**
     * Each listener is final and created once in the constructor, and the number in its name is
     * the id it carries.
     */
    private final android.view.View.OnClickListener clickListenerTwo;
    private final android.view.View.OnClickListener clickListenerFour;
    private final android.view.View.OnClickListener clickListenerFive;
    private final android.view.View.OnClickListener clickListenerOne;
    private final android.view.View.OnClickListener clickListenerThree;
    private long mDirtyFlags = -1L;

    public NotificationFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots: 0 for the root, 1 to 6 for the views with click bindings, 7 to 17 for the ids
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NotificationFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[16]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
            );
        // Tags are cleared on the root and on the six views that get click listeners.
        this.applyButton.setTag(null);
        this.closeIcon.setTag(null);
        this.typeLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionText6.setTag(null);
        this.optionText7.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerSix = new app.listeners.ClickListener(this, 6);
        // Each ClickListener gets this binding as its callback plus a source id that onItemClick
        // switches on. executeBindings pairs applyButton with 6, closeIcon with 1, typeLayout with
        // 2, filterLayout with 3, optionText6 with 4 and optionText7 with 5.
        this.clickListenerTwo = new app.listeners.ClickListener(this, 2);
        this.clickListenerFour = new app.listeners.ClickListener(this, 4);
        this.clickListenerFive = new app.listeners.ClickListener(this, 5);
        this.clickListenerOne = new app.listeners.ClickListener(this, 1);
        this.clickListenerThree = new app.listeners.ClickListener(this, 3);
        // invalidateAll must come after the listeners exist, because the pass it schedules
        // attaches them.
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
            // 0x4 is the full-invalidation bit and the only bit executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 139 selects the timeline and 263 the view model; any other id returns false.
        if (139 == variableId) {
            setTimeline((NotificationTimeline) variable);
        }
        else if (263 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.notifications.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeline(NotificationTimeline Timeline) {
        // Only the field is stored; no dirty bit is set and no rebind is requested.
        this.timeline = Timeline;
    }
    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.notifications.NotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 requests a pass, but no mask in executeBindings tests it, so the pass
            // changes no view; the new view model is used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, construction leaves the flags at 0x4, so the first pass attaches all six
        // listeners. A later setViewModel leaves 0x2, and 0x2 & 0x4 is zero, so the listeners stay
        // as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.applyButton, this.clickListenerSix);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.closeIcon, this.clickListenerOne);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.typeLayout, this.clickListenerTwo);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.filterLayout, this.clickListenerThree);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.optionText6, this.clickListenerFour);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.optionText7, this.clickListenerFive);
        }
    }
    // Listener
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.renvofen.m4marry.ui.main.notifications.NotificationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to the ClickListener that fired. Each case checks the view
        // model for null first, so a click before one is set does nothing. An id outside 1 to 6
        // matches no case and is ignored.
        switch(sourceId) {
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from applyButton, which carries id 6.
                    viewModel.postAction6();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from typeLayout, which carries id 2.
                    viewModel.postAction2();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from optionText6, which carries id 4.
                    viewModel.postAction4();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from optionText7, which carries id 5.
                    viewModel.postAction5();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from closeIcon, which carries id 1.
                    viewModel.postAction1();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from filterLayout, which carries id 3.
                    viewModel.postAction3();
                }
                break;
            }
        }
    }
}
