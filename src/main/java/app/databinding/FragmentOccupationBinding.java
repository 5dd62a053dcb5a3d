/*
 * Holds typed references to the views of the fragment_occupation layout and a view model slot.
 * Static inflate methods build a binding from that layout. A subclass supplies the views through
 * the protected constructor and implements setViewModel. Callers then read the public view fields
 * directly instead of looking views up by id.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.occupation.OccupationViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentOccupationBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final CustomTextView cancelText;

    @NonNull
    public final CustomTextView descriptionText;

    @NonNull
    public final CustomTextView emptyText;

    @NonNull
    public final CustomTextView errorText;

    @NonNull
    public final CustomTextView hintText;

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final CustomTextView okText;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Kept for subclasses, which implement setViewModel and decide how this value reaches the
     * views.
     */
    protected OccupationViewModel mViewModel;

    /**
     * The parameters come in a different order from the field declarations, so a subclass must
     * pass views in this parameter order. Two views of the same type swapped here would still
     * compile but would bind the wrong views.
     */
    protected FragmentOccupationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
            CustomTextView titleText, CircleImageView profileImage, ImageView checkIcon,
            ImageView arrowIcon, ImageView editIcon, ImageView shareIcon, ImageView deleteIcon,
            ConstraintLayout itemLayout, ConstraintLayout footerLayout, ProgressBar progressBar,
            RecyclerView recyclerView, CustomTextView nameText, CustomTextView descriptionText,
            CustomTextView hintText, CustomTextView okText, CustomTextView cancelText,
            CustomTextView emptyText, CustomTextView errorText) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.profileImage = profileImage;
        this.checkIcon = checkIcon;
        this.arrowIcon = arrowIcon;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.deleteIcon = deleteIcon;
        this.itemLayout = itemLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.okText = okText;
        this.cancelText = cancelText;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }

    /**
     * The annotation allows null.
     */
    public abstract void setViewModel(@Nullable OccupationViewModel viewModel);

    @NonNull
    public static FragmentOccupationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOccupationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_occupation, null, false, component);
    }
}
