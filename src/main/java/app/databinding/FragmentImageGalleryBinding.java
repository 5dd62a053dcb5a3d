/*
 * Holds typed references to the views of the fragment_image_gallery layout, namely a ViewPager2,
 * an image, a TabLayout, a text view and a plain view, plus a slot for a GalleryViewModel.
 * Instances come only from the inflate methods, which build the layout through the data binding
 * library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentImageGalleryBinding extends ViewDataBinding {
  public final ViewPager2 viewPager;

  public final ImageView imageView;

  public final TabLayout tabLayout;

  public final CustomTextView textView;

  public final View view;

  /**
   * This class declares no setter for this field, so it starts null.
   */
  protected GalleryViewModel mViewModel;

  protected FragmentImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, ImageView imageView, TabLayout tabLayout, CustomTextView textView,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.view = view;
  }

  public static FragmentImageGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGalleryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the view is
    // attached to a container.
    return (FragmentImageGalleryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_image_gallery, null, false, component);
  }
}
