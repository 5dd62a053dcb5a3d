/*
 * Binds the listing_layout_item_freeuser_blurr card layout, with a photo, an overlay view and
 * profile text fields, to a MatchesItem. The subclass implements setMatch, which stores the match
 * that getMatch returns. inflate builds the card through the data binding library. Three further
 * text views are not kept in fields; getTextListTime, getTextListTimeText and getTextView12 find
 * them in the root on each call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;

public abstract class FreeUserBlurBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final CardView card;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final View verifiedBadge;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView ageText;

  @NonNull
  public final MaterialTextView heightText;

  @NonNull
  public final MaterialTextView religionText;

  @NonNull
  public final MaterialTextView professionText;

  @NonNull
  public final MaterialTextView locationText;

  @NonNull
  public final MaterialTextView lastSeenText;

  /**
   * The match last stored by the subclass; it is null until setMatch has run.
   */
  protected MatchesItem mMatch;

  /**
   * This is a boxed Boolean, so it can be null. Unboxing it without a check throws
   * NullPointerException.
   */
  protected Boolean mIsFreeUser;

  /**
   * The order of the MaterialTextView parameters decides which text view each field gets. A swap
   * compiles, so keep this order aligned with the subclass.
   */
  protected FreeUserBlurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, ImageView photo, CardView card, ShapeableImageView profileImage,
      View verifiedBadge, MaterialTextView nameText, MaterialTextView ageText,
      MaterialTextView heightText, MaterialTextView religionText,
      MaterialTextView professionText, MaterialTextView locationText,
      MaterialTextView lastSeenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.photo = photo;
    this.card = card;
    this.profileImage = profileImage;
    this.verifiedBadge = verifiedBadge;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.religionText = religionText;
    this.professionText = professionText;
    this.locationText = locationText;
    this.lastSeenText = lastSeenText;
  }

  /**
   * Implemented by the subclass; it accepts null.
   */
  public abstract void setMatch(@Nullable MatchesItem match);

  @NonNull
  public static FreeUserBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static FreeUserBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing this binding type.
    return (FreeUserBlurBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listing_layout_item_freeuser_blurr, root, attachToRoot, component);
  }

  /** The textListTime view of the layout, as the screens read it. */
  public com.google.android.material.textview.MaterialTextView getTextListTime() {
    // Each call walks the root's tree and returns null when no view has this id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.textListTime);
  }

  /** The textListTimeText view of the layout, as the screens read it. */
  public com.google.android.material.textview.MaterialTextView getTextListTimeText() {
    // This lookup repeats on every call, so cache the result where it is read often.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.textListTimeText);
  }

  /** The textView12 view of the layout, as the screens read it. */
  public com.google.android.material.textview.MaterialTextView getTextView12() {
    // A view with this id but another type causes ClassCastException at the caller.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.textView12);
  }

  /**
   * May return null before setMatch has run.
   */
  public MatchesItem getMatch() {
    return mMatch;
  }
}
