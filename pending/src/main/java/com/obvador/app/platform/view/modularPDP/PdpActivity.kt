/*
 * Hosts the product detail screen and delegates product loading and display to a PdpModularView.
 * onCreate injects dependencies, inflates the layout, passes the collaborators to the view through
 * setup, and binds it to the product named in the launching intent. It then wires the toolbar, the
 * observers and the share-link subscription. After that the activity only relays lifecycle events:
 * refresh on every resume and unbind on destroy. Search and share-chooser events come from the
 * view model's actions view model and lead to navigation. The companion factories fix the intent
 * extra keys that handleIncomingProduct and onUpNavigation read back.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.obvador.app.platform.data.model.product.Product
import com.obvador.app.platform.di.errorMapperQualifierName
import com.obvador.app.platform.mapper.ErrorMessageMapper
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.ui.messages.SystemMessageHandler
import com.obvador.app.platform.view.product.size.SizeSelector
import com.obvador.pdp.R
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyFinishTransition
import com.obvador.platform.core.ui.applyHomeIconTint
import com.obvador.platform.core.ui.getActivity
import com.obvador.platform.core.ui.livedata.observeWith
import com.obvador.platform.core.ui.loadTintedDrawable
import com.obvador.platform.view.catalogue.pdp.navigation.LinkSharedObservableProvider
import com.obvador.platform.view.catalogue.pdp.navigation.PdpShareChooserNavigator
import dagger.android.AndroidInjection
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import poq.common.domain.error.PoqError
import poq.common.menu.navigation.MenuNavigationView

/**
 * Activity used to show a product detail page.
 */
