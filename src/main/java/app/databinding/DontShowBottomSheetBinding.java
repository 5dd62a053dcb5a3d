/*
 * Plain view binding for the dont_show_bottomsheet layout: a MaterialCardView root holding two
 * cards, two check boxes and five text views. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and then hands the root to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when all nine are found; the
 * first missing one aborts with a NullPointerException naming its resource. There are no binding
 * variables or rebinds, so callers use the public fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public final class DontShowBottomSheetBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and exposed only through getRoot, so the root is always the view bind received.
   */
  @NonNull
  private final MaterialCardView rootCard;

  @NonNull
  public final CardView cardAlreadyVisited;

  @NonNull
  public final CardView cardAlreadyContacted;

  @NonNull
  public final CheckBox checkBoxAlreadyContacted;

  @NonNull
  public final CheckBox checkBoxAlreadyVisited;

  @NonNull
  public final CustomTextView textViewTitle;

  @NonNull
  public final CustomTextView textViewAlreadyContacted;

  @NonNull
  public final CustomTextView textViewAlreadyVisited;

  @NonNull
  public final CustomTextView txtApply;

  @NonNull
  public final CustomTextView txtBack;

  /**
   * Private, so every instance comes from bind and every field is non-null.
   */
  private DontShowBottomSheetBinding(@NonNull MaterialCardView rootCard,
      @NonNull CardView cardAlreadyVisited, @NonNull CardView cardAlreadyContacted,
      @NonNull CheckBox checkBoxAlreadyContacted, @NonNull CheckBox checkBoxAlreadyVisited,
      @NonNull CustomTextView textViewTitle, @NonNull CustomTextView textViewAlreadyContacted,
      @NonNull CustomTextView textViewAlreadyVisited, @NonNull CustomTextView txtApply,
      @NonNull CustomTextView txtBack) {
    this.rootCard = rootCard;
    this.cardAlreadyVisited = cardAlreadyVisited;
    this.cardAlreadyContacted = cardAlreadyContacted;
    this.checkBoxAlreadyContacted = checkBoxAlreadyContacted;
    this.checkBoxAlreadyVisited = checkBoxAlreadyVisited;
    this.textViewTitle = textViewTitle;
    this.textViewAlreadyContacted = textViewAlreadyContacted;
    this.textViewAlreadyVisited = textViewAlreadyVisited;
    this.txtApply = txtApply;
    this.txtBack = txtBack;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static DontShowBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from the parent
    // without attaching; when attachToParent is true the parent must be non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.dont_show_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DontShowBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding that view's id.
    missingId: {
      id = R.id.cardAlreadyVisited;
      // findChildViewById searches the views below rootView, so the root itself never satisfies a
      // lookup.
      CardView cardAlreadyVisited = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardAlreadyVisited == null) {
        break missingId;
      }

      // The id is cardViewAlreadyContacted while the field is cardAlreadyContacted, so a rename of
      // the id in the layout must be matched on this line, not on the field.
      id = R.id.cardViewAlreadyContacted;
      CardView cardAlreadyContacted = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardAlreadyContacted == null) {
        break missingId;
      }

      id = R.id.checkBoxAlreadyContacted;
      CheckBox checkBoxAlreadyContacted = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAlreadyContacted == null) {
        break missingId;
      }

      id = R.id.checkBoxAlreadyVisited;
      CheckBox checkBoxAlreadyVisited = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAlreadyVisited == null) {
        break missingId;
      }

      // The title view is found under the id textView11.
      id = R.id.textView11;
      CustomTextView textViewTitle = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewAlreadyContacted;
      CustomTextView textViewAlreadyContacted = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewAlreadyContacted == null) {
        break missingId;
      }

      id = R.id.textViewAlreadyVisited;
      CustomTextView textViewAlreadyVisited = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewAlreadyVisited == null) {
        break missingId;
      }

      id = R.id.txt_Apply;
      CustomTextView txtApply = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txt_back;
      CustomTextView txtBack = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a MaterialCardView.
      return new DontShowBottomSheetBinding((MaterialCardView) rootView, cardAlreadyVisited,
          cardAlreadyContacted, checkBoxAlreadyContacted, checkBoxAlreadyVisited, textViewTitle,
          textViewAlreadyContacted, textViewAlreadyVisited, txtApply, txtBack);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
