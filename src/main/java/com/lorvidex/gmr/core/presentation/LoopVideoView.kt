/*
 * Plays a raw video resource in an endless loop inside a player view and ties the player's life to
 * the host lifecycle. setLoop stores the resource, a loop callback and a delay, then builds the
 * player. The lifecycle handlers release the player on pause or stop and rebuild it on resume or
 * start, choosing the event pair by API level. The callback runs on position discontinuities in
 * the start window and, when a delay of zero or more is set, once after that delay on each resume.
 * Detaching from the window also releases the player.
 */
package com.lorvidex.gmr.core.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import timber.log.Timber

class LoopVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT,
): StyledPlayerView(context, attrs, defStyleAttr), LifecycleObserver {

    companion object {
        private const val DEFAULT_INT = 0
    }

    private var rawResourceId: Int = 0
    private var player: SimpleExoPlayer? = null
    private var onPlayerLoop: (() -> Unit)? = null
    /**
     * A negative value means resumePlayer posts no delayed callback.
     */
    private var loopDelay: Long = -1
    private var loopRunnable: Runnable? = null
    /**
     * Window index read right after prepare; it stays -1 until a player has been built.
     */
    private var startWindowIndex: Int = -1
    private var mediaSource: ProgressiveMediaSource? = null

    private val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "gmr"))

    @Deprecated("Ad overlay views are not provided.")
    fun getAdOverlayViews(): Array<View> = emptyArray()

    @Suppress("DEPRECATION")
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending delayed loop callback so it cannot run after the view is detached.
        this.removeCallbacks(loopRunnable)
        player?.release()
        player = null
    }

    // Up to API 23 the player follows pause/resume, on later versions it follows start/stop.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        Timber.d("LoopVideoView:pause")
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Timber.d("LoopVideoView:resume")
        if (Util.SDK_INT <= 23) {
            resumePlayer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        Timber.d("LoopVideoView:start")
        if (Util.SDK_INT > 23) {
            resumePlayer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        Timber.d("LoopVideoView:stop")
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    private fun initPlayer() {
        // Builds only when no player exists, so a repeated call keeps the current player and the
        // resource it already loaded.
        if (player == null) {
            player = SimpleExoPlayer.Builder(context).build().apply {
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_ONE
                useController = false
                this@LoopVideoView.setPlayer(this)
                val mediaItem = MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(rawResourceId))
                val progressiveSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
                mediaSource = progressiveSource
                setMediaSource(progressiveSource)
                prepare()
                startWindowIndex = currentWindowIndex
                addListener((object: Player.EventListener {
                    // Returning to the start window means the video has looped.
                    override fun onPositionDiscontinuity(reason: Int) {
                        // With only the one media source set here the indices match, so a
                        // discontinuity such as the repeat wrapping back triggers the callback.
                        if (startWindowIndex == currentWindowIndex) {
                            onPlayerLoop?.invoke()
                        }
                    }
                }))
            }
        }
    }

    private fun releasePlayer() {
        // Lets the underlying player view pause its video surface before the player is released.
        onPause()
        removeCallbacks(loopRunnable)
        player?.release()
        player = null
    }

    private fun resumePlayer() {
        onResume()
        onPlayerLoop?.apply {
            // For example, with a resource set and a delay of 500, the callback is posted to run
            // 500 ms later; with a delay of -1 or no resource, nothing is posted.
            if (rawResourceId > 0 && loopDelay >= 0) {
                // Wraps the stored callback itself, so the posted task calls it directly.
                loopRunnable = Runnable(this)
                postDelayed(loopRunnable, loopDelay)
            }
        }
        // Rebuilds the player that was released on pause or stop, after the delayed callback has
        // been queued.
        initPlayer()
    }

    fun setLoop(resId: Int, loopDelay: Long, onPlayerLoop: () -> Unit) {
        // The callback and delay are used on later resumes; the new resource is loaded only if no
        // player exists yet.
        this.onPlayerLoop = onPlayerLoop
        this.loopDelay = loopDelay
        rawResourceId = resId
        initPlayer()
    }
}
