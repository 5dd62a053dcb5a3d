/*
 * Binds a bottom sheet detail view whose seven clickable views each forward a tap to a different
 * action on the view model. The constructor maps 34 slots, clears the tags on the clickable views
 * and the root, and builds seven ClickListener objects numbered 1 to 7 with this binding as their
 * callback. On a full refresh (bit 0x2), executeBindings attaches each listener through the
 * debounce adapter. A tap reaches onItemClick, whose position argument selects the action, and the
 * view model is read at tap time rather than by rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.BindingAdapters;

public class QuaraNixDetailBinding extends BottomSheetQuaraNixDetailBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These 26 views in slots 8 to 33 have no bindings and are found by id. Slots 1 to 7 hold
        // the clickable views and slot 0 the root.
        sViewsWithIds.put(R.id.nested, 8);
        sViewsWithIds.put(R.id.textView1, 9);
        sViewsWithIds.put(R.id.constraintLayout5, 10);
        sViewsWithIds.put(R.id.v1, 11);
        sViewsWithIds.put(R.id.textViewNote1, 12);
        sViewsWithIds.put(R.id.v2, 13);
        sViewsWithIds.put(R.id.textViewNote2, 14);
        sViewsWithIds.put(R.id.v3, 15);
        sViewsWithIds.put(R.id.textViewNote3, 16);
        sViewsWithIds.put(R.id.v4, 17);
        sViewsWithIds.put(R.id.textViewNote4, 18);
        sViewsWithIds.put(R.id.v5, 19);
        sViewsWithIds.put(R.id.textViewNote5, 20);
        sViewsWithIds.put(R.id.groupMore, 21);
        sViewsWithIds.put(R.id.textViewName, 22);
        sViewsWithIds.put(R.id.line1, 23);
        sViewsWithIds.put(R.id.txt_profile_id_title, 24);
        sViewsWithIds.put(R.id.txt_profile_id, 25);
        sViewsWithIds.put(R.id.txt_start_time_title, 26);
        sViewsWithIds.put(R.id.txt_start_time, 27);
        sViewsWithIds.put(R.id.txt_meeting_id_title, 28);
        sViewsWithIds.put(R.id.txt_meeting_id, 29);
        sViewsWithIds.put(R.id.txt_password_title, 30);
        sViewsWithIds.put(R.id.txt_password, 31);
        sViewsWithIds.put(R.id.progress_bar, 32);
        sViewsWithIds.put(R.id.guideline8, 33);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout8;
    // listeners
    private final android.view.View.OnClickListener callback1;
    /**
     * The listener fields are final, so the same objects are reattached on any later full refresh.
     * Each one's id matches a case in onItemClick.
     */
    private final android.view.View.OnClickListener callback7;
    private final android.view.View.OnClickListener callback4;
    private final android.view.View.OnClickListener callback2;
    private final android.view.View.OnClickListener callback6;
    private final android.view.View.OnClickListener callback5;
    private final android.view.View.OnClickListener callback3;

    public QuaraNixDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root, seven clickable views and 26 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private QuaraNixDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[7]
                , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[33]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[23]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (android.widget.ProgressBar) bindings[32]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[22]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[29]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[28]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[31]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[30]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[25]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[24]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[27]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[26]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[19]
        );
        // Tags are cleared only on the views that are found by tag: the seven clickable views and
        // the root.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.joinButton.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.occupationText.setTag(null);
        this.locationText.setTag(null);
        this.meetDateText.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new app.listeners.ClickListener(this, 1);
        // Listener ids run from 1 to 7 and must stay in step with the cases of onItemClick.
        // Renumbering one without the other sends taps to the wrong action.
        callback7 = new app.listeners.ClickListener(this, 7);
        callback4 = new app.listeners.ClickListener(this, 4);
        callback2 = new app.listeners.ClickListener(this, 2);
        callback6 = new app.listeners.ClickListener(this, 6);
        callback5 = new app.listeners.ClickListener(this, 5);
        callback3 = new app.listeners.ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit leads executeBindings to attach listeners, so this call
            // from the constructor is what first wires up all seven views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 261 is accepted. A mismatched object type throws ClassCastException at the cast.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.profiledetail.quaranix.QuaraNixDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.profiledetail.quaranix.QuaraNixDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x1 is recorded and a rebind requested, but executeBindings acts only on 0x2, so
        // that pass clears the bit without touching any view.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps any bit set by a setter during
        // binding for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. They stay attached and the handler reads
        // the view model at tap time, so a view model change needs no rebinding.
        if ((dirtyFlags & 0x2L) != 0) {

            // Views pair with listener ids as follows: meetDateText 1, locationText 2,
            // occupationText 3, avatarImage 4, joinButton 5, primaryButton 6, secondaryButton 7.
            BindingAdapters.setDebounceListener(this.primaryButton, callback6);
            BindingAdapters.setDebounceListener(this.secondaryButton, callback7);
            BindingAdapters.setDebounceListener(this.joinButton, callback5);
            BindingAdapters.setDebounceListener(this.avatarImage, callback4);
            BindingAdapters.setDebounceListener(this.occupationText, callback3);
            BindingAdapters.setDebounceListener(this.locationText, callback2);
            BindingAdapters.setDebounceListener(this.meetDateText, callback1);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvofen.m4marry.ui.main.profiledetail.quaranix.QuaraNixDetailViewModel viewModel = this.viewModel;


        // position is matched against the listener ids, so a tap on meetDateText's listener (id 1)
        // calls actionBack. Any position outside 1 to 7 matches no case and does nothing.
        switch (position) {
            case 1: {
                // Every case checks the view model for null again, so a tap before setViewModel,
                // or after it is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.actionBack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The method suffix does not follow the position: position 2 (locationText)
                    // calls postActionCode7, 3 (occupationText) postActionCode8 and 4
                    // (avatarImage) postActionCode9.
                    viewModel.postActionCode7();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postActionCode8();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postActionCode9();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Position 5 (joinButton) calls postActionCode5, 6 (primaryButton)
                    // postActionCode3 and 7 (secondaryButton) postActionCode6.
                    viewModel.postActionCode5();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postActionCode3();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postActionCode6();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
