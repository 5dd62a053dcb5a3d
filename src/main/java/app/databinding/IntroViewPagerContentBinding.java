package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Abstract holder for the views of intro_view_pager_content. Instances come from inflateInternal,
 * which returns a concrete subclass.
 */
public abstract class IntroViewPagerContentBinding extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  public final ImageView ivIntroImage;

  public final ImageView ivSecondImage;

  public final ImageView ivThirdImage;

  public final ImageView ivFourthImage;

  public final ConstraintLayout firstInnerLayout;

  public final ConstraintLayout secondInnerLayout;

  public final CustomTextView firstText;

  public final CustomTextView secondText;

  public final View firstView;

  public final View secondView;

  public final View thirdView;

  /**
   * The parameter order differs from the field order (firstInnerLayout comes before firstText, for
   * example), so a subclass must pass the views by position in exactly this order.
   */
  protected IntroViewPagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ImageView ivIntroImage, ImageView ivSecondImage,
      ImageView ivThirdImage, ImageView ivFourthImage, ConstraintLayout firstInnerLayout,
      ConstraintLayout secondInnerLayout, CustomTextView firstText, CustomTextView secondText,
      View firstView, View secondView, View thirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.ivIntroImage = ivIntroImage;
    this.ivSecondImage = ivSecondImage;
    this.ivThirdImage = ivThirdImage;
    this.ivFourthImage = ivFourthImage;
    this.firstInnerLayout = firstInnerLayout;
    this.secondInnerLayout = secondInnerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  /**
   * Always inflates with no parent and unattached, so the caller must add the root to a container
   * itself.
   */
  @Deprecated
  public static IntroViewPagerContentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.intro_view_pager_content, null, false, component);
  }
}
