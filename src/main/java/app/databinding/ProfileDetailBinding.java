/*
 * Abstract binding base for the profile detail layout. The constructor stores a card, two image
 * views, a RoundedView, three text views and three dividers. The position, AdapterListener and
 * ProfileUiModel slots are left for a concrete subclass to fill before binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.ProfileUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;

/**
 * Layout to display Profile Detail
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {

  protected Integer mPosition;

  protected AdapterListener mUiHandler;

  public final CardView cardView;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final RoundedView roundedView;

  public final CustomTextView textView1;

  public final CustomTextView textView2;

  public final CustomTextView textView3;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  protected ProfileUiModel mProfile;

  /**
   * Views are matched by position. The three text views, and likewise the three dividers, each
   * share a type, so swapping two of them in a subclass call still compiles but binds the wrong
   * view.
   */
  protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView1, ImageView imageView2, RoundedView roundedView,
      CustomTextView textView1, CustomTextView textView2, CustomTextView textView3, View divider1,
      View divider2, View divider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.roundedView = roundedView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }
}
