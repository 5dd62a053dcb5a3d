/*
 * Binds an edit screen's views to a ReligionModel, the DoshamModel it holds and a
 * DalnoDorEditViewModel. Observed changes set bits in mDirtyFlags and request a rebind.
 * executeBindings() then takes and clears those bits under a lock and updates only the views whose
 * masks match, passing the dosham on to the included dosham layout binding. Text watchers write
 * user edits back through the model's setters, and ten click listeners send taps through
 * onItemClick() to view-model actions. setReligionModel() and setViewModel() can be called in
 * either order. Until a view model is set, taps do nothing and the save button gets the orange-red
 * background.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.edit.DoshamModel;
import com.renvofen.m4marry.data.models.uimodel.editprofile.ReligionModel;
import com.renvofen.m4marry.ui.main.editprofile.dalnodor.DalnoDorEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class DalnoDorEditBinding extends FragmentEditDalnoDorBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootContainer;
    @NonNull
    private final ConstraintLayout sectionContainer;
    @Nullable
    private final View.OnClickListener clickListener7;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener8;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener6;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener9;
    @Nullable
    private final View.OnClickListener clickListener10;
    /**
     * Inverse binding for titleText: after each edit the current text is read back and stored with
     * setCaste(). Nothing is stored while religionModel is null. The eight listeners that follow
     * have the same shape, each pairing one view with one model setter.
     */
    private InverseBindingListener casteCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(titleText);
            // The field is read once into a local, so the null check and the setter call use the
            // same model even if setReligionModel() swaps it in between.
            ReligionModel roomModel = religionModel;
            if ((roomModel) != null) {
                roomModel.setCaste(callbackArg0);
            }
        }
    };
    /**
     * nameInput gets this watcher but no click listener, so gothram changes only come from typing.
     */
    private InverseBindingListener gothramCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(nameInput);
            ReligionModel roomModel = religionModel;
            if ((roomModel) != null) {
                roomModel.setGothram(callbackArg0);
            }
        }
    };
    private InverseBindingListener horoscopeTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(subtitleText);
            ReligionModel roomModel = religionModel;
            if ((roomModel) != null) {
                roomModel.setHoroscopeText(callbackArg0);
            }
        }
    };
    private InverseBindingListener ornamentWarningsCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(textFour);
            ReligionModel roomModel = religionModel;
            if ((roomModel) != null) {
                roomModel.setOrnamentWarnings(callbackArg0);
            }
        }
    };
    private InverseBindingListener placeOfBirthCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(textSix);
            ReligionModel roomModel = religionModel;
            if ((roomModel) != null) {
                roomModel.setPlaceOfBirth(callbackArg0);
            }
        }
    };
    private InverseBindingListener religionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(textSeven);
            ReligionModel roomModel = religionModel;
            if ((roomModel) != null) {
                roomModel.setReligion(callbackArg0);
            }
        }
    };
    private InverseBindingListener starCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(textNine);
            ReligionModel roomModel = religionModel;
            if ((roomModel) != null) {
                roomModel.setStar(callbackArg0);
            }
        }
    };
    /**
     * editText, like nameInput, is typed into rather than tapped, so it has a watcher and no click
     * listener.
     */
    private InverseBindingListener subCasteCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(editText);
            ReligionModel roomModel = religionModel;
            if ((roomModel) != null) {
                roomModel.setSubCaste(callbackArg0);
            }
        }
    };
    private InverseBindingListener timeOfBirthCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(textTen);
            ReligionModel roomModel = religionModel;
            if ((roomModel) != null) {
                roomModel.setTimeOfBirth(callbackArg0);
            }
        }
    };
    /**
     * Starts with every bit set, so the first executeBindings() pass takes every branch, including the one that
     * attaches listeners.
     */
    private long mDirtyFlags = -1L;

    static {
        // The size 56 matches the bindings array filled by mapBindings(). Slot 10, the section
        // container, hosts layout_edit_dosham, whose binding is placed in slot 18 and becomes
        // doshamLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(10, new String[]{"layout_edit_dosham"}, new int[]{18}, new int[]{R.layout.layout_edit_dosham});
        // Views listed here are located by resource id and take slots 19 to 55. Slots below 19
        // hold the root, the bound views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_status_bar, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.lyt_nested_scroll, 21);
        sViewsWithIds.put(R.id.constraint_layout, 22);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 23);
        sViewsWithIds.put(R.id.txt_title, 24);
        sViewsWithIds.put(R.id.txt_info1, 25);
        sViewsWithIds.put(R.id.txt_personal_count, 26);
        sViewsWithIds.put(R.id.line1, 27);
        sViewsWithIds.put(R.id.txt_title1, 28);
        sViewsWithIds.put(R.id.line2, 29);
        sViewsWithIds.put(R.id.txt_title2, 30);
        sViewsWithIds.put(R.id.line3, 31);
        sViewsWithIds.put(R.id.txt_title18, 32);
        sViewsWithIds.put(R.id.layout_sub_caste, 33);
        sViewsWithIds.put(R.id.txt_title3, 34);
        sViewsWithIds.put(R.id.line4, 35);
        sViewsWithIds.put(R.id.txt_title25, 36);
        sViewsWithIds.put(R.id.line25, 37);
        sViewsWithIds.put(R.id.img_astro, 38);
        sViewsWithIds.put(R.id.txt_title4, 39);
        sViewsWithIds.put(R.id.iv_arrow_astro, 40);
        sViewsWithIds.put(R.id.view_line_astro_details, 41);
        sViewsWithIds.put(R.id.card_dosham, 42);
        sViewsWithIds.put(R.id.txt_title5, 43);
        sViewsWithIds.put(R.id.line6, 44);
        sViewsWithIds.put(R.id.txt_title_place, 45);
        sViewsWithIds.put(R.id.img_edit_place, 46);
        sViewsWithIds.put(R.id.line_place, 47);
        sViewsWithIds.put(R.id.txt_title_time, 48);
        sViewsWithIds.put(R.id.img_edit_time, 49);
        sViewsWithIds.put(R.id.line_time, 50);
        sViewsWithIds.put(R.id.txt_horoscope, 51);
        sViewsWithIds.put(R.id.img_arrow_horoscope, 52);
        sViewsWithIds.put(R.id.line_horoscope, 53);
        sViewsWithIds.put(R.id.view1, 54);
        sViewsWithIds.put(R.id.progress_bar, 55);
    }

    public DalnoDorEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() walks the view tree once and returns the 56-entry array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private DalnoDorEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, that onFieldChange() dispatches on. Each
        // cast must match the view type at its slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 4
                , (BaseStatusBar) bindings[19]
                , (CardView) bindings[42]
                , (ConstraintLayout) bindings[22]
                , (Group) bindings[16]
                , (Group) bindings[14]
                , (ImageView) bindings[52]
                , (ImageView) bindings[38]
                , (View) bindings[23]
                , (ImageView) bindings[46]
                , (ImageView) bindings[49]
                , (ImageView) bindings[40]
                , (DoshamLayoutBinding) bindings[18]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[33]
                , (View) bindings[27]
                , (View) bindings[29]
                , (View) bindings[37]
                , (View) bindings[31]
                , (View) bindings[35]
                , (View) bindings[44]
                , (View) bindings[53]
                , (View) bindings[47]
                , (View) bindings[50]
                , (ConstraintLayout) bindings[9]
                , (NestedScrollView) bindings[21]
                , (ProgressBar) bindings[55]
                , (Toolbar) bindings[20]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomEditText) bindings[8]
                , (CustomTextView) bindings[51]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[25]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[26]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[11]
                , (CustomEditText) bindings[6]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[28]
                , (CustomTextView) bindings[32]
                , (CustomTextView) bindings[30]
                , (CustomTextView) bindings[36]
                , (CustomTextView) bindings[34]
                , (CustomTextView) bindings[39]
                , (CustomTextView) bindings[43]
                , (CustomTextView) bindings[45]
                , (CustomTextView) bindings[48]
                , (View) bindings[54]
                , (View) bindings[41]
        );
        // Clearing the tags that were used to map the views stops the bound views from keeping
        // them.
        this.textTwo.setTag(null);
        this.groupOne.setTag(null);
        // Registers the included dosham binding as a child of this one, so it follows this
        // binding's lifecycle and rebinding.
        setContainedBinding(this.doshamLayout);
        this.layoutFour.setTag(null);
        this.groupTwo.setTag(null);
        this.layoutOne.setTag(null);
        // The root and the section container are not passed to the superclass, so this class keeps
        // its own references to them.
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.sectionContainer = (ConstraintLayout) bindings[10];
        this.sectionContainer.setTag(null);
        this.layoutTwo.setTag(null);
        this.titleText.setTag(null);
        this.nameInput.setTag(null);
        this.subtitleText.setTag(null);
        this.textFour.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.editText.setTag(null);
        this.textTen.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListener7 = new ClickListener(this, 7);
        // The numbers 1 to 10 given to the listeners are the same values that onItemClick()
        // switches on. Which view gets which listener is decided in executeBindings().
        clickListener3 = new ClickListener(this, 3);
        clickListener8 = new ClickListener(this, 8);
        clickListener5 = new ClickListener(this, 5);
        clickListener1 = new ClickListener(this, 1);
        clickListener6 = new ClickListener(this, 6);
        clickListener2 = new ClickListener(this, 2);
        clickListener4 = new ClickListener(this, 4);
        clickListener9 = new ClickListener(this, 9);
        clickListener10 = new ClickListener(this, 10);
        // invalidateAll() replaces the starting value with 0x20000. Because that bit is in every
        // mask in executeBindings(), the first pass still takes every branch and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and written only under this lock, both here and in the setters and
        // change callbacks.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stale data in the included layout also counts as pending, so a flush is not skipped when
        // only the dosham section is out of date.
        if (doshamLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, because bit 0x20000 already selects
            // every branch and makes any other bit redundant.
            mDirtyFlags = 0x20000L;
        }
        // The child is invalidated as well, so the included layout is fully redrawn in the same
        // rebind.
        doshamLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Each local field id matches a slot number passed in this class. Slot 0 is the religion
     * model, slot 1 its dosham, and slot 3 the LiveData from getIsRoyaleAccountLiveData(). Ids with no
     * case return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each handler returns true when it marked something dirty, and that result tells
                // the framework a rebind is needed.
                return onChangeReligionModel((ReligionModel) object, fieldId);
            case 1:
                return onChangeDoshamModel((DoshamModel) object, fieldId);
            case 2:
                return onChangeDoshamLayout((DoshamLayoutBinding) object, fieldId);
            case 3:
                return onChangeEnabledData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReligionModel(ReligionModel ReligionModel, int fieldId) {
        // Field id 0 is the catch-all id sent by notifyChange(). It sets 0x1, the same bit a model
        // swap sets, so every model-driven view is refreshed. By contrast, a change to caste alone
        // (id 44) sets 0x40, and only the mask 0x20041 contains that bit, so only titleText is
        // re-read and re-set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 207) { // religion
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 44) { // caste
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 100) { // hasOrnamentWarnings
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 179) { // ornamentWarnings
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 242) { // subCaste
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 94) { // hasGothram
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 85) { // gothram
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 240) { // star
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 68) { // dosham
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 199) { // placeOfBirth
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 244) { // timeOfBirth
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 123) { // horoscopeVisibility
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 122) { // horoscopeText
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDoshamModel(DoshamModel DoshamModel, int fieldId) {
        // Only the catch-all id 0 is handled here. Any other dosham property id returns false and
        // causes no rebind of this binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDoshamLayout(DoshamLayoutBinding DoshamLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabledData(LiveData<Boolean> enabledData, int fieldId) {
        // A new LiveData value sets 0x8. Together with 0x10 from setViewModel() and the
        // full-rebind bit, this makes up the mask 0x20018, which re-reads the Royale flag and the
        // button background.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 257 and 261 return false, which tells the caller this layout has no such
        // variable.
        if (257 == variableId) {
            setReligionModel((ReligionModel) variable);
        } else if (261 == variableId) {
            setViewModel((DalnoDorEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is part of every model-field mask in executeBindings(), so a new model refreshes every field, the
     * dosham binding and all visibilities at once. Passing null clears the views to empty text and
     * hides the optional sections.
     */
    @Override
    public void setReligionModel(@Nullable ReligionModel ReligionModel) {
        // Moves observation from the old model to the new one, or drops it on null, so edits to a
        // replaced model no longer trigger rebinds here.
        updateRegistration(0, ReligionModel);
        religionModel = ReligionModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the religion model variable changed.
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DalnoDorEditViewModel ViewModel) {
        // The view model itself is not observed. Only its LiveData is, and that is registered at
        // slot 3 during executeBindings().
        viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A change that arrives while the pass is
        // running sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals keeps one model and one view model for the whole pass,
        // even if a setter runs concurrently.
        ReligionModel religionModel = this.religionModel;
        DalnoDorEditViewModel viewModel = this.viewModel;
        java.lang.String religionModelGothram = null;
        boolean religionModelHasOrnamentWarnings = false;
        boolean religionModelHasGothram = false;
        java.lang.String religionModelTimeOfBirth = null;
        java.lang.String religionModelHoroscopeText = null;
        int romViewVisibilityViewGONEViewVISIBLE1 = 0;
        java.lang.String religionModelReligion = null;
        int romViewVisibilityViewGONEViewVISIBLE2 = 0;
        java.lang.String religionModelPlaceOfBirth = null;
        java.lang.String religionModelSubCaste = null;
        int romViewVisibilityViewGONEViewVISIBLE3 = 0;
        boolean religionModelHoroscopeVisibility = false;
        java.lang.String religionModelStar = null;
        java.lang.String religionModelOrnamentWarnings = null;
        DoshamModel dosham = null;
        java.lang.String religionModelCaste = null;
        LiveData<Boolean> viewModelIsRoyaleLiveData = null;
        boolean viewModelIsRoyale = false;
        Drawable horoscopeButtonBackground = null;

        // 0x3ffe3 is the union of all model masks: 0x1, 0x2, every bit from 0x20 to 0x10000, and
        // 0x20000. When only 0x4, 0x8 or 0x10 is set, the model block is skipped entirely.
        if ((dirtyFlags & 0x3ffe3L) != 0) {

            // 0x20081 combines the full-rebind bit 0x20000, the hasOrnamentWarnings bit 0x80 and
            // the model bit 0x1. The other masks below follow the same pattern, each with its own
            // property bit.
            if ((dirtyFlags & 0x20081L) != 0) {

                // With a null model the flag stays false, so the ornament warnings group is
                // hidden.
                if (religionModel != null) {
                    religionModelHasOrnamentWarnings = religionModel.getHasOrnamentWarnings();
                }
                if ((dirtyFlags & 0x20081L) != 0) {
                    if (religionModelHasOrnamentWarnings) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // GONE is used rather than INVISIBLE, so a hidden section takes up no layout
                // space.
                romViewVisibilityViewGONEViewVISIBLE1 = ((religionModelHasOrnamentWarnings) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30001L) != 0) {

                if (religionModel != null) {
                    religionModelHoroscopeText = religionModel.getHoroscopeText();
                }
            }
            if ((dirtyFlags & 0x22001L) != 0) {

                if (religionModel != null) {
                    religionModelPlaceOfBirth = religionModel.getPlaceOfBirth();
                }
            }
            if ((dirtyFlags & 0x24001L) != 0) {

                if (religionModel != null) {
                    religionModelTimeOfBirth = religionModel.getTimeOfBirth();
                }
            }
            if ((dirtyFlags & 0x20041L) != 0) {

                if (religionModel != null) {
                    religionModelCaste = religionModel.getCaste();
                }
            }
            if ((dirtyFlags & 0x20401L) != 0) {

                if (religionModel != null) {
                    religionModelHasGothram = religionModel.getHasGothram();
                }
                if ((dirtyFlags & 0x20401L) != 0) {
                    if (religionModelHasGothram) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                romViewVisibilityViewGONEViewVISIBLE2 = ((religionModelHasGothram) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20201L) != 0) {

                if (religionModel != null) {
                    religionModelSubCaste = religionModel.getSubCaste();
                }
            }
            if ((dirtyFlags & 0x28001L) != 0) {

                // getHoroscopeVisibility() is boxed, and safeUnbox() turns null into false. A null
                // model or an unset value therefore hides the horoscope views.
                religionModelHoroscopeVisibility = ViewDataBinding.safeUnbox(((religionModel != null) ? (religionModel.getHoroscopeVisibility()) : (null)));
                if ((dirtyFlags & 0x28001L) != 0) {
                    if (religionModelHoroscopeVisibility) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                romViewVisibilityViewGONEViewVISIBLE3 = ((religionModelHoroscopeVisibility) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20101L) != 0) {

                if (religionModel != null) {
                    religionModelOrnamentWarnings = religionModel.getOrnamentWarnings();
                }
            }
            // This runs on a model swap (0x1) or a dosham change (0x2). It re-reads the dosham and
            // moves the slot-1 registration to it, so observation follows the model's current
            // DoshamModel. A null model or null dosham leaves the slot with nothing to observe.
            if ((dirtyFlags & 0x20003L) != 0) {

                if (religionModel != null) {
                    dosham = religionModel.getDosham();
                }
                updateRegistration(1, dosham);
            }
            if ((dirtyFlags & 0x21001L) != 0) {

                if (religionModel != null) {
                    religionModelStar = religionModel.getStar();
                }
            }
            if ((dirtyFlags & 0x20021L) != 0) {

                if (religionModel != null) {
                    religionModelReligion = religionModel.getReligion();
                }
            }
            if ((dirtyFlags & 0x20801L) != 0) {

                if (religionModel != null) {
                    religionModelGothram = religionModel.getGothram();
                }
            }
        }

        // 0x20018 combines a full rebind, a new view model (0x10) and a new LiveData value (0x8).
        if ((dirtyFlags & 0x20018L) != 0) {

            if (viewModel != null) {
                viewModelIsRoyaleLiveData = viewModel.isRoyaleAccountLiveData();
            }
            // Moves slot 3 to the current LiveData. A null view model means null is registered,
            // and nothing is observed.
            updateLiveDataRegistration(3, viewModelIsRoyaleLiveData);
            // A null view model, a null LiveData or a null value all end up as false here.
            viewModelIsRoyale = ViewDataBinding.safeUnbox(((viewModelIsRoyaleLiveData != null) ? (viewModelIsRoyaleLiveData.getValue()) : (null)));
            if ((dirtyFlags & 0x20018L) != 0) {
                if (viewModelIsRoyale) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }

            // A true value gives the violet background, and false or any null along the way gives
            // orange-red. The drawable is loaded with textEight's context so it resolves against
            // that view's theme.
            horoscopeButtonBackground = AppCompatResources.getDrawable(textEight.getContext(), viewModelIsRoyale ? R.drawable.bg_rounded_button_violet : R.drawable.bg_rounded_button_orange_red);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            // textTwo and groupOne share the same horoscope visibility value.
            this.textTwo.setVisibility(romViewVisibilityViewGONEViewVISIBLE3);
            this.groupOne.setVisibility(romViewVisibilityViewGONEViewVISIBLE3);
        }
        if ((dirtyFlags & 0x20003L) != 0) {
            // With a null model, null is passed on to the included layout.
            this.doshamLayout.setDosham(dosham);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            this.layoutFour.setVisibility(romViewVisibilityViewGONEViewVISIBLE2);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            this.groupTwo.setVisibility(romViewVisibilityViewGONEViewVISIBLE1);
        }
        // listeners and text watchers are attached only on a full rebind
        if ((dirtyFlags & 0x20000L) != 0) {
            // Tap routing is as follows. layoutOne goes to case 5 and layoutTwo to case 1
            // (actionBack). titleText goes to 3, textSeven to 2 (navigateByApproval) and textFour
            // to 4. textNine goes to 6, textSix to 7, textTen to 8 and subtitleText to 9.
            // textEight goes to 10 (actionSave).
            BindingAdapters.setDebounceListener(this.layoutOne, clickListener5);
            BindingAdapters.setDebounceListener(this.layoutTwo, clickListener1);
            BindingAdapters.setDebounceListener(this.titleText, clickListener3);
            // Only the after-change hook is given; the null arguments leave the before and during
            // hooks unset. Each watched view therefore receives model text below and also reports
            // edits back to the model.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, casteCallback);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, gothramCallback);
            BindingAdapters.setDebounceListener(this.subtitleText, clickListener9);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, horoscopeTextCallback);
            BindingAdapters.setDebounceListener(this.textFour, clickListener4);
            TextViewBindingAdapter.setTextWatcher(this.textFour, null, null, null, ornamentWarningsCallback);
            BindingAdapters.setDebounceListener(this.textSix, clickListener7);
            TextViewBindingAdapter.setTextWatcher(this.textSix, null, null, null, placeOfBirthCallback);
            BindingAdapters.setDebounceListener(this.textSeven, clickListener2);
            TextViewBindingAdapter.setTextWatcher(this.textSeven, null, null, null, religionCallback);
            BindingAdapters.setDebounceListener(this.textEight, clickListener10);
            BindingAdapters.setDebounceListener(this.textNine, clickListener6);
            TextViewBindingAdapter.setTextWatcher(this.textNine, null, null, null, starCallback);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, subCasteCallback);
            BindingAdapters.setDebounceListener(this.textTen, clickListener8);
            TextViewBindingAdapter.setTextWatcher(this.textTen, null, null, null, timeOfBirthCallback);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            // TextViewBindingAdapter.setText() skips text equal to what is already shown. As a
            // result, the watcher writing the same value back to the model does not keep
            // re-triggering this update.
            TextViewBindingAdapter.setText(this.titleText, religionModelCaste);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, religionModelGothram);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, religionModelHoroscopeText);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            TextViewBindingAdapter.setText(this.textFour, religionModelOrnamentWarnings);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            TextViewBindingAdapter.setText(this.textSix, religionModelPlaceOfBirth);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            TextViewBindingAdapter.setText(this.textSeven, religionModelReligion);
        }
        if ((dirtyFlags & 0x20018L) != 0) {
            // The background follows the Royale flag. It changes on a new view model, a new
            // LiveData value or a full rebind.
            ViewBindingAdapter.setBackground(this.textEight, horoscopeButtonBackground);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            TextViewBindingAdapter.setText(this.textNine, religionModelStar);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            TextViewBindingAdapter.setText(this.editText, religionModelSubCaste);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            TextViewBindingAdapter.setText(this.textTen, religionModelTimeOfBirth);
        }
        // The included dosham binding is flushed in this same pass, so its section is updated
        // together with the rest of the screen.
        ViewDataBinding.executeBindingsOn(this.doshamLayout);
    }

    @Override
    public final void onItemClick(int position, View v) {
        switch (position) {
            case 1: {
                DalnoDorEditViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    // Reached from taps on layoutTwo.
                    ViewModel.actionBack();
                }
                break;
            }
            case 2: {
                DalnoDorEditViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    // Reached from taps on textSeven, the view that shows the religion.
                    ViewModel.navigateByApproval();
                }
                break;
            }
            case 3: {
                DalnoDorEditViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    // Reached from taps on titleText, the view that shows the caste.
                    ViewModel.navigateToScreen2();
                }
                break;
            }
            case 4: {
                DalnoDorEditViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    ViewModel.navigateToScreen40();
                }
                break;
            }
            case 5: {
                DalnoDorEditViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    ViewModel.navigateToScreen75();
                }
                break;
            }
            case 6: {
                DalnoDorEditViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    ViewModel.navigateToScreen60();
                }
                break;
            }
            case 7: {
                DalnoDorEditViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    // Reached from taps on textSix, the view that shows the place of birth.
                    ViewModel.navigateToScreen90();
                }
                break;
            }
            case 8: {
                DalnoDorEditViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    // Reached from taps on textTen, the view that shows the time of birth.
                    ViewModel.navigateToScreen91();
                }
                break;
            }
            case 9: {
                DalnoDorEditViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    // Reached from taps on subtitleText, the view that shows the horoscope text.
                    ViewModel.navigateToScreen92();
                }
                break;
            }
            case 10: {
                DalnoDorEditViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    // Reached from textEight, the button whose background follows the Royale flag.
                    ViewModel.actionSave();
                }
                break;
            }
            // Numbers outside 1 to 10 are ignored.
            default:
                break;
        }
    }
}
