/*
 * Hosts the cart screen: it inflates the cart layout, binds CheckoutCartViewModel into it, and
 * turns LiveData from that model's cartStateViewModel and checkoutPanelViewModel into snackbars,
 * dialogs, error and empty screen changes, the refresh spinner and navigation. The view model,
 * adapter, snackbar, dialog and navigator come from Koin with this view's context as the
 * parameter. Nothing is bound or observed until loadCart runs. After that, each onResume asks the
 * view model to reload unless the cart is in edit mode. Three MutableLiveData flags copy
 * view-model state so code outside the view can observe it.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.presentation.system.SnackBarAction
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.cart.BR
import com.obvador.cart.R
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.lifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.checkout.cart.adapter.BaseCartItemAdapter
import com.obvador.platform.view.checkout.cart.navigator.CartNavigator
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutCartViewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * The class is open so subclasses can override bindCartItems. They can also reach cartViewModel
 * and binding.
 */
open class PoqCartView(context: Context, attributes: AttributeSet?) : CartView(context, attributes) {

    protected val cartViewModel: CheckoutCartViewModel by inject { parametersOf(this@PoqCartView.context) }

    /**
     * The adapter gets its rows only through bindCartItems. It is detached from the RecyclerView
     * in onDestroy.
     */
    internal val adapter: BaseCartItemAdapter<Any, *> by inject { parametersOf(this@PoqCartView.context) }

    private val customSnackBar: SnackBarView by inject { parametersOf(this@PoqCartView.context) }

    override val displayCartData: MutableLiveData<Boolean> = MutableLiveData()

    override val errorScreenLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private val customDialog: AlertDialogView by inject { parametersOf(this@PoqCartView.context) }

    /**
     * The lookup runs on first access, after binding has inflated the layout. The result is null
     * if the layout has no such id, and every use is null-safe.
     */
    private val errorScreen: ErrorScreen? by lazy { findViewById(R.id.error_screen) }

    private val emptyView: View? by lazy { findViewById(R.id.empty_screen) }

    /**
     * The as? cast gives null when the inflated root is not a SwipeRefreshLayout, so each
     * isRefreshing assignment then does nothing.
     */
    private val refreshLayout: SwipeRefreshLayout? by lazy { binding.root as? SwipeRefreshLayout }

    private val cartNavigator: CartNavigator by inject { parametersOf(this@PoqCartView.context) }

    private var recyclerView: RecyclerView? = null

    /**
     * The binding is inflated in the constructor. The lazy properties above read it only when
     * first accessed, so declaring them earlier is harmless.
     */
    protected val binding: ViewDataBinding = inflateBinding(R.layout.cart_view)

    /**
     * Mirrors cartStateViewModel.isEmpty, and updateCartLoading below mirrors isCheckoutEnabled;
     * both are wired in bindLoadingFlags.
     */
    override val getCartLoading: MutableLiveData<Boolean> = MutableLiveData()

    override val updateCartLoading: MutableLiveData<Boolean> = MutableLiveData()

    private fun observeNavigation() {
        // Each new total opens web checkout with that total, and a checkout event opens the
        // login gate.
        cartViewModel.checkoutPanelViewModel.total.observeWithContext(context) {
            cartNavigator.navigateToWebCheckout(context, it)
        }
        cartViewModel.checkoutPanelViewModel.checkoutEvent.observeWithContext(context) {
            cartNavigator.navigateToLogin(context)
        }
    }

    private fun bindObservers() {
        this.bindLoadingFlags()
        this.setupErrorScreen()
        this.observeUpdateErrors()
        this.observeErrorCleared()
        this.observeLoadingState()
        this.observeMovedToWishlist()
        this.observeWishlistMessage()
        this.observeErrors()
        this.observeVoucherUndo()
        this.observeVoucherDeleted()
        this.observeNavigation()
    }

    private fun setupRecyclerView() {
        // recyclerView stays null when the layout has no recycler_view. bindCartItems still starts
        // observing either way.
        recyclerView = (findViewById<RecyclerView>(R.id.recycler_view))?.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        bindCartItems()
    }

    private fun observeWishlistMessage() {
        cartViewModel.cartStateViewModel.cartResult.observeWithContext(context) {
            // Any emission of cartResult shows this message, whatever value it carries.
            customSnackBar.showSnackBarWithLength(binding.root, resources.getString(R.string.message_failed_to_moved_to_wishlist), 0)
        }
    }

    private fun observeErrors() {
        cartViewModel.cartStateViewModel.cartSummary.observeWithContext(context) {
            // A CheckoutFailure.Invalid opens a dialog with the failure's own message. Any other
            // value shows the generic add-voucher failure snackbar.
            when (it) {
                is CheckoutFailure.Invalid -> customDialog.showDialog(title = resources.getString(R.string.message_error_code_invalid), message = it.message, positiveButtonText = resources.getString(R.string.action_ok), onPositive = null)
                else -> customSnackBar.showSnackBarWithLength(binding.root, resources.getString(R.string.message_failed_to_add_voucher_to_cart), 0)
            }
        }
    }

