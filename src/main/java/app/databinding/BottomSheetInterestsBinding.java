/*
 * Holds typed references to the views of an interests bottom sheet layout and creates that binding
 * by inflating the layout. The constructor receives each view already located and keeps it in a
 * final field, so callers reach the views through these fields once inflate returns. Both inflate
 * methods produce a detached tree, with no parent and nothing attached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class BottomSheetInterestsBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final CustomTextView titleText;

	@NonNull
	public final CustomTextView descriptionText;

	@NonNull
	public final CustomTextView subtitleText;

	@NonNull
	public final CustomTextView negativeText;

	@NonNull
	public final View topDivider;

	@NonNull
	public final View bottomDivider;

	protected BottomSheetInterestsBinding(Object _bindingComponent, android.view.View _root,
		int _localFieldCount, RecyclerView recyclerView, NestedScrollView scrollView, CustomTextView titleText,
		CustomTextView descriptionText, CustomTextView subtitleText, CustomTextView negativeText, View topDivider,
		View bottomDivider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.scrollView = scrollView;
		this.titleText = titleText;
		this.descriptionText = descriptionText;
		this.subtitleText = subtitleText;
		this.negativeText = negativeText;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
	}

	@NonNull 
	public static BottomSheetInterestsBinding inflate(@NonNull LayoutInflater _layoutInflater) {
		// Delegates to the two-argument form, passing the library's process-wide default binding
		// component.
		return inflate(_layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull 
	public static BottomSheetInterestsBinding inflate(@NonNull LayoutInflater _layoutInflater,
		@Nullable Object _bindingComponent) {
		// inflateInternal is called with a null parent and attachToParent false, and its result is
		// cast to this type; the caller must add the returned root view to a container itself.
		return ((BottomSheetInterestsBinding) (ViewDataBinding.inflateInternal(_layoutInflater,
			com.renvofen.m4marry.R.layout.bottom_sheet_interests, null, false, _bindingComponent)));
	}

}
