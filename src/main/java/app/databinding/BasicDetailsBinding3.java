/*
 * Binds a communication-banner row: it shows or hides the whole root layout from the model's
 * banner flag, puts the model's communication title into detailText, and sends footerText clicks
 * to the view model's onCommunicationBannerClick. Setters and observed-property callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and updates
 * just the views whose masks they hit. One observed slot, slot 0, follows the current basicDetails
 * object, so property changes on it reach onFieldChange. mDirtyFlags is guarded by
 * synchronized(this) because setters and the binding pass may run at different times.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing ItemClickCallback lets the ClickListener built in the constructor call back into
 * onItemClick with the id it was created with.
 */
public class BasicDetailsBinding3 extends BasicDetailsBinding2 implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views found by layout id into slots 3 to 5 of the bindings array; slots 1 and 2
        // are found through view tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin_communication, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_requested_horoscope, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_sent_interest, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public BasicDetailsBinding3(@Nullable androidx.databinding.DataBindingComponent mBindingComponent, @NonNull android.view.View root) {
        // The 6 is the size of the bindings array, one entry for each slot from 0 to 5 that the
        // private constructor casts.
        this(mBindingComponent, root, mapBindings(mBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BasicDetailsBinding3(androidx.databinding.DataBindingComponent mBindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, which setBasicDetails fills through
        // updateRegistration(0, ...).
        super(mBindingComponent, root, 1
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tag that was used to locate the view while mapping, so it no longer carries a
        // binding marker.
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new app.listeners.ClickListener(this, 1);
        // Forces a full first pass, so the listener and the banner views are both set up on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any narrower pending bits because 0x8
                // already covers every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter that has not been bound yet, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id makes the method return false, so the caller can tell that the variable
        // does not belong to this layout.
        if (203 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setBasicDetails((com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
    }
    @Override
    public void setBasicDetails(@Nullable com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel BasicDetails) {
        // Moves observation in slot 0 to the new model, so the old model stops triggering
        // onFieldChange and the new one starts. A null model just clears the slot.
        updateRegistration(0, BasicDetails);
        this.basicDetails = BasicDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // Only schedules the pass; the views change when executeBindings runs, not here.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and resets them inside one lock, so a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // BasicDetails
        com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel basicDetails = this.basicDetails;
        // ShowCommunicationBanner
        boolean showCommunicationBanner = false;
        // ShowCommunicationBannerViewGONEViewVISIBLE
        int showCommunicationBannerViewGONEViewVISIBLE = 0;
        // BasicDetailsCommunicationTitle
        java.lang.String basicDetailsCommunicationTitle = null;
        // 0x9 is basicDetails (0x1) plus all bindings (0x8). After setBasicDetails the flags are
        // 0x1, and 0x1 & 0x9 is not zero, so the banner views refresh, while 0x1 & 0x8 is zero, so
        // the listener block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model the defaults stay in force: the flag stays false, so the root
                // is set to GONE and the title becomes null.
                if (basicDetails != null) {

                    showCommunicationBanner = basicDetails.getShowCommunicationBanner();
                    basicDetailsCommunicationTitle = basicDetails.getCommunicationTitle();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(showCommunicationBanner) {
                        // Only the local copy records which branch was taken; mDirtyFlags is not
                        // touched here.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // ShowCommunicationBannerViewGONEViewVISIBLE
            showCommunicationBannerViewGONEViewVISIBLE = ((showCommunicationBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The visibility goes on rootLayout itself, so a hidden banner removes the whole row
            // from the layout.
            this.rootLayout.setVisibility(showCommunicationBannerViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, basicDetailsCommunicationTitle);
        }
        // clickCallback never changes after construction, so it only needs attaching on a full
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.footerText, clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel viewModel = this.viewModel;



        // The view model is read at click time, so a later setViewModel takes effect without a
        // rebind, and a null view model turns the click into a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCommunicationBannerClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basicDetails
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): communication banner hidden
        flag 5 (0x20L): communication banner visible
        flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBasicDetails((com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasicDetails(com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel BasicDetails, int fieldId) {
        // field id 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
