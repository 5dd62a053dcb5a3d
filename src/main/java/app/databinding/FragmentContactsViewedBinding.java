/*
 * Binds the contacts-viewed screen by mapping its layout's views by index into the
 * ContactsViewedBinding superclass. It keeps a ContactsViewedViewModel and attaches a debounced
 * click listener to subtitleText. A click reaches onItemClick through the ClickListener, which
 * calls actionBack on whatever view model is current at click time. Rebinding runs on dirtyFlags:
 * invalidateAll sets bit 2, and executeBindings reads and clears the flags under the lock. Only
 * bit 2 attaches the listener, so setting a new view model, which sets bit 1, needs no new
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.welnezo.contactviews.ContactsViewedViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class FragmentContactsViewedBinding extends ContactsViewedBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    private final View.OnClickListener backListener;
    /**
     * -1 sets every bit, so the binding counts as pending from the start. The constructor's final
     * call to invalidateAll replaces this value with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Views that have an id but no binding expression, mapped to their binding index
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Indices 0 and 1 are absent: 0 is the root and 1 is subtitleText, both of which carry binding
        // tags. Every other id maps from 2 upward.
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_card_bg_gradient, 2);
        sparseIntArray.put(R.id.txt_title_contacts_viewed, 3);
        sparseIntArray.put(R.id.txt_desc_contacts_viewed, 4);
        sparseIntArray.put(R.id.lyt_contacts_list, 5);
        sparseIntArray.put(R.id.rv_contacts_viewed, 6);
        sparseIntArray.put(R.id.progress_bar, 7);
        sparseIntArray.put(R.id.error_view, 8);
        sparseIntArray.put(R.id.empty, 9);
        sparseIntArray.put(R.id.empty_txt, 10);
        sparseIntArray.put(R.id.try_again_btn, 11);
        sparseIntArray.put(R.id.guideline6, 12);
        sparseIntArray.put(R.id.base_status_bar, 13);
        sparseIntArray.put(R.id.toolbar, 14);
    }

    /**
     * 15 is the number of binding slots, indices 0 through 14, one more than the largest index in
     * viewsWithIds. The public constructor maps the views, then hands the resulting array to the
     * private constructor.
     */
    public FragmentContactsViewedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 15,
                        includes, viewsWithIds
                ));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void onItemClick(int position, View __internalCurrentView) {
        // The position argument is ignored. The model is read at click time, so a model set after
        // the listener was attached is used, and a null model makes the click do nothing.
        ContactsViewedViewModel viewModel = this.mViewModel;
        boolean variable = viewModel != null;
        if (variable) {
            viewModel.actionBack();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it drops bit 1. executeBindings tests only bit 2,
            // so the attach step still runs on the next pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object objectValue, int fieldIndex) {
        int localFieldId1 = localFieldId;
        // The superclass receives a local field count of 0, so no observable fields are registered
        // and every change report returns false.
        switch (localFieldId1) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one lock means a flag set by another thread while bindings run
        // survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setDebounceListener(
                    subtitleText,
                    backListener
            );
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 261 is handled here. Any other id returns false, which tells the caller
        // the variable does not belong to this binding.
        if (261 != variableId) {
            return false;
        }
        setViewModel((ContactsViewedViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ContactsViewedViewModel modelViewVariable) {
        this.mViewModel = modelViewVariable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies property observers of this binding under the same id 261 that setVariable
        // accepts.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    private FragmentContactsViewedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (BaseStatusBar) bindings[13],
                (ImageView) bindings[9],
                (CustomTextView) bindings[10],
                (ConstraintLayout) bindings[8],
                (Guideline) bindings[12],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[5],
                (ProgressBar) bindings[7],
                (RecyclerView) bindings[6],
                (Toolbar) bindings[14],
                (CustomTextView) bindings[11],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[3]
        );
        // Index 0 is the root view. Clearing the tags on the root and on subtitleText removes the
        // binding markers the layout left on them, and setRootTag then stores this binding on the
        // root so it can be found from that view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Created after the superclass has assigned subtitleText and before invalidateAll. The
        // rebind that invalidateAll schedules finds the listener ready to attach.
        this.backListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
