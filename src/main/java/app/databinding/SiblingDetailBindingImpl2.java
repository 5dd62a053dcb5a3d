/*
 * Binds a sibling-detail edit form to a SiblingDetailModel and a FamilyEditViewModel. Eleven input
 * fields stay in two-way sync with model string properties, four labels show model error strings,
 * two chips follow hasMarried and hasUnmarried, and the submit view's background follows a Boolean
 * LiveData from the view model. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and updates
 * only the views whose masks overlap the snapshot. Clicks reach onItemClick through ClickListener
 * ids 1 to 4, which route them to view-model methods.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.uimodel.editprofile.SiblingDetailModel;
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Implements ItemClickCallback so that each ClickListener made in the constructor can call back
 * into onItemClick with the integer id it was built with.
 */
public class SiblingDetailBindingImpl2 extends FragmentEditSiblingsDetailsBinding implements app.listeners.ClickListener.ItemClickCallback {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no included
     * bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views that have no binding
     * expression; these take slots 21 to 50, after slots 0 to 20 used by the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put fixes the array index the constructor casts; changing a number here without
        // changing the matching cast in the constructor would hand the base class the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_status_bar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.txt_back, 23);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 24);
        sViewsWithIds.put(R.id.txt_title, 25);
        sViewsWithIds.put(R.id.line1, 26);
        sViewsWithIds.put(R.id.txt_title1, 27);
        sViewsWithIds.put(R.id.line2, 28);
        sViewsWithIds.put(R.id.txt_title2, 29);
        sViewsWithIds.put(R.id.line3, 30);
        sViewsWithIds.put(R.id.txt_title3, 31);
        sViewsWithIds.put(R.id.line4, 32);
        sViewsWithIds.put(R.id.txt_title4, 33);
        sViewsWithIds.put(R.id.line5, 34);
        sViewsWithIds.put(R.id.txt_title5, 35);
        sViewsWithIds.put(R.id.line6, 36);
        sViewsWithIds.put(R.id.txt_title6, 37);
        sViewsWithIds.put(R.id.txt_title7, 38);
        sViewsWithIds.put(R.id.line7, 39);
        sViewsWithIds.put(R.id.txt_title8, 40);
        sViewsWithIds.put(R.id.line8, 41);
        sViewsWithIds.put(R.id.txt_title9, 42);
        sViewsWithIds.put(R.id.line9, 43);
        sViewsWithIds.put(R.id.txt_title10, 44);
        sViewsWithIds.put(R.id.line10, 45);
        sViewsWithIds.put(R.id.txt_title11, 46);
        sViewsWithIds.put(R.id.line11, 47);
        sViewsWithIds.put(R.id.txt_title12, 48);
        sViewsWithIds.put(R.id.line12, 49);
        sViewsWithIds.put(R.id.view1, 50);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout17;
    /**
     * Built with id 2, so onItemClick sends clicks on labelText6 to selectBrotherMarriedYes.
     */
    @NonNull
    private final android.view.View.OnClickListener marriedClickListener;
    /**
     * Built with id 4; onItemClick sends clicks on labelText7 to saveSibling.
     */
    @NonNull
    private final android.view.View.OnClickListener submitClickListener;
    /**
     * Built with id 3; onItemClick sends clicks on valueText10 to selectBrotherMarriedNo.
     */
    @NonNull
    private final android.view.View.OnClickListener unmarriedClickListener;
    /**
     * Built with id 1; onItemClick sends clicks on photoIcon to postEvent70.
     */
    @NonNull
    private final android.view.View.OnClickListener backClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener sAboutAttrChanged = new InverseBindingListener() {
        // Each inverse listener runs when its input's text changes, reads the current text, and
        // writes it into one model property; the field-to-property pairing comes from the
        // listener, not from the view's name (here nameInput feeds sAbout).
        @Override
        public void onChange() {
            // Inverse of siblingModel.sAbout
            java.lang.String sAboutAttrChangedjavaLangStringTrue = TextViewBindingAdapter.getTextString(nameInput);
            // siblingModel
            SiblingDetailModel siblingModel = mSiblingModel;
            // siblingModel.sAbout = sAboutAttrChangedjavaLangStringTrue
            boolean sAboutDirtyFlag = (siblingModel != null) ? true : false;
            // With no model bound the typed text is dropped; nothing is queued for a later model.
            // A model setter that notifies loops back through onChangeSiblingModel, and
            // TextViewBindingAdapter.setText skips unchanged text, which ends the round trip.
            if (sAboutDirtyFlag) { siblingModel.setSAbout(sAboutAttrChangedjavaLangStringTrue); }
        }
    };
    /**
     * Copies ageInput's text into inLawAbout.
     */
    private InverseBindingListener inLawAboutAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of siblingModel.inLawAbout
            java.lang.String inLawAboutAttrChangedjavaLangStringTrue = TextViewBindingAdapter.getTextString(ageInput);
            // siblingModel
            SiblingDetailModel siblingModel = mSiblingModel;
            // siblingModel.inLawAbout = inLawAboutAttrChangedjavaLangStringTrue
            boolean inLawAboutDirtyFlag = (siblingModel != null) ? true : false;
            if (inLawAboutDirtyFlag) { siblingModel.setInLawAbout(inLawAboutAttrChangedjavaLangStringTrue); }
        }
    };
    /**
     * Copies occupationInput's text into sDesignation.
     */
    private InverseBindingListener sDesignationAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of siblingModel.sDesignation
            java.lang.String sDesignationAttrChangedjavaLangStringTrue = TextViewBindingAdapter.getTextString(occupationInput);
            // siblingModel
            SiblingDetailModel siblingModel = mSiblingModel;
            // siblingModel.sDesignation = sDesignationAttrChangedjavaLangStringTrue
            boolean sDesignationDirtyFlag = (siblingModel != null) ? true : false;
            if (sDesignationDirtyFlag) { siblingModel.setSDesignation(sDesignationAttrChangedjavaLangStringTrue); }
        }
    };
    /**
     * Copies sEducationInput's text into sEducation.
     */
    private InverseBindingListener sEducationAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of siblingModel.sEducation
            java.lang.String sEducationAttrChangedjavaLangStringTrue = TextViewBindingAdapter.getTextString(sEducationInput);
            // siblingModel
            SiblingDetailModel siblingModel = mSiblingModel;
            // siblingModel.sEducation = sEducationAttrChangedjavaLangStringTrue
            boolean sEducationDirtyFlag = (siblingModel != null) ? true : false;
            if (sEducationDirtyFlag) { siblingModel.setSEducation(sEducationAttrChangedjavaLangStringTrue); }
        }
    };
    /**
     * Copies educationInput's text into inLawEducation.
     */
    private InverseBindingListener inLawEducationAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of siblingModel.inLawEducation
            java.lang.String inLawEducationAttrChangedjavaLangStringTrue = TextViewBindingAdapter.getTextString(educationInput);
            // siblingModel
            SiblingDetailModel siblingModel = mSiblingModel;
            // siblingModel.inLawEducation = inLawEducationAttrChangedjavaLangStringTrue
            boolean inLawEducationDirtyFlag = (siblingModel != null) ? true : false;
            if (inLawEducationDirtyFlag) { siblingModel.setInLawEducation(inLawEducationAttrChangedjavaLangStringTrue); }
        }
    };
    /**
     * Copies salaryInput's text into sName.
     */
    private InverseBindingListener sNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of siblingModel.sName
            java.lang.String sNameAttrChangedjavaLangStringTrue = TextViewBindingAdapter.getTextString(salaryInput);
            // siblingModel
            SiblingDetailModel siblingModel = mSiblingModel;
            // siblingModel.sName = sNameAttrChangedjavaLangStringTrue
            boolean sNameDirtyFlag = (siblingModel != null) ? true : false;
            if (sNameDirtyFlag) { siblingModel.setSName(sNameAttrChangedjavaLangStringTrue); }
        }
    };
    /**
     * Copies heightInput's text into sCompanyLocation.
     */
    private InverseBindingListener sCompanyLocationAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of siblingModel.sCompanyLocation
            java.lang.String sCompanyLocationAttrChangedjavaLangStringTrue = TextViewBindingAdapter.getTextString(heightInput);
            // siblingModel
            SiblingDetailModel siblingModel = mSiblingModel;
            // siblingModel.sCompanyLocation = sCompanyLocationAttrChangedjavaLangStringTrue
            boolean sCompanyLocationDirtyFlag = (siblingModel != null) ? true : false;
            if (sCompanyLocationDirtyFlag) { siblingModel.setSCompanyLocation(sCompanyLocationAttrChangedjavaLangStringTrue); }
        }
    };
    /**
     * Copies weightInput's text into inLawDesignation.
     */
    private InverseBindingListener inLawDesignationAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of siblingModel.inLawDesignation
            java.lang.String inLawDesignationAttrChangedjavaLangStringTrue = TextViewBindingAdapter.getTextString(weightInput);
            // siblingModel
            SiblingDetailModel siblingModel = mSiblingModel;
            // siblingModel.inLawDesignation = inLawDesignationAttrChangedjavaLangStringTrue
            boolean inLawDesignationDirtyFlag = (siblingModel != null) ? true : false;
            if (inLawDesignationDirtyFlag) { siblingModel.setInLawDesignation(inLawDesignationAttrChangedjavaLangStringTrue); }
        }
    };
    /**
     * Copies remarksInput's text into inLawFamilyName.
     */
    private InverseBindingListener inLawFamilyNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of siblingModel.inLawFamilyName
            java.lang.String inLawFamilyNameAttrChangedjavaLangStringTrue = TextViewBindingAdapter.getTextString(remarksInput);
            // siblingModel
            SiblingDetailModel siblingModel = mSiblingModel;
            // siblingModel.inLawFamilyName = inLawFamilyNameAttrChangedjavaLangStringTrue
            boolean inLawFamilyNameDirtyFlag = (siblingModel != null) ? true : false;
            if (inLawFamilyNameDirtyFlag) { siblingModel.setInLawFamilyName(inLawFamilyNameAttrChangedjavaLangStringTrue); }
        }
    };
    /**
     * Copies contactInput's text into inLawName.
     */
    private InverseBindingListener inLawNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of siblingModel.inLawName
            java.lang.String inLawNameAttrChangedjavaLangStringTrue = TextViewBindingAdapter.getTextString(contactInput);
            // siblingModel
            SiblingDetailModel siblingModel = mSiblingModel;
            // siblingModel.inLawName = inLawNameAttrChangedjavaLangStringTrue
            boolean inLawNameDirtyFlag = (siblingModel != null) ? true : false;
            if (inLawNameDirtyFlag) { siblingModel.setInLawName(inLawNameAttrChangedjavaLangStringTrue); }
        }
    };
    /**
     * Copies otherInput's text into inLawCompanyLocation.
     */
    private InverseBindingListener inLawCompanyLocationAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of siblingModel.inLawCompanyLocation
            java.lang.String inLawCompanyLocationAttrChangedjavaLangStringTrue = TextViewBindingAdapter.getTextString(otherInput);
            // siblingModel
            SiblingDetailModel siblingModel = mSiblingModel;
            // siblingModel.inLawCompanyLocation = inLawCompanyLocationAttrChangedjavaLangStringTrue
            boolean inLawCompanyLocationDirtyFlag = (siblingModel != null) ? true : false;
            if (inLawCompanyLocationDirtyFlag) { siblingModel.setInLawCompanyLocation(inLawCompanyLocationAttrChangedjavaLangStringTrue); }
        }
    };

    /**
     * Public entry point: mapBindings walks the root view and fills an array of 51 slots (indexes
     * 0 to 50) from the layout tags and sViewsWithIds, then hands it to the private constructor.
     */
    public SiblingDetailBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order in the super call must match the base binding's constructor, and each
     * index must match where mapBindings stored that view.
     */
    private SiblingDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 watches the sibling model and slot 1
        // watches the view model's LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (BaseStatusBar) bindings[21]
                , (CustomEditText) bindings[4]
                , (CustomEditText) bindings[15]
                , (CustomEditText) bindings[8]
                , (CustomEditText) bindings[5]
                , (CustomEditText) bindings[16]
                , (CustomEditText) bindings[2]
                , (CustomEditText) bindings[7]
                , (CustomEditText) bindings[19]
                , (CustomEditText) bindings[14]
                , (CustomEditText) bindings[12]
                , (CustomEditText) bindings[18]
                , (android.view.View) bindings[24]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[45]
                , (android.view.View) bindings[47]
                , (android.view.View) bindings[49]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[41]
                , (android.view.View) bindings[43]
                , (androidx.appcompat.widget.Toolbar) bindings[22]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[25]
                , (CustomTextView) bindings[27]
                , (CustomTextView) bindings[44]
                , (CustomTextView) bindings[46]
                , (CustomTextView) bindings[48]
                , (CustomTextView) bindings[29]
                , (CustomTextView) bindings[31]
                , (CustomTextView) bindings[33]
                , (CustomTextView) bindings[35]
                , (CustomTextView) bindings[37]
                , (CustomTextView) bindings[38]
                , (CustomTextView) bindings[40]
                , (CustomTextView) bindings[42]
                , (CustomTextView) bindings[10]
                , (android.view.View) bindings[50]
                );
        // Clears the layout tags that mapBindings used to find the bound views, so they do not
        // remain on the views.
        this.nameInput.setTag(null);
        this.ageInput.setTag(null);
        this.occupationInput.setTag(null);
        this.sEducationInput.setTag(null);
        this.educationInput.setTag(null);
        this.salaryInput.setTag(null);
        this.heightInput.setTag(null);
        this.weightInput.setTag(null);
        this.remarksInput.setTag(null);
        this.contactInput.setTag(null);
        this.otherInput.setTag(null);
        this.photoIcon.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 0 holds the layout root, which the base class has no field for, so it is kept here.
        this.rootLayout17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout17.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        this.labelText4.setTag(null);
        this.labelText5.setTag(null);
        this.labelText6.setTag(null);
        this.labelText7.setTag(null);
        this.valueText10.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        marriedClickListener = new ClickListener(this, 2);
        // The id given to each ClickListener is the sourceId that onItemClick compares against;
        // the four ids 1 to 4 must stay distinct.
        submitClickListener = new ClickListener(this, 4);
        unmarriedClickListener = new ClickListener(this, 3);
        backClickListener = new ClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the single full-refresh bit, so
        // the first executeBindings runs every update block, including the one-time listener
        // wiring.
        invalidateAll();
    }

    /**
     * Sets only 0x100000, and every mask tested in executeBindings includes that bit, so one pass
     * re-reads every property and also attaches the watchers and listeners again.
     */
    @Override
    public void invalidateAll() {
        // Flags are written under the instance lock because callbacks can mark bits while
        // executeBindings is taking and clearing them.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, including bits added since the
     * last pass.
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
     * Generic setter used by the data-binding framework; an unknown id leaves this binding
     * untouched and returns false so the caller knows the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 257: siblingModel, 261: viewModel
        if (257 == variableId) {
            setSiblingModel((SiblingDetailModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((FamilyEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model in observable slot 0, which drops observation of any previous model,
     * before storing it and marking bit 0x1.
     */
    @Override
    public void setSiblingModel(@Nullable SiblingDetailModel SiblingModel) {
        updateRegistration(0, SiblingModel);
        this.mSiblingModel = SiblingModel;
        synchronized(this) {
            // Bit 0x1 is in every sibling-model mask in executeBindings, so a new model (or null)
            // refreshes every input, error label and chip at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        // With a null model each read in executeBindings falls back to null or false, so the
        // inputs get null text, the chips show the grey state, and rootLayout is hidden.
        super.requestRebind();
    }
    /**
     * Unlike the sibling model, the view model object itself is not registered for changes; only
     * the LiveData returned by getRoyaleLive is observed, and that happens in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable FamilyEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 drives both the submit background and the photoIcon visibility through masks
            // 0x100006 and 0x100004.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; localFieldId is the registration slot (0
     * for the model, 1 for the LiveData), and a true result asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSiblingModel((SiblingDetailModel) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property-change id into one dirty bit so executeBindings refreshes only that
     * property's views; for example, sName (218) sets 0x8, and only mask 0x100009 (model, sName,
     * full refresh) then updates salaryInput.
     */
    private boolean onChangeSiblingModel(SiblingDetailModel SiblingModel, int fieldId) {
        // whole object
        if (fieldId == 0) {
            // fieldId 0 means the whole model changed, so bit 0x1 marks every model-driven view,
            // the same as binding a new model.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // sName
        if (fieldId == 218) {
            // Each block below sets one bit; the bit must match the bit tested by the read and the
            // setter in executeBindings, or edits to that property will not reach the screen.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // sNameError
        if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // sAbout
        if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // sEducation
        if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // sEducationError
        if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // sCompanyLocation
        if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // sDesignation
        if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // hasMarried
        if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // hasUnmarried
        if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // inLawName
        if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // inLawNameError
        if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // inLawFamilyName
        if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // inLawAbout
        if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // inLawEducation
        if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // inLawEducationError
        if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // inLawCompanyLocation
        if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // inLawDesignation
        if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Change ids not listed here mark nothing and return false, so no rebind is requested for
        // them.
        return false;
    }
    /**
     * A LiveData registration reports fieldId 0 when its value changes; that sets 0x2, which only
     * the submit background mask 0x100006 covers, so the photoIcon check is not redone.
     */
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after a rebind request and pushes the current model and view-model
     * values into the views, working only from the bit snapshot taken below.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once so the whole pass sees one model and one view model
        // even if a setter runs on another thread.
        SiblingDetailModel siblingModel = mSiblingModel;
        FamilyEditViewModel viewModel = mViewModel;
        int photoIconVisibility = 0;
        java.lang.String siblingModelSDesignation;
        java.lang.String siblingModelSCompanyLocation;
        int marriedTextColor;
        Drawable marriedBackground;
        int rootLayoutVisibility;
        java.lang.String siblingModelSAbout;
        Drawable unmarriedBackground;
        java.lang.String siblingModelSEducation;
        java.lang.String siblingModelInLawCompanyLocation;
        int inLawNameErrorVisibility;
        int sEducationErrorVisibility;
        java.lang.String siblingModelInLawNameError;
        java.lang.String siblingModelInLawAbout;
        int inLawEducationErrorVisibility;
        java.lang.String siblingModelInLawEducationError;
        int sNameErrorVisibility;
        java.lang.String siblingModelSNameError;
        java.lang.String siblingModelInLawName;
        java.lang.String siblingModelSName;
        java.lang.String siblingModelInLawFamilyName;
        java.lang.String siblingModelInLawDesignation;
        java.lang.String siblingModelInLawEducation;
        java.lang.String siblingModelSEducationError;
        int unmarriedTextColor;

        // Mask 0x1ffff9 is bit 0x1 plus 0x8 through 0x100000: every sibling-model bit and the
        // full-refresh bit, but not the view-model bits 0x2 and 0x4, so a view-model-only change
        // skips all model reads.
        if ((dirtyFlags & 0x1ffff9L) != 0) {

            // read siblingModel.sDesignation
                    siblingModelSDesignation = ((dirtyFlags & 0x100201L) != 0 && siblingModel != null) ? siblingModel.getSDesignation() : null;
            // read siblingModel.sCompanyLocation
                    siblingModelSCompanyLocation = ((dirtyFlags & 0x100101L) != 0 && siblingModel != null) ? siblingModel.getSCompanyLocation() : null;
            // Each property uses the same mask for its read and for its setter further down, so
            // the placeholder 0 or null values given in the else branches are never applied to a
            // view.
            long inLawNameErrorDirty = dirtyFlags & 0x102001L;
            // Starts as GONE because the sEducationError block further down only switches it to
            // VISIBLE; the other error visibilities are assigned outright in their own blocks.
            sEducationErrorVisibility = View.GONE;
            if (inLawNameErrorDirty != 0) {
                // read siblingModel.inLawNameError
                siblingModelInLawNameError = (siblingModel != null) ? siblingModel.getInLawNameError() : null;
                // A null error string gives false here, so a null error leaves its label VISIBLE
                // (with null text); only an empty string hides it. For example, "" gives GONE and
                // "Required" gives VISIBLE.
                boolean inLawNameErrorEmpty = (siblingModelInLawNameError != null) ? siblingModelInLawNameError.isEmpty() : false;
                if (inLawNameErrorDirty != 0) {
                    dirtyFlags |= inLawNameErrorEmpty ? 67108864L : 33554432L;
                }
                inLawNameErrorVisibility = inLawNameErrorEmpty ? View.GONE : View.VISIBLE;
            } else {
                inLawNameErrorVisibility = 0;
                siblingModelInLawNameError = null;
            }
            // hasMarried drives three things at once: labelText6's text colour and chip
            // background, and whether rootLayout is shown.
            long hasMarriedDirty = dirtyFlags & 0x100401L;
            if (hasMarriedDirty != 0) {
                // read siblingModel.hasMarried
                boolean siblingModelHasMarried = (siblingModel != null) ? siblingModel.getHasMarried() : false;
                if (hasMarriedDirty != 0) {
                    if (siblingModelHasMarried) {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x4000000000L | 1099511627776L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x2000000000L | 549755813888L;
                    }
                }
                // getColorFromResource resolves the colour through labelText6's context, so the
                // colour follows that view's theme and configuration.
                marriedTextColor = siblingModelHasMarried ? ViewDataBinding.getColorFromResource(this.labelText6, R.color.text_color_black)
                        : ViewDataBinding.getColorFromResource(this.labelText6, R.color.text_color_grey);
                marriedBackground = AppCompatResources.getDrawable(this.labelText6.getContext(),
                        siblingModelHasMarried ? R.drawable.bg_chip_selected_stroke : R.drawable.bg_chip_gray_stroke);
                // rootLayout uses GONE rather than INVISIBLE when not married, so its space is
                // removed from the layout.
                rootLayoutVisibility = siblingModelHasMarried ? View.VISIBLE : View.GONE;
            } else {
                marriedTextColor = 0;
                rootLayoutVisibility = 0;
                marriedBackground = null;
            }
            // read siblingModel.sAbout
                    siblingModelSAbout = ((dirtyFlags & 0x100021L) != 0 && siblingModel != null) ? siblingModel.getSAbout() : null;
            // Same empty-versus-null rule as inLawNameError: only an empty string hides
            // labelText4.
            long inLawEducationErrorDirty = dirtyFlags & 0x120001L;
            if (inLawEducationErrorDirty != 0) {
                // read siblingModel.inLawEducationError
                siblingModelInLawEducationError = (siblingModel != null) ? siblingModel.getInLawEducationError() : null;
                boolean inLawEducationErrorEmpty = (siblingModelInLawEducationError != null) ? siblingModelInLawEducationError.isEmpty() : false;
                if (inLawEducationErrorDirty != 0) {
                    dirtyFlags |= inLawEducationErrorEmpty ? 4294967296L : 2147483648L;
                }
                inLawEducationErrorVisibility = inLawEducationErrorEmpty ? View.GONE : View.VISIBLE;
            } else {
                inLawEducationErrorVisibility = 0;
                siblingModelInLawEducationError = null;
            }
            // Same rule for sNameError and labelText3; mask 0x100011 combines the model bit, the
            // sNameError bit 0x10 and full refresh.
            long sNameErrorDirty = dirtyFlags & 0x100011L;
            if (sNameErrorDirty != 0) {
                // read siblingModel.sNameError
                siblingModelSNameError = (siblingModel != null) ? siblingModel.getSNameError() : null;
                boolean sNameErrorEmpty = (siblingModelSNameError != null) ? siblingModelSNameError.isEmpty() : false;
                if (sNameErrorDirty != 0) {
                    dirtyFlags |= sNameErrorEmpty ? 16777216L : 8388608L;
                }
                sNameErrorVisibility = sNameErrorEmpty ? View.GONE : View.VISIBLE;
            } else {
                sNameErrorVisibility = 0;
                siblingModelSNameError = null;
            }
            // hasUnmarried styles only the valueText10 chip; unlike hasMarried it does not change
            // any visibility.
            long hasUnmarriedDirty = dirtyFlags & 0x100801L;
            if (hasUnmarriedDirty != 0) {
                // read siblingModel.hasUnmarried
                boolean siblingModelHasUnmarried = (siblingModel != null) ? siblingModel.getHasUnmarried() : false;
                if (hasUnmarriedDirty != 0) {
                    if (siblingModelHasUnmarried) {
                        dirtyFlags = dirtyFlags | 0x400000L | 4398046511104L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 2199023255552L;
                    }
                }
                unmarriedBackground = AppCompatResources.getDrawable(this.valueText10.getContext(),
                        siblingModelHasUnmarried ? R.drawable.bg_chip_selected_stroke : R.drawable.bg_chip_gray_stroke);
                unmarriedTextColor = siblingModelHasUnmarried ? ViewDataBinding.getColorFromResource(this.valueText10, R.color.text_color_black)
                        : ViewDataBinding.getColorFromResource(this.valueText10, R.color.text_color_grey);
            } else {
                unmarriedTextColor = 0;
                unmarriedBackground = null;
            }
            // read siblingModel.sEducation
                    siblingModelSEducation = ((dirtyFlags & 0x100041L) != 0 && siblingModel != null) ? siblingModel.getSEducation() : null;
            // read siblingModel.inLawAbout
                    siblingModelInLawAbout = ((dirtyFlags & 0x108001L) != 0 && siblingModel != null) ? siblingModel.getInLawAbout() : null;
            // read siblingModel.inLawName
                    siblingModelInLawName = ((dirtyFlags & 0x101001L) != 0 && siblingModel != null) ? siblingModel.getInLawName() : null;
            // read siblingModel.sName
                    siblingModelSName = ((dirtyFlags & 0x100009L) != 0 && siblingModel != null) ? siblingModel.getSName() : null;
            // read siblingModel.inLawFamilyName
                    siblingModelInLawFamilyName = ((dirtyFlags & 0x104001L) != 0 && siblingModel != null) ? siblingModel.getInLawFamilyName() : null;
            // read siblingModel.inLawDesignation
                    siblingModelInLawDesignation = ((dirtyFlags & 0x180001L) != 0 && siblingModel != null) ? siblingModel.getInLawDesignation() : null;
            // Mask 0x100081 combines the model bit, the sEducationError bit 0x80 and full refresh.
            long sEducationErrorDirty = dirtyFlags & 0x100081L;
            if (sEducationErrorDirty != 0) {
                // read siblingModel.sEducationError
                siblingModelSEducationError = (siblingModel != null) ? siblingModel.getSEducationError() : null;
                // Because a null string yields false and the check below is on
                // !sEducationErrorEmpty, a null error switches labelText2 to VISIBLE just as a
                // non-empty one does; only "" leaves the GONE start value.
                boolean sEducationErrorEmpty = (siblingModelSEducationError != null) ? siblingModelSEducationError.isEmpty() : false;
                if (sEducationErrorDirty != 0) {
                    dirtyFlags |= sEducationErrorEmpty ? 68719476736L : 34359738368L;
                }
                if (!sEducationErrorEmpty) {
                    sEducationErrorVisibility = View.VISIBLE;
                }
            } else {
                // Placeholder only; the labelText2 setter uses the same mask and is skipped when
                // this branch runs.
                sEducationErrorVisibility = 0;
                siblingModelSEducationError = null;
            }
            // read siblingModel.inLawEducation
                    siblingModelInLawEducation = ((dirtyFlags & 0x110001L) != 0 && siblingModel != null) ? siblingModel.getInLawEducation() : null;
            // read siblingModel.inLawCompanyLocation
                    siblingModelInLawCompanyLocation = ((dirtyFlags & 0x140001L) != 0 && siblingModel != null) ? siblingModel.getInLawCompanyLocation() : null;
        } else {
            // No model bit was set, so none of these placeholders is applied: every setter block
            // that would use them needs one of the bits this branch found clear.
            unmarriedTextColor = 0;
            marriedTextColor = 0;
            rootLayoutVisibility = 0;
            inLawNameErrorVisibility = 0;
            sEducationErrorVisibility = 0;
            inLawEducationErrorVisibility = 0;
            sNameErrorVisibility = 0;
            siblingModelInLawCompanyLocation = null;
            siblingModelSDesignation = null;
            siblingModelSCompanyLocation = null;
            marriedBackground = null;
            siblingModelSAbout = null;
            unmarriedBackground = null;
            siblingModelSEducation = null;
            siblingModelInLawNameError = null;
            siblingModelInLawAbout = null;
            siblingModelInLawEducationError = null;
            siblingModelSNameError = null;
            siblingModelInLawName = null;
            siblingModelSName = null;
            siblingModelInLawFamilyName = null;
            siblingModelInLawDesignation = null;
            siblingModelInLawEducation = null;
            siblingModelSEducationError = null;
        }
        // Mask 0x100006 covers a new view model (0x4), a change in its LiveData value (0x2) and
        // full refresh.
        long viewModelDirty = dirtyFlags & 0x100006L;
        Drawable submitBackground;
        if (viewModelDirty != 0) {
            // read viewModel.royaleLive
            LiveData<Boolean> viewModelData;
            // With no view model the LiveData is treated as null, which unregisters slot 1 and
            // makes the value false.
            if (viewModel != null) {
                viewModelData = viewModel.getRoyaleLive();
            } else {
                viewModelData = null;
            }
            // Moves slot-1 observation to the LiveData of the current view model, so a later value
            // change calls onChangeViewModelData; passing null drops the old observation.
            updateLiveDataRegistration(1, viewModelData);
            // safeUnbox turns a null LiveData or a null value into false, so the default
            // background is bg_rounded_button_orange_red until the LiveData holds true.
            boolean viewModelDataValue = ViewDataBinding.safeUnbox(viewModelData != null ? viewModelData.getValue() : null);
            if (viewModelDirty != 0) {
                dirtyFlags |= viewModelDataValue ? 17179869184L : 8589934592L;
            }
            Context submitContext;
            int submitBackgroundRes;
            // Both branches use labelText7's context; only the drawable resource differs, violet
            // for true and orange-red for false.
            if (viewModelDataValue) {
                submitContext = this.labelText7.getContext();
                submitBackgroundRes = R.drawable.bg_rounded_button_violet;
            } else {
                submitContext = this.labelText7.getContext();
                submitBackgroundRes = R.drawable.bg_rounded_button_orange_red;
            }
            submitBackground = AppCompatResources.getDrawable(submitContext, submitBackgroundRes);
            // canEditBrother is checked only when the view model is replaced or on full refresh,
            // not when only the LiveData value changed, since 0x2 is outside mask 0x100004.
            long canEditDirty = dirtyFlags & 0x100004L;
            if (canEditDirty != 0) {
                // read !viewModel.canEditBrother()
                boolean viewModelCannotEditBrother = !(viewModel != null ? viewModel.canEditBrother() : false);
                if (canEditDirty != 0) {
                    dirtyFlags |= viewModelCannotEditBrother ? 1073741824L : 536870912L;
                }
                // INVISIBLE keeps photoIcon's space in the layout; when editing is allowed,
                // photoIconVisibility stays at its start value 0, which is View.VISIBLE.
                if (viewModelCannotEditBrother) {
                    photoIconVisibility = View.INVISIBLE;
                }
            }
        } else {
            // Placeholder only; the photoIcon and labelText7 setters need a bit from mask 0x100006
            // and are skipped here.
            photoIconVisibility = 0;
            submitBackground = null;
        }
        // batch finished
        if ((dirtyFlags & 0x100021L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows, so a value that came from this input's own watcher does not reset
            // the cursor.
            TextViewBindingAdapter.setText(this.nameInput, siblingModelSAbout);
        }
        // Bit 0x100000 is set only by invalidateAll, so watchers and click listeners are attached
        // on full refreshes and not on every property change; the watcher passes only the
        // after-changed inverse listener and no before or on-change callbacks.
        if ((dirtyFlags & 0x100000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, sAboutAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ageInput, null, null, null, inLawAboutAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.occupationInput, null, null, null, sDesignationAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sEducationInput, null, null, null, sEducationAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.educationInput, null, null, null, inLawEducationAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.salaryInput, null, null, null, sNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.heightInput, null, null, null, sCompanyLocationAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, inLawDesignationAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarksInput, null, null, null, inLawFamilyNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactInput, null, null, null, inLawNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otherInput, null, null, null, inLawCompanyLocationAttrChanged);
            // Clicks are wired through BindingAdapters.setDebounceListener rather than
            // setOnClickListener; each listener's id decides the view-model call in onItemClick.
            BindingAdapters.setDebounceListener(this.photoIcon, backClickListener);
            BindingAdapters.setDebounceListener(this.labelText6, marriedClickListener);
            BindingAdapters.setDebounceListener(this.labelText7, submitClickListener);
            BindingAdapters.setDebounceListener(this.valueText10, unmarriedClickListener);
        }
        // From here each setter is guarded by the same mask that read its value, pairing each
        // input with its model property: ageInput with inLawAbout, occupationInput with
        // sDesignation, and so on as in the inverse listeners.
        if ((dirtyFlags & 0x108001L) != 0) {
            TextViewBindingAdapter.setText(this.ageInput, siblingModelInLawAbout);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            TextViewBindingAdapter.setText(this.occupationInput, siblingModelSDesignation);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            TextViewBindingAdapter.setText(this.sEducationInput, siblingModelSEducation);
        }
        if ((dirtyFlags & 0x110001L) != 0) {
            TextViewBindingAdapter.setText(this.educationInput, siblingModelInLawEducation);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
            TextViewBindingAdapter.setText(this.salaryInput, siblingModelSName);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            TextViewBindingAdapter.setText(this.heightInput, siblingModelSCompanyLocation);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            TextViewBindingAdapter.setText(this.weightInput, siblingModelInLawDesignation);
        }
        if ((dirtyFlags & 0x104001L) != 0) {
            TextViewBindingAdapter.setText(this.remarksInput, siblingModelInLawFamilyName);
        }
        if ((dirtyFlags & 0x101001L) != 0) {
            TextViewBindingAdapter.setText(this.contactInput, siblingModelInLawName);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            TextViewBindingAdapter.setText(this.otherInput, siblingModelInLawCompanyLocation);
        }
        if ((dirtyFlags & 0x100004L) != 0) {
            // The value is either INVISIBLE or the start value 0 (VISIBLE), set above only when
            // the view model or full-refresh bit is present.
            this.photoIcon.setVisibility(photoIconVisibility);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            // Visibility, background and text colour for the married chip are applied together
            // because they all come from the same hasMarried read.
            this.rootLayout.setVisibility(rootLayoutVisibility);
            ViewBindingAdapter.setBackground(this.labelText6, marriedBackground);
            this.labelText6.setTextColor(marriedTextColor);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            // Each error label gets both its text and its visibility in one block, so a null error
            // shows a visible label with no text.
            TextViewBindingAdapter.setText(this.labelText2, siblingModelSEducationError);
            this.labelText2.setVisibility(sEducationErrorVisibility);
        }
        if ((dirtyFlags & 0x100011L) != 0) {
            TextViewBindingAdapter.setText(this.labelText3, siblingModelSNameError);
            this.labelText3.setVisibility(sNameErrorVisibility);
        }
        if ((dirtyFlags & 0x120001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText4, siblingModelInLawEducationError);
            this.labelText4.setVisibility(inLawEducationErrorVisibility);
        }
        if ((dirtyFlags & 0x102001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText5, siblingModelInLawNameError);
            this.labelText5.setVisibility(inLawNameErrorVisibility);
        }
        if ((dirtyFlags & 0x100006L) != 0) {
            // Can apply a null drawable only when viewModelDirty was zero, and this block needs
            // the same bits, so in practice a resolved drawable is always set here.
            ViewBindingAdapter.setBackground(this.labelText7, submitBackground);
        }
        if ((dirtyFlags & 0x100801L) != 0) {
            // Background and text colour for the unmarried chip come from the same hasUnmarried
            // read.
            ViewBindingAdapter.setBackground(this.valueText10, unmarriedBackground);
            this.valueText10.setTextColor(unmarriedTextColor);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FamilyEditViewModel viewModel = mViewModel;
        // viewModel
        FamilyEditViewModel viewModel3 = mViewModel;
        // viewModel
        FamilyEditViewModel viewModel4 = mViewModel;
        // viewModel
        FamilyEditViewModel viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull0 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        // The view model is copied into locals before these checks, so a click after the view
        // model is cleared is ignored instead of failing; each branch calls its method only when
        // its copy is not null.
        viewModelJavaLangObjectNull3 = (viewModel3) != (null);
        viewModelJavaLangObjectNull0 = (viewModel4) != (null);
        viewModelJavaLangObjectNull = (viewModel1) != (null);
        viewModelJavaLangObjectNull2 = (viewModel) != (null);
        // The sourceId is the id a ClickListener was built with: 3 selects not married, 4 saves, 2
        // selects married, and 1 calls postEvent70. Any other id does nothing.
        if ((sourceId) == (3)) {
            // viewModel != null
            if (viewModelJavaLangObjectNull3) {
                // viewModel.selectBrotherMarriedNo()
                viewModel3.selectBrotherMarriedNo();
                }
            }
        else if ((sourceId) == (4)) {
            // viewModel != null
            if (viewModelJavaLangObjectNull0) {
                // viewModel.saveSibling()
                viewModel4.saveSibling();
                }
            }
        else if ((sourceId) == (2)) {
            // viewModel != null
            if (viewModelJavaLangObjectNull2) {
                // viewModel.selectBrotherMarriedYes()
                viewModel.selectBrotherMarriedYes();
                }
            }
        else if ((sourceId) == (1)) {
            // viewModel != null
            if (viewModelJavaLangObjectNull) {
                // viewModel.postEvent70()
                viewModel1.postEvent70();
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
