/*
 * Declares an abstract binding base for a layout of eleven views, exposed as public final fields,
 * plus two protected variables, a TrustBadgeModel and a ContactAndEmailViewModel, left for a
 * subclass to assign and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class VerifyContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView verifiedText;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final CustomTextView noteText;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Protected so a subclass can assign and read it; nothing in this class uses it.
   */
  protected TrustBadgeModel trustBadge;

  /**
   * Protected for the same reason; nothing here reads or writes it after construction.
   */
  protected ContactAndEmailViewModel contactAndEmailViewModel;

  /**
   * Passes component, root and field count to ViewDataBinding first, then stores each view once;
   * the fields are final, so these references cannot be swapped later and a subclass must supply
   * every view here.
   */
  protected VerifyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, CustomButton actionButton, ImageView image,
      ProgressBar progressBar, CustomTextView titleText, CustomTextView subtitleText,
      CustomTextView verifiedText, CustomTextView messageText, CustomTextView noteText, View view4,
      View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.image = image;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.verifiedText = verifiedText;
    this.messageText = messageText;
    this.noteText = noteText;
    this.view4 = view4;
    this.view5 = view5;
  }
}
