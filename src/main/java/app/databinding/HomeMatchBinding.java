/*
 * Binds a home screen section to a HomeViewModel for clicks alone: six layout sections each get a
 * debounced ClickListener, and onItemClick() turns each listener's source number into one view
 * model call. No view shows view model data, so executeBindings() only attaches listeners, and
 * only when invalidateAll() has set bit 0x2. setViewModel() and setVariable(261) store the model
 * that onItemClick() reads at tap time. Nothing inside the model is observed, since
 * onFieldChange() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.util.BindingAdapters;

public class HomeMatchBinding extends HomeBinding2 implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views go to slots 7 to 30; slot 0 is the root and slots 1 to 6 are the tagged
     * sections, which gives the 31 slots requested in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_new_match_title, 7);
        sViewsWithIds.put(R.id.txt_new_match_info, 8);
        sViewsWithIds.put(R.id.img_new_match_profile, 9);
        sViewsWithIds.put(R.id.txt_new_match_profile_info, 10);
        sViewsWithIds.put(R.id.txt_view_profile, 11);
        sViewsWithIds.put(R.id.guideline1, 12);
        sViewsWithIds.put(R.id.guideline4, 13);
        sViewsWithIds.put(R.id.img_mutual_match, 14);
        sViewsWithIds.put(R.id.txt_mutual_match_count, 15);
        sViewsWithIds.put(R.id.txt_mutual_match, 16);
        sViewsWithIds.put(R.id.img_premium_match, 17);
        sViewsWithIds.put(R.id.txt_premium_match_count, 18);
        sViewsWithIds.put(R.id.txt_premium_match, 19);
        sViewsWithIds.put(R.id.img_new_match, 20);
        sViewsWithIds.put(R.id.txt_new_match, 21);
        sViewsWithIds.put(R.id.img_reverse_match, 22);
        sViewsWithIds.put(R.id.txt_reverse_match_count, 23);
        sViewsWithIds.put(R.id.txt_reverse_match, 24);
        sViewsWithIds.put(R.id.img_star_match, 25);
        sViewsWithIds.put(R.id.txt_star_match_count, 26);
        sViewsWithIds.put(R.id.txt_star_match, 27);
        sViewsWithIds.put(R.id.img_auto_search, 28);
        sViewsWithIds.put(R.id.txt_auto_search_count, 29);
        sViewsWithIds.put(R.id.txt_auto_search, 30);
    }

    // views
    private final ConstraintLayout mRootView;
    /**
     * Starts with every bit set so hasPendingBindings() reports pending work before the first pass. The invalidateAll() call
     * in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Six listeners numbered 1 to 6, one per section; each passes its number to onItemClick().
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;

    /**
     * Entry point for an inflated root: mapBindings returns the 31-slot view array used by the
     * private constructor.
     */
    public HomeMatchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private HomeMatchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The views go to the superclass by slot, in its parameter
        // order; a view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[12], (androidx.constraintlayout.widget.Guideline) bindings[13], (android.widget.ImageView) bindings[28], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[20], (de.hdodenhof.circleimageview.CircleImageView) bindings[9], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[30], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[29], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[16], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[21], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[19], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[24], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[23], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[27], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[26], (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]);
        // The six tagged sections and the root have their layout tags cleared once they are held
        // in fields.
        this.layoutHeader.setTag(null);
        this.layoutBody.setTag(null);
        this.layoutFooter.setTag(null);
        this.layoutActions.setTag(null);
        this.layoutDetails.setTag(null);
        this.layoutContact.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // These numbers must match the cases in onItemClick(); one without a case would leave its
        // section's taps ignored.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback4 = new ClickListener(this, 4);
        // The listeners are created before invalidateAll() requests the first pass, so the callback fields
        // are set when executeBindings() reads them under 0x2.
        invalidateAll();
    }

    /**
     * A view model set with no later pass leaves 0x1, so this reports true even though the pass
     * that clears it changes no view.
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
    public void setViewModel(HomeViewModel viewModel) {
        // The model is stored before the flag is raised, so onItemClick() uses it as soon as it is
        // set; null makes every tap a no-op.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model. executeBindings() never tests it, because clicks read the field at
            // the moment they happen.
            mDirtyFlags |= 1;
        }
        // This is the same variable id that setVariable() routes here.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    /**
     * Overwrites the flags with 0x2, the only bit executeBindings() acts on; any pending 0x1 is
     * dropped, which loses nothing because the model is already stored.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so no change notice leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        if (261 == variable) {
            setViewModel((HomeViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the number each ClickListener was built with; executeBindings() shows which section owns
        // which number. A tap before a view model is set does nothing.
        switch(sourceId) {
            // Example: layoutHeader was wired to mCallback6, so a tap there gives sourceId 6 and
            // calls showDialogFifteen(). Likewise contact is 5 and showDialogSixteen(), details is
            // 4 and emitEvent17(), footer is 3 and showDialogThirteen(), actions is 2 and
            // emitEvent11(), and body is 1 and emitEvent12().
            case 6: {
                // Copied once into a local so the null test and the call use the same reference.
                HomeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showDialogFifteen();
                }
                break;
            }
            case 5: {
                HomeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showDialogSixteen();
                }
                break;
            }
            case 4: {
                HomeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitEvent17();
                }
                break;
            }
            case 3: {
                HomeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showDialogThirteen();
                }
                break;
            }
            case 2: {
                HomeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitEvent11();
                }
                break;
            }
            case 1: {
                HomeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitEvent12();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock, so bits a setter raises during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only under 0x2, so once per invalidateAll() and not on every view model
        // change. Mapping: header 6, body 1, footer 3, actions 2, details 4, contact 5.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebounceListener(this.layoutHeader, mCallback6);
            BindingAdapters.setDebounceListener(this.layoutBody, mCallback1);
            BindingAdapters.setDebounceListener(this.layoutFooter, mCallback3);
            BindingAdapters.setDebounceListener(this.layoutActions, mCallback2);
            BindingAdapters.setDebounceListener(this.layoutDetails, mCallback4);
            BindingAdapters.setDebounceListener(this.layoutContact, mCallback5);
        }
    }
}
