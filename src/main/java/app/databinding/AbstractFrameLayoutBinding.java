/*
 * Holds a data binding whose layout exposes one FrameLayout, which the subclass constructor passes
 * in and this class keeps in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    protected AbstractFrameLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
