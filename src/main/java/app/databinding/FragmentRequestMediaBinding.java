/*
 * Holds typed references to the four views of the fragment_request_media layout, plus a media URL
 * and a view model that are set through abstract setters. Inflate methods build the binding from
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.mediaprotected.MediaProtectedViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentRequestMediaBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView actionText;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Set through setMediaUrl, which a subclass implements.
     */
    protected String mMediaUrl;

    protected MediaProtectedViewModel mViewModel;

    /**
     * Views arrive in parameter order, where the progress bar comes before titleText, unlike the
     * field order.
     */
    protected FragmentRequestMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView actionText, CustomTextView subtitleText, ProgressBar progressBar,
            CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    public abstract void setMediaUrl(@Nullable String mediaUrl);

    public abstract void setViewModel(@Nullable MediaProtectedViewModel viewModel);

    @NonNull
    public static FragmentRequestMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRequestMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is not attached to any parent; the caller adds it to its container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_request_media, null, false, component);
    }
}
