/*
 * Wires a home screen layout to a HomeViewModel, mostly by attaching click handling to four image
 * views. The constructor maps the inflated view tree into a 29-slot array and hands the views to
 * the superclass. It then creates four ClickListener objects that call back into onItemClick with
 * ids 1 to 4, and invalidates everything so the first executeBindings pass attaches those
 * listeners through BindingAdapters.setDebounceListener. One dirty-flag word, guarded by
 * synchronizing on this, records what changed between passes. Clicks go by source id to the view
 * model held at click time, so replacing the view model needs no new listener binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.ClickListener;

public class HomeFragmentBinding6 extends HomeFragmentBinding5 implements ClickListener.ItemClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each listed view id to its slot in the bindings array; slots 0 to 4 are filled for
        // views not in this table, with slot 0 holding the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textView3, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.fragment_container, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom_bar_space, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_bottom_sheet_menu, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom_sheet_outside, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom_sheet_bg, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_about_me, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_about_me, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_add_shorts, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_add_shorts, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_partner_preference, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_partner_preference, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_add_photos, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_add_photos, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_center, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_sheet_header, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_bottom_sheet_title, 21);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_title_line, 22);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.profile_image, 23);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_edit_button, 24);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_top_padding, 25);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom_sheet_padding, 26);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom_bar_divider, 27);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.bottom_navigation, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout12;
    /**
     * Each listener is created once in the constructor and never replaced; the number it carries
     * decides which view model method onItemClick calls.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListenerOne;
    @Nullable
    private final android.view.View.OnClickListener clickListenerThree;
    @Nullable
    private final android.view.View.OnClickListener clickListenerFour;
    @Nullable
    private final android.view.View.OnClickListener clickListenerTwo;

    public HomeFragmentBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, one slot for each index 0 through 28 used in the
        // table above and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[28]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[17]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[21]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            );
        // Slot 0 is the root ConstraintLayout, kept here because the superclass is given only the
        // other views.
        this.rootLayout12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and the four clickable images, then setRootTag(root) marks
        // the root as belonging to this binding.
        this.rootLayout12.setTag(null);
        this.imageExtra1.setTag(null);
        this.imageExtra2.setTag(null);
        this.imageExtra3.setTag(null);
        this.imageExtra4.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerOne = new ClickListener(this, 1);
        this.clickListenerThree = new ClickListener(this, 3);
        this.clickListenerFour = new ClickListener(this, 4);
        this.clickListenerTwo = new ClickListener(this, 2);
        // Runs last so the listeners exist before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 is the whole-binding flag that executeBindings
                // checks before attaching listeners, and a pending viewModel bit is dropped since
                // nothing reads it during binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set or invalidate until the next executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 261 is the variable id for the view model; any other id is refused and reported as false
        // so the caller can tell nothing was set.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but executeBindings acts only on 0x2, so a
            // new view model is picked up by onItemClick at the next click rather than by
            // rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change made while
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x2 and the listeners are attached; after only
        // setViewModel it is 0x1 and nothing happens here.
        if ((dirtyFlags & 0x2L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.imageExtra1, this.clickListenerOne);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.imageExtra2, this.clickListenerFour);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.imageExtra3, this.clickListenerTwo);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.imageExtra4, this.clickListenerThree);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvofen.m4marry.ui.main.home.HomeViewModel viewModel = mViewModel;



        // The view model was read once into a local before the switch; if it is null the click is
        // ignored, and an unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImageExtra1Click();
                }
                break;
            }
            // Source 3 is the listener placed on imageExtra4, hence the fourth handler.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImageExtra4Click();
                }
                break;
            }
            // Source 4 is the listener placed on imageExtra2.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImageExtra2Click();
                }
                break;
            }
            // Source 2 is the listener placed on imageExtra3.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImageExtra3Click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
