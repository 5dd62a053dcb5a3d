/*
 * Exposes the one FrameLayout of a layout as a final field, stored by the constructor right after
 * the base binding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding2 extends ViewDataBinding {

	@NonNull
	public final FrameLayout frameLayout;

	protected FrameLayoutBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount,
		FrameLayout frameLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.frameLayout = frameLayout;
	}

}
