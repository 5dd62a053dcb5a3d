/*
 * Holds the views of one inbox request row, a container, a status icon, a circular profile image,
 * five text views and two dividers, along with the adapter listener, the request id and the
 * request model as bound variables. The views are fixed at construction and exposed as public
 * final fields so an adapter can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class InboxRequestItemBinding extends ViewDataBinding {
	public final ConstraintLayout itemLayout;
	public final ImageView statusImage;
	public final CircularImageView profileImage;
	public final CustomTextView nameText;
	public final CustomTextView ageText;
	public final CustomTextView cityText;
	public final CustomTextView detailText;
	public final CustomTextView timeText;
	public final View topDivider;
	public final View bottomDivider;
    protected AdapterListener baseViewModel;
    /**
     * Boxed Integer so the id can be null until it is bound.
     */
    protected Integer requestId;
    protected InboxRequestsModel requestModel;

    protected InboxRequestItemBinding(Object component, View root, int localFieldCount
                                            , ConstraintLayout itemLayout
                                            , ImageView statusImage
                                            , CircularImageView profileImage
                                            , CustomTextView nameText
                                            , CustomTextView ageText
                                            , CustomTextView cityText
                                            , CustomTextView detailText
                                            , CustomTextView timeText
                                            , View topDivider
                                            , View bottomDivider
                                            ) {
        // Ten views are taken in a fixed order and five share the CustomTextView type, so a
        // subclass that passed two of them swapped would still compile yet fill the wrong fields.
        super(component, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.statusImage = statusImage;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.detailText = detailText;
        this.timeText = timeText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
