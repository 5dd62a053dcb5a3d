/*
 * Abstract binding base for the shortlisted screen layout. It holds a status bar, a toolbar with a
 * back icon, title and count texts, a MotionLayout, a LinearLayoutCompat, a RecyclerView with an
 * empty-state text, a ViewPager and a divider, plus a ShortlistedStructureViewModel variable. The
 * constructor only stores the views it receives, and no setter for the view model is declared
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedStructureViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ShortlistedStructureBinding2 extends ViewDataBinding {
  @NonNull
  public final BaseStatusBar statusBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView shortlistRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView countText;

  @NonNull
  public final CustomTextView emptyText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View divider;

  /**
   * Protected and with no setter in this class, so only a subclass can assign it; it stays null
   * until one does.
   */
  protected ShortlistedStructureViewModel mViewModel;

  protected ShortlistedStructureBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, ConstraintLayout rootLayout, ImageView backIcon,
      MotionLayout motionLayout, LinearLayoutCompat linearLayout, RecyclerView shortlistRecycler,
      Toolbar toolbar, CustomTextView titleText, CustomTextView countText,
      CustomTextView emptyText, ViewPager viewPager, View divider) {
    // Twelve views follow the base arguments, and three of them are CustomTextViews, so their
    // order must match exactly or the wrong text view ends up in each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.motionLayout = motionLayout;
    this.linearLayout = linearLayout;
    this.shortlistRecycler = shortlistRecycler;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.countText = countText;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
    this.divider = divider;
  }
}
