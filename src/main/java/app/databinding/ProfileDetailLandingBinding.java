/*
 * Binds the profile detail landing layout by mapping the root view, five included section bindings
 * and the status, error and interest views, then feeding thirteen settable variables into them.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. Registered
 * objects report their changes through onFieldChange, which sets bits the same way.
 * executeBindings takes and clears the bits under the lock, updates only the views and includes
 * whose bits are set, then runs each include's pending bindings. Click listeners route back
 * through onItemClick to the view model, and a click does nothing while no view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.util.BindingAdapters;

public class ProfileDetailLandingBinding extends FragmentProfileDetailBinding2
        implements app.listeners.ClickListener.ItemClickCallback  {

    /**
     * Twenty binding slots in all. View 1 holds the five included layouts, which mapBindings
     * places in slots 8 to 12 in the listed order, so slot 8 is the basic user information include
     * and slot 12 the partner preference include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by resource id go into slots 13 to 19 and get no binding expressions; slots
     * 1 to 7 are tagged views that do, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootConstraintLayout;
    private final android.view.View.OnClickListener declineClickListener;
    private final android.view.View.OnClickListener retryClickListener;
    private final android.view.View.OnClickListener expressClickListener;
    /**
     * Bits 0x1 to 0x40000 each stand for one input or observed object, 0x80000 is the full
     * refresh, and bits from 0x100000 up are set only inside executeBindings; the constructor's
     * invalidateAll replaces the starting value of -1 with 0x80000.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"profile_detail_basic_user_information", "profile_detail_about_user", "profile_detail_communication_banner", "profile_detail_personal_details", "profile_detail_partner_preference"}, new int[]{8, 9, 10, 11, 12}, new int[]{com.renvofen.m4marry.R.layout.profile_detail_basic_user_information, com.renvofen.m4marry.R.layout.profile_detail_about_user, com.renvofen.m4marry.R.layout.profile_detail_communication_banner, com.renvofen.m4marry.R.layout.profile_detail_personal_details, com.renvofen.m4marry.R.layout.profile_detail_partner_preference});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_scroll_content, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_card_bg_gradient, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_error, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline6, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.card_floating_bottom, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_height, 19);
    }

    public ProfileDetailLandingBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated tree once and fills an array of 20 slots, indexed by the
        // numbers given in sIncludes and sViewsWithIds and by tag for the bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ProfileDetailLandingBinding(final DataBindingComponent bindingComponent, final View root,
                                       final Object[] bindings) {
        // The 7 is the number of local field ids that onFieldChange switches on, 0 to 6. Each cast
        // picks the slot given to that view, so changing the includes or ids in the static block
        // means changing these indices to match.
        super(bindingComponent, root, 7
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[18]
				, (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (app.databinding.ProfileDetailFragmentBinding) bindings[9]
                , (app.databinding.ProfileDetailBinding5) bindings[8]
                , (app.databinding.BasicDetailsBinding2) bindings[10]
                , (app.databinding.FragmentProfileDetailBinding) bindings[12]
                , (app.databinding.ProfileDetailBinding8) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (android.widget.ProgressBar) bindings[17]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
                , (android.view.View) bindings[19]);
        // mapBindings finds bound views through their binding tags; once each view is held in a
        // field, its tag is reset to null.
        this.txtRetry.setTag(null);
        this.imgAction.setTag(null);
        this.imgError.setTag(null);
        // Each include is attached as a child of this binding, so a rebind the include requests is
        // handled by this binding's pass.
        this.setContainedBinding(this.layoutAboutUser);
        this.setContainedBinding(this.layoutBasicUserInformation);
        this.setContainedBinding(this.layoutCommunicationBanner);
        this.setContainedBinding(this.layoutIxbeNor);
        this.setContainedBinding(this.layoutPersonalDetails);
        this.lytDetails.setTag(null);
        this.rootConstraintLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootConstraintLayout.setTag(null);
        this.txtErrorMessage.setTag(null);
        this.txtExpressInterest.setTag(null);
        this.txtInterestStatus.setTag(null);
        this.setRootTag(root);
        // listeners
        this.declineClickListener = new app.listeners.ClickListener(this, 2);
        this.retryClickListener = new app.listeners.ClickListener(this, 3);
        this.expressClickListener = new app.listeners.ClickListener(this, 1);
        // Called last, after the includes and listeners exist, so the first pass finds every view
        // and include in place with every block due.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80000 is part of every mask that updates views in executeBindings and is the only
            // bit the listener block tests, so one full pass repaints everything and attaches the
            // listeners.
            this.mDirtyFlags = 524288L;
        }
        // The includes are invalidated as well so their own views repaint; requestRebind then
        // schedules a single pass for this binding.
        this.layoutBasicUserInformation.invalidateAll();
        this.layoutAboutUser.invalidateAll();
        this.layoutCommunicationBanner.invalidateAll();
        this.layoutPersonalDetails.invalidateAll();
        this.layoutIxbeNor.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only the read of mDirtyFlags; each include then reports its own
            // pending state, and the first true ends the check.
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        if(this.layoutBasicUserInformation.hasPendingBindings()) {
            return true;
        }
        if(this.layoutAboutUser.hasPendingBindings()) {
            return true;
        }
        if(this.layoutCommunicationBanner.hasPendingBindings()) {
            return true;
        }
        if(this.layoutPersonalDetails.hasPendingBindings()) {
            return true;
        }
        if(this.layoutIxbeNor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        // Slots 3 and 6 are registered by setLocationMatches and setBasicDetails; the other slots
        // are typed as included bindings. A true result makes the base class request a rebind, and
        // any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return this.onChangePersonalInfo((app.databinding.BasicDetailsBinding2) object, fieldId);
            case 1 :
                return this.onChangeCommunicationBanner((app.databinding.ProfileDetailBinding5) object, fieldId);
            case 2 :
                return this.onChangeLocationStatus((app.databinding.ProfileDetailBinding8) object, fieldId);
            case 3 :
                return this.onChangeLocationMatches((com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel) object, fieldId);
            case 4 :
                return this.onChangeIxbeNor((app.databinding.FragmentProfileDetailBinding) object, fieldId);
            case 5 :
                return this.onChangeAboutUser((app.databinding.ProfileDetailFragmentBinding) object, fieldId);
            case 6 :
                return this.onChangeBasicDetails((com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePersonalInfo(final app.databinding.BasicDetailsBinding2 ProfileDetailBinding1, final int fieldId)
    {
        // fieldId 0 means the whole object changed; only that case marks bit 0x1, and any other
        // property id is ignored with false.
        switch (fieldId)
        {
            case 0:
                {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeCommunicationBanner(final app.databinding.ProfileDetailBinding5 ProfileDetailBinding2, final int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeLocationStatus(final app.databinding.ProfileDetailBinding8 ProfileDetailBinding3, final int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeLocationMatches(final com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel locationMatches, final int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeIxbeNor(final app.databinding.FragmentProfileDetailBinding ProfileDetailBinding4, final int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeAboutUser(final app.databinding.ProfileDetailFragmentBinding ProfileDetailBinding5, final int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeBasicDetails(final com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel basicDetails, final int fieldId)
    {
        boolean result = false;
        // Two property ids matter here. Id 0 marks 0x40, which repaints every basic-details view,
        // while 21 marks only 0x40000, which lies inside mask 0xc0040 but outside 0x80040.
        // Example: fieldId 21 leaves flags at 0x40000, and 0x40000 & 0x80040 is 0, so only the
        // interest status text is refreshed and the button stays as it was.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            result = true;
        } else if (fieldId == 21) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40000L;
            }
            result = true;
        }
        return result;
    }

    @Override()
    public boolean setVariable(final int variableId,
                                  final Object variable) {
        // An id this layout does not declare leaves variableSet false. A value of the wrong type
        // for a known id fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (208 == variableId) {
            this.setExpressSection((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter) variable);
        }
        else if (49 == variableId) {
            this.setBasicInfoSection((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter) variable);
        }
        else if (206 == variableId) {
            this.setDeclineSection((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter) variable);
        }
        else if (196 == variableId) {
            this.setAboutUser((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter) variable);
        }
        else if (153 == variableId) {
            this.setLocationMatches((com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel) variable);
        }
        else if (195 == variableId) {
            this.setIxbeNor((com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel) variable);
        }
        else if (151 == variableId) {
            this.setLoadingSection((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter) variable);
        }
        else if (197 == variableId) {
            this.setPersonalDetails((com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel) variable);
        }
        else if (203 == variableId) {
            this.setIsLoading((java.lang.Boolean) variable);
        }
        else if (202 == variableId) {
            this.setCommunicationBanner((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter) variable);
        }
        else if (35 == variableId) {
            this.setBasicDetails((com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel) variable);
        }
        else if (261 == variableId) {
            this.setViewModel((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel) variable);
        }
        else if (73 == variableId) {
            this.setErrorModel((com.renvofen.m4marry.data.models.ErrorUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpressSection(final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter ExpressSection) {
        // Every setter below keeps this order: store the value, set its bit under the lock, notify
        // property observers of the variable id, then request a rebind. Here the bit is 0x80,
        // tested only by the section-four block.
        this.expressSection = ExpressSection;
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setBasicInfoSection(final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter BasicInfoSection) {
        this.basicInfoSection = BasicInfoSection;
        synchronized(this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setDeclineSection(final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter DeclineSection) {
        this.declineSection = DeclineSection;
        synchronized(this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setAboutUser(final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter AboutUser) {
        this.aboutUser = AboutUser;
        synchronized(this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setLocationMatches(final com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel LocationMatches) {
        // The model is registered under local field 3 before it is stored, so later property
        // changes reach onChangeLocationMatches, which sets the same bit 0x8. Passing another
        // object replaces the earlier registration.
        this.updateRegistration(3, LocationMatches);
        this.mLocationMatches = LocationMatches;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setIxbeNor(final com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel IxbeNor) {
        // Unlike setLocationMatches, this model is not registered, so the include is refreshed
        // only when this setter runs again or on a full refresh.
        this.mIxbeNor = IxbeNor;
        synchronized(this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLoadingSection(final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter LoadingSection) {
        this.loadingSection = LoadingSection;
        synchronized(this) {
            this.mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setPersonalDetails(final com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel PersonalDetails) {
        this.mPersonalDetails = PersonalDetails;
        synchronized(this) {
            this.mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(final Boolean IsLoading) {
        // A null Boolean is passed on as it is to all five includes under bit 0x4000.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            this.mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setCommunicationBanner(final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter CommunicationBanner) {
        this.communicationBanner = CommunicationBanner;
        synchronized(this) {
            this.mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setBasicDetails(final com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel BasicDetails) {
        // The model is registered under local field 6, so onChangeBasicDetails can later mark 0x40
        // or 0x40000 when it reports a change.
        this.updateRegistration(6, BasicDetails);
        this.mBasicDetails = BasicDetails;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel ViewModel) {
        this.mProfileDetailViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void setErrorModel(final com.renvofen.m4marry.data.models.ErrorUiModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each input is read once into a local, so every block below works from the same values
        // even if a setter runs meanwhile.
        final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter expressSection = this.expressSection;
        final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter basicInfoSection = this.basicInfoSection;
        final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter declineSection = this.declineSection;
        final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter aboutUser = this.aboutUser;
        final com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel locationMatches = this.mLocationMatches;
        final com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel ixbeNor = this.mIxbeNor;
        final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter loadingSection = this.loadingSection;
        final com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel personalDetails = this.mPersonalDetails;
        final Boolean isLoading = this.mIsLoading;
        final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter communicationBanner = this.communicationBanner;
        final com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel basicDetails = this.mBasicDetails;
        final com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel profileDetailViewModel = this.mProfileDetailViewModel;
        final com.renvofen.m4marry.data.models.ErrorUiModel errorModel = this.mErrorModel;

        // These defaults reach the views when a model is null: null texts, image id 0, the retry
        // view hidden and the express button visible.
        int interestAcceptedViewExpressGONEViewVISIBLE = 0;
        java.lang.String errorModelMessage = null;
        int errorModelErrorImage = 0;
        java.lang.String interestStatusDescBasicDetailsStringValue = null;
        boolean interestAcceptedBasicDetailsValue = false;
        boolean errorModelRetryEnable = false;
        boolean interestDeclineStatusBasicDetailsValue = false;
        int errorModelRetryEnableViewVISIBLEViewGONE = 0;
        java.lang.String interestButtonTextBasicDetailsInterestBtnText = null;
        // Runs when basicDetails was set, on a field-21 change, or on a full refresh; the status
        // text read here is written by the last view block.
        if ((dirtyFlags & 0xc0040L) != 0) {
            if (basicDetails != null) {
                interestStatusDescBasicDetailsStringValue = basicDetails.get_interestStatusDesc();
            }
            // Acceptance and button text are read only under 0x80040, so a field-21 change skips
            // them and leaves the button untouched.
            if ((dirtyFlags & 0x80040L) != 0) {
                if (basicDetails != null) {
                    interestAcceptedBasicDetailsValue = basicDetails.getInterestAccepted();
                    interestButtonTextBasicDetailsInterestBtnText = basicDetails.getInterestButtonText();
                }
                if ((dirtyFlags & 0x80040L) != 0) {
                    // Bits from 0x100000 up record which branch was taken, so the later blocks
                    // read only what that branch needs; 0x1000000 means not accepted, and only
                    // then is the decline status read.
                    if (interestAcceptedBasicDetailsValue) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        // Runs when the error model was set or on a full refresh; a null model hides the retry
        // view, clears the message and loads image id 0.
        if ((dirtyFlags & 0xa0000L) != 0) {
            if (errorModel != null) {
                errorModelRetryEnable = errorModel.getRetryEnable();
                errorModelErrorImage = errorModel.getErrorImage();
                errorModelMessage = errorModel.getMessage();
            }
            if ((dirtyFlags & 0xa0000L) != 0) {
                if (errorModelRetryEnable) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            errorModelRetryEnableViewVISIBLEViewGONE = errorModelRetryEnable? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reached only when interest is not accepted; 0x200000 then marks a declined interest, the
        // only case in which the button label is compared with the resource string.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (basicDetails != null) {
                interestDeclineStatusBasicDetailsValue = basicDetails.getInterestDeclineStatus();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (interestDeclineStatusBasicDetailsValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        boolean interestButtonTextBasicDetailsInterestBtnTextGetResourcesGetStringRString = false;
        if (((dirtyFlags & 0x200000L) != 0)) {
            if (basicDetails != null) {
                interestButtonTextBasicDetailsInterestBtnText = basicDetails.getInterestButtonText();
            }
            // TextUtils.equals counts two nulls as equal and a null against a string as different,
            // so a null label is treated as changed here.
            interestButtonTextBasicDetailsInterestBtnTextGetResourcesGetStringRString = !android.text.TextUtils.equals(interestButtonTextBasicDetailsInterestBtnText, this.txtExpressInterest.getResources().getString(com.renvofen.m4marry.R.string.txt_express_interest));
        }
        boolean interestDeclineStatusBasicDetailsValueInterestButtonTextChanged = false;
        if (((dirtyFlags & 0x1000000L) != 0)) {
            interestDeclineStatusBasicDetailsValueInterestButtonTextChanged = (interestDeclineStatusBasicDetailsValue) ? interestButtonTextBasicDetailsInterestBtnTextGetResourcesGetStringRString : false;
        }
        // Worked cases: accepted gives GONE; not accepted and not declined gives VISIBLE; declined
        // with a label that differs from the txt_express_interest string gives GONE; declined with
        // an equal label gives VISIBLE.
        if ((dirtyFlags & 0x80040L) != 0) {
            // the express button is hidden once interest is accepted, or when declined with a changed label
            boolean interestAcceptedBasicDetailsValueHideExpress = interestAcceptedBasicDetailsValue ? true : interestDeclineStatusBasicDetailsValueInterestButtonTextChanged;
            if ((dirtyFlags & 0x80040L) != 0) {
                if (interestAcceptedBasicDetailsValueHideExpress) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            interestAcceptedViewExpressGONEViewVISIBLE = interestAcceptedBasicDetailsValueHideExpress? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Only invalidateAll sets 0x80000, so the debounce listeners are attached on a full
        // refresh and not on each property change.
        if ((dirtyFlags & 0x80000L) != 0) {
            BindingAdapters.setDebounceListener(this.txtRetry, this.expressClickListener);
            BindingAdapters.setDebounceListener(this.imgAction, this.declineClickListener);
            BindingAdapters.setDebounceListener(this.txtExpressInterest, this.retryClickListener);
        }
        if ((dirtyFlags & 0xa0000L) != 0) {
            this.txtRetry.setVisibility(errorModelRetryEnableViewVISIBLEViewGONE);
            BindingAdapters.loadImage(this.imgError, (errorModelErrorImage));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtErrorMessage, errorModelMessage);
        }
        // The three includes and the button text and visibility are all updated whenever
        // basicDetails is replaced; a null model passes null to all three includes.
        if ((dirtyFlags & 0x80040L) != 0) {
            this.layoutAboutUser.setBasicDetails(basicDetails);
            this.layoutBasicUserInformation.setBasicDetails(basicDetails);
            this.layoutCommunicationBanner.setBasicDetails(basicDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpressInterest, interestButtonTextBasicDetailsInterestBtnText);
            this.txtExpressInterest.setVisibility(interestAcceptedViewExpressGONEViewVISIBLE);
        }
        // From here each block hands one input to the includes that use it; its mask is that
        // input's bit plus the full-refresh bit 0x80000.
        if ((dirtyFlags & 0x82000L) != 0) {
            this.layoutAboutUser.setPersonalDetails(personalDetails);
            this.layoutIxbeNor.setPersonalDetails(personalDetails);
            this.layoutPersonalDetails.setPersonalDetails(personalDetails);
        }
        if ((dirtyFlags & 0x84000L) != 0) {
            this.layoutAboutUser.setPersonalDetailsShown(isLoading);
            this.layoutBasicUserInformation.setFlag(isLoading);
            this.layoutCommunicationBanner.setExpanded(isLoading);
            this.layoutIxbeNor.setLoading(isLoading);
            this.layoutPersonalDetails.setFlag(isLoading);
        }
        if ((dirtyFlags & 0x90000L) != 0) {
            this.layoutAboutUser.setProfileDetailViewModel(profileDetailViewModel);
            this.layoutBasicUserInformation.setViewModel(profileDetailViewModel);
            this.layoutCommunicationBanner.setViewModel(profileDetailViewModel);
            this.layoutIxbeNor.setProfileViewModel(profileDetailViewModel);
            this.layoutPersonalDetails.setViewModel(profileDetailViewModel);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            this.layoutIxbeNor.setProfileHeader(basicInfoSection);
        }
        if ((dirtyFlags & 0x80008L) != 0) {
            this.layoutIxbeNor.setLocationMatches(locationMatches);
        }
        if ((dirtyFlags & 0x80800L) != 0) {
            this.layoutIxbeNor.setIxbeNor(ixbeNor);
        }
        if ((dirtyFlags & 0x80200L) != 0) {
            this.layoutIxbeNor.setSecondaryHeader(declineSection);
        }
        if ((dirtyFlags & 0x81000L) != 0) {
            this.layoutPersonalDetails.setSectionOne(loadingSection);
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            this.layoutPersonalDetails.setSectionTwo(aboutUser);
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            this.layoutPersonalDetails.setSectionThree(communicationBanner);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            this.layoutPersonalDetails.setSectionFour(expressSection);
        }
        // Uses the status text read in the first block, so a field-21 change updates this view
        // alone.
        if ((dirtyFlags & 0xc0040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInterestStatus, interestStatusDescBasicDetailsStringValue);
        }
        // The includes run their pending bindings after their variables were set above, so each
        // one repaints with this pass's values.
        this.executeBindingsOn(this.layoutBasicUserInformation);
        this.executeBindingsOn(this.layoutAboutUser);
        this.executeBindingsOn(this.layoutCommunicationBanner);
        this.executeBindingsOn(this.layoutPersonalDetails);
        this.executeBindingsOn(this.layoutIxbeNor);
    }

    @Override
    public final void onItemClick(int position,android.view.View view) {
        // Cases 3, 2 and 1 call updateInterestState, postPrimaryAction and refreshProfile; any
        // other position is ignored.
        switch(position)
        {
            case 3: {
                com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel profileDetailViewModel = this.mProfileDetailViewModel;
                // The view model is read into a local once, so the null check and the call use the
                // same reference.
                boolean profileDetailViewModelJavaLangObjectNull = (profileDetailViewModel) != (null);
                if (profileDetailViewModelJavaLangObjectNull) {
                    profileDetailViewModel.updateInterestState();
                }

                break;
            }
            case 2: {
                com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel profileDetailViewModel = this.mProfileDetailViewModel;
                boolean profileDetailViewModelJavaLangObjectNull = (profileDetailViewModel) != (null);
                if(profileDetailViewModelJavaLangObjectNull) {
                    profileDetailViewModel.postPrimaryAction();
                }
                break;
            }
            case 1: {
                com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel profileDetailViewModel = this.mProfileDetailViewModel;
                boolean profileDetailViewModelJavaLangObjectNull = (profileDetailViewModel) != (null);
                if (profileDetailViewModelJavaLangObjectNull) {
                    profileDetailViewModel.refreshProfile();
                }

                break;
            }
        }
    }
}
