/*
 * Binds one inbox communication row to an InboxCommunicationsModel and reports a row click, with
 * the model and position, to an AdapterListener. The model supplies the status, category,
 * description, time, avatar and an online or offline dot. setModel, setPosition and setListener
 * store their values in superclass fields and mark bits in mDirtyFlags. executeBindings later
 * snapshots and clears those bits and refreshes views only for the model bit or a full
 * invalidation. The click path reads the stored fields at click time, so position and listener
 * need no view update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.inbox.communication.InboxCommunicationsModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.util.BindingAdapters;

public class CommunicationItemBinding extends InboxItemBinding2 implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These id'd views take slots 9 to 11, and slots 0 to 8 hold the rest of the row, which
        // gives the array size of 12 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_end_margin, 9);
        sViewsWithIds.put(R.id.view_start_margin, 10);
        sViewsWithIds.put(R.id.img_arrow, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.view.View divider;
    // listeners
    private final View.OnClickListener mClickCallback;

    public CommunicationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CommunicationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Tags on the bound views are cleared once they have been located into the array. The id'd
        // views in slots 9 to 11 are left as they are.
        this.listItemRoot.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.profileImageCircularImageView.setTag(null);
        this.userStatusCustomTextView.setTag(null);
        this.userTypeCustomTextView.setTag(null);
        this.userSummaryCustomTextView.setTag(null);
        this.userIdCustomTextView.setTag(null);
        this.userTimeCustomTextView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 139, 200 and 148 route to the model, position and listener setters, and a null
        // variable is passed through unchanged. Any other id returns false without storing
        // anything, and a value of the wrong type throws ClassCastException from the cast.
        if (139 == variableId) {
            setModel((InboxCommunicationsModel) variable);
        }
        else if (200 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (148 == variableId) {
            setListener((AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind, and it replaces the all-ones starting value
                // once the constructor calls this method. executeBindings tests it directly to
                // attach the click listener, and through the 0x9 mask to refresh every
                // model-driven view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int itemPosition, View view) {
        InboxCommunicationsModel model = inboxModel;
        java.lang.Integer position = this.position;
        AdapterListener listener = baseContext;
        if (listener != null) {
            listener.onAdapterAction(model, position);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The bit layout is 0x1 for the model, 0x2 for the position, 0x4 for the listener and 0x8 for
     * a full rebind. Each setter stores its value before marking its bit, so a rebind that runs
     * afterwards sees the new value.
     */
    public void setModel(@Nullable InboxCommunicationsModel model) {
        this.inboxModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable AdapterListener Listener) {
        this.baseContext = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setter calls made while views
            // are being updated mark a fresh pending rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelGetBgColor = 0;
        boolean modelOnlineStatus = false;
        java.lang.String modelTime = null;
        int modelStatusBgColor = 0;
        java.lang.String modelDescription = null;
        java.lang.String modelProfileStatus = null;
        java.lang.String modelCategory = null;
        boolean modelJavaLangObjectNull = false;
        InboxCommunicationsModel model = inboxModel;
        java.lang.String modelStatus = null;
        // model.onlineStatus ? @drawable/online_green : @drawable/offline_grey_round
        Drawable modelOnlineStatusDrawableOnline_greenDrawableOffline_grey_round = null;

        // After setModel alone the flags are 0x1, so 0x1 & 0x9 is nonzero and the model views
        // refresh, while 0x1 & 0x8 is zero and the click listener is not reattached. After
        // setPosition alone the flags are 0x2, and neither block runs.
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null model every value keeps its default: null strings, zero colors and a
            // false online status, which still selects the offline drawable below.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelGetBgColor = model.getBgColor();
                modelOnlineStatus = model.getOnlineStatus();
                modelTime = model.getTime();
                modelStatusBgColor = model.getStatusBgColor();
                modelDescription = model.getDescription();
                modelProfileStatus = model.getProfileStatus();
                modelCategory = model.getCategory();
                modelStatus = model.getStatus();

            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelOnlineStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // The drawable is resolved with the divider's context because it becomes the divider's
            // background. A true online status gives online_green, and false gives
            // offline_grey_round.
            modelOnlineStatusDrawableOnline_greenDrawableOffline_grey_round = AppCompatResources.getDrawable(this.divider.getContext(), (modelOnlineStatus) ? (R.drawable.online_green) : (R.drawable.offline_grey_round));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setDebounceListener(this.listItemRoot, mClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.activeVisiblity(this.listItemRoot, modelProfileStatus);
            ViewBindingAdapter.setBackground(this.divider, modelOnlineStatusDrawableOnline_greenDrawableOffline_grey_round);
            // The avatar and title adapters receive the whole model rather than one property, so
            // they are called on each model change even when the model is null.
            com.renvofen.m4marry.util.BindingAdapters.setImageUrl(this.profileImageCircularImageView, model);
            TextViewBindingAdapter.setText(this.userStatusCustomTextView, modelStatus);
            com.renvofen.m4marry.util.BindingAdapters.bgTint(this.userStatusCustomTextView, modelStatusBgColor);
            BindingAdapters.changeVisiblityIfEmpty(this.userStatusCustomTextView, modelStatus);
            TextViewBindingAdapter.setText(this.userTypeCustomTextView, modelCategory);
            com.renvofen.m4marry.util.BindingAdapters.bgTint(this.userTypeCustomTextView, modelGetBgColor);
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.userSummaryCustomTextView, modelDescription);
            BindingAdapters.setCommunicationItemTitle(this.userIdCustomTextView, model);
            TextViewBindingAdapter.setText(this.userTimeCustomTextView, modelTime);
            com.renvofen.m4marry.util.BindingAdapters.bgTint(this.userTimeCustomTextView, modelGetBgColor);
        }
    }
}
