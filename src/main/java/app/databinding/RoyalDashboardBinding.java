/*
 * Abstract base for the fragment_royal_dashboard layout binding. It holds the layout's views and
 * three nested bindings as final fields set by the constructor, plus the royal user info and user
 * entity that subclasses set through the two abstract setters. getRoyalUserInfo returns the stored
 * info, and getSwipeRefresh looks its view up by id on every call. The inflate methods inflate the
 * layout without a parent and return the binding that ViewDataBinding.inflateInternal makes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity;
import com.renvofen.m4marry.data.models.royale.RoyalUserInfo;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;

public abstract class RoyalDashboardBinding extends ViewDataBinding {
    public final BaseStatusBar baseStatusBar;
    @NonNull
    public final ListingContentBinding includedHeader;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final SubscriptionBaseBinding royalContent;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Set through setUserEntity, which each subclass implements.
     */
    protected RoyalUserEntity royalUserEntity;
    @NonNull
    public final RoyalUserBinding includedContent;
    /**
     * Read by getRoyalUserInfo; it stays null until a subclass stores a value in it.
     */
    protected RoyalUserInfo royalUserInfo;

    protected RoyalDashboardBinding(Object bindingComponent, View root, int localFieldCount,
                                    BaseStatusBar baseStatusBar,
                                    ListingContentBinding includedHeader,
                                    NestedScrollView nestedScrollView,
                                    SubscriptionBaseBinding royalContent,
                                    SwipeRefreshLayout refreshLayout,
                                    RoyalUserBinding includedContent) {
        // The view and binding fields are final and assigned only here.
        super(bindingComponent, root, localFieldCount);
        this.baseStatusBar = baseStatusBar;
        this.includedHeader = includedHeader;
        this.nestedScrollView = nestedScrollView;
        this.royalContent = royalContent;
        this.refreshLayout = refreshLayout;
        this.includedContent = includedContent;
    }

    @NonNull
    public static RoyalDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoyalDashboardBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attaching, so the caller adds the root to its container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_royal_dashboard, null, false, bindingComponent);
    }

    /**
     * Implemented by each concrete subclass; this base class never writes the info field itself.
     */
    public abstract void setRoyalUserInfo(@Nullable RoyalUserInfo royalUserInfo);

    public abstract void setUserEntity(@Nullable RoyalUserEntity userEntity);

  /** The swipe_refresh view of the layout, as the screens read it. */
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() {
    // Searches the root's view tree by id on every call rather than caching the result, and
    // returns null when no view with swipe_refresh is found there.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.swipe_refresh);
  }

  @Nullable
  public RoyalUserInfo getRoyalUserInfo() {
    return royalUserInfo;
  }
}
