/*
 * Abstract binding for one inbox-detail row: avatar and status icons, title, description, action
 * and bottom-line text views, two dividers and three spacer views. An InboxDetailsItemModel and an
 * action listener are kept as protected variables. The constructor passes the component, root and
 * local field count to ViewDataBinding and stores each view. Its view set is that of
 * InboxItemBinding3 plus bottomLine.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InboxDetailBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final ImageView statusIcon;

    public final CustomTextView titleText;

    public final CustomTextView descText;

    public final CustomTextView actionText;

    public final CustomTextView bottomLine;

    public final View dividerTop;

    public final View dividerBottom;

    public final View spacerOne;

    public final View spacerTwo;

    public final View spacerThree;

    protected InboxDetailsItemModel inboxItem;

    /**
     * Named viewModel but typed as InboxDetailsAdapter.InboxDetailsActionListener; no setter is
     * declared, so only a subclass assigns it.
     */
    protected InboxDetailsAdapter.InboxDetailsActionListener viewModel;

    protected InboxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, ImageView statusIcon, CustomTextView titleText,
            CustomTextView descText, CustomTextView actionText, CustomTextView bottomLine,
            View dividerTop, View dividerBottom, View spacerOne, View spacerTwo, View spacerThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.descText = descText;
        this.actionText = actionText;
        this.bottomLine = bottomLine;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.spacerThree = spacerThree;
    }

}
