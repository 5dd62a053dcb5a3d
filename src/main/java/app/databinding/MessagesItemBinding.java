/*
 * Abstract binding for a message row, made up of a root layout, a circular profile image and three
 * text views. It uses a MessagesModel and an AdapterListener as bindable variables. A concrete
 * subclass passes the views to the constructor and reads the two variables when it binds; nothing
 * in this class assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.welnezo.MessagesModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class MessagesItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircularImageView profileImage;

    @NonNull
    public final CustomTextView primaryText;

    @NonNull
    public final CustomTextView secondaryText;

    @NonNull
    public final CustomTextView tertiaryText;

    /**
     * Both bindable variables are null until assigned, so bindings that read them must allow for
     * null.
     */
    @Bindable
    protected MessagesModel mMessagesModel;

    @Bindable
    protected AdapterListener mViewModel;

    /**
     * Views are stored once and kept final; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected MessagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CircularImageView profileImage, CustomTextView primaryText, CustomTextView secondaryText, CustomTextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.profileImage = profileImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
