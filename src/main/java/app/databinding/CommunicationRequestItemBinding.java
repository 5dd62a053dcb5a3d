/*
 * Holds typed handles to the views of a communication-request list row: a card, an avatar, three
 * text views and three dividers. It also has two protected slots, a request model and an adapter
 * listener, which nothing here reads or writes, so any subclass must fill and bind them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.myaccount.CommunicationRequestModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CommunicationRequestItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final View divider;

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final CustomTextView statusText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    protected CommunicationRequestModel requestModel;

    protected AdapterListener listener;

    /**
     * Only stores each view as given. Callers must pass the same-typed views, such as the three
     * View dividers, in the declared order, because swapping them would compile and then style the
     * wrong view.
     */
    protected CommunicationRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CircularImageView avatarImage, View divider, CustomTextView nameText, CustomTextView subtitleText, CustomTextView statusText, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
