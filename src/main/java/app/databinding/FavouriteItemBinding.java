/*
 * Declares the view handles and bound variables of a favourite-item layout and inflates that
 * layout through data binding. Both inflate methods resolve royal_listing_favourite_item and cast
 * the result of ViewDataBinding.inflateInternal to this type. The concrete binding returned for
 * that layout supplies the abstract setters. The protected item, isOnline and description fields
 * hold what those setters store and the nullable getters return. Four further getters search the
 * root by id on every call instead of keeping the views in fields.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.data.models.listing.MatchesItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FavouriteItemBinding extends ViewDataBinding {

  /**
   * All public view fields are final and are assigned once in the constructor, in its parameter
   * order, from views the concrete binding located.
   */
  public final MaterialCardView materialCardView;

  public final CardView cardView;

  public final View view;

  public final ImageView imageView;

  public final CardView cardView2;

  public final Group groupstarIcon;

  public final ShapeableImageView imagePhoto;

  public final CircleImageView circleImageView;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final View view2;

  public final ImageView imageView5;

  public final ConstraintLayout constraintLayout;

  public final MaterialTextView textView1;

  public final MaterialTextView textView2;

  public final MaterialTextView textView3;

  public final MaterialTextView textView4;

  public final MaterialTextView textView5;

  public final MaterialTextView textView6;

  public final MaterialTextView textView7;

  public final MaterialTextView textView8;

  public final MaterialTextView textView9;

  public final MaterialTextView textView10;

  public final View view3;

  public final View view4;

    /**
     * The three setters are abstract; storing the value and any rebind are left to the concrete
     * binding.
     */
    public abstract void setDescription(String description);

    public abstract void setIsOnline(Boolean isOnline);

    public abstract void setItem(MatchesItem item);

    /**
     * Uses the app-wide default DataBindingComponent, which is null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    public static FavouriteItemBinding inflate(LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavouriteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // FavouriteItemBinding. The component argument is passed through untyped.
        return (FavouriteItemBinding) ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.royal_listing_favourite_item, root, attachToRoot, component);
    }

    /**
     * Null until setItem runs, which is why getItem is marked nullable.
     */
    protected MatchesItem item;

    protected Boolean isOnline;

    protected String description;

    protected FavouriteItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        MaterialCardView materialCardView,
        CardView cardView,
        View view,
        ImageView imageView,
        CardView cardView2,
        Group groupstarIcon,
        ShapeableImageView imagePhoto,
        CircleImageView circleImageView,
        ImageView imageView2,
        ImageView imageView3,
        ImageView imageView4,
        View view2,
        ImageView imageView5,
        ConstraintLayout constraintLayout,
        MaterialTextView textView1,
        MaterialTextView textView2,
        MaterialTextView textView3,
        MaterialTextView textView4,
        MaterialTextView textView5,
        MaterialTextView textView6,
        MaterialTextView textView7,
        MaterialTextView textView8,
        MaterialTextView textView9,
        MaterialTextView textView10,
        View view3,
        View view4) {
        // _localFieldCount tells ViewDataBinding how many observable-field slots to reserve for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.materialCardView = materialCardView;
        this.cardView = cardView;
        this.view = view;
        this.imageView = imageView;
        this.cardView2 = cardView2;
        this.groupstarIcon = groupstarIcon;
        this.imagePhoto = imagePhoto;
        this.circleImageView = circleImageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.view2 = view2;
        this.imageView5 = imageView5;
        this.constraintLayout = constraintLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.view3 = view3;
        this.view4 = view4;
    }

  @Nullable
  public String getDescription() {
    // Null when setDescription has not been called.
    return description;
  }

  @Nullable
  public Boolean getIsOnline() {
    // A boxed Boolean, so null is possible and distinct from false.
    return isOnline;
  }

  @Nullable
  public MatchesItem getItem() {
    return item;
  }

  /** The cardView_welneZo view of the layout, as the screens read it. */
  public com.google.android.material.card.MaterialCardView getCardViewWelneZo() {
    // Searches the whole view tree on every call and returns null when no view with this id
    // exists. The result type is inferred from the return type, so a view of another class throws
    // ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.cardView_welneZo);
  }

  /** The favouriteLayout view of the layout, as the screens read it. */
  public androidx.cardview.widget.CardView getFavouriteLayout() {
    // Same lookup: a fresh search per call and null when absent. Callers that use it often may
    // want to keep the result.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.favouriteLayout);
  }

  /** The starMatchLayout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getStarMatchLayout() {
    // Same per-call search by id. It returns null if the layout lacks the id and throws
    // ClassCastException if the view is not a ConstraintLayout.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.starMatchLayout);
  }

  /** The text_view_education view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextViewEducation() {
    // Same per-call search by id, typed as CustomTextView. It returns null when the id is not in
    // the inflated tree.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.text_view_education);
  }
}
