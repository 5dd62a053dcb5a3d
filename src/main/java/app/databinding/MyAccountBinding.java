/*
 * Holds typed references to an account screen's views: profile and edit images, the root
 * ConstraintLayout, a details LinearLayout, five text views and a divider. It declares
 * setAccountModel and setViewModel for a subclass to implement. The protected accountModel and
 * viewModel fields are both null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class MyAccountBinding extends ViewDataBinding {

	@NonNull
	public final ImageView profileImage;

	@NonNull
	public final ImageView editImage;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final LinearLayout detailsLayout;

	@NonNull
	public final CustomTextView nameText;

	@NonNull
	public final CustomTextView emailText;

	@NonNull
	public final CustomTextView phoneText;

	@NonNull
	public final CustomTextView cityText;

	@NonNull
	public final CustomTextView statusText;

	@NonNull
	public final View divider;

	/**
	 * Receives views already located by the caller; the base constructor runs first, then each
	 * view is stored in its final field in parameter order.
	 */
	protected MyAccountBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
		ImageView profileImage, ImageView editImage, ConstraintLayout rootLayout, LinearLayout detailsLayout,
		CustomTextView nameText, CustomTextView emailText, CustomTextView phoneText, CustomTextView cityText,
		CustomTextView statusText, View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.profileImage = profileImage;
		this.editImage = editImage;
		this.rootLayout = rootLayout;
		this.detailsLayout = detailsLayout;
		this.nameText = nameText;
		this.emailText = emailText;
		this.phoneText = phoneText;
		this.cityText = cityText;
		this.statusText = statusText;
		this.divider = divider;
	}

	public abstract void setAccountModel(@Nullable MyAccountModel AccountModel);

	/**
	 * Null until a subclass assigns it; nothing in this class reads it.
	 */
	@Nullable
	protected MyAccountModel accountModel;
	public abstract void setViewModel(@Nullable MyAccountViewModel ViewModel);

	@Nullable
	protected MyAccountViewModel viewModel;
}
