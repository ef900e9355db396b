package com.obvador.platform.view.content.stories.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.viewinterop.AndroidView
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.compose.image.PoqImage
import com.obvador.platform.view.content.stories.R
import com.obvador.platform.view.content.stories.model.StoryCardState
import com.obvador.platform.view.content.stories.model.StoryContent
import com.obvador.platform.view.content.stories.model.UiStoriesState
import com.obvador.platform.view.video.model.VideoData
import com.obvador.platform.view.video.ui.PoqVideoView

/**
 *  The default stories screen.
 */
open class PoqStoriesScreen : StoriesScreenView {
    /**
     * Show the body composable (screen).
     *
     * @param uiStoriesState the ui state that contains the story that will show in this screen. .
     * @param duration current progress of the story card.
     * @param closeAction callback when user wants to leave stories screen.
     * @param imageReady callback when image is ready to display.
     * @param onClickAction callback when user wants to open story's action (if is there any).
     * @param onClickBack callback when user wants to pause or go backward a story.
     * @param onClickForward callback when user wants to skip story.
     * @param isPlayingCallback callback when player is playing.
     * @param durationCallback callback that provides video duration.
     * @param reset callback that provides a reset function so that it can later be used to reset the player.
     */
    @Suppress("LongParameterList")
    @Composable
    override fun showScreen(
        uiStoriesState: UiStoriesState,
        duration: Float,
        closeAction: () -> Unit,
        imageReady: (String) -> Unit,
        onClickAction: () -> Unit,
        onClickBack: () -> Unit,
        onClickForward: () -> Unit,
        durationCallback: (String, Long) -> Unit,
        isPlayingCallback: (String, Boolean) -> Unit,
        reset: (() -> Unit) -> Unit
    ) {
        // Holds the id of the story rendered on the previous composition; null at first, so the
        // first video is always bound.
        val previousStoryTag = remember { mutableStateOf<String?>(null) }

        PoqTheme {
            Box(
                modifier = Modifier
                    .background(Color.Black)
            ) {
                // Render only when there is a story to show
                uiStoriesState.uiStory?.let { uiStory ->
                    when (val content = uiStory.currentCard) {
                        is StoryContent.Image -> {
                            Image(uiStory, content, imageReady)
                        }

                        is StoryContent.Video -> {
                            // The video is rebound only when the story id differs from the one
                            // recorded on the previous composition; an unchanged id keeps the
                            // current binding so playback is not restarted.
                            val changed = !(previousStoryTag.value == uiStory.currentCard.id)
                            Video(
                                uiStoriesState,
                                uiStory,
                                content,
                                changed,
                                durationCallback,
                                isPlayingCallback,
                                reset
                            )
                        }

                        else -> {}
                    }

                    // Recorded after the when block so the comparison above always sees the id
                    // from the previous composition, not this one. Image stories also update it,
                    // so a video following an image is treated as changed.
                    previousStoryTag.value = uiStory.currentCard.id

                    // Placed after the content so the tap areas sit above it in the Box and
                    // receive clicks.
                    ClickableBackAndForward(onClickBack, onClickForward)

                    // Drawn after the tap areas so the top bar and action button take clicks over
                    // them.
                    Column {
                        // 1. Render the progress and the top bar
                        ProgressAndTopBar(uiStory, duration, closeAction)
                        // 2. Render the button
                        StoriesAction(uiStory, onClickAction)
                    }
                }
            }
        }
    }

