/*
 * Declares the abstract binding for the my activity layout. The constructor stores each view it
 * receives in a final field, and two protected fields hold a view model and an activity model that
 * subclasses set through the abstract setters. The getActivityLog... methods and
 * getExploreMatchesList return stored fields under the names the screen uses, with no lookup, so
 * repeated calls give the same object. getActivityLogList and getActivityLogContent both return
 * firstRecyclerView, so a change made through one shows in the other.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myactivity.MyActivityModel;
import com.renvofen.m4marry.ui.main.myactivty.MyActivityViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * The class is abstract with a protected constructor, so instances come from inflate or a
 * subclass, and the view fields stay fixed after construction.
 */
public abstract class FragmentMyActivityBinding extends ViewDataBinding {
  public final BaseStatusBar statusBar;

  public final MaterialCardView activityCard;

  public final ImageView profileImage;

  public final CircularImageView profilePic;

  public final ImageView badgeImage;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutFour;

  public final NestedScrollView scrollView;

  public final LinearLayout layoutFive;

  public final LinearLayout layoutSix;

  public final ProgressBar progressBar;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final Toolbar toolbar;

  public final CustomTextView textOne;

  public final CustomTextView textTwo;

  public final CustomTextView textThree;

  public final CustomTextView textFour;

  public final CustomTextView textFive;

  public final CustomTextView textSix;

  public final CustomTextView textSeven;

  public final CustomTextView textEight;

  public final CustomTextView textNine;

  public final CustomTextView textTen;

  public final CustomTextView textEleven;

  public final CustomTextView textTwelve;

  public final CustomTextView textThirteen;

  public final CustomTextView textFourteen;

  public final CustomTextView textFifteen;

  public final CustomTextView textSixteen;

  public final CustomTextView textSeventeen;

  public final CustomTextView textEighteen;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  /**
   * Null until setViewModel stores one; getViewModel returns it.
   */
  protected MyActivityViewModel mMyActivityViewModel;

  /**
   * Null until setMyActivityModel stores one; getMyActivityModel returns it.
   */
  protected MyActivityModel mMyActivityModel;

  /**
   * Argument order must match what the subclass passes. There are eighteen CustomTextView, six
   * LinearLayout and three divider View parameters, so swapping two of one type compiles but binds
   * the wrong views.
   */
  protected FragmentMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, MaterialCardView activityCard, ImageView profileImage,
      CircularImageView profilePic, ImageView badgeImage, LinearLayout layoutOne,
      LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour,
      NestedScrollView scrollView, LinearLayout layoutFive, LinearLayout layoutSix,
      ProgressBar progressBar, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      Toolbar toolbar, CustomTextView textOne, CustomTextView textTwo, CustomTextView textThree,
      CustomTextView textFour, CustomTextView textFive, CustomTextView textSix,
      CustomTextView textSeven, CustomTextView textEight, CustomTextView textNine,
      CustomTextView textTen, CustomTextView textEleven, CustomTextView textTwelve,
      CustomTextView textThirteen, CustomTextView textFourteen, CustomTextView textFifteen,
      CustomTextView textSixteen, CustomTextView textSeventeen, CustomTextView textEighteen,
      View dividerOne, View dividerTwo, View dividerThree) {
    // The local field count comes from the subclass and sets how many observed fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.activityCard = activityCard;
    this.profileImage = profileImage;
    this.profilePic = profilePic;
    this.badgeImage = badgeImage;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.scrollView = scrollView;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.progressBar = progressBar;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.toolbar = toolbar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  public abstract void setViewModel(MyActivityViewModel viewModel);

  public abstract void setMyActivityModel(MyActivityModel myActivityModel);

  /**
   * Uses DataBindingUtil's default component; the two-argument form does the inflating.
   */
  public static FragmentMyActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates R.layout.fragment_my_activity with no parent and leaves it unattached, so the
    // caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentMyActivityBinding>inflateInternal(inflater, R.layout.fragment_my_activity, null, false, component);
  }

  /** The activity log's card (card_activity_log), as the screen reads it. */
  public MaterialCardView getActivityLogLayout() {
    // Returns the activityCard field itself, not a fresh lookup, so it is never null once the
    // constructor received a card.
    return activityCard;
  }

  /** The activity log's list (rv_activity_log), as the screen reads it. */
  public androidx.recyclerview.widget.RecyclerView getActivityLogList() {
    // Same object that getActivityLogContent returns.
    return firstRecyclerView;
  }

  /** The activity log's progress bar (progress_bar), as the screen reads it. */
  public android.widget.ProgressBar getActivityLogProgress() {
    // Returns the one progressBar field, so the log's progress and any other use of that bar are
    // the same view.
    return progressBar;
  }

  /** The explore tiles' list (rv_explore_matches), as the screen reads it. */
  public androidx.recyclerview.widget.RecyclerView getExploreMatchesList() {
    // Returns secondRecyclerView, a different list from the activity log's firstRecyclerView.
    return secondRecyclerView;
  }

  /**
   * Plain read, so it returns null before setMyActivityModel has run.
   */
  public MyActivityModel getMyActivityModel() {
    return mMyActivityModel;
  }

  public MyActivityViewModel getViewModel() {
    return mMyActivityViewModel;
  }

  /** The activity log's content, its list (rv_activity_log), as the screen reads it. */
  public android.view.View getActivityLogContent() {
    // Typed as View but returns firstRecyclerView, the list getActivityLogList also gives, so
    // hiding this content hides that list.
    return firstRecyclerView;
  }
}
