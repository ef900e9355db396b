package com.obvador.app.platform.presentation.myaccount.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.R
import com.obvador.app.platform.domain.interactor.contentblock.ContentBlockInteractor
import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.main.view.BottomNavFragment
import com.obvador.app.platform.view.AccountViewFactory
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockRecyclerBuilder
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import com.obvador.platform.user.domain.interactor.ObserveIsUserLoggedIn
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import javax.inject.Inject

/**
 * A fragment to show My Account content blocks
 *
 */
class MyAccountContentFragment : BottomNavFragment() {

    /**
     * Content blocks builder
     */
    @Inject
    lateinit var contentBlockManager: ContentBlockRecyclerBuilder

    /**
     * Recycler view to show the content block layout
     */
    private var recyclerView: RecyclerView? = null

    /**
     * View to indicate the loading state
     */
    private lateinit var progressBar: ProgressBar

    /**
     * A view group to put the content block views inside
     */
    private lateinit var contentBlocksContainer: ViewGroup

    /**
     * Manager to create account view
     */
    private val viewBuilder: AccountViewFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved from Koin on first use rather than at construction, so the fragment can be
        // created before these dependencies are needed.
        this.getKoin().get<AccountViewFactory>()
    }

    /**
     * Converter from domain to presentation layer for content blocks
     */
    private val domainMapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The qualifier must match the name the mapper was registered under in Koin, or the lookup
        // fails on first use.
        getKoin().get<Mapper<UIContentBlock, ContentBlock>>(named("domainToUIContentBlockMapperName"))
    }

    /**
     * An interactor to tell if the user is logged in
     */
    private val userInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoin().get<ObserveIsUserLoggedIn>()
    }

    /**
     * An interactor to fetch content blocks
     */
    private val contentBlockInteractor: ContentBlockInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoin().get<ContentBlockInteractor>()
    }


    /**
     * A composite disposable to dispose the all subscriptions
     *
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that contentBlockManager is set before any
        // lifecycle code of the parent class can reach it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // inflate the UI components of this fragment
        val view = inflater.inflate(R.layout.my_account_content_fragment, container, false)
        // Both views must exist in my_account_content_fragment, or findViewById gives null and the
        // lateinit fields fail later.
        progressBar = view.findViewById<ProgressBar>(R.id.my_account_fragment_progress_bar)!!
        contentBlocksContainer = view.findViewById<ViewGroup>(R.id.my_account_content_blocks_container)!!

        // fetch content blocks
        loadContentBlocks()

        // return the main view
        return view
    }

    /**
     * The recycler view is created only after content loads, so it is null until then and is
     * accessed with safe calls.
     */
    override fun onResume() {
        super.onResume()
        // Bound views may hold state that changed while the fragment was hidden, so the adapter is
        // redrawn on each resume. This does nothing until the first successful response has built
        // the recycler view.
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    /**
     * Reselecting the tab before any recycler view is built does nothing.
     */
    override fun onTabReselected() {
        // scroll to top
        recyclerView?.scrollToPosition(0)
    }

    override fun onDestroyView() {
        // Disposing here stops the login stream and pending fetches from calling back into views
        // that no longer exist once the view is torn down.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * To fetch content blocks
     */
    private fun loadContentBlocks() {
        // fetch the result of observing user
        val isUserObservable = userInteractor()

        // make contentBlock requests on each onNext() calls of the isUserLoggedInObservable
        compositeDisposable.add(
            isUserObservable.flatMap {
                // Each login-state emission starts a new fetch, and flatMap keeps earlier fetches
                // running. Every response clears and rebuilds the container, so whichever response
                // arrives last is what stays on screen.
                contentBlockInteractor.getContentBlocks(1)
            }.subscribe(this::handleGetContentBlocksResponse)
        )
    }

    /**
     * Handle the response including content block data and decode it to create account view
     *
     * @param repositoryModel of content blocks fetch
     *
     */
    private fun handleGetContentBlocksResponse(
        repositoryModel: RepositoryModel<List<ContentBlock>>
    ) {
        // remove progress bar
        progressBar.visibility = View.GONE

        // clear all views of content blocks container
        contentBlocksContainer.removeAllViews()

        // check the content block fetch result
        if (repositoryModel.isSuccess) {

            // convert domain layer to presentation layer
            val uiContentBlocks = toUIContentBlocks(repositoryModel.data)

            // add theses content blocks
            addContentBlockViews(uiContentBlocks)
        }
    }

    /**
     * To inform the domain mapper and map the given list of [ContentBlock] to [UIContentBlock] 's
     *
     * @param contentBlockList a list of domain layer [ContentBlock] 's
     *
     * @return a list of [UIContentBlock] 's as UI components
     */
    private fun toUIContentBlocks(contentBlockList: List<ContentBlock>): List<UIContentBlock> {
        // The output has the same order and size as the input, one UI block per domain block. An
        // empty list gives an empty result.
        return contentBlockList.map { domainMapper.map(it) }
    }


    /**
     * To add [UIContentBlock] to the content block container layout of the fragment
     *
     * @param contentBlocks a list of [UIContentBlock] as UI representations of content blocks
     */
    private fun addContentBlockViews(
        contentBlocks: List<UIContentBlock>
    ) {
        // inform the context and reset the views
        context?.also {
            // convert list of [UIContentBlock] to hierarchy of ui blocks
            val containers: List<UIContentBlock> =
                viewBuilder.createAccountView(it, contentBlocks).contentBlocks

            // initiate the content block manager with context
            this.contentBlockManager.setContext(it)

            // build recycler view with given content block views
            this.recyclerView = contentBlockManager.buildRecyclerView(containers, null)

            // add the content block recycler view to contentBlocksContainer
            contentBlocksContainer.addView(recyclerView)
        }
    }

    companion object {
        const val SPAN_COUNT = 8
    }
}
