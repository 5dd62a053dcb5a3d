/*
 * Holds the views of one success story list item and inflates its layout. The three-argument
 * inflate forwards to the four-argument one with DataBindingUtil's default component, and that one
 * inflates through ViewDataBinding.inflateInternal. setStory is left to a subclass. getStory
 * returns the protected mStory field, which this class never assigns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.successstory.StoriesItem;

public abstract class ListItemHomeSuccessStoriesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView storyImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardRoot;
    protected StoriesItem mStory;

    protected ListItemHomeSuccessStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImage
        , com.google.android.material.imageview.ShapeableImageView storyImage
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.card.MaterialCardView cardRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.storyImage = storyImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardRoot = cardRoot;
    }

    /**
     * The parameter is marked nullable, so an implementation must accept null.
     */
    public abstract void setStory(@Nullable StoriesItem story);

    @NonNull
    public static ListItemHomeSuccessStoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHomeSuccessStoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root there is no parent to attach to, and the inflated view carries no
        // parent layout params.
        return ViewDataBinding.<ListItemHomeSuccessStoriesBinding>inflateInternal(inflater, R.layout.list_item_home_success_stories, root, attachToRoot, component);
    }

    @Nullable
    public StoriesItem getStory() {
        // Null unless a subclass has set mStory, since nothing in this class assigns it.
        return mStory;
    }
}
