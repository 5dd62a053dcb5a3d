/*
 * Holds the views of the fragment_created_for layout as final fields, with a view-model variable,
 * so code can reach each view without lookups. A subclass supplies the views through the
 * constructor and implements setViewModel. Callers get an instance from the static inflate
 * methods, which inflate the layout with no parent and without attaching it. One extra view,
 * content_icon, is not held as a field and is looked up from the root on demand.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.register.createdfor.CreatedForViewModel;

public abstract class CreatedForFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomEditText inputText;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView titleText;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView subtitleText;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView infoText;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView helpText;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView actionText;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView footerText;
    @NonNull
    public final android.view.View divider;
    /**
     * The constructor does not set this, so it stays null until it is assigned.
     */
    protected CreatedForViewModel viewModel;


    protected CreatedForFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , androidx.constraintlayout.motion.widget.MotionLayout motionLayout
        , com.renvofen.m4marry.ui.widgets.CustomEditText inputText
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.renvofen.m4marry.ui.widgets.CustomTextView titleText
        , com.renvofen.m4marry.ui.widgets.CustomTextView subtitleText
        , com.renvofen.m4marry.ui.widgets.CustomTextView infoText
        , com.renvofen.m4marry.ui.widgets.CustomTextView helpText
        , com.renvofen.m4marry.ui.widgets.CustomTextView actionText
        , com.renvofen.m4marry.ui.widgets.CustomTextView footerText
        , android.view.View divider
    ) {
        // The local field count sets how many observable objects the binding can watch; each view
        // argument is then stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.motionLayout = motionLayout;
        this.inputText = inputText;
        this.profileImage = profileImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.helpText = helpText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable CreatedForViewModel viewModel);
    @NonNull
    public static CreatedForFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreatedForFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes null as the parent with attachToParent false, so the returned root is detached
        // and any parent layout params in the XML are ignored; the cast holds only if the layout's
        // binding is this type.
        return (CreatedForFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_created_for, null, false, bindingComponent);
    }

  /** The content_icon view of the layout, as the screens read it. */
  public android.widget.ImageView getContentIcon() {
    // Searches the root's view tree on every call, with no caching, and returns null if the
    // inflated layout has no view with that id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.content_icon);
  }
}
