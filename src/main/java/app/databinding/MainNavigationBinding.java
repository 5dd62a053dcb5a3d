/*
 * Gives typed references to the main screen's bottom navigation bar, its root ConstraintLayout and
 * the FrameLayout that serves as the fragment container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The three views are stored as given. The fragment container must be the same FrameLayout that
   * the screen's fragments are placed into.
   */
  protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ConstraintLayout rootLayout,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
  }
}
