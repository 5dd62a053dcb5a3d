/*
 * Holds the views of the common support layout, plus a support view model variable that
 * getViewModel reads back. The views are a RecyclerView, header and footer dividers, and heading,
 * subheading and action texts. The concrete binding from inflateInternal supplies the views and
 * implements setViewModel.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.support.SupportViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class SupportFragmentBinding extends ViewDataBinding {
    public final CustomTextView actionText;
    public final View footerDivider;
    public final View headerDivider;
    public final CustomTextView headingText;
    public final RecyclerView recyclerView;
    public final CustomTextView subheadingText;
    protected SupportViewModel viewModel;

    public abstract void setViewModel(SupportViewModel viewModel);

    /**
     * headerDivider and footerDivider are both plain Views and the three texts share a type, so
     * the subclass must keep this argument order by hand.
     */
    protected SupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CustomTextView headingText, CustomTextView subheadingText, CustomTextView actionText, View headerDivider, View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.actionText = actionText;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
    }

    public static SupportFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SupportFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // The root is returned detached; the caller must attach it to a parent.
        return (SupportFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_support, null, false, component);
    }

  /**
   * Returns null until the subclass has stored a view model.
   */
  @Nullable
  public SupportViewModel getViewModel() {
    return viewModel;
  }
}
