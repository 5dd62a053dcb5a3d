/*
 * Holds the views of the fragment_preferences_match layout as final fields and three bindable
 * variables, a view model, a UI model and a callbacks adapter, for a generated subclass to bind.
 * inflate builds the layout with the default binding component through inflateWith, which hands
 * the layout id to ViewDataBinding.inflateInternal and casts the result back to this type. Each
 * variable is stored by the subclass's setter in its protected field and read back through the
 * matching getter. getContentView looks a view up by id on every call instead of holding it as a
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.ui.widgets.BaseStatusBar;

public abstract class FragmentPreferencesMatchBindingBase extends androidx.databinding.ViewDataBinding {
    
        /**
         * Each view field is assigned once in the constructor and is non-null for the life of the
         * binding.
         */
        @NonNull
        public final BaseStatusBar statusBar;
        @NonNull
        public final androidx.cardview.widget.CardView cardView;
        @NonNull
        public final androidx.appcompat.widget.Toolbar toolbar;
        @NonNull
        public final com.mikhaellopez.circularimageview.CircularImageView avatarOther;
        @NonNull
        public final com.mikhaellopez.circularimageview.CircularImageView avatarView;
        @NonNull
        public final android.widget.ImageView imageIcon;
        @NonNull
        public final android.widget.ImageView imageAvatar;
        @NonNull
        public final android.widget.ImageView imageLogo;
        @NonNull
        public final RecyclerView recyclerView;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView labelText;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView valueText;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView footerText;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView headerText;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView actionText;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView captionText;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView titleText;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView hintText;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView subtitleText;
        @NonNull
        public final View bottomDivider;
        @NonNull
        public final View bottomLine;
        @NonNull
        public final View logoDivider;
        @NonNull
        public final View topDivider;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
     * view model is set.
     */
    @Bindable
        protected com.renvofen.m4marry.ui.main.profiledetail.preferences.PreferencesMatchViewModel mViewModel;
    @Bindable
        protected com.renvofen.m4marry.data.models.profiledetail.preferences.PreferencesMatchUiModel mUiModel;
    /**
     * Typed as a PreferenceMatchAdapter but exposed as the callbacks variable; null until
     * setCallbacks runs.
     */
    @Bindable
        protected app.albeto.PreferenceMatchAdapter mCallbacks;
    /**
     * Views are taken by position, and the parameter order (statusBar, cardView, imageIcon,
     * imageLogo, logoDivider and so on) differs from the field order above, so a subclass must
     * pass its mapped views in exactly this sequence or two views of the same type land in the
     * wrong fields.
     */
    protected FragmentPreferencesMatchBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull BaseStatusBar statusBar
        , @NonNull androidx.cardview.widget.CardView cardView
        , @NonNull android.widget.ImageView imageIcon
        , @NonNull android.widget.ImageView imageLogo
        , @NonNull View logoDivider
        , @NonNull android.widget.ImageView imageAvatar
        , @NonNull com.mikhaellopez.circularimageview.CircularImageView avatarView
        , @NonNull com.mikhaellopez.circularimageview.CircularImageView avatarOther
        , @NonNull RecyclerView recyclerView
        , @NonNull androidx.appcompat.widget.Toolbar toolbar
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView titleText
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView subtitleText
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView captionText
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView headerText
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView footerText
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView labelText
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView hintText
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView valueText
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView actionText
        , @NonNull View topDivider
        , @NonNull View bottomDivider
        , @NonNull View bottomLine
        ) {
        // localFieldCount is the number of observable fields the subclass tracks and is passed
        // straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.statusBar = statusBar;
        this.cardView = cardView;
        this.imageIcon = imageIcon;
        this.imageLogo = imageLogo;
        this.logoDivider = logoDivider;
        this.imageAvatar = imageAvatar;
        this.avatarView = avatarView;
        this.avatarOther = avatarOther;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.headerText = headerText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.bottomLine = bottomLine;
    }
    /**
     * Subclasses store the value, mark their own dirty bit and request a rebind; the getters below
     * only read the stored field.
     */
    public abstract void setViewModel(@Nullable com.renvofen.m4marry.ui.main.profiledetail.preferences.PreferencesMatchViewModel viewModel);
    public abstract void setUiModel(@Nullable com.renvofen.m4marry.data.models.profiledetail.preferences.PreferencesMatchUiModel uiModel);
    public abstract void setCallbacks(@Nullable app.albeto.PreferenceMatchAdapter callbacks);
    @Nullable
    public com.renvofen.m4marry.ui.main.profiledetail.preferences.PreferencesMatchViewModel getViewModel() { return mViewModel; }
    @Nullable
    public com.renvofen.m4marry.data.models.profiledetail.preferences.PreferencesMatchUiModel getUiModel() { return mUiModel; }
    @Nullable
    public app.albeto.PreferenceMatchAdapter getCallbacks() { return mCallbacks; }
    @NonNull
    public static FragmentPreferencesMatchBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPreferencesMatchBindingBase inflateWith(@NonNull android.view.LayoutInflater inflater,  Object bindingComponent) {
        // The layout is inflated with no parent and attachToParent false, so the caller must add
        // the returned root to its container itself; the cast holds only while
        // fragment_preferences_match is bound to this class.
        return (FragmentPreferencesMatchBindingBase)ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_preferences_match, null, false, bindingComponent);
    }

  /** The content_view view of the layout, as the screens read it. */
  public View getContentView() {
    // Searches the root's tree on each call and returns null if no view with id content_view
    // exists under it.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.content_view);
  }
}
