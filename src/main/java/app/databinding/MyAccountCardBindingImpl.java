/*
 * Drives the my-account card. User details fill the name, profile id, completion and view-count
 * texts and pick which layouts show for each user type. The account model supplies the
 * package-name and validity texts. A Boolean LiveData from the view model switches button
 * backgrounds and hides several rows. Setters and the LiveData observer only set bits and request
 * a rebind. executeBindings() snapshots and clears those bits, adds higher bits locally to record
 * which branch of each Boolean was taken, and then writes only the views the combined bits select.
 * Click listeners are attached on the invalidate-all pass and send each tap, by callback id, to a
 * view model method.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Binds the my-account card views to three variables: myAccountModel, userDetails and viewModel.
 * Bits 0x1 to 0x10 of mDirtyFlags record which inputs changed (see the flag mapping at the end).
 * executeBindings() applies only the view updates that those bits select.
 */
public class MyAccountCardBindingImpl extends FragmentMyAccountBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, stored at bindings indices 23 to 36.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_name_and_pic, 23);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.pie_progress_profile, 24);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_line_user_card, 25);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_free_user, 26);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_upgrade, 27);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_view_details, 28);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_view_details_active_plus, 29);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_contact_view, 30);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_contact_view_des, 31);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_sms_view, 32);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_sms_view_desc, 33);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_line_user_card_bottom, 34);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_settings, 35);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_account_settings, 36);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Eight listeners, one per clickable view. The number given to each ClickListener in the
     * constructor is the sourceId that onItemClick switches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;

    public MyAccountCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 37 is the size of the bindings array, covering the indices 0 to 36 read in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MyAccountCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed local slot, 0, which holds StarMatchLive in updateLiveDataRegistration and onFieldChange.
        // Views are passed by position, so this order must follow the superclass constructor's
        // parameter list.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (com.renvofen.m4marry.ui.widgets.PieProgressView) bindings[24]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[36]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[31]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[26]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[35]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[20]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[33]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[27]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[28]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[29]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[34]
            );
        // The tags the layout used to locate the bound views are cleared once the views are held
        // in fields.
        this.profileCard.setTag(null);
        this.editImage.setTag(null);
        this.addressLayout.setTag(null);
        this.logoutLayout.setTag(null);
        this.statusLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.rateLayout.setTag(null);
        this.deleteLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.profileAvatar.setTag(null);
        this.addressText.setTag(null);
        this.completionText.setTag(null);
        this.heightText.setTag(null);
        this.occupationText.setTag(null);
        this.educationText.setTag(null);
        this.ageText.setTag(null);
        this.incomeText.setTag(null);
        this.religionText.setTag(null);
        this.starText.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // listeners
        this.mCallback5 = new app.listeners.ClickListener(this, 5);
        this.mCallback1 = new app.listeners.ClickListener(this, 1);
        this.mCallback6 = new app.listeners.ClickListener(this, 6);
        this.mCallback2 = new app.listeners.ClickListener(this, 2);
        this.mCallback7 = new app.listeners.ClickListener(this, 7);
        this.mCallback3 = new app.listeners.ClickListener(this, 3);
        this.mCallback8 = new app.listeners.ClickListener(this, 8);
        this.mCallback4 = new app.listeners.ClickListener(this, 4);
        // invalidate flags
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local slot 0, which holds StarMatchLive despite the method name. Only
     * fieldId 0 marks bit 0x1 dirty and returns true. Any other fieldId leaves the flags as they
     * were and returns false.
     */
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot here must equal the first argument given to updateLiveDataRegistration in executeBindings(). An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters and executeBindings() take, so a bit set on another
            // thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces all pending bits with the invalidate-all bit 0x10 instead of OR-ing it
            // in. Every input mask tested in executeBindings() includes 0x10, so the next pass refreshes every
            // view and attaches the click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // stores nothing and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (165 == variableId) {
            setMyAccountModel((com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel) variable);
        }
        else if (257 == variableId) {
            setUserDetails((com.renvofen.m4marry.data.models.myaccount.UserDetails) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyAccountModel(com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel MyAccountModel) {
        // Bit 0x2 selects the package-name and validity texts (mask 0x12). Through mask 0x1b it
        // also recomputes shareLayout's visibility, which reads showEmailBlast from this model.
        this.myAccountModel = MyAccountModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setUserDetails(com.renvofen.m4marry.data.models.myaccount.UserDetails UserDetails) {
        // Bit 0x4 selects the user-detail texts and type-based layouts (mask 0x14) and the
        // star-dependent row visibilities (mask 0x1d), which read typeOfUser again.
        this.userDetails = UserDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel ViewModel) {
        // Bit 0x8 falls inside mask 0x1f, so the next pass fetches the LiveData from the new view
        // model and registers it in slot 0. Clicks need no rebind, because onItemClick reads the
        // viewModel field at tap time.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A bit that a setter sets after
            // this point stays for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myAccountModelValidTillText = null;
        com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel myAccountModel = this.myAccountModel;
        java.lang.String myAccountModelPackageName = null;
        java.lang.String userDetailsSmsViews = null;
        com.renvofen.m4marry.data.models.myaccount.UserDetails userDetails = this.userDetails;
        int userDetailsTypeOfUser = 0;
        java.lang.String userDetailsCompletion = null;
        android.graphics.drawable.Drawable upgradeButtonAndroidDrawableBgSmallRoundedButtonVioletRedUpgradeButtonAndroidDrawableBgSmallRoundedButtonOrangeRed = null;
        java.lang.String userDetailsContactViews = null;
        boolean starMatchLiveGetValue = false;
        com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel viewModel = this.viewModel;
        boolean myAccountModelShowEmailBlast = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> starMatchLive = null;
        android.graphics.drawable.Drawable contactViewButtonAndroidDrawableBgRoundedButtonVioletStartContactViewButtonAndroidDrawableBgRoundedButtonRed = null;
        java.lang.String userDetailsProfileId = null;
        java.lang.String userDetailsName = null;

        // Mask 0x12 is the account model bit plus invalidate-all. A null model leaves both strings
        // null, and they are still written to the four texts.
        if (((dirtyFlags & 0x12L) != 0) && (myAccountModel != null)) {
                    // read myAccountModel.validTillText
                    myAccountModelValidTillText = myAccountModel.getValidTillText();
                    // read myAccountModel.packageName
                    myAccountModelPackageName = myAccountModel.getPackageName();
        }
        // Both default to 0, which is View.VISIBLE. They reach views only under mask 0x14, and
        // this block always recomputes them first under that mask.
        int freeUserLayoutVisibility = 0;
        int welneZoLayoutVisibility = 0;
        // With a null userDetails, every string stays null and typeOfUser stays 0, so the texts
        // are cleared and both type-based layouts become GONE.
        if ((dirtyFlags & 0x14L) != 0) {

                    if (userDetails != null) {
                        // read userDetails.name
                        userDetailsName = userDetails.getName();
                        // read userDetails.smsViews
                        userDetailsSmsViews = userDetails.getSmsViews();
                        // read userDetails.completion
                        userDetailsCompletion = userDetails.getCompletion();
                        // read userDetails.contactViews
                        userDetailsContactViews = userDetails.getContactViews();
                        // read userDetails.profileId
                        userDetailsProfileId = userDetails.getProfileId();
                        // read userDetails.typeOfUser
                        userDetailsTypeOfUser = userDetails.getTypeOfUser();
                    }
                    // For example, typeOfUser 2 makes emailLayout VISIBLE and headerLayout GONE.
                    // typeOfUser 1 does the reverse. Any other value, including the 0 left by null
                    // details, hides both.
                    boolean userDetailsTypeOfUserTwo = userDetailsTypeOfUser == 2;
                    boolean userDetailsTypeOfUserOne = userDetailsTypeOfUser == 1;
                    // Bits 0x80 to 0x400 record which branch of each type test was taken. They
                    // exist only in this local copy and never reach mDirtyFlags.
                    if((dirtyFlags & 0x14L) != 0) {
                        if(userDetailsTypeOfUserTwo) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x14L) != 0) {
                        if(userDetailsTypeOfUserOne) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read userDetails.typeOfUser == 2 ? View.VISIBLE : View.GONE
                    freeUserLayoutVisibility = ((userDetailsTypeOfUserTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read userDetails.typeOfUser == 1 ? View.VISIBLE : View.GONE
                    welneZoLayoutVisibility = ((userDetailsTypeOfUserOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Recomputed whenever mask 0x19 is set, which is the same mask that writes it to
        // phoneLayout.
        int accountSettingsButtonVisibility = 0;

        // Mask 0x1f covers every input bit, so any change re-reads the LiveData. Every branch bit
        // set inside this block depends on starMatchLiveGetValue, so later blocks must not run
        // before it.
        if (((dirtyFlags & 0x1fL) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.StarMatchLive
                        starMatchLive = viewModel.isEligibleForPlusPlanLiveData();
                    }
                    // Registration runs on every pass through this block, passing null when there
                    // is no view model. A value later set on the registered LiveData comes back
                    // through onFieldChange slot 0 as bit 0x1.
                    updateLiveDataRegistration(0, starMatchLive);


                    // read ViewDataBinding.safeUnbox(viewModel.StarMatchLive.getValue())
                    starMatchLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((starMatchLive != null) ? starMatchLive.getValue() : null));
            // safeUnbox turns a null LiveData or a null value into false, so with no view model
            // every branch below takes the false side. Under mask 0x1d (every input except the
            // account model), the false side sets 0x2000 and 0x200000, which later enable the
            // type-3 and not-type-1 checks.
            if((dirtyFlags & 0x1dL) != 0) {
                if(starMatchLiveGetValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            // Mask 0x1b leaves out userDetails. On the false side, bit 0x8000 enables the
            // showEmailBlast read further down.
            if((dirtyFlags & 0x1bL) != 0) {
                if(starMatchLiveGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(starMatchLiveGetValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Mask 0x19 is the LiveData, view model and invalidate-all bits. Each drawable is
            // loaded with the context of the view it is applied to. True gives the violet
            // backgrounds and makes phoneLayout INVISIBLE; false gives the red and orange-red
            // backgrounds and makes phoneLayout VISIBLE.
            if((dirtyFlags & 0x19L) != 0) {
                        // read ViewDataBinding.safeUnbox(viewModel.StarMatchLive.getValue()) ? @drawable/bg_small_rounded_button_violet_red : @drawable/bg_small_rounded_button_orange_red
                        upgradeButtonAndroidDrawableBgSmallRoundedButtonVioletRedUpgradeButtonAndroidDrawableBgSmallRoundedButtonOrangeRed = ((starMatchLiveGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rateLayout.getContext(), com.renvofen.m4marry.R.drawable.bg_small_rounded_button_violet_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rateLayout.getContext(), com.renvofen.m4marry.R.drawable.bg_small_rounded_button_orange_red)));
                        // read ViewDataBinding.safeUnbox(viewModel.StarMatchLive.getValue()) ? View.INVISIBLE : View.VISIBLE
                        accountSettingsButtonVisibility = ((starMatchLiveGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read ViewDataBinding.safeUnbox(viewModel.StarMatchLive.getValue()) ? @drawable/bg_rounded_button_violet_start : @drawable/bg_rounded_button_red
                        contactViewButtonAndroidDrawableBgRoundedButtonVioletStartContactViewButtonAndroidDrawableBgRoundedButtonRed = ((starMatchLiveGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.editImage.getContext(), com.renvofen.m4marry.R.drawable.bg_rounded_button_violet_start)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.editImage.getContext(), com.renvofen.m4marry.R.drawable.bg_rounded_button_red)));
            }
        }
        int smsButtonEmailBlastVisibility = 0;

        // Runs only when the LiveData is false in a pass that touched mask 0x1b. A null account
        // model leaves showEmailBlast false, which means GONE. When the LiveData is true,
        // smsButtonEmailBlastVisibility stays 0, but shareLayout then gets GONE instead.
        if ((dirtyFlags & 0x8000L) != 0) {

                    if (myAccountModel != null) {
                        // read myAccountModel.showEmailBlast
                        myAccountModelShowEmailBlast = myAccountModel.getShowEmailBlast();
                    }
                    if((dirtyFlags & 0x8000L) != 0) {
                        if(myAccountModelShowEmailBlast) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read myAccountModel.showEmailBlast ? View.VISIBLE : View.GONE
                    smsButtonEmailBlastVisibility = ((myAccountModelShowEmailBlast) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int contactViewLayoutVisibility = 0;
        int smsViewLayoutVisibility = 0;

        // Reads typeOfUser again because the 0x14 block runs only when userDetails or
        // invalidate-all is dirty. For example, if only the LiveData changed to false, dirtyFlags
        // is 0x1, the 0x14 block is skipped, and typeOfUser would otherwise still be 0 here.
        if ((dirtyFlags & 0x202000L) != 0) {

                    if (userDetails != null) {
                        // read userDetails.typeOfUser
                        userDetailsTypeOfUser = userDetails.getTypeOfUser();
                    }
            // Only typeOfUser 3 shows addressLayout; typeOfUser 2, for example, gives GONE.
            if ((dirtyFlags & 0x2000L) != 0) {
                    boolean userDetailsTypeOfUserThree = userDetailsTypeOfUser == 3;
                    if((dirtyFlags & 0x2000L) != 0) {
                        if(userDetailsTypeOfUserThree) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // read userDetails.typeOfUser == 3 ? View.VISIBLE : View.GONE
                    contactViewLayoutVisibility = ((userDetailsTypeOfUserThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Any typeOfUser except 1 shows statusLayout and deleteLayout, so the 0 left by null
            // details gives VISIBLE. Bits 0x20 and 0x40 are only recorded locally.
            if ((dirtyFlags & 0x200000L) != 0) {
                    boolean userDetailsTypeOfUserNotOne = userDetailsTypeOfUser != 1;
                    // read userDetails.typeOfUser != 1 ? View.VISIBLE : View.GONE
                    smsViewLayoutVisibility = ((userDetailsTypeOfUserNotOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if(userDetailsTypeOfUserNotOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
        }

        // When the LiveData is true, 0x2000 and 0x200000 were not set, so the blocks above left
        // both values at 0 and they are forced to GONE here. Outside mask 0x1d, the zeros assigned
        // in the else branch reach no view, because the matching writes below use the same mask.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read ViewDataBinding.safeUnbox(viewModel.StarMatchLive.getValue()) ? View.GONE : ...
            if (starMatchLiveGetValue) {
                contactViewLayoutVisibility = android.view.View.GONE;
                smsViewLayoutVisibility = android.view.View.GONE;
            }
        }
        else {
            contactViewLayoutVisibility = 0;
            smsViewLayoutVisibility = 0;
        }
        int smsButtonVisibility = 0;
        // Example: LiveData false and showEmailBlast true give VISIBLE for shareLayout. LiveData
        // true gives GONE whatever the account model says.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read ViewDataBinding.safeUnbox(viewModel.StarMatchLive.getValue()) ? View.GONE : myAccountModel.showEmailBlast ? View.VISIBLE : View.GONE
            smsButtonVisibility = ((starMatchLiveGetValue) ? (android.view.View.GONE) : (smsButtonEmailBlastVisibility));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editImage, contactViewButtonAndroidDrawableBgRoundedButtonVioletStartContactViewButtonAndroidDrawableBgRoundedButtonRed);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rateLayout, upgradeButtonAndroidDrawableBgSmallRoundedButtonVioletRedUpgradeButtonAndroidDrawableBgSmallRoundedButtonOrangeRed);
            this.phoneLayout.setVisibility(accountSettingsButtonVisibility);
        }
        // Attached only on the invalidate-all bit. editImage and profileAvatar use ids 2 and 1,
        // which both call onChangePasswordClicked. phoneLayout and logoutLayout use ids 4 and 6,
        // which both call onInboxClicked.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setDebounceListener(this.editImage, mCallback2);
            BindingAdapters.setDebounceListener(this.logoutLayout, mCallback6);
            BindingAdapters.setDebounceListener(this.shareLayout, mCallback7);
            BindingAdapters.setDebounceListener(this.rateLayout, mCallback8);
            BindingAdapters.setDebounceListener(this.detailsLayout, mCallback3);
            BindingAdapters.setDebounceListener(this.phoneLayout, mCallback4);
            BindingAdapters.setDebounceListener(this.passwordLayout, mCallback5);
            BindingAdapters.setDebounceListener(this.profileAvatar, mCallback1);
        }
        // Each write uses the same mask that computed its value, so a view keeps its previous
        // visibility in any pass that did not recompute it.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.addressLayout.setVisibility(contactViewLayoutVisibility);
            this.statusLayout.setVisibility(smsViewLayoutVisibility);
            this.deleteLayout.setVisibility(smsViewLayoutVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.shareLayout.setVisibility(smsButtonVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.headerLayout.setVisibility(welneZoLayoutVisibility);
            this.emailLayout.setVisibility(freeUserLayoutVisibility);
            // this.profileAvatar receives the whole userDetails object, which may be null.
            BindingAdapters.userDetailsMyAccount(this.profileAvatar, userDetails);
            // Texts are matched to fields, not to view names: heightText shows contactViews,
            // occupationText the profile id, educationText the name and incomeText the SMS view
            // count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completionText, userDetailsCompletion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightText, userDetailsContactViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupationText, userDetailsProfileId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationText, userDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeText, userDetailsSmsViews);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The package name goes to both addressText and ageText, and the validity text goes to
            // both religionText and starText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, myAccountModelPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, myAccountModelPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.religionText, myAccountModelValidTillText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starText, myAccountModelValidTillText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel viewModel = this.viewModel;

        // sourceId is the number given to each ClickListener in the constructor; an id outside 1
        // to 8 matches no case and does nothing. The view model is read once into a local, and a
        // null view model makes every tap a no-op.
        switch(sourceId) {
            case 5: {
                // viewModel.onSettingsClicked()
                boolean callbackViewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackViewModelJavaLangObjectNull) {
                    viewModel.onSettingsClicked();
                }
                break;
            }
            case 1: {
                // viewModel.onChangePasswordClicked()
                boolean callbackViewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackViewModelJavaLangObjectNull) {
                    viewModel.onChangePasswordClicked();
                }
                break;
            }
            case 6: {
                // viewModel.onInboxClicked()
                boolean callbackViewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackViewModelJavaLangObjectNull) {
                    viewModel.onInboxClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onChangePasswordClicked()
                boolean callbackViewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackViewModelJavaLangObjectNull) {
                    viewModel.onChangePasswordClicked();
                }
                break;
            }
            case 7: {
                // viewModel.onHelpClicked()
                boolean callbackViewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackViewModelJavaLangObjectNull) {
                    viewModel.onHelpClicked();
                }
                break;
            }
            case 3: {
                // viewModel.onHoroscopeClicked()
                boolean callbackViewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackViewModelJavaLangObjectNull) {
                    viewModel.onHoroscopeClicked();
                }
                break;
            }
            case 8: {
                // viewModel.onPartnerPrefsClicked()
                boolean callbackViewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackViewModelJavaLangObjectNull) {
                    viewModel.onPartnerPrefsClicked();
                }
                break;
            }
            case 4: {
                // viewModel.onInboxClicked()
                boolean callbackViewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackViewModelJavaLangObjectNull) {
                    viewModel.onInboxClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.StarMatchLive
        flag 1 (0x2L): myAccountModel
        flag 2 (0x4L): userDetails
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
