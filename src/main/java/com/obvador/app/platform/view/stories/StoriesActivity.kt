/*
 * Hosts a Compose stories screen driven by StoriesViewModel. The intent carries the stories and
 * the id of the one to open; on a fresh start these seed the view model, whose state and progress
 * flows feed the screen while the screen's callbacks go back to the view model. Visibility follows
 * onResume and onPause, and one-off events are collected in the lifecycle scope and turned into
 * closing the screen or a call to the custom handler.
 */
package com.obvador.app.platform.view.stories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.obvador.platform.component.stories.domain.model.StoriesCarousel
import com.obvador.platform.component.stories.domain.model.Story
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.view.content.stories.model.UiStoryAction
import com.obvador.platform.view.content.stories.ui.StoriesScreen
import com.obvador.platform.view.content.stories.ui.UiStoriesEventHandler
import com.obvador.platform.view.content.stories.viewmodel.StoriesViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import java.util.ArrayList

/**
 * The full-screen stories viewer, opened at one story of the list; the app's own screen extends it.
 */
open class StoriesActivity : BaseActivity() {

    companion object {
        const val EXTRA_STORIES = "stories"
        const val EXTRA_CURRENT_ID = "currentId"

        /**
         * The list is copied into an ArrayList so it can travel as a Serializable extra; onCreate
         * reads it back under the same key.
         */
        @JvmStatic
        fun createIntent(context: Context, stories: List<Story>?, currentId: Int): Intent =
            Intent(context, StoriesActivity::class.java)
                .putExtra(EXTRA_STORIES, stories?.let { ArrayList(it) })
                .putExtra(EXTRA_CURRENT_ID, currentId)
    }

    /** Kept by the activity's view model store, so the stories timer stops with the screen. */
    protected val viewModel: StoriesViewModel by lazy {
        // The factory wraps the Koin instance, and the provider keys it by the ViewModel class, so
        // after a configuration change the same instance comes back instead of a new one from
        // Koin.
        ViewModelProvider(this, viewModelFactory { initializer { get<StoriesViewModel>() as ViewModel } })[ViewModel::class.java]
            as StoriesViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val stories = intent.getSerializableExtra(EXTRA_STORIES) as List<Story>
        // Only on a fresh start: after recreation the retained view model already holds the
        // carousel, and seeding it again would replace it.
        if (savedInstanceState == null) {
            viewModel.setStoriesCarousel(StoriesCarousel(stories), intent.getIntExtra(EXTRA_CURRENT_ID, 0))
        }
        setContent {
            val state by viewModel.state.collectAsState()
            val progress by viewModel.progress.collectAsState()
            StoriesScreen(
                uiStoriesState = state,
                duration = progress,
                closeAction = ::finish,
                imageReady = { viewModel.setStoryFlagged(it, true) },
                onClickAction = viewModel::pause,
                onClickBack = viewModel::resume,
                onClickForward = viewModel::advance,
                durationCallback = viewModel::startStoryTimer,
                isPlayingCallback = { id, playing -> viewModel.setStoryFlagged(id, playing) },
                reset = {}
            )
        }
        // Collection is cancelled with the activity's lifecycle scope; each event goes to
        // onStoryAction, which subclasses may override.
        lifecycleScope.launch { viewModel.events.collect(::onStoryAction) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setVisible(true)
    }

    override fun onPause() {
        // The screen is marked hidden before super.onPause, so the view model sees it as hidden
        // from the start of pausing.
        viewModel.setVisible(false)
        super.onPause()
    }

    /** Closes the screen when the stories end; custom events go to the app's handler. */
    protected open fun onStoryAction(action: UiStoryAction) {
        // Any other action is ignored here; a subclass overrides this to handle it.
        when (action) {
            is UiStoryAction.Close -> finish()
            is UiStoryAction.CustomEvent -> get<UiStoriesEventHandler>().handle(this, action)
            else -> Unit
        }
    }
}
