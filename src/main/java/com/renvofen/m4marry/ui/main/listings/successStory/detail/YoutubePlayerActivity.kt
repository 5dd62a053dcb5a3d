/*
 * Plays a story's video full screen. onCreate drops the title bar and sets the fullscreen flag
 * before setContentView, then reads the story from the intent and finds the player view. The view
 * is registered as a lifecycle observer and given a listener that loads the video once the player
 * is ready. Both the system back action and the back text view release the player before the
 * activity closes.
 */
package com.renvofen.m4marry.ui.main.listings.successStory.detail

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.successstory.StoriesItem
import com.renvofen.m4marry.util.AppUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import dagger.hilt.android.AndroidEntryPoint
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

@AndroidEntryPoint
class YoutubePlayerActivity :
    HiltYoutubePlayerActivityBase() {

    /**
     * Set only inside this class from the intent, and null when the extra is absent.
     */
    var story: StoriesItem? = null
        private set

    lateinit var youtubePlayerView: YouTubePlayerView

    override fun onBackPressed() {
        // youtubePlayerView is lateinit, so this relies on onCreate having assigned it before any
        // back press.
        youtubePlayerView.release()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature has to run before setContentView; the window rejects it once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        if (intent.hasExtra("param1")) {
            story = intent.getParcelableExtra("param1")
        }

        setContentView(R.layout.activity_youtube_player)

        actionBar?.hide()

        youtubePlayerView = findViewById(R.id.youTubePlayerView)

        // Starts the story's video once the player is ready
        val listener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Nothing loads if the extra was absent or videoId is null; 0f starts playback at
                // the beginning.
                story?.videoId?.let { youTubePlayer.loadVideo(it, 0f) }
            }
        }

        youtubePlayerView.apply {
            matchParent()
            wrapContent()
            // Registering the view as an observer lets it receive the activity's lifecycle events.
            lifecycle.addObserver(this)
            // The 12.x player view keeps its default controls inside; it hands out no controller.
            matchParent()
            wrapContent()
            addYouTubePlayerListener(listener)
        }

        AppUtils.singleClickListener(findViewById(R.id.txt_back)) {
            onBackClick(it)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }
}
