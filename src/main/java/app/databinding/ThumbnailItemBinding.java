package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One placeholder item of the account screen's loading skeleton (MyAccountStructureBinding2 binds seven of them).
 * It has no views of its own to look up: the item is its root.
 */
public final class ThumbnailItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ThumbnailItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThumbnailItemBinding bind(@NonNull View rootView) {
        return new ThumbnailItemBinding(rootView);
    }
}
