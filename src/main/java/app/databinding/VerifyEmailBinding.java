/*
 * Binds the email verification card. It maps the layout's views into EmailVerificationBinding's
 * fields, renders an observable TrustBadgeModel, and sends taps on the verifyEmail button to the
 * contact view model's startEmailVerification. The badge's verify status decides which of the
 * verify button, tip, divider and red footer text are shown. Its royal type picks violet or
 * orange-red backgrounds and the progress bar tint. Setters and the badge's change callback set
 * bits in mDirtyFlags under the lock and request a rebind, and executeBindings applies only the
 * updates those bits mark.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

/**
 * Implements ItemClickCallback so the ClickListener created in the constructor, which receives
 * this binding, can pass clicks back to onItemClick.
 */
public class VerifyEmailBinding extends EmailVerificationBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Only the five untagged views are listed, in slots 7 to 11. Slots 0 to 6 are found by binding
     * tags, which the constructor clears. For example, img_email goes to slot 10 and reaches the
     * super constructor as an ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.renvofen.m4marry.R.id.view_top, 7)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title, 8)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.bg_email, 9)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.img_email, 10)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_hint_email, 11)
            ;
    }
    /**
     * Bit 0x1 marks a badge change, 0x2 a new contact view model and 0x4 a full rebind. The value
     * starts at -1 so a rebind is pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final MaterialCardView cardView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public VerifyEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size: the tagged slots 0 to 6 plus the id-mapped slots 7 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VerifyEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0, which setTrustBadge fills with the badge.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.verifyEmail.setTag(null);
        // The root MaterialCardView in slot 0 is kept in this class instead of being passed to the
        // superclass.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        this.verifyEmailTip.setTag(null);
        this.verifyEmailId.setTag(null);
        this.verifyFootRedText.setTag(null);
        this.dividerVerification.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 139 selects the badge and 261 the contact view model, matching the ids their setters
            // pass to notifyPropertyChanged. Any other id returns false.
            if (139 == variableId) {
                setTrustBadge((com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel) variable);
            }
            else if (261 == variableId) {
                setContactVM((com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTrustBadge(@Nullable com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel TrustBadge) {
        // Registering the badge in slot 0 routes its later change notifications through
        // onFieldChange. Passing null drops the previous badge's registration.
        updateRegistration(0, TrustBadge);
        this.mTrustBadge = TrustBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setContactVM(@Nullable com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel ContactViewModel) {
        this.mContactVM = ContactViewModel;
        synchronized(this) {
            // executeBindings never tests 0x2, so a new contact view model changes no view;
            // onItemClick reads it when the button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel ModelTrustBadge, int fieldId) {
        // Only a change reported for the whole object (field id 0) marks the badge dirty. A
        // notification for one specific property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String modelGetVerificationUnitText = null;
        boolean modelGetVerifyStatus = false;
        Drawable verifyButtonBackground = null;
        Drawable actionTextBackground = null;
        int javaLangStringGetVerifyStatus8VISIBLE8GONE = 0;
        int javaLangStringGetVerifyStatus8GONE8VISIBLE = 0;
        int AndroidXDatabindingViewDataBindingDEnabledJavaLangStringGetVerifyStatusViewProgressBarAndroidXDatabindingViewDataBindingGetColorVioletStartColorViewProgressBarGetColorMmRedBoolean = 0;
        com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel modelTrustBadge = mTrustBadge;
        boolean modelIsRoyalType = false;

        // 0x5 covers a badge change and a full rebind. With a null badge the defaults above stand:
        // the email text is cleared, and status and royal type both count as false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (modelTrustBadge != null) {
                    // read model.email
                    modelGetVerificationUnitText = modelTrustBadge.getEmail();
                    // read model.verifyStatus
                    modelGetVerifyStatus = modelTrustBadge.getVerifyStatus();
                    // read model.isRoyalType
                    modelIsRoyalType = modelTrustBadge.isRoyalType();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelGetVerifyStatus) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelIsRoyalType) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // Worked example: when verifyStatus is true, the red footer text is shown and the
                // verify button, its tip and the divider are hidden; when it is false, the reverse
                // happens.
                javaLangStringGetVerifyStatus8VISIBLE8GONE = ((modelGetVerifyStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangStringGetVerifyStatus8GONE8VISIBLE = ((modelGetVerifyStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Drawables are loaded through AppCompatResources with each view's own context. A
                // royal badge picks the violet backgrounds; any other badge gets the orange-red
                // ones.
                actionTextBackground = AppCompatResources.getDrawable(verifyFootRedText.getContext(), ((modelIsRoyalType) ? com.renvofen.m4marry.R.drawable.bg_small_rounded_button_violet_red : com.renvofen.m4marry.R.drawable.bg_small_rounded_button_orange_red));
                verifyButtonBackground = AppCompatResources.getDrawable(verifyEmail.getContext(), ((modelIsRoyalType) ? com.renvofen.m4marry.R.drawable.bg_rounded_button_violet : com.renvofen.m4marry.R.drawable.bg_rounded_button_orange_red));
                // The tint is violet_start_color for royal badges and mm_red otherwise, resolved
                // against progressBar's context.
                AndroidXDatabindingViewDataBindingDEnabledJavaLangStringGetVerifyStatusViewProgressBarAndroidXDatabindingViewDataBindingGetColorVioletStartColorViewProgressBarGetColorMmRedBoolean = ((modelIsRoyalType) ? ViewDataBinding.getColorFromResource(progressBar, com.renvofen.m4marry.R.color.violet_start_color) : ViewDataBinding.getColorFromResource(progressBar, com.renvofen.m4marry.R.color.mm_red));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.verifyEmail, verifyButtonBackground);
            this.verifyEmail.setVisibility(javaLangStringGetVerifyStatus8GONE8VISIBLE);
            this.verifyEmailTip.setVisibility(javaLangStringGetVerifyStatus8GONE8VISIBLE);
            // A null email from a missing badge leaves verifyEmailId showing no text.
            TextViewBindingAdapter.setText(this.verifyEmailId, modelGetVerificationUnitText);
            ViewBindingAdapter.setBackground(this.verifyFootRedText, actionTextBackground);
            this.verifyFootRedText.setVisibility(javaLangStringGetVerifyStatus8VISIBLE8GONE);
            this.dividerVerification.setVisibility(javaLangStringGetVerifyStatus8GONE8VISIBLE);
            // setIndeterminateTintList exists only from API 21, so on older builds the progress
            // bar keeps its default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(AndroidXDatabindingViewDataBindingDEnabledJavaLangStringGetVerifyStatusViewProgressBarAndroidXDatabindingViewDataBindingGetColorVioletStartColorViewProgressBarGetColorMmRedBoolean));
            }
        }
        // The click listener is attached only on a full rebind, which the constructor triggers
        // once; badge updates do not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebounceListener(this.verifyEmail, this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contactViewModel != null
        boolean contactViewModelJavaLangObjectNull = false;
        // contactViewModel
        com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel contactViewModel = mContactVM;

        // mContactVM is copied to a local first, so the null check and the call use the same
        // object even if setContactVM runs meanwhile. With no view model the tap does nothing.
        contactViewModelJavaLangObjectNull = (contactViewModel) != (null);
        if (contactViewModelJavaLangObjectNull) {
            contactViewModel.startEmailVerification();
        }
    }
}
