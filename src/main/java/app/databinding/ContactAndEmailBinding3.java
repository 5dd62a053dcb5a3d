/*
 * Binds the trust-badge contact and email card, showing the badge email and using its verify
 * status to swap views. When the status is true the footer shows and the action button, title and
 * top divider hide; when false it is the reverse. Setters store a variable, set a dirty bit and
 * request a rebind; executeBindings copies and clears the bits and updates only the views they
 * cover. Whole-object changes to the observed model arrive through onFieldChange, and a tap on the
 * action button reaches onItemClick, which calls the view model's onEmailVerifyClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

public class ContactAndEmailBinding3 extends ContactAndEmailBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Puts the id-only views in slots 6 to 11 of the bindings array; slot 0 is the root card and
     * slots 1 to 5 hold the views with binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_top, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.bg_email, 8);
        sViewsWithIds.put(R.id.img_email, 9);
        sViewsWithIds.put(R.id.txt_hint_email, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    @NonNull
    private final MaterialCardView cardView;

    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 means the model changed, 0x2 the view model and 0x4 a full rebind. Starting at -1L
     * keeps hasPendingBindings true until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ContactAndEmailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, five expression views and six id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }
    private ContactAndEmailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot, e.g. slot 5 is passed as the CustomButton; a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[8], (CustomButton) bindings[5],
                (ImageView) bindings[9], (ProgressBar) bindings[11], (CustomTextView) bindings[4],
                (CustomTextView) bindings[1], (CustomTextView) bindings[10], (CustomTextView) bindings[7],
                (CustomTextView) bindings[2], (View) bindings[3], (View) bindings[6]
                );
        // Clears the binding tags that mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.topDivider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both the 0x4 and 0x5 checks in executeBindings. So the first pass
            // attaches the listener and renders a null model: the subtitle is empty, the button,
            // title and divider are visible and the footer is gone.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids must match those sent through notifyPropertyChanged in setModel and
        // setViewModel. An unknown id returns false so callers can tell this layout lacks that
        // variable.
        if (139 == variableId) {
            setModel((TrustBadgeModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((ContactAndEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered by updateRegistration(0, ...); no other field is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TrustBadgeModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(TrustBadgeModel model, int fieldId) {
        // 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable TrustBadgeModel model) {
        // Moves the change observer from the previous model to this one; passing null only
        // unregisters.
        updateRegistration(0, model);
        this.trustBadge = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        // The rebind is deferred, so views change on the next frame or on executePendingBindings.
        super.requestRebind();
    }
    public void setViewModel(@Nullable ContactAndEmailViewModel viewModel) {
        // Not observed and not read in executeBindings, so its 0x2 bit updates no view;
        // onItemClick reads this field when the tap happens.
        this.contactAndEmailViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock so a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrustBadgeModel trustBadge = this.trustBadge;
        String trustBadgeEmail = null;
        int footerTextAndVisibilityVerifyStatusViewVISIBLEViewGONE = 0;
        int actionButtonAndTitleTextAndTopDividerAndVisibilityVerifyStatusViewGONEViewVISIBLE = 0;

        // 0x5 matches a model change or a full rebind. For example, a model with verifyStatus true
        // yields the footer VISIBLE and the button, title and divider GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            // read trustBadge != null ? trustBadge.email : null
            trustBadgeEmail = (trustBadge != null) ? trustBadge.getEmail() : null;
            // read trustBadge != null ? trustBadge.verifyStatus : false
            boolean trustBadgeVerifyStatus = false;
            if (trustBadge != null) {
                // read trustBadge.verifyStatus
                trustBadgeVerifyStatus = trustBadge.getVerifyStatus();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(trustBadgeVerifyStatus) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read trustBadge.verifyStatus ? View.VISIBLE : View.GONE
            footerTextAndVisibilityVerifyStatusViewVISIBLEViewGONE = trustBadgeVerifyStatus ? View.VISIBLE : View.GONE;
            // read trustBadge.verifyStatus ? View.GONE : View.VISIBLE
            actionButtonAndTitleTextAndTopDividerAndVisibilityVerifyStatusViewGONEViewVISIBLE = trustBadgeVerifyStatus ? View.GONE : View.VISIBLE;
        }
        // Only the full-rebind pass attaches the listener, since clickListener is final and never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setDebounceListener(this.actionButton, this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionButton.setVisibility(actionButtonAndTitleTextAndTopDividerAndVisibilityVerifyStatusViewGONEViewVISIBLE);
            this.titleText.setVisibility(actionButtonAndTitleTextAndTopDividerAndVisibilityVerifyStatusViewGONEViewVISIBLE);
            // A null email leaves the subtitle empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, trustBadgeEmail);
            this.footerText.setVisibility(footerTextAndVisibilityVerifyStatusViewVISIBLEViewGONE);
            this.topDivider.setVisibility(actionButtonAndTitleTextAndTopDividerAndVisibilityVerifyStatusViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean contactAndEmailViewModelJavaLangObjectNull = false;
        ContactAndEmailViewModel contactAndEmailViewModel = this.contactAndEmailViewModel;

        // A tap before setViewModel, or after it was set to null, is ignored.
        contactAndEmailViewModelJavaLangObjectNull = (contactAndEmailViewModel) != (null);
        if (contactAndEmailViewModelJavaLangObjectNull) {
            contactAndEmailViewModel.onEmailVerifyClick();
        }
    }
}
