/*
 * Hosts the app's main screen: a bottom navigation view whose tab selection, saved state, activity
 * results and key presses all go through the injected BottomNavigationRouter. Dagger field
 * injection fills the @Inject fields, and Koin resolves the mapper, deep link navigator and
 * notification helpers lazily by delegate. onCreate sets things up in a fixed order: deep link
 * observer, data-bound layout, toolbar, router state, navigation view, then the view model and
 * work driven by intent extras. Callers build launch intents through the companion factories,
 * which write the extras read back by the getters and helpers below.
 */
package com.obvador.app.platform.presentation.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.play.core.review.ReviewManagerFactory
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.BottomNavigationDrawableIds
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.di.mapperClassName
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.main.factory.BottomNavigationItemFactory
import com.obvador.app.platform.presentation.main.viewmodel.MainViewModelContract
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.platform.component.banner.domain.model.BannerModel
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.core.ui.keyEventFlow
import com.obvador.platform.notifications.NotificationPermissionRequester
import com.obvador.platform.notifications.domain.interactor.PermissionRequestPolicy
import com.obvador.platform.notifications.domain.interactor.PermissionRequestRecorder
import com.obvador.platform.notifications.view.ui.NotificationsRequestBottomSheetFragment
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.content.links.linkResultFlow
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Implements HasAndroidInjector so child fragments can get their Dagger injection from the
 * injector supplied here.
 */
