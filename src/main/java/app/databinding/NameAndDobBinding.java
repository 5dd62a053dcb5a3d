/*
 * Declares the abstract binding for the name and date-of-birth registration layout. It holds the
 * layout's views as public final fields and the view model as protected state that a concrete
 * subclass handles through setViewModel. Callers create it through inflate, which inflates the
 * layout without a parent and returns the matching binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the name and date of birth registration screen.
 */
public abstract class NameAndDobBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final CustomTextView hintText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final CustomEditText nameEditText;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final CustomTextView dobErrorText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomTextView footerText;
    @NonNull
    public final CustomTextView descriptionText;
    @NonNull
    public final CustomTextView actionText;

    /**
     * Only subclasses write this field. getViewModel returns it as is, so it stays null until a
     * subclass assigns it.
     */
    protected NameAndDOBViewModel viewModel;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the order the
     * fields are declared in. Swapping two arguments of the same type, such as two
     * CustomTextViews, still compiles but binds the wrong view to a field.
     */
    protected NameAndDobBinding(
            Object bindingComponent, View root, int localFieldCount,
            ImageButton backButton, ConstraintLayout containerLayout, CustomTextView titleText,
            CustomEditText nameEditText, CustomTextView subtitleText, CircleImageView profileImage,
            ImageView imageView1, ImageView imageView2,
            ProgressBar progressBar, RecyclerView recyclerView,
            CustomTextView descriptionText, CustomTextView hintText,
            CustomTextView dobErrorText, CustomTextView footerText,
            CustomTextView actionText
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve for the
        // subclass's bindings.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.nameEditText = nameEditText;
        this.subtitleText = subtitleText;
        this.profileImage = profileImage;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.dobErrorText = dobErrorText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    public static NameAndDobBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the application-wide default DataBindingComponent, which is null unless one has
        // been set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    public static NameAndDobBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // A null parent with attachToParent false gives an unattached root, so the caller must add
        // the binding's root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_name_and_dob, null, false, component);
    }

    public abstract void setViewModel(@Nullable NameAndDOBViewModel ViewModel);

  @Nullable
  public NameAndDOBViewModel getViewModel() {
    return viewModel;
  }
}