open class PdpActivity : BaseActivity() {
    /**
     * Dagger field injection is filled by AndroidInjection.inject in onCreate, so reading any of
     * these fields before that point throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var pdpViewModel: PdpViewModel

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var sizeSelector: SizeSelector

    @Inject
    lateinit var pdpShareChooserNavigator: PdpShareChooserNavigator

    @Inject
    lateinit var systemMessageHandler: SystemMessageHandler

    @Inject
    lateinit var menuNavigationView: MenuNavigationView

    private lateinit var toolbar: Toolbar

    private lateinit var pdpModularView: PdpModularView

    /**
     * Koin resolves this error mapper lazily under the named qualifier from
     * errorMapperQualifierName; it is first read when onCreate hands it to setup.
     */
    private val viewModelLazy by inject<ErrorMessageMapper<String, PoqError>>(named(errorMapperQualifierName()))

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        // The layout's pdp_modular_view must implement PdpModularView, or this cast throws
        // ClassCastException.
        pdpModularView = findViewById<View>(R.id.pdp_modular_view) as PdpModularView
    }

    /**
     * A serialized Product takes precedence for both ids. Otherwise the int productId extra is
     * used (0 when absent), and externalProductID falls back to an empty string. For example, an
     * intent from createIntent(ctx, 42, "X1", "home") binds (42, "X1", "home", null). With no
     * extras at all, bind is never called.
     */
    private fun handleIncomingProduct() {
        intent?.extras?.let { bundle ->
            val source = bundle.getString("source")
            val product = bundle.getSerializable("product") as Product?
            pdpModularView.bind(
                    product?.getId() ?: bundle.getInt("productId"),
                    product?.getExternalId() ?: bundle.getString("externalProductID") ?: "",
                    source ?: "",
                    product
            )
        }
    }

    private fun loadDrawable(@DrawableRes drawableRes: Int): Drawable? =
            loadTintedDrawable(drawableRes, R.color.icon_tint)

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.applyHomeIconTint(this, R.color.icon_tint)
        supportActionBar?.B("")
    }

    private fun setupMenuIcons(menu: Menu) {
        setupBagIcon(menu)
        menu.findItem(R.id.action_home).setIcon(loadDrawable(R.drawable.ic_home))
        menu.findItem(R.id.action_search).setIcon(loadDrawable(R.drawable.ic_search))

    }

    /**
     * The view must be set up before handleIncomingProduct runs, because bind immediately uses the
     * pdpViewModel that setup stores.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_pdp_modular)

        initViews()

        pdpModularView.setup(
                pdpViewModel = pdpViewModel,
                systemMessageHandler = systemMessageHandler,
                customSnackBar = customSnackBar,
                sizeSelector = sizeSelector,
                poqErrorToErrorStringMapper = viewModelLazy
        )

        pdpModularView.setUpToolbarBackground(toolbar)

        handleIncomingProduct()

        setupToolbar()

        bindViewModel()

        subscribeShareLinks()
    }

    override fun onDestroy() {
        pdpModularView.unbind()
        super.onDestroy()
    }

    /**
     * Resume also follows the first create, so the loadProduct call made in bind is followed
     * directly by a refresh.
     */
    override fun onResume() {
        super.onResume()
        pdpModularView.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The default menu has to exist before setupMenuIcons runs, since that method looks up
        // action_home, action_search and action_bag by id. A missing item makes findItem return
        // null and the icon call throws.
        menuNavigationView.createDefaultMenu(menu)
        setupMenuIcons(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The base activity gets the first chance to handle the item; only items it declines reach
        // menuNavigationView.
        return if (super.onOptionsItemSelected(item)) {
            true
        } else {
            menuNavigationView.onMenuItemSelected(item)
        }
    }

    private fun bindViewModel() {
        observeSearch()
        observeShareChooser()
    }

    /**
     * Forwards content shared through links to the share view model
     */
    private fun subscribeShareLinks() {
        // Subscribe to link notifications
        LinkSharedObservableProvider.getLinkSharedObservable().subscribe { packageName ->
            pdpViewModel.getActionsViewModel().getShareViewModel().onContentShared(packageName)
        }.addTo(compositeDisposable)
    }

    /**
     * Subscribe to shareViewModel ActionToSendLink to open the share chooser
     */
    private fun observeShareChooser() {
        // Subscribe to LiveData share URL
        pdpViewModel.getActionsViewModel().getShareViewModel().actionToSendLink
                .observeWith(getActivity()) { actionSend ->
                    pdpShareChooserNavigator.share(this, actionSend)
                }
    }

    /**
     * Subscribe to the sent search from the search view model to navigate to Search
     */
    private fun observeSearch() {
        pdpViewModel.getActionsViewModel().getSearchViewModel().getSearch()
                .observeWith(getActivity()) {
                    navigator.searchView(it)
                }

    }

    private fun setupBagIcon(menu: Menu) {
        // The bag item uses a custom action view, so its icon goes onto the ImageView inside that
        // view instead of through setIcon.
        val bagView = menu.findItem(R.id.action_bag).actionView.findViewById<ImageView>(R.id.action_bag_icon)
        bagView.setImageDrawable(loadDrawable(R.drawable.ic_bag))
    }

    /**
     * The extra keys written here must match the ones read in handleIncomingProduct and
     * onUpNavigation.
     */
    companion object {
        @JvmStatic
        fun createIntent(context: Context, productId: Int, externalId: String, source: String): Intent =
                Intent(context, PdpActivity::class.java)
                        .putExtra("productId", productId)
                        .putExtra("externalProductID", externalId)
                        .putExtra("source", source)

        @JvmStatic
        fun createProductIntent(context: Context, product: Product, source: String): Intent =
                Intent(context, PdpActivity::class.java)
                        .putExtra("product", product)
                        .putExtra("source", source)
    }

    override fun onUpNavigation() {
        // An intent built by createProductIntent simply finishes; an id-based intent uses the base
        // up navigation plus the finish transition. If the activity is started without extras, the
        // !! throws.
        if (intent.extras!!.containsKey("product")) {
            finish()
        } else {
            super.onUpNavigation()
            applyFinishTransition()
        }
    }

}
