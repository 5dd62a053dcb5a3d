/*
 * Binds a message screen layout to a Boolean loading flag and a MessageViewModel. The flag
 * switches a set of backgrounds, tints and the cursor drawable between two resource families. The
 * view model supplies the reply text, receives every edit through a text watcher and an inverse
 * listener, and handles the back action from the one click listener. Setters set dirty bits and
 * request a rebind, and executeBindings applies only the groups those bits select.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.ui.main.welnezo.message.MessageViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.renvofen.m4marry.util.RoyalBindingAdapters;

import app.listeners.ClickListener;

public class InboxMessagesBinding extends FragmentMessageBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 16 are id-only views. Slots 0 to 7 are the views whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.constraintLayout15, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_constraint, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title_message, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_desc_message, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_message_list, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_message, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.tv_no_communications, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_send_message, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_message_count, 16);
    }
    /**
     * The only click listener, with source id 1, attached to nameText in executeBindings.
     */
    private final View.OnClickListener mCallback4;
    private final InverseBindingListener inputChangeListener;
    /**
     * Created on the first pass that has a view model and reused afterwards.
     */
    private InboxMessagesBinding.ComposeTextWatcher userTextWatcher;
    /**
     * Dirty bits: 0x1 is loading, 0x2 is the view model and 0x4 is a full refresh. The initial -1
     * is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public InboxMessagesBinding(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings fills 17 slots from the root view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private InboxMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the superclass constructor's parameter type, so the argument order
        // must match that constructor.
        super(bindingComponent, root, 0
                , (BaseStatusBar) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (MotionLayout) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[15]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[13]
                , (Toolbar) bindings[4]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[16]
                , (CustomEditText) bindings[6]
                , (CustomTextView) bindings[10]
                , (View) bindings[9]
        );
        this.statusBar.setTag(null);
        this.contentLayout.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        this.nameText.setTag(null);
        this.replyInput.setTag(null);
        // Copies replyInput's text into the view model's messageText on each change. It does
        // nothing while no view model is set.
        this.inputChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String replyInputText = TextViewBindingAdapter.getTextString(replyInput);
                MessageViewModel messageViewModel = InboxMessagesBinding.this.mMessageViewModel;
                boolean messageViewModelJavaLangObjectNull = false;
                messageViewModelJavaLangObjectNull = (messageViewModel) != (null);
                if (messageViewModelJavaLangObjectNull) {
                    messageViewModel.setMessageText(((replyInputText)));
                }
            }
        };
        setRootTag(root);
        this.mCallback4 = new ClickListener(this, 1);
        // Schedules the first full bind.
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
        long fieldsBitField;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks the next pass.
        synchronized (this) {
            fieldsBitField = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int contentLayoutBackgroundColor = 0;
        Drawable replyInputCursorDrawable = null;
        Drawable statusBarBackground = null;
        Drawable imageLeftBackground = null;
        int progressBarTint = 0;
        int imageRightTint = 0;
        int replyInputBackgroundTint = 0;
        Drawable toolbarBackground = null;
        java.lang.String viewModelMessageText = null;
        InboxMessagesBinding.ComposeTextWatcher viewModelMessageTextWatcher = null;
        java.lang.Boolean loading = this.mLoading;
        MessageViewModel viewModel = this.mMessageViewModel;

        // Mask 5 is 0x4 | 0x1, so this block runs after setLoading or a full refresh. safeUnbox
        // turns a null loading into false, which selects the normal resources. If the flags are
        // only 0x2, then 2 & 5 is 0 and this block is skipped, while 2 & 6 is 2 and the text block
        // runs.
        if ((fieldsBitField & 5L) != 0) {
            // loading selects the royal (violet) resources, otherwise the normal ones are used
            boolean loadingValue = safeUnbox(loading);
            if ((fieldsBitField & 5L) != 0) {
                if (loadingValue) {
                    fieldsBitField |= 0x0010;
                    fieldsBitField |= 0x0040;
                    fieldsBitField |= 0x0100;
                    fieldsBitField |= 0x0400;
                    fieldsBitField |= 0x1000;
                    fieldsBitField |= 0x4000;
                    fieldsBitField |= 0x10000;
                    fieldsBitField |= 0x040000;
                } else {
                    fieldsBitField |= 0x0008;
                    fieldsBitField |= 0x0020;
                    fieldsBitField |= 0x0080;
                    fieldsBitField |= 0x0200;
                    fieldsBitField |= 0x0800;
                    fieldsBitField |= 0x2000;
                    fieldsBitField |= 0x8000;
                    fieldsBitField |= 0x020000;
                }
            }
            // Every resource below is chosen by the same flag. For example, true gives the violet
            // gradient and royal cursor, and false gives the orange-red gradient and normal
            // cursor.
            replyInputCursorDrawable = AppCompatResources.getDrawable(this.replyInput.getContext(),
                    loadingValue ? com.renvofen.m4marry.R.drawable.royal_cursor_color
                    : com.renvofen.m4marry.R.drawable.normal_cursor_color);
            Context statusBarContext = this.statusBar.getContext();
            statusBarBackground = loadingValue
                    ? AppCompatResources.getDrawable(statusBarContext, com.renvofen.m4marry.R.drawable.bg_gradient_violet)
                    : AppCompatResources.getDrawable(statusBarContext, com.renvofen.m4marry.R.drawable.bg_gradient_orangle_red);
            // This yields a color int, which is wrapped as a drawable when it is applied.
            contentLayoutBackgroundColor = getColorFromResource(this.contentLayout,
                    loadingValue ? com.renvofen.m4marry.R.color.royal_dashboard_inner_color
                    : com.renvofen.m4marry.R.color.bg_color_red);
            Context imageLeftContext = this.imageLeft.getContext();
            imageLeftBackground = loadingValue
                    ? AppCompatResources.getDrawable(imageLeftContext, com.renvofen.m4marry.R.drawable.bg_gradient_violet)
                    : AppCompatResources.getDrawable(imageLeftContext, com.renvofen.m4marry.R.drawable.bg_gradient_orangle_red);
            toolbarBackground = loadingValue
                    ? AppCompatResources.getDrawable(this.toolbar.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_violet)
                    : AppCompatResources.getDrawable(this.toolbar.getContext(), com.renvofen.m4marry.R.drawable.bg_gradient_orangle_red);
            // The progress bar and the right image share one color choice. replyInput's tint
            // instead falls back to the light grey text color.
            progressBarTint = loadingValue
                    ? getColorFromResource(this.progressBar, com.renvofen.m4marry.R.color.violet_center_color)
                    : getColorFromResource(this.progressBar, com.renvofen.m4marry.R.color.main_color);
            imageRightTint = loadingValue
                    ? getColorFromResource(this.imageRight, com.renvofen.m4marry.R.color.violet_center_color)
                    : getColorFromResource(this.imageRight, com.renvofen.m4marry.R.color.main_color);
            replyInputBackgroundTint = getColorFromResource(this.replyInput,
                    loadingValue ? com.renvofen.m4marry.R.color.violet_center_color
                    : com.renvofen.m4marry.R.color.text_color_light_grey);
        }
        // Mask 6 is 0x4 | 0x2, so this block runs after setViewModel or a full refresh.
        if ((fieldsBitField & 6L) != 0) {

            // With no view model, both the text and the watcher stay null, so replyInput is
            // cleared and gets no on-text-changed watcher.
            if (viewModel != null) {
                // read viewModel.messageText
                viewModelMessageText = viewModel.getMessageText();
                viewModelMessageTextWatcher = (((userTextWatcher == null) ? (userTextWatcher = new InboxMessagesBinding.ComposeTextWatcher()) : userTextWatcher).bind(viewModel));
            }
        }
        if ((fieldsBitField & 5L) != 0) {

            ViewBindingAdapter.setBackground(this.statusBar, statusBarBackground);
            // convertColorToDrawable wraps the color int in a ColorDrawable so it can serve as a
            // background.
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(contentLayoutBackgroundColor));
            ViewBindingAdapter.setBackground(this.imageLeft, imageLeftBackground);
            // The tint goes through the project's own adapter rather than a platform setter.
            RoyalBindingAdapters.setImageTint(this.imageRight, imageRightTint);
            ViewBindingAdapter.setBackground(this.toolbar, toolbarBackground);

            // The tint-list setters exist only from API 21. On older builds the progress bar and
            // input keep their current tints.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(progressBarTint));
                this.replyInput.setBackgroundTintList(Converters.convertColorToColorStateList(replyInputBackgroundTint));
            }
            // setTextCursorDrawable exists only from API 29, so older devices keep their current
            // cursor.
            if (ViewDataBinding.getBuildSdkInt() >= 29) {
                this.replyInput.setTextCursorDrawable(replyInputCursorDrawable);
            }
        }
        // Only invalidateAll sets 0x4, so the click listener is attached on a full refresh rather
        // than on each variable change.
        if ((fieldsBitField & 4L) != 0) {

            BindingAdapters.setDebounceListener(this.nameText, this.mCallback4);
        }
        if ((fieldsBitField & 6L) != 0) {

            // setText skips text that has not changed, which keeps the cursor in place and
            // prevents a loop through inputChangeListener.
            TextViewBindingAdapter.setText(this.replyInput, viewModelMessageText);
            TextViewBindingAdapter.setTextWatcher(this.replyInput, (null), (viewModelMessageTextWatcher), (null), inputChangeListener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is not checked, since only one click listener exists. The view model is read
        // when the click happens, and a click with no model does nothing.
        MessageViewModel viewModel = this.mMessageViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.actionBack();
        }
    }

    @Override
    public void setLoading(Boolean value) {
        // Bit 0x1 reruns the mask-5 block of backgrounds, tints and the cursor drawable.
        this.mLoading = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.welnezo.message.MessageViewModel value) {
        // Bit 0x2 reruns the mask-6 block of reply text and watcher.
        this.mMessageViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x4, which falls inside both masks and is the bit the click-listener block
        // tests, so every block runs.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (137 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (261 == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards each replyInput change to onMessageChanged. Since bind returns null for a null
     * model, it is installed only while value is non-null.
     */
    public static class ComposeTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private MessageViewModel value;

        public InboxMessagesBinding.ComposeTextWatcher bind(MessageViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            value.onMessageChanged(text, start, before, count);
        }
    }
}
