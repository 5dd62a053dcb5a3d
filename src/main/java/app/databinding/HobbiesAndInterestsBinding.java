/*
 * Gives typed access to the hobbies-and-interests layout and one bindable view model. The layout
 * has a header, a tag area, and two RecyclerViews for hobbies and interests inside a
 * NestedScrollView. A subclass passes the views through the constructor and implements
 * setViewModel. Callers create the binding with inflate on fragment_hobbies_and_interests. Two
 * further getters find views by id at call time rather than holding references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.hobbies.HobbiesAndInterestsViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HobbiesAndInterestsBinding extends ViewDataBinding {

    @NonNull
    public final BaseStatusBar baseStatusBar;

    @NonNull
    public final MaterialCardView cardHobbies;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ImageView ivMic;

    @NonNull
    public final CustomTextView tvAddNew;

    @NonNull
    public final ConstraintLayout clTagLayout;

    @NonNull
    public final Guideline guideline34;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView rvHobbies;

    @NonNull
    public final RecyclerView rvInterests;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final CustomTextView tvHobbies;

    @NonNull
    public final CustomTextView tvInterests;

    @NonNull
    public final CustomTextView tvNext;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * The only bindable variable. It stays null until the subclass's setViewModel stores a value,
     * and this class offers no getter for it.
     */
    @Bindable
    protected HobbiesAndInterestsViewModel mViewModel;

    /**
     * Field order and parameter order agree here. Still, several parameters share a type (the two
     * ConstraintLayouts, and tvHobbies, tvInterests, tvNext and tvTitle), so transposed arguments
     * compile silently.
     */
    protected HobbiesAndInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseStatusBar baseStatusBar, MaterialCardView cardHobbies,
                                         ConstraintLayout clHeader, ImageView ivMic, CustomTextView tvAddNew,
                                         ConstraintLayout clTagLayout, Guideline guideline34, NestedScrollView scrollView,
                                         RecyclerView rvHobbies, RecyclerView rvInterests, Toolbar toolBar,
                                         CustomTextView tvHobbies, CustomTextView tvInterests, CustomTextView tvNext,
                                         CustomTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseStatusBar = baseStatusBar;
        this.cardHobbies = cardHobbies;
        this.clHeader = clHeader;
        this.ivMic = ivMic;
        this.tvAddNew = tvAddNew;
        this.clTagLayout = clTagLayout;
        this.guideline34 = guideline34;
        this.scrollView = scrollView;
        this.rvHobbies = rvHobbies;
        this.rvInterests = rvInterests;
        this.toolBar = toolBar;
        this.tvHobbies = tvHobbies;
        this.tvInterests = tvInterests;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable HobbiesAndInterestsViewModel viewModel);

    @NonNull
    public static HobbiesAndInterestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HobbiesAndInterestsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object _bindingComponent) {
        // Passing a null parent means the returned root is detached, and its XML layout params
        // take effect only once a container adds it.
        return ((HobbiesAndInterestsBinding)(ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hobbies_and_interests, null, false, _bindingComponent)));
    }

    /** The error_view view of the layout, as the screens read it. */
    public ConstraintLayout getFooterLayout() {
        // Looks up the id error_view despite the method's name. The search runs on every call and
        // yields null if that id is not in the inflated tree.
        return getRoot().findViewById(R.id.error_view);
    }

    /** The empty_txt view of the layout, as the screens read it. */
    public CustomTextView getEmptyStateText() {
        // Same per-call lookup. A view under empty_txt that is not a CustomTextView throws
        // ClassCastException at this return.
        return getRoot().findViewById(R.id.empty_txt);
    }
}
