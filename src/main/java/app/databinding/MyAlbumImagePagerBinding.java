/*
 * Plain view binding for the album image pager layout. inflate builds
 * fragment_my_album_image_pager, then bind resolves the four required child views by id and passes
 * them, with the root, to the private constructor. An absent view stops binding with an exception
 * that names its resource, so a constructed instance always holds non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public final class MyAlbumImagePagerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView txtBack;

    @NonNull
    public final ViewPager viewPager;

    private MyAlbumImagePagerBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
                                     @NonNull CustomTextView txtBack, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.txtBack = txtBack;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAlbumImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAlbumImagePagerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching. The parent still supplies layout
        // params, and the view is added explicitly just below, before bind runs.
        View root = inflater.inflate(R.layout.fragment_my_album_image_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAlbumImagePagerBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each lookup jump out at the first missing view while id still
        // holds that view's resource id. For example, if txt_back is absent, id equals
        // R.id.txt_back when the break reaches the message below.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txt_back;
            CustomTextView txtBack = ViewBindings.findChildViewById(rootView, id);
            if (txtBack == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ConstraintLayout; any other
            // type throws ClassCastException here.
            return new MyAlbumImagePagerBinding((ConstraintLayout) rootView, progressBar,
                    recyclerView, txtBack, viewPager);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
