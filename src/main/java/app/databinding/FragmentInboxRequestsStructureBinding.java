/*
 * Exposes each view of the fragment_inbox_requests_structure layout as a final typed field,
 * including a MotionLayout, a RecyclerView, a ViewPager2 and a toolbar. It also has one view-model
 * slot that a concrete subclass renders. A fragment calls the single-argument inflate, which
 * reaches inflateInternal with no parent and attachToRoot false. It then passes an
 * InboxRequestsStructureViewModel to setViewModel, and getViewModel returns whatever the subclass
 * last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.inbox.requests.InboxRequestsStructureViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentInboxRequestsStructureBinding extends ViewDataBinding {

    @NonNull
    public final BaseStatusBar statusBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final CustomTextView emailText;

    @NonNull
    public final CustomTextView phoneText;

    @NonNull
    public final CustomTextView locationText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View shadowView;

    protected InboxRequestsStructureViewModel viewModel;

    /**
     * Only stores the views; the observable-local count and root go to ViewDataBinding for change
     * tracking. Same-typed arguments, such as the many CustomTextView and View parameters, must
     * keep this order or fields point at the wrong views.
     */
    protected FragmentInboxRequestsStructureBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseStatusBar statusBar, ConstraintLayout rootLayout, MotionLayout motionLayout, ImageView imageView, LinearLayout leftLayout, LinearLayout rightLayout, RecyclerView recyclerView, Toolbar toolbar, CustomTextView titleText, CustomTextView subtitleText, CustomTextView nameText, CustomTextView emailText, CustomTextView phoneText, CustomTextView locationText, View topDivider, View bottomDivider, ViewPager2 viewPager, View overlayView, View shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.rootLayout = rootLayout;
        this.motionLayout = motionLayout;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.locationText = locationText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.viewPager = viewPager;
        this.overlayView = overlayView;
        this.shadowView = shadowView;
    }

    /**
     * Implemented by the subclass, which decides how the view model feeds the views; the
     * annotation permits null.
     */
    public abstract void setViewModel(@Nullable InboxRequestsStructureViewModel viewModel);

    @NonNull
    public static FragmentInboxRequestsStructureBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent so any installed binding adapters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInboxRequestsStructureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the root gets no container layout params and is not
        // attached. The caller adds it, for example by returning getRoot() from
        // Fragment.onCreateView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox_requests_structure, null, false, component);
    }

  @Nullable
  public InboxRequestsStructureViewModel getViewModel() {
    // Null until the subclass stores a view model.
    return viewModel;
  }
}
