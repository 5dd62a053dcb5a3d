/*
 * Connects the partner-preference fragment's views to an observed IxbeNorModel and to an
 * IxbeNorViewModel. Setters and model property notifications OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, then refreshes only
 * the text views whose bits are set, and it attaches click listeners and text watchers only on a
 * full rebind. Nine ClickListener objects, created with flags 1 to 9, send taps back through
 * onItemClick, which runs one view model action per flag. Text typed into textTwo and textFour
 * flows back into the view model through two inverse-binding listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel;
import com.renvofen.m4marry.util.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds fragment partner preference views to a IxbeNorModel (observed) and a
 * IxbeNorViewModel (read on demand). Dirty bits: 0x1 model, 0x2 viewModel, 0x4 to 0x40
 * single model fields, 0x80 full rebind.
 */
public class FragmentIxbeNorBindingImpl extends IxbeNorBinding implements app.listeners.ClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings gets null here and resolves no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the resource id of each view that has an id but no binding expression to its slot
        // in the 50-entry bindings array. Slots 15 to 49 are filled this way. Changing a slot here
        // means the matching cast in the private constructor must read the same index, or the
        // wrong view is cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_chatbot, 15);
        sViewsWithIds.put(R.id.scroll_nested, 16);
        sViewsWithIds.put(R.id.txt_title, 17);
        sViewsWithIds.put(R.id.layout_help_info, 18);
        sViewsWithIds.put(R.id.img_clock, 19);
        sViewsWithIds.put(R.id.txt_help_info, 20);
        sViewsWithIds.put(R.id.img_age, 22);
        sViewsWithIds.put(R.id.txt_title_age, 21);
        sViewsWithIds.put(R.id.slider_age, 23);
        sViewsWithIds.put(R.id.img_height, 25);
        sViewsWithIds.put(R.id.txt_title_height, 24);
        sViewsWithIds.put(R.id.slider_height, 26);
        sViewsWithIds.put(R.id.img_mt, 28);
        sViewsWithIds.put(R.id.txt_title_mt, 27);
        sViewsWithIds.put(R.id.img_arrow1, 29);
        sViewsWithIds.put(R.id.img_religion, 31);
        sViewsWithIds.put(R.id.txt_title_religion, 30);
        sViewsWithIds.put(R.id.img_arrow2, 32);
        sViewsWithIds.put(R.id.img_caste, 34);
        sViewsWithIds.put(R.id.txt_title_caste, 33);
        sViewsWithIds.put(R.id.img_arrow3, 35);
        sViewsWithIds.put(R.id.progress_caste, 36);
        sViewsWithIds.put(R.id.img_location, 38);
        sViewsWithIds.put(R.id.txt_title_location, 37);
        sViewsWithIds.put(R.id.img_arrow4, 39);
        sViewsWithIds.put(R.id.progress_location, 40);
        sViewsWithIds.put(R.id.img_native_place, 42);
        sViewsWithIds.put(R.id.txt_title_native_place, 41);
        sViewsWithIds.put(R.id.img_arrow5, 43);
        sViewsWithIds.put(R.id.progress_native_place, 44);
        sViewsWithIds.put(R.id.txt_sub_title_district, 45);
        sViewsWithIds.put(R.id.progress, 46);
        sViewsWithIds.put(R.id.img_go, 47);
        sViewsWithIds.put(R.id.img_info, 48);
        sViewsWithIds.put(R.id.tx_info, 49);
    }
    /**
     * Slot 0 of the bindings array is kept here instead of in the superclass. Its binding tag is
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each click listener wraps this binding and a flag, and onItemClick dispatches on that flag.
     * All nine are built once in the constructor and attached in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback9;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback5;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback6;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback7;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback3;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback8;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback4;

    /**
     * mapBindings walks root and fills a 50-slot array, using the layout's binding tags and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public FragmentIxbeNorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentIxbeNorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the local field count: one observable slot, index 0, which
        // updateRegistration uses for the model. Each cast must match the view type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.ProgressBar) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.slider.RangeSlider) bindings[23]
            , (com.google.android.material.slider.RangeSlider) bindings[26]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[49]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[20]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[45]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[17]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[21]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[33]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[24]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[37]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[27]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[41]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[30]
            );
        // Clears the binding tag each tagged view carried in the layout, now that mapBindings has
        // used it to locate the view.
        this.backButton.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutFive.setTag(null);
        this.layoutSix.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFive.setTag(null);
        this.textFour.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textTen.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mClickCallback9 = new app.listeners.ClickListener(this, 9);
        // The flag given to each listener is the case onItemClick switches on. Which view gets
        // which listener is decided in executeBindings; for example, backButton gets flag 9 and
        // ends in updateAgeAndHeight.
        mClickCallback5 = new app.listeners.ClickListener(this, 5);
        mClickCallback1 = new app.listeners.ClickListener(this, 1);
        mClickCallback6 = new app.listeners.ClickListener(this, 6);
        mClickCallback2 = new app.listeners.ClickListener(this, 2);
        mClickCallback7 = new app.listeners.ClickListener(this, 7);
        mClickCallback3 = new app.listeners.ClickListener(this, 3);
        mClickCallback8 = new app.listeners.ClickListener(this, 8);
        mClickCallback4 = new app.listeners.ClickListener(this, 4);
        // Sets the full-rebind bit, so the first binding pass attaches the listeners created above
        // and fills every bound text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x80 alone is enough because every mask tested in
                // executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains. executeBindings clears all bits at once, so
        // this turns false only after a pass starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 257 selects the model and 261 the view model. Any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
        if (257 == variableId) {
            setModel((com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel Model) {
        // Moves the observer in local slot 0 to the new model, so later property changes on it
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model mask (0xa1, 0x89, 0x85, 0xc1, 0x91). A new model
            // therefore refreshes all five model texts, but not textTwo or textFour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel ViewModel) {
        // The view model is not registered for observation. Changes inside it reach textTwo and
        // textFour only when setViewModel or invalidateAll runs again. Bit 0x2 only triggers the
        // 0x82 branches.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    // marks the part of the layout that depends on the changed model property
    private boolean onChangeModel(IxbeNorModel Model, int fieldId) {
        // fieldId 0 means the whole model changed and maps to 0x1. Ids 164, 207, 44, 154 and 169
        // map to 0x4, 0x8, 0x10, 0x20 and 0x40. These feed motherTongueText, religion, caste,
        // locationText and nativePlace, in that order.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Returning false reports that the property is not bound here, so the change requests no
        // rebind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is ever registered, so changes reported for any other slot are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((IxbeNorModel) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running mid-pass cannot switch
        // which object this pass reads.
        com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel model = this.mModel;
        java.lang.String modelCaste = null;
        java.lang.String modelLocationText = null;
        java.lang.String modelReligion = null;
        com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel viewModel = this.viewModel;
        java.lang.String viewModelStartTextValue = null;
        java.lang.String modelMotherTongueText = null;
        java.lang.String viewModelEndTextValue = null;
        java.lang.String modelNativePlace = null;

        // 0xfd is every bit except 0x2, so a change to the view model alone skips all model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Example: property 154 sets 0x20. 0x20 & 0xa1 is nonzero, so locationText is read and
            // later set on textSeven. 0x20 against 0x89, 0x85, 0xc1 and 0x91 gives zero, so the
            // other texts are left alone.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // With a null model the string stays null, and the later setText receives null
                    // for textSeven. The same holds for each model read below.
                    if (model != null) {
                        // read model.locationText
                        modelLocationText = model.getLocationText();
                    }
            }

            if ((dirtyFlags & 0x89L) != 0) {

                    if (model != null) {
                        // read model.religion
                        modelReligion = model.getReligion();
                    }
            }

            if ((dirtyFlags & 0x85L) != 0) {

                    if (model != null) {
                        // read model.motherTongueText
                        modelMotherTongueText = model.getMotherTongueText();
                    }
            }

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.nativePlace
                        modelNativePlace = model.getNativePlace();
                    }
            }

            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        // read model.caste
                        modelCaste = model.getCaste();
                    }
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {


            if ((dirtyFlags & 0x82L) != 0) {

                    // Both range texts are read together. Any 0x2 or 0x80 pass refreshes textTwo
                    // from getAgeRangeText and textFour from getHeightRangeText. A null view model
                    // leaves both as null.
                    if (viewModel != null) {
                        // read viewModel.getStartTextValue
                        viewModelStartTextValue = viewModel.getAgeRangeText();
                        // read viewModel.getEndTextValue
                        viewModelEndTextValue = viewModel.getHeightRangeText();
                    }
            }
        }
        // Listeners and text watchers are attached only when 0x80 is set, which happens only
        // through invalidateAll. setModel and setViewModel never reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingAdapters.setDebounceListener(this.backButton, mClickCallback9);
            BindingAdapters.setDebounceListener(this.layoutOne, mClickCallback6);
            BindingAdapters.setDebounceListener(this.layoutThree, mClickCallback7);
            BindingAdapters.setDebounceListener(this.layoutFour, mClickCallback4);
            BindingAdapters.setDebounceListener(this.layoutFive, mClickCallback8);
            BindingAdapters.setDebounceListener(this.layoutSix, mClickCallback5);
            BindingAdapters.setDebounceListener(this.textTwo, mClickCallback2);
            // The last argument is the inverse listener. TextViewBindingAdapter calls it after
            // each change to textTwo's text, which pushes the text into setAgeRangeText.
            TextViewBindingAdapter.setTextWatcher(this.textTwo, null, null, null, mStartTextCallback);
            BindingAdapters.setDebounceListener(this.textThree, mClickCallback1);
            BindingAdapters.setDebounceListener(this.textFour, mClickCallback3);
            // Same arrangement for textFour. Its edits go through mEndTextCallback into
            // setHeightRangeText.
            TextViewBindingAdapter.setTextWatcher(this.textFour, null, null, null, mEndTextCallback);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            TextViewBindingAdapter.setText(this.textTwo, viewModelStartTextValue);
            TextViewBindingAdapter.setText(this.textFour, viewModelEndTextValue);
        }
        // Each model text below is set only when its own field bit, the model bit 0x1 or the
        // full-rebind bit 0x80 is present, matching the masks used for the reads above.
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.textFive, modelCaste);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.textSeven, modelLocationText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.textEight, modelMotherTongueText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.textNine, modelNativePlace);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.textTen, modelReligion);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read once into a local. If none is set when the tap arrives, the tap
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Reached through flag 6, the listener attached to layoutOne.
            viewModel.openSubPage21();
        }
    }
    // pushes the edited start text back to the view model
    private androidx.databinding.InverseBindingListener mStartTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads textTwo's current content as a String. This runs on every edit, not only when
            // editing finishes.
            java.lang.String modelStartText = TextViewBindingAdapter.getTextString(textTwo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel viewModel = FragmentIxbeNorBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // With no view model set, the typed text is not stored anywhere. It is overwritten
                // on the next 0x82 pass.
                viewModel.setAgeRangeText(modelStartText);
            }
        }
    };
    // pushes the edited end text back to the view model
    private androidx.databinding.InverseBindingListener mEndTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads textFour's current content, mirroring mStartTextCallback.
            java.lang.String modelEndText = TextViewBindingAdapter.getTextString(textFour);
            // localize variables for thread safety
            // viewModel
            com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel viewModel = FragmentIxbeNorBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Stores the text through setHeightRangeText, the setter paired with
                // getHeightRangeText, which fills textFour.
                viewModel.setHeightRangeText(modelEndText);
            }
        }
    };
    public final void _internalCallbackOnItemClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Reached through flag 5, the listener attached to layoutSix.
            viewModel.openSubPage20();
        }
    }
    public final void _internalCallbackOnItemClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Reached through flag 8, the listener attached to layoutFive.
            viewModel.openSubPage28();
        }
    }
    public final void _internalCallbackOnItemClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Reached through flag 4, the listener attached to layoutFour.
            viewModel.openSubPage19();
        }
    }
    public final void _internalCallbackOnItemClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Reached through flag 3, the listener attached to textFour.
            viewModel.openSubPage69();
        }
    }
    public final void _internalCallbackOnItemClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Reached through flag 1, the listener attached to textThree.
            viewModel.openSubPage1();
        }
    }
    public final void _internalCallbackOnItemClick6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Reached through flag 9, the listener attached to backButton.
            viewModel.updateAgeAndHeight();
        }
    }
    public final void _internalCallbackOnItemClick7(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Reached through flag 2, the listener attached to textTwo, which also carries the age
            // text watcher.
            viewModel.openSubPage68();
        }
    }
    public final void _internalCallbackOnItemClick8(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Reached through flag 7, the listener attached to layoutThree.
            viewModel.openCastePage();
        }
    }

    @Override
    public final void onItemClick(int flag, android.view.View view){
        // The flag does not match the handler's suffix; for example, flag 1 calls
        // _internalCallbackOnItemClick5. Flags outside 1 to 9 fall through and do nothing.
        switch(flag) {
            case 1: {
                _internalCallbackOnItemClick5(1, view);
                break;
            }
            case 2: {
                _internalCallbackOnItemClick7(2, view);
                break;
            }
            case 3: {
                _internalCallbackOnItemClick4(3, view);
                break;
            }
            case 4: {
                _internalCallbackOnItemClick3(4, view);
                break;
            }
            case 5: {
                _internalCallbackOnItemClick1(5, view);
                break;
            }
            case 6: {
                _internalCallbackOnItemClick(6, view);
                break;
            }
            case 7: {
                _internalCallbackOnItemClick8(7, view);
                break;
            }
            case 8: {
                _internalCallbackOnItemClick2(8, view);
                break;
            }
            case 9: {
                _internalCallbackOnItemClick6(9, view);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
