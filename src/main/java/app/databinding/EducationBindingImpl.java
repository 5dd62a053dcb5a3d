/*
 * Binds the education step layout to an EducationViewModel by routing debounced clicks on four
 * views to view model methods. The constructor finds the views and builds four ClickListener
 * handlers. Each handler is created with this object and an id, and onItemClick maps that id to
 * one view model call. Dirty bits decide when work runs: invalidateAll marks a full pass, and
 * executeBindings takes and clears the bits under the object lock and then attaches the handlers.
 * No view model value is read while binding; the view model is looked up only when a click
 * arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;

import com.renvofen.m4marry.ui.main.register.education.EducationViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class EducationBindingImpl extends EducationBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, covering slots 5 to 21. Slots
        // 0 to 4 are not in this table; they hold the root and the four clickable views, which the
        // constructor later untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_chatbot, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.constraint_layout, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.etxt_edu_title, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.layout_help_info, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_clock, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_help_info, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_pinfo, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.layout_education_search, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_help, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_search, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_selected_education, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_partner_height_info, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_line, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_go, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_info, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.tx_info, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mViewModelClickListenerFour;
    /**
     * All four handlers are built once in the constructor and kept for the lifetime of this
     * binding, so every binding pass reattaches the same objects.
     */
    private final View.OnClickListener mViewModelClickListenerTwo;
    private final View.OnClickListener mViewModelClickListenerThree;
    private final View.OnClickListener mViewModelClickListenerOne;

    public EducationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 22 slots, one for each index the
        // private constructor casts, and uses the id table for slots 5 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private EducationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this layout observes no fields, which is why
        // onFieldChange returns false for every slot.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (CustomTextView) bindings[7]
            , (CircleImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[17]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (ProgressBar) bindings[18]
            , (RecyclerView) bindings[15]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[2]
            );
        // These slots are already filled, so the lookup tags that the layout put on these views
        // are cleared.
        this.backButton.setTag(null);
        this.layoutTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label2.setTag(null);
        this.label7.setTag(null);
        setRootTag(root);
        // listeners
        mViewModelClickListenerFour = new ClickListener(this, 4);
        // Ids 1 to 4 match the cases in onItemClick exactly: 1 resets the step, 2 clears partner
        // education, 3 skips the step, and 4 moves to the next one.
        mViewModelClickListenerTwo = new ClickListener(this, 2);
        mViewModelClickListenerOne = new ClickListener(this, 1);
        mViewModelClickListenerThree = new ClickListener(this, 3);
        // Replaces the all-ones starting flags with only 0x2 and schedules the pass that attaches
        // the click handlers for the first time.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field holds before
        // invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        boolean viewModelProxyNonNull0 = false;
        // The field is copied into a local before the null check, so a concurrent setViewModel
        // cannot swap it between the check and the call. With no view model the click is dropped,
        // and an id outside 1 to 4 does nothing.
        switch(callbackId) {
            case 1: {
                // viewModel
                EducationViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelProxyNonNull0 = (viewModel != null);
                if (viewModelProxyNonNull0) {



                    viewModel.resetStep();
                }
                break;
            }
            case 2: {
                // viewModel
                EducationViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelProxyNonNull0 = (viewModel != null);
                if (viewModelProxyNonNull0) {



                    viewModel.clearPartnerEducation();
                }
                break;
            }
            case 3: {
                // viewModel
                EducationViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelProxyNonNull0 = (viewModel != null);
                if (viewModelProxyNonNull0) {



                    viewModel.skipEducation();
                }
                break;
            }
            case 4: {
                // viewModel
                EducationViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelProxyNonNull0 = (viewModel != null);
                if (viewModelProxyNonNull0) {



                    viewModel.onNextClicked();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is folded into this full pass; 0x2
                // is the only bit that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change made while views are being
        // updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation attaches the handlers. A view model change (0x1) needs no view
        // update because each handler reads the field at click time. Example: backButton carries
        // id 4, so a debounced tap on it reaches onNextClicked.
        if ((dirtyFlags & 0x2L) != 0) {

                BindingAdapters.setDebounceListener(this.backButton, mViewModelClickListenerFour);
                BindingAdapters.setDebounceListener(this.layoutTwo, mViewModelClickListenerThree);
                BindingAdapters.setDebounceListener(this.label2, mViewModelClickListenerOne);
                BindingAdapters.setDebounceListener(this.label7, mViewModelClickListenerTwo);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 261 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false, which tells the caller that this layout has no such variable.
        if (261 == variableId) {
            setViewModel((EducationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EducationViewModel ViewModel) {
        // The field is written outside the lock, then the 0x1 bit is set; that bit keeps
        // hasPendingBindings true until the next pass consumes it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

}
