/*
 * Wraps an inflated card layout whose root must be a MaterialCardView and keeps typed references
 * to two divider views, a list and a heading text. The static bind method looks up each child by
 * id in a fixed order. It either builds the binding or throws, naming the first id it could not
 * find.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

@SuppressWarnings("unchecked")
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootCardView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final MaterialTextView headingText;

  /**
   * Set from the same cast rootView as rootCardView in bind, so both fields refer to one view;
   * getRoot returns this one.
   */
  private final MaterialCardView rootCard;

  private CardItemBinding(MaterialCardView rootCard, MaterialCardView rootCardView,
      View firstDivider, View secondDivider, RecyclerView listRecycler,
      MaterialTextView headingText) {
    this.rootCard = rootCard;
    this.rootCardView = rootCardView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.listRecycler = listRecycler;
    this.headingText = headingText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      final MaterialCardView rootCardView = (MaterialCardView) rootView;
      // id always holds the id being searched, so the code after the labeled block can name
      // whichever lookup failed.
      id = R.id.imageView12;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        // Leaves the block with id still set to this view's id; the same holds for each later
        // break.
        break missingId;
      }

      id = R.id.line1;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.textView20;
      MaterialTextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      return new CardItemBinding((MaterialCardView) rootView, rootCardView, firstDivider,
          secondDivider, listRecycler, headingText);
    }
    // getResourceName turns the numeric id into its full resource name; if line1 is absent, for
    // example, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
