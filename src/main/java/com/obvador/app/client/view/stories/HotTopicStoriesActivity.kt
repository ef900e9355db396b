package com.obvador.app.client.view.stories

import android.content.Context
import android.content.Intent
import com.obvador.app.platform.view.stories.StoriesActivity
import com.obvador.platform.component.stories.domain.model.Story

/**
 * The app's stories screen, opened from the home stories carousel; its look comes from the app's
 * stories views in Koin (StoriesModule).
 */
class HotTopicStoriesActivity : StoriesActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, stories: List<Story>?, startAtIndex: Int): Intent =
            StoriesActivity.createIntent(context, stories, startAtIndex)
                .setClass(context, HotTopicStoriesActivity::class.java)
    }
}
