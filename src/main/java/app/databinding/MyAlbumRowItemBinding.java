/*
 * Holds direct references to the views of one album row layout. inflate creates the row and
 * delegates to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first one it cannot find, then passes the views to the constructor, which just stores
 * them. The root must be a ConstraintLayout, since bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class MyAlbumRowItemBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageViewAdd;
    @NonNull
    public final ImageView imageViewDisplayPic;
    @NonNull
    public final ConstraintLayout rejectedLayout;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView textViewAdd;
    @NonNull
    public final MaterialTextView textViewStatusText;
    @NonNull
    public final CardView topCard;

    private MyAlbumRowItemBinding(@NonNull ConstraintLayout rootView2, @NonNull CheckBox checkBox2, @NonNull ImageView image2, @NonNull ImageView imageViewAdd2, @NonNull ImageView imageViewDisplayPic2, @NonNull ConstraintLayout rejectedLayout2, @NonNull MaterialTextView textViewAdd2, @NonNull MaterialTextView textViewStatusText2, @NonNull CardView topCard2) {
        this.rootView = rootView2;
        this.checkBox = checkBox2;
        this.image = image2;
        this.imageViewAdd = imageViewAdd2;
        this.imageViewDisplayPic = imageViewDisplayPic2;
        this.rejectedLayout = rejectedLayout2;
        this.textViewAdd = textViewAdd2;
        this.textViewStatusText = textViewStatusText2;
        this.topCard = topCard2;
    }

    @NonNull
    public static MyAlbumRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the row root itself, which bind needs, and addView
        // attaches it afterwards; parent must be non-null whenever attachToParent is true, or the
        // addView call throws a NullPointerException.
        View root = inflater.inflate(R.layout.myalubum_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAlbumRowItemBinding bind(@NonNull View rootView2) {
        // id is reassigned before each lookup, so when one fails the thrown message names that id.
        // For example, if checkBox3 and image exist but imageViewAdd does not, the message names
        // imageViewAdd.
        int id = R.id.checkBox3;
        CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(rootView2, id);
        if (checkBox2 != null) {
            id = R.id.image;
            ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
            if (image2 != null) {
                id = R.id.imageViewAdd;
                ImageView imageViewAdd2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                if (imageViewAdd2 != null) {
                    id = R.id.imageViewDisplayPic;
                    ImageView imageViewDisplayPic2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (imageViewDisplayPic2 != null) {
                        id = R.id.rejectedLayout;
                        ConstraintLayout rejectedLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                        if (rejectedLayout2 != null) {
                            id = R.id.textViewAdd;
                            MaterialTextView textViewAdd2 = (MaterialTextView) ViewBindings.findChildViewById(rootView2, id);
                            if (textViewAdd2 != null) {
                                id = R.id.textViewStatusText;
                                MaterialTextView textViewStatusText2 = (MaterialTextView) ViewBindings.findChildViewById(rootView2, id);
                                if (textViewStatusText2 != null) {
                                    id = R.id.topCard;
                                    CardView topCard2 = (CardView) ViewBindings.findChildViewById(rootView2, id);
                                    if (topCard2 != null) {
                                        // Reached only when all eight lookups succeeded; the view
                                        // found under id checkBox3 is stored in the field named
                                        // checkBox.
                                        return new MyAlbumRowItemBinding((ConstraintLayout) rootView2, checkBox2, image2, imageViewAdd2, imageViewDisplayPic2, rejectedLayout2, textViewAdd2, textViewStatusText2, topCard2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

  /** The checkBox3 view of the layout (field checkBox), as the screens read it. */
  public android.widget.CheckBox getCheckBox3() {
    // Returns the same CheckBox instance as the checkBox field, so callers may use either.
    return checkBox;
  }
}
