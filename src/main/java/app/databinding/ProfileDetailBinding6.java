/*
 * Keeps a profile detail screen in step with six bound values and a view model. Each setter stores
 * its value, marks a dirty bit and requests a rebind, and executeBindings later reads and clears
 * the bits and writes only the views whose inputs changed. Only locationMatches is observed, so
 * changes inside that model mark it dirty without its setter being called again. Clicks go from
 * nine ClickListener objects, each holding an id, into onItemClick, which reads the current view
 * model at click time. Listeners are attached on every full invalidation, including the one the
 * constructor triggers.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.util.BindingAdapters;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds the profile detail layout to partner preference, personal details, location matches, paid
 * status, two field adapters and the view model, and routes nine debounced clicks to the view
 * model through onItemClick. The dirty bits are 0x1 locationMatches, 0x2 detailState, 0x4
 * ixbeNor, 0x8 personalDetails, 0x10 paidUser, 0x20 detailStateSecondary, 0x40 viewModel
 * and 0x80 full invalidation.
 */
public class ProfileDetailBinding6 extends ProfileDetailBinding4 implements ClickListener.ItemClickCallback {

    /**
     * No included layouts are bound, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; each id maps to a slot from 32 to 54 of the
     * 55-slot array that mapBindings fills, so the constructor can pass them to the superclass by
     * index.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_margin_start, 32);
        sViewsWithIds.put(R.id.guideline_margin_end, 33);
        sViewsWithIds.put(R.id.img_partner_preference, 34);
        sViewsWithIds.put(R.id.txt_title_partner_preference, 35);
        sViewsWithIds.put(R.id.img_arrow_partner_preference, 36);
        sViewsWithIds.put(R.id.txt_details_about_partner, 37);
        sViewsWithIds.put(R.id.card_contact_details, 38);
        sViewsWithIds.put(R.id.img_update_contacts, 39);
        sViewsWithIds.put(R.id.txt_update_contacts, 40);
        sViewsWithIds.put(R.id.view_margin_family, 41);
        sViewsWithIds.put(R.id.card_references, 42);
        sViewsWithIds.put(R.id.txt_title_references, 43);
        sViewsWithIds.put(R.id.card_matches, 44);
        sViewsWithIds.put(R.id.lyt_profiles, 45);
        sViewsWithIds.put(R.id.guideline_center, 46);
        sViewsWithIds.put(R.id.txt_similar_profiles, 47);
        sViewsWithIds.put(R.id.txt_similar_profiles_desc, 48);
        sViewsWithIds.put(R.id.rv_similar_profiles, 49);
        sViewsWithIds.put(R.id.cl_profile_viewed, 50);
        sViewsWithIds.put(R.id.tv_profile_viewed, 51);
        sViewsWithIds.put(R.id.tv_profile_viewed_des, 52);
        sViewsWithIds.put(R.id.rv_profiles_viewed, 53);
        sViewsWithIds.put(R.id.view_bottom, 54);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    /**
     * Views kept by this class rather than the superclass: bindings[0] is the root, bindings[2]
     * and bindings[21] receive the contact and location-match click listeners, and bindings[4]
     * (photoView) follows the photo-protected flag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout contactLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout similarProfilesLayout;
    private final android.widget.ImageView photoView;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each is a ClickListener given this binding as its ItemClickCallback and an id from 1 to 9;
     * onItemClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Inflation path: mapBindings walks root and fills a 55-slot array with the tagged views and
     * the ids listed in sViewsWithIds, then the private constructor unpacks that array.
     */
    public ProfileDetailBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the array slots to the superclass in its parameter order, then takes the four views it
     * keeps itself, clears the mapping tags, creates the nine listeners and schedules the first
     * full bind.
     */
    private ProfileDetailBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only slot 0, locationMatches, is ever
        // registered, in setLocationMatches.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[28]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[22]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[26]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[24]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[3]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[51]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[52]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[37]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[29]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[23]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[27]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[25]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[30]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[19]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[47]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[48]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[35]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[17]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[43]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[40]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[31]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[15]
            );
        // mapBindings has already found these views through their layout tags, so the tags are
        // reset to null.
        this.cardFirst.setTag(null);
        this.cardFourth.setTag(null);
        this.avatarFirst.setTag(null);
        this.avatarSecond.setTag(null);
        this.avatarThird.setTag(null);
        this.avatarFourth.setTag(null);
        this.imageSecond.setTag(null);
        this.avatarFifth.setTag(null);
        this.layoutSecond.setTag(null);
        // The root and three other views are held here rather than in the superclass, so they are
        // cast from the array directly.
        this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.contactLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contactLayout.setTag(null);
        this.similarProfilesLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.similarProfilesLayout.setTag(null);
        this.photoView = (android.widget.ImageView) bindings[4];
        this.photoView.setTag(null);
        this.listFirst.setTag(null);
        this.listThird.setTag(null);
        this.textSecond.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSeventh.setTag(null);
        this.textEighth.setTag(null);
        this.textNinth.setTag(null);
        this.textTenth.setTag(null);
        this.textEleventh.setTag(null);
        this.textTwelfth.setTag(null);
        this.textThirteenth.setTag(null);
        this.textFourteenth.setTag(null);
        this.textSeventeenth.setTag(null);
        this.textEighteenth.setTag(null);
        this.textTwentieth.setTag(null);
        this.textTwentyThird.setTag(null);
        this.textTwentyFourth.setTag(null);
        this.viewThird.setTag(null);
        // Stores this binding on root so the data binding library can look it up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 5);
        // Ids 1 to 9 must match the cases in onItemClick; the switch there has no default, so an
        // id without a case does nothing on click.
        mCallback6 = new ClickListener(this, 6);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback9 = new ClickListener(this, 9);
        mCallback2 = new ClickListener(this, 2);
        mCallback7 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 8);
        // Sets the full-invalidation bit so the first executeBindings writes every view and
        // attaches all nine listeners.
        invalidateAll();
    }

    /**
     * Called by the library when a registered observable changes; localFieldId 0 is the only
     * registration, made for locationMatches, so any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationMatches((com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change to all properties of the model; only that case marks bit 0x1,
     * so a notification for one named property returns false and does not refresh the match
     * avatars.
     */
    private boolean onChangeLocationMatches(com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel LocationMatches, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The lock guards mDirtyFlags against the snapshot-and-clear in
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each case copies this.viewModel into a local once and calls it only when non-null, so a
     * click before setViewModel, or after it was set to null, does nothing. Ids map to views as
     * bound in executeBindings: 1 contactLayout, 2 textSecond, 3 textFourth, 4 textTwentyThird, 5
     * textTwentieth, 6 textThirteenth, 7 textFourteenth, 8 similarProfilesLayout, 9
     * textTwentyFourth.
     */
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackView) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ProfileDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The contact layout click goes to onContactClick with no arguments.
                    viewModel.onContactClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ProfileDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // textSecond passes section 10; executeBindings shows it only for a paid user.
                    viewModel.onSectionClick(10);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ProfileDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // textFourth passes section 11, the same number that textTwentyThird passes in
                    // case 4.
                    viewModel.onSectionClick(11);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ProfileDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same section number as case 3, coming from a different view.
                    viewModel.onSectionClick(11);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ProfileDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // textTwentieth, whose visibility follows userType == 1, triggers
                    // postActionNineteen.
                    viewModel.postActionNineteen();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ProfileDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // textThirteenth also follows userType == 1 and calls the same method as case
                    // 5.
                    viewModel.postActionNineteen();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ProfileDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // textFourteenth, shown only to a paid user, passes section 12.
                    viewModel.onSectionClick(12);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ProfileDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The layout at bindings[21] routes to onLocationMatchesClick.
                    viewModel.onLocationMatchesClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ProfileDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // textTwentyFourth maps to postActionEleven.
                    viewModel.postActionEleven();
                }
                break;
            }
        }
    }

    /**
     * Replaces, rather than adds to, the pending bits with 0x80. Every view-writing mask in
     * executeBindings includes 0x80, so the next pass recomputes and writes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the -1 the field starts with; only executeBindings
     * clears the field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Generic entry used by the library with BR ids. Each known id is cast and passed to its typed
     * setter, so a value of the wrong type throws ClassCastException. An unknown id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setDetailState((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter) variable);
        }
        else if (195 == variableId) {
            setIxbeNor((com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel) variable);
        }
        else if (197 == variableId) {
            setPersonalDetails((com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel) variable);
        }
        else if (203 == variableId) {
            setPaidUser((java.lang.Boolean) variable);
        }
        else if (206 == variableId) {
            setDetailStateSecondary((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter) variable);
        }
        else if (153 == variableId) {
            setLocationMatches((com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((ProfileDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value before setting its bit, so a pass that sees the bit also sees
     * the value. notifyPropertyChanged informs observers of this binding, and requestRebind
     * schedules executeBindings rather than running it now.
     */
    @Override
    public void setDetailState(ProfileDetailFieldAdapter DetailState) {
        this.detailState = DetailState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Unlike the other setters, this one registers the model at local field 0, moving the listener
     * from the previous model to the new one, so later changes inside it reach onFieldChange.
     */
    @Override
    public void setLocationMatches(LocationMatchesUiModel LocationMatches) {
        updateRegistration(0, LocationMatches);
        this.locationMatches = LocationMatches;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * No observer is registered, so a change inside an IxbeNorUiModel shows only after this setter
     * or invalidateAll runs again.
     */
    @Override
    public void setIxbeNor(IxbeNorUiModel IxbeNor) {
        this.ixbeNor = IxbeNor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * personalDetails feeds only the gender flag for avatarFifth; bit 0x8 is tested through masks
     * 0x8c and 0x9c.
     */
    @Override
    public void setPersonalDetails(PersonalDetailsUiModel PersonalDetails) {
        this.personalDetails = PersonalDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * A null paidUser is accepted; executeBindings unboxes it as false.
     */
    @Override
    public void setPaidUser(Boolean PaidUser) {
        this.paidUser = PaidUser;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    /**
     * A second adapter, bound to listThird under mask 0xa0, independently of detailState on
     * listFirst.
     */
    @Override
    public void setDetailStateSecondary(ProfileDetailFieldAdapter DetailStateSecondary) {
        this.detailStateSecondary = DetailStateSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    /**
     * The view model is read only by onItemClick at click time; no mask in executeBindings
     * contains 0x40, so this bit changes no view.
     */
    @Override
    public void setViewModel(ProfileDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the bits, reads every variable into locals, derives texts, flags and
     * visibilities for the groups whose bits are set, then writes only those groups. A group whose
     * bits are clear gets filler nulls, false or 0, which no write uses because each write block
     * tests the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals fix the values used for the whole pass, even if a setter replaces a field
        // meanwhile.
        ProfileDetailFieldAdapter detailState = this.detailState;
        IxbeNorUiModel ixbeNor = this.ixbeNor;
        PersonalDetailsUiModel personalDetails = this.personalDetails;
        java.lang.Boolean paidUser = this.paidUser;
        ProfileDetailFieldAdapter detailStateSecondary = this.detailStateSecondary;
        LocationMatchesUiModel locationMatches = this.locationMatches;
        java.lang.String matchFourId = null;
        int partnerDescVisibility;
        int showIxbeNorVisibility;
        int userTypeVisibility;
        boolean ixbeNorContactIncomplete;
        java.lang.String ixbeNorAboutPartnerTitle;
        java.lang.String ixbeNorContactDetailsTitle;
        java.lang.String ixbeNorImageUrl;
        int photoProtectedVisibility;
        java.lang.String ixbeNorMatchPercentageText;
        java.lang.String ixbeNorPreferenceMatchText;

        // 0x9c combines the full, ixbeNor, personalDetails and paidUser bits; every
        // ixbeNor-derived value below feeds one of the write blocks for 0x84, 0x8c or 0x94.
        if ((dirtyFlags & 0x9cL) != 0) {
            // Texts and visibility flags are recomputed only when ixbeNor changed or on a full
            // bind.
            if ((dirtyFlags & 0x84L) != 0) {
                boolean ixbeNorPartnerDescAvailable;
                boolean ixbeNorShowIxbeNor;
                boolean ixbeNorPhotoProtected;
                int ixbeNorUserType;
                // A null ixbeNor gives null titles and false flags. All
                // partner-dependent cards and views then go GONE and their texts are cleared.
                if (ixbeNor != null) {
                    // read ixbeNor.aboutPartnerTitle
                    ixbeNorAboutPartnerTitle = ixbeNor.getAboutPartnerTitle();
                    // read ixbeNor.partnerDescAvailable
                    ixbeNorPartnerDescAvailable = ixbeNor.isPartnerDescAvailable();
                    // read ixbeNor.contactDetailsTitle
                    ixbeNorContactDetailsTitle = ixbeNor.getContactDetailsTitle();
                    // read ixbeNor.showIxbeNor
                    ixbeNorShowIxbeNor = ixbeNor.isShowIxbeNor();
                    // read ixbeNor.matchPercentageText
                    ixbeNorMatchPercentageText = ixbeNor.getMatchPercentageText();
                    // read ixbeNor.photoProtected
                    ixbeNorPhotoProtected = ixbeNor.isPhotoProtected();
                    // read ixbeNor.preferenceMatchText
                    ixbeNorPreferenceMatchText = ixbeNor.getPreferenceMatchText();
                    // read ixbeNor.userType
                    ixbeNorUserType = ixbeNor.getUserType();
                }
                else {
                    ixbeNorAboutPartnerTitle = null;
                    ixbeNorContactDetailsTitle = null;
                    ixbeNorMatchPercentageText = null;
                    ixbeNorPreferenceMatchText = null;
                    ixbeNorUserType = 0;
                    ixbeNorPartnerDescAvailable = false;
                    ixbeNorShowIxbeNor = false;
                    ixbeNorPhotoProtected = false;
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(ixbeNorPartnerDescAvailable) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(ixbeNorShowIxbeNor) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(ixbeNorPhotoProtected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read ixbeNor.partnerDescAvailable ? View.VISIBLE : View.GONE
                partnerDescVisibility = ((ixbeNorPartnerDescAvailable) ? (View.VISIBLE) : (View.GONE));
                // read ixbeNor.showIxbeNor ? View.VISIBLE : View.GONE
                showIxbeNorVisibility = ((ixbeNorShowIxbeNor) ? (View.VISIBLE) : (View.GONE));
                // read ixbeNor.photoProtected ? View.VISIBLE : View.GONE
                photoProtectedVisibility = ((ixbeNorPhotoProtected) ? (View.VISIBLE) : (View.GONE));
                // read ixbeNor.userType == 1
                boolean ixbeNorUserTypeOne = ixbeNorUserType == 1;
                // userType 1 is the only value that shows imageSecond, textThirteenth,
                // textTwentieth and viewThird. Any other value hides them, including the 0 used
                // when ixbeNor is null.
                if((dirtyFlags & 0x84L) != 0) {
                    if(ixbeNorUserTypeOne) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read ixbeNor.userType == 1 ? View.VISIBLE : View.GONE
                userTypeVisibility = ((ixbeNorUserTypeOne) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                // Reached when only personalDetails or paidUser changed; these fillers feed no
                // write, since their write block needs 0x84.
                ixbeNorAboutPartnerTitle = null;
                ixbeNorContactDetailsTitle = null;
                ixbeNorMatchPercentageText = null;
                ixbeNorPreferenceMatchText = null;
                partnerDescVisibility = 0;
                userTypeVisibility = 0;
                showIxbeNorVisibility = 0;
                photoProtectedVisibility = 0;
            }
            // read ixbeNor != null ? ixbeNor.imageUrl : null
            ixbeNorImageUrl = (((dirtyFlags & 0x8cL) != 0 && ixbeNor != null) ? (ixbeNor.getImageUrl()) : (null));
            // contactIncomplete is recomputed when ixbeNor or paidUser changed, because the
            // contact-update visibility depends on both.
            if ((dirtyFlags & 0x94L) != 0) {
                // read ixbeNor != null ? ixbeNor.contactIncomplete : false
                ixbeNorContactIncomplete = ((ixbeNor != null) ? (ixbeNor.isContactIncomplete()) : (false));
                if((dirtyFlags & 0x94L) != 0) {
                    if(ixbeNorContactIncomplete) {
                            // Bit 0x800 records contactIncomplete == true; the 0x800 test further
                            // down reads it to unbox paidUser again.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            else {
                ixbeNorContactIncomplete = false;
            }
        }
        else {
            // Only locationMatches, a field adapter or viewModel changed, so none of the ixbeNor
            // writes below will run.
            ixbeNorPreferenceMatchText = null;
            ixbeNorMatchPercentageText = null;
            ixbeNorAboutPartnerTitle = null;
            ixbeNorImageUrl = null;
            ixbeNorContactDetailsTitle = null;
            ixbeNorContactIncomplete = false;
            photoProtectedVisibility = 0;
            partnerDescVisibility = 0;
            userTypeVisibility = 0;
            showIxbeNorVisibility = 0;
        }
        // read personalDetails != null ? personalDetails.genderMale : false
        boolean personalDetailsGenderMale = (((dirtyFlags & 0x8cL) != 0 && personalDetails != null) ? (personalDetails.isGenderMale()) : (false));

        // paidUser drives the three paid-only views and, together with contactIncomplete, the
        // contact-update layout.
        boolean paidUserValue;
        int paidUserVisibility;
        if ((dirtyFlags & 0x90L) != 0) {
            // safeUnbox maps null to false, so a null paidUser gives GONE for textSecond,
            // textFourth and textFourteenth.
            paidUserValue = ViewDataBinding.safeUnbox(paidUser);
            if((dirtyFlags & 0x90L) != 0) {
                if(paidUserValue) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // read paidUser ? View.VISIBLE : View.GONE
            paidUserVisibility = ((paidUserValue) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            // 0 equals View.VISIBLE but is never written here, because the 0x90 write block is
            // skipped.
            paidUserValue = false;
            paidUserVisibility = 0;
        }

        Drawable avatarThirdPlaceholder;
        int matchTwoVisibility;
        java.lang.String matchThreeId;
        int matchFourVisibility;
        java.lang.String matchTwoImage;
        java.lang.String matchOneId;
        Drawable avatarFirstPlaceholder;
        java.lang.String matchFourImage;
        java.lang.String matchOneImage;
        java.lang.String locationMatchMessage;
        java.lang.String matchTwoId;
        int matchOneVisibility;
        int matchThreeVisibility;
        java.lang.String matchThreeImage;
        Drawable avatarFourthPlaceholder;
        Drawable avatarSecondPlaceholder;
        // Location-match values are recomputed only when locationMatches was replaced or reported
        // an all-properties change, or on a full bind.
        if ((dirtyFlags & 0x81L) != 0) {
            boolean locationMatchesGenderMale;
            if (locationMatches != null) {
                matchThreeImage = locationMatches.getMatchThreeImage();
                matchTwoImage = locationMatches.getMatchTwoImage();
                matchFourId = locationMatches.getMatchFourId();
                matchOneId = locationMatches.getMatchOneId();
                locationMatchesGenderMale = locationMatches.isGenderMale();
                matchFourImage = locationMatches.getMatchFourImage();
                matchOneImage = locationMatches.getMatchOneImage();
                locationMatchMessage = locationMatches.getLocationMatchMessage();
                matchTwoId = locationMatches.getMatchTwoId();
                matchThreeId = locationMatches.getMatchThreeId();
            }
            else {
                // A null model yields null ids and images and female placeholders; null ids count
                // as not empty, so all four avatars stay VISIBLE.
                matchThreeId = null;
                matchThreeImage = null;
                matchTwoImage = null;
                matchOneId = null;
                matchFourImage = null;
                matchOneImage = null;
                locationMatchMessage = null;
                matchTwoId = null;
                locationMatchesGenderMale = false;
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(locationMatchesGenderMale) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000000L;
                }
            }

            // read locationMatches.matchFourId.empty
            boolean matchFourIdEmpty = ((matchFourId != null) ? (matchFourId.isEmpty()) : (false));
            if((dirtyFlags & 0x81L) != 0) {
                if(matchFourIdEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read locationMatches.matchOneId.empty
            boolean matchOneIdEmpty = ((matchOneId != null) ? (matchOneId.isEmpty()) : (false));
            if((dirtyFlags & 0x81L) != 0) {
                if(matchOneIdEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // placeholder avatars follow the gender of the location matches
            Context context = avatarSecond.getContext();
            // The four placeholders differ only in the view whose context loads them; a male flag
            // selects ic_male_user_default, anything else ic_female_user_default.
            if (locationMatchesGenderMale) {
                avatarSecondPlaceholder = AppCompatResources.getDrawable(context, R.drawable.ic_male_user_default);
            }
            else {
                avatarSecondPlaceholder = AppCompatResources.getDrawable(context, R.drawable.ic_female_user_default);
            }
            if (locationMatchesGenderMale) {
                avatarFourthPlaceholder = AppCompatResources.getDrawable(avatarFourth.getContext(), R.drawable.ic_male_user_default);
            }
            else {
                avatarFourthPlaceholder = AppCompatResources.getDrawable(avatarFourth.getContext(), R.drawable.ic_female_user_default);
            }
            if (locationMatchesGenderMale) {
                avatarFirstPlaceholder = AppCompatResources.getDrawable(avatarFirst.getContext(), R.drawable.ic_male_user_default);
            }
            else {
                avatarFirstPlaceholder = AppCompatResources.getDrawable(avatarFirst.getContext(), R.drawable.ic_female_user_default);
            }
            if (locationMatchesGenderMale) {
                avatarThirdPlaceholder = AppCompatResources.getDrawable(avatarThird.getContext(), R.drawable.ic_male_user_default);
            }
            else {
                avatarThirdPlaceholder = AppCompatResources.getDrawable(avatarThird.getContext(), R.drawable.ic_female_user_default);
            }
            // read locationMatches.matchTwoId.empty
            boolean matchTwoIdEmpty = ((matchTwoId != null) ? (matchTwoId.isEmpty()) : (false));
            if((dirtyFlags & 0x81L) != 0) {
                if(matchTwoIdEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // read locationMatches.matchThreeId.empty
            boolean matchThreeIdEmpty = ((matchThreeId != null) ? (matchThreeId.isEmpty()) : (false));
            if((dirtyFlags & 0x81L) != 0) {
                if(matchThreeIdEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Only an empty-string id hides its avatar: a matchOneId of "" gives GONE, while null
            // or "P1" gives VISIBLE.
            matchOneVisibility = ((matchOneIdEmpty) ? (View.GONE) : (View.VISIBLE));
            matchThreeVisibility = ((matchThreeIdEmpty) ? (View.GONE) : (View.VISIBLE));
            matchTwoVisibility = ((matchTwoIdEmpty) ? (View.GONE) : (View.VISIBLE));
            matchFourVisibility = ((matchFourIdEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            // No location-match bits are set and the 0x81 write block will be skipped, so these
            // values go nowhere.
            avatarFirstPlaceholder = null;
            matchFourImage = null;
            matchFourId = null;
            matchTwoImage = null;
            avatarFourthPlaceholder = null;
            matchThreeImage = null;
            matchOneImage = null;
            matchOneId = null;
            locationMatchMessage = null;
            matchTwoId = null;
            matchThreeId = null;
            avatarThirdPlaceholder = null;
            matchFourVisibility = 0;
            matchTwoVisibility = 0;
            matchOneVisibility = 0;
            matchThreeVisibility = 0;
            avatarSecondPlaceholder = null;
        }
        // When contactIncomplete was true, paidUser is unboxed again here. The AND below then uses
        // the real paid value, even in a pass where only ixbeNor changed and the 0x90 block above
        // left paidUserValue false.
        if ((dirtyFlags & 0x800L) != 0) {
            paidUserValue = ViewDataBinding.safeUnbox(paidUser);
            if((dirtyFlags & 0x90L) != 0) {
                if(paidUserValue) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        int contactUpdateVisibility;
        // The contact-update layout shows only when contact details are incomplete and the user is
        // paid. A null ixbeNor or a null paidUser hides it.
        if ((dirtyFlags & 0x94L) != 0) {
            // read ixbeNor.contactIncomplete ? paidUser : false
            boolean showContactUpdate = ixbeNorContactIncomplete && paidUserValue;
            if((dirtyFlags & 0x94L) != 0) {
                if(showContactUpdate) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Example: contactIncomplete true with paidUser TRUE gives VISIBLE, while paidUser
            // FALSE gives GONE.
            contactUpdateVisibility = ((showContactUpdate) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            contactUpdateVisibility = 0;
        }
        // cardFirst follows partnerDescAvailable, cardFourth follows showIxbeNor, photoView
        // follows photoProtected, and four views share the userType == 1 visibility.
        if ((dirtyFlags & 0x84L) != 0) {
            this.cardFirst.setVisibility(partnerDescVisibility);
            this.cardFourth.setVisibility(showIxbeNorVisibility);
            this.imageSecond.setVisibility(userTypeVisibility);
            this.photoView.setVisibility(photoProtectedVisibility);
            TextViewBindingAdapter.setText(this.textFifth, ixbeNorPreferenceMatchText);
            TextViewBindingAdapter.setText(this.textTwelfth, ixbeNorMatchPercentageText);
            this.textThirteenth.setVisibility(userTypeVisibility);
            TextViewBindingAdapter.setText(this.textSeventeenth, ixbeNorAboutPartnerTitle);
            TextViewBindingAdapter.setText(this.textEighteenth, ixbeNorContactDetailsTitle);
            this.textTwentieth.setVisibility(userTypeVisibility);
            this.viewThird.setVisibility(userTypeVisibility);
        }
        // The avatars are filled crosswise: avatarFirst with match four, avatarSecond with match
        // one, avatarThird with match three and avatarFourth with match two, and textSeventh to
        // textTenth take the ids in that same order. Each avatar gets its gender placeholder
        // before loadImage is called with its url.
        if ((dirtyFlags & 0x81L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarFirst, avatarFirstPlaceholder);
            this.avatarFirst.setVisibility(matchFourVisibility);
            BindingAdapters.loadImage(this.avatarFirst, matchFourImage);
            ImageViewBindingAdapter.setImageDrawable(this.avatarSecond, avatarSecondPlaceholder);
            this.avatarSecond.setVisibility(matchOneVisibility);
            BindingAdapters.loadImage(this.avatarSecond, matchOneImage);
            ImageViewBindingAdapter.setImageDrawable(this.avatarThird, avatarThirdPlaceholder);
            this.avatarThird.setVisibility(matchThreeVisibility);
            BindingAdapters.loadImage(this.avatarThird, matchThreeImage);
            ImageViewBindingAdapter.setImageDrawable(this.avatarFourth, avatarFourthPlaceholder);
            this.avatarFourth.setVisibility(matchTwoVisibility);
            BindingAdapters.loadImage(this.avatarFourth, matchTwoImage);
            TextViewBindingAdapter.setText(this.textSeventh, matchFourId);
            TextViewBindingAdapter.setText(this.textEighth, matchOneId);
            TextViewBindingAdapter.setText(this.textNinth, matchThreeId);
            TextViewBindingAdapter.setText(this.textTenth, matchTwoId);
            TextViewBindingAdapter.setText(this.textEleventh, locationMatchMessage);
        }
        // avatarFifth depends on two variables, the ixbeNor image url and the personalDetails
        // gender, so it is redrawn when either changes; a null personalDetails passes false.
        if ((dirtyFlags & 0x8cL) != 0) {
            BindingAdapters.loadProfileImage(this.avatarFifth, ixbeNorImageUrl, personalDetailsGenderMale);
        }
        // layoutSecond carries the contact-update visibility computed from contactIncomplete and
        // paidUser.
        if ((dirtyFlags & 0x94L) != 0) {
            this.layoutSecond.setVisibility(contactUpdateVisibility);
        }
        // Listeners are attached only under the full-invalidation bit, so on the first pass and
        // after each invalidateAll; a setter alone never rebinds them.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setDebounceListener(this.contactLayout, this.mCallback1);
            BindingAdapters.setDebounceListener(this.similarProfilesLayout, this.mCallback8);
            BindingAdapters.setDebounceListener(this.textSecond, this.mCallback2);
            BindingAdapters.setDebounceListener(this.textFourth, this.mCallback3);
            BindingAdapters.setDebounceListener(this.textThirteenth, this.mCallback6);
            BindingAdapters.setDebounceListener(this.textFourteenth, this.mCallback7);
            BindingAdapters.setDebounceListener(this.textTwentieth, this.mCallback5);
            BindingAdapters.setDebounceListener(this.textTwentyThird, this.mCallback4);
            BindingAdapters.setDebounceListener(this.textTwentyFourth, this.mCallback9);
        }
        // The adapter is handed to listFirst whenever setDetailState runs, even when it passes the
        // same instance again, because the setter always sets 0x2.
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapters.setAdapter(this.listFirst, detailState);
        }
        // 0xa0 combines the full bit and the detailStateSecondary bit.
        if ((dirtyFlags & 0xa0L) != 0) {
            BindingAdapters.setAdapter(this.listThird, detailStateSecondary);
        }
        // These three paid-only views share one visibility derived from paidUser.
        if ((dirtyFlags & 0x90L) != 0) {
            this.textSecond.setVisibility(paidUserVisibility);
            this.textFourth.setVisibility(paidUserVisibility);
            this.textFourteenth.setVisibility(paidUserVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
