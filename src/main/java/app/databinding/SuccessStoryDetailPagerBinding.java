/*
 * Holds the views of the fragment_success_story_detail_pager layout as final fields and one
 * bindable StoriesItem for a generated subclass to bind through setStory. inflate builds the
 * layout with the default binding component and casts the result back to this type, and
 * getPlayButton finds one more view by id on every call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SuccessStoryDetailPagerBinding extends androidx.databinding.ViewDataBinding {
    
        @NonNull
        public final androidx.constraintlayout.widget.Guideline guidelineEnd;
        @NonNull
        public final androidx.constraintlayout.widget.Guideline guidelineStart;
        @NonNull
        public final android.widget.ImageView imageThree;
        @NonNull
        public final android.widget.ImageView imageTwo;
        @NonNull
        public final com.google.android.material.card.MaterialCardView cardThumb;
        @NonNull
        public final androidx.cardview.widget.CardView cardView;
        @NonNull
        public final com.google.android.material.textview.MaterialTextView titleText;
        @NonNull
        public final com.google.android.material.textview.MaterialTextView dateText;
    /**
     * The story is stored by the subclass's setStory; it sits among the view fields but is a bound
     * variable, not a view.
     */
    @Bindable
        protected com.renvofen.m4marry.data.models.successstory.StoriesItem mStory;
        @NonNull
        public final com.google.android.material.textview.MaterialTextView subtitleText;
        /**
         * A ViewPager and a TabLayout are both held; this class neither links them nor gives the
         * pager an adapter.
         */
        @NonNull
        public final androidx.viewpager.widget.ViewPager pager;
        @NonNull
        public final android.widget.ProgressBar progressBar;
        @NonNull
        public final android.widget.ImageView imageOne;
        @NonNull
        public final View dividerBottom;
        @NonNull
        public final View dividerTop;
        @NonNull
        public final com.google.android.material.tabs.TabLayout tabs;
    /**
     * Views arrive by position in the order below, which differs from the field order above, so a
     * subclass must pass them in exactly this sequence.
     */
    protected SuccessStoryDetailPagerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineStart
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineEnd
        , @NonNull androidx.cardview.widget.CardView cardView
        , @NonNull android.widget.ImageView imageOne
        , @NonNull android.widget.ImageView imageTwo
        , @NonNull android.widget.ImageView imageThree
        , @NonNull com.google.android.material.card.MaterialCardView cardThumb
        , @NonNull com.google.android.material.textview.MaterialTextView titleText
        , @NonNull com.google.android.material.textview.MaterialTextView subtitleText
        , @NonNull androidx.viewpager.widget.ViewPager pager
        , @NonNull android.widget.ProgressBar progressBar
        , @NonNull com.google.android.material.textview.MaterialTextView dateText
        , @NonNull com.google.android.material.tabs.TabLayout tabs
        , @NonNull View dividerTop
        , @NonNull View dividerBottom
        ) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.cardThumb = cardThumb;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
        this.progressBar = progressBar;
        this.dateText = dateText;
        this.tabs = tabs;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
    public abstract void setStory(@Nullable com.renvofen.m4marry.data.models.successstory.StoriesItem story);
    @NonNull
    public static SuccessStoryDetailPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SuccessStoryDetailPagerBinding inflateWith(@NonNull android.view.LayoutInflater inflater,  Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the root to a container;
        // the cast relies on the layout being bound to this class.
        return (SuccessStoryDetailPagerBinding)ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_success_story_detail_pager, null, false, bindingComponent);
    }

  /** The play_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getPlayButton() {
    // Searches the root's tree each time, returns null when no play_button view exists, and throws
    // ClassCastException if the view with that id is not a CustomButton.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.play_button);
  }
}
