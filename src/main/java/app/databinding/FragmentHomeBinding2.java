/*
 * Holds typed references to the views and nested bindings of the fragment_home layout, plus slots
 * for a HomeViewModel and a HomeUserDummyModel. A concrete subclass passes every reference into
 * the protected constructor, which only stores them, and it also implements the two abstract
 * setters. The inflate methods go through ViewDataBinding.inflateInternal, so the instance callers
 * get back is whichever subclass the data binding library maps to that layout. Five extra getters
 * search the root by id on each call instead of keeping a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Abstract: the setters and the rebinding logic live in a subclass, so instances come from inflate
 * rather than from new.
 */
public abstract class FragmentHomeBinding2 extends ViewDataBinding {

    /**
     * Fields typed as other binding classes; each is final and assigned once in the constructor,
     * so a reference read from one stays the same for the life of this binding.
     */
    public final BaseStatusBar baseStatusBar;
    public final HomeBinding6 dummyView;
    public final HomeItemBinding progress;
    public final HomeFragmentBinding8 homeBinding;
    public final HomeBinding pagerBinding;
    public final FragmentHomeBinding flagData;
    public final HomeFragmentBinding2 searchTitle;
    public final HomeBinding2 statusBar;
    public final HomeBinding3 topCard;
    public final HomeUserCardBinding topLayout;
    public final HomeFragmentBinding4 homeBinding4;
    public final HomeBinding5 newMatches;
    public final HomeBinding4 homeBinding5;
    public final HomeFragmentBinding7 homeBinding7;
    public final HeaderRowBinding imageTwo;
    public final HomeListBinding homeBinding8;

    /**
     * Plain views passed in already resolved; the constructor stores them as given and does not
     * check them for null.
     */
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final ImageView imageSeven;
    public final ImageView imageEight;
    public final ImageView imageNine;

    public final SwipeRefreshLayout contentList;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;

    public final CircularImageView profileImage;
    public final ProgressBar loadingProgress;
    public final ShimmerFrameLayout shimmerLayout;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView captionText;
    public final HomeUserBinding listItemBinding;
    public final View divider;

    /**
     * Protected so a subclass's setViewModel and setUserModel can store into them; nothing in this
     * class assigns either one.
     */
    protected HomeViewModel mViewModel;
    protected HomeUserDummyModel mUserModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. The remaining arguments are stored by position, so a subclass must pass them in
     * exactly this order or a view lands in the wrong field.
     */
    protected FragmentHomeBinding2(Object bindingComponent,
                                View rootView,
                                int localFieldCount,
                                BaseStatusBar baseStatusBar,
                                HomeBinding6 dummyView,
                                HomeItemBinding progress,
                                HomeFragmentBinding8 homeBinding,
                                HomeBinding pagerBinding,
                                FragmentHomeBinding flagData,
                                HomeFragmentBinding2 searchTitle,
                                HomeBinding2 statusBar,
                                HomeBinding3 topCard,
                                HomeUserCardBinding topLayout,
                                HomeFragmentBinding4 homeBinding4,
                                HomeBinding5 newMatches,
                                HomeBinding4 homeBinding5,
                                HomeFragmentBinding7 homeBinding7,
                                HeaderRowBinding imageTwo,
                                HomeListBinding homeBinding8,

                                ImageView imageFour,
                                ImageView imageFive,
                                ImageView imageSix,
                                ImageView imageSeven,
                                ImageView imageEight,
                                ImageView imageNine,

                                SwipeRefreshLayout contentList,
                                ConstraintLayout rootLayout,
                                NestedScrollView scrollView,

                                CircularImageView profileImage,
                                ProgressBar loadingProgress,
                                ShimmerFrameLayout shimmerLayout,
                                CustomTextView titleText,
                                CustomTextView subtitleText,
                                CustomTextView captionText,
                                HomeUserBinding listItemBinding,
                                View divider) {
        super(bindingComponent, rootView, localFieldCount);
        this.baseStatusBar = baseStatusBar;
        this.dummyView = dummyView;
        this.progress = progress;
        this.homeBinding = homeBinding;
        this.pagerBinding = pagerBinding;
        this.flagData = flagData;
        this.searchTitle = searchTitle;
        this.statusBar = statusBar;
        this.topCard = topCard;
        this.topLayout = topLayout;
        this.homeBinding4 = homeBinding4;
        this.newMatches = newMatches;
        this.homeBinding5 = homeBinding5;
        this.homeBinding7 = homeBinding7;
        this.imageTwo = imageTwo;
        this.homeBinding8 = homeBinding8;

        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;

        this.contentList = contentList;
        this.rootLayout = rootLayout;
        this.scrollView=scrollView;

        this.profileImage = profileImage;
        this.loadingProgress = loadingProgress;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.listItemBinding = listItemBinding;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
    /**
     * Returns whatever mUserModel currently holds, which is null until a subclass stores a model
     * there.
     */
    public HomeUserDummyModel getUserModel() {
        return mUserModel;
    }
    public abstract void setUserModel(@Nullable HomeUserDummyModel userModel);

    /**
     * Uses the app-wide default component from DataBindingUtil, which is null when none was ever
     * set.
     */
    @NonNull
    public static FragmentHomeBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself. The cast throws ClassCastException if the layout maps to a binding
        // that is not a subclass of this type.
        return (FragmentHomeBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

  /** The img_event_banner view of the layout, as the screens read it. */
  public android.widget.ImageView getImgEventBanner() {
    // findViewById walks the root's tree on every call and returns null when no view carries this
    // id, so callers must null-check the result.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_event_banner);
  }

  /** The img_festive_banner view of the layout, as the screens read it. */
  public android.widget.ImageView getImgFestiveBanner() {
    // Same lookup as the event banner: a fresh search on each call, with null when the id is
    // absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_festive_banner);
  }

  /** The img_festive_campaign view of the layout, as the screens read it. */
  public android.widget.ImageView getImgFestiveCampaign() {
    // Resolved by id on each call, so repeated reads repeat the tree search.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_festive_campaign);
  }

  /** The notification_count view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getNotificationCount() {
    // Null when the layout holds no view with this id, and the lookup is typed to CustomTextView,
    // so a view of another type under this id fails the assignment with ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.notification_count);
  }

  /** The user_name_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getUserNameText() {
    // Looked up by id like the other getters; the result is not cached between calls.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.user_name_text);
  }
}
