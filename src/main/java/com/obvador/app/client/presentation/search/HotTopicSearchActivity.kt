/*
 * Runs a search screen that shows saved search history or live predictions as the user types. Each
 * text edit goes through onQueryChanged, which picks history or a delayed prediction request based
 * on cloud settings and query length; results fill one SearchPredictionAdapter. Taps, keyboard
 * submits and adapter callbacks all reach handleSearchItem, which either resolves the item's sku
 * as a deep link or opens a screen by the item's page value. Rx subscriptions share the inherited
 * disposables container, and clearing it cancels every pending load, save or prediction at once.
 * onCreate must bind views before any setup method runs.
 */
package com.obvador.app.client.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.platform.domain.analytics.v1.search.SearchTracker
import com.obvador.app.platform.domain.analytics.v2.catalogue.SearchResultsTracker
import com.obvador.app.platform.domain.interactor.search.SaveSearchItemUseCase
import com.obvador.app.platform.domain.interactor.search.SaveSearchKeywordUseCase
import com.obvador.app.platform.domain.models.StringUtils
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.domain.repository.SearchRepository
import com.obvador.app.platform.model.AppCloudSettings
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.app.platform.util.DialogUtils
import com.obvador.app.platform.util.DimensionUtils
import com.obvador.app.platform.util.ResourceProvider
import com.obvador.app.platform.view.search.SearchView
import com.obvador.app.platform.view.search.buildParentCategoryTitle
import com.obvador.app.platform.view.search.settings.SearchSettings
import com.obvador.app.platform.view.search.settings.searchSettingsFactory
import com.obvador.app.platform.view.search.ui.BarcodeScannerIcon
import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriSchemeFixer
import com.obvador.platform.core.extramodules.barcodescanner.BarcodeScannerController
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.platform.core.ui.getTintedDrawable
import com.obvador.platform.core.ui.setVariable
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * This activity implements the search feature, including search history.
 */
