/*
 * Binds the more-menu layout to a MoreUserDetails object and a MoreViewModel. Each setter stores
 * its variable, sets its own dirty bit under the lock and asks for a rebind, while invalidateAll
 * sets a third bit that stands for a full pass. executeBindings takes and clears the bits, then
 * copies the user's texts and the type-based visibilities onto views when details changed or a
 * full pass is due, and attaches click listeners only on a full pass. Clicks come back through
 * onItemClick, which reads the current view model at click time and calls one of its actions by
 * source id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvofen.m4marry.util.BindingAdapters;

public class MoreBinding extends MoreFragmentBinding implements app.listeners.ClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Maps layout view ids to fixed slots 18 to 59 of the bindings array; slots 0 to 17 are
        // left for views the library finds by binding tag, and those are the 18 views whose tags
        // the constructor later clears.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.renvofen.m4marry.R.id.img_card_bg_gradient, 18);
        viewIds.put(com.renvofen.m4marry.R.id.lyt_profile_id, 19);
        viewIds.put(com.renvofen.m4marry.R.id.view_more_header, 20);
        viewIds.put(com.renvofen.m4marry.R.id.txt_free_user, 21);
        viewIds.put(com.renvofen.m4marry.R.id.lyt_subscribe1, 22);
        viewIds.put(com.renvofen.m4marry.R.id.txt_subscribe, 23);
        viewIds.put(com.renvofen.m4marry.R.id.guideline3, 24);
        viewIds.put(com.renvofen.m4marry.R.id.txt_premium_user, 25);
        viewIds.put(com.renvofen.m4marry.R.id.txt_valid_till, 26);
        viewIds.put(com.renvofen.m4marry.R.id.txt_view_details, 27);
        viewIds.put(com.renvofen.m4marry.R.id.txt_active_plus_user, 28);
        viewIds.put(com.renvofen.m4marry.R.id.txt_valid_till_active_plus, 29);
        viewIds.put(com.renvofen.m4marry.R.id.img_contact_view, 30);
        viewIds.put(com.renvofen.m4marry.R.id.txt_contact_view_desc, 31);
        viewIds.put(com.renvofen.m4marry.R.id.img_sms_view, 32);
        viewIds.put(com.renvofen.m4marry.R.id.txt_sms_view_desc, 33);
        viewIds.put(com.renvofen.m4marry.R.id.view_festive_margin, 34);
        viewIds.put(com.renvofen.m4marry.R.id.img_event_image_banner, 35);
        viewIds.put(com.renvofen.m4marry.R.id.img_festive_image_banner, 36);
        viewIds.put(com.renvofen.m4marry.R.id.view_more_header_margin, 37);
        viewIds.put(com.renvofen.m4marry.R.id.txt_profile, 38);
        viewIds.put(com.renvofen.m4marry.R.id.rv_profile, 39);
        viewIds.put(com.renvofen.m4marry.R.id.txt_inbox, 40);
        viewIds.put(com.renvofen.m4marry.R.id.rv_inbox, 41);
        viewIds.put(com.renvofen.m4marry.R.id.txt_match_watch, 42);
        viewIds.put(com.renvofen.m4marry.R.id.rv_match_watch, 43);
        viewIds.put(com.renvofen.m4marry.R.id.txt_profile_activities, 44);
        viewIds.put(com.renvofen.m4marry.R.id.rv_profile_activities, 45);
        viewIds.put(com.renvofen.m4marry.R.id.txt_your_picks, 46);
        viewIds.put(com.renvofen.m4marry.R.id.rv_your_picks, 47);
        viewIds.put(com.renvofen.m4marry.R.id.txt_others, 48);
        viewIds.put(com.renvofen.m4marry.R.id.rv_others, 49);
        viewIds.put(com.renvofen.m4marry.R.id.card_view_contact, 50);
        viewIds.put(com.renvofen.m4marry.R.id.img_contact, 51);
        viewIds.put(com.renvofen.m4marry.R.id.txt_contact, 52);
        viewIds.put(com.renvofen.m4marry.R.id.img_arrow, 53);
        viewIds.put(com.renvofen.m4marry.R.id.txt_mm_online, 54);
        viewIds.put(com.renvofen.m4marry.R.id.txt_version, 55);
        viewIds.put(com.renvofen.m4marry.R.id.base_status_bar, 56);
        viewIds.put(com.renvofen.m4marry.R.id.toolbar, 57);
        viewIds.put(com.renvofen.m4marry.R.id.txt_notification_count, 58);
        viewIds.put(com.renvofen.m4marry.R.id.txt_explore_center, 59);
    }
    /**
     * Bit field of pending work: 0x1 means the user details changed, 0x2 the view model changed
     * and 0x4 a full rebind. It starts with all bits set, but the constructor's invalidateAll
     * overwrites it with 0x4. Every read and write holds the lock on this.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener inboxClickListener;
    /**
     * Like inboxClickListener above, each listener is built once in the constructor with its own
     * source id (inbox 2, profile 6, contact 3, match 7, activities 4, user 1, others 5) and
     * forwards clicks to onItemClick with that id.
     */
    private final android.view.View.OnClickListener profileClickListener;
    private final android.view.View.OnClickListener contactClickListener;
    private final android.view.View.OnClickListener matchClickListener;
    private final android.view.View.OnClickListener activitiesClickListener;
    private final android.view.View.OnClickListener userClickListener;
    private final android.view.View.OnClickListener othersClickListener;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 60-slot array (indexes 0
     * to 59), slot 0 being the root layout, which the private constructor then splits out.
     */
    public MoreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, includes, viewIds));
    }
    private MoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped views to the superclass in its parameter order; slots 18 and up follow
        // the viewIds table and lower slots come from binding tags. A local field count of 0 means
        // no observable fields are tracked, matching onFieldChange.
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[53]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.appcompat.widget.Toolbar) bindings[57]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[46]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[28]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[52]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[31]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[59]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[21]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[40]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[16]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[42]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[54]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[58]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[48]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[25]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[38]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[44]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[33]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[23]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[26]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[29]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[55]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[27]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[37]
            );
        // Clears the binding tags on the 18 tag-located views (slots 0 to 17, the root included);
        // setRootTag then ties the root view to this binding instead.
        this.shareIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.profileLayout.setTag(null);
        this.photoLayout.setTag(null);
        this.premiumLayout.setTag(null);
        this.contactLayout.setTag(null);
        this.familyLayout.setTag(null);
        this.socialLayout.setTag(null);
        this.accountLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.heightText.setTag(null);
        this.casteText.setTag(null);
        this.incomeText.setTag(null);
        this.bloodGroupText.setTag(null);
        this.emailText.setTag(null);
        this.memberIdText.setTag(null);
        setRootTag(root);
        // listeners
        inboxClickListener = new app.listeners.ClickListener(this, 2);
        profileClickListener = new app.listeners.ClickListener(this, 6);
        contactClickListener = new app.listeners.ClickListener(this, 3);
        matchClickListener = new app.listeners.ClickListener(this, 7);
        activitiesClickListener = new app.listeners.ClickListener(this, 4);
        userClickListener = new app.listeners.ClickListener(this, 1);
        othersClickListener = new app.listeners.ClickListener(this, 5);
        // invalidate all
        invalidateAll();
    }
    /**
     * Replaces the flags with 0x4 rather than ORing into them, so the next executeBindings both
     * attaches listeners and refreshes the user views; requestRebind schedules that pass rather
     * than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is from a setter or invalidateAll until executeBindings
        // has taken its snapshot and cleared the field.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes a variable by its id: 257 goes to setMoreUserDetails and 261 to setMoreViewModel,
        // each casting to its type, so a wrong type throws ClassCastException while null passes.
        // Any other id leaves state alone and returns false.
        boolean variableSet = true;
            if (257 == variableId) {

                    setMoreUserDetails((com.renvofen.m4marry.data.models.moremenu.MoreUserDetails) variable);
            }
            else if (261 == variableId) {

                    setMoreViewModel((com.renvofen.m4marry.ui.main.moremenu.MoreViewModel) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }
    /**
     * Always returns false: the binding registers no observable fields, so no field change ever
     * needs a rebind.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId, @androidx.annotation.Nullable Object variable, int variableId) {
                return false;
            }

    /**
     * Stores the details, marks bit 0x1 under the lock, notifies property callbacks with id 257
     * and requests a rebind; the views change only when executeBindings later runs with that bit
     * in its snapshot.
     */
    @Override
    public void setMoreUserDetails(@androidx.annotation.Nullable com.renvofen.m4marry.data.models.moremenu.MoreUserDetails MoreUserDetails) {
        this.moreUserDetails = MoreUserDetails;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which neither executeBindings test (masks 0x5 and 0x4) checks, so after
     * setMoreViewModel alone the flags are 0x2 and the pass refreshes no view; clicks still reach
     * the new model because onItemClick reads the field at click time.
     */
    @Override
    public void setMoreViewModel(@androidx.annotation.Nullable com.renvofen.m4marry.ui.main.moremenu.MoreViewModel MoreViewModel) {
        this.moreViewModel = MoreViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear in one locked step, so a setter that runs during the rest of this
        // pass leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once so every view in this pass is filled from the same object even if a
        // setter replaces it meanwhile. When it is null all texts stay null and the type stays 0.
        com.renvofen.m4marry.data.models.moremenu.MoreUserDetails moreUserDetails = this.moreUserDetails;
        java.lang.String moreUserDetailsName = null;
        java.lang.String moreUserDetailsSmsViews = null;
        java.lang.String moreUserDetailsContactViews = null;
        java.lang.String moreUserDetailsEmail = null;
        java.lang.String moreUserDetailsId = null;
        int moreUserDetailsTypeOfUser = 0;
        boolean moreUserDetailsTypeOfUserEqualsTwo = false;
        boolean moreUserDetailsTypeOfUserEqualsThree = false;
        boolean moreUserDetailsTypeOfUserEqualsOne = false;
        boolean moreUserDetailsTypeOfUserNotEqualsOne = false;
        int typeTwoVisibility = 0;
        int typeThreeVisibility = 0;
        int typeOneVisibility = 0;
        int notTypeOneVisibility = 0;

        // Bit 0x1 or 0x4: the details changed or a full pass is due. Example: with typeOfUser 0,
        // which is also the null-details case, only the not-one test is true, so photoLayout and
        // familyLayout become VISIBLE and the other three sections GONE.
        if ((dirtyFlags & 0x5L) != 0) {


                if (moreUserDetails != null) {
                    // read moreUserDetails.name
                    moreUserDetailsName = moreUserDetails.getName();
                    // read moreUserDetails.smsViews
                    moreUserDetailsSmsViews = moreUserDetails.getSmsViews();
                    // read moreUserDetails.contactViews
                    moreUserDetailsContactViews = moreUserDetails.getContactViews();
                    // read moreUserDetails.email
                    moreUserDetailsEmail = moreUserDetails.getEmail();
                    // read moreUserDetails.profileId
                    moreUserDetailsId = moreUserDetails.getProfileId();
                    // read moreUserDetails.typeOfUser
                    moreUserDetailsTypeOfUser = moreUserDetails.getTypeOfUser();
                }


                moreUserDetailsTypeOfUserEqualsTwo = (moreUserDetailsTypeOfUser) == (2);
                moreUserDetailsTypeOfUserEqualsThree = (moreUserDetailsTypeOfUser) == (3);
                moreUserDetailsTypeOfUserEqualsOne = (moreUserDetailsTypeOfUser) == (1);
                moreUserDetailsTypeOfUserNotEqualsOne = (moreUserDetailsTypeOfUser) != (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(moreUserDetailsTypeOfUserEqualsTwo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(moreUserDetailsTypeOfUserEqualsThree) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(moreUserDetailsTypeOfUserEqualsOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(moreUserDetailsTypeOfUserNotEqualsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // each section is shown or hidden by the user type
                typeTwoVisibility = (moreUserDetailsTypeOfUserEqualsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Worked cases: typeOfUser 1 gives typeOneVisibility VISIBLE and the other three
                // GONE; typeOfUser 2 or 3 shows its own section plus the two not-one sections.
                typeOneVisibility = (moreUserDetailsTypeOfUserEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                typeThreeVisibility = (moreUserDetailsTypeOfUserEqualsThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                notTypeOneVisibility = (moreUserDetailsTypeOfUserNotEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind. Each view's pairing with a listener
            // decides, through its source id, which view model method runs. For example, shareIcon
            // uses id 1, which calls showProfileAction.
            BindingAdapters.setDebounceListener(this.shareIcon, this.userClickListener);
            // Continuing the pairs: helpIcon gets id 7 (showAddFilterAction), infoLayout id 4 and
            // accountLayout id 3 (both showPhotoAction), profileLayout id 5 (showPackagesAction),
            // socialLayout id 2 (showSearchAction) and incomeText id 6 (showHomeAction).
            BindingAdapters.setDebounceListener(this.helpIcon, this.matchClickListener);
            BindingAdapters.setDebounceListener(this.infoLayout, this.activitiesClickListener);
            BindingAdapters.setDebounceListener(this.profileLayout, this.othersClickListener);
            BindingAdapters.setDebounceListener(this.socialLayout, this.inboxClickListener);
            BindingAdapters.setDebounceListener(this.accountLayout, this.contactClickListener);
            BindingAdapters.setDebounceListener(this.incomeText, this.profileClickListener);
        }
        // Applies the values worked out above under the same 0x5 test, so a pass with only 0x2 set
        // touches no view.
        if ((dirtyFlags & 0x5L) != 0) {

            // headerLayout follows type 3, premiumLayout type 1, contactLayout type 2, and
            // photoLayout and familyLayout any type other than 1.
            this.headerLayout.setVisibility(typeThreeVisibility);
            this.photoLayout.setVisibility(notTypeOneVisibility);
            this.premiumLayout.setVisibility(typeOneVisibility);
            this.contactLayout.setVisibility(typeTwoVisibility);
            this.familyLayout.setVisibility(notTypeOneVisibility);
            // Each text view gets one getter's value: heightText shows contactViews, casteText
            // email, bloodGroupText profileId, emailText smsViews and memberIdText name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightText, moreUserDetailsContactViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.casteText, moreUserDetailsEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bloodGroupText, moreUserDetailsId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, moreUserDetailsSmsViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberIdText, moreUserDetailsName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View targetView) {
        // Dispatches a click by the source id its listener was built with. Each case copies
        // moreViewModel into a local before the null check so the call cannot hit a field another
        // thread cleared in between, and a null view model makes the click do nothing. Ids outside
        // 1 to 7 match no case.
        switch (sourceId) {
            // Id 1, from shareIcon.
            case 1: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.moremenu.MoreViewModel moreViewModel = this.moreViewModel;
                // moreViewModel != null
                boolean moreViewModelJavaLangObjectNull = false;



                moreViewModelJavaLangObjectNull = (moreViewModel) != (null);
                if (moreViewModelJavaLangObjectNull) {




                    moreViewModel.showProfileAction();
                }
                break;
            }
            // Id 2, from socialLayout.
            case 2: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.moremenu.MoreViewModel moreViewModel = this.moreViewModel;
                // moreViewModel != null
                boolean moreViewModelJavaLangObjectNull = false;



                moreViewModelJavaLangObjectNull = (moreViewModel) != (null);
                if (moreViewModelJavaLangObjectNull) {




                    moreViewModel.showSearchAction();
                }
                break;
            }
            // Id 3, from accountLayout.
            case 3: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.moremenu.MoreViewModel moreViewModel = this.moreViewModel;
                // moreViewModel != null
                boolean moreViewModelJavaLangObjectNull = false;



                moreViewModelJavaLangObjectNull = (moreViewModel) != (null);
                if (moreViewModelJavaLangObjectNull) {




                    moreViewModel.showPhotoAction();
                }
                break;
            }
            // Id 4, from infoLayout; it ends in the same showPhotoAction as case 3.
            case 4: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.moremenu.MoreViewModel moreViewModel = this.moreViewModel;
                // moreViewModel != null
                boolean moreViewModelJavaLangObjectNull = false;



                moreViewModelJavaLangObjectNull = (moreViewModel) != (null);
                if (moreViewModelJavaLangObjectNull) {




                    moreViewModel.showPhotoAction();
                }
                break;
            }
            // Id 5, from profileLayout.
            case 5: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.moremenu.MoreViewModel moreViewModel = this.moreViewModel;
                // moreViewModel != null
                boolean moreViewModelJavaLangObjectNull = false;



                moreViewModelJavaLangObjectNull = (moreViewModel) != (null);
                if (moreViewModelJavaLangObjectNull) {




                    moreViewModel.showPackagesAction();
                }
                break;
            }
            // Id 6, from incomeText.
            case 6: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.moremenu.MoreViewModel moreViewModel = this.moreViewModel;
                // moreViewModel != null
                boolean moreViewModelJavaLangObjectNull = false;



                moreViewModelJavaLangObjectNull = (moreViewModel) != (null);
                if (moreViewModelJavaLangObjectNull) {




                    moreViewModel.showHomeAction();
                }
                break;
            }
            // Id 7, from helpIcon.
            case 7: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.moremenu.MoreViewModel moreViewModel = this.moreViewModel;
                // moreViewModel != null
                boolean moreViewModelJavaLangObjectNull = false;



                moreViewModelJavaLangObjectNull = (moreViewModel) != (null);
                if (moreViewModelJavaLangObjectNull) {




                    moreViewModel.showAddFilterAction();
                }
                break;
            }
        }
    }
}
