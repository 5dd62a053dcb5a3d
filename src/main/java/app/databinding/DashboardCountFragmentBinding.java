/*
 * Gives typed access to the views of the fragment_dashboard_count layout and declares two bound
 * variables, a HomeDashBoardModel and a DashboardCountViewModel. The one-argument inflate passes
 * the default binding component to the two-argument inflate, and that calls
 * ViewDataBinding.inflateInternal. inflateInternal inflates the layout and returns a concrete
 * subclass, whose constructor hands each view to this class's constructor to fill the final
 * fields. Callers then set the model and view model through the abstract setters.
 * getDashboardModel reads back the stored model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.home.HomeDashBoardModel;
import com.renvofen.m4marry.ui.main.home.DashboardCountViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class DashboardCountFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding keeps the same
   * view references for its whole life; showing a fresh layout means inflating a new binding.
   */
  public final BaseStatusBar statusBar;

  public final ConstraintLayout rootLayout;

  /**
   * The twenty-two icon fields are filled from constructor parameters of the same type, in order;
   * swapping two arguments still compiles but points a field at the wrong ImageView.
   */
  public final ImageView dashboardIcon1;

  public final ImageView dashboardIcon2;

  public final ImageView dashboardIcon3;

  public final ImageView dashboardIcon4;

  public final ImageView dashboardIcon5;

  public final ImageView dashboardIcon6;

  public final ImageView dashboardIcon7;

  public final ImageView dashboardIcon8;

  public final ImageView dashboardIcon9;

  public final ImageView dashboardIcon10;

  public final ImageView dashboardIcon11;

  public final ImageView dashboardIcon12;

  public final ImageView dashboardIcon13;

  public final ImageView dashboardIcon14;

  public final ImageView dashboardIcon15;

  public final ImageView dashboardIcon16;

  public final ImageView dashboardIcon17;

  public final ImageView dashboardIcon18;

  public final ImageView dashboardIcon19;

  public final ImageView dashboardIcon20;

  public final ImageView dashboardIcon21;

  public final ImageView dashboardIcon22;

  public final ConstraintLayout countContainer;

  /**
   * The twenty-eight count texts follow countContainer in the parameter list and are assigned in
   * the same order, so countTextN always receives the Nth CustomTextView argument.
   */
  public final CustomTextView countText1;

  public final CustomTextView countText2;

  public final CustomTextView countText3;

  public final CustomTextView countText4;

  public final CustomTextView countText5;

  public final CustomTextView countText6;

  public final CustomTextView countText7;

  public final CustomTextView countText8;

  public final CustomTextView countText9;

  public final CustomTextView countText10;

  public final CustomTextView countText11;

  public final CustomTextView countText12;

  public final CustomTextView countText13;

  public final CustomTextView countText14;

  public final CustomTextView countText15;

  public final CustomTextView countText16;

  public final CustomTextView countText17;

  public final CustomTextView countText18;

  public final CustomTextView countText19;

  public final CustomTextView countText20;

  public final CustomTextView countText21;

  public final CustomTextView countText22;

  public final CustomTextView countText23;

  public final CustomTextView countText24;

  public final CustomTextView countText25;

  public final CustomTextView countText26;

  public final CustomTextView countText27;

  public final CustomTextView countText28;

  /**
   * Read back by getDashboardModel; nothing in this class initializes it, so it stays null until
   * assigned.
   */
  protected HomeDashBoardModel mDashboardModel;

  /**
   * Protected with no getter in this class, so only subclasses in the package or hierarchy can
   * read it.
   */
  protected DashboardCountViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the other
   * arguments are stored by position, so callers must pass the views in exactly this order.
   */
  protected DashboardCountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, ConstraintLayout rootLayout, ImageView dashboardIcon1,
      ImageView dashboardIcon2, ImageView dashboardIcon3, ImageView dashboardIcon4,
      ImageView dashboardIcon5, ImageView dashboardIcon6, ImageView dashboardIcon7,
      ImageView dashboardIcon8, ImageView dashboardIcon9, ImageView dashboardIcon10,
      ImageView dashboardIcon11, ImageView dashboardIcon12, ImageView dashboardIcon13,
      ImageView dashboardIcon14, ImageView dashboardIcon15, ImageView dashboardIcon16,
      ImageView dashboardIcon17, ImageView dashboardIcon18, ImageView dashboardIcon19,
      ImageView dashboardIcon20, ImageView dashboardIcon21, ImageView dashboardIcon22,
      ConstraintLayout countContainer, CustomTextView countText1, CustomTextView countText2,
      CustomTextView countText3, CustomTextView countText4, CustomTextView countText5,
      CustomTextView countText6, CustomTextView countText7, CustomTextView countText8,
      CustomTextView countText9, CustomTextView countText10, CustomTextView countText11,
      CustomTextView countText12, CustomTextView countText13, CustomTextView countText14,
      CustomTextView countText15, CustomTextView countText16, CustomTextView countText17,
      CustomTextView countText18, CustomTextView countText19, CustomTextView countText20,
      CustomTextView countText21, CustomTextView countText22, CustomTextView countText23,
      CustomTextView countText24, CustomTextView countText25, CustomTextView countText26,
      CustomTextView countText27, CustomTextView countText28) {
    // Java requires this call before any field assignment; it registers the root view and binding
    // component with the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.rootLayout = rootLayout;
    this.dashboardIcon1 = dashboardIcon1;
    this.dashboardIcon2 = dashboardIcon2;
    this.dashboardIcon3 = dashboardIcon3;
    this.dashboardIcon4 = dashboardIcon4;
    this.dashboardIcon5 = dashboardIcon5;
    this.dashboardIcon6 = dashboardIcon6;
    this.dashboardIcon7 = dashboardIcon7;
    this.dashboardIcon8 = dashboardIcon8;
    this.dashboardIcon9 = dashboardIcon9;
    this.dashboardIcon10 = dashboardIcon10;
    this.dashboardIcon11 = dashboardIcon11;
    this.dashboardIcon12 = dashboardIcon12;
    this.dashboardIcon13 = dashboardIcon13;
    this.dashboardIcon14 = dashboardIcon14;
    this.dashboardIcon15 = dashboardIcon15;
    this.dashboardIcon16 = dashboardIcon16;
    this.dashboardIcon17 = dashboardIcon17;
    this.dashboardIcon18 = dashboardIcon18;
    this.dashboardIcon19 = dashboardIcon19;
    this.dashboardIcon20 = dashboardIcon20;
    this.dashboardIcon21 = dashboardIcon21;
    this.dashboardIcon22 = dashboardIcon22;
    this.countContainer = countContainer;
    this.countText1 = countText1;
    this.countText2 = countText2;
    this.countText3 = countText3;
    this.countText4 = countText4;
    this.countText5 = countText5;
    this.countText6 = countText6;
    this.countText7 = countText7;
    this.countText8 = countText8;
    this.countText9 = countText9;
    this.countText10 = countText10;
    this.countText11 = countText11;
    this.countText12 = countText12;
    this.countText13 = countText13;
    this.countText14 = countText14;
    this.countText15 = countText15;
    this.countText16 = countText16;
    this.countText17 = countText17;
    this.countText18 = countText18;
    this.countText19 = countText19;
    this.countText20 = countText20;
    this.countText21 = countText21;
    this.countText22 = countText22;
    this.countText23 = countText23;
    this.countText24 = countText24;
    this.countText25 = countText25;
    this.countText26 = countText26;
    this.countText27 = countText27;
    this.countText28 = countText28;
  }

  /**
   * Abstract, so calling it depends on the concrete subclass instance that inflate returns.
   */
  public abstract void setDashboardModel(HomeDashBoardModel dashboardModel);

  public abstract void setViewModel(DashboardCountViewModel viewModel);

  /**
   * DataBindingUtil.getDefaultComponent returns the component set through setDefaultComponent, or
   * null if none was set.
   */
  public static DashboardCountFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_dashboard_count with a null parent and attachToParent false, so the returned
   * root is detached and its layout params are not resolved against a container; the caller must
   * add getRoot() to a parent.
   */
  @Deprecated
  public static DashboardCountFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DashboardCountFragmentBinding>inflateInternal(inflater, R.layout.fragment_dashboard_count, null, false, component);
  }

  /**
   * Returns whatever mDashboardModel holds at the moment, possibly null.
   */
  public HomeDashBoardModel getDashboardModel() {
    return mDashboardModel;
  }
}
