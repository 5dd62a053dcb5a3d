/*
 * Binds a layout whose single referenced view is a FrameLayout, exposed as the final contentFrame
 * field and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;

    protected FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
    }
}
