/*
 * Declares the holder for a message row: three ConstraintLayout sections, a MaterialCardView and a
 * CardView, avatar, badge and online-status images, name, time, preview and count text views, and
 * a divider. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores each view in a final field. Its four variables are nullable and left
 * for a subclass to assign: a MessageDetail, a RoyalAdapterClickListener, an expanded flag and a
 * position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.data.models.royale.MessageDetail;
import com.renvofen.m4marry.data.models.royale.RoyalAdapterClickListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class RoyalMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutMessage;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final MaterialCardView cardMessage;
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final ImageView imageBadge;
    @NonNull
    public final ImageView imageOnline;
    @NonNull
    public final CustomTextView textName;
    @NonNull
    public final CustomTextView textTime;
    @NonNull
    public final CustomTextView textPreview;
    @NonNull
    public final CustomTextView textCount;
    @NonNull
    public final View divider;

    @Nullable
    protected MessageDetail message;

    @Nullable
    protected RoyalAdapterClickListener clickListener;

    /**
     * Boxed Boolean rather than boolean, so it has three states and reads as null until set;
     * unboxing it in a condition before assignment throws NullPointerException.
     */
    @Nullable
    protected Boolean isExpanded;

    @Nullable
    protected Integer position;

    /**
     * Thirteen views follow the three base arguments. The subclass must supply them in this order,
     * since several share a type and a swap would still compile.
     */
    protected RoyalMessageDetailBinding(Object dataBindingComponent, View root, int localFieldCount,
                                        ConstraintLayout layoutMessage,
                                        ConstraintLayout layoutContent,
                                        ConstraintLayout layoutFooter,
                                        MaterialCardView cardMessage,
                                        ImageView imageAvatar,
                                        CardView cardContainer,
                                        ImageView imageBadge,
                                        ImageView imageOnline,
                                        CustomTextView textName,
                                        CustomTextView textTime,
                                        CustomTextView textPreview,
                                        CustomTextView textCount,
                                        View divider) {
        super(dataBindingComponent, root, localFieldCount);
        this.layoutMessage = layoutMessage;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.cardMessage = cardMessage;
        this.imageAvatar = imageAvatar;
        this.cardContainer = cardContainer;
        this.imageBadge = imageBadge;
        this.imageOnline = imageOnline;
        this.textName = textName;
        this.textTime = textTime;
        this.textPreview = textPreview;
        this.textCount = textCount;
        this.divider = divider;
    }
}
