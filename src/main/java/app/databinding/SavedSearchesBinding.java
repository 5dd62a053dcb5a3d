/*
 * Concrete binding for the saved-search bottom sheet, driven by a SearchViewModel. A two-way text
 * binding keeps searchInput in step with the view model's last search query. A LiveData flag for
 * filter visibility picks the search button's background and the progress bar's tint, and two
 * debounced click callbacks call actionBack or reset. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under the
 * lock, then updates only the views that depend on the bits that were set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.BR;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.search.SearchViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

public class SavedSearchesBinding extends BottomSheetSavedSearchBinding implements ClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Nine views have ids but no binding expressions; this maps them to slots 5 through 13 of the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.img_info, 6);
    sViewsWithIds.put(R.id.txt_info, 7);
    sViewsWithIds.put(R.id.lyt_save_name, 8);
    sViewsWithIds.put(R.id.guideline1, 9);
    sViewsWithIds.put(R.id.line1, 10);
    sViewsWithIds.put(R.id.txt_title_list, 11);
    sViewsWithIds.put(R.id.rv_saved_searches, 12);
    sViewsWithIds.put(R.id.txt_no_searches, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback19;
  @Nullable
  private final View.OnClickListener mCallback20;
  /**
   * Two-way binding. Text the user types in searchInput is written to the view model's search
   * name (lastSearchQuery); a null view model drops it.
   */
  private InverseBindingListener searchTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getLastSearchQuery()
      //         is viewModel.setLastSearchQuery((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
      // localize variables for thread safety
      SearchViewModel viewModel = mSearchViewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setLastSearchQuery(callbackArg_0);
      }
    }
  };
  // bit 0: filter visibility, bit 1: view model, bit 2: invalidate all
  private long mDirtyFlags = -1L;

  public SavedSearchesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: 0 is the root, 1 to 4 are the bound views whose tags are cleared below, and
    // 5 to 13 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private SavedSearchesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @Nullable Object[] bindings) {
    // The 1 reserves one observed-field slot, used in executeBindings for the filter-visibility
    // LiveData.
    super(bindingComponent, root, 1
        , (CustomButton) bindings[3]
        , (CustomEditText) bindings[2]
        , (Guideline) bindings[9]
        , (ImageView) bindings[6]
        , (View) bindings[10]
        , (TextInputLayout) bindings[8]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[12]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[11]
        );
    this.searchButton.setTag(null);
    this.searchInput.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback19 = new ClickListener(this, 1);
    mCallback20 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onItemClick(final int _pos, final View v) {
    switch(_pos) {
      // Back action from subtitleText; with no view model the click is ignored.
      case 1: {
        // localize variables for thread safety
        final SearchViewModel viewModel = mSearchViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.actionBack();
        }
        break;
      }
      // Reset from the search button; also ignored when no view model is set.
      case 2: {
        // localize variables for thread safety
        final SearchViewModel viewModel = mSearchViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.reset();
        }
        break;
      }
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone still hits every mask in executeBindings (0x7, 0x6 and 0x4), so the full
        // pass runs, including attaching the click listeners and the text watcher.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(LiveData<java.lang.Boolean> Data, int fieldId) {
    // Only whole-object notifications mark bit 0; any other field id is reported as unhandled and
    // causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The view model is the only variable of this layout; every other id returns false.
    if (261 == variableId) {
      setViewModel((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final SearchViewModel viewModel = mSearchViewModel;
    LiveData<java.lang.Boolean> dataFilterVisibleLive = null;
    java.lang.Boolean data = null;
    // data != null ? data.booleanValue() : false
    boolean dataBooleanValueDataJavaLangBooleanFalse = false;
    Drawable searchButtonAndroidDrawableDrawableDataBooleanValue0xRcBgRoundedButtonVioletBgRoundedButtonOrangeRedIntDataBooleanValue0Int = null;
    int dataJavaLangObjectNullDataBooleanValue0xRcColorVioletCenterColorRcColorMmRedRcColorVioletCenterColorInt = 0;
    java.lang.String viewModelSelectedSortKey = null;

    // Any of the three low bits rebinds the button background and the progress tint. The query
    // text is read only for bits 0x6, so a LiveData change on its own neither reads nor resets the
    // text the user is typing.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        if ((viewModel) != (null)) {
          viewModelSelectedSortKey = viewModel.getLastSearchQuery();
        }
      }
      if ((viewModel) != (null)) {
        // Re-read and re-registered in slot 0 on each pass, so a new view model's LiveData
        // replaces the old one as the watched source; with no view model, null is registered.
        dataFilterVisibleLive = viewModel.getFilterVisibleLive();
      }
      updateLiveDataRegistration(0, dataFilterVisibleLive);

      if (dataFilterVisibleLive != null) {
        data = dataFilterVisibleLive.getValue();
      }
      // safeUnbox turns a null value, from an unset LiveData or a missing view model, into false.
      dataBooleanValueDataJavaLangBooleanFalse = ViewDataBinding.safeUnbox(data);
      if((dirtyFlags & 0x7L) != 0) {
        if(dataBooleanValueDataJavaLangBooleanFalse) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }

      // A true flag gives bg_rounded_button_violet and a violet_center_color tint; false,
      // including null, gives bg_rounded_button_orange_red and an mm_red tint.
      searchButtonAndroidDrawableDrawableDataBooleanValue0xRcBgRoundedButtonVioletBgRoundedButtonOrangeRedIntDataBooleanValue0Int = AppCompatResources.getDrawable(this.searchButton.getContext(), dataBooleanValueDataJavaLangBooleanFalse ? R.drawable.bg_rounded_button_violet : R.drawable.bg_rounded_button_orange_red);

      if(dataBooleanValueDataJavaLangBooleanFalse) {
          dataJavaLangObjectNullDataBooleanValue0xRcColorVioletCenterColorRcColorMmRedRcColorVioletCenterColorInt = ViewDataBinding.getColorFromResource(this.progressBar, R.color.violet_center_color);
      }
      else {
          dataJavaLangObjectNullDataBooleanValue0xRcColorVioletCenterColorRcColorMmRedRcColorVioletCenterColorInt = ViewDataBinding.getColorFromResource(this.progressBar, R.color.mm_red);
      }
    }

    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingAdapter.setBackground(this.searchButton, searchButtonAndroidDrawableDrawableDataBooleanValue0xRcBgRoundedButtonVioletBgRoundedButtonOrangeRedIntDataBooleanValue0Int);
      // setIndeterminateTintList exists only from API 21, so older devices keep the progress bar's
      // default tint.
      if(getBuildSdkInt() >= 21) {
          progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(dataJavaLangObjectNullDataBooleanValue0xRcColorVioletCenterColorRcColorMmRedRcColorVioletCenterColorInt));
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapters.setDebounceListener(this.searchButton, this.mCallback20);
      // The watcher is attached before setText below. On the first pass, a key that changes the
      // text goes back through searchTextListener into setLastSearchQuery.
      TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
      BindingAdapters.setDebounceListener(this.subtitleText, this.mCallback19);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null view model the text is set to null, which clears the field.
      TextViewBindingAdapter.setText(this.searchInput, viewModelSelectedSortKey);
    }
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel ViewModel) {
    // The view model is stored before the dirty bit is set, so a rebind scheduled here sees it;
    // bit 0x2 makes the next pass re-read the query and the LiveData.
    this.mSearchViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(261);
    super.requestRebind();
  }
}
