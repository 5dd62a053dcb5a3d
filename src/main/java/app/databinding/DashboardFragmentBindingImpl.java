/*
 * Binds a dashboard screen's views to a HomeDashBoardModel for its count texts and to a
 * DashboardCountViewModel for taps. Setting either variable sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits, copies counts from the model into
 * thirteen text views, and on the first pass attaches fourteen ClickListener instances. Each
 * listener carries a numeric id and calls back into onItemClick, which reads mViewModel at tap
 * time and calls the matching show method. After construction the flag word is only changed under
 * the object's lock, because the setters and the binding pass share it.
 */
package app.databinding;

import android.view.View;

import app.listeners.ClickListener;
import com.renvofen.m4marry.ui.main.home.DashboardCountViewModel;

/**
 * Implements ItemClickCallback so that one onItemClick method serves every ClickListener created
 * in the constructor. The view fields it fills are declared by the DashboardCountFragmentBinding
 * superclass.
 */
public class DashboardFragmentBindingImpl extends DashboardCountFragmentBinding implements app.listeners.ClickListener.ItemClickCallback {

    /**
     * The layout includes no other layouts, so mapBindings gets null for this.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to fixed slots 28 to 52 of the
        // bindings array. mapBindings fills slots 0 to 27 from the binding tags on the bound views
        // in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.base_status_bar, 28);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_card_bg_gradient, 29);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_dashboard, 30);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_welcome, 31);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.cl_dashboard, 32);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_what_is_new, 33);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_icon1, 34);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_icon2, 35);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_icon3, 36);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_main_title2, 37);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_icon4, 38);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title4, 39);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_icon5, 40);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title5, 41);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_icon6, 42);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title6, 43);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_icon7, 44);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title7, 45);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_icon8, 46);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title8, 47);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_main_title3, 48);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_icon9, 49);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title9, 50);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_icon10, 51);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title10, 52);
    }
    // listeners
    private final View.OnClickListener mCallback13;
    /**
     * There is one listener per clickable view. Each wraps this binding with the id that
     * onItemClick switches on, so the id given at construction must match a case there.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback8;
    /**
     * Bit 0x1 marks dashboardModel as changed, 0x2 marks viewModel, and 0x4 marks the one-time
     * listener setup. Starting at -1 sets every bit, so hasPendingBindings is true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 53 slots, one more than the highest index (52) used in
        // sViewsWithIds, so that every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each slot is
        // cast to the type of the superclass parameter in that position, so the argument order
        // must follow the superclass constructor exactly.
        super(bindingComponent, root, 0, (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[23]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[30]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[37]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[48]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[25]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[52]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[39]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[41]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[43]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[45]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[47]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[50]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[22]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[20]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[16]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[27]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[31]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[33]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views, so later code
        // reading a view's tag does not see layout bookkeeping.
        this.dashboardIcon1.setTag(null);
        this.dashboardIcon2.setTag(null);
        this.dashboardIcon3.setTag(null);
        this.dashboardIcon4.setTag(null);
        this.dashboardIcon5.setTag(null);
        this.dashboardIcon6.setTag(null);
        this.dashboardIcon7.setTag(null);
        this.dashboardIcon8.setTag(null);
        this.dashboardIcon9.setTag(null);
        this.dashboardIcon10.setTag(null);
        this.dashboardIcon12.setTag(null);
        this.countContainer.setTag(null);
        this.countText1.setTag(null);
        this.countText2.setTag(null);
        this.countText4.setTag(null);
        this.countText5.setTag(null);
        this.countText8.setTag(null);
        this.countText9.setTag(null);
        this.countText10.setTag(null);
        this.countText12.setTag(null);
        this.countText13.setTag(null);
        this.countText20.setTag(null);
        this.countText21.setTag(null);
        this.countText22.setTag(null);
        this.countText23.setTag(null);
        this.countText24.setTag(null);
        this.countText25.setTag(null);
        this.countText28.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view afterwards.
        setRootTag(root);
        // listeners
        mCallback13 = new ClickListener(this, 13);
        // The listeners are built before invalidateAll because the 0x4 pass in executeBindings
        // attaches these final fields.
        mCallback1 = new ClickListener(this, 1);
        mCallback9 = new ClickListener(this, 9);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 14);
        mCallback10 = new ClickListener(this, 10);
        mCallback6 = new ClickListener(this, 6);
        mCallback3 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 11);
        mCallback7 = new ClickListener(this, 7);
        mCallback12 = new ClickListener(this, 12);
        mCallback4 = new ClickListener(this, 4);
        mCallback8 = new ClickListener(this, 8);
        // Sets the flags to exactly 0x4 and schedules the first pass. Since 0x4 & 0x5 is nonzero,
        // that pass fills the count texts as well as attaching listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a binding pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Dispatches on the id the tapped view's listener was built with; an id with no case does
        // nothing. Ids 2 and 3 both reach showMutualCount, ids 4 and 5 both reach showViewedCount,
        // and ids 6 and 7 both reach showPushCount. So dashboardIcon1 and countText10 act alike,
        // as do dashboardIcon3 and countText12, and dashboardIcon4 and countText13.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                // mViewModel is copied to a local before the null test, so the test and the call
                // use the same reference even if setViewModel runs in between. With no view model
                // the tap is ignored; this pattern repeats in every case.
                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    // Reached from dashboardIcon12, whose listener has id 1.
                    viewModel.showLoading();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    // Reached from dashboardIcon6 through id 9.
                    viewModel.showRequestsCount();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    viewModel.showViewedCount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    viewModel.showMutualCount();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    // Reached from dashboardIcon2 through id 14.
                    viewModel.showReverseCount();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    // Reached from dashboardIcon7 through id 10.
                    viewModel.showContactedCount();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    viewModel.showPushCount();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    viewModel.showMutualCount();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    // Reached from dashboardIcon8 through id 11.
                    viewModel.showNotificationCount();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    viewModel.showPushCount();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    // Reached from dashboardIcon9 through id 12.
                    viewModel.showMatchCount();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    viewModel.showViewedCount();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    // Reached from dashboardIcon5 through id 8.
                    viewModel.showInterestCount();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel
                DashboardCountViewModel viewModel = mViewModel;

                boolean viewModelJavaUtilObjectsNonNull0 = false;

                viewModelJavaUtilObjectsNonNull0 = (viewModel) != (null);
                if (viewModelJavaUtilObjectsNonNull0) {



                    // Reached from dashboardIcon10 through id 13.
                    viewModel.showFavouritesCount();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, so any pending 0x1 or 0x2 bit is dropped. The
                // following pass still rereads mDashboardModel, because 0x4 also matches the 0x5
                // mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches the same variable ids that the setters below pass to notifyPropertyChanged. A
        // value of the wrong type makes the cast throw ClassCastException, and an unknown id
        // returns false so the caller can tell nothing was set.
        if (139 == variableId) {
            setDashboardModel((com.renvofen.m4marry.data.models.home.HomeDashBoardModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.home.DashboardCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardModel(com.renvofen.m4marry.data.models.home.HomeDashBoardModel DashboardModel) {
        // Only the dirty bit is set under the lock; the field itself is written outside it. A null
        // model is accepted: the next pass then shows "0" for the int-based counts and null text
        // for the rest.
        this.mDashboardModel = DashboardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.home.DashboardCountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set here, but executeBindings tests only masks 0x5 and 0x4, so a new view
            // model changes no view. It takes effect only when onItemClick reads mViewModel on the
            // next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter called during this pass then
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults kept when dashboardModel is null: the String counts stay null and
        // the int counts stay 0.
        java.lang.String dashboardModelInterestReceivedJavaLangObjectNullDashboardModelInterestReceivedInt0 = null;
        java.lang.String dashboardModelFavoritesYouJavaLangObjectNullDashboardModelFavoritesYouInt1 = null;
        java.lang.String dashboardModelYetToBeViewedJavaLangStringInt2 = null;
        java.lang.String dashboardModelVisitedYourProfileJavaLangObjectNullDashboardModelVisitedYourProfileInt3 = null;
        java.lang.String dashboardModelMyFavouritesJavaLangStringInt4 = null;
        java.lang.String dashboardModelWhatsNewCountJavaLangStringInt5 = null;
        java.lang.String dashboardModelYetToBeContactedJavaLangObjectNullDashboardModelYetToBeContactedInt6 = null;
        java.lang.String dashboardModelConnectionCountJavaLangObjectNullDashboardModelConnectionCountInt7 = null;
        java.lang.String dashboardModelProfileVisitedByMeJavaLangObjectNullDashboardModelProfileVisitedByMeInt8 = null;
        java.lang.String dashboardModelRequestedFieldsJavaLangStringInt9 = null;
        java.lang.String dashboardModelActivityCountJavaLangObjectNullDashboardModelActivityCountInt10 = null;
        java.lang.String dashboardModelUnReadNotificationCountJavaLangStringInt11 = null;
        java.lang.String dashboardModelPhotoViewsJavaLangStringInt12 = null;
        int dashboardModelInterestReceivedInt13 = 0;
        int dashboardModelConnectionCountInt14 = 0;
        int dashboardModelWhatsNewCountInt15 = 0;
        int dashboardModelActivityCountInt16 = 0;
        int dashboardModelRequestedFieldsInt17 = 0;
        // The model is read once so the whole pass works from a single instance even if
        // setDashboardModel runs meanwhile.
        com.renvofen.m4marry.data.models.home.HomeDashBoardModel dashboardModel = mDashboardModel;

        // Runs when the model changed (0x1) or on the first pass (0x4). After the reads, the five
        // numeric counts are turned into text with Integer.toString. For example, activityCount 7
        // becomes "7" for countText1, and a null model gives "0".
        if ((dirtyFlags & 0x5L) != 0) {



                if (dashboardModel != null) {
                    // read dashboardModel.favoritesYou
                    dashboardModelFavoritesYouJavaLangObjectNullDashboardModelFavoritesYouInt1 = dashboardModel.getFavoritesYou();
                    // read dashboardModel.yetToBeViewed
                    dashboardModelYetToBeViewedJavaLangStringInt2 = dashboardModel.getYetToBeViewed();
                    // read dashboardModel.visitedYourProfile
                    dashboardModelVisitedYourProfileJavaLangObjectNullDashboardModelVisitedYourProfileInt3 = dashboardModel.getVisitedYourProfile();
                    // read dashboardModel.myFavourites
                    dashboardModelMyFavouritesJavaLangStringInt4 = dashboardModel.getMyFavourites();
                    // read dashboardModel.yetToBeContacted
                    dashboardModelYetToBeContactedJavaLangObjectNullDashboardModelYetToBeContactedInt6 = dashboardModel.getYetToBeContacted();
                    // read dashboardModel.profileVisitedByMe
                    dashboardModelProfileVisitedByMeJavaLangObjectNullDashboardModelProfileVisitedByMeInt8 = dashboardModel.getProfileVisitedByMe();
                    // read dashboardModel.unReadNotificationCount
                    dashboardModelUnReadNotificationCountJavaLangStringInt11 = dashboardModel.getUnReadNotificationCount();
                    // read dashboardModel.photoViews
                    dashboardModelPhotoViewsJavaLangStringInt12 = dashboardModel.getPhotoViews();


                    // read dashboardModel.interestReceived
                    dashboardModelInterestReceivedInt13 = dashboardModel.getInterestReceived();
                    // read dashboardModel.connectionCount
                    dashboardModelConnectionCountInt14 = dashboardModel.getConnectionCount();
                    // read dashboardModel.whatsNewCount
                    dashboardModelWhatsNewCountInt15 = dashboardModel.getWhatsNewCount();
                    // read dashboardModel.activityCount
                    dashboardModelActivityCountInt16 = dashboardModel.getActivityCount();
                    // read dashboardModel.requestedFields
                    dashboardModelRequestedFieldsInt17 = dashboardModel.getRequestedFields();
                }
                // read String.valueOf(DashboardModel.interestReceived)
                dashboardModelInterestReceivedJavaLangObjectNullDashboardModelInterestReceivedInt0 = java.lang.Integer.toString(dashboardModelInterestReceivedInt13);
                // read String.valueOf(DashboardModel.connectionCount)
                dashboardModelConnectionCountJavaLangObjectNullDashboardModelConnectionCountInt7 = java.lang.Integer.toString(dashboardModelConnectionCountInt14);
                // read String.valueOf(DashboardModel.whatsNewCount)
                dashboardModelWhatsNewCountJavaLangStringInt5 = java.lang.Integer.toString(dashboardModelWhatsNewCountInt15);
                // read String.valueOf(DashboardModel.activityCount)
                dashboardModelActivityCountJavaLangObjectNullDashboardModelActivityCountInt10 = java.lang.Integer.toString(dashboardModelActivityCountInt16);
                // read String.valueOf(DashboardModel.requestedFields)
                dashboardModelRequestedFieldsJavaLangStringInt9 = java.lang.Integer.toString(dashboardModelRequestedFieldsInt17);
        }
        // Runs only on the first pass or after invalidateAll. The listeners are fixed objects, so
        // a model change does not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            // dashboardIcon1 gets id 2 and countText10 gets id 3, and both ids call
            // showMutualCount.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.dashboardIcon1, mCallback2);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.dashboardIcon2, mCallback14);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.dashboardIcon3, mCallback4);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.dashboardIcon4, mCallback6);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.dashboardIcon5, mCallback8);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.dashboardIcon6, mCallback9);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.dashboardIcon7, mCallback10);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.dashboardIcon8, mCallback11);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.dashboardIcon9, mCallback12);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.dashboardIcon10, mCallback13);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.dashboardIcon12, mCallback1);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.countText10, mCallback3);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.countText12, mCallback5);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.countText13, mCallback7);
        }
        // Pushes the values computed above into the views. countText1, 2, 5, 9 and 28 receive the
        // converted int counts; the other text views receive the model's strings unchanged,
        // including null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText1, dashboardModelActivityCountJavaLangObjectNullDashboardModelActivityCountInt10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText2, dashboardModelConnectionCountJavaLangObjectNullDashboardModelConnectionCountInt7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText4, dashboardModelFavoritesYouJavaLangObjectNullDashboardModelFavoritesYouInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText5, dashboardModelInterestReceivedJavaLangObjectNullDashboardModelInterestReceivedInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText8, dashboardModelMyFavouritesJavaLangStringInt4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText9, dashboardModelRequestedFieldsJavaLangStringInt9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText20, dashboardModelYetToBeContactedJavaLangObjectNullDashboardModelYetToBeContactedInt6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText21, dashboardModelYetToBeViewedJavaLangStringInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText22, dashboardModelUnReadNotificationCountJavaLangStringInt11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText23, dashboardModelPhotoViewsJavaLangStringInt12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText24, dashboardModelProfileVisitedByMeJavaLangObjectNullDashboardModelProfileVisitedByMeInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText25, dashboardModelVisitedYourProfileJavaLangObjectNullDashboardModelVisitedYourProfileInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText28, dashboardModelWhatsNewCountJavaLangStringInt5);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dashboardModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
