/*
 * Binds the about-me edit screen's views to a MyProfileEntity and an AboutMeEditViewModel on top
 * of the AboutMeEditBinding base. Setting either variable, a change in the view model's royale
 * LiveData, or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views that depend on them. Text flows
 * both ways: the profile's aboutMe is pushed into nameInput, and aboutMeCallback writes edits back
 * into the profile, while typing is also forwarded to the view model through AboutMeTextWatcher.
 * Clicks reach onItemClick through ClickListener ids 1 to 3.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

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
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity;
import com.renvofen.m4marry.ui.main.editprofile.aboutme.AboutMeEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class AboutMeEditBinding2 extends AboutMeEditBinding implements ClickListener.ItemClickCallback {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Ids take slots 5 to 22, while slots 0 to 4 are
     * filled by mapBindings from the binding tags of the views that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.base_status_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.constraint_layout, 7);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.txt_info1, 10);
        sViewsWithIds.put(R.id.txt_personal_count, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.etxt_about_me_info, 13);
        sViewsWithIds.put(R.id.txt_about_count, 14);
        sViewsWithIds.put(R.id.layout_help_info, 15);
        sViewsWithIds.put(R.id.img_clock, 16);
        sViewsWithIds.put(R.id.txt_help_info, 17);
        sViewsWithIds.put(R.id.img_help1, 18);
        sViewsWithIds.put(R.id.txt_help, 19);
        sViewsWithIds.put(R.id.img_help2, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.progress_bar, 22);
    }

    /**
     * 23 is the length of the bindings array, one entry for each of slots 0 to 22.
     */
    public AboutMeEditBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23,
                sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to super is the count of observable local fields; its slot 0 is the royale
     * LiveData registered in executeBindings. The order of the casts must match the base
     * constructor's parameters.
     */
    private AboutMeEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BaseStatusBar) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[7]
                , (CustomEditText) bindings[2]
                , (CustomTextView) bindings[13]
                , (View) bindings[8]
                , (ImageView) bindings[16]
                , (ImageView) bindings[18]
                , (ImageView) bindings[20]
                , (ConstraintLayout) bindings[15]
                , (View) bindings[12]
                , (ConstraintLayout) bindings[3]
                , (ProgressBar) bindings[22]
                , (Toolbar) bindings[6]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[9]
                , (View) bindings[21]
        );
        // Clears the binding tags that mapBindings used to find the tagged views, so they are not
        // matched again.
        this.containerLayout.setTag(null);
        this.nameInput.setTag(null);
        this.scrollContainer.setTag(null);
        this.textLabel2.setTag(null);
        this.textLabel7.setTag(null);
        setRootTag(root);
        // Each ClickListener carries the id that onItemClick switches on: 1 goes back, 2 navigates
        // to the profile and 3 validates and submits.
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener3 = new ClickListener(this, 3);
        this.backClickListener = new ClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first
        // executeBindings pass binds every view and attaches the listeners.
        this.invalidateAll();
    }

    /**
     * Called by the library when a registered observable changes. Only local field 0, the royale
     * LiveData, is ever registered, so any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(LiveData<Boolean> LiveData, int fieldId) {
        // For a LiveData, fieldId 0 is the catch-all id the library reports on a value change.
        // Setting bit 0x1 makes the next pass recompute the button background, and returning true
        // lets the library schedule that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Overwrites any pending bits with 0x8, the full-refresh bit. Every group test in
     * executeBindings includes 0x8, so all views are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 257 and 261 are the same variable ids that setProfile and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, so the caller knows this layout has
        // no such variable.
        if (257 == variableId) {
            setProfile((MyProfileEntity) variable);
        }
        else if (261 == variableId) {
            setViewModel((AboutMeEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(MyProfileEntity Profile) {
        // Bit 0x2 marks the profile; only the nameInput text depends on it.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setViewModel(AboutMeEditViewModel ViewModel) {
        // Bit 0x4 marks the view model, which drives the text watcher, the royale registration and
        // the button background.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change made while
        // binding runs then sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String aboutMeProfileInt = null;
        com.renvofen.m4marry.data.local.room.entity.MyProfileEntity profileInt = this.mProfile;
        Drawable javaLangObjectViewModelGetRoyaleAndroidGraphicsDrawableDrawable = null;
        com.renvofen.m4marry.ui.main.editprofile.aboutme.AboutMeEditViewModel viewModelInt = this.mViewModel;
        app.databinding.AboutMeEditBinding2.AboutMeTextWatcher viewModelInt_Object = null;
        boolean viewModelGetRoyaleBoolean = false;
        java.lang.Boolean javaLangObjectViewModelGetRoyale = null;

        // 0xa is profile 0x2 plus full refresh 0x8. For example, after only setViewModel the flags
        // are 0x4, so this read and the nameInput text update are skipped and the text the user
        // typed stays.
        if ((dirtyFlags & 0xaL) != 0) {

            if (profileInt != null) {
                aboutMeProfileInt = profileInt.getAboutMe();
            }
        }
        // 0xd covers the royale value 0x1, the view model 0x4 and full refresh 0x8, which are all
        // the inputs of the button background.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc is view model or full refresh; the watcher is rebuilt only when the view model
            // itself may have changed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModelInt != null) {
                        // read viewModel::onAboutChanged
                                if (this.textWatcher == null) {
                                    // A single watcher is created lazily and reused; withViewModel
                                    // retargets it instead of allocating a new one on each pass.
                                    this.textWatcher = new AboutMeTextWatcher();
                                }
                        viewModelInt_Object = this.textWatcher.withViewModel(viewModelInt);
                    }
            }
 
            // read viewModel.royale
            LiveData<java.lang.Boolean> javaLangObjectViewModelRoyale = null;
            if (viewModelInt != null) {
                // read viewModel.getRoyale()
                javaLangObjectViewModelRoyale = viewModelInt.getRoyale();
            }
            // Registers the LiveData in local slot 0, replacing any earlier registration, so its
            // value changes reach onFieldChange. Passing null drops the registration when there is
            // no view model or no LiveData.
            updateLiveDataRegistration(0, javaLangObjectViewModelRoyale);


                // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                // that into false, so the orange-red drawable is chosen; only true picks violet.
                if (javaLangObjectViewModelRoyale != null) {
                    // read viewModel.getRoyale().getValue()
                    javaLangObjectViewModelGetRoyale = javaLangObjectViewModelRoyale.getValue();
                }


            // read ViewModelGetRoyale.booleanValue()
            viewModelGetRoyaleBoolean = ViewDataBinding.safeUnbox(javaLangObjectViewModelGetRoyale);
            // In the local copy of the flags, bit 0x20 records the true branch and 0x10 the false
            // branch.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelGetRoyaleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewModelGetRoyale ? @drawable/bg_rounded_button_violet : @drawable/bg_rounded_button_orange_red
                javaLangObjectViewModelGetRoyaleAndroidGraphicsDrawableDrawable = viewModelGetRoyaleBoolean ? AppCompatResources.getDrawable(textLabel7.getContext(), R.drawable.bg_rounded_button_violet) : AppCompatResources.getDrawable(textLabel7.getContext(), R.drawable.bg_rounded_button_orange_red);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Pushes the profile's aboutMe through the project's HTML text adapter; when no
            // profile is set, null is passed.
            BindingAdapters.setHtmlTextValue(this.nameInput, aboutMeProfileInt);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners depend on no variable, so they are attached only on a full refresh.
            // scrollContainer gets id 2, textLabel2 id 1 (back) and textLabel7 id 3 (submit), and
            // aboutMeCallback is handed to nameInput so edits can be read back.
            BindingAdapters.setListeners(this.nameInput, this.aboutMeCallback);
            BindingAdapters.setDebounceListener(this.scrollContainer, this.clickListener2);
            BindingAdapters.setDebounceListener(this.textLabel2, this.backClickListener);
            BindingAdapters.setDebounceListener(this.textLabel7, this.clickListener3);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // When there is no view model, every callback passed is null, which leaves no text
            // watcher on nameInput.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, viewModelInt_Object, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied to textLabel7, the submit target, whenever the royale value, the view model
            // or a full refresh is pending.
            ViewBindingAdapter.setBackground(this.textLabel7, javaLangObjectViewModelGetRoyaleAndroidGraphicsDrawableDrawable);
        }
    }
    /**
     * Inverse binding: reads nameInput's text back through the HTML adapter and stores it in the
     * current profile's aboutMe. When no profile is set, the edit is dropped.
     */
    private InverseBindingListener aboutMeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelAboutMeGet = BindingAdapters.getHtmlTextValue(nameInput);
            // profile != null
            boolean viewModelAboutMeJavaLangObjectNull = false;
            // profile
            com.renvofen.m4marry.data.local.room.entity.MyProfileEntity profileInt = mProfile;



            viewModelAboutMeJavaLangObjectNull = (profileInt) != (null);
            if (viewModelAboutMeJavaLangObjectNull) {



                profileInt.setAboutMe(viewModelAboutMeGet);
            }
        }
    };
    /**
     * Adapts the text-changed callback to the view model's onAboutChanged and passes the four
     * arguments on unchanged.
     */
    public static class AboutMeTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private AboutMeEditViewModel value;
        /**
         * Returns null for a null view model, so executeBindings passes no watcher; otherwise it
         * returns this instance, now pointing at the new target.
         */
        public AboutMeTextWatcher withViewModel(AboutMeEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
            this.value.onAboutChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Created lazily in executeBindings and kept for the lifetime of the binding.
     */
    private AboutMeTextWatcher textWatcher;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener backClickListener;

    /**
     * Dispatches by ClickListener id. Each case reads mViewModel at click time, so a click while
     * no view model is set does nothing.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch(id) {
            case 1:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.editprofile.aboutme.AboutMeEditViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.actionBack();
                }
                
                break;
            }
            case 2:
            {
                // viewModel
                com.renvofen.m4marry.ui.main.editprofile.aboutme.AboutMeEditViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToProfile();
                }
                
                break;
            }
            case 3:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvofen.m4marry.ui.main.editprofile.aboutme.AboutMeEditViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.validateAndSubmit();
                }
                
                break;
            }
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8. Bits: 0x1
     * royale value, 0x2 profile, 0x4 view model, 0x8 full refresh.
     */
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
