/*
 * Binds an edit-contact screen's views to five variables (maritalOption, genderOption, trustBadge,
 * profile and viewModel) and sends twelve clickable views to view-model actions. Setters and
 * observed-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The initial pass
 * (bit 0x100) also attaches the click listeners and the email text watcher, which writes typed
 * text back into profile. maritalOption, genderOption and trustBadge are observed through
 * registration slots 0, 1 and 3, and the view model's royale-account LiveData through slot 2,
 * while profile and viewModel are picked up only when their setters run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvofen.m4marry.R;

/**
 * Acts as the ItemClickCallback for all twelve ClickListener instances, so every click in this
 * layout goes through onItemClick with the number its listener was built with.
 */
public class ContactEditBindingImpl extends EditContactBinding implements app.listeners.ClickListener.ItemClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding tag to their slot in the bindings
     * array; it is filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, the outermost layout of the screen.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Each of the twelve listeners is built once in the constructor and attached only in the
     * initial binding pass; the suffix is the number its click reports to onItemClick.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    /**
     * Two-way path for the email field. Text typed into the email view (labelMobile2) is written back into the bound
     * profile. Nothing here schedules a rebind.
     */
    private InverseBindingListener emailInverseBindingListener = new InverseBindingListener(){

        @Override
        public void onChange() {
            // getTextString turns the view's current text into a String, or null when the view has
            // no text.
            String emailCallbackValue = TextViewBindingAdapter.getTextString(labelMobile2);
            // localize variables for thread safety
            boolean profileJavaLangObjectNull = false;
            // Copying the field into a local means a setProfile running between the null check and
            // setEmail cannot swap or null the object being written.
            com.renvofen.m4marry.data.local.room.entity.MyProfileEntity profile = ContactEditBindingImpl.this.profile;

            profileJavaLangObjectNull = (profile) != (null);
            // With no profile bound, the typed text is dropped. Because profile is not observed,
            // the written email reaches the view again only when setProfile or invalidateAll makes
            // a pass through the 0x110 block.
            if (profileJavaLangObjectNull) {
                profile.setEmail(emailCallbackValue);
            }
        }
    };
    /* dirty flags
        0x1L: maritalOption
        0x2L: genderOption
        0x4L: viewModel.royaleAccountObservable
        0x8L: trustBadge
        0x10L: profile
        0x20L: viewModel
        0x40L: maritalOption, field 223
        0x80L: genderOption, field 223
        0x100L: initial binding
    */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 14 to 72 are filled by id through this map, and slots 0 to 13 are the tagged views
        // that carry bindings, which is why mapBindings is asked for 73 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_status_bar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.lyt_nested_scroll, 16);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 17);
        sViewsWithIds.put(R.id.txt_title, 18);
        sViewsWithIds.put(R.id.txt_info1, 19);
        sViewsWithIds.put(R.id.txt_count, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.txt_title1, 22);
        sViewsWithIds.put(R.id.etxt_name, 23);
        sViewsWithIds.put(R.id.line2, 24);
        sViewsWithIds.put(R.id.txt_error_name, 25);
        sViewsWithIds.put(R.id.txt_title2, 26);
        sViewsWithIds.put(R.id.line3, 27);
        sViewsWithIds.put(R.id.txt_title3, 28);
        sViewsWithIds.put(R.id.etxt_contact_time, 29);
        sViewsWithIds.put(R.id.line4, 30);
        sViewsWithIds.put(R.id.txt_title4, 31);
        sViewsWithIds.put(R.id.line5, 32);
        sViewsWithIds.put(R.id.txt_title5, 33);
        sViewsWithIds.put(R.id.txt_title6, 34);
        sViewsWithIds.put(R.id.line6, 35);
        sViewsWithIds.put(R.id.txt_error_landline_country_code, 36);
        sViewsWithIds.put(R.id.txt_title7, 37);
        sViewsWithIds.put(R.id.etxt_area_code, 38);
        sViewsWithIds.put(R.id.line7, 39);
        sViewsWithIds.put(R.id.txt_error_area_code, 40);
        sViewsWithIds.put(R.id.txt_title8, 41);
        sViewsWithIds.put(R.id.etxt_landline_no, 42);
        sViewsWithIds.put(R.id.line8, 43);
        sViewsWithIds.put(R.id.txt_error_landline, 44);
        sViewsWithIds.put(R.id.txt_title9, 45);
        sViewsWithIds.put(R.id.line9, 46);
        sViewsWithIds.put(R.id.txt_title10, 47);
        sViewsWithIds.put(R.id.etxt_mob1, 48);
        sViewsWithIds.put(R.id.line10, 49);
        sViewsWithIds.put(R.id.txt_error_mob_one, 50);
        sViewsWithIds.put(R.id.txt_title11, 51);
        sViewsWithIds.put(R.id.line11, 52);
        sViewsWithIds.put(R.id.txt_title12, 53);
        sViewsWithIds.put(R.id.etxt_mob2, 54);
        sViewsWithIds.put(R.id.line12, 55);
        sViewsWithIds.put(R.id.txt_error_mob_two, 56);
        sViewsWithIds.put(R.id.txt_title13, 57);
        sViewsWithIds.put(R.id.line13, 58);
        sViewsWithIds.put(R.id.lyt_info, 59);
        sViewsWithIds.put(R.id.txt_info2, 60);
        sViewsWithIds.put(R.id.txt_info3, 61);
        sViewsWithIds.put(R.id.txt_info4, 62);
        sViewsWithIds.put(R.id.etxt_internal_contact_no, 63);
        sViewsWithIds.put(R.id.line14, 64);
        sViewsWithIds.put(R.id.txt_title_code_internal, 65);
        sViewsWithIds.put(R.id.line_internal_code, 66);
        sViewsWithIds.put(R.id.guideline_internal, 67);
        sViewsWithIds.put(R.id.txt_title26, 68);
        sViewsWithIds.put(R.id.line26, 69);
        sViewsWithIds.put(R.id.guideline1, 70);
        sViewsWithIds.put(R.id.view1, 71);
        sViewsWithIds.put(R.id.progress_bar, 72);
    }

    /**
     * mapBindings walks the view tree under root and fills a 73-slot array, using binding tags for
     * slots 0 to 13 and sViewsWithIds for the rest, before the private constructor casts each
     * slot.
     */
    public ContactEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private ContactEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, matching the ids 0 to 3 handled in
        // onFieldChange. Each cast that follows must agree with the real class of that view in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 4
                , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[14]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[38]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[29]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[63]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[42]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[48]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[54]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[70]
                , (androidx.constraintlayout.widget.Guideline) bindings[67]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[49]
                , (android.view.View) bindings[52]
                , (android.view.View) bindings[55]
                , (android.view.View) bindings[58]
                , (android.view.View) bindings[64]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[69]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[35]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[43]
                , (android.view.View) bindings[46]
                , (android.view.View) bindings[66]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (android.widget.ProgressBar) bindings[72]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[20]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[40]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[44]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[36]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[50]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[56]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[25]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[19]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[60]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[61]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[62]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[22]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[47]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[51]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[53]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[57]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[26]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[68]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[28]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[31]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[33]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[34]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[37]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[41]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[45]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[65]
                , (android.view.View) bindings[71]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were needed only so that mapBindings could find slots 0 to 13; clearing
        // them leaves each view's tag free for other use.
        this.rootLayout.setTag(null);
        this.labelMobile1.setTag(null);
        this.labelMobile2.setTag(null);
        this.labelLandline.setTag(null);
        this.labelContactNo.setTag(null);
        this.labelPreferredTime.setTag(null);
        this.labelValidationCode.setTag(null);
        this.labelTitle.setTag(null);
        this.caption1.setTag(null);
        this.caption2.setTag(null);
        this.caption13.setTag(null);
        this.caption14.setTag(null);
        this.caption15.setTag(null);
        this.caption16.setTag(null);
        // Links the root view back to this binding, so the library can find the binding from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback4 = new app.listeners.ClickListener(this, 4);
        // Creation order does not matter; only the number passed in decides which case of
        // onItemClick runs.
        mCallback7 = new app.listeners.ClickListener(this, 7);
        mCallback8 = new app.listeners.ClickListener(this, 8);
        mCallback2 = new app.listeners.ClickListener(this, 2);
        mCallback5 = new app.listeners.ClickListener(this, 5);
        mCallback3 = new app.listeners.ClickListener(this, 3);
        mCallback6 = new app.listeners.ClickListener(this, 6);
        mCallback12 = new app.listeners.ClickListener(this, 12);
        mCallback11 = new app.listeners.ClickListener(this, 11);
        mCallback1 = new app.listeners.ClickListener(this, 1);
        mCallback9 = new app.listeners.ClickListener(this, 9);
        mCallback10 = new app.listeners.ClickListener(this, 10);
        // Sets only bit 0x100, which every mask in executeBindings contains, so the first pass
        // computes every binding and attaches all listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use. With no
        // child bindings, only this binding's own bits decide the answer.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sourceId is the number each ClickListener was created with
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel is read once at click time, so a view model set later applies from the next
        // click without any rebind. Every case does nothing while it is null.
        com.renvofen.m4marry.ui.main.editprofile.contact.ContactEditViewModel viewModel = this.viewModel;
        // Any sourceId outside 1 to 12 matches no case and is ignored.
        switch(sourceId) {
            // Number 1 is attached to labelMobile1 in executeBindings.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionBack();
                }
                break;
            }
            // Number 2 is attached to labelTitle.
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postNavigation14();
                }
                break;
            }
            // Number 3 is attached to caption1.
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postNavigation15();
                }
                break;
            }
            // Number 4 is attached to labelContactNo.
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectMobileContact();
                }
                break;
            }
            // Number 5 is attached to labelLandline.
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectLandlineContact();
                }
                break;
            }
            // Number 6 is attached to caption13.
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postNavigation4();
                }
                break;
            }
            // Number 7 is attached to labelPreferredTime.
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postNavigation12();
                }
                break;
            }
            // Number 8 is attached to labelValidationCode.
            case 8: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postNavigation13();
                }
                break;
            }
            // Number 9 is attached to caption2.
            case 9: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postNavigation16();
                }
                break;
            }
            // Number 10 is attached to caption14.
            case 10: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postNavigation76();
                }
                break;
            }
            // Number 11 is attached to labelMobile2, which also carries the email text watcher.
            case 11: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postValidationCode100();
                }
                break;
            }
            // Number 12 is attached to caption15, whose background follows the royale-account
            // LiveData.
            case 12: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postNavigation9();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This replaces the flags instead of OR-ing into them. 0x100 alone is enough
                // because every block in executeBindings tests a mask that contains it.
                mDirtyFlags = 0x100L;
        }
        // Schedules a later executeBindings pass instead of binding at once, so several setter
        // calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // maritalOption, 1 genderOption, 2 the view model's LiveData, 3 trustBadge. A true return
        // makes the base class request a rebind. Each cast relies on every slot holding only its
        // own type.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondaryModel((com.renvofen.m4marry.data.models.CommonKeyValueModel) object, fieldId);
            case 1 :
                return onChangePrimaryModel((com.renvofen.m4marry.data.models.CommonKeyValueModel) object, fieldId);
            case 2 :
                return onChangeSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTrustBadge((com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 1 is genderOption. Field id 0, the library's whole-object change, sets the same bit 0x2
     * as setGenderOption, so all gender bindings refresh. Field 223 sets 0x80, which only the
     * 0x182 mask tests, so labelLandline's background and colour are redone but not its text. Any
     * other field id returns false and no rebind is requested.
     */
    private boolean onChangePrimaryModel(com.renvofen.m4marry.data.models.CommonKeyValueModel PrimaryModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is maritalOption, with the same pattern: id 0 sets 0x1 and id 223 sets 0x40. For
     * example, a field 223 change alone gives 0x40; then 0x40 & 0x141 is non-zero, so
     * labelContactNo's colour and background update, but 0x40 & 0x101 is 0, so its text is left.
     */
    private boolean onChangeSecondaryModel(com.renvofen.m4marry.data.models.CommonKeyValueModel SecondaryModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the view model's LiveData, whose changes arrive from the library's LiveData
     * listener with field id 0. They set 0x4, which only the 0x124 mask tests, so only caption15's
     * background follows.
     */
    private boolean onChangeSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the trust badge is acted on. Any other field id returns false
     * and leaves caption16 as it is.
     */
    private boolean onChangeTrustBadge(com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel TrustBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 141, 257, 140, 142 and 261 go to maritalOption, profile, genderOption, trustBadge
        // and viewModel in that order. Unknown ids return false so a caller can tell no variable
        // took the value. A value of the wrong type for a known id throws ClassCastException from
        // the cast.
        boolean variableSet = true;
        if (141 == variableId) {
            setMaritalOption((com.renvofen.m4marry.data.models.CommonKeyValueModel) variable);
        }
        else if (257 == variableId) {
            setProfile((com.renvofen.m4marry.data.local.room.entity.MyProfileEntity) variable);
        }
        else if (140 == variableId) {
            setGenderOption((com.renvofen.m4marry.data.models.CommonKeyValueModel) variable);
        }
        else if (142 == variableId) {
            setTrustBadge((com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.editprofile.contact.ContactEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenderOption(@Nullable com.renvofen.m4marry.data.models.CommonKeyValueModel GenderOption) {
        // Moves slot 1's listener from the old option to the new one, or just removes it when
        // GenderOption is null, so a replaced option's later changes no longer reach
        // onFieldChange.
        updateRegistration(1, GenderOption);
        this.genderOption = GenderOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding itself that variable 140 changed. The rebind then runs
        // the 0x182 and 0x102 blocks because bit 0x2 is set.
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setMaritalOption(@Nullable com.renvofen.m4marry.data.models.CommonKeyValueModel MaritalOption) {
        // Uses slot 0 and bit 0x1. A null option later binds null text, the light grey colour and
        // bg_chip_gray_stroke on labelContactNo.
        updateRegistration(0, MaritalOption);
        this.maritalOption = MaritalOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setTrustBadge(@Nullable com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel TrustBadge) {
        // Uses slot 3 and bit 0x8. A null badge later binds null text and the mm_red colour on
        // caption16.
        updateRegistration(3, TrustBadge);
        this.trustBadge = TrustBadge;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable com.renvofen.m4marry.data.local.room.entity.MyProfileEntity Profile) {
        // profile gets no registration, so edits made to the profile object itself show only after
        // this setter or invalidateAll runs again.
        this.profile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.editprofile.contact.ContactEditViewModel ViewModel) {
        // The view model itself is not registered. Bit 0x20 makes the next pass fetch its
        // getRoyaleAccountObservable() and register that LiveData in slot 2.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maritalOptionFieldValue = null;
        // Each variable is copied to a local once, so every block below works from one value even
        // if a setter replaces the field during the pass.
        com.renvofen.m4marry.data.models.CommonKeyValueModel maritalOption = this.maritalOption;
        com.renvofen.m4marry.data.local.room.entity.MyProfileEntity profile = this.profile;
        boolean maritalOptionIsSelected = false;
        int maritalOptionJavaLangObjectNullIntViewTxtMaritalOptionAndroidColorColorLightBlueIntViewDataBindingGetColorFromResourceTxtMaritalOptionColorTextColorLightGrey = 0;
        android.graphics.drawable.Drawable maritalOptionJavaLangObjectNullIntViewTxtMaritalOptionContextDrawableBgRectRoundedGrayBorderDrawableLoaderLoadTxtMaritalOptionGetContextR_drawableBg_chip_gray_strokeNull = null;
        com.renvofen.m4marry.data.models.CommonKeyValueModel genderOption = this.genderOption;
        java.lang.String genderOptionFieldValue = null;
        boolean genderOptionIsSelected = false;
        android.graphics.drawable.Drawable genderOptionBackground = null;
        int genderOptionTextColor = 0;
        com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel trustBadge = this.trustBadge;
        boolean trustBadgeVerifyStatus = false;
        java.lang.String trustBadgeVerifyStatusText = null;
        com.renvofen.m4marry.ui.main.editprofile.contact.ContactEditViewModel viewModel = this.viewModel;
        java.lang.String profileEmail = null;
        int trustBadgeVerifyStatusJavaLangObjectGetColorFromResourceTxtVerifyStatusAndroidColorMmGreenObjectGetColorFromResourceTxtVerifyStatusAndroidColorMmRed = 0;

        boolean androidxLiveDataOfJavaLangBooleanValue = false;
        java.lang.Boolean androidxLiveDataOfJavaLangBooleanValueAndroidxLiveDataOfJavaLangBooleanValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRoyaleAccountObservable = null;
        int androidxLiveDataOfJavaLangBooleanValueIntBtnPostNavigation9ContextDrawableBgRoundedButtonVioletIntBtnPostNavigation9ContextDrawableBgRoundedButtonOrangeRed = 0;
        android.graphics.drawable.Drawable androidxLiveDataOfJavaLangBooleanValueIntBtnPostNavigation9ContextDrawableBgRoundedButtonVioletIntBtnPostNavigation9ContextDrawableBgRoundedButtonOrangeRedDrawableLoaderLoadBtnPostNavigation9GetContextR_drawableBg_rounded_button_orange_redDrawableLoaderLoadBtnPostNavigation9GetContextR_drawableBg_rounded_button_violet = null;

        // 0x141 is the initial binding, a field 223 change on maritalOption, or a new
        // maritalOption.
        if ((dirtyFlags & 0x141L) != 0) {



                // With a null option, isSelected stays false and fieldValue stays null, so
                // labelContactNo gets grey visuals and empty text.
                if (maritalOption != null) {
                    // The text is read only on the initial binding or a new option (0x101), not
                    // when field 223 alone changed.
                    if ((dirtyFlags & 0x101L) != 0) {
                        // read maritalOption.fieldValue
                        maritalOptionFieldValue = maritalOption.getFieldValue();
                    }
                    // read maritalOption.isSelected()
                    maritalOptionIsSelected = maritalOption.isSelected();
                }


                if ((dirtyFlags & 0x141L) != 0) {
                    if(maritalOptionIsSelected) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // Selected gives text_color_light_blue and unselected gives text_color_light_grey,
                // both resolved against labelContactNo.
                maritalOptionJavaLangObjectNullIntViewTxtMaritalOptionAndroidColorColorLightBlueIntViewDataBindingGetColorFromResourceTxtMaritalOptionColorTextColorLightGrey = ((maritalOptionIsSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(labelContactNo, R.color.text_color_light_blue)) : (androidx.databinding.ViewDataBinding.getColorFromResource(labelContactNo, R.color.text_color_light_grey)));
                // Selected gives bg_rect_rounded_gray_border and unselected gives
                // bg_chip_gray_stroke. AppCompatResources loads them through labelContactNo's
                // context so that vector drawables also work on older platform versions.
                maritalOptionJavaLangObjectNullIntViewTxtMaritalOptionContextDrawableBgRectRoundedGrayBorderDrawableLoaderLoadTxtMaritalOptionGetContextR_drawableBg_chip_gray_strokeNull = ((maritalOptionIsSelected) ? (AppCompatResources.getDrawable(labelContactNo.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(labelContactNo.getContext(), R.drawable.bg_chip_gray_stroke)));
        }
        // 0x110 is the initial binding or a new profile. A null profile leaves profileEmail null.
        if ((dirtyFlags & 0x110L) != 0) {



                if (profile != null) {
                    // read profile.email
                    profileEmail = profile.getEmail();
                }
        }
        // 0x182 is the initial binding, a field 223 change on genderOption, or a new genderOption.
        // A null genderOption counts as unselected.
        if ((dirtyFlags & 0x182L) != 0) {



                if (genderOption != null) {
                    // read genderOption.isSelected()
                    genderOptionIsSelected = genderOption.isSelected();
                }


                if ((dirtyFlags & 0x182L) != 0) {
                    if(genderOptionIsSelected) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                // The same selected-or-not choice as for marital, applied to labelLandline: the
                // rounded gray border with light blue text when selected, otherwise the gray
                // stroke chip with light grey text.
                genderOptionBackground = ((genderOptionIsSelected) ? (AppCompatResources.getDrawable(labelLandline.getContext(), R.drawable.bg_rect_rounded_gray_border)) : (AppCompatResources.getDrawable(labelLandline.getContext(), R.drawable.bg_chip_gray_stroke)));
                genderOptionTextColor = ((genderOptionIsSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(labelLandline, R.color.text_color_light_blue)) : (androidx.databinding.ViewDataBinding.getColorFromResource(labelLandline, R.color.text_color_light_grey)));
        }
        // The gender text is read only on the initial binding or a new genderOption (0x102); a
        // field 223 change alone leaves labelLandline's text.
        if ((dirtyFlags & 0x102L) != 0) {



                if (genderOption != null) {
                    // read genderOption.fieldValue
                    genderOptionFieldValue = genderOption.getFieldValue();
                }
        }
        // 0x108 is the initial binding or a whole-object change or replacement of trustBadge.
        if ((dirtyFlags & 0x108L) != 0) {



                if (trustBadge != null) {
                    // read trustBadge.verifyStatusText
                    trustBadgeVerifyStatusText = trustBadge.getVerifyStatusText();
                    // read trustBadge.verifyStatus
                    trustBadgeVerifyStatus = trustBadge.getVerifyStatus();
                }


                if ((dirtyFlags & 0x108L) != 0) {
                    if(trustBadgeVerifyStatus) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // A verified status gives mm_green; an unverified status or a null badge gives
                // mm_red.
                trustBadgeVerifyStatusJavaLangObjectGetColorFromResourceTxtVerifyStatusAndroidColorMmGreenObjectGetColorFromResourceTxtVerifyStatusAndroidColorMmRed = ((trustBadgeVerifyStatus) ? (androidx.databinding.ViewDataBinding.getColorFromResource(caption16, R.color.mm_green)) : (androidx.databinding.ViewDataBinding.getColorFromResource(caption16, R.color.mm_red)));
        }
        // 0x124 is the initial binding, a new viewModel, or a change in the registered
        // royale-account LiveData.
        if ((dirtyFlags & 0x124L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getRoyaleAccountObservable()
                    viewModelRoyaleAccountObservable = viewModel.getRoyaleAccountObservable();
                }
                // This runs even with a null observable, so the slot-2 listener is dropped from a
                // previous view model's LiveData. A non-null LiveData is only observed once the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(2, viewModelRoyaleAccountObservable);


                // The LiveData may hold no value yet, in which case the Boolean stays null.
                if (viewModelRoyaleAccountObservable != null) {
                    // read viewModel.royaleAccountObservable.getValue()
                    androidxLiveDataOfJavaLangBooleanValueAndroidxLiveDataOfJavaLangBooleanValue = viewModelRoyaleAccountObservable.getValue();
                }


                // a missing value counts as false
                androidxLiveDataOfJavaLangBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLiveDataOfJavaLangBooleanValueAndroidxLiveDataOfJavaLangBooleanValue);


                if ((dirtyFlags & 0x124L) != 0) {
                    if(androidxLiveDataOfJavaLangBooleanValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // A true value picks bg_rounded_button_violet. A false value, a null value or no
                // view model picks bg_rounded_button_orange_red.
                androidxLiveDataOfJavaLangBooleanValueIntBtnPostNavigation9ContextDrawableBgRoundedButtonVioletIntBtnPostNavigation9ContextDrawableBgRoundedButtonOrangeRed = ((androidxLiveDataOfJavaLangBooleanValue) ? (R.drawable.bg_rounded_button_violet) : (R.drawable.bg_rounded_button_orange_red));

                // Both branches load the resource id chosen above through caption15's context, so
                // the drawable follows that choice.
                androidxLiveDataOfJavaLangBooleanValueIntBtnPostNavigation9ContextDrawableBgRoundedButtonVioletIntBtnPostNavigation9ContextDrawableBgRoundedButtonOrangeRedDrawableLoaderLoadBtnPostNavigation9GetContextR_drawableBg_rounded_button_orange_redDrawableLoaderLoadBtnPostNavigation9GetContextR_drawableBg_rounded_button_violet = ((androidxLiveDataOfJavaLangBooleanValue) ? (AppCompatResources.getDrawable(caption15.getContext(), androidxLiveDataOfJavaLangBooleanValueIntBtnPostNavigation9ContextDrawableBgRoundedButtonVioletIntBtnPostNavigation9ContextDrawableBgRoundedButtonOrangeRed)) : (AppCompatResources.getDrawable(caption15.getContext(), androidxLiveDataOfJavaLangBooleanValueIntBtnPostNavigation9ContextDrawableBgRoundedButtonVioletIntBtnPostNavigation9ContextDrawableBgRoundedButtonOrangeRed)));
        }
        // Applies the marital visuals computed above to labelContactNo under the same 0x141 mask.
        if ((dirtyFlags & 0x141L) != 0) {

            ViewBindingAdapter.setBackground(this.labelContactNo, maritalOptionJavaLangObjectNullIntViewTxtMaritalOptionContextDrawableBgRectRoundedGrayBorderDrawableLoaderLoadTxtMaritalOptionGetContextR_drawableBg_chip_gray_strokeNull);
            this.labelContactNo.setTextColor(maritalOptionJavaLangObjectNullIntViewTxtMaritalOptionAndroidColorColorLightBlueIntViewDataBindingGetColorFromResourceTxtMaritalOptionColorTextColorLightGrey);
        }
        // Runs only on the initial binding or after invalidateAll. The callbacks and the inverse
        // listener are final, so attaching them once is enough.
        if ((dirtyFlags & 0x100L) != 0) {



            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.labelMobile1, mCallback1);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.labelContactNo, mCallback4);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.labelLandline, mCallback5);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.labelTitle, mCallback2);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.caption13, mCallback6);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.labelPreferredTime, mCallback7);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.labelValidationCode, mCallback8);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.caption14, mCallback10);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.labelMobile2, mCallback11);
            // Only the inverse listener is passed, with no before, on or after callbacks, so every
            // text change in labelMobile2 calls emailInverseBindingListener.onChange and writes
            // the text into profile.
            TextViewBindingAdapter.setTextWatcher(this.labelMobile2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailInverseBindingListener);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.caption2, mCallback9);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.caption1, mCallback3);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.caption15, mCallback12);
        }
        // Applies the gender visuals computed in the 0x182 block to labelLandline.
        if ((dirtyFlags & 0x182L) != 0) {

            ViewBindingAdapter.setBackground(this.labelLandline, genderOptionBackground);
            this.labelLandline.setTextColor(genderOptionTextColor);
        }
        // labelLandline shows genderOption's field value, or null text when no option is bound.
        if ((dirtyFlags & 0x102L) != 0) {

            TextViewBindingAdapter.setText(this.labelLandline, genderOptionFieldValue);
        }
        // labelContactNo shows maritalOption's field value, or null text when no option is bound.
        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.labelContactNo, maritalOptionFieldValue);
        }
        // The library's setText leaves the view untouched when its text already matches, so a
        // rebind after the user types the same email does not reset the field.
        if ((dirtyFlags & 0x110L) != 0) {

            TextViewBindingAdapter.setText(this.labelMobile2, profileEmail);
        }
        // caption16 gets the badge's status text and the green or red colour chosen above.
        if ((dirtyFlags & 0x108L) != 0) {

            TextViewBindingAdapter.setText(this.caption16, trustBadgeVerifyStatusText);
            this.caption16.setTextColor(trustBadgeVerifyStatusJavaLangObjectGetColorFromResourceTxtVerifyStatusAndroidColorMmGreenObjectGetColorFromResourceTxtVerifyStatusAndroidColorMmRed);
        }
        // caption15's background follows the royale-account value, falling back to orange-red when
        // there is no view model or no value.
        if ((dirtyFlags & 0x124L) != 0) {

            ViewBindingAdapter.setBackground(this.caption15, androidxLiveDataOfJavaLangBooleanValueIntBtnPostNavigation9ContextDrawableBgRoundedButtonVioletIntBtnPostNavigation9ContextDrawableBgRoundedButtonOrangeRedDrawableLoaderLoadBtnPostNavigation9GetContextR_drawableBg_rounded_button_orange_redDrawableLoaderLoadBtnPostNavigation9GetContextR_drawableBg_rounded_button_violet);
        }
    }
}
