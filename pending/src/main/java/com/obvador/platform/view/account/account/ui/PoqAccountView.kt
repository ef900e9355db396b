/*
 * Hosts the account screen as a custom view that inflates its data-binding layout and gets an
 * AccountViewModel shared through the activity. It wires that model's LiveData to the list, the
 * loading shimmer, the error screen, the snackbar and the navigators. setupView is the entry
 * point: it binds the model, registers the observers, then starts a load unless one is already
 * running. Items flow from the view model into the adapter through observeAccountItems, which
 * subclasses may override.
 */
package com.obvador.platform.view.account.account.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.view.account.account.AccountLayoutIds
import com.obvador.platform.view.account.account.BindingVariables
import com.obvador.platform.view.account.account.StyleResourceIds
import com.obvador.platform.view.account.account.ViewIds
import com.obvador.platform.view.account.account.adapter.AccountAdapter
import com.obvador.platform.view.account.account.viewmodel.AccountViewModel
import com.obvador.platform.view.account.navigator.AccountNavigator
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import org.koin.android.ext.android.getKoin
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * This class is the base view of the standard implementation, and it follows the MVVM pattern.
 * This class observes each ViewModel component and set the data to the standard layouts to display
 * a full view to the end user.
 */
open class PoqAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : AccountView(context, attrs) {

    //region private properties
    protected val binding: ViewDataBinding by lazy {
        // Inflates the account layout into this view on first access; the findViewById lookups
        // below return null until this has run, so bindViewModel touches binding before anything
        // else.
        inflateBinding(this, ViewIds.accountLayout)
    }

    private val errorScreen by lazy {
        findViewById<ErrorScreen>(AccountLayoutIds.errorScreen)
    }

    private val shimmerAccountView by lazy {
        findViewById<ShimmerAccountView>(AccountLayoutIds.shimmerAccountView)
    }

    private val recyclerView by lazy {
        findViewById<RecyclerView>(AccountLayoutIds.recyclerView)
    }

    //endregion

    // Shared with the hosting activity; falls back to the global Koin instance if that fails.
    protected val accountViewModel: AccountViewModel by lazy {
        try {
            val activity = context.getFragmentActivity()
            val viewModelClass = AccountViewModel::class
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val parameters = toKoinParameters(activity, null)
            val factory = KoinViewModelFactory(viewModelClass, activity.getKoin(), null, parameters)
            // ViewModelProvider returns the instance already kept in the activity's store if there
            // is one, so views in the same activity get the same model.
            ViewModelProvider(viewModelStore, factory, creationExtras)[viewModelClass.java]
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().get<AccountViewModel>(null, toKoinParameters(context, null))
        }
    }

    private val adapter by inject<AccountAdapter<Any, RecyclerView.ViewHolder>>()
    /**
     * Both navigators receive the hosting activity as a Koin parameter when they are first used.
     */
    private val linksNavigator by inject<DeepLinkNavigator> { parametersOf(context.getFragmentActivity()) }
    private val customSnackBar by inject<SnackBarView>()
    private val navigator by inject<AccountNavigator> { parametersOf(context.getFragmentActivity()) }

    override fun refresh() {
        // Only scrolls the list back to the top; it does not reload any content.
        recyclerView?.scrollToPosition(0)
    }

    override fun setupView() {
        bindViewModel()
        setupErrorScreen()
        observeShimmerLoading()
        setupRecyclerView()
        observeErrorAndLinks()
        observeNavigation()

        // The view model may be shared and already fetching, so a second request is issued only
        // when no load is in progress.
        if (accountViewModel.isLoading().not()) {
            accountViewModel.loadAccountContent()
        }
    }

    /**
     * It binds the viewModel to the layout.
     */
    private fun bindViewModel() {
        binding.bindVariable(BindingVariables.viewModelVariable, accountViewModel)
        binding.executePendingBindings()
        // Setting the lifecycle owner lets the binding follow LiveData fields of the view model
        // itself.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun setupErrorScreen() {
        // Retry hides the error screen and reloads; a later content error shows it again through
        // the observer below.
        errorScreen?.setButtonAction {
            accountViewModel.loadAccountContent()
            errorScreen?.visibility = View.GONE
        }

        observeWithContext(
            accountViewModel.getContentError(),
            context
        ) {
            errorScreen?.visibility = View.VISIBLE
        }
    }

    private fun observeShimmerLoading() {
        observeWithContext(accountViewModel.getIsLoading(), context) {
            if (it) {
                shimmerAccountView?.visibility = View.VISIBLE
            } else {
                // Showing is immediate, but hiding waits SHIMMER_LOADING_DELAY, which is 300 ms,
                // after loading turns false.
                shimmerAccountView?.postDelayed({
                    shimmerAccountView?.visibility = View.GONE
                }, SHIMMER_LOADING_DELAY)
            }
        }
    }

    private fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The adapter is attached before observeAccountItems runs, so submitted lists have
        // somewhere to go.
        recyclerView?.adapter = adapter

        observeAccountItems()
    }

    private fun observeErrorAndLinks() {
        observeWithContext(accountViewModel.getLinkError(), context) {
            val view: View = binding.root
            customSnackBar.showSnackBarWithLength(view, resources.getString(StyleResourceIds.message_error_deeplink), 0)
        }

        observeWithContext(accountViewModel.getDeepLink(), context) {
            // Each deep link emitted by the view model is handed to the navigator along with this
            // view's context.
            linksNavigator.navigate(context, it)
        }
    }

    private fun observeNavigation() {
        // A sign-in event opens login, and a sign-out event opens registration.
        observeWithContext(accountViewModel.getSignInEvent(), context) {
            navigator.openLogin(context)
        }

        observeWithContext(accountViewModel.getSignOutEvent(), context) {
            navigator.openRegistration(context)
        }
    }

    protected open fun observeAccountItems() {
        // Open so that subclasses can change how items reach the adapter; the default forwards
        // each list straight to submitList.
        observeWithContext(accountViewModel.getAccountItems(), context, adapter::submitList)
    }

    companion object {
        private const val SHIMMER_LOADING_DELAY = 300L
    }
}
