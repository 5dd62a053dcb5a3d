/*
 * Abstract binding for a slider item layout that holds a single ImageView. The static inflate
 * methods inflate R.layout.success_story_detail_slider_item and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public abstract class SuccessStoryDetailSliderItemBinding extends ViewDataBinding {

    public final ImageView imageView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which tracks that many observed
     * fields.
     */
    protected SuccessStoryDetailSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public static SuccessStoryDetailSliderItemBinding inflate(LayoutInflater inflater) {
        // Uses whatever default component is set on DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuccessStoryDetailSliderItemBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attach is false, so the inflated view is not added to any
        // ViewGroup and the caller must place it.
        return (SuccessStoryDetailSliderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.success_story_detail_slider_item, null, false, component);
    }
}
