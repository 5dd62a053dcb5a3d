/*
 * Declares the binding for the message screen layout, keeping typed references to its views,
 * including a MotionLayout, in public final fields. It also declares abstract setters for a
 * message view model and a loading flag, which a subclass implements. Callers get an instance from
 * inflate, pass values in through the setters, and work with the views through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.welnezo.message.MessageViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
    public final BaseStatusBar statusBar;
    public final ConstraintLayout contentLayout;
    public final MotionLayout motionLayout;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final ProgressBar progressBar;
    public final RecyclerView messagesList;
    public final Toolbar toolbar;
    public final CustomTextView titleText;
    public final CustomTextView nameText;
    public final CustomTextView timeText;
    public final CustomTextView bodyText;
    public final CustomEditText replyInput;
    public final CustomTextView sendText;
    public final View divider;
    /**
     * mLoading is a boxed Boolean, so it can hold null as well as true or false; both variables
     * start as null.
     */
    protected MessageViewModel mMessageViewModel;
    protected Boolean mLoading;

    /**
     * Only reachable from a subclass constructor. The first three arguments go to ViewDataBinding
     * unchanged and each view argument is stored in the field of the same name, so the argument
     * order must match.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseStatusBar statusBar, ConstraintLayout contentLayout, MotionLayout motionLayout
            , ImageView imageLeft, ImageView imageRight, ConstraintLayout headerLayout
            , ConstraintLayout footerLayout, ProgressBar progressBar, RecyclerView messagesList
            , Toolbar toolbar, CustomTextView titleText, CustomTextView nameText
            , CustomTextView timeText, CustomTextView bodyText, CustomEditText replyInput
            , CustomTextView sendText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.contentLayout = contentLayout;
        this.motionLayout = motionLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.messagesList = messagesList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.bodyText = bodyText;
        this.replyInput = replyInput;
        this.sendText = sendText;
        this.divider = divider;
    }

    public abstract void setViewModel(MessageViewModel viewModel);

    /**
     * Uses the default binding component from DataBindingUtil, which is null unless one was
     * registered.
     */
    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageBinding inflate(LayoutInflater inflater
            , Object component) {
        // Inflates fragment_message with no parent and attachToParent false, so the caller has to
        // add the returned binding's root view to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }

    /**
     * Takes a Boolean rather than a boolean, so null is accepted and is distinct from false.
     */
    public abstract void setLoading(Boolean loading);
}
