/*
 * Binds the matches pager fragment layout, rooted in a MotionLayout, to twelve typed view fields.
 * Both inflate overloads end in bind, which looks up every required view by id in a fixed order
 * and either constructs the binding or throws, naming the first missing id. After construction the
 * fields never change. The two getters at the end instead search the root on every call, using ids
 * that bind never checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMatchesPagerBinding implements ViewBinding {
  /**
   * Root view; getRoot returns it, and both getters start their search from it.
   */
  private final MotionLayout rootView;

  @NonNull
  public final CustomTextView Tittle;

  @NonNull
  public final BaseStatusBar baseStatusBar;

  @NonNull
  public final View dummyView;

  @NonNull
  public final ImageView filterRefineBy;

  @NonNull
  public final View imgCardBgGradient;

  @NonNull
  public final ImageView ivOptionsMenu;

  @NonNull
  public final LinearLayoutCompat nestedScrollView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final View pattern;

  @NonNull
  public final RecyclerView selectionlist;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView txtBack;

  private FragmentMatchesPagerBinding(@NonNull MotionLayout rootView,
      @NonNull CustomTextView Tittle, @NonNull BaseStatusBar baseStatusBar,
      @NonNull View dummyView, @NonNull ImageView filterRefineBy,
      @NonNull View imgCardBgGradient, @NonNull ImageView ivOptionsMenu,
      @NonNull LinearLayoutCompat nestedScrollView, @NonNull ViewPager pager,
      @NonNull View pattern, @NonNull RecyclerView selectionlist, @NonNull Toolbar toolbar,
      @NonNull CustomTextView txtBack) {
    this.rootView = rootView;
    this.Tittle = Tittle;
    this.baseStatusBar = baseStatusBar;
    this.dummyView = dummyView;
    this.filterRefineBy = filterRefineBy;
    this.imgCardBgGradient = imgCardBgGradient;
    this.ivOptionsMenu = ivOptionsMenu;
    this.nestedScrollView = nestedScrollView;
    this.pager = pager;
    this.pattern = pattern;
    this.selectionlist = selectionlist;
    this.toolbar = toolbar;
    this.txtBack = txtBack;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root receives no layout params from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the add happens below only when requested; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_matches_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesPagerBinding bind(@NonNull View rootView) {
    // Every view is required; "id" holds the one that was last looked up.
    int id;
    // id is set before each lookup, so on a break it names the absent view; if pattern is missing,
    // the first eight lookups pass and the message names R.id.pattern.
    missingId: {
      id = R.id.Tittle;
      CustomTextView Tittle = ViewBindings.findChildViewById(rootView, id);
      if (Tittle == null) {
        break missingId;
      }

      // Field names and ids differ from here on (base_status_bar for baseStatusBar, txt_back for
      // txtBack); the id, not the field name, must match the layout.
      id = R.id.base_status_bar;
      BaseStatusBar baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.filter_refine_by;
      ImageView filterRefineBy = ViewBindings.findChildViewById(rootView, id);
      if (filterRefineBy == null) {
        break missingId;
      }

      id = R.id.img_card_bg_gradient;
      View imgCardBgGradient = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBgGradient == null) {
        break missingId;
      }

      id = R.id.iv_options_menu;
      ImageView ivOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionsMenu == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      LinearLayoutCompat nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pattern;
      View pattern = ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }

      id = R.id.selectionlist;
      RecyclerView selectionlist = ViewBindings.findChildViewById(rootView, id);
      if (selectionlist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_back;
      CustomTextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a MotionLayout; otherwise the result is a
      // ClassCastException instead of the missing-view exception.
      return new FragmentMatchesPagerBinding((MotionLayout) rootView, Tittle, baseStatusBar,
          dummyView, filterRefineBy, imgCardBgGradient, ivOptionsMenu, nestedScrollView, pager,
          pattern, selectionlist, toolbar, txtBack);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The selection_list view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getSelectionList() {
    // Searches the whole root subtree on each call for R.id.selection_list, a different id from
    // the R.id.selectionlist checked in bind, so the result is not the selectionlist field and is
    // null when no view carries that id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.selection_list);
  }

  /** The title view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTitle() {
    // Same on-demand lookup with R.id.title, which is a different id from R.id.Tittle held in the
    // Tittle field; it returns null when nothing in the tree has that id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.title);
  }
}
