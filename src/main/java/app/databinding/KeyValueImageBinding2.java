/*
 * Binds one CustomTextView and carries two nullable variables, a key-value-image model and an
 * AdapterListener. No setters are declared here, so only subclass code can assign these protected
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class KeyValueImageBinding2 extends ViewDataBinding {

	@NonNull
	public final CustomTextView textView;

	protected KeyValueImageBinding2(Object _bindingComponent, android.view.View _root,
		int _localFieldCount, CustomTextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textView = textView;
	}

	@Nullable
	protected CommonKeyValueImageModel keyValueModel;
	@Nullable
	protected AdapterListener baseViewModel;
}
