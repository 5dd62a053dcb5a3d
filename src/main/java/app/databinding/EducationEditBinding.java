/*
 * Binds the education edit layout to an EducationEditViewModel in three ways. A text input is kept
 * in step both ways with the view model's education detail, seven buttons are routed to view-model
 * actions, and the save button's background follows the boolean held in the view model's
 * royaleLiveData. State flows through the bit mask mDirtyFlags: setters, the LiveData observer and
 * invalidateAll set bits under the object's lock, and executeBindings takes and clears the mask in
 * one step, then updates only the views whose bits are set. Clicks go through ClickListener
 * instances whose ids select a case in onItemClick, which reads the current view model at click
 * time, so the listeners are attached once and never replaced. Typed text travels back through
 * textWatcher into setEducationDetail.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.listeners.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.BindingAdapters;

public class EducationEditBinding extends FragmentEducationEditBinding implements ClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 9 to 37 of the array that mapBindings fills; slots 0 to
     * 8 hold the root, the input and the seven buttons, which the constructor later clears tags
     * on, so the size 38 passed to mapBindings must stay one more than the highest slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.base_status_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.lyt_nested_scroll, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 13);
        sViewsWithIds.put(R.id.txt_title, 14);
        sViewsWithIds.put(R.id.txt_info1, 15);
        sViewsWithIds.put(R.id.txt_count, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.txt_title1, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.txt_title2, 20);
        sViewsWithIds.put(R.id.line3, 21);
        sViewsWithIds.put(R.id.txt_title3, 22);
        sViewsWithIds.put(R.id.line4, 23);
        sViewsWithIds.put(R.id.txt_title4, 24);
        sViewsWithIds.put(R.id.line5, 25);
        sViewsWithIds.put(R.id.txt_title5, 26);
        sViewsWithIds.put(R.id.line6, 27);
        sViewsWithIds.put(R.id.title_currency, 28);
        sViewsWithIds.put(R.id.line_currency, 29);
        sViewsWithIds.put(R.id.title_company, 30);
        sViewsWithIds.put(R.id.rv_company, 31);
        sViewsWithIds.put(R.id.title_college, 32);
        sViewsWithIds.put(R.id.rv_college, 33);
        sViewsWithIds.put(R.id.title_school, 34);
        sViewsWithIds.put(R.id.rv_school, 35);
        sViewsWithIds.put(R.id.view1, 36);
        sViewsWithIds.put(R.id.progress_bar, 37);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * One listener per clickable view, each built with a distinct id from 1 to 7 that matches a
     * case in onItemClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    // inverse binding
    private androidx.databinding.InverseBindingListener textWatcher =
            new androidx.databinding.InverseBindingListener() {
                // A null view model means the edit is dropped rather than stored, and
                // TextViewBindingAdapter.setText skips writing a string equal to the current text,
                // so the forward binding in executeBindings and this write-back do not keep
                // triggering each other.
                @Override
                public void onChange() {
                    // Writes the edited text back into viewModel.educationDetail
                    String educationDataText = TextViewBindingAdapter.getTextString(inputText);
                    com.renvofen.m4marry.ui.main.editprofile.education.EducationEditViewModel viewModel = EducationEditBinding.this.mEducationEditViewModel;
                    // viewModel is not null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.setEducationDetail(educationDataText);
                    }
                }
            };

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and returns the 38 view slots that the private
     * constructor unpacks into typed fields.
     */
    public EducationEditBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private EducationEditBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed fields: local field 0, the royaleLiveData registration;
        // the casts fix which slot feeds each parent field, so changing a slot in sViewsWithIds or
        // the layout needs a matching change here.
        super(bindingComponent, root, 1
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ProgressBar) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[32]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[30]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[28]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[16]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[20]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[22]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[24]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[26]
            , (android.view.View) bindings[36]
            );
        // Clears the tags mapBindings used to find the bound views; the root instead receives this
        // binding's own tag through setRootTag.
        this.inputText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.step4Button.setTag(null);
        this.backButton.setTag(null);
        this.step5Button.setTag(null);
        this.step1Button.setTag(null);
        this.step3Button.setTag(null);
        this.step2Button.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        // Runs after every view field and listener is assigned, so the first executeBindings never
        // sees a null listener; it also replaces the all-ones starting mask with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 means rebind everything, 0x4 a replaced view model, 0x1 a royaleLiveData
        // emission; assigning 0x8 instead of OR-ing is enough because every block in
        // executeBindings tests a mask that contains 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since the mask starts at -1 and
        // invalidateAll then leaves 0x8 in it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 257 to setMyProfile, 261 to setViewModel; any other id returns
        // false and changes nothing.
        if (257 == variableId) {
            setMyProfile((com.renvofen.m4marry.data.local.room.entity.MyProfileEntity) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.editprofile.education.EducationEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyProfile(com.renvofen.m4marry.data.local.room.entity.MyProfileEntity MyProfile) {
        // Stores the profile only; it sets no dirty bit and requests no rebind.
        this.mMyProfile = MyProfile;
    }
    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.editprofile.education.EducationEditViewModel ViewModel) {
        this.mEducationEditViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the education detail, re-register the LiveData
            // observer and recompute the save background; listeners are not re-attached because
            // they read mEducationEditViewModel when clicked.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 261 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, registered in executeBindings through
        // updateLiveDataRegistration; other ids return false, and a true return makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEducationEditViewModelRoyaleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEducationEditViewModelRoyaleLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> EducationEditViewModelRoyaleLiveData, int fieldId) {
        // Field id 0 is the change signal from the LiveData registration; it sets bit 0x1, which
        // recomputes the save button background but not the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvofen.m4marry.ui.main.editprofile.education.EducationEditViewModel viewModel = mEducationEditViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 1 goes back, ids 2 to 6 open steps 1 to 5, and id 7 runs validateAll; a click before
        // any view model is set, or with an id outside 1 to 7, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.openStep1();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.openStep2();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.openStep3();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.openStep4();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.openStep5();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.validateAll();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under one lock means bits set by another thread while this
        // pass runs stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.educationDetail
        java.lang.String viewModelEducationDetail = null;
        // viewModel
        com.renvofen.m4marry.ui.main.editprofile.education.EducationEditViewModel viewModel = mEducationEditViewModel;
        // background of saveButton
        android.graphics.drawable.Drawable saveButtonBackground = null;
        // viewModel.royaleLiveData.getValue()
        boolean viewModelRoyaleLiveDataGetValue = false;
        // viewModel.royaleLiveData
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRoyaleLiveData = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a LiveData emission, a new view model or a full rebind all
        // recompute the background. Example: after setViewModel the mask is 0x4, so this block
        // runs, the 0xc check below also passes and the text is reset, but the 0x8 listener block
        // is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // The detail is read only for 0x4 or 0x8; on a bare emission (mask 0x1) it stays
                // null, and the setText block below is skipped too, so what the user typed is left
                // in place.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.educationDetail
                    viewModelEducationDetail = viewModel.getEducationDetail();
                }
                // The LiveData is fetched on every pass through this block, unlike the detail,
                // because both the registration and the background depend on it.
                if (viewModel != null) {
                    // read viewModel.royaleLiveData
                    viewModelRoyaleLiveData = viewModel.getRoyaleLiveData();
                }
                // Called even when the LiveData is null, so the observer follows the current view
                // model's LiveData and a previously registered one is unregistered.
                updateLiveDataRegistration(0, viewModelRoyaleLiveData);


                // read viewModel.royaleLiveData.getValue()
                viewModelRoyaleLiveDataGetValue = safeUnbox(viewModelRoyaleLiveData != null ? viewModelRoyaleLiveData.getValue() : null);
                // safeUnbox above turns a null from a missing view model, missing LiveData or
                // unset value into false, so orange-red is the default background and only true
                // selects violet; the branch taken is recorded as bit 0x20 or 0x10.
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= viewModelRoyaleLiveDataGetValue ? 0x20L : 0x10L;
                }


                // read viewModel.royaleLiveData.getValue() ? @drawable/bg_rounded_button_violet : @drawable/bg_rounded_button_orange_red
                saveButtonBackground = ((viewModelRoyaleLiveDataGetValue) ? (AppCompatResources.getDrawable(this.saveButton.getContext(), R.drawable.bg_rounded_button_violet)) : (AppCompatResources.getDrawable(this.saveButton.getContext(), R.drawable.bg_rounded_button_orange_red)));
        }
        // Runs only for 0x4 or 0x8; with no view model the detail is null and the input is shown
        // empty.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.inputText, viewModelEducationDetail);
        }
        // Only a full rebind attaches the text watcher and the seven click listeners; they need no
        // refresh later because each one reads the current view model when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, textWatcher);
            BindingAdapters.setDebounceListener(this.step4Button, mCallback5);
            BindingAdapters.setDebounceListener(this.backButton, mCallback1);
            BindingAdapters.setDebounceListener(this.step5Button, mCallback6);
            BindingAdapters.setDebounceListener(this.step1Button, mCallback2);
            BindingAdapters.setDebounceListener(this.step3Button, mCallback4);
            BindingAdapters.setDebounceListener(this.step2Button, mCallback3);
            BindingAdapters.setDebounceListener(this.saveButton, mCallback7);
        }
        // Uses the same 0xd mask as the block that computed the drawable, so the null initial
        // value is never applied on a pass that skipped that computation.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.saveButton, saveButtonBackground);
        }
    }
}
