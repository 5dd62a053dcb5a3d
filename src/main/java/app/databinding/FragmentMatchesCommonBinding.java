/*
 * Holds typed references to the views of the fragment_matches_common layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up each of the 33 child views by id and stops at the first one that is absent,
 * throwing with that id's resource name. The private constructor runs only after every lookup
 * succeeds, so an instance never holds a null view reference. getRoot returns the root view, which
 * bind requires to be a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public final class FragmentMatchesCommonBinding implements ViewBinding {
  /**
   * The layout's root as given to bind; it is kept private and exposed only through getRoot, while
   * every child view below is a public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnEditPreference;

  @NonNull
  public final CustomTextView btnInfoText;

  @NonNull
  public final ConstraintLayout btnUpdateFreeUser;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final CustomTextView emptyInfoFreeUser;

  @NonNull
  public final CustomTextView emptyTitleFreeUser;

  @NonNull
  public final CustomTextView emptyTxt;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgUpgrade;

  @NonNull
  public final MaterialCardView infoLayout;

  @NonNull
  public final ConstraintLayout layoutEmptyFreeUser;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final SwipeRefreshLayout layoutSwipe;

  @NonNull
  public final ConstraintLayout layoutUpgradeInfo;

  @NonNull
  public final ConstraintLayout lytInfoChild;

  @NonNull
  public final LinearLayoutCompat lytInfoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerListing;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final MaterialTextView textView1;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView5;

  @NonNull
  public final Group toplistedGroup;

  @NonNull
  public final MaterialTextView tryAgainBtn;

  @NonNull
  public final CustomTextView txtInfo;

  @NonNull
  public final CustomTextView txtUpgrade;

  @NonNull
  public final CustomTextView txtUpgradeTop;

  /**
   * Reachable only from bind, which passes only non-null views. Every field is assigned exactly
   * once here, so the views a binding refers to are fixed for its lifetime.
   */
  private FragmentMatchesCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnEditPreference, @NonNull CustomTextView btnInfoText,
      @NonNull ConstraintLayout btnUpdateFreeUser, @NonNull ImageView empty,
      @NonNull CustomTextView emptyInfoFreeUser, @NonNull CustomTextView emptyTitleFreeUser,
      @NonNull CustomTextView emptyTxt, @NonNull ConstraintLayout errorView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull ImageView image1, @NonNull ImageView imageView,
      @NonNull ImageView imgEmpty, @NonNull ImageView imgUpgrade,
      @NonNull MaterialCardView infoLayout, @NonNull ConstraintLayout layoutEmptyFreeUser,
      @NonNull ConstraintLayout layoutInfo, @NonNull SwipeRefreshLayout layoutSwipe,
      @NonNull ConstraintLayout layoutUpgradeInfo, @NonNull ConstraintLayout lytInfoChild,
      @NonNull LinearLayoutCompat lytInfoContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerListing, @NonNull RecyclerView recyclerView2,
      @NonNull MaterialTextView textView1, @NonNull MaterialTextView textView2,
      @NonNull MaterialTextView textView5, @NonNull Group toplistedGroup,
      @NonNull MaterialTextView tryAgainBtn, @NonNull CustomTextView txtInfo,
      @NonNull CustomTextView txtUpgrade, @NonNull CustomTextView txtUpgradeTop) {
    // Each argument is stored as passed, with no lookup or check repeated here.
    this.rootView = rootView;
    this.btnEditPreference = btnEditPreference;
    this.btnInfoText = btnInfoText;
    this.btnUpdateFreeUser = btnUpdateFreeUser;
    this.empty = empty;
    this.emptyInfoFreeUser = emptyInfoFreeUser;
    this.emptyTitleFreeUser = emptyTitleFreeUser;
    this.emptyTxt = emptyTxt;
    this.errorView = errorView;
    this.floatingActionButton = floatingActionButton;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.image1 = image1;
    this.imageView = imageView;
    this.imgEmpty = imgEmpty;
    this.imgUpgrade = imgUpgrade;
    this.infoLayout = infoLayout;
    this.layoutEmptyFreeUser = layoutEmptyFreeUser;
    this.layoutInfo = layoutInfo;
    this.layoutSwipe = layoutSwipe;
    this.layoutUpgradeInfo = layoutUpgradeInfo;
    this.lytInfoChild = lytInfoChild;
    this.lytInfoContainer = lytInfoContainer;
    this.progressBar = progressBar;
    this.recyclerListing = recyclerListing;
    this.recyclerView2 = recyclerView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.toplistedGroup = toplistedGroup;
    this.tryAgainBtn = tryAgainBtn;
    this.txtInfo = txtInfo;
    this.txtUpgrade = txtUpgrade;
    this.txtUpgradeTop = txtUpgradeTop;
  }

  /**
   * Returns the same root view that bind received, narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the returned root to
   * a container.
   */
  @NonNull
  public static FragmentMatchesCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. A null parent with attachToParent false is allowed.
   */
  @NonNull
  public static FragmentMatchesCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root view rather
    // than the parent. bind needs that root to find the children and to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_matches_common, parent, false);
    // Attaching by hand after inflating gives the same hierarchy as letting the inflater attach,
    // while keeping the root in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id makes bind throw here, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree whose root is a ConstraintLayout and which contains
   * all 33 ids. If the root is some other type, the cast at the end fails with ClassCastException.
   */
  @NonNull
  public static FragmentMatchesCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. id still
    // holds the last id tried, which is the one that was not found.
    missingId: {
      id = R.id.btn_edit_preference;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when no view has the id.
      LinearLayoutCompat btnEditPreference = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPreference == null) {
        break missingId;
      }

      id = R.id.btn_info_text;
      CustomTextView btnInfoText = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoText == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.btnUpdateFreeUser;
      ConstraintLayout btnUpdateFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateFreeUser == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyInfoFreeUser;
      CustomTextView emptyInfoFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfoFreeUser == null) {
        break missingId;
      }

      id = R.id.emptyTitleFreeUser;
      CustomTextView emptyTitleFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleFreeUser == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      CustomTextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.imgUpgrade;
      ImageView imgUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (imgUpgrade == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      MaterialCardView infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layoutEmptyFreeUser;
      ConstraintLayout layoutEmptyFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyFreeUser == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_swipe;
      SwipeRefreshLayout layoutSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      id = R.id.layoutUpgradeInfo;
      ConstraintLayout layoutUpgradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgradeInfo == null) {
        break missingId;
      }

      id = R.id.lyt_info_child;
      ConstraintLayout lytInfoChild = ViewBindings.findChildViewById(rootView, id);
      if (lytInfoChild == null) {
        break missingId;
      }

      id = R.id.lytInfoContainer;
      LinearLayoutCompat lytInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytInfoContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerListing;
      RecyclerView recyclerListing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListing == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      MaterialTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      MaterialTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      MaterialTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // A constraint Group is a view in the hierarchy, so it is found by id the same way as the
      // visible widgets.
      id = R.id.toplistedGroup;
      Group toplistedGroup = ViewBindings.findChildViewById(rootView, id);
      if (toplistedGroup == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      MaterialTextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = R.id.txt_info;
      CustomTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_upgrade;
      CustomTextView txtUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgrade == null) {
        break missingId;
      }

      id = R.id.txt_upgrade_top;
      CustomTextView txtUpgradeTop = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgradeTop == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null; the root is cast here rather than at
      // the start.
      return new FragmentMatchesCommonBinding((ConstraintLayout) rootView, btnEditPreference,
          btnInfoText, btnUpdateFreeUser, empty, emptyInfoFreeUser, emptyTitleFreeUser, emptyTxt,
          errorView, floatingActionButton, guideline6, guideline7, image1, imageView, imgEmpty,
          imgUpgrade, infoLayout, layoutEmptyFreeUser, layoutInfo, layoutSwipe, layoutUpgradeInfo,
          lytInfoChild, lytInfoContainer, progressBar, recyclerListing, recyclerView2, textView1,
          textView2, textView5, toplistedGroup, tryAgainBtn, txtInfo, txtUpgrade, txtUpgradeTop);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if layout_swipe were absent, every lookup before it would succeed, id would equal
    // R.id.layout_swipe, and the message would end with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
