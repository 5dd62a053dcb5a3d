/*
 * Abstract binding for the incomplete-remaining layout, exposing five views and a HomeViewModel
 * reference. inflate creates its concrete subclass for fragment_incomplete_remaining with no
 * parent, and the subclass implements setViewModel.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IncompleteRemainingBinding extends ViewDataBinding {

    public final CircleImageView profileImage;
    public final ProgressBar progressBar;
    public final RecyclerView list;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    protected HomeViewModel viewModel;

    /**
     * Parameter names match the field names, but assignment is still positional, so a subclass
     * must pass the views in this order.
     */
    protected IncompleteRemainingBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView profileImage, ProgressBar progressBar, RecyclerView list, CustomTextView titleText, CustomTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.progressBar = progressBar;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static IncompleteRemainingBinding inflate(LayoutInflater layoutInflater) {
        return inflateInternal(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncompleteRemainingBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        return (IncompleteRemainingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_incomplete_remaining, null, false, bindingComponent);
    }

    public abstract void setViewModel(HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Null until something assigns the protected field.
    return viewModel;
  }
}
