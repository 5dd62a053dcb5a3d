/*
 * Abstract data-binding base for a success-story video row: it keeps a title text view and a video
 * player view, and declares a bindable story item for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.successstory.StoriesItem;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class SuccessStoryVideoBinding extends ViewDataBinding {

  @Bindable
  protected StoriesItem mStoriesItem;

  @NonNull
  public final CustomTextView storyTitle;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Stores both views as passed after ViewDataBinding records the root and the count of observed
   * local fields.
   */
  protected SuccessStoryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView storyTitle, YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyTitle = storyTitle;
    this.youtubePlayer = youtubePlayer;
  }
}
