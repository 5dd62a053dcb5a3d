/*
 * Binds the fragment_item_list layout, rooted in a MaterialCardView, and exposes fourteen public
 * view fields. inflate creates the tree and calls bind, which resolves thirteen child views by id
 * in a fixed order and builds the binding only if all are found. The root itself doubles as
 * cardViewSubcribe, so that field needs no lookup and cannot trigger the missing-view error.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

public final class FragmentItemListBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. The same object is also published as cardViewSubcribe.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView TextViewNoData;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than drawn content, yet bind still
   * requires it like every other view.
   */
  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * Refers to the root card itself, not to a separate child, so anything done through it also
   * affects the view getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardViewSubcribe;

  @NonNull
  public final ConstraintLayout cnLayoutparent;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final CoordinatorLayout itemLayout;

  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final MaterialCheckBox mCheckboxPriority;

  @NonNull
  public final MMTextView priorityTextview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialTextView textViewCount;

  /**
   * Only bind calls this, after all thirteen lookups have succeeded and the root has been cast.
   */
  private FragmentItemListBinding(@NonNull MaterialCardView rootView,
      @NonNull ProgressBar ProgressBar, @NonNull TextView TextViewNoData,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier barrier7,
      @NonNull MaterialButton buttonSave, @NonNull MaterialCardView cardViewSubcribe,
      @NonNull ConstraintLayout cnLayoutparent, @NonNull ImageView imageViewClose,
      @NonNull CoordinatorLayout itemLayout, @NonNull FrameLayout loaderLayout,
      @NonNull MaterialCheckBox mCheckboxPriority, @NonNull MMTextView priorityTextview,
      @NonNull RecyclerView recyclerview, @NonNull MaterialTextView textViewCount) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.TextViewNoData = TextViewNoData;
    this.appBarLayout = appBarLayout;
    this.barrier7 = barrier7;
    this.buttonSave = buttonSave;
    this.cardViewSubcribe = cardViewSubcribe;
    this.cnLayoutparent = cnLayoutparent;
    this.imageViewClose = imageViewClose;
    this.itemLayout = itemLayout;
    this.loaderLayout = loaderLayout;
    this.mCheckboxPriority = mCheckboxPriority;
    this.priorityTextview = priorityTextview;
    this.recyclerview = recyclerview;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the card is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is left to the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any root containing every required id, as long as the root itself is a
   * MaterialCardView.
   */
  @NonNull
  public static FragmentItemListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.TextViewNoData;
      TextView TextViewNoData = rootView.findViewById(id);
      if (TextViewNoData == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier7;
      Barrier barrier7 = rootView.findViewById(id);
      if (barrier7 == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      // There is no lookup or null check here. The root is cast and reused, so this step can fail
      // only with a ClassCastException, never by breaking to the error path.
      MaterialCardView cardViewSubcribe = (MaterialCardView) rootView;

      id = R.id.cnLayoutparent;
      ConstraintLayout cnLayoutparent = rootView.findViewById(id);
      if (cnLayoutparent == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      CoordinatorLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      FrameLayout loaderLayout = rootView.findViewById(id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.mCheckboxPriority;
      MaterialCheckBox mCheckboxPriority = rootView.findViewById(id);
      if (mCheckboxPriority == null) {
        break missingId;
      }

      id = R.id.priorityTextview;
      MMTextView priorityTextview = rootView.findViewById(id);
      if (priorityTextview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      MaterialTextView textViewCount = rootView.findViewById(id);
      if (textViewCount == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Both casts act on the same object, so they
      // succeed or fail together.
      return new FragmentItemListBinding((MaterialCardView) rootView, ProgressBar, TextViewNoData,
          appBarLayout, barrier7, buttonSave, cardViewSubcribe, cnLayoutparent, imageViewClose,
          itemLayout, loaderLayout, mCheckboxPriority, priorityTextview, recyclerview,
          textViewCount);
    }
    // id is never set for cardViewSubcribe, so it always names one of the thirteen looked-up
    // views: the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
