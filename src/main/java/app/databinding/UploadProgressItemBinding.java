/*
 * Binds one upload progress row with view binding rather than data binding: inflate creates the
 * row view, and bind looks up its five child views by id. bind returns a binding only when every
 * view is found, and otherwise throws, naming the first id it could not find. The binding holds no
 * variables and runs no updates, so callers set the views' content themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class UploadProgressItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and returned only through getRoot, so callers cannot replace the root.
   */
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final ImageView imageView;

  public final MaterialTextView cancelText;

  public final MaterialTextView fileNameText;

  public final MaterialTextView uploadProgressText;

  private UploadProgressItemBinding(ConstraintLayout rootView, CardView cardView,
      ImageView imageView, MaterialTextView cancelText,
      MaterialTextView fileNameText, MaterialTextView uploadProgressText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.cancelText = cancelText;
    this.fileNameText = fileNameText;
    this.uploadProgressText = uploadProgressText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UploadProgressItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, then attaches by hand when asked, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.upload_progress_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UploadProgressItemBinding bind(View rootView) {
    int id;
    // Each step records the id before searching, so breaking out of this labeled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewPic;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imageViewPic);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      MaterialTextView cancelText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textViewCancel);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.textViewFileName;
      MaterialTextView fileNameText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textViewFileName);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.textViewUploadProgress;
      MaterialTextView uploadProgressText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textViewUploadProgress);
      if (uploadProgressText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a row whose root is another type fails here with
      // a ClassCastException.
      return new UploadProgressItemBinding((ConstraintLayout) rootView, cardView, imageView,
          cancelText, fileNameText, uploadProgressText);
    }
    // Turns the id into its full resource name for the message, so a missing textViewCancel is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
