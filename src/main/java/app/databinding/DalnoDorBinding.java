/*
 * Binds the MtDalnoDor registration layout and turns taps on its views into view model calls.
 * Construction maps 27 slots: the root at 0, views reached without an id at 1 to 6, and id-mapped
 * views at 7 to 26. It then builds six numbered ClickListener objects and calls invalidateAll, so
 * the first executeBindings attaches them. setViewModel only stores the model and marks bit 1. The
 * model is looked up again at tap time, so replacing it needs no new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.mtDalnoDor.MtDalnoDorViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the MtDalnoDor layout. Six views forward clicks by listener id to emitCode methods of
 * the view model, and nothing else is bound.
 */
public class DalnoDorBinding extends FragmentMtDalnoDorBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_chatbot, 7);
        viewsWithIds.put(R.id.scroll_nested_main, 8);
        viewsWithIds.put(R.id.constraint_layout, 9);
        viewsWithIds.put(R.id.txt_pinfo, 10);
        viewsWithIds.put(R.id.image_pinfo, 11);
        viewsWithIds.put(R.id.txt_mt, 12);
        viewsWithIds.put(R.id.rv_mt, 13);
        viewsWithIds.put(R.id.txt_religion, 14);
        viewsWithIds.put(R.id.rv_religion, 15);
        viewsWithIds.put(R.id.progress_caste, 16);
        viewsWithIds.put(R.id.txt_caste, 17);
        viewsWithIds.put(R.id.progress_partner_caste, 18);
        viewsWithIds.put(R.id.txt_star_title, 19);
        viewsWithIds.put(R.id.view1, 20);
        viewsWithIds.put(R.id.txt_partner_height_info, 21);
        viewsWithIds.put(R.id.img_line, 22);
        viewsWithIds.put(R.id.progress, 23);
        viewsWithIds.put(R.id.img_go, 24);
        viewsWithIds.put(R.id.img_info, 25);
        viewsWithIds.put(R.id.tx_info, 26);
    }
    // pending-binding flags: 1 = view model changed, 2 = full rebind
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout19;
    // listeners
    private final android.view.View.OnClickListener mtClickListener;
    private final android.view.View.OnClickListener casteClickListener;
    private final android.view.View.OnClickListener religionClickListener;
    private final android.view.View.OnClickListener chatbotClickListener;
    private final android.view.View.OnClickListener partnerClickListener;
    private final android.view.View.OnClickListener goClickListener;

    public DalnoDorBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is one more than the highest slot, 26, in viewsWithIds, so every mapped view fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }
    private DalnoDorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[6]
            , (MotionLayout) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[11]
            , (CircleImageView) bindings[7]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[22]
            , (ProgressBar) bindings[23]
            , (ProgressBar) bindings[16]
            , (ProgressBar) bindings[18]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[15]
            , (NestedScrollView) bindings[8]
            , (CustomTextView) bindings[26]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[19]
            , (View) bindings[20]
            );
        // Tags are cleared on the root and on exactly the six views that receive click listeners
        // in executeBindings.
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout19 = (ConstraintLayout) bindings[0];
        this.rootLayout19.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.linkText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // listeners
        mtClickListener = new ClickListener(this, 5);
        casteClickListener = new ClickListener(this, 3);
        religionClickListener = new ClickListener(this, 2);
        chatbotClickListener = new ClickListener(this, 6);
        partnerClickListener = new ClickListener(this, 4);
        goClickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with 2, the full-rebind bit, so the next executeBindings
        // attaches all six listeners.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 261 is accepted; setViewModel reports its change under the same id through
            // notifyPropertyChanged.
            if (261 == variableId) {
                setViewModel((MtDalnoDorViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Processes {@link #viewModel} variable.
     * @param viewModel the variable value to process.
     */
    @Override
    public void setViewModel(MtDalnoDorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 on its own fails the bit-2 check in executeBindings, so a new model does not
            // re-attach listeners. Taps still reach the new model because onItemClick reads
            // this.viewModel when the tap happens.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A bit set by another thread after
            // this point stays for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction and setViewModel the flags are 3, and 3 & 2 is 2, so the
        // listeners are attached. A later setViewModel on its own gives 1, and 1 & 2 is 0, so this
        // step is skipped.
        if ((dirtyFlags & 2) != 0) {
            // View to listener pairs: backButton gets 6, rootLayout gets 5, subtitleText gets 1,
            // captionText gets 3, linkText gets 4 and noteText gets 2.
            BindingAdapters.setDebounceListener(backButton, chatbotClickListener);
            BindingAdapters.setDebounceListener(rootLayout, mtClickListener);
            BindingAdapters.setDebounceListener(subtitleText, goClickListener);
            BindingAdapters.setDebounceListener(captionText, casteClickListener);
            BindingAdapters.setDebounceListener(linkText, partnerClickListener);
            BindingAdapters.setDebounceListener(noteText, religionClickListener);
        }
    }

    @Override
    public final void onItemClick(final int itemPosition, final android.view.View itemView) {
        // Numbers outside 1 to 6 match no case, and the tap is ignored.
        switch(itemPosition) {
            case 1:
            {
                // viewModel
                MtDalnoDorViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is copied to a local first, so the null check and the call use the
                // same reference even if setViewModel runs in between. With no model set, the tap
                // is dropped; every case below follows the same pattern.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emitCode1();
                }
                break;
            }
            case 2:
            {
                // viewModel
                MtDalnoDorViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emitCode10();
                }
                break;
            }
            case 3:
            {
                // viewModel
                MtDalnoDorViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emitCode4();
                }
                break;
            }
            case 4:
            {
                // viewModel
                MtDalnoDorViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emitCode5();
                }
                break;
            }
            case 5:
            {
                // viewModel
                MtDalnoDorViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emitCode6();
                }
                break;
            }
            case 6:
            {
                // viewModel
                MtDalnoDorViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emitCode2();
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
