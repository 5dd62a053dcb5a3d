/*
 * Concrete data binding for the phone verification layout. It maps 25 binding slots onto the views
 * FragmentPhoneVerificationBinding declares, wires click listeners on five views, and routes each
 * click to a navigation call on a LandingViewModel. The constructor builds the slots, creates the
 * five ClickListener objects and marks the binding dirty. executeBindings then attaches the
 * listeners when bit 0x2 is set, and onItemClick runs the case matching each listener's number.
 * The view model is read at click time, so it can be bound before or after the listeners are
 * attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.landing.LandingViewModel;
import com.renvofen.m4marry.util.BindingAdapters;
import app.listeners.ClickListener;

public class VerificationOptionsBinding extends FragmentPhoneVerificationBinding  implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 19 ids to slots 6 to 24; slots 0 to 5 are not listed, and slot 0 is kept below as
        // the ScrollView mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_help, 6);
        sViewsWithIds.put(R.id.txt_help, 7);
        sViewsWithIds.put(R.id.txt_welcome_text, 8);
        sViewsWithIds.put(R.id.iv_warning, 9);
        sViewsWithIds.put(R.id.profile_image, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.txt_title_one, 12);
        sViewsWithIds.put(R.id.txt_description_one, 13);
        sViewsWithIds.put(R.id.txt_description_two, 14);
        sViewsWithIds.put(R.id.card_more_ways, 15);
        sViewsWithIds.put(R.id.lyt_more_ways, 16);
        sViewsWithIds.put(R.id.img_sms, 17);
        sViewsWithIds.put(R.id.txt_sms, 18);
        sViewsWithIds.put(R.id.group_sms, 19);
        sViewsWithIds.put(R.id.img_missed_call, 20);
        sViewsWithIds.put(R.id.txt_missed_call, 21);
        sViewsWithIds.put(R.id.lyt_change_primary, 22);
        sViewsWithIds.put(R.id.view_card_more_ways_center, 23);
        sViewsWithIds.put(R.id.progress_bar, 24);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback is final and created once in the constructor; the digit in its name is the
     * number passed to its ClickListener, and each number matches a case in onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public VerificationOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than 24, the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private VerificationOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[24]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[21]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (android.view.View) bindings[23]
            );
        // Tags are cleared on the root and on the five views that later get listeners, then
        // setRootTag records this binding on the root.
        this.cardOne.setTag(null);
        this.cardThree.setTag(null);
        this.containerLayout.setTag(null);
        // Assigned after super returns because the field belongs to this class, so the superclass
        // constructor never sees it.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textOne.setTag(null);
        this.textFive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        // Comes after the listeners exist, because the rebind it requests attaches them; it sets
        // the flags to 2, the bit executeBindings checks.
        invalidateAll();
    }

    /**
     * Any nonzero flag counts as pending, including the initial -1; only executeBindings sets it
     * back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 261 is accepted, the same id bindViewModel passes to notifyPropertyChanged; the
        // cast throws ClassCastException for a value that is neither null nor a LandingViewModel,
        // and any other id returns false without touching state.
        if (261 == variableId) {
            bindViewModel((LandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, which also drops a pending 0x1 from bindViewModel; 0x2 alone
                // decides whether executeBindings attaches the listeners.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * With zero local fields nothing is observed, so no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // viewModel
        LandingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // One read of mViewModel serves the whole click, so a concurrent bindViewModel cannot swap
        // it mid-case; each case does nothing while no view model is bound, and a number outside 1
        // to 5 matches no case.
        switch(position) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateHome();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToIncompleteRegistration();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // cardOne carries mCallback3, and its number 3 selects this case, so a tap on
                    // cardOne calls navigateToIdUpload when a view model is bound.
                    viewModel.navigateToIdUpload();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToPage7();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToMobileVerification();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a bit set by bindViewModel or
        // invalidateAll on another thread lands in this pass or the next, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners depend only on this bit, so binding a new view model, which sets just 0x1,
        // leaves them unchanged; on the first pass invalidateAll leaves 2, a bindViewModel makes
        // it 3, and 3 & 2 is nonzero, so all five listeners are attached.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebounceListener(this.cardOne, mCallback3);
            BindingAdapters.setDebounceListener(this.cardThree, mCallback2);
            BindingAdapters.setDebounceListener(this.containerLayout, mCallback1);
            BindingAdapters.setDebounceListener(this.textOne, mCallback4);
            BindingAdapters.setDebounceListener(this.textFive, mCallback5);
        }
    }
    // dirty flag
    private    long mDirtyFlags = -1L;
    /**
     * Stores the view model, marks bit 0x1, reports the change under id 261 and requests a rebind;
     * the stored value is what onItemClick reads on the next click.
     */
    @Override
    public void bindViewModel(@Nullable LandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
}
