/*
 * Binds a personal-details edit screen to a PersonalModel and a PersonalEditViewModel. The two
 * setters and observed property changes set bits in a dirty-flag word. executeBindings snapshots
 * and clears that word, reads only the model values whose bits are set, and pushes them into text
 * views, child-count chips, section visibility and the submit button background. In the other
 * direction, text-change listeners copy edited view text back into model setters, and click
 * listeners reach view-model actions through onItemClick by a numeric source id. Edits reach the
 * model only once a model is set, and clicks do anything only once a view model is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.uimodel.editprofile.PersonalModel;
import com.renvofen.m4marry.ui.main.editprofile.personal.PersonalEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

/**
 * The parent class holds the view fields, personalModel and personalViewModel used throughout.
 * Implementing ItemClickCallback lets this binding be passed to each ClickListener built in the
 * constructor, and onItemClick switches on the same source ids those listeners are given.
 */
public class FragmentPersonalEditBinding extends FragmentEditPersonalBinding implements ClickListener.ItemClickCallback {

    /**
     * Null means mapBindings looks for no included layouts in this one.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has no binding expression to its slot in the array
     * mapBindings returns. These are slots 31 to 84, while slots 0 to 30 hold the views the layout
     * tags for binding. The private constructor casts these exact slot numbers, so moving a slot
     * here means moving its cast in the super call as well.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static block and only read afterwards, when the public constructor
        // passes it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_status_bar, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.lyt_nested, 33);
        sViewsWithIds.put(R.id.constraintLayout, 34);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 35);
        sViewsWithIds.put(R.id.txt_title, 36);
        sViewsWithIds.put(R.id.txt_info1, 37);
        sViewsWithIds.put(R.id.txt_personal_count, 38);
        sViewsWithIds.put(R.id.line1, 39);
        sViewsWithIds.put(R.id.txt_title1, 40);
        sViewsWithIds.put(R.id.layoutName, 41);
        sViewsWithIds.put(R.id.line2, 42);
        sViewsWithIds.put(R.id.txt_title2, 43);
        sViewsWithIds.put(R.id.line3, 44);
        sViewsWithIds.put(R.id.txt_title3, 45);
        sViewsWithIds.put(R.id.line4, 46);
        sViewsWithIds.put(R.id.txt_title4, 47);
        sViewsWithIds.put(R.id.line5, 48);
        sViewsWithIds.put(R.id.txt_title5, 49);
        // slider_height (slot 50) and slider_weight (slot 52) become the two Slider arguments of
        // the super call; no binding step in this class reads or writes them.
        sViewsWithIds.put(R.id.slider_height, 50);
        sViewsWithIds.put(R.id.txt_title6, 51);
        sViewsWithIds.put(R.id.slider_weight, 52);
        sViewsWithIds.put(R.id.txt_title7, 53);
        // rv_marital_status (slot 54) and rv_spoken_lang (slot 81) become the two RecyclerView
        // arguments; no adapter or item binding is set on them here.
        sViewsWithIds.put(R.id.rv_marital_status, 54);
        sViewsWithIds.put(R.id.txt_title16, 55);
        sViewsWithIds.put(R.id.line16, 56);
        sViewsWithIds.put(R.id.txt_title23, 57);
        sViewsWithIds.put(R.id.layoutLivingChild, 58);
        sViewsWithIds.put(R.id.txt_title17, 59);
        sViewsWithIds.put(R.id.txt_title8, 60);
        sViewsWithIds.put(R.id.line6, 61);
        sViewsWithIds.put(R.id.layoutDisabled, 62);
        sViewsWithIds.put(R.id.txt_title19, 63);
        sViewsWithIds.put(R.id.line19, 64);
        sViewsWithIds.put(R.id.txt_title22, 65);
        sViewsWithIds.put(R.id.line23, 66);
        sViewsWithIds.put(R.id.txt_title20, 67);
        sViewsWithIds.put(R.id.line20, 68);
        sViewsWithIds.put(R.id.txt_title21, 69);
        sViewsWithIds.put(R.id.txt_disability_count, 70);
        sViewsWithIds.put(R.id.line22, 71);
        sViewsWithIds.put(R.id.txt_title9, 72);
        sViewsWithIds.put(R.id.line7, 73);
        sViewsWithIds.put(R.id.txt_title10, 74);
        sViewsWithIds.put(R.id.line8, 75);
        sViewsWithIds.put(R.id.txt_title13, 76);
        sViewsWithIds.put(R.id.line10, 77);
        sViewsWithIds.put(R.id.txt_title11, 78);
        sViewsWithIds.put(R.id.line9, 79);
        sViewsWithIds.put(R.id.txt_title12, 80);
        sViewsWithIds.put(R.id.rv_spoken_lang, 81);
        sViewsWithIds.put(R.id.guideline1, 82);
        sViewsWithIds.put(R.id.view1, 83);
        // Slot 84 is the highest one, which is why the public constructor asks mapBindings for 85
        // entries.
        sViewsWithIds.put(R.id.progress_bar, 84);
    }

    // reused text-changed callback for the disability description field
    private PersonalEditTextWatcher personalEditTextWatcher;

    // Inverse binding: copy edited text back into the model
    private InverseBindingListener disabilityDescriptionChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text firstNameInput shows right now, as a String, after a text change.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInput);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            // With no model bound the edit is dropped. The view keeps the typed text until a model
            // is set, because setPersonalModel raises bit 0x2 and the next pass writes the model's
            // description over it.
            if (personalModel != null) {
                personalModel.setDisabilityDescription(callbackArg_0);
            }
        }
    };
    /**
     * titleText carries both this listener and dobClickListener, so a date written into the view
     * by any path still ends up in setDob.
     */
    private InverseBindingListener dobChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                // If setDob notifies property 60, onChangePersonalModel raises bit 0x20 and
                // titleText gets the same text back. The adapter's setText skips a value equal to
                // what the view already shows, which ends that loop.
                personalModel.setDob(callbackArg_0);
            }
        }
    };
    /**
     * Copies subtitleText back into the gender property. subtitleText also carries
     * genderClickListener, which routes to source id 3.
     */
    private InverseBindingListener genderChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(subtitleText);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setGender(callbackArg_0);
            }
        }
    };
    /**
     * lastNameInput is one of two views that write setName.
     */
    private InverseBindingListener nameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameInput);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setName(callbackArg_0);
            }
        }
    };
    /**
     * firstLabel feeds setAge here and also carries ageClickListener (source id 5).
     */
    private InverseBindingListener ageChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstLabel);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setAge(callbackArg_0);
            }
        }
    };
    /**
     * labelI is edited only through this listener; no click listener is attached to it.
     */
    private InverseBindingListener bodyTypeChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelI);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setBodyType(callbackArg_0);
            }
        }
    };
    /**
     * labelJ maps to complexion. Its model bit is 0x8000000, raised by property id 47.
     */
    private InverseBindingListener complexionChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelJ);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setComplexion(callbackArg_0);
            }
        }
    };
    /**
     * labelL has both a click route (id 17) and this text route, so a value placed there by either
     * path reaches setDisabilityStatus.
     */
    private InverseBindingListener disabilityStatusChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelL);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setDisabilityStatus(callbackArg_0);
            }
        }
    };
    /**
     * labelM writes disability type back to the model. Its display side uses bit 0x200000 from
     * property id 56.
     */
    private InverseBindingListener disabilityTypeChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelM);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setDisabilityType(callbackArg_0);
            }
        }
    };
    /**
     * labelN writes the disability value. Whether its section is shown depends on a different
     * model flag, getHasDisabilityValue, and not on this text.
     */
    private InverseBindingListener disabilityValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelN);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setDisabilityValue(callbackArg_0);
            }
        }
    };
    /**
     * labelO maps to haveChild. The separate haveChildVisibility flag decides whether
     * sectionLayoutThree is shown.
     */
    private InverseBindingListener haveChildChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelO);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setHaveChild(callbackArg_0);
            }
        }
    };
    /**
     * labelP text is stored as the height string; the height Slider is not touched by this
     * listener.
     */
    private InverseBindingListener heightChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelP);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setHeight(callbackArg_0);
            }
        }
    };
    /**
     * labelR maps to livingChild and also carries livingChildClickListener (id 14).
     */
    private InverseBindingListener livingChildChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelR);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setLivingChild(callbackArg_0);
            }
        }
    };
    /**
     * labelS maps to motherTongue, whose display bit 0x20000000 is the highest model bit this
     * class uses.
     */
    private InverseBindingListener motherTongueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelS);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setMotherTongue(callbackArg_0);
            }
        }
    };
    /**
     * labelT is the second view that writes setName. Whichever of labelT and lastNameInput changes
     * last sets the name, and the next pass pushes that name into both views at the same step.
     */
    private InverseBindingListener nameAltChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelT);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setName(callbackArg_0);
            }
        }
    };
    /**
     * labelV maps to physicalStatus, shown again through bit 0x100000 (property id 198).
     */
    private InverseBindingListener physicalStatusChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelV);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setPhysicalStatus(callbackArg_0);
            }
        }
    };
    /**
     * valueNineteen holds the weight string. Its display mask is 0x40000102, so property id 264
     * (bit 0x100) refreshes it.
     */
    private InverseBindingListener weightChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(valueNineteen);
            PersonalModel personalModel = FragmentPersonalEditBinding.this.personalModel;
            if (personalModel != null) {
                personalModel.setWeight(callbackArg_0);
            }
        }
    };
    // dirty flags: 0x1 royale live data, 0x2 personal model, 0x4 view model, 0x40000000 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reset to zero by invalidateAll and executeBindings and read only by hasPendingBindings. No
     * method here sets a bit in it, so its all-ones start lasts only until the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlagsExtra = 0xffffffffffffffffL;
    // click listeners
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener nameClickListener;
    private final View.OnClickListener fourChildClickListener;
    private final View.OnClickListener fiveChildClickListener;
    private final View.OnClickListener fivePlusChildClickListener;
    private final View.OnClickListener livingChildClickListener;
    private final View.OnClickListener disabilityStatusClickListener;
    private final View.OnClickListener ageClickListener;
    private final View.OnClickListener haveChildClickListener;
    /**
     * Built with source id 18 and attached to labelW, so a tap reaches validateAndSubmit on the
     * view model.
     */
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener disabilityTypeClickListener;
    private final View.OnClickListener genderClickListener;
    private final View.OnClickListener dobClickListener;
    private final View.OnClickListener disabilityValueClickListener;
    private final View.OnClickListener twoChildClickListener;
    private final View.OnClickListener threeChildClickListener;
    private final View.OnClickListener zeroChildClickListener;
    private final View.OnClickListener oneChildClickListener;

    // Property setters
    @Override
    public void setPersonalModel(PersonalModel personalModel) {
        // Observes the new model as local field 1 and drops the observation of the previous one,
        // so its property changes arrive in onFieldChange case 1. A null model just leaves field 1
        // unobserved.
        updateRegistration(1, personalModel);
        this.personalModel = personalModel;
        synchronized(this) {
            // Bit 0x2 is in every model mask in executeBindings, so a new model refreshes every
            // model-driven view, not just one property.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 257 changed; setVariable routes the
        // same id here.
        notifyPropertyChanged(257);
        // Schedules executeBindings instead of running it now, so several setter calls made
        // together are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setPersonalViewModel(PersonalEditViewModel personalViewModel) {
        // The view model itself is not observed. Only its royale LiveData is registered, as local
        // field 0, inside executeBindings.
        this.personalViewModel = personalViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads the royale LiveData, recomputes the submit background and rebuilds
            // the disability text watcher. Click handlers read personalViewModel at tap time, so
            // they need no rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    public FragmentPersonalEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills an 85-slot array. The tagged binding views and
        // the sViewsWithIds views land at their fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for the LiveData and 1 for the model.
        // The casts below must follow the parent constructor's parameter order exactly; one slot
        // cast to the wrong type fails at construction with a ClassCastException.
        super(bindingComponent, root, 2
            , (BaseStatusBar) bindings[31]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[34]
            , (CustomEditText) bindings[25]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[4]
            , (CustomEditText) bindings[3]
            , (Guideline) bindings[82]
            , (View) bindings[35]
            , (ConstraintLayout) bindings[62]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[58]
            , (ConstraintLayout) bindings[41]
            , (ConstraintLayout) bindings[11]
            , (View) bindings[39]
            , (View) bindings[77]
            , (View) bindings[56]
            , (View) bindings[64]
            , (View) bindings[42]
            , (View) bindings[68]
            , (View) bindings[71]
            , (View) bindings[66]
            , (View) bindings[44]
            , (View) bindings[46]
            , (View) bindings[48]
            , (View) bindings[61]
            , (View) bindings[73]
            , (View) bindings[75]
            , (View) bindings[79]
            , (NestedScrollView) bindings[33]
            , (ProgressBar) bindings[84]
            , (RecyclerView) bindings[54]
            , (RecyclerView) bindings[81]
            , (Slider) bindings[50]
            , (Slider) bindings[52]
            , (Toolbar) bindings[32]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[26]
            , (CustomTextView) bindings[27]
            , (CustomTextView) bindings[70]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[37]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[29]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[38]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[36]
            , (CustomTextView) bindings[40]
            , (CustomTextView) bindings[74]
            , (CustomTextView) bindings[78]
            , (CustomTextView) bindings[80]
            , (CustomTextView) bindings[76]
            , (CustomTextView) bindings[55]
            , (CustomTextView) bindings[59]
            , (CustomTextView) bindings[63]
            , (CustomTextView) bindings[43]
            , (CustomTextView) bindings[67]
            , (CustomTextView) bindings[69]
            , (CustomTextView) bindings[65]
            , (CustomTextView) bindings[57]
            , (CustomTextView) bindings[45]
            , (CustomTextView) bindings[47]
            , (CustomTextView) bindings[49]
            , (CustomTextView) bindings[51]
            , (CustomTextView) bindings[53]
            , (CustomTextView) bindings[60]
            , (CustomTextView) bindings[72]
            , (CustomTextView) bindings[8]
            , (View) bindings[83]
            );
        // Clears the tags used to locate each bound view, so they are not left on the views once
        // this binding holds direct references.
        this.headerLayout.setTag(null);
        this.firstNameInput.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.lastNameInput.setTag(null);
        this.sectionLayoutTwo.setTag(null);
        this.sectionLayoutThree.setTag(null);
        this.sectionLayoutSix.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.labelA.setTag(null);
        this.labelB.setTag(null);
        this.labelC.setTag(null);
        this.labelD.setTag(null);
        this.labelE.setTag(null);
        this.labelF.setTag(null);
        this.labelG.setTag(null);
        this.labelH.setTag(null);
        this.labelI.setTag(null);
        this.labelJ.setTag(null);
        this.labelL.setTag(null);
        this.labelM.setTag(null);
        this.labelN.setTag(null);
        this.labelO.setTag(null);
        this.labelP.setTag(null);
        this.labelR.setTag(null);
        this.labelS.setTag(null);
        this.labelT.setTag(null);
        this.labelV.setTag(null);
        this.labelW.setTag(null);
        this.valueNineteen.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        backClickListener = new ClickListener(this, 1);
        nameClickListener = new ClickListener(this, 2);
        fourChildClickListener = new ClickListener(this, 11);
        fiveChildClickListener = new ClickListener(this, 12);
        fivePlusChildClickListener = new ClickListener(this, 13);
        livingChildClickListener = new ClickListener(this, 14);
        disabilityStatusClickListener = new ClickListener(this, 17);
        ageClickListener = new ClickListener(this, 5);
        haveChildClickListener = new ClickListener(this, 6);
        submitClickListener = new ClickListener(this, 18);
        disabilityTypeClickListener = new ClickListener(this, 15);
        genderClickListener = new ClickListener(this, 3);
        dobClickListener = new ClickListener(this, 4);
        disabilityValueClickListener = new ClickListener(this, 16);
        twoChildClickListener = new ClickListener(this, 9);
        threeChildClickListener = new ClickListener(this, 10);
        zeroChildClickListener = new ClickListener(this, 7);
        oneChildClickListener = new ClickListener(this, 8);
        // Called only after every listener field is assigned, because the first pass it triggers
        // attaches those fields to the views under the 0x40000000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1073741824L equals 0x40000000, a bit that every mask in executeBindings includes.
            // The next pass therefore re-reads every value and reattaches every listener. It also
            // overwrites any bits already pending instead of adding to them.
            mDirtyFlags = 1073741824L;
            mDirtyFlagsExtra = 0L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock that writers use, so a bit set on another thread
        // is not missed halfway through the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any unknown variable id leaves this false, so a caller setting variables generically can
        // tell the id was not handled.
        boolean variableSet = true;
        if (261 == variableId) {
            // 261 is the id setPersonalViewModel announces, and 257 is the id setPersonalModel
            // announces.
            setPersonalViewModel((PersonalEditViewModel) variable);
        }
        else if (257 == variableId) {
            setPersonalModel((PersonalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered during executeBindings, and local field 1 is
        // the model registered in setPersonalModel. A true result tells the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                // Unchecked cast: field 0 is only ever registered with a LiveData of Boolean.
                return onChangePersonalViewModelRoyaleLiveData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePersonalModel((PersonalModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalViewModelRoyaleLiveData(LiveData<Boolean> personalViewModelRoyaleLiveData, int fieldId) {
        // A LiveData value change arrives with fieldId 0 and sets bit 0x1. Only the 0x40000005
        // mask tests that bit, so just the submit background is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalModel(PersonalModel personalModel, int fieldId) {
        // fieldId 0 is data binding's whole-object change. It raises the same 0x2 bit as setting a
        // new model, so every model-driven view refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 168) {
            // Property id 168 sets 0x8. Only the name mask 0x4000000a tests that bit, so a name
            // change rewrites lastNameInput and labelT and nothing else.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // Property id 84 sets 0x10, matched only by the gender mask 0x40000012, which
            // refreshes subtitleText.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 116) {
            // Property id 116 sets 0x80. The height mask 0x40000082 picks it up and rewrites
            // labelP.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 114) {
            // Property id 114 sets 0x200, which re-reads getHaveChildVisibility and shows or hides
            // sectionLayoutThree.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 170) {
            // Property id 170 sets 0x800, the bit that recomputes sectionLayoutSix's visibility
            // from getNoOfChildVisibility.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 112) {
            // Property ids 112, 99, 109, 107, 93, 90 and 91 set one bit each, from 0x1000 up to
            // 0x40000. Each bit restyles one child-count chip: zero, one, two, three, four, five
            // and five-plus in that order.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 149) {
            // Property id 149 sets 0x80000, matched only by the livingChild mask 0x40080002.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // Property id 87 sets 0x400000. It controls sectionLayoutTwo's visibility through
            // getHasDisabilityValue, while the disability value text uses bit 0x800000.
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 163) {
            // Property id 163 sets 0x20000000, the highest bit this method uses, one below the
            // 0x40000000 invalidate bit.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // Property ids not listed return false, so a change to a property no view shows requests
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Takes a snapshot and clears both words under the lock. A bit set by another thread after
        // the snapshot stays in mDirtyFlags, and hasPendingBindings keeps reporting it for the
        // next pass.
        synchronized(this) {
            dirtyFlagsLocal = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlagsExtra = 0L;
        }
        // Local copies keep the variables fixed for the whole pass even if a setter runs
        // meanwhile.
        PersonalEditViewModel personalViewModel = this.personalViewModel;
        PersonalModel personalModel = this.personalModel;
        // 0x40000005 combines invalidate, the LiveData bit 0x1 and the view-model bit 0x4. Any of
        // these recomputes the submit background and re-registers the LiveData.
        long viewModelDirty = dirtyFlagsLocal & 0x40000005L;
        PersonalEditTextWatcher disabilityTextWatcher;
        Drawable submitBackground;
        if (viewModelDirty != 0L) {
            LiveData<Boolean> royaleLiveData;
            if (personalViewModel != null) {
                // Fetched again on each pass, so a view model that hands out a different LiveData
                // gets the new one registered in place of the old.
                royaleLiveData = personalViewModel.getRoyaleLiveData();
            } else {
                royaleLiveData = null;
            }
            // Swaps the observed LiveData in local field 0, or clears it when null. LiveData
            // updates reach onFieldChange only after a lifecycle owner has been set on this
            // binding.
            updateLiveDataRegistration(0, royaleLiveData);
            // safeUnbox turns null into false. With no view model, no LiveData or no value yet,
            // royale is false and the orange-red background is chosen.
            boolean royale = ViewDataBinding.safeUnbox(royaleLiveData != null ? royaleLiveData.getValue() : null);
            if (viewModelDirty != 0L && !royale) {
                dirtyFlagsLocal |= 0x8000000000000000L;
            }
            // Example: when the LiveData holds true, labelW gets bg_rounded_button_violet; when it
            // holds false or nothing, it gets bg_rounded_button_orange_red.
            submitBackground = AppCompatResources.getDrawable(labelW.getContext(),
                    royale ? R.drawable.bg_rounded_button_violet
                    : R.drawable.bg_rounded_button_orange_red);
            // The watcher is rebuilt only for bit 0x4 or invalidate. A change to the LiveData
            // alone leaves it null here, but the apply step uses the same 0x40000004 mask, so that
            // null is never pushed to firstNameInput.
            if ((dirtyFlagsLocal & 0x40000004L) != 0L && personalViewModel != null) {
                PersonalEditTextWatcher watcher = personalEditTextWatcher;
                // Created on first need and then reused, so rebinding does not allocate a new
                // watcher each time.
                if (watcher == null) {
                    watcher = new PersonalEditTextWatcher();
                    personalEditTextWatcher = watcher;
                }
                // With a non-null view model, setValue points the shared watcher at it and returns
                // the watcher itself.
                disabilityTextWatcher = watcher.setValue(personalViewModel);
            } else {
                disabilityTextWatcher = null;
            }
        } else {
            // Neither value is applied on this path, because the apply steps for both need a bit
            // from 0x40000005.
            disabilityTextWatcher = null;
            submitBackground = null;
        }
        String age;
        Drawable fourChildBackground;
        String weight;
        Drawable fiveChildBackground;
        String name;
        String gender;
        String bloodGroup;
        String disabilityStatus;
        String complexion;
        String haveChild;
        String bodyType;
        int twoChildTextColor;
        String physicalStatus;
        int fivePlusChildTextColor;
        Drawable fivePlusChildBackground;
        Drawable zeroChildBackground;
        String height;
        String livingChild;
        String disabilityType;
        String motherTongue;
        String disabilityValue;
        int fourChildTextColor;
        int fiveChildTextColor;
        int threeChildTextColor;
        Drawable threeChildBackground;
        String dob;
        int zeroChildTextColor;
        int disabilityValueLayoutVisibility;
        int haveChildLayoutVisibility;
        Drawable twoChildBackground;
        String disabilityDescription;
        int childCountLayoutVisibility;
        int oneChildTextColor;
        Drawable oneChildBackground;
        // 0x7ffffffa covers every model bit plus invalidate but leaves out 0x1 and 0x4. A change
        // to the view model or LiveData alone skips all model reads.
        if ((0x7ffffffaL & dirtyFlagsLocal) != 0L) {
            // Example: when only property 264 changed, the flags hold 0x100, 0x100 & 0x40000102 is
            // nonzero, and weight is read while the other getters are skipped.
            if ((dirtyFlagsLocal & 0x40000102L) != 0L && personalModel != null) {
                weight = personalModel.getWeight();
            } else {
                weight = null;
            }
            if ((dirtyFlagsLocal & 0x4000000aL) != 0L && personalModel != null) {
                name = personalModel.getName();
            } else {
                name = null;
            }
            // Bit 0x2000 (property 99), 0x2 or invalidate restyles the one-child chip labelA.
            long oneChildDirty = dirtyFlagsLocal & 0x40002002L;
            if (oneChildDirty != 0L) {
                boolean hasOneChild;
                if (personalModel != null) {
                    hasOneChild = personalModel.getHasOneChild();
                } else {
                    // A null model counts as not selected, so the chip falls back to grey text on
                    // the grey-stroke background.
                    hasOneChild = false;
                }
                if (oneChildDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (hasOneChild) {
                        flags = dirtyFlagsLocal | 0x100000000L;
                        extraFlag = 281474976710656L;
                    } else {
                        flags = dirtyFlagsLocal | 0x80000000L;
                        extraFlag = 140737488355328L;
                    }
                    // These bits are ORed into the local copy only and never stored back to
                    // mDirtyFlags, so they are gone after this pass.
                    dirtyFlagsLocal = flags | extraFlag;
                }
                CustomTextView view = labelA;
                if (hasOneChild) {
                    // Selected chips get white text and unselected ones text_color_grey, with the
                    // colour resolved against labelA.
                    oneChildTextColor = getColorFromResource(view, R.color.white);
                } else {
                    oneChildTextColor = getColorFromResource(view, R.color.text_color_grey);
                }
                Context context = labelA.getContext();
                if (hasOneChild) {
                    // A selected chip gets bg_circle_orange_small and an unselected one
                    // bg_chip_gray_stroke. The same pair is used for every count chip below.
                    oneChildBackground = AppCompatResources.getDrawable(context, R.drawable.bg_circle_orange_small);
                } else {
                    oneChildBackground = AppCompatResources.getDrawable(context, R.drawable.bg_chip_gray_stroke);
                }
            } else {
                oneChildTextColor = 0;
                oneChildBackground = null;
            }
            // The five-child chip labelE follows the same rule, driven by bit 0x20000 from
            // property 90.
            long fiveChildDirty = dirtyFlagsLocal & 0x40020002L;
            if (fiveChildDirty != 0L) {
                boolean hasFiveChild;
                if (personalModel != null) {
                    hasFiveChild = personalModel.getHasFiveChild();
                } else {
                    hasFiveChild = false;
                }
                if (fiveChildDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (hasFiveChild) {
                        flags = dirtyFlagsLocal | 0x10000000000000L;
                        extraFlag = 18014398509481984L;
                    } else {
                        flags = dirtyFlagsLocal | 0x8000000000000L;
                        extraFlag = 9007199254740992L;
                    }
                    dirtyFlagsLocal = flags | extraFlag;
                }
                Context context = labelE.getContext();
                if (hasFiveChild) {
                    fiveChildBackground = AppCompatResources.getDrawable(context, R.drawable.bg_circle_orange_small);
                } else {
                    fiveChildBackground = AppCompatResources.getDrawable(context, R.drawable.bg_chip_gray_stroke);
                }
                CustomTextView view = labelE;
                if (hasFiveChild) {
                    fiveChildTextColor = getColorFromResource(view, R.color.white);
                } else {
                    fiveChildTextColor = getColorFromResource(view, R.color.text_color_grey);
                }
            } else {
                fiveChildTextColor = 0;
                fiveChildBackground = null;
            }
            if ((dirtyFlagsLocal & 0x40000012L) != 0L && personalModel != null) {
                gender = personalModel.getGender();
            } else {
                gender = null;
            }
            // bloodGroup uses bit 0x10000000. It is shown in labelH, which has no text or click
            // listener here, so nothing in labelH is written back.
            if ((dirtyFlagsLocal & 0x50000002L) != 0L && personalModel != null) {
                bloodGroup = personalModel.getBloodGroup();
            } else {
                bloodGroup = null;
            }
            // disabilityStatus uses bit 0x1000000 and fills labelL.
            if ((dirtyFlagsLocal & 0x41000002L) != 0L && personalModel != null) {
                disabilityStatus = personalModel.getDisabilityStatus();
            } else {
                disabilityStatus = null;
            }
            if ((dirtyFlagsLocal & 0x48000002L) != 0L && personalModel != null) {
                complexion = personalModel.getComplexion();
            } else {
                complexion = null;
            }
            if ((dirtyFlagsLocal & 0x40000022L) != 0L && personalModel != null) {
                dob = personalModel.getDob();
            } else {
                dob = null;
            }
            if ((dirtyFlagsLocal & 0x40000402L) != 0L && personalModel != null) {
                haveChild = personalModel.getHaveChild();
            } else {
                haveChild = null;
            }
            if ((dirtyFlagsLocal & 0x44000002L) != 0L && personalModel != null) {
                bodyType = personalModel.getBodyType();
            } else {
                bodyType = null;
            }
            // The four-child chip labelD reacts to bit 0x10000 (property 93).
            long fourChildDirty = dirtyFlagsLocal & 0x40010002L;
            if (fourChildDirty != 0L) {
                boolean hasFourChild;
                if (personalModel != null) {
                    hasFourChild = personalModel.getHasFourChild();
                } else {
                    hasFourChild = false;
                }
                if (fourChildDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (hasFourChild) {
                        flags = dirtyFlagsLocal | 0x10000000000L;
                        extraFlag = 1125899906842624L;
                    } else {
                        flags = dirtyFlagsLocal | 0x8000000000L;
                        extraFlag = 562949953421312L;
                    }
                    dirtyFlagsLocal = flags | extraFlag;
                }
                Context context = labelD.getContext();
                if (hasFourChild) {
                    fourChildBackground = AppCompatResources.getDrawable(context, R.drawable.bg_circle_orange_small);
                } else {
                    fourChildBackground = AppCompatResources.getDrawable(context, R.drawable.bg_chip_gray_stroke);
                }
                CustomTextView view = labelD;
                if (hasFourChild) {
                    fourChildTextColor = getColorFromResource(view, R.color.white);
                } else {
                    fourChildTextColor = getColorFromResource(view, R.color.text_color_grey);
                }
            } else {
                fourChildBackground = null;
                fourChildTextColor = 0;
            }
            // labelC is the three-child chip. Example: when getHasThreeChild is true it gets white
            // text on bg_circle_orange_small.
            long threeChildDirty = dirtyFlagsLocal & 0x40008002L;
            if (threeChildDirty != 0L) {
                boolean hasThreeChild;
                if (personalModel != null) {
                    hasThreeChild = personalModel.getHasThreeChild();
                } else {
                    hasThreeChild = false;
                }
                if (threeChildDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (hasThreeChild) {
                        flags = dirtyFlagsLocal | 0x400000000000L;
                        extraFlag = 72057594037927936L;
                    } else {
                        flags = dirtyFlagsLocal | 0x200000000000L;
                        extraFlag = 36028797018963968L;
                    }
                    dirtyFlagsLocal = flags | extraFlag;
                }
                threeChildBackground = AppCompatResources.getDrawable(labelC.getContext(),
                        hasThreeChild ? R.drawable.bg_circle_orange_small : R.drawable.bg_chip_gray_stroke);
                threeChildTextColor = getColorFromResource(labelC, hasThreeChild ? R.color.white : R.color.text_color_grey);
            } else {
                threeChildTextColor = 0;
                threeChildBackground = null;
            }
            // age is read only under bit 0x40 (property 31) or a full model change; otherwise it
            // stays null and firstLabel is left alone.
            age = (dirtyFlagsLocal & 0x40000042L) != 0L && personalModel != null ? personalModel.getAge() : null;
            // The five-plus chip labelF reads getHasFivePluseChild under bit 0x40000 (property
            // 91).
            long fivePlusChildDirty = dirtyFlagsLocal & 0x40040002L;
            if (fivePlusChildDirty != 0L) {
                boolean hasFivePluseChild;
                if (personalModel != null) {
                    hasFivePluseChild = personalModel.getHasFivePluseChild();
                } else {
                    hasFivePluseChild = false;
                }
                if (fivePlusChildDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (hasFivePluseChild) {
                        flags = dirtyFlagsLocal | 0x1000000000L;
                        extraFlag = 1152921504606846976L;
                    } else {
                        flags = dirtyFlagsLocal | 0x800000000L;
                        extraFlag = 576460752303423488L;
                    }
                    dirtyFlagsLocal = flags | extraFlag;
                }
                fivePlusChildBackground = AppCompatResources.getDrawable(labelF.getContext(),
                        hasFivePluseChild ? R.drawable.bg_circle_orange_small
                        : R.drawable.bg_chip_gray_stroke);
                if (hasFivePluseChild) {
                    fivePlusChildTextColor = getColorFromResource(labelF, R.color.white);
                } else {
                    fivePlusChildTextColor = getColorFromResource(labelF, R.color.text_color_grey);
                }
            } else {
                fivePlusChildTextColor = 0;
                fivePlusChildBackground = null;
            }
            // secondLabel is the zero-children chip. It is driven by bit 0x1000, and its colour is
            // resolved before its background.
            long zeroChildDirty = dirtyFlagsLocal & 0x40001002L;
            if (zeroChildDirty != 0L) {
                boolean hasZeroChild;
                if (personalModel != null) {
                    hasZeroChild = personalModel.getHasZeroChild();
                } else {
                    hasZeroChild = false;
                }
                if (zeroChildDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (hasZeroChild) {
                        flags = dirtyFlagsLocal | 0x100000000000L;
                        extraFlag = 288230376151711744L;
                    } else {
                        flags = dirtyFlagsLocal | 0x80000000000L;
                        extraFlag = 144115188075855872L;
                    }
                    dirtyFlagsLocal = flags | extraFlag;
                }
                zeroChildTextColor = getColorFromResource(secondLabel,
                        hasZeroChild ? R.color.white
                        : R.color.text_color_grey);
                if (hasZeroChild) {
                    zeroChildBackground = AppCompatResources.getDrawable(secondLabel.getContext(), R.drawable.bg_circle_orange_small);
                } else {
                    zeroChildBackground = AppCompatResources.getDrawable(secondLabel.getContext(), R.drawable.bg_chip_gray_stroke);
                }
            } else {
                zeroChildTextColor = 0;
                zeroChildBackground = null;
            }
            if ((dirtyFlagsLocal & 0x40000082L) != 0L && personalModel != null) {
                height = personalModel.getHeight();
            } else {
                height = null;
            }
            // labelB, the two-child chip, reacts to bit 0x4000 (property 109).
            long twoChildDirty = dirtyFlagsLocal & 0x40004002L;
            if (twoChildDirty != 0L) {
                boolean hasTwoChild;
                if (personalModel != null) {
                    hasTwoChild = personalModel.getHasTwoChild();
                } else {
                    hasTwoChild = false;
                }
                if (twoChildDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (hasTwoChild) {
                        flags = dirtyFlagsLocal | 0x40000000000L;
                        extraFlag = 4611686018427387904L;
                    } else {
                        flags = dirtyFlagsLocal | 0x20000000000L;
                        extraFlag = 2305843009213693952L;
                    }
                    dirtyFlagsLocal = flags | extraFlag;
                }
                twoChildTextColor = getColorFromResource(labelB,
                        hasTwoChild ? R.color.white
                        : R.color.text_color_grey);
                if (hasTwoChild) {
                    twoChildBackground = AppCompatResources.getDrawable(labelB.getContext(), R.drawable.bg_circle_orange_small);
                } else {
                    twoChildBackground = AppCompatResources.getDrawable(labelB.getContext(), R.drawable.bg_chip_gray_stroke);
                }
            } else {
                twoChildBackground = null;
                twoChildTextColor = 0;
            }
            // physicalStatus for labelV needs bit 0x100000 (property 198).
            if ((dirtyFlagsLocal & 0x40100002L) != 0L && personalModel != null) {
                physicalStatus = personalModel.getPhysicalStatus();
            } else {
                physicalStatus = null;
            }
            long disabilityValueDirty = dirtyFlagsLocal & 0x40400002L;
            // Starts as 8, View.GONE, and only the check further down can switch it to 0,
            // View.VISIBLE.
            childCountLayoutVisibility = 8;
            if (disabilityValueDirty != 0L) {
                boolean hasDisabilityValue;
                if (personalModel != null) {
                    // A null model counts as having no disability value, which hides
                    // sectionLayoutTwo.
                    hasDisabilityValue = personalModel.getHasDisabilityValue();
                } else {
                    hasDisabilityValue = false;
                }
                if (disabilityValueDirty != 0L) {
                    dirtyFlagsLocal |= hasDisabilityValue ? 17179869184L : 8589934592L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. Example: getHasDisabilityValue false gives
                // 8, so sectionLayoutTwo is removed from the layout.
                if (!hasDisabilityValue) {
                    disabilityValueLayoutVisibility = 8;
                } else {
                    disabilityValueLayoutVisibility = 0;
                }
            } else {
                // The 0 here is never applied, because the visibility step uses the same
                // 0x40400002 mask.
                disabilityValueLayoutVisibility = 0;
            }
            if ((dirtyFlagsLocal & 0x40080002L) != 0L && personalModel != null) {
                livingChild = personalModel.getLivingChild();
            } else {
                livingChild = null;
            }
            // haveChildVisibility decides whether sectionLayoutThree is shown. It comes from bit
            // 0x200 (property 114) and is separate from the haveChild text in labelO.
            long haveChildVisibilityDirty = dirtyFlagsLocal & 0x40000202L;
            if (haveChildVisibilityDirty != 0L) {
                boolean haveChildVisibility;
                if (personalModel != null) {
                    haveChildVisibility = personalModel.getHaveChildVisibility();
                } else {
                    haveChildVisibility = false;
                }
                if (haveChildVisibilityDirty != 0L) {
                    dirtyFlagsLocal |= haveChildVisibility ? 274877906944L : 137438953472L;
                }
                if (!haveChildVisibility) {
                    haveChildLayoutVisibility = 8;
                } else {
                    haveChildLayoutVisibility = 0;
                }
            } else {
                haveChildLayoutVisibility = 0;
            }
            if ((dirtyFlagsLocal & 0x40200002L) != 0L && personalModel != null) {
                disabilityType = personalModel.getDisabilityType();
            } else {
                disabilityType = null;
            }
            if ((dirtyFlagsLocal & 0x60000002L) != 0L && personalModel != null) {
                motherTongue = personalModel.getMotherTongue();
            } else {
                motherTongue = null;
            }
            if ((dirtyFlagsLocal & 0x40800002L) != 0L && personalModel != null) {
                disabilityValue = personalModel.getDisabilityValue();
            } else {
                disabilityValue = null;
            }
            // Worked cases: with none of 0x40000802 set the value becomes 0, but the apply step is
            // skipped. With a bit set and getNoOfChildVisibility true it is 0 (VISIBLE). With a
            // bit set and the flag false or no model, it stays 8 (GONE).
            if ((dirtyFlagsLocal & 0x40000802L) == 0L || (personalModel != null ? personalModel.getNoOfChildVisibility() : false)) {
                childCountLayoutVisibility = 0;
            }
            // disabilityDescription is read under bit 0x2000000 (property 54) for firstNameInput.
            if ((dirtyFlagsLocal & 0x42000002L) != 0L && personalModel != null) {
                disabilityDescription = personalModel.getDisabilityDescription();
            } else {
                disabilityDescription = null;
            }
        } else {
            // These defaults are never applied. Every model apply step needs a bit inside
            // 0x7ffffffa, and that block was skipped.
            name = null;
            haveChildLayoutVisibility = 0;
            childCountLayoutVisibility = 0;
            zeroChildTextColor = 0;
            age = null;
            disabilityDescription = null;
            oneChildTextColor = 0;
            oneChildBackground = null;
            disabilityValueLayoutVisibility = 0;
            dob = null;
            gender = null;
            zeroChildBackground = null;
            fiveChildTextColor = 0;
            fourChildTextColor = 0;
            fourChildBackground = null;
            threeChildTextColor = 0;
            threeChildBackground = null;
            twoChildTextColor = 0;
            twoChildBackground = null;
            fivePlusChildTextColor = 0;
            weight = null;
            fiveChildBackground = null;
            bloodGroup = null;
            disabilityStatus = null;
            complexion = null;
            haveChild = null;
            bodyType = null;
            physicalStatus = null;
            fivePlusChildBackground = null;
            height = null;
            livingChild = null;
            disabilityType = null;
            motherTongue = null;
            disabilityValue = null;
        }
        if ((dirtyFlagsLocal & 0x42000002L) != 0L) {
            // The adapter's setText skips text equal to what the view shows, so a value echoed
            // back through the inverse listener does not reset the cursor.
            TextViewBindingAdapter.setText(this.firstNameInput, disabilityDescription);
        }
        if ((0x40000004L & dirtyFlagsLocal) != 0L) {
            // Attaches both the view model's on-change watcher and the inverse listener to
            // firstNameInput. A null watcher, from a missing view model, leaves only the inverse
            // route in place.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, disabilityTextWatcher, null, disabilityDescriptionChanged);
        }
        if ((dirtyFlagsLocal & 0x40000022L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, dob);
        }
        // Listeners are attached only when invalidate is set, which the constructor's
        // invalidateAll guarantees for the first pass. Later passes keep them, since the listener
        // fields are final.
        if ((0x40000000L & dirtyFlagsLocal) != 0L) {
            BindingAdapters.setDebounceListener(this.titleText, dobClickListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, dobChanged);
            BindingAdapters.setDebounceListener(this.subtitleText, genderClickListener);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, genderChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, nameChanged);
            BindingAdapters.setDebounceListener(this.firstLabel, ageClickListener);
            TextViewBindingAdapter.setTextWatcher(this.firstLabel, null, null, null, ageChanged);
            // The seven chips, secondLabel and labelA to labelF, get source ids 7 to 13 and so map
            // to the selectChildCount methods.
            BindingAdapters.setDebounceListener(this.secondLabel, zeroChildClickListener);
            BindingAdapters.setDebounceListener(this.labelA, oneChildClickListener);
            BindingAdapters.setDebounceListener(this.labelB, twoChildClickListener);
            BindingAdapters.setDebounceListener(this.labelC, threeChildClickListener);
            BindingAdapters.setDebounceListener(this.labelD, fourChildClickListener);
            BindingAdapters.setDebounceListener(this.labelE, fiveChildClickListener);
            BindingAdapters.setDebounceListener(this.labelF, fivePlusChildClickListener);
            // labelG is the back control, source id 1.
            BindingAdapters.setDebounceListener(this.labelG, backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.labelI, null, null, null, bodyTypeChanged);
            TextViewBindingAdapter.setTextWatcher(this.labelJ, null, null, null, complexionChanged);
            BindingAdapters.setDebounceListener(this.labelL, disabilityStatusClickListener);
            TextViewBindingAdapter.setTextWatcher(this.labelL, null, null, null, disabilityStatusChanged);
            BindingAdapters.setDebounceListener(this.labelM, disabilityTypeClickListener);
            TextViewBindingAdapter.setTextWatcher(this.labelM, null, null, null, disabilityTypeChanged);
            BindingAdapters.setDebounceListener(this.labelN, disabilityValueClickListener);
            TextViewBindingAdapter.setTextWatcher(this.labelN, null, null, null, disabilityValueChanged);
            BindingAdapters.setDebounceListener(this.labelO, haveChildClickListener);
            TextViewBindingAdapter.setTextWatcher(this.labelO, null, null, null, haveChildChanged);
            TextViewBindingAdapter.setTextWatcher(this.labelP, null, null, null, heightChanged);
            BindingAdapters.setDebounceListener(this.labelR, livingChildClickListener);
            TextViewBindingAdapter.setTextWatcher(this.labelR, null, null, null, livingChildChanged);
            TextViewBindingAdapter.setTextWatcher(this.labelS, null, null, null, motherTongueChanged);
            BindingAdapters.setDebounceListener(this.labelT, nameClickListener);
            TextViewBindingAdapter.setTextWatcher(this.labelT, null, null, null, nameAltChanged);
            TextViewBindingAdapter.setTextWatcher(this.labelV, null, null, null, physicalStatusChanged);
            // labelW is the submit control, source id 18, and its background tracks the royale
            // LiveData.
            BindingAdapters.setDebounceListener(this.labelW, submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.valueNineteen, null, null, null, weightChanged);
        }
        if ((dirtyFlagsLocal & 0x40000012L) != 0L) {
            // Pushes the gender string read above, which is null when no model is bound.
            TextViewBindingAdapter.setText(this.subtitleText, gender);
        }
        if ((dirtyFlagsLocal & 0x4000000aL) != 0L) {
            // Both name views receive the same value, matching the two inverse listeners that both
            // write setName.
            TextViewBindingAdapter.setText(this.lastNameInput, name);
            TextViewBindingAdapter.setText(this.labelT, name);
        }
        if ((dirtyFlagsLocal & 0x40400002L) != 0L) {
            // sectionLayoutTwo is shown or hidden by getHasDisabilityValue.
            this.sectionLayoutTwo.setVisibility(disabilityValueLayoutVisibility);
        }
        if ((dirtyFlagsLocal & 0x40000202L) != 0L) {
            // sectionLayoutThree follows getHaveChildVisibility.
            this.sectionLayoutThree.setVisibility(haveChildLayoutVisibility);
        }
        if ((0x40000802L & dirtyFlagsLocal) != 0L) {
            // sectionLayoutSix follows the computed child-count visibility.
            this.sectionLayoutSix.setVisibility(childCountLayoutVisibility);
        }
        if ((0x40000042L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.firstLabel, age);
        }
        if ((0x40001002L & dirtyFlagsLocal) != 0L) {
            // Background and text colour are applied together, so a chip never shows a selected
            // background with unselected text.
            ViewBindingAdapter.setBackground(this.secondLabel, zeroChildBackground);
            this.secondLabel.setTextColor(zeroChildTextColor);
        }
        if ((dirtyFlagsLocal & 0x40002002L) != 0L) {
            ViewBindingAdapter.setBackground(this.labelA, oneChildBackground);
            this.labelA.setTextColor(oneChildTextColor);
        }
        if ((0x40004002L & dirtyFlagsLocal) != 0L) {
            ViewBindingAdapter.setBackground(this.labelB, twoChildBackground);
            this.labelB.setTextColor(twoChildTextColor);
        }
        if ((0x40008002L & dirtyFlagsLocal) != 0L) {
            ViewBindingAdapter.setBackground(this.labelC, threeChildBackground);
            this.labelC.setTextColor(threeChildTextColor);
        }
        if ((0x40010002L & dirtyFlagsLocal) != 0L) {
            ViewBindingAdapter.setBackground(this.labelD, fourChildBackground);
            this.labelD.setTextColor(fourChildTextColor);
        }
        if ((dirtyFlagsLocal & 0x40020002L) != 0L) {
            ViewBindingAdapter.setBackground(this.labelE, fiveChildBackground);
            this.labelE.setTextColor(fiveChildTextColor);
        }
        if ((0x40040002L & dirtyFlagsLocal) != 0L) {
            ViewBindingAdapter.setBackground(this.labelF, fivePlusChildBackground);
            this.labelF.setTextColor(fivePlusChildTextColor);
        }
        if ((dirtyFlagsLocal & 0x50000002L) != 0L) {
            // labelH only displays the blood group; no listener copies it back.
            TextViewBindingAdapter.setText(this.labelH, bloodGroup);
        }
        if ((0x44000002L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.labelI, bodyType);
        }
        if ((0x48000002L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.labelJ, complexion);
        }
        if ((dirtyFlagsLocal & 0x41000002L) != 0L) {
            // This runs before labelL's inverse listener could fire again, and identical text is
            // skipped, so no extra setDisabilityStatus call follows.
            TextViewBindingAdapter.setText(this.labelL, disabilityStatus);
        }
        if ((0x40200002L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.labelM, disabilityType);
        }
        if ((0x40800002L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.labelN, disabilityValue);
        }
        if ((0x40000402L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.labelO, haveChild);
        }
        if ((0x40000082L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.labelP, height);
        }
        if ((0x40080002L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.labelR, livingChild);
        }
        if ((0x60000002L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.labelS, motherTongue);
        }
        if ((0x40100002L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.labelV, physicalStatus);
        }
        if ((0x40000005L & dirtyFlagsLocal) != 0L) {
            // Uses the same 0x40000005 mask under which submitBackground was computed, so a null
            // from the skipped branch is never applied.
            ViewBindingAdapter.setBackground(this.labelW, submitBackground);
        }
        if ((dirtyFlagsLocal & 0x40000102L) != 0L) {
            // Last step of the pass; after it the local flags are discarded.
            TextViewBindingAdapter.setText(this.valueNineteen, weight);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Each branch reads personalViewModel at tap time. A view model set after the listeners
        // were attached still receives clicks, and taps made before one is set are ignored.
        switch(sourceId) {
            case 1: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    // Id 1 comes from backClickListener on labelG.
                    viewModel.actionBack();
                }
                break;
            }
            case 2: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    // Id 2 comes from nameClickListener on labelT.
                    viewModel.postAction85();
                }
                break;
            }
            case 3: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    // Id 3 comes from genderClickListener on subtitleText.
                    viewModel.postAction79();
                }
                break;
            }
            case 4: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    // Id 4 comes from dobClickListener on titleText.
                    viewModel.postAction73();
                }
                break;
            }
            case 5: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    // Id 5 comes from ageClickListener on firstLabel.
                    viewModel.postAction72();
                }
                break;
            }
            case 6: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    // Id 6 comes from haveChildClickListener on labelO.
                    viewModel.postAction36();
                }
                break;
            }
            case 7: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    // Ids 7 to 13 are the count chips, in order from secondLabel to labelF.
                    viewModel.selectChildCountZero();
                }
                break;
            }
            case 8: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    viewModel.selectChildCountOne();
                }
                break;
            }
            case 9: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    viewModel.selectChildCountTwo();
                }
                break;
            }
            case 10: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    viewModel.selectChildCountThree();
                }
                break;
            }
            case 11: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    viewModel.selectChildCountFour();
                }
                break;
            }
            case 12: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    viewModel.selectChildCountFive();
                }
                break;
            }
            case 13: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    // Id 13 is the five-plus chip labelF, which calls selectChildCountSix.
                    viewModel.selectChildCountSix();
                }
                break;
            }
            case 14: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    // Id 14 comes from livingChildClickListener on labelR.
                    viewModel.postAction37();
                }
                break;
            }
            case 15: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    // Id 15 comes from disabilityTypeClickListener on labelM.
                    viewModel.postAction55();
                }
                break;
            }
            case 16: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    // Id 16 comes from disabilityValueClickListener on labelN.
                    viewModel.postAction59();
                }
                break;
            }
            case 17: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    // Id 17 comes from disabilityStatusClickListener on labelL.
                    viewModel.postAction56();
                }
                break;
            }
            case 18: {
                PersonalEditViewModel viewModel = personalViewModel;
                if (viewModel != null) {
                    // Id 18 comes from submitClickListener on labelW.
                    viewModel.validateAndSubmit();
                }
                break;
            }
            default:
                // Ids outside 1 to 18 do nothing.
                break;
        }
    }
    /**
     * Adapts TextViewBindingAdapter's on-change callback to the view model, so disability text
     * edits reach it as they happen.
     */
    public static class PersonalEditTextWatcher implements TextViewBindingAdapter.OnTextChanged  {
        /**
         * Replaced on each rebuild through setValue, while the same watcher instance stays
         * attached.
         */
        private PersonalEditViewModel value;
        public PersonalEditTextWatcher setValue(PersonalEditViewModel value) {
            this.value = value;
            // Returns null for a null view model, so setTextWatcher attaches no on-change watcher
            // instead of one that would forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Forwards the four text-change arguments unchanged to onPersonalDisabilityChanged.
            value.onPersonalDisabilityChanged( s,  start,  before,  count);
        }
    }
}
