/*
 * Binds a sibling-detail form layout to a SiblingDetailModel and a FamilyEditViewModel, keeping
 * them in step through one long of dirty bits. Setters and observer callbacks set bits under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits, reads
 * only the model and view-model values whose bits are set, and writes them into the matching
 * views. Eleven InverseBindingListener fields copy edited text back into the model, and four
 * ClickListener instances route taps through onItemClick to view-model actions. The model and the
 * view model's LiveData are watched through local field slots 0 and 1, which onFieldChange turns
 * into bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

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
import com.renvofen.m4marry.data.models.uimodel.editprofile.SiblingDetailModel;
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class SiblingDetailBinding2 extends SiblingDetailBinding implements ClickListener.ItemClickCallback {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, slots 21
     * to 50. Slots 0 to 20 hold the root and the views that carry bindings. Every slot is then
     * cast and passed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.base_status_bar, 21);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.toolbar, 22);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_back, 23);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_card_bg_gradient, 24);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title, 25);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line1, 26);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title1, 27);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line2, 28);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title2, 29);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line3, 30);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title3, 31);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line4, 32);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title4, 33);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line5, 34);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title5, 35);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line6, 36);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title6, 37);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title7, 38);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line7, 39);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title8, 40);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line8, 41);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title9, 42);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line9, 43);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title10, 44);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line10, 45);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title11, 46);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line11, 47);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title12, 48);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.line12, 49);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view1, 50);
    }

    // two-way binding: copy edited text back into the sibling model
    private InverseBindingListener aboutWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(firstNameInput);
            // The field is read once into a local so the null check and the setter act on the same
            // model. When no model is bound, the edited text is dropped rather than stored.
            SiblingDetailModel modelSibling = siblingDetail;
            if (modelSibling != null) {
                modelSibling.setSAbout(value);
            }
        }
    };
    /**
     * Each remaining watcher follows the same pattern, pairing one input view with one model
     * setter. The pairing is set by the watcher's code; this one, for example, reads lastNameInput
     * and stores the text with setInLawAbout.
     */
    private InverseBindingListener inLawAboutWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(lastNameInput);
            SiblingDetailModel modelSibling = siblingDetail;
            if (modelSibling != null) {
                modelSibling.setInLawAbout(value);
            }
        }
    };
    private InverseBindingListener designationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ageInput);
            SiblingDetailModel modelSibling = siblingDetail;
            if (modelSibling != null) {
                modelSibling.setSDesignation(value);
            }
        }
    };
    private InverseBindingListener educationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(heightInput);
            SiblingDetailModel modelSibling = siblingDetail;
            if (modelSibling != null) {
                modelSibling.setSEducation(value);
            }
        }
    };
    private InverseBindingListener inLawEducationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(occupationInput);
            SiblingDetailModel modelSibling = siblingDetail;
            if (modelSibling != null) {
                modelSibling.setInLawEducation(value);
            }
        }
    };
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(incomeInput);
            SiblingDetailModel modelSibling = siblingDetail;
            if (modelSibling != null) {
                modelSibling.setSName(value);
            }
        }
    };
    private InverseBindingListener companyLocationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(cityInput);
            SiblingDetailModel modelSibling = siblingDetail;
            if (modelSibling != null) {
                modelSibling.setSCompanyLocation(value);
            }
        }
    };
    private InverseBindingListener inLawDesignationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(countryInput);
            SiblingDetailModel modelSibling = siblingDetail;
            if (modelSibling != null) {
                modelSibling.setInLawDesignation(value);
            }
        }
    };
    private InverseBindingListener inLawFamilyNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(phoneInput);
            SiblingDetailModel modelSibling = siblingDetail;
            if (modelSibling != null) {
                modelSibling.setInLawFamilyName(value);
            }
        }
    };
    private InverseBindingListener inLawNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(emailInput);
            SiblingDetailModel modelSibling = siblingDetail;
            if (modelSibling != null) {
                modelSibling.setInLawName(value);
            }
        }
    };
    private InverseBindingListener inLawCompanyLocationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(remarksInput);
            SiblingDetailModel modelSibling = siblingDetail;
            if (modelSibling != null) {
                modelSibling.setInLawCompanyLocation(value);
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x100000. Bit 0x1 means the model was
     * replaced or changed as a whole. Bit 0x2 means the save LiveData changed, 0x4 that the view
     * model was replaced, and 0x8 through 0x80000 each stand for one model property (see
     * onModelChanged). Bit 0x100000 asks for a full rebind.
     */
    private long dirtyFlags = -1L;

    /**
     * The layout's root view, taken from slot 0. It is held only here because the superclass
     * constructor does not receive it.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Four click listeners, each carrying the sourceId that onItemClick switches on. They are
     * attached once, on the full-rebind pass.
     */
    private final View.OnClickListener firstClickListener;

    private final View.OnClickListener secondClickListener;

    private final View.OnClickListener thirdClickListener;

    private final View.OnClickListener fourthClickListener;

    /**
     * 51 is the size of the bindings array, one slot for every view index used below (0 to 50).
     */
    public SiblingDetailBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private SiblingDetailBinding2(DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 is the number of local field slots observed: slot 0 for the model and slot 1 for the
        // view model's LiveData, matching the cases in onFieldChange.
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
                , (View) bindings[24]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[11]
                , (View) bindings[26]
                , (View) bindings[45]
                , (View) bindings[47]
                , (View) bindings[49]
                , (View) bindings[28]
                , (View) bindings[30]
                , (View) bindings[32]
                , (View) bindings[34]
                , (View) bindings[36]
                , (View) bindings[39]
                , (View) bindings[41]
                , (View) bindings[43]
                , (Toolbar) bindings[22]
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
                , (View) bindings[50]
        );
        // mapBindings locates bound views through their tags, so each tag is cleared once its view
        // has been taken from its slot.
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.ageInput.setTag(null);
        this.heightInput.setTag(null);
        this.occupationInput.setTag(null);
        this.incomeInput.setTag(null);
        this.cityInput.setTag(null);
        this.countryInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.remarksInput.setTag(null);
        this.removeIcon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.caption2.setTag(null);
        this.caption3.setTag(null);
        this.caption4.setTag(null);
        this.caption5.setTag(null);
        this.caption6.setTag(null);
        this.caption7.setTag(null);
        this.caption21.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The ids do not follow field order. removeIcon gets 1, caption6 gets 2
        // (thirdClickListener), caption21 gets 3 (fourthClickListener) and caption7 gets 4
        // (secondClickListener), as wired in executeBindings.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 4);
        thirdClickListener = new ClickListener(this, 2);
        fourthClickListener = new ClickListener(this, 3);
        // Schedules the first binding pass with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case reads viewModel once into a local and does nothing when no view model is
        // bound, so taps before setViewModel are ignored. An id with no case falls through the
        // switch with no effect.
        switch (sourceId) {
            // Id 1 comes from removeIcon.
            case 1: {
                FamilyEditViewModel viewModelSibling = viewModel;
                if (viewModelSibling != null) {
                    viewModelSibling.postEvent71();
                }
                return;
            }
            // Id 2 comes from caption6, the chip whose look follows hasMarried.
            case 2: {
                FamilyEditViewModel viewModelSibling = viewModel;
                if (viewModelSibling != null) {
                    viewModelSibling.selectBrotherMarriedYes();
                }
                return;
            }
            // Id 3 comes from caption21, the chip whose look follows hasUnmarried.
            case 3: {
                FamilyEditViewModel viewModelSibling = viewModel;
                if (viewModelSibling != null) {
                    viewModelSibling.selectBrotherMarriedNo();
                }
                return;
            }
            // Id 4 comes from caption7, the button whose background follows the view model's
            // LiveData.
            case 4: {
                FamilyEditViewModel viewModelSibling = viewModel;
                if (viewModelSibling != null) {
                    viewModelSibling.saveSibling();
                }
                return;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. Every mask that executeBindings
            // tests includes 0x100000, so a pass with this bit alone recomputes and writes every
            // view, including the watchers and click listeners.
            dirtyFlags = 0x100000L;
        }
        // This only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning true tells ViewDataBinding that the change matters, and it then requests a
        // rebind. The slot number decides how the change is turned into bits.
        switch (localFieldId) {
            case 0:
                return onModelChanged((SiblingDetailModel) object, fieldId);
            case 1:
                return onViewModelDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    // maps each changed model property id to its dirty flag bit
    private boolean onModelChanged(SiblingDetailModel model, int fieldId) {
        // Field id 0 means every property of the model changed at once. It sets 0x1, which is part
        // of every model mask, so the next pass re-reads all model getters.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 218) {
            // sName
            synchronized (this) {
                // Example: after the model notifies field 218, the next pass finds 0x8 inside the
                // mask 0x100009. It writes the new sName into incomeInput and leaves the other
                // inputs alone.
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 219) {
            // sNameError
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 212) {
            // sAbout
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 215) {
            // sEducation
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 216) {
            // sEducationError
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 213) {
            // sCompanyLocation
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 214) {
            // sDesignation
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 97) {
            // hasMarried
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 110) {
            // hasUnmarried
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 131) {
            // inLawName
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 132) {
            // inLawNameError
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 130) {
            // inLawFamilyName
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 125) {
            // inLawAbout
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 128) {
            // inLawEducation
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 129) {
            // inLawEducationError
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 126) {
            // inLawCompanyLocation
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 127) {
            // inLawDesignation
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Ids not listed here return false and cause no rebind.
        return false;
    }

    private boolean onViewModelDataChanged(LiveData<Boolean> saveEnabledLive, int fieldId) {
        // Only a whole-value change (field id 0) of the LiveData counts. It sets 0x2, which
        // executeBindings tests together with 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 257 and 261 are also the ids the two setters pass to notifyPropertyChanged.
        if (257 == variableId) {
            setSiblingDetail((SiblingDetailModel) variable);
        } else if (261 == variableId) {
            setViewModel((FamilyEditViewModel) variable);
        } else {
            // Returning false tells the caller that the id names no variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSiblingDetail(SiblingDetailModel SiblingDetail) {
        // Moves observation slot 0 to the new model and drops the listener on the previous one, so
        // the old model's property changes stop setting bits. A null model just clears the slot.
        updateRegistration(0, SiblingDetail);
        this.siblingDetail = SiblingDetail;
        synchronized (this) {
            // 0x1 is part of every model mask, so the whole model-driven part of the form is
            // rewritten on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FamilyEditViewModel ViewModel) {
        // Unlike the model, the view model itself is not observed. Its LiveData is registered in
        // executeBindings, which runs because of the 0x4 bit.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass, so it is not lost. Bits ORed
            // into this local copy further down never reach the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once, so the whole pass works on one pair of objects even if a
        // setter runs meanwhile.
        SiblingDetailModel modelSibling = siblingDetail;
        FamilyEditViewModel viewModelSibling = viewModel;
        int actionVisibility = 0;
        String sDesignation;
        String sCompanyLocation;
        int marriedTextColor;
        Drawable marriedBackground;
        int inLawVisibility;
        String sAbout;
        Drawable unmarriedBackground;
        String sEducation;
        String inLawCompanyLocation;
        int inLawNameErrorVisibility;
        int sEducationErrorVisibility;
        String inLawNameError;
        String inLawAbout;
        int inLawEducationErrorVisibility;
        String inLawEducationError;
        int sNameErrorVisibility;
        String sNameError;
        String inLawName;
        String sName;
        String inLawFamilyName;
        String inLawDesignation;
        String inLawEducation;
        String sEducationError;
        int unmarriedTextColor;

        // 0x1ffff9 covers 0x1, 0x8 through 0x80000, and 0x100000, which is every bit that can
        // change a model-driven view. When none of them is set, the else branch fills the locals
        // with values that are never written, because each view write below tests a narrower mask
        // inside this one.
        if ((dirtyFlags & 0x1ffff9L) != 0L) {
            // Each text value follows one pattern: its mask is its own property bit plus 0x1 and
            // 0x100000, and a missing model yields null. Example: 0x100201 = 0x100000 | 0x200 |
            // 0x1 for sDesignation.
            sDesignation = (dirtyFlags & 0x100201L) != 0L && modelSibling != null ? modelSibling.getSDesignation() : null;
            sCompanyLocation = (dirtyFlags & 0x100101L) != 0L && modelSibling != null ? modelSibling.getSCompanyLocation() : null;

            long inLawNameErrorFlags = dirtyFlags & 0x102001L;
            // GONE is the default for this error. It is raised to VISIBLE further down only when
            // the error text is not empty.
            sEducationErrorVisibility = View.GONE;
            if (inLawNameErrorFlags != 0L) {
                if (modelSibling != null) {
                    inLawNameError = modelSibling.getInLawNameError();
                } else {
                    inLawNameError = null;
                }
                // A null error is treated as not empty and gives VISIBLE. Only an empty string
                // gives GONE.
                boolean inLawNameErrorEmpty = inLawNameError != null ? inLawNameError.isEmpty() : false;
                if (inLawNameErrorFlags != 0L) {
                    dirtyFlags |= inLawNameErrorEmpty ? 0x10000000L : 0x8000000L;
                }
                inLawNameErrorVisibility = inLawNameErrorEmpty ? View.GONE : View.VISIBLE;
            } else {
                // These zero and null values are never written, since the caption5 update is
                // guarded by the same mask.
                inLawNameErrorVisibility = 0;
                inLawNameError = null;
            }

            // hasMarried drives three things at once: caption6's text colour, caption6's chip
            // background, and the visibility of container.
            long marriedFlags = dirtyFlags & 0x100401L;
            if (marriedFlags != 0L) {
                // With no model, hasMarried is false. The married chip then shows grey and
                // container is GONE.
                boolean hasMarried = modelSibling != null ? modelSibling.getHasMarried() : false;
                if (marriedFlags != 0L) {
                    if (hasMarried) {
                        dirtyFlags |= 0x40000000L | 0x4000000000L | 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x20000000L | 0x2000000000L | 0x8000000000L;
                    }
                }
                // The colours are looked up through caption6, so they resolve against that view's
                // resources.
                marriedTextColor = hasMarried
                        ? getColorFromResource(this.caption6, com.renvofen.m4marry.R.color.text_color_black)
                        : getColorFromResource(this.caption6, com.renvofen.m4marry.R.color.text_color_grey);
                marriedBackground = AppCompatResources.getDrawable(this.caption6.getContext(),
                        hasMarried ? com.renvofen.m4marry.R.drawable.bg_chip_selected_stroke
                                : com.renvofen.m4marry.R.drawable.bg_chip_gray_stroke);
                // container is GONE rather than INVISIBLE when not married, so it takes no space
                // in the layout.
                inLawVisibility = hasMarried ? View.VISIBLE : View.GONE;
            } else {
                marriedTextColor = 0;
                inLawVisibility = 0;
                marriedBackground = null;
            }

            sAbout = (dirtyFlags & 0x100021L) != 0L && modelSibling != null ? modelSibling.getSAbout() : null;

            // Uses the same empty test as the in-law name error; the result feeds caption4.
            long inLawEducationErrorFlags = dirtyFlags & 0x120001L;
            if (inLawEducationErrorFlags != 0L) {
                if (modelSibling != null) {
                    inLawEducationError = modelSibling.getInLawEducationError();
                } else {
                    inLawEducationError = null;
                }
                boolean inLawEducationErrorEmpty = inLawEducationError != null ? inLawEducationError.isEmpty() : false;
                if (inLawEducationErrorFlags != 0L) {
                    dirtyFlags |= inLawEducationErrorEmpty ? 0x100000000L : 0x80000000L;
                }
                inLawEducationErrorVisibility = inLawEducationErrorEmpty ? View.GONE : View.VISIBLE;
            } else {
                inLawEducationErrorVisibility = 0;
                inLawEducationError = null;
            }

            // Feeds caption3 with sNameError; the mask 0x100011 adds bit 0x10 for that property.
            long sNameErrorFlags = dirtyFlags & 0x100011L;
            if (sNameErrorFlags != 0L) {
                if (modelSibling != null) {
                    sNameError = modelSibling.getSNameError();
                } else {
                    sNameError = null;
                }
                boolean sNameErrorEmpty = sNameError != null ? sNameError.isEmpty() : false;
                if (sNameErrorFlags != 0L) {
                    dirtyFlags |= sNameErrorEmpty ? 0x4000000L : 0x2000000L;
                }
                sNameErrorVisibility = sNameErrorEmpty ? View.GONE : View.VISIBLE;
            } else {
                sNameErrorVisibility = 0;
                sNameError = null;
            }

            // hasUnmarried sets only caption21's look, using the same two drawables and two
            // colours as the married chip.
            long unmarriedFlags = dirtyFlags & 0x100801L;
            if (unmarriedFlags != 0L) {
                // With no model, hasUnmarried is false and the chip shows grey.
                boolean hasUnmarried = modelSibling != null ? modelSibling.getHasUnmarried() : false;
                if (unmarriedFlags != 0L) {
                    if (hasUnmarried) {
                        dirtyFlags |= 0x400000L | 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x20000000000L;
                    }
                }
                unmarriedBackground = AppCompatResources.getDrawable(this.caption21.getContext(),
                        hasUnmarried ? com.renvofen.m4marry.R.drawable.bg_chip_selected_stroke
                                : com.renvofen.m4marry.R.drawable.bg_chip_gray_stroke);
                unmarriedTextColor = hasUnmarried
                        ? getColorFromResource(this.caption21, com.renvofen.m4marry.R.color.text_color_black)
                        : getColorFromResource(this.caption21, com.renvofen.m4marry.R.color.text_color_grey);
            } else {
                unmarriedTextColor = 0;
                unmarriedBackground = null;
            }

            sEducation = (dirtyFlags & 0x100041L) != 0L && modelSibling != null ? modelSibling.getSEducation() : null;
            // 0x108001 is 0x100000 | 0x8000 | 0x1, so a change to inLawAbout alone refreshes only
            // lastNameInput.
            inLawAbout = (dirtyFlags & 0x108001L) != 0L && modelSibling != null ? modelSibling.getInLawAbout() : null;
            inLawName = (dirtyFlags & 0x101001L) != 0L && modelSibling != null ? modelSibling.getInLawName() : null;
            sName = (dirtyFlags & 0x100009L) != 0L && modelSibling != null ? modelSibling.getSName() : null;
            inLawFamilyName = (dirtyFlags & 0x104001L) != 0L && modelSibling != null ? modelSibling.getInLawFamilyName() : null;
            inLawDesignation = (dirtyFlags & 0x180001L) != 0L && modelSibling != null ? modelSibling.getInLawDesignation() : null;

            // Uses the same empty test as the other error texts. Here the hidden case comes from
            // the GONE default set at the top, not from an else branch.
            long sEducationErrorFlags = dirtyFlags & 0x100081L;
            if (sEducationErrorFlags != 0L) {
                if (modelSibling != null) {
                    sEducationError = modelSibling.getSEducationError();
                } else {
                    sEducationError = null;
                }
                boolean sEducationErrorEmpty = sEducationError != null ? sEducationError.isEmpty() : false;
                if (sEducationErrorFlags != 0L) {
                    dirtyFlags |= sEducationErrorEmpty ? 0x1000000000L : 0x800000000L;
                }
                if (!sEducationErrorEmpty) {
                    sEducationErrorVisibility = View.VISIBLE;
                }
            } else {
                // Reached only when caption2's mask is clear, so this value is never applied.
                sEducationErrorVisibility = 0;
                sEducationError = null;
            }

            inLawEducation = (dirtyFlags & 0x110001L) != 0L && modelSibling != null ? modelSibling.getInLawEducation() : null;
            inLawCompanyLocation = (dirtyFlags & 0x140001L) != 0L && modelSibling != null ? modelSibling.getInLawCompanyLocation() : null;
        } else {
            unmarriedTextColor = 0;
            marriedTextColor = 0;
            inLawVisibility = 0;
            inLawNameErrorVisibility = 0;
            sEducationErrorVisibility = 0;
            inLawEducationErrorVisibility = 0;
            sNameErrorVisibility = 0;
            inLawCompanyLocation = null;
            sDesignation = null;
            sCompanyLocation = null;
            marriedBackground = null;
            sAbout = null;
            unmarriedBackground = null;
            sEducation = null;
            inLawNameError = null;
            inLawAbout = null;
            inLawEducationError = null;
            sNameError = null;
            inLawName = null;
            sName = null;
            inLawFamilyName = null;
            inLawDesignation = null;
            inLawEducation = null;
            sEducationError = null;
        }

        Drawable saveBackground;
        // 0x100006 joins the view-model bit 0x4 and the LiveData bit 0x2. A new save value
        // therefore recolours caption7 without touching removeIcon, whose mask 0x100004 leaves out
        // 0x2.
        if ((dirtyFlags & 0x100006L) != 0L) {
            long actionFlags = dirtyFlags & 0x100004L;
            if (actionFlags != 0L) {
                // With no view model, canEditSister counts as false, so cannotEdit is true and
                // removeIcon becomes INVISIBLE.
                boolean cannotEdit = !(viewModelSibling != null ? viewModelSibling.canEditSister() : false);
                if (actionFlags != 0L) {
                    dirtyFlags |= cannotEdit ? 0x1000000L : 0x800000L;
                }
                // INVISIBLE keeps removeIcon's space in the layout. Otherwise actionVisibility
                // stays 0, which is View.VISIBLE.
                if (cannotEdit) {
                    actionVisibility = View.INVISIBLE;
                }
            }

            LiveData<Boolean> saveEnabledLive;
            if (viewModelSibling != null) {
                // This is re-read whenever the block runs, so a new view model's LiveData replaces
                // the old one in slot 1.
                saveEnabledLive = viewModelSibling.getRoyaleLive();
            } else {
                saveEnabledLive = null;
            }
            // Moves observation slot 1 to this LiveData, or clears it when the LiveData is null.
            // Later value changes arrive through onViewModelDataChanged as bit 0x2; LiveData
            // observation by a binding only runs once a lifecycle owner has been set on it.
            updateLiveDataRegistration(1, saveEnabledLive);
            // safeUnbox turns a null LiveData or a null value into false, which selects the
            // orange-red background; true selects violet.
            boolean saveEnabled = ViewDataBinding.safeUnbox(saveEnabledLive != null ? saveEnabledLive.getValue() : null);
            if ((dirtyFlags & 0x100006L) != 0L) {
                dirtyFlags |= saveEnabled ? 0x400000000L : 0x200000000L;
            }
            saveBackground = AppCompatResources.getDrawable(this.caption7.getContext(),
                    saveEnabled ? com.renvofen.m4marry.R.drawable.bg_rounded_button_violet
                            : com.renvofen.m4marry.R.drawable.bg_rounded_button_orange_red);
        } else {
            actionVisibility = 0;
            saveBackground = null;
        }

        // TextViewBindingAdapter.setText leaves the view alone when its text already equals the
        // new value. Text the user typed, which a watcher stored in the model, is therefore not
        // written back over itself.
        if ((dirtyFlags & 0x100021L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameInput, sAbout);
        }
        // Watchers and click listeners are attached only on a full rebind, which the constructor
        // triggers. Replacing the model or view model later keeps them, and each watcher reads the
        // current siblingDetail field when it fires.
        if ((dirtyFlags & 0x100000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, aboutWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, inLawAboutWatcher);
            TextViewBindingAdapter.setTextWatcher(this.ageInput, null, null, null, designationWatcher);
            TextViewBindingAdapter.setTextWatcher(this.heightInput, null, null, null, educationWatcher);
            TextViewBindingAdapter.setTextWatcher(this.occupationInput, null, null, null, inLawEducationWatcher);
            TextViewBindingAdapter.setTextWatcher(this.incomeInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, companyLocationWatcher);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, inLawDesignationWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, inLawFamilyNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, inLawNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarksInput, null, null, null, inLawCompanyLocationWatcher);
            // removeIcon, caption6, caption7 and caption21 get listener ids 1, 2, 4 and 3.
            // onItemClick maps these ids to postEvent71, selectBrotherMarriedYes, saveSibling and
            // selectBrotherMarriedNo.
            BindingAdapters.setDebounceListener(this.removeIcon, this.firstClickListener);
            BindingAdapters.setDebounceListener(this.caption6, this.thirdClickListener);
            BindingAdapters.setDebounceListener(this.caption7, this.secondClickListener);
            BindingAdapters.setDebounceListener(this.caption21, this.fourthClickListener);
        }
        if ((dirtyFlags & 0x108001L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, inLawAbout);
        }
        if ((dirtyFlags & 0x100201L) != 0L) {
            TextViewBindingAdapter.setText(this.ageInput, sDesignation);
        }
        if ((dirtyFlags & 0x100041L) != 0L) {
            TextViewBindingAdapter.setText(this.heightInput, sEducation);
        }
        if ((dirtyFlags & 0x110001L) != 0L) {
            TextViewBindingAdapter.setText(this.occupationInput, inLawEducation);
        }
        if ((dirtyFlags & 0x100009L) != 0L) {
            TextViewBindingAdapter.setText(this.incomeInput, sName);
        }
        if ((dirtyFlags & 0x100101L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, sCompanyLocation);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            TextViewBindingAdapter.setText(this.countryInput, inLawDesignation);
        }
        if ((dirtyFlags & 0x104001L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, inLawFamilyName);
        }
        if ((dirtyFlags & 0x101001L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, inLawName);
        }
        if ((dirtyFlags & 0x140001L) != 0L) {
            TextViewBindingAdapter.setText(this.remarksInput, inLawCompanyLocation);
        }
        // The mask here is 0x100004 only, so a LiveData change alone does not touch visibility.
        if ((dirtyFlags & 0x100004L) != 0L) {
            this.removeIcon.setVisibility(actionVisibility);
        }
        // All three writes share hasMarried's mask, so container, caption6's background and
        // caption6's text colour always change in the same pass.
        if ((dirtyFlags & 0x100401L) != 0L) {
            this.container.setVisibility(inLawVisibility);
            ViewBindingAdapter.setBackground(this.caption6, marriedBackground);
            this.caption6.setTextColor(marriedTextColor);
        }
        // caption2 shows sEducationError. Its text and visibility share the mask 0x100081, so they
        // update in the same pass.
        if ((dirtyFlags & 0x100081L) != 0L) {
            TextViewBindingAdapter.setText(this.caption2, sEducationError);
            this.caption2.setVisibility(sEducationErrorVisibility);
        }
        if ((dirtyFlags & 0x100011L) != 0L) {
            TextViewBindingAdapter.setText(this.caption3, sNameError);
            this.caption3.setVisibility(sNameErrorVisibility);
        }
        if ((dirtyFlags & 0x120001L) != 0L) {
            TextViewBindingAdapter.setText(this.caption4, inLawEducationError);
            this.caption4.setVisibility(inLawEducationErrorVisibility);
        }
        if ((dirtyFlags & 0x102001L) != 0L) {
            TextViewBindingAdapter.setText(this.caption5, inLawNameError);
            this.caption5.setVisibility(inLawNameErrorVisibility);
        }
        // Only the background reflects the save state; no enabled state is set on caption7 here.
        if ((dirtyFlags & 0x100006L) != 0L) {
            ViewBindingAdapter.setBackground(this.caption7, saveBackground);
        }
        // caption21 uses the same styling rules as the married chip, but driven by hasUnmarried.
        if ((dirtyFlags & 0x100801L) != 0L) {
            ViewBindingAdapter.setBackground(this.caption21, unmarriedBackground);
            this.caption21.setTextColor(unmarriedTextColor);
        }
    }
}
