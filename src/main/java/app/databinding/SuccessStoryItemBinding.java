/*
 * Holds the views of one success story card and the StoriesItem it shows. inflate goes through
 * ViewDataBinding.inflateInternal with list_item_success_story and the default binding component,
 * and returns the concrete subclass. setStory is supplied by that subclass, and getStory reads
 * mStory back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.successstory.StoriesItem;

public abstract class SuccessStoryItemBinding extends ViewDataBinding {
  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views and draw nothing
   * themselves.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView ageText;

  @NonNull
  public final MaterialTextView locationText;

  @NonNull
  public final MaterialCardView storyCard;

  @Bindable
  protected StoriesItem mStory;

  protected SuccessStoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Guideline guideline, ImageView image, ShapeableImageView shapeImage,
      MaterialTextView nameText, MaterialTextView ageText, MaterialTextView locationText,
      MaterialCardView storyCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.guideline = guideline;
    this.image = image;
    this.shapeImage = shapeImage;
    this.nameText = nameText;
    this.ageText = ageText;
    this.locationText = locationText;
    this.storyCard = storyCard;
  }

  public abstract void setStory(@Nullable StoriesItem story);

  @NonNull
  public static SuccessStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    // attachToParent is forwarded unchanged; DataBindingUtil.getDefaultComponent returns null when
    // no default component has been set.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SuccessStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // Even with attachToParent true, the returned binding wraps the inflated story item root
    // rather than root.
    return ViewDataBinding.<SuccessStoryItemBinding>inflateInternal(inflater, R.layout.list_item_success_story, root, attachToParent, component);
  }

  public StoriesItem getStory() {
    // Returns mStory as it stands, which stays null until something assigns it.
    return mStory;
  }
}
