/*
 * Abstract binding for a dashboard layout that holds 41 non-null views from the subclass
 * constructor. They include an avatar, status bar, four cards, icons, layouts, a scroll view,
 * progress bar, toolbar, 21 text views and a divider. Three protected model fields, for a view
 * model, user details and dashboard data, are paired with three abstract bind methods that a
 * subclass implements. The static inflate methods build it from
 * R.layout.fragment_active_plus_dashboard, and the one-argument form delegates to the deprecated
 * two-argument one with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.welnezo.DashboardModel;
import com.renvofen.m4marry.data.models.myaccount.UserDetails;
import com.renvofen.m4marry.ui.main.welnezo.WelneZoDashboardViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class WelneZoDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final BaseStatusBar statusBar;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView dashboardTitle;

  @NonNull
  public final CustomTextView pointsLabel;

  @NonNull
  public final CustomTextView pointsValue;

  @NonNull
  public final CustomTextView rankLabel;

  @NonNull
  public final CustomTextView rankValue;

  @NonNull
  public final CustomTextView levelLabel;

  @NonNull
  public final CustomTextView levelValue;

  @NonNull
  public final CustomTextView expiryLabel;

  @NonNull
  public final CustomTextView expiryValue;

  @NonNull
  public final CustomTextView benefitOne;

  @NonNull
  public final CustomTextView benefitTwo;

  @NonNull
  public final CustomTextView benefitThree;

  @NonNull
  public final CustomTextView benefitFour;

  @NonNull
  public final CustomTextView actionOne;

  @NonNull
  public final CustomTextView actionTwo;

  @NonNull
  public final CustomTextView actionThree;

  @NonNull
  public final CustomTextView actionFour;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final CustomTextView noticeText;

  @NonNull
  public final CustomTextView helpText;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final View divider;

  /**
   * This class never assigns any of the three model fields; each holds what the matching subclass
   * bind method stores.
   */
  protected WelneZoDashboardViewModel viewModel;

  protected UserDetails userDetails;

  protected DashboardModel dashboardModel;

  protected WelneZoDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, BaseStatusBar statusBar, CardView cardOne, CardView cardTwo,
      CardView cardThree, CardView cardFour, Group contentGroup, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ConstraintLayout headerLayout,
      LinearLayout statsLayout, ConstraintLayout bodyLayout, NestedScrollView scrollView,
      LinearLayout listLayout, ConstraintLayout footerLayout, LinearLayout buttonLayout,
      ProgressBar progressBar, Toolbar toolbar, CustomTextView dashboardTitle,
      CustomTextView pointsLabel, CustomTextView pointsValue, CustomTextView rankLabel,
      CustomTextView rankValue, CustomTextView levelLabel, CustomTextView levelValue,
      CustomTextView expiryLabel, CustomTextView expiryValue, CustomTextView benefitOne,
      CustomTextView benefitTwo, CustomTextView benefitThree, CustomTextView benefitFour,
      CustomTextView actionOne, CustomTextView actionTwo, CustomTextView actionThree,
      CustomTextView actionFour, CustomTextView footerText, CustomTextView noticeText,
      CustomTextView helpText, CustomTextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow parameter order. The 21 CustomTextView parameters, the four CardView ones
    // and the label and value pairs share types, so a subclass that passes two in swapped order
    // still compiles and binds the wrong view.
    this.avatarImage = avatarImage;
    this.statusBar = statusBar;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.contentGroup = contentGroup;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.headerLayout = headerLayout;
    this.statsLayout = statsLayout;
    this.bodyLayout = bodyLayout;
    this.scrollView = scrollView;
    this.listLayout = listLayout;
    this.footerLayout = footerLayout;
    this.buttonLayout = buttonLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.dashboardTitle = dashboardTitle;
    this.pointsLabel = pointsLabel;
    this.pointsValue = pointsValue;
    this.rankLabel = rankLabel;
    this.rankValue = rankValue;
    this.levelLabel = levelLabel;
    this.levelValue = levelValue;
    this.expiryLabel = expiryLabel;
    this.expiryValue = expiryValue;
    this.benefitOne = benefitOne;
    this.benefitTwo = benefitTwo;
    this.benefitThree = benefitThree;
    this.benefitFour = benefitFour;
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
    this.actionThree = actionThree;
    this.actionFour = actionFour;
    this.footerText = footerText;
    this.noticeText = noticeText;
    this.helpText = helpText;
    this.statusText = statusText;
    this.divider = divider;
  }

  /**
   * Subclasses implement all three bind methods. This class offers no public setter for them, so
   * callers use these directly.
   */
  public abstract void bindViewModel(@Nullable WelneZoDashboardViewModel viewModel);

  public abstract void bindUserDetails(@Nullable UserDetails userDetails);

  public abstract void bindDashboardModel(@Nullable DashboardModel dashboardModel);

  @NonNull
  public static WelneZoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, so both inflate forms share one inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the one-argument inflate depends on it.
   */
  @Deprecated
  @NonNull
  public static WelneZoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached, and the caller
    // must add getRoot() to a container. The cast throws ClassCastException if the layout produces
    // a binding of another type.
    return (WelneZoDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_active_plus_dashboard, null, false, component);
  }
}
