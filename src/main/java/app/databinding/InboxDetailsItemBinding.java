/*
 * Keeps references to the views of one inbox detail row: avatar and status images, four text
 * views, and five plain views named for dividers, selection, highlight and a touch area. A
 * subclass binds the protected item model and the adapter's action listener into these views. This
 * class only stores the views and passes the root and observed field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InboxDetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView statusImage;
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final CustomTextView messageText;
    @NonNull
    public final CustomTextView timeText;
    @NonNull
    public final CustomTextView countText;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final android.view.View selectionView;
    @NonNull
    public final android.view.View highlightView;
    @NonNull
    public final android.view.View touchArea;
    /**
     * Listener type declared inside InboxDetailsAdapter; nothing here assigns it, so it is null
     * until a subclass sets it.
     */
    protected InboxDetailsAdapter.InboxDetailsActionListener mCallback;
    /**
     * Row model; like the listener, never read or assigned by this class.
     */
    protected InboxDetailsItemModel mItem;

    protected InboxDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.ImageView statusImage
        , CustomTextView nameText
        , CustomTextView messageText
        , CustomTextView timeText
        , CustomTextView countText
        , android.view.View dividerTop
        , android.view.View dividerBottom
        , android.view.View selectionView
        , android.view.View highlightView
        , android.view.View touchArea
    ) {
        // The parent records the root and field count first; each view argument is then stored
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.nameText = nameText;
        this.messageText = messageText;
        this.timeText = timeText;
        this.countText = countText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.selectionView = selectionView;
        this.highlightView = highlightView;
        this.touchArea = touchArea;
    }
}
