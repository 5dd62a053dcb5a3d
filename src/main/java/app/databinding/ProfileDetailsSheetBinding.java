/*
 * Gives typed access to the profile-activity bottom sheet: a close button, an avatar, a title, a
 * match count, a search box inside a dropdown layout, a progress bar and a list. inflate builds
 * the layout without a parent, and a subclass implements setListingViewModel and setMatchItem to
 * receive the view model and the match. A second set of getters finds views by id on every call. A
 * separate item and viewModel pair is kept by plain setters that neither notify nor rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ListingFragmentViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileDetailsSheetBinding extends ViewDataBinding {

  public final MaterialButton closeBtn;

  public final TextInputLayout filledExposedDropdown;

  public final CircularImageView itemAvatarImg;

  public final MaterialTextView itemTitleTv;

  public final ProgressBar loadingPb;

  public final RecyclerView matchRv;

  public final AutoCompleteTextView searchAutoCompleteTextView;

  public final CustomTextView textMatchCount;

  public final View viewTopSheet;

  /**
   * Null until set; the abstract setters below are the declared way in, and getMatchItem reads
   * matchItem back.
   */
  protected ListingFragmentViewModel listingViewModel;

  protected MatchesItem matchItem;

  protected ProfileDetailsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeBtn, TextInputLayout filledExposedDropdown,
      CircularImageView itemAvatarImg, MaterialTextView itemTitleTv, ProgressBar loadingPb,
      RecyclerView matchRv, AutoCompleteTextView searchAutoCompleteTextView,
      CustomTextView textMatchCount, View viewTopSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.filledExposedDropdown = filledExposedDropdown;
    this.itemAvatarImg = itemAvatarImg;
    this.itemTitleTv = itemTitleTv;
    this.loadingPb = loadingPb;
    this.matchRv = matchRv;
    this.searchAutoCompleteTextView = searchAutoCompleteTextView;
    this.textMatchCount = textMatchCount;
    this.viewTopSheet = viewTopSheet;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app set one.
   */
  @NonNull
  public static ProfileDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ProfileDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means no container layout params are applied; the
    // caller must add getRoot() to a parent or dialog itself.
    return ((ProfileDetailsSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_activity_details_bottomsheet, null, false, component));
  }

  public abstract void setListingViewModel(
      @Nullable ListingFragmentViewModel listingViewModel);

  public abstract void setMatchItem(@Nullable MatchesItem matchItem);

  /**
   * Returns the matchItem field, which stays null until a subclass stores a value there.
   */
  @Nullable
  public MatchesItem getMatchItem() {
    return matchItem;
  }

  /** The action_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getActionButton() {
    // Each finder here runs findViewById from the root on every call and returns null when the id
    // is absent; the return type is inferred, so a view of another class under that id fails with
    // ClassCastException here.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.action_button);
  }

  /** The count_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getCountText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.count_text);
  }

  /** The input_layout view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getInputLayout() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.input_layout);
  }

  /** The matches_list view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getMatchesList() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.matches_list);
  }

  /** The progress_bar view of the layout, as the screens read it. */
  public android.widget.ProgressBar getProgressBar() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.progress_bar);
  }

  /** The search_input view of the layout, as the screens read it. */
  public android.widget.AutoCompleteTextView getSearchInput() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.search_input);
  }

  /**
   * Kept apart from matchItem: setItem writes only this field, so getMatchItem never sees it, and
   * no rebind or property notification follows.
   */
  protected com.renvofen.m4marry.data.models.listing.MatchesItem item;

  public com.renvofen.m4marry.data.models.listing.MatchesItem getItem() {
    return item;
  }

  public void setItem(com.renvofen.m4marry.data.models.listing.MatchesItem item) {
    this.item = item;
  }

  /**
   * Likewise separate from listingViewModel; setViewModel stores it without triggering any binding
   * update.
   */
  protected com.renvofen.m4marry.ui.main.listings.profileactivities.ListingFragmentViewModel viewModel;

  public com.renvofen.m4marry.ui.main.listings.profileactivities.ListingFragmentViewModel getViewModel() {
    return viewModel;
  }

  public void setViewModel(com.renvofen.m4marry.ui.main.listings.profileactivities.ListingFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
