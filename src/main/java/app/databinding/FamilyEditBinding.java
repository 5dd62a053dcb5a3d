/*
 * Binds the family edit form to a ParentModel and a FamilyEditViewModel in both directions.
 * Getters of the ParentModel fill nine text fields and ten one-way labels, and inverse listeners
 * write user edits back through the matching setters. Property notices from the model, and value
 * changes of the view model's royaleLive LiveData, arrive in onFieldChange as bits in mDirtyFlags.
 * executeBindings takes and clears those bits under a lock, calls only the getters whose bit is
 * set, and updates only their views. Three clickable labels forward to view model methods by
 * ClickListener id, and royaleLive picks labelThree's background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.uimodel.editprofile.ParentModel;
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

public class FamilyEditBinding extends EditParentBinding implements ClickListener.ItemClickCallback {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives slots 22 to 35 to views that have an id but no binding expression; slot 0 is the root
     * and slots 1 to 21 hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 is the royaleLive value, 0x2 a replaced or wholly changed ParentModel, and 0x4 a
     * new view model. 0x8 through 0x200000 each stand for one ParentModel property, and 0x400000
     * is invalidateAll. The field starts at -1 and is read and written under the lock on this.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener callbackListenerThree;
    private final View.OnClickListener callbackListenerOne;
    private final View.OnClickListener callbackListenerTwo;

    static {
        sViewsWithIds.put(R.id.base_status_bar, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 24);
        sViewsWithIds.put(R.id.line1, 25);
        sViewsWithIds.put(R.id.line2, 26);
        sViewsWithIds.put(R.id.line3, 27);
        sViewsWithIds.put(R.id.line4, 28);
        sViewsWithIds.put(R.id.line5, 29);
        sViewsWithIds.put(R.id.line6, 30);
        sViewsWithIds.put(R.id.line7, 31);
        sViewsWithIds.put(R.id.line8, 32);
        sViewsWithIds.put(R.id.line9, 33);
        sViewsWithIds.put(R.id.line10, 34);
        sViewsWithIds.put(R.id.view1, 35);
    }

    /* Internal Classes */
    private InverseBindingListener familyNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the text of nameEditText changes and stores it as pFamilyName. The field
            // is read once into a local so the null check and the call use the same model. With no
            // model set the edit stays only in the view.
            String familyName = TextViewBindingAdapter.getTextString(nameEditText);
            ParentModel data = parentModel;
            if (data != null) {
                data.setPFamilyName(familyName);
            }
        }
    };

    /**
     * Pairs relationEditText with pCompanyName; executeBindings fills that field from
     * getPCompanyName, so reads and writes use the same property.
     */
    private InverseBindingListener companyNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String familyName = TextViewBindingAdapter.getTextString(relationEditText);
            ParentModel data = parentModel;
            if (data != null) {
                data.setPCompanyName(familyName);
            }
        }
    };

    /**
     * Pairs ageEditText with pAncestralPlace, the same property executeBindings reads into that
     * field.
     */
    private InverseBindingListener ancestralPlaceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String familyName = TextViewBindingAdapter.getTextString(ageEditText);
            ParentModel data = parentModel;
            if (data != null) {
                data.setPAncestralPlace(familyName);
            }
        }
    };

    /**
     * Pairs addressEditText with pCompanyLocation, the same property executeBindings reads into
     * that field.
     */
    private InverseBindingListener companyLocationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String familyName = TextViewBindingAdapter.getTextString(addressEditText);
            ParentModel data = parentModel;
            if (data != null) {
                data.setPCompanyLocation(familyName);
            }
        }
    };

    /**
     * Pairs phoneEditText with pName, the same property executeBindings reads into that field.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String familyName = TextViewBindingAdapter.getTextString(phoneEditText);
            ParentModel data = parentModel;
            if (data != null) {
                data.setPName(familyName);
            }
        }
    };

    /**
     * Pairs emailEditText with pEducation, the same property executeBindings reads into that
     * field.
     */
    private InverseBindingListener educationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String familyName = TextViewBindingAdapter.getTextString(emailEditText);
            ParentModel data = parentModel;
            if (data != null) {
                data.setPEducation(familyName);
            }
        }
    };

    /**
     * Pairs occupationEditText with pDesignation, the same property executeBindings reads into
     * that field.
     */
    private InverseBindingListener designationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String familyName = TextViewBindingAdapter.getTextString(occupationEditText);
            ParentModel data = parentModel;
            if (data != null) {
                data.setPDesignation(familyName);
            }
        }
    };

    /**
     * Pairs descriptionEditText with pOccupation, the same property executeBindings reads into
     * that field.
     */
    private InverseBindingListener occupationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String familyName = TextViewBindingAdapter.getTextString(descriptionEditText);
            ParentModel data = parentModel;
            if (data != null) {
                data.setPOccupation(familyName);
            }
        }
    };

    /**
     * Pairs labelTwo with pEmployedIn; labelTwo is also the view behind click id 2.
     */
    private InverseBindingListener employedInListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String familyName = TextViewBindingAdapter.getTextString(labelTwo);
            ParentModel data = parentModel;
            if (data != null) {
                data.setPEmployedIn(familyName);
            }
        }
    };


    public FamilyEditBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 36 slots: the root, 21 tagged views and 14 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FamilyEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observed-field slots: 0 for the royaleLive LiveData and 1 for the
        // ParentModel. The casts depend on each slot number matching its view type in the layout.
        super(bindingComponent, root, 2
                , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[22]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[18]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[8]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[20]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[10]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[16]
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[14]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[33]
                , (androidx.appcompat.widget.Toolbar) bindings[23]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[21]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[19]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[17]
                , (android.view.View) bindings[35]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.nameEditText.setTag(null);
        this.relationEditText.setTag(null);
        this.ageEditText.setTag(null);
        this.addressEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.occupationEditText.setTag(null);
        this.descriptionEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        this.labelNine.setTag(null);
        this.labelTen.setTag(null);
        this.labelEleven.setTag(null);
        this.labelTwelve.setTag(null);
        this.labelThirteen.setTag(null);
        setRootTag(root);
        this.callbackListenerThree = new ClickListener(this, 3);
        this.callbackListenerOne = new ClickListener(this, 1);
        this.callbackListenerTwo = new ClickListener(this, 2);
        // Schedules a first pass that fills every view and installs all text watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every getter mask and every view-update mask in executeBindings includes 0x400000,
            // so this single bit makes the next pass touch everything.
            mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 257 is the ParentModel and 261 the view model; any other id returns false.
        switch (variableId) {
            case 257:
                setParentModel((com.renvofen.m4marry.data.models.uimodel.editprofile.ParentModel) variable);
                return true;
            case 261:
                setViewModel((com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setParentModel(ParentModel parentModel) {
        // Registers the new model in observed slot 1 before storing it, which moves observation
        // off the old model so its notices stop marking this binding. Passing null stops
        // observing.
        updateRegistration(1, parentModel);
        this.parentModel = parentModel;
        synchronized (this) {
            // Bit 0x2 appears in every ParentModel getter mask, so replacing the model re-reads
            // all its properties on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FamilyEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in mask 0x400005, so the next pass fetches royaleLive from the new view
            // model and re-registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration calls: 0 in updateLiveDataRegistration and 1 in
        // setParentModel. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeParentModel((com.renvofen.m4marry.data.models.uimodel.editprofile.ParentModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiveData, int fieldId) {
        // Field id 0 means the LiveData value changed; it sets 0x1, which drives the labelThree
        // background.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeParentModel(com.renvofen.m4marry.data.models.uimodel.editprofile.ParentModel ParentModel, int fieldId) {
        // Field id 0 means the whole model changed; every other case maps one property id to one
        // bit. For example, a notice for 189 sets 0x80, so the next pass calls only getPFamilyName
        // and updates only nameEditText. An unknown id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                // whole model changed
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 245: {
                // title
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 254: {
                // titlePName
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 190: {
                // pName
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 253: {
                // titlePFamilyName
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 189: {
                // pFamilyName
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 247: {
                // titlePAncestral
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 183: {
                // pAncestralPlace
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 251: {
                // titlePEducation
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 187: {
                // pEducation
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 252: {
                // titlePEmployeeedIn
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 188: {
                // pEmployedIn
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 246: {
                // titleOccupation
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 191: {
                // pOccupation
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 250: {
                // titlePDesignation
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 186: {
                // pDesignation
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 249: {
                // titlePCompanyName
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 185: {
                // pCompanyName
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 248: {
                // titlePCompanyLocation
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 184: {
                // pCompanyLocation
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock so that notices arriving mid-pass
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRoyaleLiveDataBgViewModelLabelTwoAndroidStringBgRoundedButtonVioletLabelThreeAndroidStringBgRoundedButtonOrangeRed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRoyaleLive = null;
        java.lang.String parentModelTitle = null;
        java.lang.String parentModelPName = null;
        android.graphics.drawable.Drawable viewModelRoyaleLiveDataBgViewModelLabelTwoAndroidDrawableBgRoundedButtonVioletLabelThreeAndroidDrawableBgRoundedButtonOrangeRedViewModelRoyaleLiveDataBgViewModelLabelTwoAndroidDrawableBgRoundedButtonVioletLabelThreeAndroidDrawableBgRoundedButtonOrangeRed = null;
        java.lang.String parentModelTitlePEducation = null;
        // The model and the view model are copied into locals, so the whole pass works on one pair
        // even if a setter runs meanwhile.
        com.renvofen.m4marry.data.models.uimodel.editprofile.ParentModel parentModel = this.parentModel;
        java.lang.String parentModelTitlePAncestral = null;
        java.lang.String parentModelTitlePFamilyName = null;
        java.lang.String parentModelPEducation = null;
        java.lang.String parentModelPOccupation = null;
        com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel viewModel = this.viewModel;
        java.lang.String parentModelPDesignation = null;
        java.lang.String parentModelPCompanyLocation = null;
        java.lang.String parentModelTitlePCompanyName = null;
        java.lang.String parentModelPFamilyName = null;
        java.lang.String parentModelPEmployedIn = null;
        java.lang.String parentModelPAncestralPlace = null;
        java.lang.String parentModelTitleOccupation = null;
        java.lang.String parentModelTitlePDesignation = null;
        java.lang.String parentModelTitlePName = null;
        java.lang.String parentModelPCompanyName = null;
        java.lang.String parentModelTitlePEmployeeedIn = null;
        java.lang.String parentModelTitlePCompanyLocation = null;

        // 0x7ffffa covers every bit except 0x1 and 0x4, so the getter block is skipped when only
        // view model state changed.
        if ((dirtyFlags & 0x7ffffaL) != 0) {


            // Each getter has its own mask of 0x400000, 0x2 and its property bit (0x40 here). With
            // a null model the value stays null and the later setText clears the view.
            if ((dirtyFlags & 0x400042L) != 0) {
                if (parentModel != null) {
                    // read parentModel.titlePFamilyName
                    parentModelTitlePFamilyName = parentModel.getTitlePFamilyName();
                }
            }
            if ((dirtyFlags & 0x400022L) != 0) {
                if (parentModel != null) {
                    // read parentModel.pName
                    parentModelPName = parentModel.getPName();
                }
            }
            if ((dirtyFlags & 0x402002L) != 0) {
                if (parentModel != null) {
                    // read parentModel.pEmployedIn
                    parentModelPEmployedIn = parentModel.getPEmployedIn();
                }
            }
            if ((dirtyFlags & 0x400802L) != 0) {
                if (parentModel != null) {
                    // read parentModel.pEducation
                    parentModelPEducation = parentModel.getPEducation();
                }
            }
            if ((dirtyFlags & 0x420002L) != 0) {
                if (parentModel != null) {
                    // read parentModel.pDesignation
                    parentModelPDesignation = parentModel.getPDesignation();
                }
            }
            if ((dirtyFlags & 0x400402L) != 0) {
                if (parentModel != null) {
                    // read parentModel.titlePEducation
                    parentModelTitlePEducation = parentModel.getTitlePEducation();
                }
            }
            if ((dirtyFlags & 0x400012L) != 0) {
                if (parentModel != null) {
                    // read parentModel.titlePName
                    parentModelTitlePName = parentModel.getTitlePName();
                }
            }
            if ((dirtyFlags & 0x500002L) != 0) {
                if (parentModel != null) {
                    // read parentModel.titlePCompanyLocation
                    parentModelTitlePCompanyLocation = parentModel.getTitlePCompanyLocation();
                }
            }
            // 0x40000a is 0x400000, 0x8 and 0x2: invalidate, the title property and model
            // replacement.
            if ((dirtyFlags & 0x40000aL) != 0) {
                if (parentModel != null) {
                    // read parentModel.title
                    parentModelTitle = parentModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x410002L) != 0) {
                if (parentModel != null) {
                    // read parentModel.titlePDesignation
                    parentModelTitlePDesignation = parentModel.getTitlePDesignation();
                }
            }
            if ((dirtyFlags & 0x404002L) != 0) {
                if (parentModel != null) {
                    // read parentModel.titleOccupation
                    parentModelTitleOccupation = parentModel.getTitleOccupation();
                }
            }
            if ((dirtyFlags & 0x400082L) != 0) {
                if (parentModel != null) {
                    // read parentModel.pFamilyName
                    parentModelPFamilyName = parentModel.getPFamilyName();
                }
            }
            if ((dirtyFlags & 0x480002L) != 0) {
                if (parentModel != null) {
                    // read parentModel.pCompanyName
                    parentModelPCompanyName = parentModel.getPCompanyName();
                }
            }
            if ((dirtyFlags & 0x408002L) != 0) {
                if (parentModel != null) {
                    // read parentModel.pOccupation
                    parentModelPOccupation = parentModel.getPOccupation();
                }
            }
            if ((dirtyFlags & 0x400102L) != 0) {
                if (parentModel != null) {
                    // read parentModel.titlePAncestral
                    parentModelTitlePAncestral = parentModel.getTitlePAncestral();
                }
            }
            if ((dirtyFlags & 0x401002L) != 0) {
                if (parentModel != null) {
                    // read parentModel.titlePEmployeeedIn
                    parentModelTitlePEmployeeedIn = parentModel.getTitlePEmployeeedIn();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                if (parentModel != null) {
                    // read parentModel.pCompanyLocation
                    parentModelPCompanyLocation = parentModel.getPCompanyLocation();
                }
            }
            if ((dirtyFlags & 0x400202L) != 0) {
                if (parentModel != null) {
                    // read parentModel.pAncestralPlace
                    parentModelPAncestralPlace = parentModel.getPAncestralPlace();
                }
            }
            if ((dirtyFlags & 0x440002L) != 0) {
                if (parentModel != null) {
                    // read parentModel.titlePCompanyName
                    parentModelTitlePCompanyName = parentModel.getTitlePCompanyName();
                }
            }
        }
        // 0x400005 is invalidate, the royaleLive value and a new view model, so any of these three
        // recomputes the background.
        if ((dirtyFlags & 0x400005L) != 0) {


            if (viewModel != null) {
                // read viewModel.royaleLive
                viewModelRoyaleLive = viewModel.getRoyaleLive();
            }
            // Observes this LiveData in slot 0 in place of any earlier one, so a later value
            // change comes back through onFieldChange; a null LiveData stops observing.
            updateLiveDataRegistration(0, viewModelRoyaleLive);


            // read viewModel.royaleLive.getValue()
            java.lang.Boolean viewModelRoyaleLiveValue = viewModelRoyaleLive != null ? viewModelRoyaleLive.getValue() : null;


            // safeUnbox turns null into false, so a missing view model, a missing LiveData or a
            // null value all choose the orange_red background.
            viewModelRoyaleLiveDataBgViewModelLabelTwoAndroidStringBgRoundedButtonVioletLabelThreeAndroidStringBgRoundedButtonOrangeRed = ViewDataBinding.safeUnbox(viewModelRoyaleLiveValue);
            if ((dirtyFlags & 0x400005L) != 0) {
                if (viewModelRoyaleLiveDataBgViewModelLabelTwoAndroidStringBgRoundedButtonVioletLabelThreeAndroidStringBgRoundedButtonOrangeRed) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }


            // true gives bg_rounded_button_violet and false gives bg_rounded_button_orange_red,
            // loaded with labelThree's context.
            viewModelRoyaleLiveDataBgViewModelLabelTwoAndroidDrawableBgRoundedButtonVioletLabelThreeAndroidDrawableBgRoundedButtonOrangeRedViewModelRoyaleLiveDataBgViewModelLabelTwoAndroidDrawableBgRoundedButtonVioletLabelThreeAndroidDrawableBgRoundedButtonOrangeRed = viewModelRoyaleLiveDataBgViewModelLabelTwoAndroidStringBgRoundedButtonVioletLabelThreeAndroidStringBgRoundedButtonOrangeRed ? AppCompatResources.getDrawable(this.labelThree.getContext(), R.drawable.bg_rounded_button_violet) : AppCompatResources.getDrawable(this.labelThree.getContext(), R.drawable.bg_rounded_button_orange_red);
        }
        if ((dirtyFlags & 0x400082L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text is unchanged. When a typed
            // value comes back from the model, the field is therefore not reset and the watcher
            // does not fire again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, parentModelPFamilyName);
        }
        if ((dirtyFlags & 0x400000L) != 0) {

            // Watchers and click listeners are installed only when the invalidate bit is set,
            // which normally means once on the first pass. From then on typing in any of these
            // fields runs its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, familyNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.relationEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, companyNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, ancestralPlaceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, companyLocationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, educationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.occupationEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, designationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, occupationListener);
            // labelOne sends id 1, labelTwo id 2 and labelThree id 3; onItemClick uses these ids
            // to choose the view model call.
            BindingAdapters.setDebounceListener(this.labelOne, this.callbackListenerOne);
            BindingAdapters.setDebounceListener(this.labelTwo, this.callbackListenerTwo);
            // labelTwo gets both a click listener and a text watcher, so any change to its text,
            // including one set from pEmployedIn, is written back through setPEmployedIn.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, employedInListener);
            BindingAdapters.setDebounceListener(this.labelThree, this.callbackListenerThree);
        }
        if ((dirtyFlags & 0x480002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationEditText, parentModelPCompanyName);
        }
        if ((dirtyFlags & 0x400202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageEditText, parentModelPAncestralPlace);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, parentModelPCompanyLocation);
        }
        if ((dirtyFlags & 0x400022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, parentModelPName);
        }
        if ((dirtyFlags & 0x400802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, parentModelPEducation);
        }
        if ((dirtyFlags & 0x420002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupationEditText, parentModelPDesignation);
        }
        if ((dirtyFlags & 0x408002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, parentModelPOccupation);
        }
        if ((dirtyFlags & 0x402002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, parentModelPEmployedIn);
        }
        if ((dirtyFlags & 0x400005L) != 0) {

            // The background is applied only under the same mask that computed it, so the drawable
            // variable is never stale when used here.
            ViewBindingAdapter.setBackground(this.labelThree, viewModelRoyaleLiveDataBgViewModelLabelTwoAndroidDrawableBgRoundedButtonVioletLabelThreeAndroidDrawableBgRoundedButtonOrangeRedViewModelRoyaleLiveDataBgViewModelLabelTwoAndroidDrawableBgRoundedButtonVioletLabelThreeAndroidDrawableBgRoundedButtonOrangeRed);
        }
        if ((dirtyFlags & 0x40000aL) != 0) {

            // labelFour to labelThirteen show ParentModel title strings one way only; none of them
            // has a watcher, so their text is never written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFour, parentModelTitle);
        }
        if ((dirtyFlags & 0x400012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFive, parentModelTitlePName);
        }
        if ((dirtyFlags & 0x500002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSix, parentModelTitlePCompanyLocation);
        }
        if ((dirtyFlags & 0x400042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSeven, parentModelTitlePFamilyName);
        }
        if ((dirtyFlags & 0x400102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelEight, parentModelTitlePAncestral);
        }
        if ((dirtyFlags & 0x400402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelNine, parentModelTitlePEducation);
        }
        if ((dirtyFlags & 0x401002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTen, parentModelTitlePEmployeeedIn);
        }
        if ((dirtyFlags & 0x404002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelEleven, parentModelTitleOccupation);
        }
        if ((dirtyFlags & 0x410002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwelve, parentModelTitlePDesignation);
        }
        if ((dirtyFlags & 0x440002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThirteen, parentModelTitlePCompanyName);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // The view model is read when the click happens, and a null view model makes every click
        // do nothing.
        boolean viewModelLoading = false;
        switch (sourceId) {
            // Id 1 comes from labelOne and calls saveParentDetails.
            case 1: {


                // callback(1)


                // read viewModelLoading
                viewModelLoading = false;
                // read viewModel != null
                viewModelLoading = (viewModel != null);
                // read if (viewModel != null)
                if (viewModelLoading) {




                    // read viewModel.saveParentDetails()
                    viewModel.saveParentDetails();
                }
                break;
            }
            // Id 2 comes from labelTwo and calls postEvent49.
            case 2: {


                // callback(2)


                // read viewModelLoading
                viewModelLoading = false;
                // read viewModel != null
                viewModelLoading = (viewModel != null);
                // read if (viewModel != null)
                if (viewModelLoading) {




                    // read viewModel.postEvent49()
                    viewModel.postEvent49();
                }
                break;
            }
            // Id 3 comes from labelThree, whose background follows royaleLive, and calls
            // refreshFamilyList.
            case 3: {


                // callback(3)


                // read viewModelLoading
                viewModelLoading = false;
                // read viewModel != null
                viewModelLoading = (viewModel != null);
                // read if (viewModel != null)
                if (viewModelLoading) {




                    // read viewModel.refreshFamilyList()
                    viewModel.refreshFamilyList();
                }
                break;
            }
        }
    }
}
