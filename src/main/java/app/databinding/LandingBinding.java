/*
 * Binds a landing layout to a LandingViewModel through three clickable views. The constructor
 * locates the views, clears their tags and builds three click listeners with source ids 1 to 3;
 * the first executeBindings, triggered by invalidateAll, hands them to
 * BindingAdapters.setDebounceListener. Clicks come back through onItemClick, which calls
 * navigateHome, onAcceptGdpr or onRejectGdpr on whatever view model is set at that moment and does
 * nothing while none is.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvofen.m4marry.util.BindingAdapters;

public class LandingBinding extends GdprPolicyBinding implements app.listeners.ClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Slots 4 to 13 come from these view ids; slots 0 to 3, the ScrollView root and the three
        // clickable views, are found by binding tag, which is why exactly those four have their
        // tags cleared in the constructor.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.renvofen.m4marry.R.id.img_help, 4);
        viewIds.put(com.renvofen.m4marry.R.id.txt_help, 5);
        viewIds.put(com.renvofen.m4marry.R.id.line2, 6);
        viewIds.put(com.renvofen.m4marry.R.id.start_line, 7);
        viewIds.put(com.renvofen.m4marry.R.id.end_line, 8);
        viewIds.put(com.renvofen.m4marry.R.id.txt_title_one, 9);
        viewIds.put(com.renvofen.m4marry.R.id.txt_description_one, 10);
        viewIds.put(com.renvofen.m4marry.R.id.group_actions, 11);
        viewIds.put(com.renvofen.m4marry.R.id.progress_bar, 12);
        viewIds.put(com.renvofen.m4marry.R.id.line, 13);
    }
    /**
     * Pending-work bits: 0x1 means the view model changed and 0x2 a full rebind. It starts with
     * all bits set, but invalidateAll overwrites it with 0x2; every access holds the lock on this.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Together with firstClickListener and thirdClickListener, one listener per source id 1, 2 and
     * 3, created once in the constructor and never replaced.
     */
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener thirdClickListener;

    /**
     * mapBindings fills 14 slots (0 to 13) from the inflated root for the private constructor to
     * unpack.
     */
    public LandingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private LandingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, matching onFieldChange.
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then ties the root to
        // this binding.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.buttonContainer.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new app.listeners.ClickListener(this, 1);
        // The id given here is the sourceId that onItemClick switches on when this listener fires.
        secondClickListener = new app.listeners.ClickListener(this, 2);
        thirdClickListener = new app.listeners.ClickListener(this, 3);
        // invalidate all
        invalidateAll();
    }
    /**
     * Replaces the flags with 0x2 alone, the bit executeBindings needs before attaching listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True from a setter or invalidateAll until executeBindings has taken and cleared the
        // flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Id 261 is the only variable; any other id returns false without change. The cast
            // throws if the object is not a LandingViewModel, while null is accepted.
            if (261 == variableId) {

                    setViewModel((com.renvofen.m4marry.ui.main.landing.LandingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }
    /**
     * No observable fields are tracked, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId, @androidx.annotation.Nullable Object variable, int variableId) {
                return false;
            }

    /**
     * Sets bit 0x1, notifies property callbacks with id 261 and requests a rebind, but
     * executeBindings tests only 0x2, so that pass just clears the flag; the new model still takes
     * effect because onItemClick reads the field at click time.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renvofen.m4marry.ui.main.landing.LandingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter that runs after this point keeps its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full rebind attaches listeners, so they are set once per invalidateAll and not
        // again on each view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            // event callback
            BindingAdapters.setDebounceListener(this.primaryButton, this.secondClickListener);
            // primaryButton uses id 2 (onAcceptGdpr), secondaryButton id 3 (onRejectGdpr) and
            // buttonContainer id 1 (navigateHome).
            BindingAdapters.setDebounceListener(this.secondaryButton, this.thirdClickListener);
            BindingAdapters.setDebounceListener(this.buttonContainer, this.firstClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View targetView) {
        // Each case copies the field into a local before testing it, so a concurrent
        // setViewModel(null) cannot slip between the test and the call; with no model the click is
        // dropped. Ids other than 1 to 3 match no case and do nothing.
        switch (sourceId) {
            // Id 1, from buttonContainer.
            case 1: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.landing.LandingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateHome();
                }
                break;
            }
            // Id 2, from primaryButton.
            case 2: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.landing.LandingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAcceptGdpr();
                }
                break;
            }
            // Id 3, from secondaryButton.
            case 3: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.landing.LandingViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRejectGdpr();
                }
                break;
            }
        }
    }

}
