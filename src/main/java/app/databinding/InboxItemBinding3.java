/*
 * Abstract binding for an inbox row with avatar and status icons, title, description and action
 * text views, two dividers and three spacers. It uses the same InboxDetailsItemModel and
 * InboxDetailsActionListener types as InboxDetailBinding but has no bottomLine view. The
 * constructor passes the component, root and local field count to ViewDataBinding and stores each
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InboxItemBinding3 extends ViewDataBinding {

    public final ImageView avatarImage;

    public final ImageView statusIcon;

    public final CustomTextView titleText;

    public final CustomTextView descText;

    public final CustomTextView actionText;

    public final View dividerTop;

    public final View dividerBottom;

    public final View spacerOne;

    public final View spacerTwo;

    public final View spacerThree;

    /**
     * Stays null until a subclass assigns it, since no setter is declared here; the same holds for
     * viewModel below.
     */
    protected InboxDetailsItemModel inboxItem;

    protected InboxDetailsAdapter.InboxDetailsActionListener viewModel;

    protected InboxItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, ImageView statusIcon, CustomTextView titleText,
            CustomTextView descText, CustomTextView actionText, View dividerTop,
            View dividerBottom, View spacerOne, View spacerTwo, View spacerThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.descText = descText;
        this.actionText = actionText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.spacerThree = spacerThree;
    }

}
