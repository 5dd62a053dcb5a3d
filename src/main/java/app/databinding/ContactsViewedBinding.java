/*
 * Declares the abstract binding for the fragment_contacts_viewed layout: public final references
 * to its toolbar, status bar, list, progress bar, image and text views, plus a bindable view model
 * field. The constructor only stores views a subclass has already located. inflate creates the
 * layout through the data binding library, which supplies the concrete subclass that implements
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.welnezo.contactviews.ContactsViewedViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ContactsViewedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionText;

  @NonNull
  public final BaseStatusBar baseStatusBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomTextView countText;

  @NonNull
  public final CustomTextView detailText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ContactsViewedViewModel mViewModel;

  /**
   * The parameter order differs from the field order above, so a subclass must pass views in this
   * signature's order; _localFieldCount is the number of observable slots the subclass uses.
   */
  protected ContactsViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar baseStatusBar, ImageView actionText, CustomTextView countText,
      ConstraintLayout contentLayout, Guideline guideline, ImageView iconImage,
      ConstraintLayout listLayout, ProgressBar progressBar, RecyclerView recyclerView,
      Toolbar toolbar, CustomTextView detailText, CustomTextView subtitleText,
      CustomTextView titleText, CustomTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseStatusBar = baseStatusBar;
    this.actionText = actionText;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.listLayout = listLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Deprecated
  @NonNull
  public static ContactsViewedBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to its container; the cast relies on the library returning this binding type for the
    // layout.
    return (ContactsViewedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contacts_viewed, null, false, bindingComponent);
  }

  @NonNull
  public static ContactsViewedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component from DataBindingUtil, which is null unless one
    // was set with setDefaultComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable ContactsViewedViewModel viewModel);

  public ContactsViewedViewModel getViewModel() {
    return mViewModel;
  }
}
