/*
 * Holds typed references to the views of the fragment_enable_location layout, including a Lottie
 * loading animation, an enable button and a scroll view, along with the AddressContactViewModel it
 * binds. The static inflate methods inflate that layout and cast the result to this type.
 * Subclasses supply the views through the protected constructor and implement setViewModel, whose
 * stored value getViewModel returns.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EnableLocationBinding extends ViewDataBinding {
    /**
     * Null until the subclass's setViewModel stores one, so getViewModel may return null.
     */
    protected AddressContactViewModel viewModel;
    public final LottieAnimationView loadingAnimation;
    public final CustomButton enableButton;
    public final CircleImageView profileImage;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView bodyText;
    public final CustomTextView noteText;
    public final CustomTextView linkText;
    public final CustomTextView footerText;

    /**
     * The argument order must match the order in which the concrete subclass passes its located
     * views.
     */
    protected EnableLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView loadingAnimation, CustomButton enableButton
        , CircleImageView profileImage, ImageView iconOne, ImageView iconTwo
        , ConstraintLayout rootLayout, NestedScrollView scrollView, CustomTextView titleText
        , CustomTextView subtitleText, CustomTextView bodyText, CustomTextView noteText
        , CustomTextView linkText, CustomTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.enableButton = enableButton;
        this.profileImage = profileImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.noteText = noteText;
        this.linkText = linkText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(AddressContactViewModel viewModel);

    /**
     * Falls back to the default binding component from DataBindingUtil.
     */
    public static EnableLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to its
     * container.
     */
    @Deprecated
    public static EnableLocationBinding inflate(LayoutInflater inflater, Object component) {
        return (EnableLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enable_location, null, false, component);
    }

  @Nullable
  public AddressContactViewModel getViewModel() {
    return viewModel;
  }
}
