/*
 * Gives typed access to the views of the fragment_royale_favourite_structure layout, whose root is
 * a MotionLayout. inflate creates the layout and hands its root to bind. bind looks up eleven
 * child views by id in a fixed order, and returns a binding holding them or throws when any one is
 * missing. The views are fixed at construction and exposed as final public fields; getRoot returns
 * the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public final class FragmentRoyaleFavouriteStructureBinding implements ViewBinding {
  @NonNull
  private final MotionLayout root;

  @NonNull
  public final BaseStatusBar baseStatusBar;

  @NonNull
  public final View dummyView;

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
  public final RecyclerView selectionList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tittle;

  @NonNull
  public final CustomTextView txtBack;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentRoyaleFavouriteStructureBinding(@NonNull MotionLayout root,
      @NonNull CustomTextView tittle, @NonNull BaseStatusBar baseStatusBar,
      @NonNull View dummyView, @NonNull View imgCardBgGradient, @NonNull ImageView ivOptionsMenu,
      @NonNull LinearLayoutCompat nestedScrollView, @NonNull ViewPager pager,
      @NonNull View pattern, @NonNull RecyclerView selectionList, @NonNull Toolbar toolbar,
      @NonNull CustomTextView txtBack) {
    this.root = root;
    this.tittle = tittle;
    this.baseStatusBar = baseStatusBar;
    this.dummyView = dummyView;
    this.imgCardBgGradient = imgCardBgGradient;
    this.ivOptionsMenu = ivOptionsMenu;
    this.nestedScrollView = nestedScrollView;
    this.pager = pager;
    this.pattern = pattern;
    this.selectionList = selectionList;
    this.toolbar = toolbar;
    this.txtBack = txtBack;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRoyaleFavouriteStructureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the root while it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoyaleFavouriteStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when attachToParent is true. In that
    // case parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_royale_favourite_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and the first id not found decides the error. For example,
   * if both toolbar and txtBack are absent, the message names toolbar because it is checked first.
   */
  @NonNull
  public static FragmentRoyaleFavouriteStructureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the missing view's
    // id. Only a full set of views reaches the return inside it.
    missingId: {
      id = R.id.Tittle;
      CustomTextView tittle = ViewBindings.findChildViewById(rootView, R.id.Tittle);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.base_status_bar;
      BaseStatusBar baseStatusBar = ViewBindings.findChildViewById(rootView, R.id.base_status_bar);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, R.id.dummyView);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.img_card_bg_gradient;
      View imgCardBgGradient = ViewBindings.findChildViewById(rootView, R.id.img_card_bg_gradient);
      if (imgCardBgGradient == null) {
        break missingId;
      }

      id = R.id.iv_options_menu;
      ImageView ivOptionsMenu = ViewBindings.findChildViewById(rootView, R.id.iv_options_menu);
      if (ivOptionsMenu == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      LinearLayoutCompat nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pattern;
      View pattern = ViewBindings.findChildViewById(rootView, R.id.pattern);
      if (pattern == null) {
        break missingId;
      }

      id = R.id.selectionlist;
      RecyclerView selectionList = ViewBindings.findChildViewById(rootView, R.id.selectionlist);
      if (selectionList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_back;
      CustomTextView txtBack = ViewBindings.findChildViewById(rootView, R.id.txt_back);
      if (txtBack == null) {
        break missingId;
      }

      // rootView itself must be a MotionLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentRoyaleFavouriteStructureBinding((MotionLayout) rootView, tittle,
          baseStatusBar, dummyView, imgCardBgGradient, ivOptionsMenu, nestedScrollView, pager,
          pattern, selectionList, toolbar, txtBack);
    }
    // Turns the numeric id into its resource name so the error message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
