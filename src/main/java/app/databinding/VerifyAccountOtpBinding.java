/*
 * Abstract base of the data binding for the fragment_verify_my_account_otp layout. It keeps final
 * references to the layout's views, declares setters for a ContactAndEmailViewModel and a
 * TrustBadgeModel that a subclass must implement, and inflates the layout through the data-binding
 * runtime. The inflate overloads return the concrete subclass that the runtime creates for that
 * layout. A group of getters further down returns several of the view fields under other names.
 * Two extra model fields, each with a getter and setter, are kept apart from the bound variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class VerifyAccountOtpBinding extends ViewDataBinding {
    
    public final ConstraintLayout rootLayout;
    /**
     * Field of the bound view-model variable. It is separate from contactAndEmailViewModel below,
     * which only setContactAndEmailViewModel fills.
     */
    protected ContactAndEmailViewModel viewModel;
    
    public final CustomButton btnEdit;
    
    public final CustomButton btnEditActive;
    
    public final CardView cvContent;
    
    /**
     * et1 to et5 are also returned by getInputField1 to getInputField5, in the same order.
     */
    public final CustomEditText et1;
    
    public final CustomEditText et2;
    
    public final CustomEditText et3;
    
    public final CustomEditText et4;
    
    public final CustomEditText et5;
    
    public final ImageView imgIcon;
    
    public final ProgressBar progress;
    
    public final CustomTextView txtEnterCodeTitle;
    
    public final CustomTextView txtMobile;
    
    public final CustomTextView txtMobileNumber;
    
    public final CustomTextView txtNotice;
    
    public final CustomTextView txtNotReceive;
    
    public final CustomTextView txtOr;
    
    public final CustomTextView txtResend;
    
    public final View viewBgResult;
    
    public final View viewShimmer;
    
    /**
     * Field of the item variable; trustBadgeModel further down is a different field.
     */
    protected TrustBadgeModel mItem;

    protected VerifyAccountOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, CustomButton btnEdit, CustomButton btnEditActive,
        CardView cvContent, CustomEditText et1, CustomEditText et2, CustomEditText et3,
        CustomEditText et4, CustomEditText et5, ImageView imgIcon, ProgressBar progress,
        CustomTextView txtEnterCodeTitle, CustomTextView txtMobile, CustomTextView txtMobileNumber,
        CustomTextView txtNotice, CustomTextView txtNotReceive, CustomTextView txtOr,
        CustomTextView txtResend, View viewBgResult, View viewShimmer) {
        // _localFieldCount tells the data-binding runtime how many observable fields the subclass
        // may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnEdit = btnEdit;
        this.btnEditActive = btnEditActive;
        this.cvContent = cvContent;
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        this.et4 = et4;
        this.et5 = et5;
        this.imgIcon = imgIcon;
        this.progress = progress;
        this.txtEnterCodeTitle = txtEnterCodeTitle;
        this.txtMobile = txtMobile;
        this.txtMobileNumber = txtMobileNumber;
        this.txtNotice = txtNotice;
        this.txtNotReceive = txtNotReceive;
        this.txtOr = txtOr;
        this.txtResend = txtResend;
        this.viewBgResult = viewBgResult;
        this.viewShimmer = viewShimmer;
    }

    public abstract void setViewModel(ContactAndEmailViewModel viewModel);

    public abstract void setItem(TrustBadgeModel item);

    public static VerifyAccountOtpBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyAccountOtpBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and no attachment, so the result wraps a detached root. The
        // runtime's generic return type supplies the cast to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_my_account_otp, null, false, component);
    }

  /** The helper_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getHelperText() {
    // Returns the stored txtEnterCodeTitle field instead of searching the view tree.
    return txtEnterCodeTitle;
  }

  /** The input_field1 view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getInputField1() {
    return et1;
  }

  /** The input_field2 view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getInputField2() {
    return et2;
  }

  /** The input_field3 view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getInputField3() {
    return et3;
  }

  /** The input_field4 view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getInputField4() {
    return et4;
  }

  /** The input_field5 view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getInputField5() {
    return et5;
  }

  /** The secondary_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getSecondaryButton() {
    // Returns btnEditActive; btnEdit has no getter in this group.
    return btnEditActive;
  }

  protected com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel contactAndEmailViewModel;

  public com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel getContactAndEmailViewModel() {
    // Returns only what setContactAndEmailViewModel stored, not the bound viewModel.
    return contactAndEmailViewModel;
  }

  public void setContactAndEmailViewModel(com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel contactAndEmailViewModel) {
    // Only stores the reference: it does not call setViewModel or request a rebind, so no
    // rebinding is scheduled.
    this.contactAndEmailViewModel = contactAndEmailViewModel;
  }

  protected com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel trustBadgeModel;

  public com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel getTrustBadgeModel() {
    // Returns only what setTrustBadgeModel stored, not mItem.
    return trustBadgeModel;
  }

  public void setTrustBadgeModel(com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel trustBadgeModel) {
    // Only stores the reference: setItem is not called and no rebind is requested.
    this.trustBadgeModel = trustBadgeModel;
  }
}
