/*
 * Abstract binding for an inbox detail row. It holds two constraint barriers, an avatar and a
 * status icon, five text views and five divider views, with an InboxDetailsItemModel and an
 * InboxDetailsAdapter.InboxDetailsActionListener as bindable variables. A concrete subclass
 * supplies every view to the constructor and reads mItem and mHandler when it binds; this class
 * adds no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InboxDetailItemBinding2 extends ViewDataBinding {

    /**
     * Barriers are ConstraintLayout helpers that draw nothing; they are kept here only so code can
     * reach them.
     */
    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final CustomTextView dateText;

    @NonNull
    public final CustomTextView statusText;

    @NonNull
    public final CustomTextView amountText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerEnd;

    @NonNull
    public final View dividerStart;

    /**
     * Item shown in the row; it stays null until assigned.
     */
    @Bindable
    protected InboxDetailsItemModel mItem;

    /**
     * Receives the row's actions; because it is typed to the adapter's nested listener, this
     * binding depends on InboxDetailsAdapter.
     */
    @Bindable
    protected InboxDetailsAdapter.InboxDetailsActionListener mHandler;

    /**
     * Every view is assigned once and kept final; _localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected InboxDetailItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierTop, Barrier barrierBottom, ImageView avatar, ImageView statusIcon, CustomTextView titleText, CustomTextView subtitleText, CustomTextView dateText, CustomTextView statusText, CustomTextView amountText, View dividerTop, View dividerMiddle, View dividerBottom, View dividerEnd, View dividerStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.avatar = avatar;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.dividerStart = dividerStart;
    }
}