    private fun observeVoucherDeleted() {
        cartViewModel.cartStateViewModel.removeResult.observeWithContext(context) {
            customSnackBar.showSnackBarWithLength(binding.root, resources.getString(R.string.message_failed_to_delete_voucher_from_cart), 0)
        }
    }

    private fun observeVoucherUndo() {
        // The Undo action passes the deleted voucher code back to applyVoucher with null as the
        // second argument.
        cartViewModel.cartStateViewModel.cartMessage.observeWithContext(context) { deletedVoucherCode ->
            customSnackBar.showSnackBarWithLength(
                binding.root,
                resources.getString(R.string.message_success_delete_voucher_from_cart),
                0,
                SnackBarAction(resources.getString(R.string.action_undo), View.OnClickListener {
                    cartViewModel.cartStateViewModel.applyVoucher(deletedVoucherCode, null)
                })
            )
        }
    }

    private fun observeLoadingState() {
        // Only false hides the empty view and stops the spinner. A true value leaves both as they
        // are.
        cartViewModel.cartStateViewModel.isEmpty.observeWithContext(context) { it ->
            if (!it) {
                emptyView?.visibility = View.GONE
                refreshLayout?.isRefreshing = false
            }
        }
    }

    private fun observeUpdateErrors() {
        cartViewModel.cartStateViewModel.voucherResult.observeWithContext(context) {
            // If canCheckout is true, only a partial-update snackbar is shown. If it is false or
            // null, the full error screen appears and errorScreenLiveData is set to true.
            if (cartViewModel.cartStateViewModel.canCheckout.value == true) {
                customSnackBar.showSnackBarWithLength(binding.root, resources.getString(R.string.message_error_partial_update), 0)
            } else {
                errorScreen?.visibility = View.VISIBLE
                errorScreenLiveData.postValue(true)
            }
        }
    }

    private fun observeMovedToWishlist() {
        cartViewModel.cartStateViewModel.cartUpdatedEvent.observeWithContext(context) {
            customSnackBar.showSnackBarWithLength(binding.root, resources.getString(R.string.message_moved_to_wishlist), 0)
        }
    }

    private fun bindLoadingFlags() {
        // Each method reference forwards every emitted value unchanged to the matching public
        // flag.
        cartViewModel.cartStateViewModel.isEmpty.observeWithContext(context, getCartLoading::postValue)
        cartViewModel.cartStateViewModel.isCheckoutEnabled.observeWithContext(context, updateCartLoading::postValue)
        cartViewModel.cartStateViewModel.canCheckout.observeWithContext(context, displayCartData::postValue)
    }

    private fun observeErrorCleared() {
        // Any cart emission hides the error screen, so a successful reload clears an earlier
        // failure.
        cartViewModel.cartStateViewModel.cart.observeWithContext(context) { errorScreen?.visibility = View.GONE }
    }

    private fun setupBinding() {
        // The view model is bound first, then pending bindings run, and the lifecycle owner is set
        // last so LiveData-backed expressions keep updating.
        binding.bindVariable(BR.viewModel, cartViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.lifecycleOwner
    }

    private fun setupErrorScreen() {
        errorScreen?.setButtonAction {
            // On retry, the error screen is swapped for the empty view and the error flag is reset
            // before the reload starts.
            errorScreen?.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
            errorScreenLiveData.postValue(false)
            cartViewModel.loadCart()
        }
    }

    private fun setupEmptyScreen() {
        (findViewById<EmptyScreen>(R.id.empty_screen))?.setButtonAction {
            cartNavigator.navigateToShop(context)
        }
    }

    /**
     * Each list emitted by cartItems replaces the adapter's list through submitList.
     */
    protected open fun bindCartItems() {
        cartViewModel.cartItems.observeWithContext(context) {
            adapter.submitList(it)
        }
    }

    override fun discardChanges() {
        cartViewModel.finishEditing()
        // finishEditing is called first, then every row is redrawn so the rows leave their editing
        // state.
        adapter.notifyDataSetChanged()
    }

    override fun loadCart() {
        // These steps must come first, since the binding, recycler view and observers do not exist
        // until loadCart runs.
        setupBinding()
        setupRecyclerView()
        setupEmptyScreen()
        bindObservers()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the adapter lets the RecyclerView drop its reference to the injected adapter
        // before the view is destroyed.
        recyclerView?.adapter = null
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The cart is not reloaded while it is being edited
        if (cartViewModel.editMode.value == true) return
        // The spinner starts only when the empty view is hidden. For example, with the empty
        // screen visible the reload still runs, but no spinner is shown.
        if (emptyView?.visibility != View.VISIBLE) {
            refreshLayout?.isRefreshing = true
        }
        cartViewModel.loadCart()
    }

    override fun setEditMode(isEditing: Boolean) {
        // Rows are redrawn after the mode changes so each one shows or hides its edit controls.
        cartViewModel.setEditMode(isEditing)
        adapter.notifyDataSetChanged()
    }
}
