/*
 * Gives typed access to a home layout's image, root ConstraintLayout, list and two text views, and
 * declares a view model setter for a subclass to implement. The constructor stores views already
 * located by its caller. The protected viewModel field starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HomeBinding4 extends ViewDataBinding {

	@NonNull
	public final ImageView image;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final CustomTextView titleText;

	@NonNull
	public final CustomTextView subtitleText;

	protected HomeBinding4(Object _bindingComponent, android.view.View _root, int _localFieldCount,
		ImageView image, ConstraintLayout rootLayout, RecyclerView recyclerView, CustomTextView titleText,
		CustomTextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.rootLayout = rootLayout;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

	/**
	 * Null until assigned; protected so subclass binding code can read it when pushing values into
	 * the views.
	 */
	@Nullable
	protected HomeViewModel viewModel;
}
