package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvofen.m4marry.R;

/**
 * Binds the email verification card. It shows the trust badge email, hides the verify controls
 * once the email is verified, and routes four click views to the view model.
 */
public class ContactAndEmailBinding2 extends EmailEditVerificationBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 8 to 20. The bound views take slots 1 to 7
        // and the root takes slot 0.
        sViewsWithIds.put(R.id.view_top, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.bg_email, 10);
        sViewsWithIds.put(R.id.img_email, 11);
        sViewsWithIds.put(R.id.txt_hint_email, 12);
        sViewsWithIds.put(R.id.layoutEmail, 13);
        sViewsWithIds.put(R.id.etxt_email, 14);
        sViewsWithIds.put(R.id.line7, 15);
        sViewsWithIds.put(R.id.guideline1, 16);
        sViewsWithIds.put(R.id.txt_or, 17);
        sViewsWithIds.put(R.id.view1_or, 18);
        sViewsWithIds.put(R.id.view2_or, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView root;
    @NonNull
    private final android.view.View.OnClickListener clickListener1;
    @NonNull
    private final android.view.View.OnClickListener clickListener3;
    @NonNull
    private final android.view.View.OnClickListener clickListener2;
    @NonNull
    private final android.view.View.OnClickListener clickListener4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContactAndEmailBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 21 covers slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ContactAndEmailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, and it holds the trust badge.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.ProgressBar) bindings[20]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[17]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.btnVerify.setTag(null);
        this.btnChangeEmail.setTag(null);
        this.btnClose.setTag(null);
        this.root = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.root.setTag(null);
        this.txtAction.setTag(null);
        this.txtNotVerified.setTag(null);
        this.txtEmail.setTag(null);
        this.viewNotVerified.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new app.listeners.ClickListener(this, 1);
        this.clickListener3 = new app.listeners.ClickListener(this, 3);
        this.clickListener2 = new app.listeners.ClickListener(this, 2);
        this.clickListener4 = new app.listeners.ClickListener(this, 4);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It lies inside the 0x5 mask, so the email and
                // visibility are also computed on that pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setTrustBadge((com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrustBadge(@Nullable com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel TrustBadge) {
        // The badge is registered in slot 0, so changes made inside the badge mark this binding
        // dirty.
        updateRegistration(0, TrustBadge);
        this.mTrustBadge = TrustBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x2. The click handlers read mViewModel when the
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the badge registered in setTrustBadge.
                return onChangeModel((com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // This is the same bit that setTrustBadge sets, so a change inside the
                        // badge rebinds the email and the visibility.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmail = null;
        boolean modelVerifyStatus = false;
        int viewGoneViewAndroidVisibilityViewGone = 0;
        com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel model = mTrustBadge;

        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // With no badge, the email stays null and the status stays false. txtEmail is then
                // cleared and the verify controls stay visible.
                if (model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.verifyStatus
                    modelVerifyStatus = model.getVerifyStatus();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelVerifyStatus) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // hidden once the email is verified
            viewGoneViewAndroidVisibilityViewGone = ((modelVerifyStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

        com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.btnVerify, this.clickListener3);
        com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.btnChangeEmail, this.clickListener2);
        com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.btnClose, this.clickListener4);
        com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.txtAction, this.clickListener1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One visibility value drives four views, so they always appear and disappear
            // together.
            this.btnVerify.setVisibility(viewGoneViewAndroidVisibilityViewGone);
            this.btnChangeEmail.setVisibility(viewGoneViewAndroidVisibilityViewGone);
            this.txtNotVerified.setVisibility(viewGoneViewAndroidVisibilityViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, modelEmail);
            this.viewNotVerified.setVisibility(viewGoneViewAndroidVisibilityViewGone);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg) {
        // Read into a local so the null check and the call use the same reference. While no view
        // model is set, clicks do nothing.
        com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChangeEmailClick();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVerifyClick();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionClick();
                }
                break;
            }
        }
    }
}
