/*
 * Declares the views of a hobbies edit screen, namely an input, a clear icon, a scroll view, a
 * progress bar, a list, two text views and a divider, plus a HobbiesEditViewModel slot and a
 * MyProfileEntity slot for a concrete data binding to fill. The constructor takes the views
 * positionally and stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity;
import com.renvofen.m4marry.ui.main.editprofile.hobbies.HobbiesEditViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HobbiesEditBinding3 extends ViewDataBinding {
  @NonNull
  public final EditText hobbiesInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView hobbiesList;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView emptyText;

  @NonNull
  public final View divider;

  /**
   * Both protected variables stay null until a subclass assigns them.
   */
  protected HobbiesEditViewModel mHobbiesEditViewModel;

  protected MyProfileEntity mMyProfile;

  /**
   * Views must arrive in declared order; the two CustomTextViews share a type, so swapping them
   * would go unnoticed at runtime.
   */
  protected HobbiesEditBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EditText hobbiesInput, ImageView clearIcon, NestedScrollView scrollView,
      ProgressBar progressBar, RecyclerView hobbiesList, CustomTextView titleText,
      CustomTextView emptyText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hobbiesInput = hobbiesInput;
    this.clearIcon = clearIcon;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.hobbiesList = hobbiesList;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.divider = divider;
  }
}
