package com.obvador.app.platform.view.stories

import android.content.Context
import android.content.Intent
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.platform.component.stories.domain.model.Story
import java.util.ArrayList

/**
 * The full-screen stories viewer, opened at one story of the list; the app's own screen extends it.
 */
open class StoriesActivity : BaseActivity() {

    companion object {
        const val EXTRA_STORIES = "stories"
        const val EXTRA_CURRENT_ID = "currentId"

        @JvmStatic
        fun createIntent(context: Context, stories: List<Story>?, currentId: Int): Intent =
            Intent(context, StoriesActivity::class.java)
                .putExtra(EXTRA_STORIES, stories?.let { ArrayList(it) })
                .putExtra(EXTRA_CURRENT_ID, currentId)
    }
}
