/*
 * Holds typed references to four text views and a divider in one bound layout, plus three binding
 * variables: a basic-details model, a profile-detail view model and an expanded flag. The
 * constructor passes the component, root view and local field count to ViewDataBinding and then
 * stores the views. The abstract setters are the only way this class gives callers to supply the
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class BasicDetailsBinding2 extends ViewDataBinding {
  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final CustomTextView detailText;

  public final CustomTextView footerText;

  public final View divider;

  protected BasicDetailsUiModel basicDetails;

  protected ProfileDetailViewModel viewModel;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean expanded;

  protected BasicDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView detailText,
      CustomTextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.divider = divider;
  }

  public abstract void setBasicDetails(BasicDetailsUiModel basicDetails);

  public abstract void setViewModel(ProfileDetailViewModel viewModel);

  public abstract void setExpanded(Boolean expanded);
}
