/*
 * Gives typed access to the views of the blocked-profiles screen, whose root is a MotionLayout.
 * Both inflate overloads inflate the layout and pass its root to bind, which finds each required
 * child by id in a fixed order and builds the binding once all are found. The first id that cannot
 * be found ends the search and is thrown as a NullPointerException carrying its resource name. The
 * included list item is wrapped in its own ListingBinding, so its children are reached through
 * listItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public final class BlockedProfilesBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final BaseStatusBar statusBar;

  @NonNull
  public final FloatingActionButton blockButton;

  @NonNull
  public final View dummyView;

  @NonNull
  public final View gradientView;

  /**
   * Binding for the view with id list_item, made by ListingBinding.bind on that view rather than a
   * plain view reference.
   */
  @NonNull
  public final ListingBinding listItem;

  @NonNull
  public final LinearLayoutCompat scrollView;

  @NonNull
  public final CustomTextView searchTitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final CustomTextView backText;

  private BlockedProfilesBinding(@NonNull MotionLayout rootView,
      @NonNull BaseStatusBar statusBar, @NonNull FloatingActionButton blockButton,
      @NonNull View dummyView, @NonNull View gradientView, @NonNull ListingBinding listItem,
      @NonNull LinearLayoutCompat scrollView, @NonNull CustomTextView searchTitleText,
      @NonNull Toolbar toolbar, @NonNull MaterialCardView topCard,
      @NonNull ConstraintLayout topLayout, @NonNull CustomTextView backText) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.blockButton = blockButton;
    this.dummyView = dummyView;
    this.gradientView = gradientView;
    this.listItem = listItem;
    this.scrollView = scrollView;
    this.searchTitleText = searchTitleText;
    this.toolbar = toolbar;
    this.topCard = topCard;
    this.topLayout = topLayout;
    this.backText = backText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes get no parent to build layout params,
    // and nothing is attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because inflate would then return the
    // parent instead of the inflated root that bind needs; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_blocked_profiles, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedProfilesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block is left by break as soon as a lookup returns null; only when every view is
    // found does the return inside it run, so the code after the block handles only failures.
    missingId: {
      id = R.id.base_status_bar;
      BaseStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.blockFloatingActionButton;
      FloatingActionButton blockButton = ViewBindings.findChildViewById(rootView, id);
      if (blockButton == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.img_card_bg_gradient;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.list_item;
      View listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }
      // The include is wrapped between lookups, so anything ListingBinding.bind throws surfaces
      // before the remaining ids are checked.
      ListingBinding listItemBinding = ListingBinding.bind(listItem);

      id = R.id.nestedScrollView;
      LinearLayoutCompat scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewSearchTittle;
      CustomTextView searchTitleText = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topCard;
      MaterialCardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_back;
      CustomTextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MotionLayout; any other root type throws
      // ClassCastException here.
      return new BlockedProfilesBinding((MotionLayout) rootView, statusBar, blockButton, dummyView,
          gradientView, listItemBinding, scrollView, searchTitleText, toolbar, topCard, topLayout,
          backText);
    }
    // getResourceName turns the failed id into its full name, of the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
