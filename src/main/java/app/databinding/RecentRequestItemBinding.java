/*
 * Binds one recent-request row with a ConstraintLayout root: accept and decline buttons, an arrow,
 * a circular user image and three texts. inflate inflates recent_request_item_row_new against the
 * given parent and passes the root to bind, which looks up each child in order and throws a
 * NullPointerException naming the first missing id. getButtonAccept and getTextViewCmType search
 * the root again by the ids bind used for acceptButton and typeText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class RecentRequestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CircularImageView userImage;

  @NonNull
  public final MaterialTextView typeText;

  @NonNull
  public final MaterialTextView contentText;

  @NonNull
  public final MaterialTextView idText;

  private RecentRequestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull MaterialButton declineButton,
      @NonNull ImageView arrowImage, @NonNull CircularImageView userImage,
      @NonNull MaterialTextView typeText, @NonNull MaterialTextView contentText,
      @NonNull MaterialTextView idText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.arrowImage = arrowImage;
    this.userImage = userImage;
    this.typeText = typeText;
    this.contentText = contentText;
    this.idText = idText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload, and the parent is required to be non-null.
   */
  @NonNull
  public static RecentRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root rather than the parent, while the
    // parent still supplies layout params for the row.
    View root = inflater.inflate(R.layout.recent_request_item_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentRequestItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed and id holds that id; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.buttonAccept;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.buttonDecline;
      MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.imageViewContentArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.imageViewUser;
      CircularImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.textViewCmType;
      MaterialTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.textViewId;
      MaterialTextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new RecentRequestItemBinding((ConstraintLayout) rootView, acceptButton, declineButton,
          arrowImage, userImage, typeText, contentText, idText);
    }
    // getResourceName gives the failed id's full name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The buttonAccept view of the layout, as the screens read it. */
  public com.google.android.material.button.MaterialButton getButtonAccept() {
    // Uses the same id as acceptButton but searches the tree on each call instead of reading the
    // field.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.buttonAccept);
  }

  /** The textViewCmType view of the layout, as the screens read it. */
  public com.google.android.material.textview.MaterialTextView getTextViewCmType() {
    // Same per-call search as getButtonAccept, by the id stored in typeText; returns null if it is
    // absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.textViewCmType);
  }
}
