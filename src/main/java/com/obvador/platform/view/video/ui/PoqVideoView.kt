/*
 * Shows one video through a player that an injected factory creates and tracks as current, so
 * other views can take it over. setUp either builds and plays a player or shows a still first
 * frame; startPlayback and pausePlayback later switch between those two states. The view listens
 * to the player, the controller's visibility and the host lifecycle, pushing flags into the bound
 * VideoState and pausing on stop, detach or GONE. When the factory reports another current video,
 * this view drops its player and shows the still frame.
 */
package com.obvador.platform.view.video.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.MimeTypes
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.video.DataBindingIds
import com.obvador.platform.view.video.R
import com.obvador.platform.view.video.factory.VideoPlayerFactory
import com.obvador.platform.view.video.model.VideoData
import com.obvador.platform.view.video.viewmodel.VideoState
import org.koin.core.component.inject

open class PoqVideoView : VideoView {
    /**
     * Declared first so the layout is inflated before the findViewById lookups below run.
     */
    protected val binding: ViewDataBinding = inflateBinding(R.layout.video_view)
    protected val videoViewModel: VideoState by inject()
    protected val simpleExoPlayerFactory: VideoPlayerFactory by inject()
    /**
     * Looked up eagerly at construction; the !! throws if the inflated layout lacks the id.
     */
    private val playerView = findViewById<PlayerView>(R.id.playerView)!!
    private val firstFrameImage: ImageView = findViewById(R.id.ivPlayerFirstFrame)!!
    private val soundControlImage: ImageView by lazy { findViewById<ImageView>(R.id.soundControlImage)!! }
    private val controlsContainer: View by lazy { findViewById<View>(R.id.exo_bottom_bar)!! }
    private var videoData: VideoData? = null
    /**
     * Set when playback was running at stop or detach so onStart can resume it; onStart and setUp
     * clear it.
     */
    private var resumeOnAttach = false

    init {
        // Runs after the property initializers above in each constructor, so binding and
        // playerView already exist.
        setUpBindings()
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    private fun measureControlsHeight(): Int {
        // A zero height means the bar has not been measured yet, so it is measured at its natural
        // size to give a usable value before layout.
        if (controlsContainer.measuredHeight == 0) {
            controlsContainer.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
        }
        return controlsContainer.measuredHeight
    }

    /**
     * Prevents Exo Player from automatically hiding its controls in Accessibility mode.
     */
    private fun disableControllerAutoHide() {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isEnabled || accessibilityManager.isTouchExplorationEnabled) {
            playerView?.controllerShowTimeoutMs = -1
        }
    }

