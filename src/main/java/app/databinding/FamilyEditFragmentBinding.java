/*
 * Keeps a family-details edit screen in step with a FamilyModel and a FamilyEditViewModel through
 * Android data binding. It fills the text fields, colors six brother and six sister count chips,
 * shows or hides the parish row, colors the save button from a LiveData, and routes clicks and
 * typed text back. Setters and observed changes only set bits in dirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears those bits, recomputes only the
 * values whose masks they hit, writes them to views, and runs the two included parent cards last.
 * The constructor ends with invalidateAll, so the first pass binds everything and wires the
 * listeners once.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.uimodel.editprofile.FamilyModel;
import com.renvofen.m4marry.data.models.uimodel.editprofile.ParentModel;
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class FamilyEditFragmentBinding extends FragmentEditFamilyBinding implements ClickListener.ItemClickCallback {

    /**
     * Both are filled once in the static block. includedLayouts tells mapBindings to put the two
     * card_family_parent includes inside view slot 2 into slots 25 and 26. sparseViewIds maps
     * plain view ids to slots 27 to 54.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;
    /**
     * Each click callback is built in the constructor with this binding and a number that matches
     * a case in onItemClick. executeBindings attaches them to views only on a full rebind.
     */
    private final View.OnClickListener clickCallback11;
    private final View.OnClickListener clickCallback12;
    private final View.OnClickListener clickCallback9;
    private final View.OnClickListener clickCallback21;
    private final View.OnClickListener clickCallback10;
    private final View.OnClickListener clickCallback1;
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback15;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback16;
    private final View.OnClickListener clickCallback4;
    private final View.OnClickListener clickCallback13;
    private final View.OnClickListener clickCallback14;
    private final View.OnClickListener clickCallback19;
    private final View.OnClickListener clickCallback7;
    private final View.OnClickListener clickCallback20;
    private final View.OnClickListener clickCallback8;
    private final View.OnClickListener clickCallback5;
    private final View.OnClickListener clickCallback17;
    private final View.OnClickListener clickCallback18;
    private final View.OnClickListener clickCallback6;
    /**
     * Created at most once, on the first pass that needs it, and then rebound to whichever view
     * model is current. nameInput only gets it while that view model is non-null.
     */
    private FamilyEditTextWatcher textWatcher;
    /**
     * Two-way write-back for nameInput: the watcher installed on nameInput calls this after each
     * text change, and it copies the text into the model's family about. With no model the typed
     * text is dropped and stays only in the view.
     */
    private InverseBindingListener aboutListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            FamilyModel familyModel = FamilyEditFragmentBinding.this.mFamilyModel;
            if ((familyModel != null ? 1 : 0) != 0) {
                familyModel.setFamilyAbout(text);
            }
        }
    };
    /**
     * Same write-back pattern, from relationInput into the model's parish. It is wired only on a
     * full rebind, and no on-change watcher sits beside it.
     */
    private InverseBindingListener parishListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(relationInput);
            FamilyModel familyModel = FamilyEditFragmentBinding.this.mFamilyModel;
            if ((familyModel != null ? 1 : 0) != 0) {
                familyModel.setParish(text);
            }
        }
    };
    /**
     * Copies labelText10's text into the model's currency whenever that view's text changes,
     * whether from typing or from executeBindings setting it. It does nothing without a model.
     */
    private InverseBindingListener currencyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelText10);
            FamilyModel familyModel = FamilyEditFragmentBinding.this.mFamilyModel;
            if ((familyModel != null ? 1 : 0) != 0) {
                familyModel.setCurrency(text);
            }
        }
    };
    /**
     * Write-back from labelText11 into the model's income, in the same pattern as the currency
     * listener.
     */
    private InverseBindingListener incomeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelText11);
            FamilyModel familyModel = FamilyEditFragmentBinding.this.mFamilyModel;
            if ((familyModel != null ? 1 : 0) != 0) {
                familyModel.setIncome(text);
            }
        }
    };
    /**
     * Write-back from labelText12 into the model's family status.
     */
    private InverseBindingListener familyStatusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelText12);
            FamilyModel familyModel = FamilyEditFragmentBinding.this.mFamilyModel;
            if ((familyModel != null ? 1 : 0) != 0) {
                familyModel.setFamilyStatus(text);
            }
        }
    };
    /**
     * Write-back from labelText13 into the model's family type.
     */
    private InverseBindingListener familyTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelText13);
            FamilyModel familyModel = FamilyEditFragmentBinding.this.mFamilyModel;
            if ((familyModel != null ? 1 : 0) != 0) {
                familyModel.setFamilyType(text);
            }
        }
    };
    /**
     * Write-back from labelText14 into the model's family value.
     */
    private InverseBindingListener familyValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelText14);
            FamilyModel familyModel = FamilyEditFragmentBinding.this.mFamilyModel;
            if ((familyModel != null ? 1 : 0) != 0) {
                familyModel.setFamilyValue(text);
            }
        }
    };
    /**
     * Bit set of work for the next executeBindings, always changed inside synchronized(this). Bits
     * 1 and 4 mark the father and mother cards, 2 the save button LiveData, and 8 a new or wholly
     * changed family model. Bits 16 and 32 mark the mother and father parents, 64 a new view
     * model, 128 to 0x200000 single model properties, and 0x400000 a full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Starts at -1 and is reset to zero by invalidateAll and executeBindings. Otherwise only
     * hasPendingBindings reads it.
     */
    private long pendingFlags = -1L;
    /**
     * The outer ConstraintLayout in slot 0, separate from rootLayout in slot 2, which hosts the
     * two included cards. Only its tag is touched here.
     */
    private final ConstraintLayout rootLayout16;

    /**
     * Public entry point. mapBindings walks root once and returns a 55-entry array of views and
     * included bindings, indexed by layout tag number or by the slots in sparseViewIds. The
     * private constructor then unpacks that array.
     */
    public FamilyEditFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 55, includedLayouts, sparseViewIds));
    }

    private FamilyEditFragmentBinding(DataBindingComponent component, View root
            , Object[] bindings) {
        // The 6 is the number of observable slots, and slots 0 to 5 match the cases of
        // onFieldChange. The bindings indices and casts must agree with the slot numbers in the
        // static maps, or a view is cast to the wrong type.
        super(component, root, 6
                , (BaseStatusBar) bindings[27]
                , (ConstraintLayout) bindings[2]
                , (CustomEditText) bindings[6]
                , (CustomEditText) bindings[4]
                , (View) bindings[30]
                , (LinearLayout) bindings[50]
                , (FamilyEditBinding2) bindings[25]
                , (FamilyEditBinding2) bindings[26]
                , (LinearLayout) bindings[52]
                , (View) bindings[34]
                , (View) bindings[39]
                , (View) bindings[5]
                , (View) bindings[41]
                , (View) bindings[43]
                , (View) bindings[45]
                , (View) bindings[47]
                , (NestedScrollView) bindings[29]
                , (ProgressBar) bindings[54]
                , (Toolbar) bindings[28]
                , (CustomTextView) bindings[37]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[33]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[32]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[22]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[31]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[35]
                , (CustomTextView) bindings[38]
                , (CustomTextView) bindings[49]
                , (CustomTextView) bindings[40]
                , (CustomTextView) bindings[42]
                , (CustomTextView) bindings[44]
                , (CustomTextView) bindings[48]
                , (CustomTextView) bindings[46]
                , (CustomTextView) bindings[36]
                , (CustomTextView) bindings[51]
                , (View) bindings[53]
        );
        // Clears the tags that mapBindings used to locate these views, so they don't stay on the
        // views after binding.
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        this.relationInput.setTag(null);
        // Links the included father and mother cards to this binding, so their rebind requests and
        // pending state go through it. executeBindings ends by running their bindings.
        setContainedBinding(this.fatherTab);
        setContainedBinding(this.motherTab);
        this.divider3.setTag(null);
        this.rootLayout16 = (ConstraintLayout) bindings[0];
        this.rootLayout16.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        this.labelText4.setTag(null);
        this.labelText5.setTag(null);
        this.labelText6.setTag(null);
        this.labelText7.setTag(null);
        this.labelText8.setTag(null);
        this.labelText10.setTag(null);
        this.labelText11.setTag(null);
        this.labelText12.setTag(null);
        this.labelText13.setTag(null);
        this.labelText14.setTag(null);
        this.labelText16.setTag(null);
        this.labelText17.setTag(null);
        this.labelText18.setTag(null);
        this.labelText19.setTag(null);
        this.labelText20.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText4.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // One listener per onItemClick case, 1 to 21. Each gets this binding as its
        // ItemClickCallback and the number of its case, so changing a number here reroutes that
        // view's click.
        this.clickCallback11 = new ClickListener(this, 11);
        this.clickCallback12 = new ClickListener(this, 12);
        this.clickCallback9 = new ClickListener(this, 9);
        this.clickCallback21 = new ClickListener(this, 21);
        this.clickCallback10 = new ClickListener(this, 10);
        this.clickCallback1 = new ClickListener(this, 1);
        this.clickCallback2 = new ClickListener(this, 2);
        this.clickCallback15 = new ClickListener(this, 15);
        this.clickCallback3 = new ClickListener(this, 3);
        this.clickCallback16 = new ClickListener(this, 16);
        this.clickCallback4 = new ClickListener(this, 4);
        this.clickCallback13 = new ClickListener(this, 13);
        this.clickCallback14 = new ClickListener(this, 14);
        this.clickCallback19 = new ClickListener(this, 19);
        this.clickCallback7 = new ClickListener(this, 7);
        this.clickCallback20 = new ClickListener(this, 20);
        this.clickCallback8 = new ClickListener(this, 8);
        this.clickCallback5 = new ClickListener(this, 5);
        this.clickCallback17 = new ClickListener(this, 17);
        this.clickCallback18 = new ClickListener(this, 18);
        this.clickCallback6 = new ClickListener(this, 6);
        // Marks a full rebind and schedules the first pass. That pass attaches the click callbacks
        // built above and binds every value.
        invalidateAll();
    }

    /**
     * A whole-object change of the observed mother in slot 4 sets bit 16. The next pass then
     * re-reads getMother, re-registers slot 4 and passes the result to motherTab.setParent. Other
     * field ids are ignored.
     */
    private boolean onChangeMotherModel(ParentModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * The save button LiveData in slot 1 reports changes with field id 0. Bit 2 makes the next
     * pass re-read its value and pick the save button background again.
     */
    private boolean onChangeButtonLiveData(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * A change from the included card in slot 0. No own view depends on bit 1 alone, but the pass
     * it triggers still ends with executeBindingsOn for both cards.
     */
    private boolean onChangeFatherCard(FamilyEditBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same handling for the card in slot 2, using bit 4, which likewise selects no own view.
     */
    private boolean onChangeMotherCard(FamilyEditBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    // Field ids are the generated BR ids of the family model's bindable properties.
    private boolean onChangeFamilyModel(FamilyModel model, int fieldId) {
        // Field id 0 means the whole model changed. Bit 8 is in every model-derived mask, so every
        // text, chip, parent and visibility tied to the model is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 194) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 81) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 111) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.dirtyFlags |= 524288;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                this.dirtyFlags |= 1048576;
            }
            return true;
        } else if (fieldId == 237) {
            synchronized (this) {
                this.dirtyFlags |= 2097152;
            }
            return true;
        }
        // Any other property id of the model returns false, so the data binding library requests
        // no rebind for it.
        return false;
    }

    /**
     * A whole change of the observed father in slot 5 sets bit 32. The next pass then re-reads
     * getFather, re-registers slot 5 and passes the result to fatherTab.setParent.
     */
    private boolean onChangeFatherModel(ParentModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any own bit is set or either included card has pending work. The lock covers
        // only the reads of the two flag fields.
        synchronized (this) {
            if (this.dirtyFlags != 0 || this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.fatherTab.hasPendingBindings()) {
            return true;
        }
        if (this.motherTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads mViewModel once and does nothing if no view model is set, so clicks
        // before setViewModel are dropped. The views come from the wiring in executeBindings. Case
        // 1 is labelText8. Cases 2 to 6 are the type, status, value, income and currency fields.
        // Cases 7 and 8 are the two card roots, 9 to 14 the brother chips, 15 to 20 the sister
        // chips, and 21 is valueText2.
        switch (sourceId) {
            case 1: {
                FamilyEditViewModel viewModel = mViewModel;
                boolean hasViewModel = (viewModel == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel.actionBack();
                }
                break;
            }
            case 2: {
                FamilyEditViewModel viewModel1 = mViewModel;
                boolean hasViewModel = (viewModel1 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel1.postEvent47();
                }
                break;
            }
            case 3: {
                FamilyEditViewModel viewModel2 = mViewModel;
                boolean hasViewModel = (viewModel2 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel2.postEvent23();
                }
                break;
            }
            case 4: {
                FamilyEditViewModel viewModel3 = mViewModel;
                boolean hasViewModel = (viewModel3 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel3.postEvent48();
                }
                break;
            }

            case 5: {
                FamilyEditViewModel viewModel4 = mViewModel;
                boolean hasViewModel = (viewModel4 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel4.postEvent24();
                }
                break;
            }
            case 6: {
                FamilyEditViewModel viewModel5 = mViewModel;
                boolean hasViewModel = (viewModel5 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel5.postEvent88();
                }
                break;
            }
            case 7: {
                FamilyEditViewModel viewModel6 = mViewModel;
                boolean hasViewModel = (viewModel6 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel6.prepareFatherEdit();
                }
                break;
            }
            case 8: {
                FamilyEditViewModel viewModel7 = mViewModel;
                boolean hasViewModel = (viewModel7 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel7.prepareMotherEdit();
                }
                break;
            }
            // labelText2 to labelText6, styled by the zero- to four-brother flags, reach
            // checkBrotherLimitOne to checkBrotherLimitFive in that order. labelText7, styled by
            // the five-brother flag, reaches setBrotherCountFive.
            case 9: {
                FamilyEditViewModel viewModel8 = mViewModel;
                boolean hasViewModel = (viewModel8 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel8.checkBrotherLimitOne();
                }
                break;
            }
            case 10: {
                FamilyEditViewModel viewModel9 = mViewModel;
                boolean hasViewModel = (viewModel9 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel9.checkBrotherLimitTwo();
                }
                break;
            }
            case 11: {
                FamilyEditViewModel viewModel10 = mViewModel;
                boolean hasViewModel = (viewModel10 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel10.checkBrotherLimitThree();
                }
                break;
            }
            case 12: {
                FamilyEditViewModel viewModel11 = mViewModel;
                boolean hasViewModel = (viewModel11 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel11.checkBrotherLimitFour();
                }
                break;
            }
            case 13: {
                FamilyEditViewModel viewModel12 = mViewModel;
                boolean hasViewModel = (viewModel12 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel12.checkBrotherLimitFive();
                }
                break;
            }
            case 14: {
                FamilyEditViewModel viewModel13 = mViewModel;
                boolean hasViewModel = (viewModel13 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel13.setBrotherCountFive();
                }
                break;
            }
            // labelText16 to labelText20, styled as the zero- to four-sister chips, reach
            // checkSisterLimitOne to checkSisterLimitFive in that order. valueText1 reaches
            // setSisterCountFive.
            case 15: {
                FamilyEditViewModel viewModel14 = mViewModel;
                boolean hasViewModel = (viewModel14 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel14.checkSisterLimitOne();
                }
                break;
            }
            case 16: {
                FamilyEditViewModel viewModel15 = mViewModel;
                boolean hasViewModel = (viewModel15 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel15.checkSisterLimitTwo();
                }
                break;
            }
            case 17: {
                FamilyEditViewModel viewModel16 = mViewModel;
                boolean hasViewModel = (viewModel16 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel16.checkSisterLimitThree();
                }
                break;
            }
            case 18: {
                FamilyEditViewModel viewModel17 = mViewModel;
                boolean hasViewModel = (viewModel17 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel17.checkSisterLimitFour();
                }
                break;
            }
            case 19: {
                FamilyEditViewModel viewModel18 = mViewModel;
                boolean hasViewModel = (viewModel18 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel18.checkSisterLimitFive();
                }
                break;
            }
            case 20: {
                FamilyEditViewModel viewModel19 = mViewModel;
                boolean hasViewModel = (viewModel19 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel19.setSisterCountFive();
                }
                break;
            }
            // valueText2 is the view whose background follows the LiveData's value.
            case 21: {
                FamilyEditViewModel viewModel20 = mViewModel;
                boolean hasViewModel = (viewModel20 == null ? 0 : 1) != 0;
                if (hasViewModel) {
                    viewModel20.saveFamilyDetails();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-rebind bit, which every mask in executeBindings includes, so one pass
        // redoes all values and the one-time listener wiring. It also clears pendingFlags.
        synchronized (this) {
            this.dirtyFlags = 4194304;
            this.pendingFlags = 0;
        }
        // The cards are invalidated as well, so their own full pass runs when executeBindingsOn
        // reaches them.
        this.fatherTab.invalidateAll();
        this.motherTab.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observable slot to its handler. Slot 3 is the family model, 1
        // the LiveData, 4 the mother and 5 the father, as given to updateRegistration and
        // updateLiveDataRegistration. The included cards use slots 0 and 2.
        switch (localFieldId) {
            case 0:
                return onChangeFatherCard((FamilyEditBinding2) object, fieldId);
            case 1:
                return onChangeButtonLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeMotherCard((FamilyEditBinding2) object, fieldId);
            case 3:
                return onChangeFamilyModel((FamilyModel) object, fieldId);
            case 4:
                return onChangeMotherModel((ParentModel) object, fieldId);
            case 5:
                return onChangeFatherModel((ParentModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 261 goes to setViewModel and 257 to setFamilyModel. Any other id returns false and
        // changes nothing. For a known id, a value of the wrong type throws ClassCastException at
        // the cast.
        if (261 == variableId) {
            setViewModel((FamilyEditViewModel) variable);
            handled = true;
        } else if (257 != variableId) {
            handled = false;
        } else {
            setFamilyModel((FamilyModel) variable);
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Takes the dirty bits and clears them in one locked step. A change that arrives while
        // views are being written then sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.pendingFlags = 0L;
        }
        // Read once, so the whole pass works from the same view model and model.
        FamilyEditViewModel viewModel = mViewModel;
        FamilyModel familyModel = mFamilyModel;
        FamilyEditTextWatcher aboutTextWatcher;
        Drawable saveButtonBackground;
        // Gate for values derived from the view model: the about watcher and the save button
        // background. Both stay null when no bit here is set, and only masks inside this gate use
        // them.
        if ((0x60004aL & flags) != 0L) {
            // The about watcher is refreshed only for a new view model or a full rebind. With no
            // view model it is null, so nameInput keeps just the inverse listener.
            if ((flags & 0x400040L) != 0L && viewModel != null) {
                FamilyEditTextWatcher watcher = this.textWatcher;
                if (watcher == null) {
                    watcher = new FamilyEditTextWatcher();
                    this.textWatcher = watcher;
                }
                aboutTextWatcher = watcher.bind(viewModel);
            } else {
                aboutTextWatcher = null;
            }
            // Bit 2 (LiveData changed), bit 64 (new view model) or a full rebind re-reads the
            // LiveData.
            long buttonFlags = flags & 0x400042L;
            if (buttonFlags != 0L) {
                LiveData<Boolean> royaleLive = viewModel != null ? viewModel.getRoyaleLive() : null;
                // Moves the observer in slot 1 to the current LiveData, or drops it when there is
                // none, so later value changes reach onChangeButtonLiveData.
                updateLiveDataRegistration(1, royaleLive);
                // A null LiveData or a null value unboxes to false, which picks the orange-red
                // background.
                boolean royale = ViewDataBinding.safeUnbox(royaleLive != null ? royaleLive.getValue() : null);
                if (buttonFlags != 0L) {
                    flags |= royale ? 1152921504606846976L : 576460752303423488L;
                }
                // true gives the violet rounded background and false the orange-red one, both
                // resolved against valueText2's context.
                saveButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(valueText2.getContext(),
                        royale ? R.drawable.bg_rounded_button_violet : R.drawable.bg_rounded_button_orange_red);
            } else {
                saveButtonBackground = null;
            }
        } else {
            aboutTextWatcher = null;
            saveButtonBackground = null;
        }
        String familyType;
        String currency;
        String parish;
        String familyStatus;
        String familyValue;
        String familyAbout;
        String income;
        ParentModel mother;
        ParentModel father;
        int parishVisibility;
        Drawable zeroBroBackground;
        int zeroBroTextColor;
        Drawable oneBroBackground;
        int oneBroTextColor;
        Drawable twoBroBackground;
        int twoBroTextColor;
        Drawable threeBroBackground;
        int threeBroTextColor;
        Drawable fourBroBackground;
        int fourBroTextColor;
        Drawable fiveBroBackground;
        int fiveBroTextColor;
        Drawable sisterZeroBackground;
        int sisterZeroTextColor;
        Drawable sisterOneBackground;
        int sisterOneTextColor;
        Drawable sisterTwoBackground;
        int sisterTwoTextColor;
        Drawable sisterThreeBackground;
        int sisterThreeTextColor;
        Drawable sisterFourBackground;
        int sisterFourTextColor;
        Drawable sisterFiveBackground;
        int sisterFiveTextColor;
        // Gate for everything derived from the family model or the sister count: any bit from 8 up
        // to the full-rebind bit.
        if ((0x7ffff8L & flags) != 0L) {
            // Each text property is read only when its own bit, bit 8 or the full-rebind bit is
            // set. Otherwise it stays null, and the matching setText below is skipped by the same
            // mask.
            familyType = (flags & 0x400408L) != 0L && familyModel != null ? familyModel.getFamilyType() : null;
            if ((flags & 0x404008L) != 0L && familyModel != null) {
                currency = familyModel.getCurrency();
            } else {
                currency = null;
            }
            // Brother chip pattern. With a null model the flag is false, so the chip gets the gray
            // stroke background and grey text; when true it gets the small orange circle and white
            // text.
            long oneBroFlags = flags & 0x410008L;
            if (oneBroFlags != 0L) {
                boolean hasOneBro = familyModel != null ? familyModel.getHasOneBro() : false;
                if (oneBroFlags != 0L) {
                    flags |= hasOneBro ? 70368744177664L : 35184372088832L;
                }
                Context context = labelText3.getContext();
                if (hasOneBro) {
                    oneBroBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_circle_orange_small);
                    oneBroTextColor = ViewDataBinding.getColorFromResource(labelText3, R.color.white);
                } else {
                    oneBroBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_chip_gray_stroke);
                    oneBroTextColor = ViewDataBinding.getColorFromResource(labelText3, R.color.text_color_grey);
                }
            } else {
                oneBroTextColor = 0;
                oneBroBackground = null;
            }
            long fourBroFlags = flags & 0x480008L;
            if (fourBroFlags != 0L) {
                boolean hasFourBro = familyModel != null ? familyModel.getHasFourBro() : false;
                if (fourBroFlags != 0L) {
                    flags |= hasFourBro ? 4398046511104L : 2199023255552L;
                }
                Context context = labelText6.getContext();
                if (hasFourBro) {
                    fourBroBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_circle_orange_small);
                    fourBroTextColor = ViewDataBinding.getColorFromResource(labelText6, R.color.white);
                } else {
                    fourBroBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_chip_gray_stroke);
                    fourBroTextColor = ViewDataBinding.getColorFromResource(labelText6, R.color.text_color_grey);
                }
            } else {
                fourBroTextColor = 0;
                fourBroBackground = null;
            }
            if ((flags & 0x400108L) != 0L && familyModel != null) {
                parish = familyModel.getParish();
            } else {
                parish = null;
            }
            long twoBroFlags = flags & 0x420008L;
            if (twoBroFlags != 0L) {
                boolean hasTwoBro = familyModel != null ? familyModel.getHasTwoBro() : false;
                if (twoBroFlags != 0L) {
                    flags |= hasTwoBro ? 72057594037927936L : 36028797018963968L;
                }
                Context context = labelText4.getContext();
                if (hasTwoBro) {
                    twoBroBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_circle_orange_small);
                } else {
                    twoBroBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_chip_gray_stroke);
                }
                twoBroTextColor = ViewDataBinding.getColorFromResource(labelText4, hasTwoBro ? R.color.white : R.color.text_color_grey);
            } else {
                twoBroTextColor = 0;
                twoBroBackground = null;
            }
            // labelText2 is the zero-brother chip and follows the same styling rule as the others.
            long zeroBroFlags = flags & 0x408008L;
            if (zeroBroFlags != 0L) {
                boolean hasZeroBro = familyModel != null ? familyModel.getHasZeroBro() : false;
                if (zeroBroFlags != 0L) {
                    if (hasZeroBro) {
                        flags |= 0x10000000000000L | 288230376151711744L;
                    } else {
                        flags |= 0x8000000000000L | 144115188075855872L;
                    }
                }
                zeroBroBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText2.getContext(),
                        hasZeroBro ? R.drawable.bg_circle_orange_small : R.drawable.bg_chip_gray_stroke);
                zeroBroTextColor = ViewDataBinding.getColorFromResource(labelText2, hasZeroBro ? R.color.white : R.color.text_color_grey);
            } else {
                zeroBroTextColor = 0;
                zeroBroBackground = null;
            }
            // This mask also includes bit 64 because the count goes through the view model's
            // getSiblingCountFromCommonList. So a new view model, a new model (8), a new sister count (0x200000)
            // or a full rebind re-evaluates all six sister chips together.
            long sisterFlags = flags & 0x600048L;
            if (sisterFlags != 0L) {
                // With no model, sisterNo is null and is still passed to the view model. With no
                // view model the count is null, every comparison is false, and all six sister
                // chips take the gray style.
                String sisterNo = familyModel != null ? familyModel.getSisterNo() : null;
                String sisterCount = viewModel != null ? viewModel.getSiblingCountFromCommonList(sisterNo) : null;
                boolean sisterZero = sisterCount == "0";
                boolean sisterOne = sisterCount == "1";
                boolean sisterFive = sisterCount == "5";
                boolean sisterFour = sisterCount == "4";
                boolean sisterTwo = sisterCount == "2";
                boolean sisterThree = sisterCount == "3";
                if (sisterFlags != 0L) {
                    if (sisterZero) {
                        flags |= 0x40000000L | 68719476736L;
                    } else {
                        flags |= 0x20000000L | 34359738368L;
                    }
                }
                if ((flags & 0x600048L) != 0L) {
                    if (sisterOne) {
                        flags |= 0x400000000L | 18014398509481984L;
                    } else {
                        flags |= 0x200000000L | 9007199254740992L;
                    }
                }
                if ((flags & 0x600048L) != 0L) {
                    if (sisterFive) {
                        flags |= 0x10000000L | 1099511627776L;
                    } else {
                        flags |= 0x8000000L | 549755813888L;
                    }
                }
                if ((flags & 0x600048L) != 0L) {
                    flags |= sisterFour ? 16777216L : 8388608L;
                }
                if ((flags & 0x600048L) != 0L) {
                    if (sisterTwo) {
                        flags |= 0x4000000000000L | 4611686018427387904L;
                    } else {
                        flags |= 0x2000000000000L | 2305843009213693952L;
                    }
                }
                if ((flags & 0x600048L) != 0L) {
                    if (sisterThree) {
                        flags |= 0x4000000L | 17592186044416L;
                    } else {
                        flags |= 0x2000000L | 8796093022208L;
                    }
                }
                // Chip order: labelText16 to labelText20 are zero to four sisters, and valueText1
                // is five.
                sisterZeroBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText16.getContext(),
                        sisterZero ? R.drawable.bg_circle_orange_small : R.drawable.bg_chip_gray_stroke);
                sisterZeroTextColor = ViewDataBinding.getColorFromResource(labelText16,
                        sisterZero ? R.color.white : R.color.text_color_grey);
                sisterOneBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText17.getContext(),
                        sisterOne ? R.drawable.bg_circle_orange_small : R.drawable.bg_chip_gray_stroke);
                sisterOneTextColor = ViewDataBinding.getColorFromResource(labelText17,
                        sisterOne ? R.color.white : R.color.text_color_grey);
                sisterFiveTextColor = ViewDataBinding.getColorFromResource(valueText1,
                        sisterFive ? R.color.white : R.color.text_color_grey);
                sisterFiveBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(valueText1.getContext(),
                        sisterFive ? R.drawable.bg_circle_orange_small : R.drawable.bg_chip_gray_stroke);
                sisterFourBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText20.getContext(),
                        sisterFour ? R.drawable.bg_circle_orange_small : R.drawable.bg_chip_gray_stroke);
                sisterFourTextColor = ViewDataBinding.getColorFromResource(labelText20,
                        sisterFour ? R.color.white : R.color.text_color_grey);
                sisterTwoBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText18.getContext(),
                        sisterTwo ? R.drawable.bg_circle_orange_small : R.drawable.bg_chip_gray_stroke);
                sisterTwoTextColor = ViewDataBinding.getColorFromResource(labelText18,
                        sisterTwo ? R.color.white : R.color.text_color_grey);
                sisterThreeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText19.getContext(),
                        sisterThree ? R.drawable.bg_circle_orange_small : R.drawable.bg_chip_gray_stroke);
                sisterThreeTextColor = ViewDataBinding.getColorFromResource(labelText19,
                        sisterThree ? R.color.white : R.color.text_color_grey);
            } else {
                sisterThreeTextColor = 0;
                sisterOneTextColor = 0;
                sisterFiveTextColor = 0;
                sisterZeroTextColor = 0;
                sisterFourTextColor = 0;
                sisterTwoTextColor = 0;
                sisterFourBackground = null;
                sisterZeroBackground = null;
                sisterThreeBackground = null;
                sisterOneBackground = null;
                sisterFiveBackground = null;
                sisterTwoBackground = null;
            }
            if ((flags & 0x400808L) != 0L && familyModel != null) {
                familyStatus = familyModel.getFamilyStatus();
            } else {
                familyStatus = null;
            }
            // labelText5 is the three-brother chip, styled by the same rule.
            long threeBroFlags = flags & 0x440008L;
            if (threeBroFlags != 0L) {
                boolean hasThreeBro = familyModel != null ? familyModel.getHasThreeBro() : false;
                if (threeBroFlags != 0L) {
                    if (hasThreeBro) {
                        flags |= 4294967296L;
                    } else {
                        flags |= 0x80000000L;
                        flags |= Long.MIN_VALUE;
                    }
                }
                threeBroBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText5.getContext(),
                        hasThreeBro ? R.drawable.bg_circle_orange_small : R.drawable.bg_chip_gray_stroke);
                if (hasThreeBro) {
                    threeBroTextColor = ViewDataBinding.getColorFromResource(labelText5, R.color.white);
                } else {
                    threeBroTextColor = ViewDataBinding.getColorFromResource(labelText5, R.color.text_color_grey);
                }
            } else {
                threeBroTextColor = 0;
                threeBroBackground = null;
            }
            long parishFieldFlags = flags & 0x400088L;
            if (parishFieldFlags != 0L) {
                boolean hasParishField = familyModel != null ? familyModel.getHasParishField() : false;
                if (parishFieldFlags != 0L) {
                    flags |= hasParishField ? 281474976710656L : 140737488355328L;
                }
                // A false hasParishField, including the null-model case, gives 8, which is
                // View.GONE and hides relationInput, divider3 and valueText4 together. True gives
                // 0, View.VISIBLE.
                parishVisibility = hasParishField ? 0 : 8;
            } else {
                parishVisibility = 0;
            }
            if ((flags & 0x400018L) != 0L) {
                mother = familyModel != null ? familyModel.getMother() : null;
                // Moves slot 4's observer to the current mother. With no model the slot is cleared
                // and motherTab later receives null.
                updateRegistration(4, mother);
            } else {
                mother = null;
            }
            if ((flags & 0x400028L) != 0L) {
                father = familyModel != null ? familyModel.getFather() : null;
                // Same for the father in slot 5. Its re-read is triggered by bit 32, bit 8 or a
                // full rebind.
                updateRegistration(5, father);
            } else {
                father = null;
            }
            // labelText7 is the five-brother chip.
            long fiveBroFlags = flags & 0x500008L;
            if (fiveBroFlags != 0L) {
                boolean hasFiveBro = familyModel != null ? familyModel.getHasFiveBro() : false;
                if (fiveBroFlags != 0L) {
                    flags |= hasFiveBro ? 274877906944L : 137438953472L;
                }
                if (hasFiveBro) {
                    fiveBroTextColor = ViewDataBinding.getColorFromResource(labelText7, R.color.white);
                } else {
                    fiveBroTextColor = ViewDataBinding.getColorFromResource(labelText7, R.color.text_color_grey);
                }
                fiveBroBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText7.getContext(),
                        hasFiveBro ? R.drawable.bg_circle_orange_small : R.drawable.bg_chip_gray_stroke);
            } else {
                fiveBroTextColor = 0;
                fiveBroBackground = null;
            }
            if ((flags & 0x401008L) != 0L && familyModel != null) {
                familyValue = familyModel.getFamilyValue();
            } else {
                familyValue = null;
            }
            // Read for bit 512, bit 8 or a full rebind, and written to nameInput under the same
            // mask below.
            familyAbout = (flags & 0x400208L) != 0L && familyModel != null ? familyModel.getFamilyAbout() : null;
            if ((flags & 0x402008L) != 0L && familyModel != null) {
                income = familyModel.getIncome();
            } else {
                income = null;
            }
        } else {
            // No model-related bit is set, so none of these defaults is written. Every view update
            // that reads them is masked by bits that lie inside this gate.
            twoBroTextColor = 0;
            parishVisibility = 0;
            zeroBroTextColor = 0;
            oneBroTextColor = 0;
            threeBroTextColor = 0;
            fourBroTextColor = 0;
            fiveBroTextColor = 0;
            sisterZeroTextColor = 0;
            sisterOneTextColor = 0;
            sisterTwoTextColor = 0;
            sisterThreeTextColor = 0;
            sisterFourTextColor = 0;
            sisterFiveTextColor = 0;
            mother = null;
            familyAbout = null;
            parish = null;
            father = null;
            twoBroBackground = null;
            oneBroBackground = null;
            sisterFourBackground = null;
            sisterThreeBackground = null;
            sisterOneBackground = null;
            sisterZeroBackground = null;
            familyType = null;
            income = null;
            fiveBroBackground = null;
            fourBroBackground = null;
            currency = null;
            familyValue = null;
            sisterFiveBackground = null;
            sisterTwoBackground = null;
            familyStatus = null;
            threeBroBackground = null;
            zeroBroBackground = null;
        }
        // The adapter's setText leaves nameInput alone when its text already equals familyAbout,
        // so storing back what aboutListener just wrote does not fire the listener again.
        if ((flags & 0x400208L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameInput, familyAbout);
        }
        if ((flags & 0x400040L) != 0L) {
            // Replaces nameInput's watcher. The adapter removes the one it added before and
            // installs one that calls the about watcher, if any, and then aboutListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameInput, null, aboutTextWatcher, null, aboutListener);
            // The cards receive the new view model here, before their own bindings run at the end
            // of this pass.
            fatherTab.setViewModel(viewModel);
            motherTab.setViewModel(viewModel);
        }
        if ((flags & 0x400108L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(relationInput, parish);
        }
        // All three parish views share one visibility, so they appear and disappear together.
        if ((flags & 0x400088L) != 0L) {
            relationInput.setVisibility(parishVisibility);
            divider3.setVisibility(parishVisibility);
            valueText4.setVisibility(parishVisibility);
        }
        // Bit 0x400000 is only set by invalidateAll(), so listeners are wired once per full rebind.
        if ((0x400000L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(relationInput, null, null, null, parishListener);
            // Each view gets a debounced click listener whose number selects its onItemClick case.
            // This is done only on a full rebind because the callbacks are final and never change.
            BindingAdapters.setDebounceListener(fatherTab.getRoot(), clickCallback7);
            BindingAdapters.setDebounceListener(motherTab.getRoot(), clickCallback8);
            BindingAdapters.setDebounceListener(labelText2, clickCallback9);
            BindingAdapters.setDebounceListener(labelText3, clickCallback10);
            BindingAdapters.setDebounceListener(labelText4, clickCallback11);
            BindingAdapters.setDebounceListener(labelText5, clickCallback12);
            BindingAdapters.setDebounceListener(labelText6, clickCallback13);
            BindingAdapters.setDebounceListener(labelText7, clickCallback14);
            BindingAdapters.setDebounceListener(labelText8, clickCallback1);
            BindingAdapters.setDebounceListener(labelText10, clickCallback6);
            // The fields labelText10 to labelText14 also get their write-back listeners here.
            // Without them, text set on these views would not reach the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(labelText10, null, null, null, currencyListener);
            BindingAdapters.setDebounceListener(labelText11, clickCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(labelText11, null, null, null, incomeListener);
            BindingAdapters.setDebounceListener(labelText12, clickCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(labelText12, null, null, null, familyStatusListener);
            BindingAdapters.setDebounceListener(labelText13, clickCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(labelText13, null, null, null, familyTypeListener);
            BindingAdapters.setDebounceListener(labelText14, clickCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(labelText14, null, null, null, familyValueListener);
            BindingAdapters.setDebounceListener(labelText16, clickCallback15);
            BindingAdapters.setDebounceListener(labelText17, clickCallback16);
            BindingAdapters.setDebounceListener(labelText18, clickCallback17);
            BindingAdapters.setDebounceListener(labelText19, clickCallback18);
            BindingAdapters.setDebounceListener(labelText20, clickCallback19);
            BindingAdapters.setDebounceListener(valueText1, clickCallback20);
            BindingAdapters.setDebounceListener(valueText2, clickCallback21);
        }
        // Each card's parent model is passed before the cards' bindings are executed at the end of
        // this pass.
        if ((flags & 0x400028L) != 0L) {
            fatherTab.setParent(father);
        }
        if ((flags & 0x400018L) != 0L) {
            motherTab.setParent(mother);
        }
        // Background and text color are applied under the same mask used to compute them, so both
        // come from one evaluation of the chip's flag.
        if ((flags & 0x408008L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(labelText2, zeroBroBackground);
            labelText2.setTextColor(zeroBroTextColor);
        }
        if ((flags & 0x410008L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(labelText3, oneBroBackground);
            labelText3.setTextColor(oneBroTextColor);
        }
        if ((flags & 0x420008L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(labelText4, twoBroBackground);
            labelText4.setTextColor(twoBroTextColor);
        }
        if ((0x440008L & flags) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(labelText5, threeBroBackground);
            labelText5.setTextColor(threeBroTextColor);
        }
        if ((flags & 0x480008L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(labelText6, fourBroBackground);
            labelText6.setTextColor(fourBroTextColor);
        }
        if ((0x500008L & flags) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(labelText7, fiveBroBackground);
            labelText7.setTextColor(fiveBroTextColor);
        }
        // Setting these texts fires each view's write-back listener whenever the text really
        // changes, which stores the same value back in the model.
        if ((flags & 0x404008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText10, currency);
        }
        if ((0x402008L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText11, income);
        }
        if ((0x400808L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText12, familyStatus);
        }
        if ((flags & 0x400408L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText13, familyType);
        }
        if ((0x401008L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText14, familyValue);
        }
        // All six sister chips are updated together because one sister count decides all of them.
        if ((flags & 0x600048L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(labelText16, sisterZeroBackground);
            labelText16.setTextColor(sisterZeroTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(labelText17, sisterOneBackground);
            labelText17.setTextColor(sisterOneTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(labelText18, sisterTwoBackground);
            labelText18.setTextColor(sisterTwoTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(labelText19, sisterThreeBackground);
            labelText19.setTextColor(sisterThreeTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(labelText20, sisterFourBackground);
            labelText20.setTextColor(sisterFourTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(valueText1, sisterFiveBackground);
            valueText1.setTextColor(sisterFiveTextColor);
        }
        // Applied for a LiveData change, a new view model or a full rebind.
        if ((flags & 0x400042L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(valueText2, saveButtonBackground);
        }
        // The included cards bind last, after receiving the view model and parents above. This
        // runs on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(fatherTab);
        ViewDataBinding.executeBindingsOn(motherTab);
    }

    @Override
    public void setFamilyModel(FamilyModel familyModel) {
        // Moves the slot 3 observer from the old model to the new one before storing it, so only
        // the current model's changes reach onChangeFamilyModel. Bit 8 then recomputes every
        // model-derived value. A null model unregisters slot 3 and, on the next pass, empties the
        // texts, grays the chips and hides the parish row.
        updateRegistration(3, familyModel);
        mFamilyModel = familyModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    /**
     * The view model itself is not observed. Bit 64 refreshes the about watcher, the LiveData
     * registration, the sister count and the cards' view model on the next pass.
     */
    @Override
    public void setViewModel(FamilyEditViewModel familyEditViewModel) {
        mViewModel = familyEditViewModel;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    /**
     * Text watcher that forwards each change of nameInput to the bound view model's
     * onAboutTextChanged, with the same four arguments.
     */
    public static class FamilyEditTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private FamilyEditViewModel viewModel;

        /**
         * Returns null for a null view model, and executeBindings passes that on, so no forwarding
         * watcher is installed. The field still holds whatever was last given.
         */
        public FamilyEditTextWatcher bind(FamilyEditViewModel familyEditViewModel) {
            this.viewModel = familyEditViewModel;
            return (familyEditViewModel == null ? null : this);
        }

        /**
         * Dereferences the stored view model directly. executeBindings only calls bind with a
         * non-null view model, so the watcher is installed only when one is stored.
         */
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            this.viewModel.onAboutTextChanged(text, start, before, count);
        }
    }

    static {
        // 55 matches the slot count the public constructor gives to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(55);
        // The two card_family_parent includes under slot 2 become the included bindings in slots
        // 25 and 26, which the constructor casts to FamilyEditBinding2.
        includedLayouts.setIncludes(2, new String[]{"card_family_parent", "card_family_parent"}, new int[]{25, 26}, new int[]{R.layout.card_family_parent, R.layout.card_family_parent});
        sparseViewIds = new SparseIntArray();
        // Views that have ids but no binding expressions are found by id into slots 27 to 54 and
        // handed to the superclass.
        sparseViewIds.put(R.id.base_status_bar, 27);
        sparseViewIds.put(R.id.toolbar, 28);
        sparseViewIds.put(R.id.lyt_nested_scroll, 29);
        sparseViewIds.put(R.id.img_card_bg_gradient, 30);
        sparseViewIds.put(R.id.txt_title, 31);
        sparseViewIds.put(R.id.txt_info1, 32);
        sparseViewIds.put(R.id.txt_count, 33);
        sparseViewIds.put(R.id.line1, 34);
        sparseViewIds.put(R.id.txt_title2, 35);
        sparseViewIds.put(R.id.txt_title_info, 36);
        sparseViewIds.put(R.id.txt_about_count, 37);
        sparseViewIds.put(R.id.txt_title3, 38);
        sparseViewIds.put(R.id.line3, 39);
        sparseViewIds.put(R.id.txt_title5, 40);
        sparseViewIds.put(R.id.line5, 41);
        sparseViewIds.put(R.id.txt_title6, 42);
        sparseViewIds.put(R.id.line6, 43);
        sparseViewIds.put(R.id.txt_title7, 44);
        sparseViewIds.put(R.id.line7, 45);
        sparseViewIds.put(R.id.txt_title_currency, 46);
        sparseViewIds.put(R.id.line_currency, 47);
        sparseViewIds.put(R.id.txt_title8, 48);
        sparseViewIds.put(R.id.txt_title4, 49);
        sparseViewIds.put(R.id.layout_brother, 50);
        sparseViewIds.put(R.id.txt_title_sister, 51);
        sparseViewIds.put(R.id.layout_sister, 52);
        sparseViewIds.put(R.id.view1, 53);
        sparseViewIds.put(R.id.progress_bar, 54);
    }
}
