/*
 * Keeps a partner-preference edit screen in step with an IxbeNorModel and an IxbeNorEditViewModel
 * through AndroidX Data Binding. Model values flow into text views, section visibility and the
 * included dosham layout, while the about-partner field and labelText11 also write edited text
 * back into the model. Setters and observer callbacks only set bits and call requestRebind, and
 * the framework later runs executeBindings, which copies the bits and refreshes the views they
 * cover. Clicks on 21 views reach onItemClick through ClickListener objects that each carry a
 * fixed id, and each id calls one view-model action when a view model is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.slider.RangeSlider;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.edit.DoshamModel;
import com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel;
import com.renvofen.m4marry.ui.main.editprofile.partner.IxbeNorEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Binds the partner-preference edit layout to a IxbeNorModel and a
 * IxbeNorEditViewModel. Each bit of dirtyFlags names one input that changed.
 * executeBindings reads and clears those bits, then touches only the views whose inputs are
 * marked.
 */
public class IxbeNorEditBindingImpl extends FragmentEditIxbeNorBinding implements app.listeners.ClickListener.ItemClickCallback {

    /**
     * Static tables shared by every instance, filled once in the static block below and handed to
     * mapBindings when a binding is built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the inflated layout, taken from slot 0 of the bindings array instead of being passed
     * to the superclass like the other views.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * One of 21 click listeners built once in the constructor; the number passed to each
     * ClickListener there is the case label onItemClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener actionCallback20;
    @Nullable
    private final android.view.View.OnClickListener actionCallback8;
    @Nullable
    private final android.view.View.OnClickListener actionCallback4;
    @Nullable
    private final android.view.View.OnClickListener actionCallback16;
    @Nullable
    private final android.view.View.OnClickListener actionCallback21;
    @Nullable
    private final android.view.View.OnClickListener actionCallback9;
    @Nullable
    private final android.view.View.OnClickListener actionCallback17;
    @Nullable
    private final android.view.View.OnClickListener actionCallback5;
    @Nullable
    private final android.view.View.OnClickListener actionCallback2;
    @Nullable
    private final android.view.View.OnClickListener actionCallback18;
    @Nullable
    private final android.view.View.OnClickListener actionCallback14;
    @Nullable
    private final android.view.View.OnClickListener actionCallback19;
    @Nullable
    private final android.view.View.OnClickListener actionCallback15;
    @Nullable
    private final android.view.View.OnClickListener actionCallback3;
    @Nullable
    private final android.view.View.OnClickListener actionCallback12;
    @Nullable
    private final android.view.View.OnClickListener actionCallback13;
    @Nullable
    private final android.view.View.OnClickListener actionCallback1;
    @Nullable
    private final android.view.View.OnClickListener actionCallback10;
    @Nullable
    private final android.view.View.OnClickListener actionCallback6;
    @Nullable
    private final android.view.View.OnClickListener actionCallback11;
    @Nullable
    private final android.view.View.OnClickListener actionCallback7;

    static {
        // 80 is the size of the bindings array: slots 0 to 29 hold the views and the include that
        // expressions touch, and slots 30 to 79 hold views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(80);
        // Slot 8 (firstSectionLayout) hosts layout_edit_dosham, whose binding lands in slot 29 and
        // reaches the superclass as the DoshamLayoutBinding argument.
        sIncludes.setIncludes(8, new String[]{"layout_edit_dosham"}, new int[]{29}, new int[]{R.layout.layout_edit_dosham});
        // Each entry maps a view id with no binding expression to its slot, so mapBindings can
        // still find it; for example R.id.slider_age goes to slot 40, which the constructor passes
        // as the first RangeSlider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_status_bar, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.lyt_nested_scroll, 32);
        sViewsWithIds.put(R.id.constraintLayout, 33);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 34);
        sViewsWithIds.put(R.id.txt_title, 35);
        sViewsWithIds.put(R.id.txt_info1, 36);
        sViewsWithIds.put(R.id.txt_count, 37);
        sViewsWithIds.put(R.id.line1, 38);
        sViewsWithIds.put(R.id.txt_title1, 39);
        sViewsWithIds.put(R.id.slider_age, 40);
        sViewsWithIds.put(R.id.txt_title2, 41);
        sViewsWithIds.put(R.id.slider_height, 42);
        sViewsWithIds.put(R.id.txt_title3, 43);
        sViewsWithIds.put(R.id.line3, 44);
        sViewsWithIds.put(R.id.txt_title4, 45);
        sViewsWithIds.put(R.id.line4, 46);
        sViewsWithIds.put(R.id.txt_title5, 47);
        sViewsWithIds.put(R.id.line5, 48);
        sViewsWithIds.put(R.id.txt_title6, 49);
        sViewsWithIds.put(R.id.line6, 50);
        sViewsWithIds.put(R.id.txt_title18, 51);
        sViewsWithIds.put(R.id.txt_title7, 52);
        sViewsWithIds.put(R.id.line7, 53);
        sViewsWithIds.put(R.id.txt_title8, 54);
        sViewsWithIds.put(R.id.line8, 55);
        sViewsWithIds.put(R.id.txt_title9, 56);
        sViewsWithIds.put(R.id.line9, 57);
        sViewsWithIds.put(R.id.txt_title10, 58);
        sViewsWithIds.put(R.id.line10, 59);
        sViewsWithIds.put(R.id.txt_title11, 60);
        sViewsWithIds.put(R.id.line11, 61);
        sViewsWithIds.put(R.id.txt_sub_title_district, 62);
        sViewsWithIds.put(R.id.txt_title12, 63);
        sViewsWithIds.put(R.id.line12, 64);
        sViewsWithIds.put(R.id.txt_title16, 65);
        sViewsWithIds.put(R.id.line16, 66);
        sViewsWithIds.put(R.id.txt_title17, 67);
        sViewsWithIds.put(R.id.txt_title13, 68);
        sViewsWithIds.put(R.id.line13, 69);
        sViewsWithIds.put(R.id.txt_sub_title_native_place, 70);
        sViewsWithIds.put(R.id.txt_title14, 71);
        sViewsWithIds.put(R.id.line14, 72);
        sViewsWithIds.put(R.id.txt_title15, 73);
        sViewsWithIds.put(R.id.line15, 74);
        sViewsWithIds.put(R.id.txt_title1_currency, 75);
        sViewsWithIds.put(R.id.line_currency, 76);
        sViewsWithIds.put(R.id.etxt_about_me_info, 77);
        sViewsWithIds.put(R.id.txt_about_count, 78);
        sViewsWithIds.put(R.id.view1, 79);
    }

    /**
     * OnTextChanged adapter for the about-partner field, created lazily in executeBindings and
     * reused on later passes with its view model replaced through setValue.
     */
    private ViewModelTextWatcher textChangeListener;
    /**
     * Two-way half of the about-partner binding: installed on inputText together with the text
     * watcher, it copies the edited text into the model through setAboutPartner, and writes
     * nothing while no model is set.
     */
    private InverseBindingListener aboutPartnerInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of preferenceModel.aboutPartner
            //         is preferenceModel.setAboutPartner((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // preferenceModel != null
            boolean preferenceModelJavaLangObjectNull = false;
            // preferenceModel
            IxbeNorModel preferenceModel = mPreferenceModel;


