/*
 * Binds one media tile: the thumbnail URL of a MediaUiModel is loaded into mediaImage, and taps on
 * roundedFrame report the stored index and model to a FamilyMemberList.ContentActionListener. Bits
 * are 0x1 for the media, 0x2 for the position, 0x4 for the listener and 0x8 for a full invalidate;
 * 0x9 gates the image load and 0x8 the click wiring. No observable field is registered, so a
 * changed thumbnail shows only after setMedia runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import app.di.familydetails.FamilyMemberList;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel;
import com.renvofen.m4marry.ui.widgets.RoundedView;
import com.renvofen.m4marry.util.BindingAdapters;

public class MediaItemBinding2 extends MediaItemBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view_start and view_end take slots 3 and 4 of the five-slot array; slots 0 to 2 come from
     * the layout's tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.view_start, 3);
        sViewsWithIds.put(R.id.view_end, 4);
    }

    public MediaItemBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private MediaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 registers nothing, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[4]
                , (RoundedView) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.mediaImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundedFrame.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // invalidate all for rebinding
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The callback's own position argument is not forwarded; the index given through setPosition
     * is passed instead, read together with the media and the handler at click time. A null
     * handler skips the call.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // media
        MediaUiModel media = this.mediaModel;
        // position
        Integer position_ = this.mediaIndex;
        // mediaHandler
        FamilyMemberList.ContentActionListener mediaHandler = this.mediaHandler;
        // mediaHandler != null
        boolean mediaHandlerJavaLangObjectNull = false;
        mediaHandlerJavaLangObjectNull = (((mediaHandler) != (null)));
        if (mediaHandlerJavaLangObjectNull) {




            mediaHandler.onPhotoClicked(position_, media);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both the 0x9 image test and the 0x8 click test, so a full invalidate
            // reloads the image and attaches the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 139:
                setMedia((MediaUiModel) variable);
                return true;
            case 200:
                setPosition((Integer) variable);
                return true;
            case 148:
                setListener((FamilyMemberList.ContentActionListener) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and resets in one lock, so bits raised during this pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // media
        MediaUiModel media = this.mediaModel;
        // media.getThumbUrl()
        String mediaGetThumbUrl = null;
        // media != null
        boolean mediaJavaLangObjectNull = false;


        if ((dirtyFlags & 0x9L) != 0) {

            // read media != null
            mediaJavaLangObjectNull = (media) != (null);
            // With no media the URL stays null and loadImage receives null.
            if (mediaJavaLangObjectNull) {


                // read media.getThumbUrl()
                mediaGetThumbUrl = media.getThumbUrl();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.loadImage(this.mediaImage, mediaGetThumbUrl);
        }
        // The click listener never changes, so it is attached only on a full invalidate; for
        // example, flags of 0x1 from setMedia reload the image, but 0x1 & 0x8 is zero.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setDebounceListener(this.roundedFrame, this.clickListener);
        }
    }

    public void setMedia(MediaUiModel Media) {
        this.mediaModel = Media;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is not tested by executeBindings; the handler is read when a tap arrives.
     */
    public void setListener(FamilyMemberList.ContentActionListener Listener) {
        this.mediaHandler = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        // The index is stored in mediaIndex and used only by onItemClick.
        this.mediaIndex = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
}
