/*
 * Binds one message row from a messages model: executeBindings fills the avatar image, two HTML
 * text views and a plain text view from the model. setMessage stores the model and sets dirty bit
 * 1, and invalidateAll sets bit 4. Both bits fall inside mask 5, which gates every view write. The
 * listener is only stored and onFieldChange observes nothing, so the row changes only when a new
 * model object is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.welnezo.MessagesModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MessageItemBinding3 extends MessageItemBinding2 {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the container layout is found by id; slots 1 to 4 come from the tagged views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.lyt_message, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public MessageItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the id-mapped layout, is passed first; slots 1 to 4 follow in the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0,

                (ConstraintLayout) bindings[5], (CircularImageView) bindings[1], (CustomTextView) bindings[2],
                (CustomTextView) bindings[4], (CustomTextView) bindings[3]
        );
        this.mDirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.messageText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (139 == variableId) setMessage((MessagesModel) variable);
        else if (148 == variableId) setListener((AdapterListener) variable);
        else return false;
        return true;
    }

    @Override
    protected void executeBindings() {
        // 0 is View.VISIBLE, the default whenever the reminder is not empty.
        int reminderTextVisibility = 0;
        long dirtyFlags;
        String nameString = null;
        String reminderString = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MessagesModel message = this.mMessage;
        String timeStampString = null;
        boolean reminderEmpty = false;
        if ((dirtyFlags & 5L) != 0L) {
            if (message != null) {
                // Each getter's result goes to the view named below: the message to nameText, the
                // reminder to timeText and the time stamp to messageText.
                nameString = message.getMessage();
                timeStampString = message.getTimeStamp();
                reminderString = message.getReminderText();
            }
            // A null model or a null reminder leaves reminderEmpty false.
            if (reminderString != null) {
                reminderEmpty = reminderString.isEmpty();
            }
            if ((dirtyFlags & 5L) != 0L) {
                // Bits 8 and 16 lie outside mask 5, so they change nothing that follows.
                dirtyFlags |= reminderEmpty ? 16L : 8L;
            }
            // Only an empty reminder hides the reminder text; a missing one stays visible
            if (reminderEmpty) reminderTextVisibility = View.GONE;
        }
        // Example: setMessage gives flags 1, and 1 & 5 = 1, so every view is rewritten. With an
        // empty reminder the time text is set to GONE; otherwise it is left VISIBLE.
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.chatOutgoingImage(avatar, message);
            BindingAdapters.setHtmlTextValue(nameText, nameString);
            BindingAdapters.setHtmlTextValue(timeText, reminderString);
            // Visibility is set each time this block runs, so a row reused for a message with a
            // reminder becomes visible again.
            timeText.setVisibility(reminderTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(messageText, timeStampString);
        }
    }

    public void setMessage(MessagesModel Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(AdapterListener Listener) {
        // Stored only; no rebind follows.
        this.mListener = Listener;
    }
}