            // mPreferenceModel is read once into a local, so a setPreferenceModel call on another
            // thread cannot swap it between the null check and the setter call.
            preferenceModelJavaLangObjectNull = (preferenceModel) != (null);
            if (preferenceModelJavaLangObjectNull) {




                preferenceModel.setAboutPartner(callbackArg_0);
            }
        }
    };
    /**
     * Two-way half of the height binding on labelText11, attached only during a full refresh;
     * whatever text the view holds flows into the model through setHeight, again only when a model
     * is set.
     */
    private InverseBindingListener heightInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of preferenceModel.height
            //         is preferenceModel.setHeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(labelText11);
            // localize variables for thread safety
            // preferenceModel != null
            boolean preferenceModelJavaLangObjectNull = false;
            // preferenceModel
            IxbeNorModel preferenceModel = mPreferenceModel;


            preferenceModelJavaLangObjectNull = (preferenceModel) != (null);
            if (preferenceModelJavaLangObjectNull) {




                preferenceModel.setHeight(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long dirtyFlags = -1;

    /**
     * Entry used when the layout is inflated: mapBindings walks the view tree under root and fills
     * the 80-slot array, taking tagged views for slots 0 to 29 and the ids in sViewsWithIds for
     * slots 30 to 79.
     */
    public IxbeNorEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private IxbeNorEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots this binding can register, matching
        // localFieldId 0 to 4 in onFieldChange. The rest of the arguments hand each array slot,
        // cast to its view type, to the base-class fields in a fixed order that must stay aligned
        // with the base-class constructor.
        super(bindingComponent, root, 5
                , (BaseStatusBar) bindings[30]
                , (ConstraintLayout) bindings[33]
                , (CustomTextView) bindings[77]
                , (CustomEditText) bindings[26]
                , (View) bindings[34]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[15]
                , (DoshamLayoutBinding) bindings[29]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[9]
                , (View) bindings[38]
                , (View) bindings[59]
                , (View) bindings[61]
                , (View) bindings[64]
                , (View) bindings[69]
                , (View) bindings[72]
                , (View) bindings[74]
                , (View) bindings[66]
                , (View) bindings[44]
                , (View) bindings[46]
                , (View) bindings[48]
                , (View) bindings[50]
                , (View) bindings[53]
                , (View) bindings[55]
                , (View) bindings[57]
                , (View) bindings[76]
                , (NestedScrollView) bindings[32]
                , (ProgressBar) bindings[28]
                , (RangeSlider) bindings[40]
                , (RangeSlider) bindings[42]
                , (Toolbar) bindings[31]
                , (CustomTextView) bindings[78]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[37]
                , (CustomTextView) bindings[25]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[36]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[22]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[27]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[62]
                , (CustomTextView) bindings[70]
                , (CustomTextView) bindings[35]
                , (CustomTextView) bindings[39]
                , (CustomTextView) bindings[58]
                , (CustomTextView) bindings[60]
                , (CustomTextView) bindings[63]
                , (CustomTextView) bindings[68]
                , (CustomTextView) bindings[71]
                , (CustomTextView) bindings[73]
                , (CustomTextView) bindings[65]
                , (CustomTextView) bindings[67]
                , (CustomTextView) bindings[51]
                , (CustomTextView) bindings[75]
                , (CustomTextView) bindings[41]
                , (CustomTextView) bindings[43]
                , (CustomTextView) bindings[45]
                , (CustomTextView) bindings[47]
                , (CustomTextView) bindings[49]
                , (CustomTextView) bindings[52]
                , (CustomTextView) bindings[54]
                , (CustomTextView) bindings[56]
                , (View) bindings[79]
                );
        // Clearing the tags that mapBindings relied on leaves the views with no leftover binding
        // tag once mapping is done.
        this.inputText.setTag(null);
        this.firstSectionLayout.setTag(null);
        this.secondSectionLayout.setTag(null);
        // Registers the included dosham binding as a child, so its lifecycle owner and rebinds
        // follow this binding.
        setContainedBinding(this.includedLayout);
        this.thirdSectionLayout.setTag(null);
        this.fourthSectionLayout.setTag(null);
        this.fifthSectionLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.labelText2.setTag(null);
        this.labelText4.setTag(null);
        this.labelText3.setTag(null);
        this.labelText5.setTag(null);
        this.labelText7.setTag(null);
        this.labelText8.setTag(null);
        this.labelText9.setTag(null);
        this.labelText10.setTag(null);
        this.labelText11.setTag(null);
        this.labelText12.setTag(null);
        this.labelText14.setTag(null);
        this.labelText15.setTag(null);
        this.labelText16.setTag(null);
        this.labelText17.setTag(null);
        this.labelText18.setTag(null);
        this.labelText19.setTag(null);
        this.labelText20.setTag(null);
        this.labelText21.setTag(null);
        this.labelText22.setTag(null);
        this.labelText23.setTag(null);
        this.labelText24.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        this.actionCallback20 = new app.listeners.ClickListener(this, 20);
        // Only the id is fixed here; which view each listener is attached to is decided in
        // executeBindings under the full-refresh bit.
        this.actionCallback8 = new app.listeners.ClickListener(this, 8);
        this.actionCallback4 = new app.listeners.ClickListener(this, 4);
        this.actionCallback16 = new app.listeners.ClickListener(this, 16);
        this.actionCallback21 = new app.listeners.ClickListener(this, 21);
        this.actionCallback9 = new app.listeners.ClickListener(this, 9);
        this.actionCallback17 = new app.listeners.ClickListener(this, 17);
        this.actionCallback5 = new app.listeners.ClickListener(this, 5);
        this.actionCallback2 = new app.listeners.ClickListener(this, 2);
        this.actionCallback18 = new app.listeners.ClickListener(this, 18);
        this.actionCallback14 = new app.listeners.ClickListener(this, 14);
        this.actionCallback19 = new app.listeners.ClickListener(this, 19);
        this.actionCallback15 = new app.listeners.ClickListener(this, 15);
        this.actionCallback3 = new app.listeners.ClickListener(this, 3);
        this.actionCallback12 = new app.listeners.ClickListener(this, 12);
        this.actionCallback13 = new app.listeners.ClickListener(this, 13);
        this.actionCallback1 = new app.listeners.ClickListener(this, 1);
        this.actionCallback10 = new app.listeners.ClickListener(this, 10);
        this.actionCallback6 = new app.listeners.ClickListener(this, 6);
        this.actionCallback11 = new app.listeners.ClickListener(this, 11);
        this.actionCallback7 = new app.listeners.ClickListener(this, 7);
        // Called last, so the first executeBindings pass finds every view and listener in place
        // and binds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. Every guard mask in executeBindings includes
                // 0x20000000, so this single bit updates every view, and it replaces the all-ones
                // value the field starts with.
                dirtyFlags = 0x20000000L;
        }
        // The included dosham layout keeps its own flags, so it must be invalidated separately or
        // it would keep stale values.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means local bits remain or the included binding has work; the local check uses
        // the same lock as the setters.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 257 and 261 are the only variable ids this binding accepts; any other id returns false,
        // so a caller can tell the variable belongs elsewhere.
        if (257 == variableId) {
            setPreferenceModel((IxbeNorModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((IxbeNorEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreferenceModel(@Nullable IxbeNorModel PreferenceModel) {
        // Registering at slot 0 attaches a property-change observer to the new model and removes
        // it from the old one, so the model's own notifications arrive in onFieldChange case 0; a
        // null model leaves nothing registered.
        updateRegistration(0, PreferenceModel);
        this.mPreferenceModel = PreferenceModel;
        synchronized(this) {
            // Bit 0x1 is part of every model-driven mask, so a new model refreshes all
            // model-driven views on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable IxbeNorEditViewModel ViewModel) {
        // Unlike the model, the view model itself is not observed; its two LiveData values are
        // registered inside executeBindings, and bit 0x20 forces that registration to be redone
        // for the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // model, 1 loading LiveData, 2 dosham model, 3 included dosham binding, 4 button-state
        // LiveData. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIxbeNor((IxbeNorModel) object, fieldId);
            case 1 :
                return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDosham((DoshamModel) object, fieldId);
            case 3 :
                return onChangeDoshamLayout((DoshamLayoutBinding) object, fieldId);
            case 4 :
                return onChangeButtonState((LiveData<Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }
    /**
     * Maps each property id the model reports to one dirty bit. fieldId 0 means the whole object
     * changed and sets 0x1, which refreshes every model-driven view; any unlisted id returns false
     * and schedules nothing.
     */
    private boolean onChangeIxbeNor(IxbeNorModel IxbeNor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 116) {
            // height
            synchronized(this) {
                    // Example: a height change sets 0x40, and since only the height mask
                    // 0x20000041 contains that bit, the next pass re-reads getHeight and resets
                    // labelText11's text alone.
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 198) {
            // physicalStatus
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 164) {
            // motherTongueText
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 207) {
            // religion
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // caste
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 180) {
            // ornamentWarningsVisibility
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 179) {
            // ornamentWarnings
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // dosham
            synchronized(this) {
                    // The dosham property shares bit 0x4 with onChangeDosham, so swapping the
                    // dosham object and changing it take the same path: re-read, re-register and
                    // hand it to the included layout.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // dietText
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // educationText
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 178) {
            // occupationText
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            // locationText
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // districtVisibility
            synchronized(this) {
                    // districtVisibility has its own bit, separate from district's 0x40000,
                    // because it drives secondSectionLayout rather than the district text.
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 58) {
            // district
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 157) {
            // maritalStatusText
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 114) {
            // haveChildVisibility
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // haveChild
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 150) {
            // livingChildVisibility
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 149) {
            // livingChild
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 169) {
            // nativePlace
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // familyStatus
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 133) {
            // income
            synchronized(this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // currency
            synchronized(this) {
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // aboutPartner
            synchronized(this) {
                    // The aboutPartner bit appears only in mask 0x30000001, which resets
                    // inputText's text.
                    dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for notifications from the DoshamModel registered at slot 2; only whole-object changes
     * (fieldId 0) are acted on.
     */
    private boolean onChangeDosham(DoshamModel Dosham, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a change reported by the included dosham binding as bit 0x8.
     */
    private boolean onChangeDoshamLayout(DoshamLayoutBinding DoshamLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0; bit 0x10 makes the next pass re-read the
     * account-type value and choose the submit background again.
     */
    private boolean onChangeButtonState(LiveData<Boolean> buttonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read the progress value and recompute the progress bar tint.
     */
    private boolean onChangeLoadingState(LiveData<Boolean> loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass that turns the dirty bits into view updates; views whose bits are clear are left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read once into locals so every view in this pass sees the same model and
        // view model, even if a setter runs meanwhile.
        final IxbeNorModel preferenceModel = this.mPreferenceModel;
        final IxbeNorEditViewModel viewModel = this.mViewModel;
        int progressTintColor = 0;
        String currency;
        String height;
        DoshamModel dosham;
        String livingChild;
        String aboutPartner;
        String occupationText;
        int ornamentWarningsVisibility;
        int haveChildVisibility;
        String maritalStatusText;
        String caste;
        String educationText;
        String physicalStatus;
        int livingChildVisibility;
        String district;
        String locationText;
        String haveChild;
        String ornamentWarnings;
        String religion;
        String motherTongueText;
        int districtVisibility;
        String dietText;
        String nativePlace;
        String familyStatus;
        String income;
        // 0x3fffffc5 covers the model bit, the dosham bit, every property bit and the full-refresh
        // bit, but not 0x2, 0x8, 0x10 or 0x20; so a change that only touches the view model, its
        // LiveData or the included layout skips every model getter.
        if ((dirtyFlags & 0x3fffffc5L) != 0) {
            // Each mask is property bit plus 0x1 plus 0x20000000; for currency that is 0x8000000 |
            // 0x1 | 0x20000000 = 0x28000001. A getter runs only when its own property, the whole
            // model or a full refresh is dirty, and a null model yields null text.
            currency = (dirtyFlags & 0x28000001L) != 0 && preferenceModel != null ? preferenceModel.getCurrency() : null;
            height = (dirtyFlags & 0x20000041L) != 0 && preferenceModel != null ? preferenceModel.getHeight() : null;
            occupationText = (dirtyFlags & 0x20008001L) != 0 && preferenceModel != null ? preferenceModel.getOccupationText() : null;
            // Each of the four visibility booleans maps true to VISIBLE and false to GONE, and a
            // null model counts as false, so its section is hidden.
            long ornamentWarningsDirty = dirtyFlags & 0x20000801L;
            if (ornamentWarningsDirty != 0) {
                boolean ornamentWarningsVisible = preferenceModel != null ? preferenceModel.getOrnamentWarningsVisibility() : false;
                if (ornamentWarningsDirty != 0) {
                    dirtyFlags |= ornamentWarningsVisible ? 0x80000000L : 0x40000000L;
                }
                ornamentWarningsVisibility = ornamentWarningsVisible ? View.VISIBLE : View.GONE;
            } else {
                // The 0 placeholder equals View.VISIBLE but is never applied, because the section
                // is only updated under the same mask that computes the real value.
                ornamentWarningsVisibility = 0;
            }
            maritalStatusText = (dirtyFlags & 0x20080001L) != 0 && preferenceModel != null ? preferenceModel.getMaritalStatusText() : null;
            caste = (dirtyFlags & 0x20000401L) != 0 && preferenceModel != null ? preferenceModel.getCaste() : null;
            educationText = (dirtyFlags & 0x20004001L) != 0 && preferenceModel != null ? preferenceModel.getEducationText() : null;
            physicalStatus = (dirtyFlags & 0x20000081L) != 0 && preferenceModel != null ? preferenceModel.getPhysicalStatus() : null;
            // livingChildVisibility drives fourthSectionLayout, and haveChildVisibility further
            // down drives thirdSectionLayout.
            long livingChildDirty = dirtyFlags & 0x20400001L;
            if (livingChildDirty != 0) {
                boolean livingChildVisible = preferenceModel != null ? preferenceModel.getLivingChildVisibility() : false;
                if (livingChildDirty != 0) {
                    dirtyFlags |= livingChildVisible ? 0x800000000L : 0x400000000L;
                }
                livingChildVisibility = livingChildVisible ? View.VISIBLE : View.GONE;
            } else {
                livingChildVisibility = 0;
            }
            district = (dirtyFlags & 0x20040001L) != 0 && preferenceModel != null ? preferenceModel.getDistrict() : null;
            locationText = (dirtyFlags & 0x20010001L) != 0 && preferenceModel != null ? preferenceModel.getLocationText() : null;
            haveChild = (dirtyFlags & 0x20200001L) != 0 && preferenceModel != null ? preferenceModel.getHaveChild() : null;
            ornamentWarnings = (dirtyFlags & 0x20001001L) != 0 && preferenceModel != null ? preferenceModel.getOrnamentWarnings() : null;
            // Dosham is re-read when the model or the dosham bit is dirty; updateRegistration
            // moves the slot 2 observer to the new object, so its own notifications set 0x4 again.
            if ((dirtyFlags & 0x20000005L) != 0) {
                dosham = preferenceModel != null ? preferenceModel.getDosham() : null;
                updateRegistration(2, dosham);
            } else {
                dosham = null;
            }
            livingChild = (dirtyFlags & 0x20800001L) != 0 && preferenceModel != null ? preferenceModel.getLivingChild() : null;
            religion = (dirtyFlags & 0x20000201L) != 0 && preferenceModel != null ? preferenceModel.getReligion() : null;
            motherTongueText = (dirtyFlags & 0x20000101L) != 0 && preferenceModel != null ? preferenceModel.getMotherTongueText() : null;
            // districtVisibility drives secondSectionLayout, not a district text view.
            long districtDirty = dirtyFlags & 0x20020001L;
            if (districtDirty != 0) {
                boolean districtVisible = preferenceModel != null ? preferenceModel.getDistrictVisibility() : false;
                if (districtDirty != 0) {
                    dirtyFlags |= districtVisible ? 0x2000000000L : 0x1000000000L;
                }
                districtVisibility = districtVisible ? View.VISIBLE : View.GONE;
            } else {
                districtVisibility = 0;
            }
            long haveChildDirty = dirtyFlags & 0x20100001L;
            if (haveChildDirty != 0) {
                boolean haveChildVisible = preferenceModel != null ? preferenceModel.getHaveChildVisibility() : false;
                if (haveChildDirty != 0) {
                    dirtyFlags |= haveChildVisible ? 0x200000000L : 0x100000000L;
                }
                haveChildVisibility = haveChildVisible ? View.VISIBLE : View.GONE;
            } else {
                haveChildVisibility = 0;
            }
            dietText = (dirtyFlags & 0x20002001L) != 0 && preferenceModel != null ? preferenceModel.getDietText() : null;
            nativePlace = (dirtyFlags & 0x21000001L) != 0 && preferenceModel != null ? preferenceModel.getNativePlace() : null;
            familyStatus = (dirtyFlags & 0x22000001L) != 0 && preferenceModel != null ? preferenceModel.getFamilyStatus() : null;
            income = (dirtyFlags & 0x24000001L) != 0 && preferenceModel != null ? preferenceModel.getIncome() : null;
            aboutPartner = (dirtyFlags & 0x30000001L) != 0 && preferenceModel != null ? preferenceModel.getAboutPartner() : null;
        } else {
            // With no model bits dirty these defaults only make the locals definitely assigned;
            // every guard below that reads them is false in this case.
            ornamentWarningsVisibility = 0;
            haveChildVisibility = 0;
            livingChildVisibility = 0;
            districtVisibility = 0;
            aboutPartner = null;
            currency = null;
            height = null;
            dosham = null;
            livingChild = null;
            occupationText = null;
            maritalStatusText = null;
            caste = null;
            educationText = null;
            physicalStatus = null;
            district = null;
            locationText = null;
            haveChild = null;
            ornamentWarnings = null;
            religion = null;
            motherTongueText = null;
            dietText = null;
            nativePlace = null;
            familyStatus = null;
            income = null;
        }
        ViewModelTextWatcher aboutPartnerTextChanged;
        Drawable submitBackground;
        // 0x20000032 covers the loading bit, the button-state bit, the view-model bit and the
        // full-refresh bit.
        if ((dirtyFlags & 0x20000032L) != 0) {
            long loadingDirty = dirtyFlags & 0x20000022L;
            if (loadingDirty != 0) {
                LiveData<Boolean> loadingState = viewModel != null ? viewModel.getProgressLiveData() : null;
                // Slot 1 now observes the progress LiveData and drops any observer on an earlier
                // one, so a later value change arrives in onChangeLoadingState.
                updateLiveDataRegistration(1, loadingState);
                // safeUnbox turns a missing LiveData or a null value into false, so the red tint
                // is the default.
                boolean loading = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= loading ? 0x20000000000L : 0x10000000000L;
                }
                // Example: a progress value of true gives violet_center_color; false or null gives
                // mm_red, and the color becomes the indeterminate tint further down.
                progressTintColor = getColorFromResource(this.progressBar, loading ? R.color.violet_center_color : R.color.mm_red);
            }
            if ((dirtyFlags & 0x20000020L) != 0 && viewModel != null) {
                ViewModelTextWatcher watcher = textChangeListener;
                // The adapter object is made once and kept, so each pass only swaps its view
                // model.
                if (watcher == null) {
                    watcher = new ViewModelTextWatcher();
                    textChangeListener = watcher;
                }
                // setValue returns null when the view model is null, so no text-changed callback
                // is attached and onTextChanged never runs without a target.
                aboutPartnerTextChanged = watcher.setValue(viewModel);
            } else {
                aboutPartnerTextChanged = null;
            }
            long buttonStateDirty = dirtyFlags & 0x20000030L;
            if (buttonStateDirty != 0) {
                // Slot 4 observes getAccountTypeLiveData; true picks the violet rounded button and
                // false or null the orange-red one, loaded with labelText23's context so the
                // drawable resolves against that view's theme.
                LiveData<Boolean> buttonState = viewModel != null ? viewModel.getAccountTypeLiveData() : null;
                updateLiveDataRegistration(4, buttonState);
                boolean buttonStateValue = ViewDataBinding.safeUnbox(buttonState != null ? buttonState.getValue() : null);
                if (buttonStateDirty != 0) {
                    dirtyFlags |= buttonStateValue ? 0x8000000000L : 0x4000000000L;
                }
                submitBackground = AppCompatResources.getDrawable(this.labelText23.getContext(),
                        buttonStateValue ? R.drawable.bg_rounded_button_violet : R.drawable.bg_rounded_button_orange_red);
            } else {
                submitBackground = null;
            }
        } else {
            aboutPartnerTextChanged = null;
            submitBackground = null;
        }
        // Runs under 0x30000001: the about-partner property, the whole model or a full refresh.
        if ((dirtyFlags & 0x30000001L) != 0) {
            TextViewBindingAdapter.setText(this.inputText, aboutPartner);
        }
        if ((dirtyFlags & 0x20000020L) != 0) {
            // The text watcher and the inverse listener are installed together; when
            // aboutPartnerTextChanged is null only the inverse listener stays, so edits still
            // reach the model.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged) null, aboutPartnerTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, aboutPartnerInverseListener);
        }
        if ((dirtyFlags & 0x20020001L) != 0) {
            // A null or absent model leaves districtVisibility at GONE, hiding this section.
            this.secondSectionLayout.setVisibility(districtVisibility);
        }
        if ((dirtyFlags & 0x20000005L) != 0) {
            // The included binding takes this dosham; its own views are refreshed by
            // executeBindingsOn at the end of this pass.
            this.includedLayout.setDosham(dosham);
        }
        if ((dirtyFlags & 0x20100001L) != 0) {
            this.thirdSectionLayout.setVisibility(haveChildVisibility);
        }
        if ((dirtyFlags & 0x20400001L) != 0) {
            this.fourthSectionLayout.setVisibility(livingChildVisibility);
        }
        if ((dirtyFlags & 0x20000801L) != 0) {
            this.fifthSectionLayout.setVisibility(ornamentWarningsVisibility);
        }
        // setIndeterminateTintList exists only from API 21, so older devices keep the default
        // tint.
        if ((dirtyFlags & 0x20000022L) != 0 && getBuildSdkInt() >= 21) {
            this.progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(progressTintColor));
        }
        // The click listeners and the height listener never change, so they are attached only on a
        // full refresh: the first pass after construction or any later invalidateAll.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // The callback id does not follow the view's number: labelText2 uses id 2, labelText4
            // id 1 and labelText3 id 7, so the case for that id in onItemClick decides what a
            // click does.
            BindingAdapters.setDebounceListener(this.labelText2, actionCallback2);
            BindingAdapters.setDebounceListener(this.labelText4, actionCallback1);
            BindingAdapters.setDebounceListener(this.labelText3, actionCallback7);
            BindingAdapters.setDebounceListener(this.labelText5, actionCallback20);
            BindingAdapters.setDebounceListener(this.labelText7, actionCallback9);
            BindingAdapters.setDebounceListener(this.labelText8, actionCallback10);
            BindingAdapters.setDebounceListener(this.labelText9, actionCallback18);
            BindingAdapters.setDebounceListener(this.labelText10, actionCallback15);
            BindingAdapters.setDebounceListener(this.labelText11, actionCallback3);
            // labelText11 carries both a click listener (id 3) and the height inverse listener; no
            // text callbacks are passed, only the listener that writes the text back.
            TextViewBindingAdapter.setTextWatcher(this.labelText11, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, heightInverseListener);
            BindingAdapters.setDebounceListener(this.labelText12, actionCallback19);
            BindingAdapters.setDebounceListener(this.labelText14, actionCallback16);
            BindingAdapters.setDebounceListener(this.labelText15, actionCallback12);
            BindingAdapters.setDebounceListener(this.labelText16, actionCallback14);
            BindingAdapters.setDebounceListener(this.labelText17, actionCallback5);
            BindingAdapters.setDebounceListener(this.labelText18, actionCallback17);
            BindingAdapters.setDebounceListener(this.labelText19, actionCallback11);
            BindingAdapters.setDebounceListener(this.labelText20, actionCallback8);
            BindingAdapters.setDebounceListener(this.labelText21, actionCallback4);
            BindingAdapters.setDebounceListener(this.labelText22, actionCallback6);
            // labelText23 is also the view whose background follows the account-type LiveData; its
            // click (id 21) calls validateAndSubmit.
            BindingAdapters.setDebounceListener(this.labelText23, actionCallback21);
            BindingAdapters.setDebounceListener(this.labelText24, actionCallback13);
        }
        if ((dirtyFlags & 0x20000401L) != 0) {
            TextViewBindingAdapter.setText(this.labelText3, caste);
        }
        if ((dirtyFlags & 0x28000001L) != 0) {
            // labelText5 shows the currency while its click, id 20, calls openSummary; text and
            // click are wired separately.
            TextViewBindingAdapter.setText(this.labelText5, currency);
        }
        if ((dirtyFlags & 0x20002001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText7, dietText);
        }
        if ((dirtyFlags & 0x20004001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText8, educationText);
        }
        if ((dirtyFlags & 0x22000001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText9, familyStatus);
        }
        if ((dirtyFlags & 0x20200001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText10, haveChild);
        }
        if ((dirtyFlags & 0x20000041L) != 0) {
            TextViewBindingAdapter.setText(this.labelText11, height);
        }
        if ((dirtyFlags & 0x24000001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText12, income);
        }
        if ((dirtyFlags & 0x20800001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText14, livingChild);
        }
        if ((dirtyFlags & 0x20010001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText15, locationText);
        }
        if ((dirtyFlags & 0x20080001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText16, maritalStatusText);
        }
        if ((dirtyFlags & 0x20000101L) != 0) {
            TextViewBindingAdapter.setText(this.labelText17, motherTongueText);
        }
        if ((dirtyFlags & 0x21000001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText18, nativePlace);
        }
        if ((dirtyFlags & 0x20008001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText19, occupationText);
        }
        if ((dirtyFlags & 0x20001001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText20, ornamentWarnings);
        }
        if ((dirtyFlags & 0x20000081L) != 0) {
            TextViewBindingAdapter.setText(this.labelText21, physicalStatus);
        }
        if ((dirtyFlags & 0x20000201L) != 0) {
            TextViewBindingAdapter.setText(this.labelText22, religion);
        }
        if ((dirtyFlags & 0x20000030L) != 0) {
            // This guard equals the mask that chose submitBackground above, so the drawable
            // applied here is always the one just picked.
            ViewBindingAdapter.setBackground(this.labelText23, submitBackground);
        }
        if ((dirtyFlags & 0x20040001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText24, district);
        }
        // Runs the included dosham binding's pending work after setDosham above, so the include is
        // refreshed in the same pass.
        executeBindingsOn(includedLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // Dispatches the ids of the ClickListener objects built in the constructor; each case
        // reads mViewModel once and does nothing while no view model is set, and an unknown id
        // matches no case and does nothing.
        switch(callbackId) {
            // Id 20 is attached to labelText5, the view that shows the currency.
            case 20: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSummary();
                }
                break;
            }
            // Id 8 is attached to labelText20, the view that shows the ornament warnings.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openHobbyPicker();
                }
                break;
            }
            // Id 4 is attached to labelText21, the view that shows the physical status.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openMaritalPicker();
                }
                break;
            }
            // Id 16 is attached to labelText14, the view that shows the living-child text.
            case 16: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openEducationPicker();
                }
                break;
            }
            // Id 21 is attached to labelText23, whose background follows the account-type
            // LiveData.
            case 21: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.validateAndSubmit();
                }
                break;
            }
            // Id 9 is attached to labelText7, the view that shows the diet text.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openHeightPicker();
                }
                break;
            }
            // Id 17 is attached to labelText18, the view that shows the native place.
            case 17: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openOccupationPicker();
                }
                break;
            }
            // Id 5 is attached to labelText17, the view that shows the mother tongue.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openAgePicker();
                }
                break;
            }
            // Id 2 is attached to labelText2, which has no model text bound.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPartnerDetails();
                }
                break;
            }
            // Id 18 is attached to labelText9, the view that shows the family status.
            case 18: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openStatePicker();
                }
                break;
            }
            // Id 14 is attached to labelText16, the view that shows the marital status.
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openLanguagePicker();
                }
                break;
            }
            // Id 19 is attached to labelText12, the view that shows the income.
            case 19: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openCityPicker();
                }
                break;
            }
            // Id 3 is attached to labelText11, the same view that is two-way bound to height.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSaveDialog();
                }
                break;
            }
            // Id 12 is attached to labelText15, the view that shows the location text.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openNamePicker();
                }
                break;
            }
            // Id 13 is attached to labelText24, the view that shows the district.
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openEmploymentPicker();
                }
                break;
            }
            // Id 1 is attached to labelText4, which has no model text bound.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.actionBack();
                }
                break;
            }
            // Id 10 is attached to labelText8, the view that shows the education text.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openIncomePicker();
                }
                break;
            }
            // Id 6 is attached to labelText22, the view that shows the religion.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openReligionPicker();
                }
                break;
            }
            // Id 11 is attached to labelText19, the view that shows the occupation text.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openCurrencyPicker();
                }
                break;
            }
            // Id 7 is attached to labelText3, the view that shows the caste.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openMotherTonguePicker();
                }
                break;
            }
            // Id 15 is attached to labelText10, the view that shows the have-child text.
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IxbeNorEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openFamilyPicker();
                }
                break;
            }
        }
    }
    // callback impls
    public static class ViewModelTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        /**
         * View model that about-partner edits are forwarded to, replaced on every pass where the
         * view-model bit or the full-refresh bit is dirty.
         */
        private IxbeNorEditViewModel value;
        /**
         * Returns this only when a view model is present; the null result makes setTextWatcher
         * attach no text-changed callback for that pass.
         */
        public ViewModelTextWatcher setValue(IxbeNorEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
            // Forwards the four TextWatcher arguments unchanged: the current text, the start
            // index, the number of characters replaced and the number added.
            this.value.onAboutChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
}
