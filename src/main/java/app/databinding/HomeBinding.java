/*
 * Gives typed access to the home screen views, namely an avatar, tabs, a view pager and title,
 * name and age texts, plus bindable slots for a view model and a sample user model. Only the view
 * model has a setter declared here; the user model field is reachable by subclasses.
 * getMatchingText finds one more view by id each time it is called instead of keeping a field for
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected HomeUserDummyModel mDummyUser;

  @Bindable
  protected HomeViewModel mViewModel;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar,
      ConstraintLayout contentLayout, TabLayout tabLayout, MaterialTextView titleText,
      CustomTextView nameText, CustomTextView ageText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.nameText = nameText;
    this.ageText = ageText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /** The txt_your_matches_info view of the layout, as the home screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getMatchingText() {
    // Searches the root view's hierarchy on every call and returns null when the layout has no
    // view with this id. The generic findViewById casts the result to CustomTextView at this
    // return, so a view of another type throws ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_your_matches_info);
  }
}
