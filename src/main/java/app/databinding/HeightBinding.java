/*
 * Binds the height registration layout to a HeightViewModel through four click listeners; no view
 * content is set from the view model. Each listener carries an id that onItemClick maps to a
 * view-model action, and onItemClick reads mHeightViewModel at click time, so a replaced view
 * model takes effect without re-attaching anything. mDirtyFlags holds bit 0x1 for a new view model
 * and 0x2 for a full rebind; executeBindings clears the mask under the lock and attaches the
 * listeners only when 0x2 is set. The constructor ends with invalidateAll, which schedules that
 * first attachment.
 */
package app.databinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.BindingAdapters;

public class HeightBinding extends FragmentHeightBinding implements ClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids take slots 5 to 33 of the 34-slot array from mapBindings; slots 0 to 4 hold
     * the root and the four views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_chatbot, 5);
        sViewsWithIds.put(R.id.scroll_nested_main, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.txt_info, 8);
        sViewsWithIds.put(R.id.txt_pinfo, 9);
        sViewsWithIds.put(R.id.image_pinfo, 10);
        sViewsWithIds.put(R.id.constraint_layout_motion, 11);
        sViewsWithIds.put(R.id.constraint_layout_user, 12);
        sViewsWithIds.put(R.id.txt_title_height, 13);
        sViewsWithIds.put(R.id.txt_height_cm, 14);
        sViewsWithIds.put(R.id.txt_height_feet, 15);
        sViewsWithIds.put(R.id.image_height, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.slider_height, 18);
        sViewsWithIds.put(R.id.guideline1, 19);
        sViewsWithIds.put(R.id.constraint_layout_partner, 20);
        sViewsWithIds.put(R.id.txt_ptitle_height, 21);
        sViewsWithIds.put(R.id.txt_pheight_cm, 22);
        sViewsWithIds.put(R.id.txt_pheight_feet, 23);
        sViewsWithIds.put(R.id.image_pheight, 24);
        sViewsWithIds.put(R.id.view_pline, 25);
        sViewsWithIds.put(R.id.slider_pheight, 26);
        sViewsWithIds.put(R.id.guideline2, 27);
        sViewsWithIds.put(R.id.txt_partner_height_info, 28);
        sViewsWithIds.put(R.id.img_line, 29);
        sViewsWithIds.put(R.id.progress, 30);
        sViewsWithIds.put(R.id.img_go, 31);
        sViewsWithIds.put(R.id.img_info, 32);
        sViewsWithIds.put(R.id.tx_info, 33);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Ids 1 to 4, given at construction, select the cases in onItemClick.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvofen.m4marry.ui.main.register.height.HeightViewModel viewModel = mHeightViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, or an id outside 1 to 4, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.showHeightPicker();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPartnerHeightCleared();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.resubmitHeightData();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The whole mask is cleared at once; a lone 0x1 from setViewModel is dropped here with no
        // work, since no displayed value depends on the view model.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x2) attaches listeners. Traced through onItemClick: backButton runs
        // resubmitHeightData, textTwo onSaveClicked, textEleven showHeightPicker, headerLayout
        // onPartnerHeightCleared.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebounceListener(this.backButton, mCallback4);
            BindingAdapters.setDebounceListener(this.textTwo, mCallback3);
            BindingAdapters.setDebounceListener(this.textEleven, mCallback1);
            BindingAdapters.setDebounceListener(this.headerLayout, mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed to super is 0, so nothing is registered and the answer
        // is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 261 is accepted; any other id returns false and changes nothing.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.register.height.HeightViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.register.height.HeightViewModel ViewModel) {
        this.mHeightViewModel = ViewModel;
        synchronized(this) {
            // The rebind this schedules clears the bit without touching any view; clicks still use
            // the new view model because onItemClick reads the field each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask, including its all-ones starting value, with 0x2 so the next pass
            // re-attaches every listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first executeBindings, because the mask starts non-zero and invalidateAll
        // leaves 0x2 in it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public HeightBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 34 slots are one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private HeightBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 tells the base class this layout observes no fields; the slot order must match the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.slider.Slider) bindings[18]
            , (com.google.android.material.slider.Slider) bindings[26]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[33]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[28]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[22]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[23]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[21]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            );
        // Clears the binding tags that mapBindings used to find the four clickable views and the
        // root; setRootTag then tags the root with this binding.
        this.backButton.setTag(null);
        this.textTwo.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textEleven.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Called after every listener field is assigned, so the first executeBindings never
        // attaches a null listener.
        invalidateAll();
    }
}