    private fun setUpBindings() {
        binding.bindVariable(DataBindingIds.viewModelId, videoViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
        // Registers for the host lifecycle so onStart, onStop and onDestroy below get called.
        context.getLifecycleOwner().lifecycle.addObserver(this)
        // When the factory moves to another video, this view lets go of the shared player and
        // shows its still frame.
        simpleExoPlayerFactory.videoData.observeWithContext(context) {
            videoData?.let { videoData ->
                if (!simpleExoPlayerFactory.isCurrent(videoData)) {
                    playerView.player = null
                    setFirstFrameImage(videoData)
                }
            }
        }
    }

    private fun setFirstFrameImage(videoData: VideoData) {
        videoViewModel.setLoading(false)
        // Only Url data gets a still, loaded by Glide as the bitmap at frame time 0; other kinds
        // leave the image as it was.
        when (videoData) {
            is VideoData.Url -> {
                // Glide refuses to start a load for a destroyed activity, so the still is skipped
                // then.
                if (!context.getFragmentActivity().isDestroyed) {
                    Glide.with(context)
                        .asBitmap()
                        .load(videoData.url)
                        .apply(RequestOptions().frame(0))
                        .into(firstFrameImage)
                }
            }
            else -> Unit
        }
    }

    private fun setUpPlayer(videoData: VideoData) {
        // This view registers as player listener and controller visibility listener; onDestroy
        // removes both.
        val exoPlayer = simpleExoPlayerFactory.createPlayer(videoData)
        playerView.player = exoPlayer
        playerView.player?.volume = applySoundVolume(videoData.soundEnabled)
        playerView.useController = videoData.showControls
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        playerView.setControllerVisibilityListener(this@PoqVideoView)
        exoPlayer.addListener(this@PoqVideoView)
        soundControlImage.setOnClickListener {
            // Toggle: a volume of exactly 0 maps to 1f, any other volume maps to 0f.
            playerView.player?.volume = applySoundVolume(playerView.player?.volume == 0f)
        }
        disableControllerAutoHide()
    }

    private fun animateSoundControl(translation: Float) {
        // Animates to an absolute translationY, so 0f returns the icon to rest.
        val animator = ObjectAnimator.ofFloat(
            soundControlImage,
            "translationY",
            translation
        )
        animator.duration = 250
        animator.start()
    }

    private fun hasAudioTrack(tracks: Tracks): Boolean {
        // Returns on the first audio format in any group; an empty track list yields false.
        tracks.groups.forEach { trackGroup ->
            for (i in 0 until trackGroup.mediaTrackGroup.length) {
                if (MimeTypes.isAudio(trackGroup.mediaTrackGroup.getFormat(i).sampleMimeType)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns 1f or 0f and, as a side effect, updates the sound icon and its content description,
     * so callers only assign the result.
     */
    private fun applySoundVolume(enabled: Boolean): Float = if (enabled) {
        soundControlImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_volume_off))
        soundControlImage.contentDescription = context.getString(R.string.description_videoSoundControl_muted)
        1f
    } else {
        soundControlImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_volume_on))
        soundControlImage.contentDescription = context.getString(R.string.description_videoSoundControl_unMuted)
        0f
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        videoData?.let { videoData ->
            if (simpleExoPlayerFactory.isCurrent(videoData)) {
                videoViewModel.controlsVisible.value = playbackState == Player.STATE_BUFFERING
                if (playbackState == Player.STATE_READY) {
                    playerView.player?.let { videoData.durationCallback?.invoke(it.duration) }
                }
            }
            // Fires on every state change, current or not, reporting false with no player.
            videoData.isPlayingCallback?.invoke(playerView.player?.isPlaying ?: false)
        }
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        videoData?.let { videoData ->
            if (simpleExoPlayerFactory.isCurrent(videoData)) {
                videoViewModel.setLoading(true)
            }
        }
    }

    override fun onVisibilityChange(visibility: Int) {
        // Example: a 96 px control bar lifts the sound icon 48 px while controls show; INVISIBLE
        // is ignored.
        val translation = measureControlsHeight().toFloat() / 2
        when (visibility) {
            View.VISIBLE -> {
                animateSoundControl(-translation)
            }
            View.GONE -> {
                animateSoundControl(0f)
            }
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        videoViewModel.muted.value = hasAudioTrack(tracks)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // A playback error is treated as the end of the video.
        videoViewModel.markEnded()
    }

    override fun pausePlayback() {
        videoData?.let { videoData ->
            if (simpleExoPlayerFactory.isCurrent(videoData)) {
                playerView.player?.pause()
            } else {
                setFirstFrameImage(videoData)
            }
        }
    }

    override fun startPlayback() {
        videoData?.let { videoData ->
            if (!simpleExoPlayerFactory.isCurrent(videoData) || playerView.player == null) {
                setFirstFrameImage(videoData)
                setUpPlayer(videoData)
            }
            playerView.player?.play()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Listeners are detached before release so the released player cannot call back here; the
        // factory is released last.
        playerView.setControllerVisibilityListener(null as PlayerControlView.VisibilityListener?)
        playerView.player?.removeListener(this@PoqVideoView)
        playerView.player?.release()
        playerView.player = null
        simpleExoPlayerFactory.release()
        super.onDestroy(owner)
    }

    override fun onDetachedFromWindow() {
        if (playerView.player?.isPlaying == true) {
            resumeOnAttach = true
        }
        playerView.player?.pause()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Only GONE pauses; nothing here resumes on VISIBLE.
        if (visibility == View.GONE) {
            playerView.player?.pause()
        }
        super.onVisibilityChanged(changedView, visibility)
    }

    override fun setSoundEnabled(soundEnabled: Boolean) {
        playerView.player?.volume = applySoundVolume(soundEnabled)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Resumes only what stop or detach paused mid-play, then clears the flag.
        if (resumeOnAttach) {
            playerView.player?.play()
            resumeOnAttach = false
        }
    }

    override fun setUp(videoData: VideoData) {
        this.videoData = videoData
        // Drops a resume flag left from the previous video.
        resumeOnAttach = false
        videoViewModel.loadVideo(videoData)

        if (videoData.playWhenReady) {
            setFirstFrameImage(videoData)
            setUpPlayer(videoData)
            playerView.player?.play()
        } else {
            // Without autoplay this shows the still, or pauses the player if this video is
            // current.
            pausePlayback()
        }
        // Applied after both branches; with no player only the icon and description change.
        playerView.player?.volume = applySoundVolume(videoData.soundEnabled)
    }

    override fun onStop(owner: LifecycleOwner) {
        if (playerView.player?.isPlaying == true) {
            resumeOnAttach = true
        }
        playerView.player?.pause()
        super.onStop(owner)
    }
}
