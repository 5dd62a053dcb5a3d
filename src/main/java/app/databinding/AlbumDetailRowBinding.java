/*
 * Binds the album detail row layout to typed view fields without data binding. inflate creates the
 * row from R.layout.my_album_detail_recycler_row_item and hands its root to bind. bind looks up
 * five required child views by id in a fixed order and either builds the binding around them or
 * throws, naming the first view it could not find. The finished object only holds view references,
 * and getRoot returns the row's ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvofen.m4marry.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlbumDetailRowBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the passed view to ConstraintLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageViewdisplayPic;

  @NonNull
  public final ConstraintLayout selectedlayout;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final ConstraintLayout topLayout;

  private AlbumDetailRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageViewdisplayPic, @NonNull ConstraintLayout selectedlayout,
      @NonNull CardView topCard, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.image = image;
    this.imageViewdisplayPic = imageViewdisplayPic;
    this.selectedlayout = selectedlayout;
    this.topCard = topCard;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a non-null parent only supplies layout params here,
    // and the view is added to it below only when attachToParent is true.
    View root = inflater.inflate(R.layout.my_album_detail_recycler_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDetailRowBinding bind(@NonNull View rootView) {
    // Every view is required; "id" holds the one that was last looked up.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view;
    // for example, a layout without topCard passes the first three lookups and exits with id =
    // R.id.topCard.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageViewdisplayPic;
      ImageView imageViewdisplayPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewdisplayPic == null) {
        break missingId;
      }

      id = R.id.selectedlayout;
      ConstraintLayout selectedlayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedlayout == null) {
        break missingId;
      }

      id = R.id.topCard;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new AlbumDetailRowBinding((ConstraintLayout) rootView, image, imageViewdisplayPic,
          selectedlayout, topCard, topLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