open class BottomNavigationActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModel: MainViewModelContract

    @Inject
    lateinit var systemHelper: MessageView

    @Inject
    lateinit var bottomNavigationItemFactory: BottomNavigationItemFactory

    @Inject
    internal lateinit var bottomNavigationFragmentManager: BottomNavigationRouter

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var snackBar: SnackBarView

    /**
     * Set only in setupNavigationView, so every use (the snackbars, tab selection, dispose) must
     * come after that call in onCreate.
     */
    private lateinit var navigationView: PoqBottomNavigationView

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Wraps the date preview extra in a BannerModel, or gives null when the intent has no such
     * string.
     */
    val datePreviewMode: BannerModel?
        get() = intent.getStringExtra(BOTTOM_NAVIGATION_BUNDLE_DATE_PREVIEW)?.let {
            BannerModel(it)
        }

    /**
     * Defaults to false when the extra is missing, so only intents built with showRateApp = true
     * start the review flow.
     */
    val shouldShowRateApp: Boolean
        get() = intent.getBooleanExtra(BOTTOM_NAVIGATION_BUNDLE_IS_OPEN_RATE_APP, false)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results to the router after the base class has handled them, so fragments hosted
        // by the router can receive them too.
        bottomNavigationFragmentManager.forwardActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only launches a coroutine here; its repeatOnLifecycle(STARTED) block runs after onCreate
        // returns, by which point navigationView, used by its failure branch, has been assigned.
        observeDeferredDeepLink()
        bindContentView()
        setupToolbar()
        // Router state is restored before the navigation view gets the router's listener and
        // before the tab from the intent is selected.
        bottomNavigationFragmentManager.restoreState(savedInstanceState)
        setupNavigationView()
        viewModel.start()
        // Must come after setupNavigationView because the snackbar is anchored to navigationView.
        showErrorFromIntent()
        // Picks the tab from the launch intent, or the first tab when the intent has no item id.
        selectNavigationItem(getBottomNavigationItemId(intent))
        if (shouldShowRateApp) {
            requestReview()
        }
        // Runs on every creation; whether a prompt actually appears is left to the permission
        // policy.
        requestNotificationsPermission()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val result = super.onCreateOptionsMenu(menu)
        hideMenuItem(menu, ViewIds.action_order)
        return result
    }

    override fun onDestroy() {
        // Disposes the navigation view and stops the view model before the base class tears down.
        navigationView.dispose()
        viewModel.stop()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key press is passed to the router before normal handling. The result of
        // forwardKeyDown does not change the return value.
        bottomNavigationFragmentManager.forwardKeyDown(keyCode)
        keyEventFlow.tryEmit(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent sent to this running activity switches tabs; the other extras (error, rate
        // app) are read only in onCreate.
        intent?.let { selectNavigationItem(getBottomNavigationItemId(intent)) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Router state goes into the bundle before the base class saves, so both end up in the
        // same outState.
        bottomNavigationFragmentManager.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    fun selectNavigationItem(itemId: Int) {
        navigationView.setSelectedItemId(itemId)
    }

    private fun bindContentView() {
        // Inflates the layout whose id is found through LayoutIds and binds the view model as a
        // data binding variable so the layout can observe it.
        val binding: ViewDataBinding = DataBindingUtil.setContentView(
            this,
            resources.getResourceId(LayoutIds.bottomNavigationLayout),
        )
        binding.bindVariable(BindingVariables.viewModel, viewModel)
    }

    private fun setupToolbar() {
        // The toolbar may be absent from the layout; in that case no support action bar is set,
        // and the apply block below is skipped if supportActionBar is null.
        val toolbar: Toolbar? = findViewById(ViewIds.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(true)
            setIcon(BottomNavigationDrawableIds.toolbar_icon)
            setSubtitle("")
        }
    }

    private fun setupNavigationView() {
        // The layout must contain this view; the non-null assertion throws during onCreate if it
        // is missing.
        navigationView = findViewById(ViewIds.activity_bottom_navigation_view)!!
        navigationView.setupNavigationViewItems(bottomNavigationItemFactory)
        // Tab taps go straight to the router's listener, so the router decides which fragment is
        // shown for each item.
        navigationView.setOnNavigationItemSelectedListener(
            bottomNavigationFragmentManager.navigationListener
        )
    }

    private fun showErrorFromIntent() {
        // Shows the error text only when the extra is a non-null string; intents built with a null
        // error skip this.
        intent.getStringExtra(BOTTOM_NAVIGATION_BUNDLE_ERROR)?.let {
            snackBar.showSnackBarWithAction(navigationView, it)
        }
    }

    private fun requestReview() {
        val manager = ReviewManagerFactory.create(this)
        // Asks Play for a review token first and launches the review flow only when that request
        // succeeds; a failed request is silently dropped.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(this, request.result)
            }
        }
    }

    private fun getBottomNavigationItemId(intent: Intent): Int {
        // For example, an intent from newErrorIntent carries firstItemId, and an intent with no
        // item extra also falls back to firstItemId.
        return intent.getIntExtra(
            BOTTOM_NAVIGATION_BUNDLE_ITEM_KEY,
            PoqBottomNavigationView.firstItemId
        )
    }

    private fun requestNotificationsPermission() {
        // The observer is registered in onCreate, before the coroutine below decides whether to
        // ask for the permission.
        notifications.observePermission(this)
        lifecycleScope.launch {
            val shouldRequestPermission = interactor.shouldRequestPermission()
            if (shouldRequestPermission) {
                // The request time is recorded before asking, so PermissionRequestPolicy can take
                // this attempt into account later.
                permissionInteractor.recordRequestTime()
                notifications.requestPermission(this@BottomNavigationActivity) {
                    // The lambda passed to requestPermission shows the explanatory bottom sheet
                    // under the tag "NotificationSheet".
                    supportFragmentManager.beginTransaction()
                        .add(NotificationsRequestBottomSheetFragment(), "NotificationSheet")
                        .commit()
                }
            }
        }
    }

    /**
     * Koin delegates resolve on first access; the mapper is chosen by the mapperClassName
     * qualifier and turns a failure's error into the notice shown in a snackbar.
     */
    private val mapper by inject<Mapper<String, Notice>>(named(mapperClassName))
    /**
     * The navigator is created with this activity as its parameter.
     */
    private val navigator by inject<DeepLinkNavigator>(
        parameters = { parametersOf(this@BottomNavigationActivity) }
    )
    private fun observeDeferredDeepLink() {
        lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so a link that arrives while
            // in the background is handled once the screen is visible again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                linkResultFlow.collect { item ->
                    if (item != null) {
                        // Consume the pending link so it is handled only once
                        linkResultFlow.update { null }
                        when (item) {
                            is PoqResult.Success -> {
                                // A successful link result is sent to the deep link navigator with
                                // its value.
                                navigator.navigate(this@BottomNavigationActivity, item.value)
                            }

                            is PoqResult.Failure -> {
                                // A failed link result has its error mapped to a notice and shown
                                // in a snackbar anchored to the navigation view.
                                snackBar.showSnackBarWithAction(
                                    navigationView,
                                    mapper.map(item.error)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private val notifications by inject<NotificationPermissionRequester>()
    private val interactor by inject<PermissionRequestPolicy>()
    private val permissionInteractor by inject<PermissionRequestRecorder>()

    companion object {
        private const val BOTTOM_NAVIGATION_BUNDLE_ITEM_KEY = "bottomNavigationItemId"
        private const val BOTTOM_NAVIGATION_BUNDLE_IS_OPEN_RATE_APP = "showRateApp"
        private const val BOTTOM_NAVIGATION_BUNDLE_DATE_PREVIEW = "datePreviewModeKey"
        private const val BOTTOM_NAVIGATION_BUNDLE_ERROR = "error"
        private const val BOTTOM_NAVIGATION_BUNDLE_MESSAGE = "message"

        // Launches on a chosen tab with no error or preview, for example newIntent(ctx, id, true)
        // opens tab id and starts the review flow.
        fun newIntent(context: Context, bottomNavigationItemId: Int, showRateApp: Boolean) =
            buildIntent(context, bottomNavigationItemId, showRateApp, null, null, null)

        // Always opens the first tab with the rate prompt off, carrying only the preview string.
        fun newDatePreviewIntent(context: Context, datePreviewMode: String?) =
            buildIntent(
                context,
                PoqBottomNavigationView.firstItemId,
                false,
                null,
                null,
                datePreviewMode
            )

        // Always opens the first tab; a non-null error becomes a snackbar in onCreate.
        fun newErrorIntent(context: Context, error: String?, pushMessage: String?) = buildIntent(
            context,
            PoqBottomNavigationView.firstItemId,
            false,
            error,
            pushMessage,
            null
        )

        @JvmStatic
        protected fun buildIntent(
            context: Context,
            bottomNavigationItemId: Int,
            showRateApp: Boolean,
            error: String?,
            pushMessage: String?,
            datePreviewMode: String?,
        ): Intent {
            // Every extra is written, even when null; a null string extra reads back as null, so
            // the matching behaviour is skipped.
            val intent = Intent(context, BottomNavigationActivity::class.java)
            intent.putExtra(BOTTOM_NAVIGATION_BUNDLE_ITEM_KEY, bottomNavigationItemId)
            intent.putExtra(BOTTOM_NAVIGATION_BUNDLE_IS_OPEN_RATE_APP, showRateApp)
            intent.putExtra(BOTTOM_NAVIGATION_BUNDLE_ERROR, error)
            intent.putExtra(BOTTOM_NAVIGATION_BUNDLE_MESSAGE, pushMessage)
            intent.putExtra(BOTTOM_NAVIGATION_BUNDLE_DATE_PREVIEW, datePreviewMode)

            return intent
        }
    }
}
