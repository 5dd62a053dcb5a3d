/*
 * Gives typed access to the communications screen's views together with a CommunicationsViewModel.
 * The views are a recycler list, progress bar, empty-state text, title, image, guideline and root
 * layout. inflate builds the layout with no parent and returns a concrete subclass, which fills
 * these fields through the constructor and implements setCommunicationsViewModel.
 * getCommunicationsViewModel returns the stored model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Communications screen binding
 */
public abstract class FragmentCommunicationsBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView emptyText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * This field is null until assigned, and getCommunicationsViewModel hands it back exactly as
     * stored.
     */
    @Nullable
    protected CommunicationsViewModel mCommunicationsViewModel;

    /**
     * emptyText and titleText are both CustomTextView but sit apart in this list. The constructor
     * order, not the types, decides which field gets which view.
     */
    protected FragmentCommunicationsBinding(
        @Nullable final Object localState,
        @NonNull final View root,
        final int localFieldCount,
        @NonNull final ImageView imageView,
        @NonNull final CustomTextView emptyText,
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final Guideline guideline,
        @NonNull final ProgressBar progressBar,
        @NonNull final RecyclerView recyclerView,
        @NonNull final CustomTextView titleText
    ) {
        super(localState, root, localFieldCount);
        this.imageView = imageView;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    public abstract void setCommunicationsViewModel(
        @Nullable final CommunicationsViewModel communicationsViewModel
    );

    @NonNull
    public static FragmentCommunicationsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so the caller needs no extra argument.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommunicationsBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final Object component
    ) {
        // No parent and attachToRoot false leave the root detached, so the caller must return or
        // attach binding.getRoot() itself.
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.fragment_communications,
            null,
            false,
            component
        );
    }

  public CommunicationsViewModel getCommunicationsViewModel() {
    return mCommunicationsViewModel;
  }
}
