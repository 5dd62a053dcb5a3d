/*
 * Holds the views of the fragment_inbox_communication layout as public final fields, filled once
 * through the protected constructor, plus a protected view-model field. Callers get an instance
 * through the static inflate methods. The one-argument form delegates to the two-argument form
 * with the default binding component, which inflates the layout detached from any parent. The
 * class defines no setter, so the view-model field can be assigned only by subclasses or by code
 * in the same package.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.inbox.communications.InboxCommunicationViewModel;

public abstract class InboxCommunicationFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView nameText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attachmentList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reactionList;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView timeText;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView dateText;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView countText;
    @NonNull
    public final android.view.View divider;
    /**
     * Left null by the constructor.
     */
    protected InboxCommunicationViewModel viewModel;


    protected InboxCommunicationFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , android.widget.ImageView avatarImage
        , com.renvofen.m4marry.ui.widgets.CustomTextView nameText
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView badgeImage
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView messageList
        , androidx.recyclerview.widget.RecyclerView attachmentList
        , androidx.recyclerview.widget.RecyclerView reactionList
        , com.renvofen.m4marry.ui.widgets.CustomTextView timeText
        , com.renvofen.m4marry.ui.widgets.CustomTextView dateText
        , com.renvofen.m4marry.ui.widgets.CustomTextView countText
        , android.view.View divider
    ) {
        // The local field count from the subclass sizes the table of observed objects. Each view
        // argument is stored as given; the three RecyclerView arguments share one type, so their
        // order decides which list each field names.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.container = container;
        this.guideline = guideline;
        this.badgeImage = badgeImage;
        this.progressBar = progressBar;
        this.messageList = messageList;
        this.attachmentList = attachmentList;
        this.reactionList = reactionList;
        this.timeText = timeText;
        this.dateText = dateText;
        this.countText = countText;
        this.divider = divider;
    }

    @NonNull
    public static InboxCommunicationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The default component is null if none has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InboxCommunicationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and does not attach; the cast holds only when the layout's
        // binding is this class or a subclass of it.
        return (InboxCommunicationFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_inbox_communication, null, false, bindingComponent);
    }

}
