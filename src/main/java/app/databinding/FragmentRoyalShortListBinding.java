/*
 * Holds typed references to the views of the fragment_royal_short_list layout: a ConstraintLayout,
 * an ImageView, a SwipeRefreshLayout, a ProgressBar, a RecyclerView and a MaterialTextView.
 * Callers get an instance only through inflate, which asks the data binding runtime for a concrete
 * subclass and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public abstract class FragmentRoyalShortListBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final MaterialTextView emptyMessageView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores each view once in a final field, so a binding keeps the same views for its whole
     * life. Parameter order differs from field order, so match arguments by type and name when
     * changing it.
     */
    protected FragmentRoyalShortListBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, SwipeRefreshLayout swipeRefreshLayout, ProgressBar progressBar, RecyclerView recyclerView, MaterialTextView materialTextView) {
        super(obj, view, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyMessageView = materialTextView;
    }

    /**
     * Delegates to the two-argument form with the default component registered on DataBindingUtil.
     */
    public static FragmentRoyalShortListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToParent false, so the caller must add the returned
     * root view to a hierarchy itself.
     */
    @Deprecated
    public static FragmentRoyalShortListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentRoyalShortListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_royal_short_list, null, false, obj);
    }
}
