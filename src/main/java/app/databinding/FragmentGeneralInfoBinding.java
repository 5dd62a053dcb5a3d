/*
 * Gives typed access to the general info screen and one bindable GeneralInfoViewModel. The views
 * are a status bar, a card with a profile image, six label texts, two recycler lists, a divider
 * and a scroll view. inflate builds the layout with no parent and returns the concrete subclass,
 * which fills these fields through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.accountsettings.generalinfo.GeneralInfoViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentGeneralInfoBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CustomTextView labelText1;

    @NonNull
    public final CustomTextView labelText2;

    @NonNull
    public final CustomTextView labelText3;

    @NonNull
    public final CustomTextView labelText4;

    @NonNull
    public final CustomTextView labelText5;

    @NonNull
    public final CustomTextView labelText6;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BaseStatusBar statusBar;

    @NonNull
    public final View divider;

    /**
     * recyclerView1 and recyclerView2 share a type and are adjacent constructor parameters. Their
     * order there alone decides which list each field refers to.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * This field starts null, nothing in this class assigns it and no getter is declared.
     * setViewModel is the public way to supply it.
     */
    @Bindable
    protected GeneralInfoViewModel mViewModel;

    /**
     * The six CustomTextView labels arrive in one run after the two lists, with divider last.
     * labelText numbering therefore follows parameter position.
     */
    protected FragmentGeneralInfoBinding(
        @Nullable final Object localState,
        @NonNull final View root,
        final int localFieldCount,
        @NonNull final BaseStatusBar statusBar,
        @NonNull final CardView cardView,
        @NonNull final ImageView profileImage,
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final NestedScrollView scrollView,
        @NonNull final RecyclerView recyclerView1,
        @NonNull final RecyclerView recyclerView2,
        @NonNull final CustomTextView labelText1,
        @NonNull final CustomTextView labelText2,
        @NonNull final CustomTextView labelText3,
        @NonNull final CustomTextView labelText4,
        @NonNull final CustomTextView labelText5,
        @NonNull final CustomTextView labelText6,
        @NonNull final View divider
    ) {
        super(localState, root, localFieldCount);
        this.cardView = cardView;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.profileImage = profileImage;
        this.rootLayout = rootLayout;
        this.statusBar = statusBar;
        this.divider = divider;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable final GeneralInfoViewModel viewModel);

    @NonNull
    public static FragmentGeneralInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shortcut that passes DataBindingUtil's default component to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGeneralInfoBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final Object component
    ) {
        // No parent and attachToRoot false, so the caller must attach or return the detached
        // binding.getRoot().
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.fragment_general_info,
            null,
            false,
            component
        );
    }
}
