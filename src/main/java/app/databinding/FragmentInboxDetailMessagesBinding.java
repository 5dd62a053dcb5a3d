/*
 * Holds typed references to the views of the inbox message-detail layout and to the data objects
 * bound into it. A subclass passes the views to the protected constructor, which stores each one
 * in a public final field. The subclass also implements the abstract setters for the inbox
 * details, the activity view model and the messages view model. Callers get an instance from the
 * static inflate methods, read views straight from the fields, and read back bound objects through
 * the getters, which return null until something has been stored.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel;
import com.renvofen.m4marry.data.models.inbox.details.MessageDetailsUiModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailActivityViewModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxMessagesViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentInboxDetailMessagesBinding extends ViewDataBinding {
    public final BaseStatusBar statusBar;
    public final ImageView backIcon;
    public final ImageView deleteIcon;
    public final ImageView attachIcon;
    public final ImageView sendIcon;
    public final CircularImageView avatarImage;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout inputLayout;
    public final ConstraintLayout bottomLayout;
    public final ProgressBar progressBar;
    public final ProgressBar loadingIndicator;
    public final RecyclerView messagesList;
    public final SwitchCompat notificationSwitch;
    public final Toolbar toolbar;
    public final CustomTextView titleText;
    public final CustomTextView senderNameText;
    public final CustomTextView timeText;
    public final CustomTextView subtitleText;
    public final CustomTextView bodyText;
    public final CustomTextView dateText;
    public final CustomTextView statusText;
    public final CustomTextView actionText;
    public final CustomEditText replyInput;
    public final CustomEditText searchInput;
    public final CustomTextView emptyText;
    public final CustomTextView errorText;
    public final View divider;
    protected InboxDetailsUiModel inboxDetails;
    protected InboxDetailActivityViewModel detailActivityViewModel;
    protected InboxMessagesViewModel messagesViewModel;
    protected MessageDetailsUiModel messageDetails;

    /**
     * The class is abstract, so this runs only as part of a subclass constructor. The first three
     * arguments go unchanged to ViewDataBinding and the rest are stored one-to-one in the
     * same-named fields, so the argument order must follow the field list.
     */
    protected FragmentInboxDetailMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseStatusBar statusBar, ImageView backIcon, ImageView deleteIcon, ImageView attachIcon
            , ImageView sendIcon, CircularImageView avatarImage, ConstraintLayout headerLayout
            , ConstraintLayout contentLayout, ConstraintLayout footerLayout, NestedScrollView scrollView
            , ConstraintLayout inputLayout, ConstraintLayout bottomLayout, ProgressBar progressBar
            , ProgressBar loadingIndicator, RecyclerView messagesList, SwitchCompat notificationSwitch
            , Toolbar toolbar, CustomTextView titleText, CustomTextView senderNameText
            , CustomTextView timeText, CustomTextView subtitleText, CustomTextView bodyText
            , CustomTextView dateText, CustomTextView statusText, CustomTextView actionText
            , CustomEditText replyInput, CustomEditText searchInput, CustomTextView emptyText
            , CustomTextView errorText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.backIcon = backIcon;
        this.deleteIcon = deleteIcon;
        this.attachIcon = attachIcon;
        this.sendIcon = sendIcon;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.inputLayout = inputLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.loadingIndicator = loadingIndicator;
        this.messagesList = messagesList;
        this.notificationSwitch = notificationSwitch;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.senderNameText = senderNameText;
        this.timeText = timeText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.replyInput = replyInput;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.divider = divider;
    }

    /**
     * Abstract: the subclass decides how a new inbox model is stored and applied to the views.
     */
    public abstract void setInboxDetails(InboxDetailsUiModel inboxDetails);

    public abstract void setDetailActivityViewModel(
            InboxDetailActivityViewModel detailActivityViewModel);

    /**
     * Uses the app-wide default binding component, which DataBindingUtil returns as null unless
     * one was registered with setDefaultComponent.
     */
    public static FragmentInboxDetailMessagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInboxDetailMessagesBinding inflate(LayoutInflater inflater
            , Object component) {
        // Inflates fragment_inbox_detail_messages with no parent and without attaching it, so the
        // caller must add getRoot() to a container itself; inflateInternal returns the concrete
        // subclass, typed here as this abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox_detail_messages, null, false, component);
    }

    public abstract void setMessagesViewModel(InboxMessagesViewModel messagesViewModel);

  @Nullable
  public InboxDetailActivityViewModel getDetailActivityViewModel() {
    return detailActivityViewModel;
  }

  @Nullable
  public InboxDetailsUiModel getInboxDetails() {
    return inboxDetails;
  }

  @Nullable
  public InboxMessagesViewModel getMessagesViewModel() {
    return messagesViewModel;
  }
}
