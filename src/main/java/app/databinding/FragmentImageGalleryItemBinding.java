/*
 * Holds typed references to the two views of the fragment_image_gallery_item layout, an
 * ImageViewTouch and a ProgressBar, which the constructor stores once. Both inflate overloads
 * build the binding through ViewDataBinding.inflateInternal with no parent, so callers attach the
 * root themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.zoomimage.ImageViewTouch;

public abstract class FragmentImageGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch galleryImage;

  @NonNull
  public final ProgressBar galleryProgress;

  protected FragmentImageGalleryItemBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageViewTouch galleryImage,
      @NonNull ProgressBar galleryProgress) {
    // Declares no variables or setters, so the binding only exposes the views; callers handle
    // image loading and progress visibility.
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryImage = galleryImage;
    this.galleryProgress = galleryProgress;
  }

  @NonNull
  public static FragmentImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_gallery_item, null, false, component);
  }
}
