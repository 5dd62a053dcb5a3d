/*
 * Gives typed references to the shortlist screen views. These pair a MotionLayout and a ViewPager
 * with a list, a toolbar, a status bar and title, subtitle and empty-state texts, alongside a
 * bindable view model slot. A concrete subclass resolves each view and passes it to the
 * constructor. getTxtBack returns the image view held here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedStructureViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ShortlistedStructureBinding extends ViewDataBinding {
  @NonNull
  public final BaseStatusBar statusBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView emptyText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View divider;

  @Bindable
  protected ShortlistedStructureViewModel mViewModel;

  /**
   * Sends the data binding arguments to ViewDataBinding first, then sets each final view field
   * once.
   */
  protected ShortlistedStructureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, ConstraintLayout rootLayout, ImageView image,
      MotionLayout motionLayout, LinearLayoutCompat linearLayout, RecyclerView recyclerView,
      Toolbar toolbar, CustomTextView titleText, CustomTextView subtitleText,
      CustomTextView emptyText, ViewPager viewPager, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.rootLayout = rootLayout;
    this.image = image;
    this.motionLayout = motionLayout;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
    this.divider = divider;
  }

  /** The back image of the toolbar, as the shortlist screen reads it. */
  public ImageView getTxtBack() {
    // Reads the stored image field and does no lookup, so it returns the same object as the public
    // image field.
    return image;
  }
}
