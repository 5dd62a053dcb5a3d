/*
 * Abstract binding base that holds one FrameLayout as its content frame and hands the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding{
    public final FrameLayout contentFrame;

    protected FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
    }

}
