/*
 * Drives a card layout from two variables: a user model whose paid flag switches two groups of
 * views between visible and gone, and a view model that receives clicks on photoTwo, photoThree
 * and rightCard. Setting either variable through setVariable or its bind method raises a dirty bit
 * and requests a rebind. executeBindings snapshots and clears the bits under the lock, then
 * applies listeners and visibility. Click listeners are attached on the invalidate-all pass and
 * route through onItemClick by source id, which reads the view model only when a click arrives.
 */
package app.databinding;

import android.view.View;

public class HomeDashboardBinding extends app.databinding.HomeUserBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ids for slots 14 to 28 are listed. The views in slots 1 to 13, each of which gets a
     * listener or a visibility binding, are found by their binding tags instead, and slot 0 is the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_completion_bg_top, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_completion_bg, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_hello, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_welcome, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_line_user_card, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline2, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_complete_profile, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_complete_profile, 21);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_complete_profile, 22);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view, 23);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.pie_completion_percent, 24);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_complete_info, 25);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_complete_precentage, 26);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_close_center, 27);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.group_complete_profile_card, 28);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public HomeDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 slots cover index 0 through 28, the highest index used in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private HomeDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must land on the matching superclass parameter; many neighbours share the
        // CustomTextView or View type, so a swapped index still compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[24]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[25]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[26]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[22]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[16]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[17]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Drops the binding tags that located these views, now that each one is held in a field.
        this.photoThree.setTag(null);
        this.photoFour.setTag(null);
        this.photoTwo.setTag(null);
        this.rightCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressTwo.setTag(null);
        this.aboutText.setTag(null);
        this.nameText.setTag(null);
        this.religionText.setTag(null);
        this.casteText.setTag(null);
        this.occupationText.setTag(null);
        this.horoscopeText.setTag(null);
        this.maritalText.setTag(null);
        this.ageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.listeners.ClickListener(this, 2);
        mCallback5 = new app.listeners.ClickListener(this, 3);
        mCallback6 = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, because both tests in executeBindings use
                // masks that include it, 0x4 and 0x5.
                mDirtyFlags = 0x4L;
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
        // 259: id of the userModel variable, 261: id of the viewModel variable
        if (259 == variableId) {
            // A variable of another type throws ClassCastException here rather than being ignored.
            bindUserModel((com.renvofen.m4marry.data.models.home.HomeUserDummyModel) variable);
        }
        else if (261 == variableId) {
            bindViewModel((com.renvofen.m4marry.ui.main.home.HomeViewModel) variable);
        }
        else {
            // An unknown id leaves every field alone and returns false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindUserModel(com.renvofen.m4marry.data.models.home.HomeUserDummyModel userModel) {
        this.userModel = userModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass recomputes all ten visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void bindViewModel(com.renvofen.m4marry.ui.main.home.HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests; the view model matters only
            // when a click arrives, since onItemClick reads the field at that point.
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a variable set while this pass runs raises
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean userModelPaidUserJavaLangBooleanFalseJavaLangBooleanUserModelPaidUser = false;
        // userModel.paidUser ? View.GONE : View.VISIBLE
        int userModelPaidUserGONEViewVISIBLE = 0;
        // userModel.paidUser ? View.VISIBLE : View.GONE
        int userModelPaidUserVISIBLEViewGONE = 0;
        // userModel
        com.renvofen.m4marry.data.models.home.HomeUserDummyModel userModel = this.userModel;

        // Runs on a user model change or a full pass. A null user model leaves the paid flag
        // false, so the views render as for a non-paid user: paid-only views gone, the others
        // visible.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userModel != null) {
                    // read userModel.paidUser
                    userModelPaidUserJavaLangBooleanFalseJavaLangBooleanUserModelPaidUser = userModel.isPaidUser();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(userModelPaidUserJavaLangBooleanFalseJavaLangBooleanUserModelPaidUser) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read userModel.paidUser ? View.GONE : View.VISIBLE
                userModelPaidUserGONEViewVISIBLE = ((userModelPaidUserJavaLangBooleanFalseJavaLangBooleanUserModelPaidUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read userModel.paidUser ? View.VISIBLE : View.GONE
                userModelPaidUserVISIBLEViewGONE = ((userModelPaidUserJavaLangBooleanFalseJavaLangBooleanUserModelPaidUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the invalidate-all bit attaches the listeners, so they are set on the first pass
        // and on later invalidateAll calls, not when a variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback5 goes to photoThree, mCallback4 to photoTwo and mCallback6 to the
            // card container rightCard.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.photoThree, this.mCallback5);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.photoTwo, this.mCallback4);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.rightCard, this.mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Two groups get opposite visibility. photoFour, aboutText, nameText,
            // maritalText, ageText, religionText and casteText show only
            // for paid users. progressTwo, horoscopeText and occupationText show only otherwise.
            this.photoFour.setVisibility(userModelPaidUserVISIBLEViewGONE);
            this.progressTwo.setVisibility(userModelPaidUserGONEViewVISIBLE);
            this.aboutText.setVisibility(userModelPaidUserVISIBLEViewGONE);
            this.nameText.setVisibility(userModelPaidUserVISIBLEViewGONE);
            this.horoscopeText.setVisibility(userModelPaidUserGONEViewVISIBLE);
            this.maritalText.setVisibility(userModelPaidUserVISIBLEViewGONE);
            this.ageText.setVisibility(userModelPaidUserVISIBLEViewGONE);
            this.occupationText.setVisibility(userModelPaidUserGONEViewVISIBLE);
            this.religionText.setVisibility(userModelPaidUserVISIBLEViewGONE);
            this.casteText.setVisibility(userModelPaidUserVISIBLEViewGONE);
        }
    }
    // Listeners
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids trace back to the views wired in executeBindings: 2 is photoTwo, 3 is
        // photoThree and 1 is rightCard. When no view model is set, each case drops the click.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.home.HomeViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCardIconClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.home.HomeViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCardActionClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.home.HomeViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUserCardClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 userModel, 0x2 viewModel, 0x4 invalidate all, 0x8-0x40 paidUser branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
