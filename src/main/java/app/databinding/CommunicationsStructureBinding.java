/*
 * Abstract data binding for the communications structure layout: it keeps final references to nine
 * views of that layout and a view model reference that a concrete subclass provides through
 * setViewModel. Screens create it with inflate, which has ViewDataBinding inflate
 * fragment_communications_structure and casts the result to this type. They then read views from
 * the public fields and the model from getViewModel.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsStructureViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class CommunicationsStructureBinding extends ViewDataBinding {

    public final BaseStatusBar statusBar;
    public final ImageView backImage;
    public final RecyclerView list;
    public final Toolbar toolbar;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView emptyText;
    public final ViewPager2 pager;
    public final View divider;
    protected CommunicationsStructureViewModel viewModel;

    /**
     * Each argument is stored in the field at the same position, so a subclass must pass the views
     * in the declared order. The three CustomTextView arguments would still compile if swapped,
     * but each would then fill the wrong field.
     */
    protected CommunicationsStructureBinding(Object bindingComponent, View root, int localFieldCount, BaseStatusBar baseStatusBar, ImageView imageHolder, RecyclerView profile, Toolbar toolbar, CustomTextView titleText, CustomTextView subtitleText, CustomTextView emptyStateText, ViewPager2 viewPager, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.statusBar = baseStatusBar;
        this.backImage = imageHolder;
        this.list = profile;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyStateText;
        this.pager = viewPager;
        this.divider = divider;
    }

    public static CommunicationsStructureBinding inflate(LayoutInflater layoutInflater) {
        return inflateInternal(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunicationsStructureBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the root comes back detached
        // and the caller must add it to a container itself.
        return (CommunicationsStructureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communications_structure, null, false, bindingComponent);
    }

    public abstract void setViewModel(CommunicationsStructureViewModel viewModel);

  @Nullable
  public CommunicationsStructureViewModel getViewModel() {
    // Returns the protected field as it stands; it is null until a subclass assigns it.
    return viewModel;
  }
}