@Suppress("TooManyFunctions")
class HotTopicSearchActivity : BaseActivity(), SearchPredictionAdapter.SearchPredictionListener,
    KoinComponent {

    /**
     * Dagger fills these lateinit fields in onCreate via AndroidInjection.inject, so they must not
     * be read before that call.
     */
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var searchViewModel: SearchView
    @Inject lateinit var systemMessageHandler: MessageView
    @Inject lateinit var resourceHelper: ResourceProvider
    @Inject lateinit var appCloudSettings: AppCloudSettings

    private val searchRepository: SearchRepository by inject()
    private val searchInteractor: SaveSearchItemUseCase by inject()
    private val catalogueAnalytics: SearchResultsTracker by inject()
    /**
     * Unlike the lazy by inject() fields above, this is fetched from Koin when the activity object
     * is constructed, before onCreate runs.
     */
    private val searchAnalytics: SearchTracker = KoinJavaComponent.get(SearchTracker::class.java)
    private val searchHistoryInteractor: SaveSearchKeywordUseCase =
        KoinJavaComponent.get(SaveSearchKeywordUseCase::class.java)
    /**
     * The activity itself is passed to Koin as the construction parameter for this navigator.
     */
    private val linksNavigator: DeepLinkNavigator by inject {
        parametersOf(this)
    }

    // Injected interactor to obtain the deep link from the link
    private val linksInteractor: DeepLinkFromUriLink by inject()

    // Injected utils to fix the uri scheme
    private val linksUtils: UriSchemeFixer by inject()

    private val barcodeScanner: BarcodeScannerController by inject()

    /**
     * Every view field stays null until bindViews runs; the safe calls turn each use into a no-op
     * if a view id is missing from the layout.
     */
    private var recyclerView: RecyclerView? = null
    private var adapter: SearchPredictionAdapter? = null
    private var titleLayout: View? = null
    private var emptyView: View? = null
    private var toolbar: Toolbar? = null
    private var toolbarContainer: View? = null
    private var divider: View? = null
    private var searchEditText: EditText? = null
    private var clearImageView: ImageView? = null
    private var clearButton: View? = null
    private var barcodeView: ComposeView? = null

    private fun setupRecyclerView() {
        recyclerView?.setHasFixedSize(true)
        recyclerView?.layoutManager = LinearLayoutManager(this)

        // The activity is the adapter's listener, so item taps come back to the on...Click
        // overrides below.
        adapter = SearchPredictionAdapter(this)
        recyclerView?.adapter = adapter
    }

    private fun setupTextWatcher() {
        // Every edit, including setText("") from the clear icon, ends up in onQueryChanged with
        // the full current text.
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                onQueryChanged(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                //no-op
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                //no-op
            }
        })
    }

    private fun setupEditorAction() {
        // KEYCODE_ENTER is used as the IME action id for the search label.
        searchEditText?.setImeActionLabel(
            getString(R.string.action_search),
            KeyEvent.KEYCODE_ENTER
        )
        // The listener ignores which action or key fired and returns true, so every editor action
        // is consumed. The typed text is stored as the item's brand with the TYPE_SEARCH page,
        // which routes it through the keyword branch of openSearchItem; the search is reported to
        // analytics even when that branch opens nothing because the text is empty.
        searchEditText?.setOnEditorActionListener { _, _, _ ->
            val searchItem = ProductSearchItem.builder()
                .brand(searchEditText?.text.toString())
                .page(ProductSearchItem.TYPE_SEARCH)
                .build()

            handleSearchItem(searchItem)
            searchAnalytics.reportSearch(searchEditText?.text.toString())
            true
        }
    }

    private fun updateToolbarElevation(isScrollable: Boolean) {
        // true is used while history is shown (4dp shadow, divider hidden) and false while
        // predictions are shown (no shadow, divider visible).
        if (isScrollable) {
            toolbarContainer?.setElevation(DimensionUtils.dpToPx(4f, this).toFloat())
            divider?.visibility = View.GONE
        } else {
            toolbarContainer?.setElevation(DimensionUtils.dpToPx(0f, this).toFloat())
            divider?.visibility = View.VISIBLE
        }
    }

    /**
     * Runs only after bindViews, because each setup step reads the bound view fields.
     */
    private fun setupViews() {
        setupRecyclerView()
        setupEditorAction()
        setupTextWatcher()
        setupClearListener()
        setupClearImageListener()

        // The compose icon offers two actions: one starts the barcode scanner, the other calls
        // stop on the same controller with this activity.
        barcodeView?.setContent {
            BarcodeScannerIcon(
                goToBarcodeScanner = { barcodeScanner.start(this) },
                goToBarcodeManual = { barcodeScanner.stop(this) }
            )
        }
    }

    override fun configureActionBar(actionBar: ActionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeAsUpIndicator(getTintedDrawable(
            R.drawable.action_button_arrow_back,
            R.color.action_bar_back_arrow_color
        ))
        actionBar.setHomeActionContentDescription(
            R.string.content_description_action_back
        )
    }

    /**
     * The toolbar switches to the history style before the repository answers. With an empty
     * history only the empty view is shown; the adapter keeps whatever it last held and the title
     * is left as it was. With items, the count is announced for accessibility, the title is shown
     * and the list scrolls back to the top.
     */
    private fun loadRecentSearches() {
        updateToolbarElevation(true)
        disposables.add(
            searchRepository.getSearchHistory().observeOn(AndroidSchedulers.mainThread())
                .subscribe { searchItems ->
                    if (searchItems.isEmpty()) {
                        setEmptyViewVisibility(View.VISIBLE)
                    } else {
                        recyclerView?.announceForAccessibility(
                            resources.getQuantityString(
                                R.plurals.accessibility_recent_search,
                                searchItems.size,
                                searchItems.size
                            )
                        )
                        setEmptyViewVisibility(View.GONE)
                        setTitleVisibility(View.VISIBLE)
                        adapter?.setItems(searchItems)
                        recyclerView?.scrollToPosition(0)
                    }
                })
    }

    /**
     * The adapter is emptied only after the repository finishes clearing; the caller shows the
     * empty view right away without waiting.
     */
    private fun clearHistory() {
        disposables.add(
            searchRepository.clearSearchHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter?.clearItems()
                })
    }

    private fun bindViews() {
        toolbar = findViewById(R.id.search_toolbar)
        toolbarContainer = findViewById(R.id.search_toolbar_container)
        searchEditText =
            findViewById(R.id.search_toolbar_edit_text)
        clearImageView =
            findViewById(R.id.search_toolbar_clear_image_view)
        clearButton = findViewById(R.id.activity_search_v2_clear)
        recyclerView =
            findViewById(R.id.activity_search_v2_recycler)
        titleLayout = findViewById(R.id.activity_search_v2_title_layout)
        emptyView =
            findViewById(R.id.activity_search_v2_empty_view)
        divider = findViewById(R.id.search_divider)
        barcodeView = findViewById(R.id.search_toolbar_barcode)
    }

    /**
     * nullToEmpty guards the dialog text in case the result message is null.
     */
    private fun showError(errorMessage: String) {
        DialogUtils.showDialog(
            this,
            R.string.title_error,
            StringUtils.nullToEmpty(errorMessage),
            R.string.action_ok
        )
    }

    /**
     * Title and empty view are hidden for both empty and non-empty results. Only a non-empty list
     * is announced, trimmed to the configured maximum and shown with the flat toolbar style.
     */
    private fun showPredictions(predictions: List<ProductSearchItem>) {
        setEmptyViewVisibility(View.GONE)
        setTitleVisibility(View.GONE)
        if (predictions.isEmpty()) {
            adapter?.clearItems()
        } else {
            recyclerView?.announceForAccessibility(
                resources.getQuantityString(
                    R.plurals.accessibility_predictions_search,
                    predictions.size,
                    predictions.size
                )
            )
            val trimmedPredictions = trimPredictions(predictions)
            updateToolbarElevation(false)
            adapter?.setItems(trimmedPredictions)
        }
    }

    /**
     * Chooses a destination from the item's page value. Page 1 opens results tagged "history",
     * pages 2 and 3 open a product list built from the item's imageUrl, category and
     * parent-category title, and TYPE_SEARCH saves the keyword and opens results tagged "search".
     * Any other value only logs an error.
     */
    private fun openSearchItem(searchItem: ProductSearchItem) {
        when (searchItem.page) {
            1 -> {
                navigator.openSearchResults(
                    searchItem.brand,
                    searchItem.brand,
                    "history"
                )
            }
            2, 3 -> {
                navigator.openProductList(
                    searchItem.imageUrl,
                    searchItem.category,
                    searchItem.buildParentCategoryTitle(this)
                )
            }
            // An empty keyword opens nothing and saves nothing. The save subscription is added to
            // disposables, so a later clear of that container can cancel it.
            ProductSearchItem.TYPE_SEARCH -> if (!StringUtils.isEmpty(searchItem.brand)) {
                val disposable = searchHistoryInteractor.saveKeyword(searchItem.brand)
                    .subscribe()
                disposables.add(disposable)

                navigator.openSearchResults(
                    searchItem.brand,
                    searchItem.brand,
                    "search"
                )
            }
            else -> {
                Log.e(
                    TAG,
                    "openProductListActivity trying to open an unsupported SearchItem.type!"
                )
            }
        }
    }

    /**
     * Drops null or empty queries so requestPredictions only runs when there is text.
     */
    private fun requestPredictionsIfValid(query: String?) {
        if (StringUtils.isEmpty(query)) {
            return
        }

        requestPredictions(query)
    }

    // Keeps at most the configured maximum number of predictions
    private fun trimPredictions(predictions: List<ProductSearchItem>): List<ProductSearchItem> {
        val len = predictions.size
        val max = (searchSettingsFactory() as SearchSettings)
            .predictiveSearchMaximumListSize
        if (len >= max) {
            return predictions.subList(0, max)
        }
        return predictions
    }

    /**
     * In classic search mode the query is ignored and history is always reloaded. Otherwise, with
     * a minimum query size of 3, "ab" or "   " reloads history while "abc" requests predictions.
     */
    private fun onQueryChanged(query: String) {
        if (appCloudSettings.getFloat(
                R.string.searchType
            ) == AppCloudSettings.SEARCH_TYPE_CLASSIC
        ) {
            loadRecentSearches()
        } else {
            if (!StringUtils.isBlank(query) &&
                query.length >= (searchSettingsFactory() as SearchSettings)
                    .predictiveSearchMinimumQuerySize
            ) {
                requestPredictionsIfValid(query)
            } else {
                // Cancels a prediction request still in flight so its late results cannot replace
                // the history that is about to load; this also cancels any other subscription held
                // in disposables.
                disposables.clear()
                loadRecentSearches()
            }
        }
    }

    /**
     * An item with a non-empty sku is treated as a link: the scheme is fixed, the link is
     * resolved, and navigation happens only for a Success holding a non-null deep link. Any other
     * outcome does nothing, and such items never reach openSearchItem.
     */
    private fun handleSearchItem(searchItem: ProductSearchItem) {
        if (!StringUtils.isEmpty(searchItem.sku)) {
            val fixed = linksUtils.fixScheme(searchItem.sku)
            val result = linksInteractor.resolve(UriLink(fixed, null))

            if (result is PoqResult.Success) {
                val deeplink: DeepLink? = result.value
                if (deeplink != null) {
                    linksNavigator.navigate(this, deeplink)
                }
            }
        } else {
            openSearchItem(searchItem)
        }
    }

    /**
     * The request starts as soon as it is subscribed; the delay operator only holds back its
     * result by the configured number of milliseconds. The container is cleared after the new
     * subscription is made, which disposes the previous query's request, so typing "ab" then "abc"
     * quickly shows only the results for "abc".
     */
    private fun requestPredictions(query: String?) {
        val disposable = searchRepository.getSearchPredictions(query.orEmpty())
            .delay(
                (searchSettingsFactory() as SearchSettings)
                    .predictiveSearchDelay.toLong(),
                TimeUnit.MILLISECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { poqResult ->
                if (poqResult.isSuccess()) {
                    showPredictions(poqResult.data)
                } else {
                    showError(poqResult.getMessage())
                }
            }
        disposables.clear()
        disposables.add(disposable)
    }

    private fun setEmptyViewVisibility(visibility: Int) {
        emptyView?.visibility = visibility
    }

    private fun setTitleVisibility(visibility: Int) {
        titleLayout?.visibility = visibility
    }

    /**
     * The action bar only exists after setSupportActionBar, so configuration is skipped if none
     * was created.
     */
    private fun initToolbar() {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            configureActionBar(actionBar)
        }
    }

    private fun setupClearImageListener() {
        // setText("") already fires the text watcher, which handles the empty query; the explicit
        // reload that follows loads history once more.
        clearImageView?.setOnClickListener {
            searchEditText?.setText("") //empty search field
            loadRecentSearches()
        }
    }

    /**
     * The empty view is shown at once, while the list itself is cleared only when clearHistory's
     * repository call completes.
     */
    private fun setupClearListener() {
        clearButton?.setOnClickListener {
            clearHistory()
            setEmptyViewVisibility(View.VISIBLE)
        }
    }

    override fun onPredictionClick(searchItem: ProductSearchItem) {
        // Navigation and analytics wait until the item is saved; if saving errors, the subscriber
        // gets no item, the error is logged and the click has no visible effect.
        val disposable = searchInteractor.saveSearchItem(searchItem)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleSearchItem(searchItem)
                searchAnalytics.reportPredictiveSearch(
                    getString(
                        R.string.list_item_search_category_text,
                        searchItem.brand
                    ) +
                            " " + searchItem.buildParentCategoryTitle(this@HotTopicSearchActivity)
                )
                catalogueAnalytics.trackSearchResults(
                    getString(
                        R.string.list_item_search_category_text,
                        searchItem.brand
                    ) +
                            " " + searchItem.buildParentCategoryTitle(this@HotTopicSearchActivity),
                    "predictiveSearch",
                    "successful"
                )
            }, { error ->
                Log.e(TAG, "onPredictionClick could not save the SearchItem", error)
            })

        disposables.add(disposable)
    }

    /**
     * Same save-then-navigate flow as onPredictionClick, but the selection is reported as history,
     * with the "history" source sent to the results tracker.
     */
    override fun onSearchPredictionClick(searchItem: ProductSearchItem) {
        val disposable = searchInteractor.saveSearchItem(searchItem)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleSearchItem(searchItem)
                searchAnalytics.reportHistory(
                    getString(
                        R.string.list_item_search_category_text,
                        searchItem.brand
                    ) +
                            " " + searchItem.buildParentCategoryTitle(this@HotTopicSearchActivity)
                )
                catalogueAnalytics.trackSearchResults(
                    getString(
                        R.string.list_item_search_category_text,
                        searchItem.brand
                    ) +
                            " " + searchItem.buildParentCategoryTitle(this@HotTopicSearchActivity),
                    "history",
                    "successful"
                )
            }, { error ->
                Log.e(TAG, "onSearchPredictionClick could not save the SearchItem", error)
            })

        disposables.add(disposable)
    }

    /**
     * Unlike the two handlers above, this does not save the item first; it navigates and then
     * reports the brand as a history search.
     */
    override fun onSearchClick(searchItem: ProductSearchItem) {
        handleSearchItem(searchItem)
        searchAnalytics.reportHistory(searchItem.brand)
    }

    /**
     * Also skips saving; navigation happens before the brand is reported as a predictive search.
     */
    override fun onSuggestionClick(searchItem: ProductSearchItem) {
        handleSearchItem(searchItem)
        searchAnalytics.reportPredictiveSearch(searchItem.brand)
    }

    /**
     * The order matters: injection before super so injected fields exist, layout and bindings
     * before bindViews, and views before toolbar and listener setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val resources = getResources()

        // Set the layout
        val binding: ViewDataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.hot_topic_activity_search
        )
        // The view model and message handler are bound to the layout under these binding variable
        // ids before the view model is started.
        setVariable(binding, 21, searchViewModel)
        setVariable(binding, 18, systemMessageHandler)

        searchViewModel.start()

        bindViews()
        initToolbar()
        setupViews()
        // On first launch onResume follows and calls onQueryChanged as well, so history can be
        // requested twice.
        loadRecentSearches()
    }

    /**
     * Returning true with no items added lets the options menu be shown even though it stays
     * empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        //NOTE: currently, no menu
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is stopped only after the base class has finished its own teardown.
        searchViewModel.stop()
    }

    override fun onResume() {
        super.onResume()
        // Re-runs the query logic for the current text, so returning to the screen refreshes
        // history or predictions.
        onQueryChanged(searchEditText?.text.toString())
    }

    companion object Launcher {
        private val TAG: String =
            HotTopicSearchActivity::class.java.simpleName


        /**
         * The context is nullable and is passed straight to the Intent constructor.
         */
        fun createIntent(context: Context?): Intent {
            return Intent(context, HotTopicSearchActivity::class.java)
        }
    }
}
