/*
 * Binds the occupation registration screen: it maps twenty-two views out of the inflated layout,
 * keeps four click listeners and routes them to four OccupationViewModel actions. A long of dirty
 * flags tracks pending work: the constructor's invalidateAll sets bit 0x2, and the first
 * executeBindings attaches all four listeners. Each ClickListener carries a source id that
 * onItemClick switches on. The view model is read only at click time, so setting it schedules a
 * rebind that changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.ui.main.register.occupation.OccupationViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class OccupationFragmentBinding extends FragmentOccupationBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener callbackChatbot;
    private final android.view.View.OnClickListener callbackBack;
    private final android.view.View.OnClickListener callbackSearch;
    private final android.view.View.OnClickListener callbackOccupation;
    /**
     * All bits set until the constructor's invalidateAll resets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public OccupationFragmentBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Twenty-two slots, 0 to 21; ids 5 to 21 come from sViewsWithIds, slot 0 is cast to the
        // root ConstraintLayout and the private constructor casts the rest.
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source ids and targets: 1 (callbackOccupation, descriptionText) calls setStepToOne, 2
        // (callbackChatbot, errorText) calls onSkipClicked, 3 (callbackSearch, headerLayout) calls
        // saveEducationStep, 4 (callbackBack, backButton) calls onNextClicked.
        switch (sourceId) {
            case 1: {
                OccupationViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Each case checks for a null model first, so a tap before setViewModel is ignored
                // rather than throwing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.setStepToOne();
                }
                break;
            }
            case 2: {
                OccupationViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSkipClicked();
                }
                break;
            }
            case 3: {
                OccupationViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.saveEducationStep();
                }
                break;
            }
            case 4: {
                OccupationViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextClicked();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 from setViewModel is dropped; nothing
            // reads 0x1, so no update is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object boundField, int fieldId) {
        // Zero local fields are passed to the super constructor, so no field is observed and this
        // always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags inside the lock keeps a concurrent setViewModel from
            // being cleared unseen: its bit lands after this copy and triggers another pass.
            this.dirtyFlags = 0;
        }
        // the click listeners are attached only after invalidateAll
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebounceListener(this.backButton, this.callbackBack);
            BindingAdapters.setDebounceListener(this.headerLayout, this.callbackSearch);
            BindingAdapters.setDebounceListener(this.descriptionText, this.callbackOccupation);
            BindingAdapters.setDebounceListener(this.errorText, this.callbackChatbot);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 261: {
                // A value of another type under id 261 throws ClassCastException here; unknown ids
                // fall through to false.
                setViewModel(((OccupationViewModel) variable));
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(OccupationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets 0x1 and requests a rebind even though executeBindings ignores that bit; the
            // model still takes effect because each click reads mViewModel anew.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    // flag mapping
    //   flag 0 (0x1L): viewModel
    //   flag 1 (0x2L): set by invalidateAll, attaches the click listeners
    private OccupationFragmentBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (CustomTextView) bindings[7]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ProgressBar) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[2]
        );
        // Clears the tags of the views this class binds directly and of the root layout;
        // setRootTag then lets the binding be looked up from root.
        this.backButton.setTag(null);
        this.headerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // These source ids must match the cases in onItemClick; field names and ids do not follow
        // the same order, for example callbackBack carries 4, which routes to onNextClicked.
        this.callbackChatbot = new ClickListener(this, 2);
        this.callbackBack = new ClickListener(this, 4);
        this.callbackSearch = new ClickListener(this, 3);
        this.callbackOccupation = new ClickListener(this, 1);
        // Runs last so every final field and listener exists before the first rebind is requested.
        invalidateAll();
    }

    static {
        // No included layouts; only the views listed below are located by id, each into the slot
        // number given.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_chatbot, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.constraint_layout, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.etxt_occupation_title, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.layout_help_info, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_clock, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_help_info, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_pinfo, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.layout_occupation_search, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_help, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_search, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_selected_occupation, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_partner_height_info, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_line, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_go, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_info, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.tx_info, 21);
    }
}
