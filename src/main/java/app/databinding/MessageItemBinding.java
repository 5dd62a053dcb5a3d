/*
 * Binds one message row from a MessagesModel. The model goes to a profile-image adapter, its
 * message and reminder text are set as HTML text, and its timestamp as plain text. The reminder
 * view is hidden when the reminder text is empty. setMessagesModel stores the model, marks bit 0x1
 * and requests a rebind, and executeBindings then reads the model and updates all five views in
 * one block. The model is not observed, so a change inside it appears only after setMessagesModel
 * is called again or the binding is fully invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MessageItemBinding extends MessagesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only lyt_message is found by id, into slot 5 of 6; slots 0 to 4 come from mapBindings'
        // walk of the layout.
        viewIdMap.put(com.renvofen.m4marry.R.id.lyt_message, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout11;

    /**
     * Bits are 0x1 for the model set and 0x4 for a full rebind. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    public MessageItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in the 0x5 mask, so a full rebind runs every view update.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 139 selects the message model and 148 the base item; any other id returns false.
        if (139 == variableId) {

            setMessagesModel((com.renvofen.m4marry.data.models.welnezo.MessagesModel) variable);
        } else if (148 == variableId) {

            setBaseItem((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock lets bits set during the pass carry over to the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.welnezo.MessagesModel messagesModel = this.mMessagesModel;
        java.lang.String messagesModelReminderText = null;
        java.lang.String messagesModelMessage = null;
        java.lang.String messagesModelTimeStamp = null;
        int messagesModelReminderTextEmptyViewsVisibleInt = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null model leaves all three strings null, and the reminder then counts as not
            // empty.
            if (messagesModel != null) {
                // read messagesModel.message
                messagesModelMessage = messagesModel.getMessage();
                // read messagesModel.timeStamp
                messagesModelTimeStamp = messagesModel.getTimeStamp();
                // read messagesModel.reminderText
                messagesModelReminderText = messagesModel.getReminderText();
            }


            // read messagesModel.reminderText.empty
            boolean messagesModelReminderTextEmpty = false;
            // For example, a reminder of "" gives empty true and GONE, while a null reminder gives
            // false and VISIBLE.
            if (messagesModelReminderText != null) {
                messagesModelReminderTextEmpty = messagesModelReminderText.isEmpty();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (messagesModelReminderTextEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read messagesModel.reminderText.empty ? View.GONE : View.VISIBLE
            messagesModelReminderTextEmptyViewsVisibleInt = messagesModelReminderTextEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All five updates share the 0x5 mask, so any new model or full rebind rewrites every
            // view together.
            com.renvofen.m4marry.util.BindingAdapters.chatFromImage(this.profileImage, messagesModel);
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.primaryText, messagesModelMessage);
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.secondaryText, messagesModelReminderText);
            this.secondaryText.setVisibility(messagesModelReminderTextEmptyViewsVisibleInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, messagesModelTimeStamp);
        }
    }

    public void setMessagesModel(@Nullable com.renvofen.m4marry.data.models.welnezo.MessagesModel MessagesModel) {
        this.mMessagesModel = MessagesModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 139 matches the id that setVariable routes here.
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    private MessageItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount 0 means no field is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
        );
        // bindings[0] is the row's root layout, while lyt_message, found by id, goes to the
        // superclass as bindings[5].
        this.rootLayout11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.profileImage.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setBaseItem(@Nullable com.renvofen.m4marry.ui.base.AdapterListener BaseItem) {
        // Only stores the listener in mViewModel. It sets no dirty bit, requests no rebind, and
        // executeBindings does not read it.
        this.mViewModel = BaseItem;
    }
}
