/*
 * Declares the notification screen's binding: twelve view references set once by the constructor,
 * including the list, the empty-state views and a progress bar, and a protected view model slot.
 * The slot can be read through getViewModel, while setting it is left to a subclass's
 * setViewModel. inflate builds the binding from the notification layout with the default component
 * unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.ui.main.notifications.NotificationViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class NotificationFragmentBinding extends ViewDataBinding{
    public final BaseStatusBar statusBar;
    public final ImageView backImage;
    public final CustomTextView titleText;
    public final ConstraintLayout emptyLayout;
    public final Guideline guideline;
    public final ImageView emptyImage;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView notificationList;
    public final Toolbar toolbar;
    public final CustomTextView emptyTitleText;
    public final CustomTextView emptySubtitleText;
    /**
     * Never assigned in this class, so getViewModel returns null until a subclass stores a model
     * here.
     */
    protected NotificationViewModel mNotificationViewModel;

    protected NotificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseStatusBar statusBar, ImageView backImage, CustomTextView titleText
        , ConstraintLayout emptyLayout, Guideline guideline, ImageView emptyImage
        , ConstraintLayout contentLayout, ProgressBar progressBar, RecyclerView notificationList,
                                             Toolbar toolbar, CustomTextView emptyTitleText
        , CustomTextView emptySubtitleText) {
        // Views are stored in parameter order, and several share a type, so callers must keep that
        // order exactly.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.backImage = backImage;
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
        this.guideline = guideline;
        this.emptyImage = emptyImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.notificationList = notificationList;
        this.toolbar = toolbar;
        this.emptyTitleText = emptyTitleText;
        this.emptySubtitleText = emptySubtitleText;
    }

    public abstract void setViewModel(NotificationViewModel viewModel);

    /**
     * Passes DataBindingUtil's default component on to the two-argument overload.
     */
    public static NotificationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // The root comes back without a parent, so the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_notification, null, false, component);
    }

  /**
   * Returns whatever model is held, with no copy or null check.
   */
  public NotificationViewModel getViewModel() {
    return mNotificationViewModel;
  }
}
