/*
 * Binds one inbox-details row. An InboxDetailsItemModel supplies the title, description and
 * first/last flags, and an InboxDetailsActionListener receives clicks on the bottom text view.
 * setItem registers the item in observable slot 0, so a change the item reports sets bit 0x1 again
 * through onFieldChange and onChangeItem. executeBindings reads the item, sets two divider
 * visibilities and two texts, and on a full rebind attaches mCallback, whose onItemClick forwards
 * to whatever handler is current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class InboxDetailsItemBinding2 extends InboxDetailItemBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback;
    // 0x1: item, 0x2: click handler, 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Five views with no binding expression take slots 6 to 10, which is why mapBindings is
        // asked for 11 entries.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_bullet_stroke, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_bullet_point, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bg, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom_margin, 10);
    }

    public InboxDetailsItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private InboxDetailsItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
         @NonNull final Object[] bindings) {
        // Local field count 1 reserves the single observable slot that setItem fills with
        // updateRegistration(0, item).
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[1]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[5]
            , (View) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the five views that executeBindings writes to, once mapBindings has
        // used those tags to find them.
        this.viewTextInfo.setTag(null);
        this.viewTextBottomInfo2.setTag(null);
        this.viewTitle.setTag(null);
        this.view18.setTag(null);
        this.view17.setTag(null);
        setRootTag(root);
        // Built once per binding with id 1 and handed this binding as its ItemClickCallback, so
        // the listener attached to the bottom text never has to change when the handler does.
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches the click listener, and it also falls
                // inside the 0x5 mask used for the item's values.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setItem((InboxDetailsItemModel) variable);
        }
        else if (148 == variableId) {
            setClickHandler((InboxDetailsAdapter.InboxDetailsActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @NonNull final Object object,
            final int fieldId) {
        // Slot 0 is the item registered by setItem; no other slot exists, so every other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((InboxDetailsItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(final InboxDetailsItemModel inboxDetailItem, final int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the item dirty; a notification carrying any other property id
            // returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a concurrent setter
            // survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemLastItem = false;
        String itemDesc = null;
        boolean itemFirstItem = false;
        int dividerFourVisibility = 0;
        final InboxDetailsItemModel item = detailItem;
        int dividerFiveVisibility = 0;
        String itemTitle = null;

        // The mask 0x5 is the item bit 0x1 combined with the full-rebind bit 0x4. With a null item
        // every local keeps its default: both flags stay false, so both dividers end up VISIBLE
        // and null texts are passed on.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.lastItem
                    itemLastItem = item.isLastItem();
                    // read item.firstItem
                    itemFirstItem = item.isFirstItem();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.desc
                    itemDesc = item.getDesc();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLastItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemFirstItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // dividerFour is hidden for the last item
                dividerFourVisibility = (itemLastItem) ? View.INVISIBLE
                    : View.VISIBLE;
                // dividerFive is hidden for the first item
                dividerFiveVisibility = (itemFirstItem) ? View.INVISIBLE
                    : View.VISIBLE;
        }
        // For a list of one item that is both first and last, view17 and view18 both become
        // INVISIBLE, which keeps their space in the layout, unlike GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.view17.setVisibility(dividerFiveVisibility);
            this.view18.setVisibility(dividerFourVisibility);
            BindingAdapters.setHtmlTextValue(this.viewTitle, itemTitle);
            BindingAdapters.setHtmlTextValue(this.viewTextInfo, itemDesc);
        }
        // Runs only when the full-rebind bit is set, which the constructor's invalidateAll does.
        // The handler bit 0x2 is not checked here because mCallback looks up the handler when a
        // click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setDebounceListener(this.viewTextBottomInfo2, this.mCallback);
        }
    }

    public void setItem(@Nullable final InboxDetailsItemModel item) {
        // Moves observation in slot 0 from any previous item to the new one before storing it, so
        // change events from an item that is no longer shown trigger no rebind.
        updateRegistration(0, item);
        this.detailItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2 and requests a rebind, yet executeBindings never reads the handler; the new
     * value takes effect on the next click.
     */
    public void setClickHandler(@Nullable final InboxDetailsAdapter.InboxDetailsActionListener clickHandler) {
        this.detailListener = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(final int idx, final View view) {



            // Both values are read when the click happens, so the latest item and handler are
            // used. With no handler the click is dropped, while a null item is still passed to
            // onCancelClicked.
            final InboxDetailsItemModel item = detailItem;
            final InboxDetailsAdapter.InboxDetailsActionListener detailListener = this.detailListener;

            boolean detailListenerNotNull = false;



            detailListenerNotNull = (detailListener) != (null);



            if (detailListenerNotNull) {



                detailListener.onCancelClicked(item);
            }

    }
}
