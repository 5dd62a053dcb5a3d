/*
 * Binds a trust badge model and a contact-and-email view model to an OTP verification card.
 * Setters and badge property changes set bits in mDirtyFlags and call requestRebind, which
 * schedules executeBindings. executeBindings then reads only the model values whose bits are set
 * and pushes them into view text and visibility. Bit 0x1 marks a new badge model, 0x2 a new view
 * model, 0x4 and 0x8 the badge properties reported as field ids 181 and 182, and 0x10 a full
 * rebind. Clicks on three views pass through ClickListener objects, each built with its own source
 * id, into onItemClick, which calls the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class ContactEmailVerifyBindingImpl extends VerifyAccountOtpBinding implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array. It is held here because the super call takes no argument for
     * it.
     */
    private final MaterialCardView cardView3;
    /**
     * The three click listeners are built once in the constructor and attached in executeBindings
     * when the full-rebind bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback5;

    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Every read and write of this field takes the instance lock, so bits set by a setter while
     * executeBindings runs are not lost.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.txt_sub_title, 12);
        sViewsWithIds.put(R.id.bg_contact, 13);
        sViewsWithIds.put(R.id.img_phone, 14);
        sViewsWithIds.put(R.id.etxt_one, 15);
        sViewsWithIds.put(R.id.etxt_two, 16);
        sViewsWithIds.put(R.id.etxt_three, 17);
        sViewsWithIds.put(R.id.etxt_four, 18);
        sViewsWithIds.put(R.id.etxt_five, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }

    public ContactEmailVerifyBindingImpl(DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree once and fills an array of 21 slots, from binding tags
        // and from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ContactEmailVerifyBindingImpl(DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 1 is the number of observable slots this binding can register, matching local field
        // id 0 used for the trust badge model. Each cast must match the slot of its view, for
        // example bg_contact at slot 13 is passed first.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (CustomButton) bindings[8]
                , (CustomButton) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (CustomEditText) bindings[19]
                , (CustomEditText) bindings[18]
                , (CustomEditText) bindings[15]
                , (CustomEditText) bindings[17]
                , (CustomEditText) bindings[16]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ProgressBar) bindings[20]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[11]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[10]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor then replaces
        // this with the full-rebind bit 0x10.
        this.mDirtyFlags = -1L;
        // Clears the binding marker that mapBindings used to find each view, now that the view is
        // held in a field.
        this.btnEdit.setTag(null);
        this.btnEditActive.setTag(null);
        this.cvContent.setTag(null);
        // Assigned after the super call because this field belongs to this class, not the base.
        this.cardView3 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView3.setTag(null);
        this.txtNotice.setTag(null);
        this.txtMobileNumber.setTag(null);
        this.txtNotReceive.setTag(null);
        this.txtMobile.setTag(null);
        this.txtEnterCodeTitle.setTag(null);
        this.viewBgResult.setTag(null);
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // The second argument comes back as sourceId. The values 2, 3 and 1 must match the cases
        // in onItemClick.
        this.mCallback4 = new app.listeners.ClickListener(this, 2);
        this.mCallback5 = new app.listeners.ClickListener(this, 3);
        this.mCallback6 = new app.listeners.ClickListener(this, 1);
        // Schedules the first executeBindings pass, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough for a full rebind because every mask tested in executeBindings
            // contains it: 0x1d, 0x11, 0x15, 0x19 and the listener check 0x10.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 139 and 261 are the ones the two setters below pass to notifyPropertyChanged. Any
        // other id returns false and the value is ignored. A value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (139 == variableId) {
            setTrustBadgeModel((TrustBadgeModel) variable);
        } else if (261 == variableId) {
            setContactAndEmailViewModel((ContactAndEmailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the trust badge model registered in setTrustBadgeModel. Returning
        // true makes the library schedule a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTrustBadge((TrustBadgeModel) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means all properties changed, 181 and 182 are the OTP generated and OTP verify flags
    private boolean onChangeTrustBadge(TrustBadgeModel TrustBadge, int fieldId) {
        // Each branch sets only the bit for what changed, so executeBindings refreshes only the
        // views that depend on it. An unknown fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 182) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTrustBadgeModel(@Nullable TrustBadgeModel TrustBadgeModel) {
        // Registering the model under local id 0 routes its later property changes to
        // onChangeTrustBadge.
        updateRegistration(0, TrustBadgeModel);
        this.trustBadgeModel = TrustBadgeModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setContactAndEmailViewModel(@Nullable ContactAndEmailViewModel ContactAndEmailViewModel) {
        // The view model is not registered for property changes. onItemClick reads this field when
        // a click happens, so a new view model takes effect on the next click without a view
        // update.
        this.contactAndEmailViewModel = ContactAndEmailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ContactAndEmailViewModel viewModel) {
        // Base-class setter that forwards to setContactAndEmailViewModel.
        setContactAndEmailViewModel(viewModel);
    }

    @Override
    public void setItem(@Nullable TrustBadgeModel item) {
        // Base-class setter that forwards to setTrustBadgeModel.
        setTrustBadgeModel(item);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set after this point schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrustBadgeModel trustBadgeModel = this.trustBadgeModel;
        boolean trustBadgeModelOtpGenerated = false;
        java.lang.String trustBadgeModelSelectedPhoneText = null;
        java.lang.String trustBadgeModelSelectedPhoneLabel = null;
        boolean trustBadgeModelOtpVerifyShow = false;
        int trustBadgeModelOtpVerifyShowViewVisibleViewInvisible = 0;
        int trustBadgeModelOtpGeneratedViewVisibleViewGone = 0;
        int trustBadgeModelOtpGeneratedViewGoneViewVisible = 0;
        int trustBadgeModelOtpGeneratedViewInvisibleViewVisible = 0;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, the bits that need a model read.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x11 covers a new model or a full rebind; only then are the two phone texts read.
            if ((dirtyFlags & 0x11L) != 0) {

                if (trustBadgeModel != null) {
                    // read trustBadgeModel.selectedPhoneText
                    trustBadgeModelSelectedPhoneText = trustBadgeModel.getSelectedPhoneText();
                    // read trustBadgeModel.selectedPhoneLabel
                    trustBadgeModelSelectedPhoneLabel = trustBadgeModel.getSelectedPhoneLabel();
                }
            }
            // 0x19 adds bit 0x8 from field id 182, so a change to that property alone reads only
            // otpVerifyShow.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (trustBadgeModel != null) {
                        // read trustBadgeModel.otpVerifyShow
                        trustBadgeModelOtpVerifyShow = trustBadgeModel.isOtpVerifyShow();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(trustBadgeModelOtpVerifyShow) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read trustBadgeModel.otpVerifyShow ? View.VISIBLE : View.INVISIBLE
                    trustBadgeModelOtpVerifyShowViewVisibleViewInvisible = ((trustBadgeModelOtpVerifyShow) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x15 adds bit 0x4 from field id 181. With a null model otpGenerated stays false, so
            // cvContent ends up GONE and txtNotice VISIBLE.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (trustBadgeModel != null) {
                        // read trustBadgeModel.otpGenerated
                        trustBadgeModelOtpGenerated = trustBadgeModel.isOtpGenerated();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(trustBadgeModelOtpGenerated) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read trustBadgeModel.otpGenerated ? View.VISIBLE : View.GONE
                    trustBadgeModelOtpGeneratedViewVisibleViewGone = ((trustBadgeModelOtpGenerated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read trustBadgeModel.otpGenerated ? View.GONE : View.VISIBLE
                    trustBadgeModelOtpGeneratedViewGoneViewVisible = ((trustBadgeModelOtpGenerated) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read trustBadgeModel.otpGenerated ? View.INVISIBLE : View.VISIBLE
                    trustBadgeModelOtpGeneratedViewInvisibleViewVisible = ((trustBadgeModelOtpGenerated) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are attached only on a full rebind, since the constructor fixes them for the
        // life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setDebounceListener(this.btnEdit, mCallback4);
            BindingAdapters.setDebounceListener(this.btnEditActive, mCallback5);
            BindingAdapters.setDebounceListener(this.txtEnterCodeTitle, mCallback6);
        }
        // With otpGenerated true, btnEdit is INVISIBLE, cvContent and txtNotReceive are VISIBLE,
        // and txtNotice and viewBgResult are GONE. False gives the reverse, with btnEdit VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {

            this.btnEdit.setVisibility(trustBadgeModelOtpGeneratedViewInvisibleViewVisible);
            this.cvContent.setVisibility(trustBadgeModelOtpGeneratedViewVisibleViewGone);
            this.txtNotice.setVisibility(trustBadgeModelOtpGeneratedViewGoneViewVisible);
            this.txtNotReceive.setVisibility(trustBadgeModelOtpGeneratedViewVisibleViewGone);
            this.viewBgResult.setVisibility(trustBadgeModelOtpGeneratedViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // INVISIBLE rather than GONE keeps the button's space in the layout when otpVerifyShow
            // is false.
            this.btnEditActive.setVisibility(trustBadgeModelOtpVerifyShowViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null model both labels stay null and are passed as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobileNumber, trustBadgeModelSelectedPhoneLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobile, trustBadgeModelSelectedPhoneText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // contactAndEmailViewModel != null
        boolean contactAndEmailViewModelJavaLangObjectNull = false;
        // contactAndEmailViewModel
        ContactAndEmailViewModel contactAndEmailViewModel = this.contactAndEmailViewModel;


        // sourceId is the number given to each ClickListener in the constructor: 2 is btnEdit, 3
        // is btnEditActive and 1 is txtEnterCodeTitle. btnEdit and txtEnterCodeTitle both call
        // emitAction15, and btnEditActive calls emitAction14. With no view model set, or with any
        // other id, the click does nothing.
        switch(sourceId) {
            case 2: {
                // contactAndEmailViewModel != null
                contactAndEmailViewModelJavaLangObjectNull = (contactAndEmailViewModel) != (null);
                if (contactAndEmailViewModelJavaLangObjectNull) {


                    contactAndEmailViewModel.emitAction15();
                }
                break;
            }
            case 3: {
                // contactAndEmailViewModel != null
                contactAndEmailViewModelJavaLangObjectNull = (contactAndEmailViewModel) != (null);
                if (contactAndEmailViewModelJavaLangObjectNull) {


                    contactAndEmailViewModel.emitAction14();
                }
                break;
            }
            case 1: {
                // contactAndEmailViewModel != null
                contactAndEmailViewModelJavaLangObjectNull = (contactAndEmailViewModel) != (null);
                if (contactAndEmailViewModelJavaLangObjectNull) {


                    contactAndEmailViewModel.emitAction15();
                }
                break;
            }
        }
    }
}