    /**
     * Render the clickable back and forward inside the stories screen.
     *
     * @param onClickBack callback when user wants to pause or go backward a story.
     * @param onClickForward callback when user wants to skip story.
     */
    @Composable
    protected open fun ClickableBackAndForward(
        onClickBack: () -> Unit,
        onClickForward: () -> Unit
    ) {
        Column {
            Row {
                val backText = stringResource(R.string.story_back)
                // Back area takes one third of the width and forward two thirds (weights 1 and 2).
                // The indication is null so taps show no ripple; the semantics text gives each
                // area an accessible label.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClickBack() }
                        )
                        .semantics { text = AnnotatedString(backText) }
                )
                val forwardText = stringResource(R.string.story_forward)
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(2f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClickForward() }
                        )
                        .semantics { text = AnnotatedString(forwardText) }
                )
            }
        }
    }

    /**
     * Render the progress cards and the close button inside the stories screen.
     *
     * @param uiStory current story that needs to show in the screen.
     * @param progress current progress of video.
     * @param closeAction callback when user wants to leave stories screen.
     */
    @Composable
    protected open fun ProgressAndTopBar(
        uiStory: StoryCardState,
        progress: Float,
        closeAction: () -> Unit
    ) {
        Box(
            Modifier
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.poq_story_progress_start),
                            colorResource(id = R.color.poq_story_progress_end)
                        )
                    )
                )
                .padding(vertical = dimensionResource(R.dimen.poq_stories_progress_top_padding))
        ) {
            // With a single loaded story the progress bar is hidden; while loading it is shown
            // even for one story.
            if (!uiStory.currentCard.isResourceReady || uiStory.numberOfCards > 1) {
                StoriesProgressIndicator(
                    progress = progress,
                    index = uiStory.currentCard.index,
                    count = uiStory.numberOfCards
                )
            }
            StoriesTopBar(
                uiStory = uiStory,
                closeAction = closeAction
            )
        }
    }

    /**
     * Render the action button inside the stories screen.
     *
     * @param uiStory current story that needs to show in the screen.
     * @param onClickAction callback when user wants to open story's action (if is there any).
     */
    @Composable
    protected open fun StoriesAction(
        uiStory: StoryCardState,
        onClickAction: () -> Unit
    ) {
        val action = uiStory.currentCard.action
        // No button is rendered when the story has no action.
        if (action != null) {
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // This resolves to the overload taking a modifier and text, not a recursive call
                // to this function.
                com.obvador.platform.view.content.stories.ui.StoriesAction(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    label = action.label,
                    onClick = onClickAction
                )
            }
        }
    }

    /**
     * Renders an image story card.
     *
     * @param uiStory UI state of the current story to be displayed.
     * @param content The image content of the story.
     * @param onImageReady Callback function triggered when an image is ready to be displayed.
     */
    @Composable
    private fun Image(
        uiStory: StoryCardState,
        content: StoryContent.Image,
        onImageReady: (String) -> Unit
    ) {
        // A card showing the same image as the previous one is ready right away
        HandleSameImageOnSubsequentCards(content, onImageReady, uiStory)
        // Display the image in the Box
        PoqImage(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            url = content.imageUrl,
            onLoaded = { onImageReady(uiStory.currentCard.id) }
        )
    }

    /*
      * Handles the display of the same image on subsequent cards.
      * @param content The image content of the story.
      * @param onImageReady Callback function triggered when an image is ready to be displayed.
      * @param uiStory UI state of the current story to be displayed.
     */
    @Composable
    private fun HandleSameImageOnSubsequentCards(
        content: StoryContent.Image,
        onImageReady: (String) -> Unit,
        uiStory: StoryCardState
    ) {
        // Remembered per call site, so the pair survives recompositions but is lost if the image
        // branch leaves composition, for example when a video story is shown in between.
        val previousImage = remember { mutableStateOf<Pair<String, String>?>(null) }
        previousImage.value?.let {
            // Fires only when the card id changed but the url stayed the same: the image loader
            // would not report completion again for an image already shown, so readiness is
            // signalled here instead. The first composition has no previous pair and never fires.
            if (it.first != content.id && it.second == content.imageUrl) {
                onImageReady(uiStory.currentCard.id)
            }
        }
        // Stored after the check so the next composition compares against this card's id and url.
        previousImage.value = Pair(content.id, content.imageUrl)
    }

    /**
     * Renders a video player for the stories screen.
     *
     * This function creates a video view that handles:
     * 1. Video playback from URLs
     * 2. Video playback state management (play/pause)
     * 3. Sound control
     *
     * @param uiState Current UI state containing playback information
     * @param uiStory UI state of the current story to be displayed.
     * @param content Video content configuration
     * @param isViewResumed Whether the video has to be bound again to the view
     * @param onDurationChanged Callback triggered once the video duration is available
     * @param onPlayingChanged Callback for tracking actual playback state
     * @param onResetStoryPlayer Callback that provides a reset function, allowing external components
     *                          to bind the video to the player again
     */
    @Suppress("LongParameterList")
    @Composable
    private fun BoxScope.Video(
        uiState: UiStoriesState,
        uiStory: StoryCardState,
        content: StoryContent.Video,
        isViewResumed: Boolean,
        onDurationChanged: (String, Long) -> Unit,
        onPlayingChanged: (String, Boolean) -> Unit,
        onResetStoryPlayer: (() -> Unit) -> Unit
    ) {
        // Centres the video in the Box regardless of its aspect ratio.
        val modifier = Modifier.align(Alignment.Center)
        val latestUiState = rememberUpdatedState(uiState)
        val latestUiStory = rememberUpdatedState(uiStory)
        val latestContent = rememberUpdatedState(content)

        // The view is created once per slot; playback state is reapplied on every update so pause
        // and sound follow the ui state.
        AndroidView(
            factory = { context ->
                PoqVideoView(context).apply {
                    // Provide a reset action
                    onResetStoryPlayer {
                        // Factory runs once, so the reset lambda reads the latest content, story
                        // and ui state so later stories shown in the same view are reflected.
                        bindVideo(
                            view = this,
                            content = latestContent.value,
                            uiStory = latestUiStory.value,
                            autoPlay = latestUiState.value.isSoundEnabled,
                            onDurationChanged = onDurationChanged,
                            onPlayingChanged = onPlayingChanged
                        )
                    }
                }
            },
            modifier = modifier,
            update = { view ->
                if (isViewResumed) {
                    // Only rebinds when the story changed; update also runs on every
                    // recomposition, and an unconditional setUp would restart the video each time.
                    bindVideo(
                        view = view,
                        content = content,
                        uiStory = uiStory,
                        autoPlay = uiState.isSoundEnabled,
                        onDurationChanged = onDurationChanged,
                        onPlayingChanged = onPlayingChanged
                    )
                }

                if (uiState.isManuallyPaused.not() &&
                    uiState.isCarouselShowing.not() &&
                    uiState.isViewResumed
                ) {
                    // Play only when not paused, no carousel is showing and the view is resumed
                    view.startPlayback()
                } else {
                    // Any one of manual pause, an open carousel or a non-resumed view is enough to
                    // pause.
                    view.pausePlayback()
                }
                view.setSoundEnabled(uiState.isSoundEnabled)
            }
        )
    }

    /**
     * Binds the video content to the PoqVideoView.
     *
     * This method handles the initialisation of video playback.
     * The actual playback control (play/pause) is managed in Video.
     *
     * @param view The PoqVideoView instance to bind content to
     * @param content Video content configuration
     * @param uiStory The story state
     * @param autoPlay flag passed to the video data
     * @param onDurationChanged Callback for video duration updates
     * @param onPlayingChanged Callback for playback state changes
     */
    @Suppress("LongParameterList")
    private fun bindVideo(
        view: PoqVideoView,
        content: StoryContent.Video,
        uiStory: StoryCardState,
        autoPlay: Boolean,
        onDurationChanged: (String, Long) -> Unit,
        onPlayingChanged: (String, Boolean) -> Unit
    ) {
        // Controllers are hidden because navigation is done by the tap areas. Callbacks report
        // with the story id so the receiver can ignore events from a story no longer shown.
        view.setUp(
            videoData = VideoData.Url(
                url = content.videoUrl,
                showControls = false,
                showSoundControl = false,
                soundEnabled = autoPlay,
                durationCallback = { duration ->
                    onDurationChanged(uiStory.currentCard.id, duration)
                },
                isPlayingCallback = { isPlaying ->
                    onPlayingChanged(uiStory.currentCard.id, isPlaying)
                }
            )
        )
    }
}
