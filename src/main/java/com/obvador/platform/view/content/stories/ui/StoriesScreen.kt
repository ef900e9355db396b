/*
 * Fetches the StoriesScreenView bound in the global Koin container and hands the stories state,
 * the duration and all eight callbacks to showScreen without changing them. Replacing that Koin
 * binding therefore replaces the whole screen while callers keep using this function.
 */
package com.obvador.platform.view.content.stories.ui

import androidx.compose.runtime.Composable
import com.obvador.platform.view.content.stories.model.UiStoriesState
import org.koin.java.KoinJavaComponent

/**
 * Injects a {@link StoriesScreenView} to the Composable Tree.
 */
@Composable
fun StoriesScreen(
    uiStoriesState: UiStoriesState,
    duration: Float,
    closeAction: () -> Unit,
    imageReady: (String) -> Unit,
    onClickAction: () -> Unit,
    onClickBack: () -> Unit,
    onClickForward: () -> Unit,
    durationCallback: (String, timeLapse: Long) -> Unit,
    isPlayingCallback: (String, isPlaying: Boolean) -> Unit,
    reset: ((() -> Unit) -> Unit),
) {
    // Koin's get throws during composition if no StoriesScreenView is registered. The lookup runs
    // again on every recomposition, because it is not remembered.
    KoinJavaComponent.getKoin().get<StoriesScreenView>().showScreen(
        uiStoriesState = uiStoriesState,
        duration = duration,
        closeAction = closeAction,
        imageReady = imageReady,
        onClickAction = onClickAction,
        onClickBack = onClickBack,
        onClickForward = onClickForward,
        durationCallback = durationCallback,
        isPlayingCallback = isPlayingCallback,
        reset = reset
    )
}
