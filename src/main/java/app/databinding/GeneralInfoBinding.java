/*
 * Binds the general-info account screen. It colours one card according to the view model's account
 * type and sends a single back tap to actionBack. Construction maps 16 slots: the root at 0, two
 * views at 1 and 2 reached without an id, and id-mapped views at 3 to 15. It then creates listener
 * 1 and calls invalidateAll. executeBindings recomputes the card background whenever the model
 * changes or a full rebind is due, and it attaches the back listener only on a full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.accountsettings.generalinfo.GeneralInfoViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class GeneralInfoBinding extends FragmentGeneralInfoBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.base_status_bar, 3);
        viewsWithIds.put(R.id.lyt_scroll, 4);
        viewsWithIds.put(R.id.lyt_main, 5);
        viewsWithIds.put(R.id.txt_general_info, 6);
        viewsWithIds.put(R.id.card_logo, 7);
        viewsWithIds.put(R.id.txt_m4m_title, 8);
        viewsWithIds.put(R.id.txt_m4m_caption, 9);
        viewsWithIds.put(R.id.iv_m4m_logo, 10);
        viewsWithIds.put(R.id.txt_info, 11);
        viewsWithIds.put(R.id.rv_info, 12);
        viewsWithIds.put(R.id.view_line1, 13);
        viewsWithIds.put(R.id.txt_others, 14);
        viewsWithIds.put(R.id.rv_others, 15);
    }
    // pending-binding flags: 1 = view model changed, 2 = full rebind
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout18;
    /**
     * Holds slot 2 of the bindings; it is kept here because executeBindings sets its background.
     */
    private final ConstraintLayout cardLayout;
    // listeners
    private final android.view.View.OnClickListener backClickListener;

    public GeneralInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private GeneralInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseStatusBar) bindings[3]
            , (CardView) bindings[7]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[15]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[14]
            , (View) bindings[13]
            );
        this.rootLayout18 = (ConstraintLayout) bindings[0];
        this.rootLayout18.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[2];
        this.cardLayout.setTag(null);
        this.labelText1.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (261 == variableId) {
                setViewModel((GeneralInfoViewModel) variable);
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
    public void setViewModel(GeneralInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 triggers the background recompute in executeBindings, whose mask 3 includes
            // it, but not the listener step, whose mask 2 does not.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once after the flags are taken. It may be null, and then the account type stays
        // false.
        GeneralInfoViewModel viewModel = this.mViewModel;
        Drawable cardLayoutandroidBackgroundDrawableRoundedViolet = null;
        boolean ACCOUNT_TYPE = false;

        // Mask 3 covers bit 1 (model changed) and bit 2 (full rebind), so either one refreshes the
        // background.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                ACCOUNT_TYPE = viewModel.isAccountTypeRoyal();
            }
            if((dirtyFlags & 3) != 0) {
                dirtyFlags |= ACCOUNT_TYPE ? 8L : 4L;
            }
            int cardLayoutandroidBackgroundDrawableRoundedVioletCONST;
            // Example: isAccountTypeRoyal() returning true selects bg_violet_red_rounded; false,
            // or no model at all, selects bg_orange_red_rounded.
            cardLayoutandroidBackgroundDrawableRoundedVioletCONST = ACCOUNT_TYPE ? R.drawable.bg_violet_red_rounded : R.drawable.bg_orange_red_rounded;
            // The drawable is loaded through AppCompatResources using the card's own context.
            cardLayoutandroidBackgroundDrawableRoundedViolet = androidx.appcompat.content.res.AppCompatResources.getDrawable(cardLayout.getContext(), cardLayoutandroidBackgroundDrawableRoundedVioletCONST);
        }

        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(cardLayout, cardLayoutandroidBackgroundDrawableRoundedViolet);
        }
        if ((dirtyFlags & 2) != 0) {
            // Attached only on a full rebind. The listener reads mViewModel at tap time, so a new
            // model needs no re-attachment.
            BindingAdapters.setDebounceListener(labelText1, backClickListener);
        }
    }

    @Override
    public final void onItemClick(final int itemPosition, final android.view.View itemView) {
        switch(itemPosition) {
            case 1:
            {
                // viewModel
                GeneralInfoViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the back tap does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.actionBack();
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
