/*
 * Holds direct references to the views of a card item layout whose root is a MaterialCardView,
 * following the view-binding pattern rather than data binding. The static bind method looks up six
 * required children by id in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws, naming the first missing id by its resource name. getRoot returns
 * the card itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as rootView, because bind passes the root cast to MaterialCardView for both.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final View imageView;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView titleText;

    private ItemCardBinding(@NonNull MaterialCardView rootView,
        @NonNull MaterialCardView cardView, @NonNull MaterialButton firstButton,
        @NonNull MaterialButton secondButton, @NonNull View imageView, @NonNull View divider,
        @NonNull RecyclerView recyclerView, @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the id just
        // searched, so the code after the block knows which view was missing.
        missingId: {
            // The root itself is the card, so this cast throws ClassCastException if bind is given
            // a view of another type.
            MaterialCardView cardView = (MaterialCardView) rootView;

            // The first missing id in this order is the one reported; the children after it are
            // not checked.
            id = R.id.button3;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.button4;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.imageView12;
            View imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.line1;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.recyclerView3;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView20;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemCardBinding((MaterialCardView) rootView, cardView, firstButton,
                secondButton, imageView, divider, recyclerView, titleText);
        }
        // Converts the numeric id to its resource name, so a missing line1 view yields a message
        // naming that id, and reports it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
