/*
 * Abstract holder for the views of the proceed-interest fragment layout and for three bound
 * variables: a ProceedInterestViewModel, an InterestMessageAdapter and an interest flag. The
 * constructor keeps each view it is given as a public final field, so callers reach views without
 * lookups. Subclasses implement the setters for the protected variable fields. Instances come from
 * the inflate methods, which let the data binding library pick the concrete class for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.interest.ProceedInterestViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import app.profile.interest.InterestMessageAdapter;

public abstract class FragmentProceedInterestBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton primaryButton;

  @NonNull
  public final CustomButton secondaryButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView interestList;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView infoText;

  @NonNull
  public final CustomTextView actionText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  protected ProceedInterestViewModel mViewModel;

  protected InterestMessageAdapter mProfileData;

  protected Boolean mInterestFlag;

  protected FragmentProceedInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton primaryButton, CustomButton secondaryButton, NestedScrollView scrollView,
      ConstraintLayout rootLayout, ProgressBar progressBar, RecyclerView interestList,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView infoText,
      CustomTextView actionText, View topDivider, View bottomDivider) {
    // _localFieldCount tells the base class how many observed fields a subclass tracks; every view
    // must be assigned here because the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.interestList = interestList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.actionText = actionText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setViewModel(@Nullable ProceedInterestViewModel viewModel);

  public abstract void setProfileData(@Nullable InterestMessageAdapter profileData);

  public abstract void setInterestFlag(@Nullable Boolean interestFlag);

  @NonNull
  public static FragmentProceedInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component held by DataBindingUtil, so
    // callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProceedInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root view is not added to any container; the
    // caller must add getRoot() itself, for example by returning it from a fragment's
    // onCreateView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_proceed_interest, null, false, component);
  }

  /**
   * Returns whatever the protected field holds; it stays null until subclass code assigns it.
   */
  public Boolean getInterestFlag() {
    return mInterestFlag;
  }

  public InterestMessageAdapter getProfileData() {
    return mProfileData;
  }

  public ProceedInterestViewModel getViewModel() {
    return mViewModel;
  }
}
