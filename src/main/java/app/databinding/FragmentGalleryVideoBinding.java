/*
 * Holds the four views of the fragment_gallery_video layout (a play button, a thumbnail, an icon
 * and an overlay) as public final fields, with no model variable. The inflate methods inflate that
 * layout with no parent and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.renvofen.m4marry.R;

public abstract class FragmentGalleryVideoBinding extends ViewDataBinding {
  
    public final ImageView playButton;
  
    public final ImageView thumbnail;
  
    public final ImageView icon;
  
    public final View overlay;


    protected FragmentGalleryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView playButton, ImageView thumbnail, ImageView icon, View overlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.thumbnail = thumbnail;
        this.icon = icon;
        this.overlay = overlay;
    }

    @NonNull
    public static FragmentGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent() as the component and inflates without
        // attaching, so the caller adds getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentGalleryVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gallery_video, null, false, component);
    }

}
