/*
 * Hosts an injected PageViewBinder inside a bare FrameLayout, under a back toolbar that shows the
 * title from the intent. createIntent writes the page id and title extras. onCreate inflates the
 * binder into the container, and onDestroy releases it before the activity is torn down.
 */
package com.obvador.app.platform.view.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.obvador.app.platform.view.page.viewbinder.PageViewBinder
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.setupBackToolbar
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Lists the sub-pages of one page; the page id reaches the page list view model through the
 * activity's Dagger module.
 */
class ModularPageListActivity : BaseActivity() {

    @Inject
    lateinit var viewBinder: PageViewBinder

    /**
     * A missing extra reads as 0.
     */
    val pageId: Int
        get() = intent.getIntExtra(EXTRA_PAGE_ID, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewBinder is set before it is used below; reading the
        // lateinit field earlier would throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        supportActionBar?.title = intent.getStringExtra(EXTRA_TITLE)
        setupBackToolbar()
        viewBinder.inflate(layoutInflater, container)
        container.addView(viewBinder.getRoot())
    }

    /**
     * The binder is released before super.onDestroy, while the activity is still valid.
     */
    override fun onDestroy() {
        viewBinder.onRelease()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_PAGE_ID = "pageId"
        private const val EXTRA_TITLE = "title"

        fun createIntent(activity: Activity, pageId: Int, title: String): Intent =
            Intent(activity, ModularPageListActivity::class.java)
                .putExtra(EXTRA_PAGE_ID, pageId)
                .putExtra(EXTRA_TITLE, title)
    }
}
