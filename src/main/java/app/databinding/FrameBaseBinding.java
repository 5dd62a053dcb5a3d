/*
 * Abstract data-binding base that keeps one FrameLayout view, which a subclass constructor passes
 * in along with the standard binding arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public final FrameLayout frame;

    protected FrameBaseBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout frame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }
}
