/*
 * Binds the home screen layout. It unpacks a 36-slot view array into the superclass fields, links
 * sixteen included card bindings as children, and pushes a user model and a view model into the
 * views. Setters and child change callbacks set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings then snapshots and clears those bits, updates only the parts
 * whose bits are set, and finally runs every child's own bindings. Two image views get click
 * callbacks that come back through onItemClick to the view model, and the constructor must end
 * with invalidateAll so the first pass binds everything.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Implements the item click callback, so the ClickListener instances built with this object send
 * their type number back here when a view is clicked.
 */
public class HomeFragmentBinding3 extends FragmentHomeBinding2 implements ClickListener.ItemClickCallback {

    //region clickListener

    @Override
    public final void onItemClick(int type, View view) {
        // Type 1 comes from mCallback19, which is attached to imageFour, and type 2 from
        // mCallback21, which is attached to imageEight; any other type does nothing.
        switch (type) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvofen.m4marry.ui.main.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reading mViewModel once into a local means a setViewModel(null) on another
                // thread between the check and the call cannot cause a NullPointerException; with
                // no view model the click is simply dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A click on imageFour ends here.
                    viewModel.emitEvent18();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvofen.m4marry.ui.main.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A click on imageEight ends here.
                    viewModel.emitEvent20();
                }
                break;
            }
        }
    }
    //endregion

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewIds;
    static {
        // Thirty-six slots, matching the count passed to mapBindings: 0 to 7 are views the
        // constructor reads directly, 8 to 23 are the included card layouts, and 24 to 35 are the
        // plain views listed in sViewIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The four cards included inside the view in slot 1 (mboundView1) land in slots 8 to 11,
        // paired by position with the layout names and ids.
        sIncludes.setIncludes(
            1, new String[] {"card_home_new_user", "card_home_plan", "card_home_addon_plan", "card_home_upcoming_virtual_meet"},
            new int[] {8, 9, 10, 11},
            new int[] {com.renvofen.m4marry.R.layout.card_home_new_user, com.renvofen.m4marry.R.layout.card_home_plan, com.renvofen.m4marry.R.layout.card_home_addon_plan, com.renvofen.m4marry.R.layout.card_home_upcoming_virtual_meet});
        // The twelve cards included inside slot 5 take slots 12 to 23; the three arrays must keep
        // the same length and order, because the i-th name, slot and layout id belong together.
        sIncludes.setIncludes(
            5, new String[] {"card_home_daily_recommendations", "card_home_recent_communication", "card_home_recommended_profiles", "card_home_mutual_match_profiles", "card_home_complete_now", "card_home_complete_profile", "card_home_recommended_profile_new", "card_home_success_stories", "card_home_near_me", "card_home_auto_search", "card_home_who_visited_me", "card_home_new_match"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23},
            new int[] {com.renvofen.m4marry.R.layout.card_home_daily_recommendations, com.renvofen.m4marry.R.layout.card_home_recent_communication, com.renvofen.m4marry.R.layout.card_home_recommended_profiles, com.renvofen.m4marry.R.layout.card_home_mutual_match_profiles, com.renvofen.m4marry.R.layout.card_home_complete_now, com.renvofen.m4marry.R.layout.card_home_complete_profile, com.renvofen.m4marry.R.layout.card_home_recommended_profile_new, com.renvofen.m4marry.R.layout.card_home_success_stories, com.renvofen.m4marry.R.layout.card_home_near_me, com.renvofen.m4marry.R.layout.card_home_auto_search, com.renvofen.m4marry.R.layout.card_home_who_visited_me, com.renvofen.m4marry.R.layout.card_home_new_match});
        // Views located by id rather than by binding tag, each mapped to a fixed slot from 24 to
        // 35.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.renvofen.m4marry.R.id.layout_swipe, 24);
        sViewIds.put(com.renvofen.m4marry.R.id.base_status_bar, 25);
        sViewIds.put(com.renvofen.m4marry.R.id.nested, 26);
        sViewIds.put(com.renvofen.m4marry.R.id.profile_image, 27);
        sViewIds.put(com.renvofen.m4marry.R.id.txt_name, 28);
        sViewIds.put(com.renvofen.m4marry.R.id.img_user_type_icon, 29);
        sViewIds.put(com.renvofen.m4marry.R.id.txt_notification_count, 30);
        sViewIds.put(com.renvofen.m4marry.R.id.img_event_banner, 31);
        sViewIds.put(com.renvofen.m4marry.R.id.img_festive_image_banner, 32);
        sViewIds.put(com.renvofen.m4marry.R.id.img_festive_banner, 33);
        sViewIds.put(com.renvofen.m4marry.R.id.progress_bar, 34);
        sViewIds.put(com.renvofen.m4marry.R.id.view1, 35);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bound from slot 7 only when that view exists in the inflated tree, otherwise left null.
     */
    private final app.databinding.HomeHeaderBinding mboundView1Content;
    /**
     * Reports type 1 to onItemClick; attached to imageFour only on a full-refresh pass.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback21;
    // pending-change bits; -1 marks everything dirty until the first invalidateAll()
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root with the include and id tables and returns the filled 36-slot
     * array, which the private constructor unpacks.
     */
    public HomeFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewIds));
    }
    private HomeFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observed local fields, one per contained card binding, matching
        // cases 0 to 15 of onFieldChange; each cast assumes its slot holds the listed type, so a
        // layout change that moves a view fails here with a ClassCastException.
        super(bindingComponent, root, 16
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[25]
            , (app.databinding.HomeBinding6) bindings[21]
            , (app.databinding.HomeItemBinding) bindings[16]
            , (app.databinding.HomeFragmentBinding8) bindings[17]
            , (app.databinding.HomeBinding) bindings[12]
            , (app.databinding.FragmentHomeBinding) bindings[15]
            , (app.databinding.HomeFragmentBinding2) bindings[20]
            , (app.databinding.HomeBinding2) bindings[23]
            , (app.databinding.HomeBinding3) bindings[9]
            , (app.databinding.HomeUserCardBinding) bindings[10]
            , (app.databinding.HomeFragmentBinding4) bindings[18]
            , (app.databinding.HomeBinding5) bindings[14]
            , (app.databinding.HomeBinding4) bindings[13]
            , (app.databinding.HomeFragmentBinding7) bindings[19]
            , (app.databinding.HeaderRowBinding) bindings[11]
            , (app.databinding.HomeListBinding) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[34]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[28]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[30]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (app.databinding.HomeUserBinding) bindings[8]
            , (android.view.View) bindings[35]
            );
        // Links each included card as a child, so changes in it reach onFieldChange under its
        // local field id.
        setContainedBinding(this.dummyView);
        setContainedBinding(this.progress);
        setContainedBinding(this.homeBinding);
        setContainedBinding(this.pagerBinding);
        setContainedBinding(this.flagData);
        setContainedBinding(this.searchTitle);
        setContainedBinding(this.statusBar);
        setContainedBinding(this.topCard);
        setContainedBinding(this.topLayout);
        setContainedBinding(this.homeBinding4);
        setContainedBinding(this.newMatches);
        setContainedBinding(this.homeBinding5);
        setContainedBinding(this.homeBinding7);
        setContainedBinding(this.imageTwo);
        setContainedBinding(this.homeBinding8);
        // Tags placed in the layout for mapping are cleared once the views are found.
        this.imageFour.setTag(null);
        this.imageEight.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView1Content = (bindings[7] != null) ? app.databinding.HomeHeaderBinding.bind((android.view.View) bindings[7]) : null;
        this.shimmerLayout.setTag(null);
        this.captionText.setTag(null);
        setContainedBinding(this.listItemBinding);
        // Tags the root so this binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback19 = new ClickListener(this, 1);
        mCallback21 = new ClickListener(this, 2);
        // binding
        invalidateAll();
    }

    /**
     * Stores the model first, then marks bit 0x20000 under the lock, announces variable id 261 and
     * schedules a rebind; 0x20000 falls inside mask 0x60000, so the next pass hands the model to
     * the child cards. A null model is passed on as null.
     */
    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    /**
     * Same steps with bit 0x10000 and id 259; that bit falls only inside mask 0x50000, so the next
     * pass recomputes just the new-match visibility and the caption colour. A null model counts as
     * both flags false.
     */
    @Override
    public void setUserModel(com.renvofen.m4marry.data.models.home.HomeUserDummyModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing replaces any pending child bits with the full-refresh bit
        // 0x40000, which passes every mask in executeBindings: 0x40000 & 0x50000, 0x40000 &
        // 0x60000 and 0x40000 & 0x40000 are all non-zero.
        synchronized(this) {
            mDirtyFlags = 0x40000L;
        }
        // Each child is invalidated too, so the next pass of each child also rebinds everything.
        listItemBinding.invalidateAll();
        topCard.invalidateAll();
        topLayout.invalidateAll();
        imageTwo.invalidateAll();
        pagerBinding.invalidateAll();
        progress.invalidateAll();
        homeBinding5.invalidateAll();
        newMatches.invalidateAll();
        flagData.invalidateAll();
        homeBinding.invalidateAll();
        homeBinding4.invalidateAll();
        homeBinding7.invalidateAll();
        searchTitle.invalidateAll();
        dummyView.invalidateAll();
        homeBinding8.invalidateAll();
        statusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the same lock the setters use; then the children are
            // asked one by one, and the first that has pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listItemBinding.hasPendingBindings()) {
            return true;
        }
        if (topCard.hasPendingBindings()) {
            return true;
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (imageTwo.hasPendingBindings()) {
            return true;
        }
        if (pagerBinding.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        if (homeBinding5.hasPendingBindings()) {
            return true;
        }
        if (newMatches.hasPendingBindings()) {
            return true;
        }
        if (flagData.hasPendingBindings()) {
            return true;
        }
        if (homeBinding.hasPendingBindings()) {
            return true;
        }
        if (homeBinding4.hasPendingBindings()) {
            return true;
        }
        if (homeBinding7.hasPendingBindings()) {
            return true;
        }
        if (searchTitle.hasPendingBindings()) {
            return true;
        }
        if (dummyView.hasPendingBindings()) {
            return true;
        }
        if (homeBinding8.hasPendingBindings()) {
            return true;
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all sixteen children have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 259 goes to setUserModel and 261 to setViewModel. A value of the
        // wrong type throws ClassCastException at the cast, and any other id returns false without
        // touching state.
        if (259 == variableId) {
            setUserModel((com.renvofen.m4marry.data.models.home.HomeUserDummyModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the child card that changed, from 0 to 15; case n marks bit 1 << n,
        // so case 0 sets 0x1 and case 15 sets 0x8000. Ids outside that range return false.
        switch (localFieldId) {
            case 0 :
                return onChangePlanCard((app.databinding.HomeBinding3) object, fieldId);
            case 1 :
                return onChangeRecommendedProfileNewCard((app.databinding.HomeFragmentBinding4) object, fieldId);
            case 2 :
                return onChangeRecommendedProfilesCard((app.databinding.HomeBinding5) object, fieldId);
            case 3 :
                return onChangeWhoVisitedMeCard((app.databinding.HomeListBinding) object, fieldId);
            case 4 :
                return onChangeNewUserCard((app.databinding.HomeUserBinding) object, fieldId);
            case 5 :
                return onChangeNewMatchCard((app.databinding.HomeBinding2) object, fieldId);
            case 6 :
                return onChangeQuaraNixCard((app.databinding.HeaderRowBinding) object, fieldId);
            case 7 :
                return onChangeCompleteNowCard((app.databinding.HomeItemBinding) object, fieldId);
            case 8 :
                return onChangeDailyRecommendationsCard((app.databinding.HomeBinding) object, fieldId);
            case 9 :
                return onChangeSuccessStoriesCard((app.databinding.HomeFragmentBinding7) object, fieldId);
            case 10 :
                return onChangeAddonPlanCard((app.databinding.HomeUserCardBinding) object, fieldId);
            case 11 :
                return onChangeRecentCommunicationCard((app.databinding.HomeBinding4) object, fieldId);
            case 12 :
                return onChangeCompleteProfileCard((app.databinding.HomeFragmentBinding8) object, fieldId);
            case 13 :
                return onChangeAutoSearchCard((app.databinding.HomeBinding6) object, fieldId);
            case 14 :
                return onChangeNearMeCard((app.databinding.HomeFragmentBinding2) object, fieldId);
            case 15 :
                return onChangeMutualMatchProfilesCard((app.databinding.FragmentHomeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlanCard(app.databinding.HomeBinding3 PlanCard, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                // A child bit makes mDirtyFlags non-zero, so hasPendingBindings reports true and a
                // pass runs; in that pass the child is reached through executeBindingsOn rather
                // than through a test of this bit.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecommendedProfileNewCard(app.databinding.HomeFragmentBinding4 RecommendedProfileNewCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecommendedProfilesCard(app.databinding.HomeBinding5 RecommendedProfilesCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWhoVisitedMeCard(app.databinding.HomeListBinding WhoVisitedMeCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewUserCard(app.databinding.HomeUserBinding NewUserCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewMatchCard(app.databinding.HomeBinding2 NewMatchCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for slot 6 with bit 0x40.
     */
    private boolean onChangeQuaraNixCard(app.databinding.HeaderRowBinding QuaraNixCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompleteNowCard(app.databinding.HomeItemBinding CompleteNowCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for slot 8 with bit 0x100.
     */
    private boolean onChangeDailyRecommendationsCard(app.databinding.HomeBinding DailyRecommendationsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSuccessStoriesCard(app.databinding.HomeFragmentBinding7 SuccessStoriesCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddonPlanCard(app.databinding.HomeUserCardBinding AddonPlanCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecentCommunicationCard(app.databinding.HomeBinding4 RecentCommunicationCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompleteProfileCard(app.databinding.HomeFragmentBinding8 CompleteProfileCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAutoSearchCard(app.databinding.HomeBinding6 AutoSearchCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNearMeCard(app.databinding.HomeFragmentBinding2 NearMeCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The last child bit is 0x8000, just below 0x10000 (user model), 0x20000 (view model) and
     * 0x40000 (full refresh), so the child bits and the model bits never overlap.
     */
    private boolean onChangeMutualMatchProfilesCard(app.databinding.FragmentHomeBinding MutualMatchProfilesCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step, so a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals, and the pass works only from these values even if
        // a setter replaces a field meanwhile.
        com.renvofen.m4marry.data.models.home.HomeUserDummyModel userModel = mUserModel;
        com.renvofen.m4marry.ui.main.home.HomeViewModel viewModel = mViewModel;
        boolean userModelHasNewMatch = false;
        boolean userModelIsNewUser = false;
        int userModelHasNewMatchViewVISIBLEViewGONE = 0;
        int userModelIsNewUserColorColorGreyLineColorMmDarkOrangeHigh = 0;
        int userModelIsNewUserColorColorGreyLineColorMmDarkOrangeHighViewCaptionTextAndroidColorColorLineColorMmDarkOrangeHigh = 0;

        // Mask 0x50000 is the user-model bit plus the full-refresh bit.
        if ((dirtyFlags & 0x50000L) != 0) {
            // With a null user model both flags stay false, which hides the status bar root and
            // picks the mm_dark_orange_high colour for the caption.
            if(userModel != null) {



                // read userModel.hasNewMatch
                userModelHasNewMatch = userModel.getHasNewMatch();
                // read userModel.isNewUser
                userModelIsNewUser = userModel.isNewUser();
            }
            if((dirtyFlags & 0x50000L) != 0) {
                if(userModelHasNewMatch) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x50000L) != 0) {
                if(userModelIsNewUser) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read userModel.hasNewMatch ? View.VISIBLE : View.GONE
                userModelHasNewMatchViewVISIBLEViewGONE = ((userModelHasNewMatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read userModel.isNewUser ? @color/color_grey_line : @color/mm_dark_orange_high
                userModelIsNewUserColorColorGreyLineColorMmDarkOrangeHigh = ((userModelIsNewUser) ? (com.renvofen.m4marry.R.color.color_grey_line) : (com.renvofen.m4marry.R.color.mm_dark_orange_high));

                // resolve the chosen color resource against captionText
                userModelIsNewUserColorColorGreyLineColorMmDarkOrangeHighViewCaptionTextAndroidColorColorLineColorMmDarkOrangeHigh = getColorFromResource(this.captionText,
            userModelIsNewUserColorColorGreyLineColorMmDarkOrangeHigh);
        }
        // Mask 0x60000 is the view-model bit plus the full-refresh bit. The same model, possibly
        // null, goes to fifteen of the sixteen children; imageTwo is not given one.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.dummyView.setViewModel(viewModel);
            this.progress.setViewModel(viewModel);
            this.homeBinding.setViewModel(viewModel);
            this.pagerBinding.setViewModel(viewModel);
            this.flagData.setViewModel(viewModel);
            this.searchTitle.setViewModel(viewModel);
            this.statusBar.setViewModel(viewModel);
            this.topCard.setViewModel(viewModel);
            this.topLayout.setViewModel(viewModel);
            // This child takes the model through setHomeViewModel rather than setViewModel.
            this.homeBinding4.setHomeViewModel(viewModel);
            this.newMatches.setViewModel(viewModel);
            this.homeBinding5.setViewModel(viewModel);
            this.homeBinding7.setViewModel(viewModel);
            this.homeBinding8.setViewModel(viewModel);
            // listItemBinding receives the model through bindViewModel.
            this.listItemBinding.bindViewModel(viewModel);
        }
        // Example: hasNewMatch true with isNewUser false shows the status bar root as View.VISIBLE
        // and colours captionText with mm_dark_orange_high, while hasNewMatch false with isNewUser
        // true gives View.GONE and color_grey_line.
        if ((dirtyFlags & 0x50000L) != 0) {
            this.statusBar.getRoot().setVisibility(userModelHasNewMatchViewVISIBLEViewGONE);
            this.captionText.setTextColor(userModelIsNewUserColorColorGreyLineColorMmDarkOrangeHighViewCaptionTextAndroidColorColorLineColorMmDarkOrangeHigh);
        }
        // Only the full-refresh bit attaches the click callbacks, so they are set after
        // invalidateAll and not again when a model changes.
        if ((dirtyFlags & 0x40000L) != 0) {
            BindingAdapters.setDebounceListener(this.imageFour, mCallback19);
            BindingAdapters.setDebounceListener(this.imageEight, mCallback21);
        }
        // Children run their pending bindings after this binding has pushed the models into them,
        // so they show the new view model in the same pass; these calls are made whatever bits
        // were set.
        ViewDataBinding.executeBindingsOn(listItemBinding);
        ViewDataBinding.executeBindingsOn(topCard);
        ViewDataBinding.executeBindingsOn(topLayout);
        ViewDataBinding.executeBindingsOn(imageTwo);
        ViewDataBinding.executeBindingsOn(pagerBinding);
        ViewDataBinding.executeBindingsOn(progress);
        ViewDataBinding.executeBindingsOn(homeBinding5);
        ViewDataBinding.executeBindingsOn(newMatches);
        ViewDataBinding.executeBindingsOn(flagData);
        ViewDataBinding.executeBindingsOn(homeBinding);
        ViewDataBinding.executeBindingsOn(homeBinding4);
        ViewDataBinding.executeBindingsOn(homeBinding7);
        ViewDataBinding.executeBindingsOn(searchTitle);
        ViewDataBinding.executeBindingsOn(dummyView);
        ViewDataBinding.executeBindingsOn(homeBinding8);
        ViewDataBinding.executeBindingsOn(statusBar);
    }
}
