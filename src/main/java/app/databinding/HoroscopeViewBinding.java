/*
 * Holds typed references to a horoscope viewing screen's views: status bar, toolbar, title text,
 * two plain images, a zoomable ImageViewTouch, a progress bar and a WebView. The constructor
 * stores each view passed in once the base binding is set up. setViewModel is abstract and is left
 * to a subclass, which accepts a ViewHoroscopeViewModel that may be null.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.zoomimage.ImageViewTouch;

public abstract class HoroscopeViewBinding extends ViewDataBinding {

	@NonNull
	public final BaseStatusBar statusBar;

	@NonNull
	public final ImageView primaryImage;

	@NonNull
	public final ImageViewTouch zoomImage;

	@NonNull
	public final ImageView secondaryImage;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final CustomTextView titleText;

	@NonNull
	public final WebView webView;

	/**
	 * The views arrive already located; _localFieldCount is handed to the base class, which sizes
	 * its tracking of observed fields by it.
	 */
	protected HoroscopeViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
		BaseStatusBar statusBar, ImageView primaryImage, ImageViewTouch zoomImage, ImageView secondaryImage,
		ProgressBar progressBar, Toolbar toolbar, CustomTextView titleText, WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.statusBar = statusBar;
		this.primaryImage = primaryImage;
		this.zoomImage = zoomImage;
		this.secondaryImage = secondaryImage;
		this.progressBar = progressBar;
		this.toolbar = toolbar;
		this.titleText = titleText;
		this.webView = webView;
	}

	public abstract void setViewModel(@Nullable ViewHoroscopeViewModel ViewModel);

	/**
	 * Null until assigned through a subclass's setViewModel.
	 */
	@Nullable
	protected ViewHoroscopeViewModel viewModel;
}
