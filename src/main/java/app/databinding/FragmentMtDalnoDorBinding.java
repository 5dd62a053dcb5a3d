/*
 * Exposes the views of the fragment_mt_religion_caste layout as final typed fields: a back button,
 * a MotionLayout, a profile image and icons, three progress bars, two RecyclerViews in a
 * NestedScrollView, and a set of CustomTextViews. It also has one MtDalnoDorViewModel slot for a
 * concrete subclass. A fragment inflates it with the single-argument inflate, which reaches
 * inflateInternal with no parent and attachToRoot false. It then passes the view model to
 * setViewModel, and the subclass drives the views from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.mtDalnoDor.MtDalnoDorViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMtDalnoDorBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView shieldIcon;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ProgressBar progressBarPrimary;

    @NonNull
    public final ProgressBar progressBarSecondary;

    @NonNull
    public final ProgressBar progressBarTertiary;

    @NonNull
    public final RecyclerView religionList;

    @NonNull
    public final RecyclerView casteList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final CustomTextView hintText;

    @NonNull
    public final CustomTextView errorText;

    @NonNull
    public final CustomTextView summaryText;

    @NonNull
    public final CustomTextView detailText;

    @NonNull
    public final CustomTextView footerText;

    @NonNull
    public final CustomTextView captionText;

    @NonNull
    public final CustomTextView linkText;

    @NonNull
    public final CustomTextView noteText;

    @NonNull
    public final CustomTextView actionText;

    @NonNull
    public final View dividerView;

    protected MtDalnoDorViewModel viewModel;

    /**
     * Only stores the views. The three ProgressBars and the ten CustomTextViews share types, so
     * the compiler cannot catch a swapped argument; keep the order the subclass passes.
     */
    protected FragmentMtDalnoDorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, MotionLayout motionLayout, ConstraintLayout rootLayout, ImageView imageView, CircleImageView profileImage, ImageView checkIcon, ImageView shieldIcon, ImageView editIcon, ProgressBar progressBarPrimary, ProgressBar progressBarSecondary, ProgressBar progressBarTertiary, RecyclerView religionList, RecyclerView casteList, NestedScrollView scrollView, CustomTextView titleText, CustomTextView subtitleText, CustomTextView hintText, CustomTextView errorText, CustomTextView summaryText, CustomTextView detailText, CustomTextView footerText, CustomTextView captionText, CustomTextView linkText, CustomTextView noteText, CustomTextView actionText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.motionLayout = motionLayout;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.profileImage = profileImage;
        this.checkIcon = checkIcon;
        this.shieldIcon = shieldIcon;
        this.editIcon = editIcon;
        this.progressBarPrimary = progressBarPrimary;
        this.progressBarSecondary = progressBarSecondary;
        this.progressBarTertiary = progressBarTertiary;
        this.religionList = religionList;
        this.casteList = casteList;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.linkText = linkText;
        this.noteText = noteText;
        this.actionText = actionText;
        this.dividerView = dividerView;
    }

    /**
     * The subclass implements this and handles a null view model as the annotation allows.
     */
    public abstract void setViewModel(@Nullable MtDalnoDorViewModel viewModel);

    @NonNull
    public static FragmentMtDalnoDorBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default DataBindingComponent so any app-wide binding adapters take
        // part.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMtDalnoDorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This class inflates fragment_mt_religion_caste. With a null parent and attachToRoot
        // false, the root is returned detached and without container layout params, ready for
        // Fragment.onCreateView to return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mt_religion_caste, null, false, component);
    }

  @Nullable
  public MtDalnoDorViewModel getViewModel() {
    // Null until the subclass stores a view model.
    return viewModel;
  }
}
