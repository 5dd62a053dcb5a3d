package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivityViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Base binding for fragment_listing. It holds the layout's views and the search listing view
 * model.
 */
public abstract class ListingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final ImageView bottomFilterIcon;

    @NonNull
    public final CustomTextView bottomTitle;

    @NonNull
    public final CustomTextView bottomText1;

    @NonNull
    public final CustomTextView bottomText2;

    @NonNull
    public final ConstraintLayout clSettings;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final Guideline guideStart1;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final ImageView ivSortFilter;

    @NonNull
    public final ImageView ivSortView;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final MaterialCardView materialCardView3;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout rootLayout1;

    @NonNull
    public final SwipeRefreshLayout rvFeatureTop;

    @NonNull
    public final ConstraintLayout searchOptions;

    @NonNull
    public final ProgressBar titleProgressBar;

    @NonNull
    public final RecyclerView ui2RvCarousell;

    @NonNull
    public final RecyclerView ui2RvFilter;

    @NonNull
    public final MaterialTextView ui2TvFinance;

    @NonNull
    public final MaterialTextView ui2TvHouse;

    @NonNull
    public final MaterialTextView ui2TvProject;

    @NonNull
    public final Group userSearchGroup;

    @NonNull
    public final CustomTextView uiAll3;

    @NonNull
    public final CustomTextView uiTv2Year;

    @NonNull
    public final CustomTextView uiTv3Year2;

    @NonNull
    public final CustomTextView uiTvAllFilters;

    @Bindable
    protected SearchListingActivityViewModel mListingViewModel;

    /**
     * Constructor arguments are positional. Many share a type (ConstraintLayout, ImageView,
     * Guideline, RecyclerView, MaterialTextView, CustomTextView), so reordering them still
     * compiles but swaps views. rvFeatureTop is typed SwipeRefreshLayout, not RecyclerView.
     */
    protected ListingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout bottomContainer, ImageView bottomFilterIcon,
                             CustomTextView bottomTitle, CustomTextView bottomText1, CustomTextView bottomText2,
                             ConstraintLayout clSettings,
                             Guideline guideStart, Guideline guideStart1, ImageView ivSort,
                             ImageView ivSortFilter, ImageView ivSortView, ImageView ivUserImage,
                             MaterialCardView materialCardView3, ConstraintLayout rootLayout, ConstraintLayout rootLayout1,
                             SwipeRefreshLayout rvFeatureTop, ConstraintLayout searchOptions,
                             ProgressBar titleProgressBar, RecyclerView ui2RvCarousell, RecyclerView ui2RvFilter,
                             MaterialTextView ui2TvFinance, MaterialTextView ui2TvHouse, MaterialTextView ui2TvProject,
                             Group userSearchGroup, CustomTextView uiAll3, CustomTextView uiTv2Year,
                             CustomTextView uiTv3Year2, CustomTextView uiTvAllFilters
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.bottomFilterIcon = bottomFilterIcon;
        this.bottomTitle = bottomTitle;
        this.bottomText1 = bottomText1;
        this.bottomText2 = bottomText2;
        this.clSettings = clSettings;
        this.guideStart = guideStart;
        this.guideStart1 = guideStart1;
        this.ivSort = ivSort;
        this.ivSortFilter = ivSortFilter;
        this.ivSortView = ivSortView;
        this.ivUserImage = ivUserImage;
        this.materialCardView3 = materialCardView3;
        this.rootLayout = rootLayout;
        this.rootLayout1 = rootLayout1;
        this.rvFeatureTop = rvFeatureTop;
        this.searchOptions = searchOptions;
        this.titleProgressBar = titleProgressBar;
        this.ui2RvCarousell = ui2RvCarousell;
        this.ui2RvFilter = ui2RvFilter;
        this.ui2TvFinance = ui2TvFinance;
        this.ui2TvHouse = ui2TvHouse;
        this.ui2TvProject = ui2TvProject;
        this.userSearchGroup = userSearchGroup;
        this.uiAll3 = uiAll3;
        this.uiTv2Year = uiTv2Year;
        this.uiTv3Year2 = uiTv3Year2;
        this.uiTvAllFilters = uiTvAllFilters;
    }

    /**
     * Null is accepted. The generated subclass handles rendering without a view model.
     */
    public abstract void setListingViewModel(@Nullable SearchListingActivityViewModel listingViewModel);

    @NonNull
    public static ListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates a new view tree with no parent and does not attach it.
        return ((ListingBinding)(ViewDataBinding.inflateInternal(inflater, R.layout.fragment_listing, null, false, component)));
    }

    /**
     * For a view already inflated from fragment_listing. No new views are created.
     */
    @NonNull
    public static ListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_listing. The layout id lets the binding library
        // pick the matching generated class.
        return (ListingBinding)bind(component, view, R.layout.fragment_listing);
    }

  /** The bottom_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getBottomLayout() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.bottom_layout);
  }

  /** The empty_group view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getEmptyGroup() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.empty_group);
  }

  /** The empty_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getEmptyText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.empty_text);
  }

  /** The header_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getHeaderLayout() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.header_layout);
  }

  /** The label_four view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getLabelFour() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.label_four);
  }

  /** The label_two view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getLabelTwo() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.label_two);
  }

  /** The list_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getListLayout() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.list_layout);
  }

  /** The progress_bar view of the layout, as the screens read it. */
  public android.widget.ProgressBar getProgressBar() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.progress_bar);
  }

  /** The refresh_layout view of the layout, as the screens read it. */
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRefreshLayout() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.refresh_layout);
  }

  /** The results_list view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getResultsList() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.results_list);
  }

  /** The title_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTitleText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.title_text);
  }

  /** The auto_search_card view of the layout, as the screens read it. */
  public com.google.android.material.card.MaterialCardView getAutoSearchCard() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.auto_search_card);
  }

  /** The bottom_banner view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getBottomBanner() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.bottom_banner);
  }

  /** The empty_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getEmptyLayout() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.empty_layout);
  }

  /** The list_description_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getListDescriptionText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.list_description_text);
  }

  /** The toplisted_recycler view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getToplistedRecycler() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.toplisted_recycler);
  }

  /** The tv_empty_search view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvEmptySearch() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_empty_search);
  }

  /** The tv_info view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvInfo() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_info);
  }

  /** The info block the search listing slides away on scroll (layoutInfos). */
  public androidx.constraintlayout.widget.ConstraintLayout getInfoLayout() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.layoutInfos);
  }

  /** The toplistedGroup view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.Group getToplistedGroup() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.toplistedGroup);
  }
}
