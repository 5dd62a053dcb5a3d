/*
 * View binding for an album video row. inflate builds the view tree and bind looks up seven
 * required child views by ID, then either builds the binding or throws an exception naming the
 * first missing view. The root must be a ConstraintLayout because bind casts it to one. The three
 * getter methods return the same objects as the checkBox3, imageViewPlus and textViewStatus fields
 * under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyAlbumVideoRowItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind.
   */
  private final ConstraintLayout rootView;

  public final CheckBox checkBox3;

  public final ImageView image;

  public final ImageView imageViewPlus;

  public final MaterialTextView textViewStatus;

  public final CardView topCard;

  public final ConstraintLayout topLayout;

  public final ImageView videoIcon;

  /**
   * Private, so instances come only from bind, which guarantees that every view argument is
   * non-null.
   */
  private MyAlbumVideoRowItemBinding(ConstraintLayout rootView,
      CheckBox checkBox3, ImageView image, ImageView imageViewPlus,
      MaterialTextView textViewStatus, CardView topCard,
      ConstraintLayout topLayout, ImageView videoIcon) {
    this.rootView = rootView;
    this.checkBox3 = checkBox3;
    this.image = image;
    this.imageViewPlus = imageViewPlus;
    this.textViewStatus = textViewStatus;
    this.topCard = topCard;
    this.topLayout = topLayout;
    this.videoIcon = videoIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MyAlbumVideoRowItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself, which bind needs.
    // parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.my_album_video_row_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyAlbumVideoRowItemBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Any break jumps past the return to the exception code, so the return statement is reached
    // only if every lookup succeeds.
    missingId: {
      // Each step sets id before its lookup, so after a break id holds exactly the view that was
      // not found. For example, if checkBox3 and image exist but imageViewPlus does not, the block
      // exits with id equal to R.id.imageViewPlus and later lookups are skipped.
      id = R.id.checkBox3;
      CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageViewPlus;
      ImageView imageViewPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlus == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      MaterialTextView textViewStatus = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.topCard;
      CardView topCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // seven children were found.
      return new MyAlbumVideoRowItemBinding((ConstraintLayout) rootView, checkBox3, image,
          imageViewPlus, textViewStatus, topCard, topLayout, videoIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails binding immediately instead of leaving a null field for later code to
    // trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The checkBox3 view of the layout, as the screens read it. */
  public android.widget.CheckBox getCheckBox() {
    // Returns the checkBox3 field under another name, so no lookup is done and the result is never
    // null.
    return checkBox3;
  }

  /** The imageViewPlus view of the layout, as the screens read it. */
  public android.widget.ImageView getPlusImage() {
    // Same object as the imageViewPlus field.
    return imageViewPlus;
  }

  /** The textViewStatus view of the layout, as the screens read it. */
  public MaterialTextView getStatusText() {
    // Same object as the textViewStatus field. It is non-null because bind required it.
    return textViewStatus;
  }
}
