/*
 * Connects one inbox detail layout to an InboxDetailsUiModel, an InboxMessagesViewModel and an
 * InboxDetailActivityViewModel. Setters store a variable, set its dirty bit and request a rebind.
 * executeBindings then reads the bits and pushes only the affected values into the views. Two edit
 * fields are bound both ways: text watchers forward each keystroke to the messages view model, and
 * inverse listeners copy the final text back into its messageText and reminderText. Clicks on two
 * views come back through onItemClick with a source id that selects which view model action runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel;
import com.renvofen.m4marry.data.models.inbox.details.MessageDetailsUiModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailActivityViewModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxMessagesViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.listeners.ClickListener;

public class InboxDetailBinding4 extends FragmentInboxDetailMessagesBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array, slots 9 to 30. Slots 0 to 8 hold
     * the root and the eight views that executeBindings writes to.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_scroll, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_card_bg_gradient, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_message_list, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_message, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_empty_view, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.base_status_bar, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.toolbar, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_view_profile, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_bottom_info, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_info_message, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_profile_hidden, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title, 21);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.switch_profile_status, 22);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom_margin, 23);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_send_reminder, 24);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_send_reminder, 25);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_reminder_count, 26);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_send_message, 27);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_send, 28);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress, 29);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_message_count, 30);
    }

    /**
     * Root layout, held only so its tag can be cleared after mapping.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Each listener carries a source id, 1 and 2, and both call back into onItemClick on this
     * binding, which switches on that id.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Inverse listeners that write edited text back to the view model; executeBindings installs
     * them through setTextWatcher.
     */
    private final InverseBindingListener messageChangeListener;
    private final InverseBindingListener replyChangeListener;
    /**
     * Created lazily on the first pass that has a view model and rebound on later passes, so one
     * instance of each is reused.
     */
    private InboxDetailBinding4.MessageTextWatcher mMessageTextWatcher;
    private InboxDetailBinding4.SearchTextWatcher mSearchTextWatcher;
    /**
     * Dirty bits: 0x2 is inboxDetails, 0x4 is detailActivityViewModel, 0x8 is messagesViewModel
     * and 0x10 is a full refresh. The initial -1 sets every bit, but invalidateAll in the
     * constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public InboxDetailBinding4(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks the root and fills a 31-slot array, placing each view by its binding
        // tag or by its entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the superclass constructor expects, so the argument order must
     * match that constructor.
     */
    private InboxDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BaseStatusBar) bindings[15]
                , (ImageView) bindings[10]
                , (ImageView) bindings[6]
                , (ImageView) bindings[28]
                , (ImageView) bindings[25]
                , (CircularImageView) bindings[1]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[20]
                , (NestedScrollView) bindings[9]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[24]
                , (ProgressBar) bindings[29]
                , (ProgressBar) bindings[13]
                , (RecyclerView) bindings[12]
                , (SwitchCompat) bindings[22]
                , (Toolbar) bindings[16]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[30]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[26]
                , (CustomEditText) bindings[8]
                , (CustomEditText) bindings[7]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[17]
                , (View) bindings[23]
        );
        // The tags were only needed to locate the views during mapping, so they are cleared once
        // the views are assigned.
        this.deleteIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.replyInput.setTag(null);
        this.searchInput.setTag(null);
        // On each text change in replyInput, its current text is written to
        // messagesViewModel.messageText. The change is dropped while no view model is set.
        this.messageChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String replyInputText = TextViewBindingAdapter.getTextString(replyInput);


                InboxMessagesViewModel messagesViewModel = InboxDetailBinding4.this.messagesViewModel;
                boolean messagesViewModelJavaLangObjectNull = false;


                messagesViewModelJavaLangObjectNull = (messagesViewModel) != (null);
                if (messagesViewModelJavaLangObjectNull) {


                    messagesViewModel.setMessageText(((replyInputText)));
                }
            }
        };
        // Same two-way path for searchInput: its text goes to messagesViewModel.reminderText, and
        // only when a view model is set.
        this.replyChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String searchInputText = TextViewBindingAdapter.getTextString(searchInput);
                InboxMessagesViewModel messagesViewModel = InboxDetailBinding4.this.messagesViewModel;
                boolean messagesViewModelJavaLangObjectNull = false;


                messagesViewModelJavaLangObjectNull = (messagesViewModel) != (null);
                if (messagesViewModelJavaLangObjectNull) {


                    messagesViewModel.setReminderText(((searchInputText)));
                }
            }
        };
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        this.mCallback2 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 2);
        // Schedules the first full bind. Nothing reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * executes pending bindings
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets bits for the next pass instead of losing them.
        long fieldsBitField;
        synchronized (this) {
            fieldsBitField = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String inboxDetailsPlace = null;

        java.lang.String inboxDetailsProfileId = null;

        java.lang.String messagesViewModelMessageText = null;

        java.lang.String messagesViewModelReminderText = null;

        boolean inboxDetailsEnableDeleteVisibiliti = false;
        boolean inboxDetailsEnableDelete = false;
        int messagesViewModelHideTextVisibilityXMLView = 0;
        InboxDetailBinding4.MessageTextWatcher messagesViewModelMessageTextAs = null;
        InboxDetailBinding4.SearchTextWatcher messagesViewModelReminderTextAs = null;
        InboxDetailsUiModel inboxDetails = this.inboxDetails;
        InboxMessagesViewModel messagesViewModel = this.messagesViewModel;

        // 0x12 is 0x10 | 0x2, so this block runs after setInboxDetails or a full refresh. For
        // example, after only setMessagesViewModel the flags are 0x8: 0x8 & 0x12 is 0, so this
        // block is skipped, while 0x8 & 0x18 is 0x8, so the text block runs.
        if ((fieldsBitField & 0x12L) != 0) {


            // With no inboxDetails, place and profileId stay null and enableDelete stays false.
            if (inboxDetails != null) {
                // read inboxDetails.place
                inboxDetailsPlace = inboxDetails.getPlace();
                // read inboxDetails.profileId
                inboxDetailsProfileId = inboxDetails.getProfileId();
                // read inboxDetails.enableDelete
                inboxDetailsEnableDelete = inboxDetails.getEnableDelete();
            }
            if ((fieldsBitField & 0x12L) != 0) {
                if (!inboxDetailsEnableDelete) {
                    fieldsBitField |= 0x40L;
                } else {
                    fieldsBitField |= 0x20L;
                }
            }


            // read !inboxDetails.enableDelete
            inboxDetailsEnableDeleteVisibiliti = !inboxDetailsEnableDelete;
            // read !inboxDetails.enableDelete ? View.GONE : View.VISIBLE
            messagesViewModelHideTextVisibilityXMLView = inboxDetailsEnableDeleteVisibiliti ? View.GONE : View.VISIBLE;
        }
        // 0x18 is 0x10 | 0x8, so this block runs after setMessagesViewModel or a full refresh.
        if ((fieldsBitField & 0x18L) != 0) {


            if (messagesViewModel != null) {
                // read messagesViewModel.messageText
                messagesViewModelMessageText = messagesViewModel.getMessageText();
                // read messagesViewModel.reminderText
                messagesViewModelReminderText = messagesViewModel.getReminderText();
            }


            if (messagesViewModel != null) {
                // bind returns the watcher only for a non-null model, so a watcher is handed to
                // the view only when there is a model to forward to.
                messagesViewModelMessageTextAs = (((mMessageTextWatcher == null) ? (mMessageTextWatcher = new InboxDetailBinding4.MessageTextWatcher()) : mMessageTextWatcher).bind(messagesViewModel));
                messagesViewModelReminderTextAs = (((mSearchTextWatcher == null) ? (mSearchTextWatcher = new InboxDetailBinding4.SearchTextWatcher()) : mSearchTextWatcher).bind(messagesViewModel));
            }
        }
        // Only invalidateAll sets 0x10, so the click listeners are attached on a full refresh and
        // not on every variable change.
        if ((fieldsBitField & 0x10L) != 0) {

            // deleteIcon reports source id 2 and titleText reports source id 1 in onItemClick.
            BindingAdapters.setDebounceListener(this.deleteIcon, this.mCallback3);
            BindingAdapters.setDebounceListener(this.titleText, this.mCallback2);
        }
        if ((fieldsBitField & 0x12L) != 0) {

            // enableDelete true shows deleteIcon. false, or no inboxDetails at all, sets it to
            // GONE.
            this.deleteIcon.setVisibility(messagesViewModelHideTextVisibilityXMLView);
            // These adapters receive the whole model, which may be null, rather than a single
            // field.
            BindingAdapters.setImageUrl(this.avatarImage, inboxDetails);
            BindingAdapters.setRequestItemTitle(this.bodyText, inboxDetails);
            BindingAdapters.setHtmlTextValue(this.dateText, inboxDetailsPlace);
            TextViewBindingAdapter.setText(this.statusText, inboxDetailsProfileId);
        }
        if ((fieldsBitField & 0x18L) != 0) {

            // The text is set before the watcher is swapped in. TextViewBindingAdapter.setText
            // skips unchanged text, which keeps the cursor in place and stops the inverse listener
            // from looping back.
            TextViewBindingAdapter.setText(this.replyInput, messagesViewModelMessageText);
            // Replaces whatever watcher was installed before. With no view model, the
            // on-text-changed watcher is null and the inverse listener ignores changes.
            TextViewBindingAdapter.setTextWatcher(this.replyInput, (null), (messagesViewModelMessageTextAs), (null), messageChangeListener);
            TextViewBindingAdapter.setText(this.searchInput, messagesViewModelReminderText);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (null), (messagesViewModelReminderTextAs), (null), replyChangeListener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View view) {
        // Both view models are read when the click happens, so the most recently set values are
        // used. A click before a model is set does nothing.
        InboxDetailActivityViewModel detailActivityViewModel = this.detailActivityViewModel;
        InboxMessagesViewModel messagesViewModel = this.messagesViewModel;
        boolean detailActivityViewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 1 comes from titleText and calls actionBack on the messages view model.
            case 1: {
                detailActivityViewModelJavaLangObjectNull = (messagesViewModel) != (null);
                if (detailActivityViewModelJavaLangObjectNull) {



                    messagesViewModel.actionBack();
                }
                break;
            }
            // Source id 2 comes from deleteIcon and calls emitActionSix on the detail activity
            // view model.
            case 2: {


                detailActivityViewModelJavaLangObjectNull = (detailActivityViewModel) != (null);
                if (detailActivityViewModelJavaLangObjectNull) {



                    detailActivityViewModel.emitActionSix();
                }
                break;
            }
        }
    }

    // setters
    @Override
    public void setDetailActivityViewModel(InboxDetailActivityViewModel value) {
        // No block in executeBindings tests bit 0x4. This field is read only in onItemClick, so
        // setting it triggers a pass that changes no view.
        this.detailActivityViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The property id passed here is the same one setVariable maps to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setInboxDetails(InboxDetailsUiModel value) {
        // Bit 0x2 reruns the blocks under mask 0x12: delete visibility, avatar, body, date and
        // status text.
        this.inboxDetails = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();

    }

    /**
     * Stores the value only. It sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads it.
     */
    public void setMessageDetails(MessageDetailsUiModel value) {
        this.messageDetails = value;
    }


    @Override
    public void setMessagesViewModel(InboxMessagesViewModel value) {
        // Bit 0x8 reruns the blocks under mask 0x18: both edit fields' text and watchers.
        this.messagesViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x10 falls inside both 0x12 and 0x18, and is the only bit
        // the click-listener block tests, so every block runs on the next pass.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings clears the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            setMessageDetails((MessageDetailsUiModel) variable);
        }
        else if (258 == variableId) {
            setInboxDetails((InboxDetailsUiModel) variable);
        }
        else if (30 == variableId) {
            setDetailActivityViewModel((InboxDetailActivityViewModel) variable);
        }
        else if (261 == variableId) {
            setMessagesViewModel((InboxMessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards each text change on replyInput to onMessageChanged. Because bind returns null for a
     * null model, the binding only installs this watcher while value is non-null.
     */
    public static class MessageTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private InboxMessagesViewModel value;

        public InboxDetailBinding4.MessageTextWatcher bind(InboxMessagesViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            value.onMessageChanged(text, start, before, count);
        }
    }
    /**
     * Attached to searchInput and forwards to onReminderChanged. The same null rule on bind keeps
     * value non-null while the watcher is installed.
     */
    public static class SearchTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private InboxMessagesViewModel value;

        public InboxDetailBinding4.SearchTextWatcher bind(InboxMessagesViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            value.onReminderChanged(text, start, before, count);
        }
    }
}
