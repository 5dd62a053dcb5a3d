/*
 * Binds the album image detail layout by looking up eight required child views under a
 * ConstraintLayout root and keeping them as final fields. inflate builds the view tree from
 * fragment_my_album_detail_image and passes it to bind. bind checks each id in turn and throws on
 * the first one it cannot find. No data is bound; callers use the fields and getRoot directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.zoomimage.ImageViewTouch;

public final class MyAlbumDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonDelete;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ConstraintLayout displayPicLayout;
    @NonNull
    public final ImageViewTouch image;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final MaterialTextView textView12;
    @NonNull
    public final CardView topCard;
    @NonNull
    public final ConstraintLayout topLayout;

    private MyAlbumDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonDelete,
            @NonNull MaterialCardView card, @NonNull ConstraintLayout displayPicLayout,
            @NonNull ImageViewTouch image, @NonNull ImageView imageView4, @NonNull MaterialTextView textView12,
            @NonNull CardView topCard, @NonNull ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.card = card;
        this.displayPicLayout = displayPicLayout;
        this.image = image;
        this.imageView4 = imageView4;
        this.textView12 = textView12;
        this.topCard = topCard;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the view by hand, so bind always receives
        // the inflated root itself rather than the parent. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_my_album_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAlbumDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // naming the first view that was not found. Lookups run in the order listed, and ids after
        // the missing one are not checked.
        missingId: {
            id = R.id.buttondelete;
            // ViewBindings.findChildViewById searches the root's descendants for the id and
            // returns null when it is absent.
            MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete == null) {
                break missingId;
            }

            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.displayPicLayout;
            ConstraintLayout displayPicLayout = ViewBindings.findChildViewById(rootView, id);
            if (displayPicLayout == null) {
                break missingId;
            }

            id = R.id.image;
            ImageViewTouch image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.textView12;
            MaterialTextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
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

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new MyAlbumDetailBinding((ConstraintLayout) rootView, buttonDelete, card, displayPicLayout, image,
                    imageView4, textView12, topCard, topLayout);
        }
        // Turns the failing id into its resource name for the message; for example, a missing card
        // view reports the full resource name of R.id.card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
