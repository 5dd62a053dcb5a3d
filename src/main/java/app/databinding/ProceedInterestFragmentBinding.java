/*
 * Binds a layout of two buttons, several texts, a divider and a list. The constructor maps the
 * inflated views into the parent binding's fields, and two click listeners route button presses to
 * the view model. On each rebind, views are shown or hidden from a Boolean flag and an adapter is
 * handed to the list. Each of the three setters records its value, sets a dirty bit under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Bit 0x8 stands for everything, so the first pass
 * after construction applies every binding, including the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import app.listeners.ClickListener;
import app.profile.interest.InterestMessageAdapter;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.interest.ProceedInterestViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Implements ItemClickCallback so the two ClickListener instances can call back into onItemClick
 * with their source ids.
 */
public class ProceedInterestFragmentBinding extends FragmentProceedInterestBinding implements ClickListener.ItemClickCallback {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that take no binding expression to fixed slots 9 to 13 of the bindings
     * array, after the tagged views in slots 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final View divider;

    /**
     * clickCallback2 is attached to primaryButton and clickCallback1 to secondaryButton. Each
     * carries its source id into onItemClick.
     */
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback1;
    // 0x1 interestFlag, 0x2 profileData, 0x4 viewModel, 0x8 full rebind
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.lyt_nested_scroll, 9);
        sViewsWithIds.put(R.id.lyt_select_number, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.view_bottom_margin, 13);
    }

    /**
     * mapBindings walks the root and fills a 14-slot array, placing tagged views in slots 0 to 8
     * and the sViewsWithIds views in 9 to 13. The private constructor then consumes that array.
     */
    public ProceedInterestFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProceedInterestFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. The slot order below must match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[8]
            , (CustomButton) bindings[7]
            , (NestedScrollView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ProgressBar) bindings[12]
            , (RecyclerView) bindings[6]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            , (View) bindings[11]
            , (View) bindings[13]
            );
        // The tags that mapBindings used to find these views are cleared once they are mapped, so
        // the views carry no binding tag afterwards.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.interestList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.infoText.setTag(null);
        this.actionText.setTag(null);
        // Marks the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        this.clickCallback2 = new ClickListener(this, 2);
        this.clickCallback1 = new ClickListener(this, 1);
        // Replaces the initial -1 with 0x8, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock the setters and executeBindings use, since a long
        // field is not guaranteed to be read atomically without it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        boolean viewModelBoolean = false;
        switch(sourceId) {
            case 2: {
                // getViewModel() != null
                ProceedInterestViewModel viewModel = mViewModel;
                viewModelBoolean = (viewModel) != (null);
                if (viewModelBoolean) {
                    viewModel.onPrimaryButtonClick();
                }
                break;
            }
            case 1: {
                // getViewModel() != null
                ProceedInterestViewModel viewModel = mViewModel;
                viewModelBoolean = (viewModel) != (null);
                if (viewModelBoolean) {
                    viewModel.onSecondaryButtonClick();
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops bits 0x1 to 0x4. That loses nothing, because
                // every test in executeBindings (0x8, 0x9, 0xa) includes 0x8.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable local fields exist, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this binding has no such variable. A value of the
        // wrong type throws ClassCastException at the cast.
        if (33 == variableId) {
            setInterestFlag((Boolean) variable);
        }
        else if (134 == variableId) {
            setProfileData((InterestMessageAdapter) variable);
        }
        else if (261 == variableId) {
            setViewModel((ProceedInterestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterestFlag(@Nullable Boolean InterestFlag) {
        // The value is stored before the bit is set, so the rebind reads it. Bit 0x1 makes the
        // next pass redo all five visibility bindings.
        this.mInterestFlag = InterestFlag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setProfileData(@Nullable InterestMessageAdapter ProfileData) {
        // Bit 0x2 makes the next pass hand the list its adapter again.
        this.mProfileData = ProfileData;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProceedInterestViewModel ViewModel) {
        // No branch of executeBindings tests 0x4 on its own. A new view model takes effect through
        // onItemClick, which reads it when a button is clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit on the cleared field. That setter's own rebind request then picks it up, so the
        // change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read outside the lock. A value set after the snapshot is bound again on the rebind its
        // setter requests.
        Boolean interestFlag = mInterestFlag;
        InterestMessageAdapter profileData = mProfileData;
        int interestFlagViewVISIBLEViewGONE = 0;
        boolean interestFlagInverse = false;
        boolean interestFlagJavaLangObjectNull = false;
        int interestFlagInverseViewVISIBLEViewGONE = 0;

        // 0x9 covers an interest flag change (0x1) or a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                    // interestFlag.booleanValue(), false when null
                    if (interestFlag != null) {
                        interestFlagJavaLangObjectNull = interestFlag.booleanValue();
                    }                    if ((dirtyFlags & 0x9L) != 0) {
                        if(interestFlagJavaLangObjectNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // interestFlag.booleanValue() ? View.VISIBLE:View.GONE
                    interestFlagViewVISIBLEViewGONE = ((interestFlagJavaLangObjectNull) ? (View.VISIBLE):(View.GONE));

                    // !interestFlag.booleanValue()
                    interestFlagInverse = !interestFlagJavaLangObjectNull;
                if((dirtyFlags & 0x9L) != 0) {
                    if(interestFlagInverse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // !interestFlag.booleanValue() ? View.VISIBLE:View.GONE
                    interestFlagInverseViewVISIBLEViewGONE = ((interestFlagInverse) ? (View.VISIBLE):(View.GONE));
        }
        // Only on a full rebind: the listeners depend on no variable, so no setter call needs them
        // attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebounceListener(this.primaryButton, this.clickCallback2);
            BindingAdapters.setDebounceListener(this.secondaryButton, this.clickCallback1);
        }
        // Example: a true flag makes divider, subtitleText and actionText VISIBLE and titleText
        // and infoText GONE. A false or null flag swaps them, so exactly one of the two groups is
        // shown.
        if ((dirtyFlags & 0x9L) != 0) {
            this.divider.setVisibility(interestFlagViewVISIBLEViewGONE);
            this.titleText.setVisibility(interestFlagInverseViewVISIBLEViewGONE);
            this.subtitleText.setVisibility(interestFlagViewVISIBLEViewGONE);
            this.infoText.setVisibility(interestFlagInverseViewVISIBLEViewGONE);
            this.actionText.setVisibility(interestFlagViewVISIBLEViewGONE);
        }
        // 0xa covers a profileData change (0x2) or a full rebind. A null adapter is passed on
        // unchanged to BindingAdapters.setAdapter.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setAdapter(this.interestList, profileData);
        }
    }
}
