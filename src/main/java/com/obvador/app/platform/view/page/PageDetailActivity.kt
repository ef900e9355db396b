/*
 * Shows the content blocks of the page whose id comes in the intent. After injection, it loads
 * that page's blocks from the ContentBlockInteractor that Koin provides, working on the IO
 * scheduler. On the main thread it then hides the progress bar, maps the blocks to UI models and
 * adds the recycler view built by ContentBlockRecyclerBuilder. The one subscription is kept in a
 * CompositeDisposable, which onDestroy disposes.
 */
package com.obvador.app.platform.view.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.boxlunch.android.R
import com.obvador.app.platform.domain.interactor.contentblock.ContentBlockInteractor
import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockRecyclerBuilder
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.setupBackToolbar
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named
import javax.inject.Inject

/**
 * Shows the content blocks of one page.
 */
class PageDetailActivity : BaseActivity() {

    @Inject
    lateinit var contentBlockManager: ContentBlockRecyclerBuilder

    /**
     * Holds the load subscription so that onDestroy can dispose it, and no result is delivered to
     * the views of a finished activity.
     */
    private val disposables = CompositeDisposable()

    private lateinit var progressBar: ProgressBar

    private lateinit var contentBlocksContainer: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_page_detail)
        setupBackToolbar()
        progressBar = findViewById<ProgressBar>(R.id.page_detail_progress_bar)!!
        contentBlocksContainer = findViewById<ViewGroup>(R.id.page_detail_content_blocks_container)!!
        // The builder is given this activity as its context before the load starts, so it is set
        // before buildRecyclerView runs.
        contentBlockManager.setContext(this)
        // A missing page id extra reads as 0.
        loadContentBlocks(intent.getIntExtra(EXTRA_PAGE_ID, 0))
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun loadContentBlocks(pageId: Int) {
        disposables.add(
            get<ContentBlockInteractor>().getContentBlocks(pageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showContentBlocks)
        )
    }

    /**
     * Runs for success and failure alike. The progress bar is hidden and earlier views are removed
     * in both cases, so a failed result leaves the container empty with no spinner.
     */
    private fun showContentBlocks(result: Result<List<ContentBlock>>) {
        progressBar.visibility = View.GONE
        contentBlocksContainer.removeAllViews()
        if (result.isSuccess) {
            // The mapper is looked up from Koin by its name qualifier, and only when the result
            // succeeded.
            val mapper = get<Mapper<UIContentBlock, ContentBlock>>(named("domainToUIContentBlockMapperName"))
            contentBlocksContainer.addView(
                contentBlockManager.buildRecyclerView(result.data.map(mapper::map), contentBlocksContainer)
            )
        }
    }

    companion object {
        private const val EXTRA_PAGE_ID = "pageId"
        private const val EXTRA_SOURCE = "source"

        /**
         * The source name may be null; it is stored as the source extra next to the page id.
         */
        fun createIntent(activity: Activity, pageId: Int, sourceName: String?): Intent =
            Intent(activity, PageDetailActivity::class.java)
                .putExtra(EXTRA_PAGE_ID, pageId)
                .putExtra(EXTRA_SOURCE, sourceName)
    }
}
