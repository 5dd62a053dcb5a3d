/*
 * Declares the view fields and two bindable variables for the inbox detail layout, and leaves the
 * binding logic to a concrete subclass. The static inflate methods build the view tree from the
 * fragment_inbox_detail layout through ViewDataBinding.inflateInternal and return it typed as this
 * class. The constructor only stores the views it is handed, so each view field is final and fixed
 * for the life of the binding. The view model and details model sit in protected fields that the
 * getters read back, while the setters that fill them are left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailActivityViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Subclasses supply setViewModel and setDetailsModel and decide how the two variables reach the
 * views.
 */
public abstract class InboxDetailFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is public and final, so callers reach the views directly instead of looking
     * them up by id.
     */
    @NonNull
    public final BaseStatusBar statusBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView aboutImage;
    @NonNull
    public final ImageView shortsImage;
    @NonNull
    public final ImageView preferenceImage;
    @NonNull
    public final ImageView photosImage;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final CircularImageView profileImage;
    @NonNull
    public final ImageView sheetImage;
    @NonNull
    public final LinearLayoutCompat aboutLayout;
    @NonNull
    public final ConstraintLayout menuLayout;
    @NonNull
    public final ConstraintLayout outsideLayout;
    @NonNull
    public final LinearLayoutCompat shortsLayout;
    @NonNull
    public final LinearLayoutCompat preferenceLayout;
    @NonNull
    public final ConstraintLayout photosLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final LinearLayoutCompat bottomSheetLayout;
    @NonNull
    public final ProgressBar sheetProgressBar;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final CustomTextView aboutText;
    @NonNull
    public final CustomTextView shortsText;
    @NonNull
    public final CustomTextView photosText;
    @NonNull
    public final CustomTextView preferenceText;
    @NonNull
    public final CustomTextView sheetTitleText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView dateText;
    @NonNull
    public final CustomTextView statusText;
    @NonNull
    public final CustomTextView countText;
    @NonNull
    public final View topPaddingView;
    @NonNull
    public final View titleLineView;
    @NonNull
    public final View bottomDividerView;
    @NonNull
    public final View sheetBackgroundView;
    @NonNull
    public final View sheetOutsideView;
    @NonNull
    public final View sheetPaddingView;
    @NonNull
    public final View bottomSpaceView;
    @Bindable
    protected InboxDetailActivityViewModel viewModel;
    /**
     * Holds the data shown on the page; it starts as null, the Java field default.
     */
    @Bindable
    protected InboxDetailsUiModel detailsModel;
    protected InboxDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseStatusBar statusBar, ProgressBar progressBar, Guideline guideline, ImageView aboutImage, ImageView shortsImage, ImageView preferenceImage, ImageView photosImage, ImageView headerImage, ImageView editImage, CircularImageView profileImage, ImageView sheetImage, LinearLayoutCompat aboutLayout, ConstraintLayout menuLayout, ConstraintLayout outsideLayout, LinearLayoutCompat shortsLayout, LinearLayoutCompat preferenceLayout, ConstraintLayout photosLayout, ConstraintLayout headerLayout, LinearLayoutCompat bottomSheetLayout, ProgressBar sheetProgressBar, RecyclerView itemList, Toolbar toolbar, CustomTextView titleText, CustomTextView nameText, CustomTextView aboutText, CustomTextView shortsText, CustomTextView photosText, CustomTextView preferenceText, CustomTextView sheetTitleText, CustomTextView subtitleText, CustomTextView dateText, CustomTextView statusText, CustomTextView countText, View topPaddingView, View titleLineView, View bottomDividerView, View sheetBackgroundView, View sheetOutsideView, View sheetPaddingView, View bottomSpaceView) {
        // _localFieldCount sizes the slots the base class keeps for observed values; the views are
        // stored only after the base is built.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.progressBar = progressBar;
        this.guideline = guideline;
        this.aboutImage = aboutImage;
        this.shortsImage = shortsImage;
        this.preferenceImage = preferenceImage;
        this.photosImage = photosImage;
        this.headerImage = headerImage;
        this.editImage = editImage;
        this.profileImage = profileImage;
        this.sheetImage = sheetImage;
        this.aboutLayout = aboutLayout;
        this.menuLayout = menuLayout;
        this.outsideLayout = outsideLayout;
        this.shortsLayout = shortsLayout;
        this.preferenceLayout = preferenceLayout;
        this.photosLayout = photosLayout;
        this.headerLayout = headerLayout;
        this.bottomSheetLayout = bottomSheetLayout;
        this.sheetProgressBar = sheetProgressBar;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.nameText = nameText;
        this.aboutText = aboutText;
        this.shortsText = shortsText;
        this.photosText = photosText;
        this.preferenceText = preferenceText;
        this.sheetTitleText = sheetTitleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.topPaddingView = topPaddingView;
        this.titleLineView = titleLineView;
        this.bottomDividerView = bottomDividerView;
        this.sheetBackgroundView = sheetBackgroundView;
        this.sheetOutsideView = sheetOutsideView;
        this.sheetPaddingView = sheetPaddingView;
        this.bottomSpaceView = bottomSpaceView;
    }

    /**
     * Both setters accept null, so code reading these variables must allow a missing model.
     */
    public abstract void setViewModel(@Nullable InboxDetailActivityViewModel viewModel);

    public abstract void setDetailsModel(@Nullable InboxDetailsUiModel detailsModel);

    @NonNull
    public static InboxDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component from DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InboxDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable  Object bindingComponent) {
        // Passes a null parent and false for attach, so the returned root stands alone and the
        // caller adds it to a container; the cast relies on this layout resource being bound to
        // this class.
        return (InboxDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater,
            com.renvofen.m4marry.R.layout.fragment_inbox_detail, null, false, bindingComponent);
    }

  @Nullable
  public InboxDetailsUiModel getDetailsModel() {
    // Returns whatever was last stored, with no rebind.
    return detailsModel;
  }

  @Nullable
  public InboxDetailActivityViewModel getViewModel() {
    return viewModel;
  }
}
