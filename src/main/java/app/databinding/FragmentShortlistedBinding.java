/*
 * Declares the binding for a screen with a list, a progress bar, an empty-state text and a header:
 * seven view references, the view model variable and the inflate entry points that create it.
 * Callers use inflate(inflater), which passes the default binding component on to the two-argument
 * overload. That overload asks ViewDataBinding.inflateInternal to inflate fragment_shortlisted and
 * returns the result cast to this type. setViewModel is abstract, so the concrete subclass decides
 * whether a new model marks bindings dirty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentShortlistedBinding extends androidx.databinding.ViewDataBinding {
	public final ImageView chatbotImage;
	public final CustomTextView titleText;
	public final ConstraintLayout contentLayout;
	public final Guideline guideline;
	public final ProgressBar progressBar;
	public final RecyclerView shortlistRecycler;
	public final CustomTextView emptyText;
    protected ShortlistedViewModel viewModel;

    protected FragmentShortlistedBinding(Object component, View root, int localFieldCount
                                         , ImageView chatbotImage
                                         , CustomTextView titleText
                                         , ConstraintLayout contentLayout
                                         , Guideline guideline
                                         , ProgressBar progressBar
                                         , RecyclerView shortlistRecycler
                                         , CustomTextView emptyText
                                         ) {
        super(component, root, localFieldCount);
        this.chatbotImage = chatbotImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.shortlistRecycler = shortlistRecycler;
        this.emptyText = emptyText;
    }

    /**
     * Implemented by the concrete binding for this layout; a subclass decides whether storing the
     * model triggers a rebind.
     */
    public abstract void setViewModel(ShortlistedViewModel viewModel);

    public static FragmentShortlistedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShortlistedBinding inflate(LayoutInflater inflater,
                                                         Object component) {
        // Parent is null and attachToParent false, so the returned root has no parent and no
        // layout params from one; the caller adds it to a container itself.
        return (FragmentShortlistedBinding)ViewDataBinding.inflateInternal(inflater
            , com.renvofen.m4marry.R.layout.fragment_shortlisted, null, false, component);
    }
}
