/*
 * Declares the view fields of the fragment_contact_verification layout and two binding variables,
 * a TrustBadgeModel and a ContactAndEmailViewModel, for a concrete data binding to fill. The
 * constructor takes all twenty-six views positionally from that subclass and keeps them in final
 * public fields. The two abstract setters are where the subclass receives the variables, while the
 * getters return the two protected fields as they stand. Inflation goes through
 * ViewDataBinding.inflateInternal, which picks the concrete class mapped to the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ContactVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutPrimary;

  @NonNull
  public final ConstraintLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout layoutTertiary;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final CustomTextView textOne;

  @NonNull
  public final CustomTextView textTwo;

  @NonNull
  public final CustomTextView textThree;

  @NonNull
  public final CustomTextView textFour;

  @NonNull
  public final CustomTextView textFive;

  @NonNull
  public final CustomTextView textSix;

  @NonNull
  public final CustomTextView textSeven;

  @NonNull
  public final CustomTextView textEight;

  @NonNull
  public final CustomTextView textNine;

  @NonNull
  public final CustomTextView textTen;

  @NonNull
  public final CustomTextView textEleven;

  @NonNull
  public final CustomTextView textTwelve;

  @NonNull
  public final CustomTextView textThirteen;

  @NonNull
  public final View divider;

  /**
   * Null until a subclass assigns it; getTrustBadgeModel returns it unchanged.
   */
  protected TrustBadgeModel mTrustBadgeModel;

  /**
   * Same rule as the badge model: written only by subclasses, read back through
   * getContactAndEmailViewModel.
   */
  protected ContactAndEmailViewModel mContactAndEmailViewModel;

  /**
   * Parameter order is fixed: the concrete binding passes its mapped views in exactly this
   * sequence, and since many parameters share a type, swapping two of them would bind the wrong
   * widget without any cast failure.
   */
  protected ContactVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutPrimary, ConstraintLayout layoutSecondary,
      ConstraintLayout layoutTertiary, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      LinearLayout rowFive, LinearLayout rowSix, CustomTextView textOne, CustomTextView textTwo,
      CustomTextView textThree, CustomTextView textFour, CustomTextView textFive,
      CustomTextView textSix, CustomTextView textSeven, CustomTextView textEight,
      CustomTextView textNine, CustomTextView textTen, CustomTextView textEleven,
      CustomTextView textTwelve, CustomTextView textThirteen, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrimary = layoutPrimary;
    this.layoutSecondary = layoutSecondary;
    this.layoutTertiary = layoutTertiary;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.divider = divider;
  }

  /**
   * Implementations receive the badge model here; the annotation permits null.
   */
  public abstract void setTrustBadgeModel(@Nullable TrustBadgeModel trustBadgeModel);

  public abstract void setContactAndEmailViewModel(
      @Nullable ContactAndEmailViewModel contactAndEmailViewModel);

  @NonNull
  public static ContactVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the root comes back detached and the caller decides where it
    // goes.
    return (ContactVerificationBinding) ViewDataBinding.inflateInternal(inflater,
        com.renvofen.m4marry.R.layout.fragment_contact_verification, null, false, bindingComponent);
  }

  public ContactAndEmailViewModel getContactAndEmailViewModel() {
    return mContactAndEmailViewModel;
  }

  public TrustBadgeModel getTrustBadgeModel() {
    return mTrustBadgeModel;
  }
}
