/*
 * Abstract base for a home screen binding: it holds a recycler view and two text views passed in
 * by a concrete subclass, plus protected homeUser and viewModel variables for that subclass to
 * bind. Only the view model setter is declared here, and subclasses must supply it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HomeFragmentBinding8 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final CustomTextView descriptionView;

    protected HomeUserDummyModel homeUser;

    protected HomeViewModel viewModel;

    /**
     * The title and description arguments are stored as titleView and descriptionView;
     * _localFieldCount passes to ViewDataBinding as the number of observable slots.
     */
    protected HomeFragmentBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , CustomTextView title
        , CustomTextView description
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = title;
        this.descriptionView = description;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
