/*
 * Holds typed references to the views of an account screen layout: a bottom navigation bar, a
 * frame container, a root constraint layout, a swipe-to-refresh wrapper and a shimmer placeholder.
 * It also has a protected view-model slot that this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountStructureViewModel;

public abstract class MyAccountStructureBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;
  public final FrameLayout frameContainer;
  public final ConstraintLayout rootLayout;
  public final SwipeRefreshLayout swipeRefresh;
  public final ShimmerFrameLayout shimmerLayout;

  protected MyAccountStructureViewModel viewModel;

  protected MyAccountStructureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FrameLayout frameContainer,
      ConstraintLayout rootLayout, SwipeRefreshLayout swipeRefresh,
      ShimmerFrameLayout shimmerLayout) {
    // The base class gets the root view and observable slot count before the view fields are
    // assigned; each field is final, so every reference is fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.shimmerLayout = shimmerLayout;
  }
}
