/*
 * Holds the views of one media tile, an image, an overlay, a rounded frame and a divider, plus
 * three bound variables: the media model, a FamilyMemberList.ContentActionListener handler and an
 * index.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel;
import com.renvofen.m4marry.ui.widgets.RoundedView;

import app.di.familydetails.FamilyMemberList;

public abstract class MediaItemBinding extends ViewDataBinding {
	public final ImageView mediaImage;
	public final View overlayView;
	public final RoundedView roundedFrame;
	public final View dividerView;
    protected MediaUiModel mediaModel;
    protected FamilyMemberList.ContentActionListener mediaHandler;
    /**
     * Boxed Integer, so the index can be null before it is bound.
     */
    protected Integer mediaIndex;

    protected MediaItemBinding(Object component, View root, int localFieldCount
                                     , ImageView mediaImage
                                     , View overlayView
                                     , RoundedView roundedFrame
                                     , View dividerView
                                     ) {
        // Only the four view fields are set; the three variables start null.
        super(component, root, localFieldCount);
        this.mediaImage = mediaImage;
        this.overlayView = overlayView;
        this.roundedFrame = roundedFrame;
        this.dividerView = dividerView;
    }

}
