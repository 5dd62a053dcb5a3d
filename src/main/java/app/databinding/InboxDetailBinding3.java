/*
 * Binds an inbox detail screen to an InboxDetailsUiModel and an InboxDetailActivityViewModel
 * through a dirty-bit mask. The setters and invalidateAll raise bits in that mask, and
 * executeBindings takes a copy and clears it. The details model drives visibility, the profile
 * image, the header sections and several texts, mostly through shared BindingAdapters helpers that
 * receive the whole model. The view model drives no view; it is read only when one of eight
 * ClickListener instances reports its source id to onItemClick. The constructor ends with
 * invalidateAll so the first pass attaches those listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailActivityViewModel;
import com.renvofen.m4marry.util.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InboxDetailBinding3 extends InboxDetailFragmentBinding implements ClickListener.ItemClickCallback {

  /**
   * No sub-layouts are included, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Maps view ids to slots 16 to 40. Slots 0 to 15 are located through view tags, which the
   * constructor clears.
   */
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.base_status_bar, 16);
    viewIdMap.put(R.id.toolbar, 17);
    viewIdMap.put(R.id.img_gradient_top, 18);
    viewIdMap.put(R.id.img_white_top, 19);
    viewIdMap.put(R.id.view_top, 20);
    viewIdMap.put(R.id.txt_info, 21);
    viewIdMap.put(R.id.img_info, 22);
    viewIdMap.put(R.id.call_progress, 23);
    viewIdMap.put(R.id.view_margin_premium, 24);
    viewIdMap.put(R.id.guideline5, 25);
    viewIdMap.put(R.id.txt_info_free, 26);
    viewIdMap.put(R.id.img_info_free, 27);
    viewIdMap.put(R.id.view_margin, 28);
    viewIdMap.put(R.id.txt_info_royal, 29);
    viewIdMap.put(R.id.img_info_royal, 30);
    viewIdMap.put(R.id.view_margin1, 31);
    viewIdMap.put(R.id.lyt_free_view_count, 32);
    viewIdMap.put(R.id.lyt_info_view_count, 33);
    viewIdMap.put(R.id.img_info_free_view_count, 34);
    viewIdMap.put(R.id.txt_info_free_view_count, 35);
    viewIdMap.put(R.id.view_margin_view_count, 36);
    viewIdMap.put(R.id.view6, 37);
    viewIdMap.put(R.id.view_divider, 38);
    viewIdMap.put(R.id.rv_details, 39);
    viewIdMap.put(R.id.progress_bar, 40);
  }

  /**
   * The root ConstraintLayout from slot 0, kept so its tag can be cleared.
   */
  private final ConstraintLayout mboundView0;

  /**
   * Each of the eight listeners carries the number in its name as its source id; for example,
   * clickListener7 carries 7 and is attached to statusText.
   */
  private final View.OnClickListener clickListener7;

  private final View.OnClickListener clickListener3;

  private final View.OnClickListener clickListener8;

  private final View.OnClickListener clickListener4;

  private final View.OnClickListener clickListener5;

  private final View.OnClickListener clickListener1;

  private final View.OnClickListener clickListener6;

  private final View.OnClickListener clickListener2;

  // 1 = details model changed, 2 = view model changed, 4 = full rebind
  private long dirtyFlags = -1L;

  /**
   * Public entry point. mapBindings walks rootView and fills a 41-slot array, which the private
   * constructor unpacks.
   */
  public InboxDetailBinding3(DataBindingComponent component, View rootView) {
    this(component, rootView,
        ViewDataBinding.mapBindings(component, rootView, 41, includes, viewIdMap));
  }

  /**
   * Returns true while any dirty bit is set, reading under the same lock the setters and
   * executeBindings use.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes clicks by source id. Id 1 (titleText) calls actionBack, 2 (aboutImage) emitActionSix, 3
   * (dateText) emitActionOne, 4 (preferenceLayout) emitActionTwo, 5 (bottomSheetLayout)
   * emitActionThree and 6 (aboutLayout) emitActionFour. Ids 7 (statusText) and 8 (countText) both
   * call emitActionFive. Clicks that arrive before setViewModel do nothing.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    boolean viewModelNullCheck = false;
    switch (sourceId) {
      case 1: {

        InboxDetailActivityViewModel viewModel = this.viewModel;

        viewModelNullCheck = (viewModel != null) ? true : false;
        if (viewModelNullCheck) {




          viewModel.actionBack();
        }
        break;
      }
      case 2: {

        InboxDetailActivityViewModel viewModel = this.viewModel;

        viewModelNullCheck = (viewModel != null) ? true : false;
        if (viewModelNullCheck) {




          viewModel.emitActionSix();
        }
        break;
      }
      case 3: {

        InboxDetailActivityViewModel viewModel = this.viewModel;

        viewModelNullCheck = (viewModel != null) ? true : false;
        if (viewModelNullCheck) {




          viewModel.emitActionOne();
        }
        break;
      }
      case 4: {

        InboxDetailActivityViewModel viewModel = this.viewModel;

        viewModelNullCheck = (viewModel != null) ? true : false;
        if (viewModelNullCheck) {




          viewModel.emitActionTwo();
        }
        break;
      }
      case 5: {

        InboxDetailActivityViewModel viewModel = this.viewModel;

        viewModelNullCheck = (viewModel != null) ? true : false;
        if (viewModelNullCheck) {




          viewModel.emitActionThree();
        }
        break;
      }
      case 6: {

        InboxDetailActivityViewModel viewModel = this.viewModel;

        viewModelNullCheck = (viewModel != null) ? true : false;
        if (viewModelNullCheck) {




          viewModel.emitActionFour();
        }
        break;
      }
      case 7: {

        InboxDetailActivityViewModel viewModel = this.viewModel;

        viewModelNullCheck = (viewModel != null) ? true : false;
        if (viewModelNullCheck) {




          viewModel.emitActionFive();
        }
        break;
      }
      // Same action as case 7, so either of two views triggers it.
      case 8: {

        InboxDetailActivityViewModel viewModel = this.viewModel;

        viewModelNullCheck = (viewModel != null) ? true : false;
        if (viewModelNullCheck) {




          viewModel.emitActionFive();
        }
        break;
      }
    }
  }

  /**
   * Replaces the mask with 4. Bit 4 falls inside mask 5, so the details views refresh as well, and
   * the listeners are attached again.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  /**
   * Ids 258 and 261 match the ids the setters pass to notifyPropertyChanged. Any other id returns
   * false. A value of the wrong type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (258 == variableId) {
      setDetailsModel((com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel) variable);
    }
    else if (261 == variableId) {
      setViewModel((InboxDetailActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so changes made during this pass mark the
    // next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean detailsModelEnableDelete = false;
    java.lang.String detailsModelProfileId = null;
    com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel detailsModel = this.detailsModel;
    java.lang.String detailsModelPlace = null;
    int androidDatabindingsIntValueViewTextLabelAndroidViewViewGoneDetailsModelEnableDeleteDetailsModelProfileId = 0;

    // Mask 5 means details bit 1 or full-rebind bit 4. Bit 2 alone matches neither mask here nor
    // the mask-4 section, so changing only the view model updates no view.
    long flagActivationCheck1 = dirtyFlags & 5L;
    if (flagActivationCheck1 != 0) {
      if (detailsModel != null) {
        detailsModelEnableDelete = detailsModel.getEnableDelete();
        detailsModelProfileId = detailsModel.getProfileId();
        detailsModelPlace = detailsModel.getPlace();
      }
      boolean detailsModelEnableDeleteViewTextLabelAndroidViewViewGoneDetailsModelEnableDelete = false;

      // The enable-delete flag is negated and then mapped to visibility. For example, enableDelete
      // true gives false, which gives VISIBLE. A null model leaves enableDelete false, which gives
      // GONE.
      detailsModelEnableDeleteViewTextLabelAndroidViewViewGoneDetailsModelEnableDelete = (detailsModelEnableDelete) ? false : true;
      if (flagActivationCheck1 != 0) {
        if (detailsModelEnableDeleteViewTextLabelAndroidViewViewGoneDetailsModelEnableDelete) {
          // These branch bits are added only to the local copy of the mask.
          dirtyFlags |= 16L;
        }
        else {
          dirtyFlags |= 8L;
        }
      }
      androidDatabindingsIntValueViewTextLabelAndroidViewViewGoneDetailsModelEnableDeleteDetailsModelProfileId = ((detailsModelEnableDeleteViewTextLabelAndroidViewViewGoneDetailsModelEnableDelete) ? View.GONE : View.VISIBLE);
    }

    // Bit 4 alone attaches the eight debounce listeners, once per full rebind.
    long flagActivationCheck2 = dirtyFlags & 4L;
    if (flagActivationCheck2 != 0) {
      BindingAdapters.setDebounceListener(this.aboutImage, this.clickListener2);
      BindingAdapters.setDebounceListener(this.aboutLayout, this.clickListener6);
      BindingAdapters.setDebounceListener(this.preferenceLayout, this.clickListener4);
      BindingAdapters.setDebounceListener(this.bottomSheetLayout, this.clickListener5);
      BindingAdapters.setDebounceListener(this.titleText, this.clickListener1);
      BindingAdapters.setDebounceListener(this.dateText, this.clickListener3);
      BindingAdapters.setDebounceListener(this.statusText, this.clickListener7);
      BindingAdapters.setDebounceListener(this.countText, this.clickListener8);
    }
    if ((dirtyFlags & 5L) != 0) {
      this.aboutImage.setVisibility(androidDatabindingsIntValueViewTextLabelAndroidViewViewGoneDetailsModelEnableDeleteDetailsModelProfileId);
      // The helpers receive detailsModel as it is, including null, so they decide how a missing
      // model is shown.
      com.renvofen.m4marry.util.BindingAdapters.setImageUrl(this.profileImage, detailsModel);
      com.renvofen.m4marry.util.BindingAdapters.inboxHeaderVisibility(this.menuLayout, detailsModel);
      com.renvofen.m4marry.util.BindingAdapters.inboxHeaderVisibility(this.photosLayout, detailsModel);
      com.renvofen.m4marry.util.BindingAdapters.inboxHeaderVisibility(this.headerLayout, detailsModel);
      com.renvofen.m4marry.util.BindingAdapters.setRequestItemTitle(this.preferenceText, detailsModel);
      // The place is set through the HTML text helper, while the profile id goes in as plain text.
      com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.sheetTitleText, detailsModelPlace);
      TextViewBindingAdapter.setText(this.subtitleText, detailsModelProfileId);
    }
  }
  /**
   * Stores the model, raises bit 1, notifies observers with id 258 and schedules a rebind. The
   * views update on the next executeBindings.
   */
  @Override
  public void setDetailsModel(InboxDetailsUiModel detailsModel) {
    this.detailsModel = detailsModel;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(258);
    super.requestRebind();
  }
  /**
   * Raises bit 2, which no section of executeBindings checks. The new view model takes effect
   * through the field that onItemClick reads.
   */
  @Override
  public void setViewModel(InboxDetailActivityViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(261);
    super.requestRebind();
  }

  /**
   * Unpacks 41 slots into the superclass. The casts and their order must match the superclass
   * constructor's parameters. A local field count of 0 means no observable fields are tracked.
   */
  private InboxDetailBinding3(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[16]
        , (android.widget.ProgressBar) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[25]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[30]
        , (com.mikhaellopez.circularimageview.CircularImageView) bindings[4]
        , (android.widget.ImageView) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (android.widget.ProgressBar) bindings[40]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (androidx.appcompat.widget.Toolbar) bindings[17]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[21]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[26]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[35]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[29]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
        , (android.view.View) bindings[37]
        , (android.view.View) bindings[38]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[36]
        , (android.view.View) bindings[20]
        );
    // Clearing these binding tags and then calling setRootTag links the root view to this binding.
    this.aboutImage.setTag(null);
    this.profileImage.setTag(null);
    this.aboutLayout.setTag(null);
    this.menuLayout.setTag(null);
    this.preferenceLayout.setTag(null);
    this.photosLayout.setTag(null);
    this.headerLayout.setTag(null);
    this.bottomSheetLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.preferenceText.setTag(null);
    this.sheetTitleText.setTag(null);
    this.subtitleText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);

    // Each listener passes this as its callback and carries its own id. invalidateAll comes after
    // all eight so the first pass attaches each one.
    this.clickListener7 = new app.listeners.ClickListener(this, 7);

    this.clickListener3 = new app.listeners.ClickListener(this, 3);

    this.clickListener8 = new app.listeners.ClickListener(this, 8);

    this.clickListener4 = new app.listeners.ClickListener(this, 4);

    this.clickListener5 = new app.listeners.ClickListener(this, 5);

    this.clickListener1 = new app.listeners.ClickListener(this, 1);

    this.clickListener6 = new app.listeners.ClickListener(this, 6);

    this.clickListener2 = new app.listeners.ClickListener(this, 2);
    invalidateAll();
  }
  /**
   * With no observed fields, every change notification is reported as not handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }
}
