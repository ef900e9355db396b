/*
 * Shows the account tab as a list of content blocks that is reloaded whenever the login state
 * emits. onCreateView inflates the layout and starts loadContentBlocks, which shows the progress
 * bar, fetches blocks, and hands each result to handleGetContentBlocksResponse. On success the
 * domain blocks are mapped to UI blocks and placed in a newly built RecyclerView inside the
 * container. Most dependencies resolve lazily from Koin, while the recycler builder is injected by
 * Dagger in onAttach; subscriptions are held in a CompositeDisposable cleared when the view goes
 * away.
 */
package com.obvador.app.client.view.myaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.domain.interactor.contentblock.GetContentBlocksInteractor
import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.main.view.BottomNavFragment
import com.obvador.app.platform.view.AccountViewFactory
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockRecyclerBuilder
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import com.obvador.platform.user.domain.interactor.ObserveIsUserLoggedIn
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class MyAccountFragment : BottomNavFragment() {

    /**
     * Resolved from Koin on first use only; SYNCHRONIZED makes concurrent first accesses share one
     * lookup.
     */
    private val appViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED)
    { getKoin().get<AccountViewFactory>() }

    private val contentBlockMapper: Mapper<UIContentBlock, ContentBlock> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The named qualifier selects the domain-to-UI binding among Mapper bindings of this type.
        getKoin().get<Mapper<UIContentBlock, ContentBlock>>(named("domainToUIContentBlockMapperName"))
    }

    @Inject
    lateinit var contentBlockManager: ContentBlockRecyclerBuilder

    private val userInteractor: ObserveIsUserLoggedIn by lazy(LazyThreadSafetyMode.SYNCHRONIZED)
    { getKoin().get<ObserveIsUserLoggedIn>() }

    private val contentBlockInteractor: GetContentBlocksInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED)
    { getKoin().get<GetContentBlocksInteractor>() }

    private val compositeDisposable = CompositeDisposable()

    private var contentRecyclerView: RecyclerView? = null

    private lateinit var progressBar: ProgressBar

    private lateinit var contentBlocksContainer: ViewGroup

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so contentBlockManager is set before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.my_account_fragment, container, false)
        progressBar = view.findViewById(R.id.my_account_fragment_progress_bar)!!
        contentBlocksContainer = view.findViewById(R.id.my_account_fragment_content_blocks_container)!!
        loadContentBlocks()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Redraws existing rows on return to the tab; before the first successful load the
        // recycler is null and nothing happens.
        contentRecyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun onTabReselected() {
        // Reselecting the tab scrolls back to the top, doing nothing if no list has been built
        // yet.
        contentRecyclerView?.scrollToPosition(0)
    }

    override fun onDestroyView() {
        // clear, not dispose, keeps this disposable container able to take new subscriptions, so a
        // view recreated on the same instance still gets updates.
        compositeDisposable.clear()
        super.onDestroyView()
    }


    private fun loadContentBlocks() {
        // Every login-state emission, such as a login or logout, shows the progress bar and
        // triggers a fresh content-block fetch.
        val disposable = userInteractor()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                progressBar.visibility = View.VISIBLE
                contentBlocksContainer.visibility = View.GONE
            }
            .flatMap {
                contentBlockInteractor(1)
            }
            .subscribe(::handleGetContentBlocksResponse)
        compositeDisposable.add(disposable)
    }


    private fun handleGetContentBlocksResponse(repositoryModel: RepositoryModel<List<ContentBlock>>) {
        progressBar.visibility = View.GONE
        contentBlocksContainer.visibility = View.VISIBLE
        // Dropping the previous recycler keeps reloads from stacking lists; after a failed fetch
        // the container stays visible but empty.
        contentBlocksContainer.removeAllViews()
        if (repositoryModel.isSuccess) {
            displayContentBlocks(mapToUIContentBlocks(repositoryModel.data))
        }
    }

    private fun mapToUIContentBlocks(contentBlockList: List<ContentBlock>): List<UIContentBlock> {
        return contentBlockList.map { contentBlock ->
            contentBlockMapper.map(contentBlock)
        }
    }

    private fun displayContentBlocks(contentBlockList: List<UIContentBlock>) {
        // A detached fragment has no context, in which case the result is discarded.
        context?.let {
            val contentBlocks = appViewModel
                .createAccountView(it, contentBlockList).contentBlocks
            contentBlockManager.setContext(it)
            // Each successful load replaces the stored recycler, so onResume and onTabReselected
            // act on the newest list.
            contentRecyclerView = contentBlockManager.buildRecyclerView(contentBlocks, null)
            contentBlocksContainer.addView(contentRecyclerView)
        }
    }

    companion object
}
