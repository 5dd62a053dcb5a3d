/*
 * View binding for the star-matches screen, whose root must be a ConstraintLayout. inflate always
 * inflates detached, optionally adds the root to parent, then hands it to bind. bind fetches
 * twenty required views by ID in a fixed order and throws a NullPointerException naming the first
 * missing one. Several fields carry names unlike their IDs, such as infoLeftEdge, which comes from
 * guideline6. The eleven getter methods at the end do separate lookups under other IDs from the
 * root on each call; bind never requires those views, so the getters can return null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StarMatchesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, after the cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat btnEditPreference;

  public final CustomTextView btnInfoText;

  /**
   * Bound from R.id.empty, not from an ID matching the field name.
   */
  public final ImageView emptyImage;

  public final CustomTextView emptyTxt;

  public final ConstraintLayout errorView;

  public final FloatingActionButton floatingActionButton;

  public final ImageView imageView;

  public final MaterialCardView infoLayout;

  /**
   * Bound from R.id.guideline6. A Guideline is a layout helper that positions other views and
   * draws nothing.
   */
  public final Guideline infoLeftEdge;

  /**
   * Bound from R.id.lyt_info_child.
   */
  public final ConstraintLayout infoLeftLayout;

  /**
   * Bound from R.id.lytInfoContainer.
   */
  public final LinearLayoutCompat infoMainContainer;

  public final ConstraintLayout layoutInfo;

  /**
   * Bound from R.id.layout_swipe. This is a different ID from the swipe_refresh view that
   * getSwipeRefresh looks up.
   */
  public final SwipeRefreshLayout layoutSwipe;

  public final ProgressBar progressBar;

  /**
   * Bound from R.id.recyclerListing, which is separate from the matches_recycler lookup in
   * getMatchesRecycler.
   */
  public final RecyclerView recyclerListing;

  public final RecyclerView recyclerTop;

  /**
   * Bound from R.id.textView2.
   */
  public final MaterialTextView textTitle1;

  /**
   * Bound from R.id.textView5.
   */
  public final MaterialTextView textTitle2;

  /**
   * Bound from R.id.toplistedGroup. A ConstraintLayout Group sets visibility for the views it
   * references, so hiding it hides all of them.
   */
  public final Group topListedGroup;

  public final CustomTextView tryAgainBtn;

  /**
   * Arguments follow the order in which bind looks the views up, not the field order. For example,
   * infoLeftEdge comes before imageView, and layoutInfo, layoutSwipe and infoLeftLayout come
   * before infoMainContainer.
   */
  private StarMatchesBinding(ConstraintLayout rootView,
      LinearLayoutCompat btnEditPreference, CustomTextView btnInfoText,
      ImageView emptyImage, CustomTextView emptyTxt,
      ConstraintLayout errorView, FloatingActionButton floatingActionButton,
      Guideline infoLeftEdge, ImageView imageView, MaterialCardView infoLayout,
      ConstraintLayout layoutInfo, SwipeRefreshLayout layoutSwipe,
      ConstraintLayout infoLeftLayout, LinearLayoutCompat infoMainContainer,
      ProgressBar progressBar, RecyclerView recyclerListing, RecyclerView recyclerTop,
      MaterialTextView textTitle1, MaterialTextView textTitle2,
      Group topListedGroup, CustomTextView tryAgainBtn) {
    this.rootView = rootView;
    this.btnEditPreference = btnEditPreference;
    this.btnInfoText = btnInfoText;
    this.emptyImage = emptyImage;
    this.emptyTxt = emptyTxt;
    this.errorView = errorView;
    this.floatingActionButton = floatingActionButton;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.infoLeftEdge = infoLeftEdge;
    this.infoLeftLayout = infoLeftLayout;
    this.infoMainContainer = infoMainContainer;
    this.layoutInfo = layoutInfo;
    this.layoutSwipe = layoutSwipe;
    this.progressBar = progressBar;
    this.recyclerListing = recyclerListing;
    this.recyclerTop = recyclerTop;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.topListedGroup = topListedGroup;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StarMatchesBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // the addView branch cannot run with a null parent.
    return inflate(inflater, null, false);
  }

  public static StarMatchesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate hands back the new root for bind. parent only lends
    // layout parameters at this point.
    View root = inflater.inflate(R.layout.fragment_star_matches, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static StarMatchesBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Any break skips the return and falls through to the exception, so a partially built binding
    // never escapes.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view. For
      // example, if everything up to error_view exists but floatingActionButton is absent, the
      // message names floatingActionButton and the remaining lookups never run.
      id = R.id.btn_edit_preference;
      LinearLayoutCompat btnEditPreference = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (btnEditPreference == null) {
        break missingId;
      }

      id = R.id.btn_info_text;
      CustomTextView btnInfoText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInfoText == null) {
        break missingId;
      }

      // R.id.empty is stored as emptyImage.
      id = R.id.empty;
      ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      CustomTextView emptyTxt = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // R.id.guideline6 becomes infoLeftEdge.
      id = R.id.guideline6;
      Guideline infoLeftEdge = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (infoLeftEdge == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      MaterialCardView infoLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_swipe;
      SwipeRefreshLayout layoutSwipe = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      // R.id.lyt_info_child becomes infoLeftLayout, and the next lookup, lytInfoContainer, becomes
      // infoMainContainer.
      id = R.id.lyt_info_child;
      ConstraintLayout infoLeftLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLeftLayout == null) {
        break missingId;
      }

      id = R.id.lytInfoContainer;
      LinearLayoutCompat infoMainContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (infoMainContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerListing;
      RecyclerView recyclerListing = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerListing == null) {
        break missingId;
      }

      id = R.id.recyclerTop;
      RecyclerView recyclerTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      // R.id.textView2 and, below, R.id.textView5 become textTitle1 and textTitle2 in that order.
      id = R.id.textView2;
      MaterialTextView textTitle1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.textView5;
      MaterialTextView textTitle2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      // The field is typed Group, unlike the ConstraintLayout returned by getToplistedGroup, which
      // looks up the differently spelled R.id.toplisted_group.
      id = R.id.toplistedGroup;
      Group topListedGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (topListedGroup == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      CustomTextView tryAgainBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new StarMatchesBinding((ConstraintLayout) rootView, btnEditPreference, btnInfoText,
          emptyImage, emptyTxt, errorView, floatingActionButton, infoLeftEdge, imageView,
          infoLayout, layoutInfo, layoutSwipe, infoLeftLayout, infoMainContainer, progressBar,
          recyclerListing, recyclerTop, textTitle1, textTitle2, topListedGroup, tryAgainBtn);
    }
    // Converts the ID left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops on the first missing view, so later missing views are not reported in the same
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The filter_fab view of the layout, as the screens read it. */
  public com.google.android.material.floatingactionbutton.FloatingActionButton getFilterFab() {
    // Searched from the root on every call rather than held in a field. It returns null when the
    // inflated layout has no filter_fab view, since bind never checked for it.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.filter_fab);
  }

  /** The info_card view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getInfoCard() {
    // findViewById is generic, so the view is cast to ConstraintLayout at this return. A view of
    // another class under info_card would throw ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.info_card);
  }

  /** The info_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getInfoText() {
    // Looks up R.id.info_text. This is a separate ID from btn_info_text, which backs the
    // btnInfoText field.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.info_text);
  }

  /** The matches_recycler view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getMatchesRecycler() {
    // Uses R.id.matches_recycler, not the recyclerListing ID bound in bind, so the result can be
    // null while recyclerListing is set.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.matches_recycler);
  }

  /** The swipe_refresh view of the layout, as the screens read it. */
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() {
    // Looks up R.id.swipe_refresh, a different ID from the R.id.layout_swipe that bind used for
    // the layoutSwipe field.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.swipe_refresh);
  }

  /** The top_lists_recycler view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getTopListsRecycler() {
    // Uses R.id.top_lists_recycler, separate from the recyclerTop field's ID. The result is null
    // if the layout lacks that ID.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.top_lists_recycler);
  }

  /** The toplisted_group view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getToplistedGroup() {
    // Typed ConstraintLayout while the topListedGroup field is a Group under R.id.toplistedGroup.
    // The two IDs differ, and the cast at this return applies to whatever view carries
    // toplisted_group.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.toplisted_group);
  }

  /** The empty_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getEmptyLayout() {
    // A fresh tree search on each call. Callers that use it often may want to keep the result.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.empty_layout);
  }

  /** The empty_message view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getEmptyMessage() {
    // Uses R.id.empty_message. This is distinct from the empty_txt view bound into emptyTxt.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.empty_message);
  }

  /** The info_container view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getInfoContainer() {
    // Uses R.id.info_container. This is distinct from the lytInfoContainer view bound into
    // infoMainContainer, and the lookup can return null.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.info_container);
  }

  /** The no_matches_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getNoMatchesLayout() {
    // Like the other getters, returns null rather than throwing when no_matches_layout is absent
    // from the inflated layout.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.no_matches_layout);
  }
}
