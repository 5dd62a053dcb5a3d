/*
 * Holds typed references to the views of the bottom_sheet_welcome_royale layout and the
 * WelcomeRoyaleViewModel they are bound to. Callers inflate the layout detached, then pass the
 * model to setViewModel, which a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.login.royale.WelcomeRoyaleViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;

public abstract class BottomSheetWelcomeRoyaleBinding extends ViewDataBinding {

  public final CustomButton actionButton;

  public final ImageView iconView;

  public final ProgressBar progressBar;

  public final MaterialTextView messageText;

  public final MaterialTextView titleText;

  /**
   * Null until a subclass assigns it; setViewModel also accepts null.
   */
  protected WelcomeRoyaleViewModel mViewModel;

  /**
   * messageText and titleText share a type, so swapping them in a call would compile but wire the
   * wrong views; pass arguments in parameter order.
   */
  protected BottomSheetWelcomeRoyaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton actionButton, ImageView iconView, ProgressBar progressBar,
      MaterialTextView messageText, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable WelcomeRoyaleViewModel viewModel);

  @NonNull
  public static BottomSheetWelcomeRoyaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers need only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWelcomeRoyaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() into its
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_welcome_royale, null, false, component);
  }
}
