/*
 * Backs an edit screen for hobbies and interests with nine tappable labels and a save button whose
 * background follows a LiveData<Boolean> from the view model. Each label gets its own
 * ClickListener with a distinct action id. Taps land in onItemClick, which reads the view model at
 * tap time and calls one of its methods according to the id. executeBindings fetches
 * getSuccessLiveData whenever the view model, that LiveData's value or everything is dirty, and
 * registers it as local field 0. Its value changes then come back through onFieldChange and
 * onLiveDataChanged. Listeners are installed only on a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity;
import com.renvofen.m4marry.ui.main.editprofile.hobbies.HobbiesAndInterestEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class HobbiesEditBinding2 extends HobbiesAndInterestEditBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.base_status_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.lyt_nested_scroll, 12);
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
        sViewsWithIds.put(R.id.txt_title6, 28);
        sViewsWithIds.put(R.id.line7, 29);
        sViewsWithIds.put(R.id.txt_title7, 30);
        sViewsWithIds.put(R.id.line8, 31);
        sViewsWithIds.put(R.id.view1, 32);
        sViewsWithIds.put(R.id.progress_bar, 33);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener callback8;
    @Nullable
    private final View.OnClickListener callback4;
    @Nullable
    private final View.OnClickListener callback9;
    @Nullable
    private final View.OnClickListener callback5;
    @Nullable
    private final View.OnClickListener callback1;
    @Nullable
    private final View.OnClickListener callback6;
    @Nullable
    private final View.OnClickListener callback2;
    @Nullable
    private final View.OnClickListener callback7;
    @Nullable
    private final View.OnClickListener callback3;

    // bit 0: save-enabled LiveData changed, bit 2: viewModel changed, bit 3: invalidate all
    private long mDirtyFlags = -1;

    public HobbiesEditBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private HobbiesEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, used for the save-enabled
        // LiveData.
        super(bindingComponent, root, 1
            , (BaseStatusBar) bindings[10]
            , (View) bindings[13]
            , (View) bindings[17]
            , (View) bindings[19]
            , (View) bindings[21]
            , (View) bindings[23]
            , (View) bindings[25]
            , (View) bindings[27]
            , (View) bindings[29]
            , (View) bindings[31]
            , (NestedScrollView) bindings[12]
            , (ProgressBar) bindings[33]
            , (Toolbar) bindings[11]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[26]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[30]
            , (View) bindings[32]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label1.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label7.setTag(null);
        this.label8.setTag(null);
        this.label9.setTag(null);
        this.label10.setTag(null);
        this.label11.setTag(null);
        setRootTag(root);
        // listeners
        this.callback8 = new ClickListener(this, 8);
        this.callback4 = new ClickListener(this, 4);
        this.callback9 = new ClickListener(this, 9);
        this.callback5 = new ClickListener(this, 5);
        this.callback1 = new ClickListener(this, 1);
        this.callback6 = new ClickListener(this, 6);
        this.callback2 = new ClickListener(this, 2);
        this.callback7 = new ClickListener(this, 7);
        this.callback3 = new ClickListener(this, 3);
        // Sets bit 3 so the first pass installs all nine listeners and sets the save background.
        invalidateAll();
    }

    /**
     * Called for the LiveData in local field 0. Setting bit 0 and returning true lets the base
     * class schedule a rebind, which recomputes the save button background from the new value.
     */
    private boolean onLiveDataChanged(LiveData<Boolean> liveData, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Any set bit counts as pending, including the all-ones starting value.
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

    @Override
    public final void onItemClick(int action, View view) {
        // Example: a tap on label10 fires callback9, so the action is 9 and save runs; a tap on
        // label1 fires callback1 and runs actionBack. Action numbers do not line up with method
        // numbers; for instance, action 8 calls triggerAction7.
        switch (action) {
                case 8:
                    {
                        // viewModel
                        HobbiesAndInterestEditViewModel viewModel = this.viewModel;
                        // Every case reads the view model into a local before the null check, so a
                        // tap with no view model set is ignored.
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModel.triggerAction7();
                        }
                        break;
                }
                case 4:
                    {
                        // viewModel
                        HobbiesAndInterestEditViewModel viewModel = this.viewModel;
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModel.triggerAction3();
                        }
                        break;
                }
                case 9:
                    {
                        // viewModel
                        HobbiesAndInterestEditViewModel viewModel = this.viewModel;
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModel.save();
                        }
                        break;
                }
                case 5:
                    {
                        // viewModel
                        HobbiesAndInterestEditViewModel viewModel = this.viewModel;
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModel.triggerAction4();
                        }
                        break;
                }
                case 1:
                    {
                        // viewModel
                        HobbiesAndInterestEditViewModel viewModel = this.viewModel;
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModel.actionBack();
                        }
                        break;
                }
                case 6:
                    {
                        // viewModel
                        HobbiesAndInterestEditViewModel viewModel = this.viewModel;
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModel.triggerAction5();
                        }
                        break;
                }
                case 2:
                    {
                        // viewModel
                        HobbiesAndInterestEditViewModel viewModel = this.viewModel;
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModel.triggerAction1();
                        }
                        break;
                }
                case 7:
                    {
                        // viewModel
                        HobbiesAndInterestEditViewModel viewModel = this.viewModel;
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModel.triggerAction6();
                        }
                        break;
                }
                case 3:
                    {
                        // viewModel
                        HobbiesAndInterestEditViewModel viewModel = this.viewModel;
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModel.triggerAction2();
                        }
                        break;
                }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 alone drives listener installation and, through the 0xd mask, the background
            // too.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Code that sets variables by id lands here; 257 and 261 reach the two setters, and any
        // other id returns false.
        if (257 == variableId) {
            setProfile((MyProfileEntity) variable);
        }
        else if (261 == variableId) {
            setViewModel((HobbiesAndInterestEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelSaveEnabled = null;
        HobbiesAndInterestEditViewModel viewModel = this.viewModel;
        boolean safeUnboxViewModelSaveEnabled = false;
        Boolean viewModelSaveEnabledValue = null;
        Drawable saveButtonBackground = null;

        // 0xd is bits 0, 2 and 3: a new LiveData value, a new view model or a full invalidation
        // each re-read the LiveData.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.getSuccessLiveData()
            if (viewModel != null) {
                viewModelSaveEnabled = viewModel.getSuccessLiveData();
            }
            // Re-registering on each such pass moves observation from a previous view model's
            // LiveData to the current one; a null view model or LiveData leaves slot 0 with
            // nothing to observe.
            this.updateLiveDataRegistration(0, viewModelSaveEnabled);

            if (viewModelSaveEnabled != null) {
                // read viewModel.getSuccessLiveData().getValue()
                viewModelSaveEnabledValue = viewModelSaveEnabled.getValue();
            }

                // A null LiveData or null value unboxes to false, so the button shows
                // bg_rounded_button_orange_red until the LiveData holds true, then
                // bg_rounded_button_violet.
                safeUnboxViewModelSaveEnabled = ViewDataBinding.safeUnbox(viewModelSaveEnabledValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxViewModelSaveEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read saveEnabled ? @drawable/bg_rounded_button_violet : @drawable/bg_rounded_button_orange_red
                saveButtonBackground = safeUnboxViewModelSaveEnabled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.label10.getContext(), R.drawable.bg_rounded_button_violet) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.label10.getContext(), R.drawable.bg_rounded_button_orange_red);
        }
        // Listeners never capture the view model, so they only need installing on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setDebounceListener(this.label1, this.callback1);
            // Tap wiring by action id: label3 to 8, label4 to 7, label5 to 2, label7 to 5, label8
            // to 3, label9 to 4, label10 to 9 and label11 to 6.
            BindingAdapters.setDebounceListener(this.label3, this.callback8);
            BindingAdapters.setDebounceListener(this.label4, this.callback7);
            BindingAdapters.setDebounceListener(this.label5, this.callback2);
            BindingAdapters.setDebounceListener(this.label7, this.callback5);
            BindingAdapters.setDebounceListener(this.label8, this.callback3);
            BindingAdapters.setDebounceListener(this.label9, this.callback4);
            BindingAdapters.setDebounceListener(this.label10, this.callback9);
            BindingAdapters.setDebounceListener(this.label11, this.callback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shares the 0xd mask with the read above, so a background is applied on the first
            // pass even before any view model is set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label10, saveButtonBackground);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot, so any other id returns false and
                // schedules nothing.
                return onLiveDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setProfile(@Nullable MyProfileEntity profile) {
        // Stores the value without setting a dirty bit or requesting a rebind, so this setter on
        // its own does not trigger executeBindings.
        this.profile = profile;
    }
    @Override
    public void setViewModel(@Nullable HobbiesAndInterestEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 is inside the 0xd mask, so the next pass re-reads getSuccessLiveData from the
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
}
