/*
 * Hosts a CartView and switches its edit mode from an options menu. onCreateView binds the view,
 * requests the menu and starts loading. onCreateOptionsMenu then finds the edit and done items,
 * ties their visibility to the view's LiveData and installs a back callback that asks before
 * leaving edit mode. The editMode flag and both menu items are state that every path changing them
 * keeps in step.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.cart.CartBindingIds
import com.obvador.cart.CartIntegerRes
import com.obvador.cart.R
import com.obvador.platform.core.ui.getActivityLabel
import com.obvador.platform.core.ui.setCloseIcon
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * Presenter of Cart View.
 */
open class PoqCartFragment : CheckoutCartBaseView() {

    private lateinit var cartView: CartView
    private lateinit var editMenuItem: MenuItem
    private lateinit var doneMenuItem: MenuItem
    /**
     * Read by the back callback to choose between the discard dialog and a normal back.
     */
    private var editMode = false

    /**
     * Lazy so requireActivity is first called when a dialog is shown, after the fragment is
     * attached.
     */
    private val systemDialogs: AlertDialogView by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AlertDialogView> { parametersOf(requireActivity()) }
    }

    private fun bindCartView(root: View) {
        cartView = root.findViewById(R.id.activity_cart_modular_view)!!
    }

    private fun exitEditMode(): Boolean {
        cartView.setEditMode(false)
        editMode = false
        doneMenuItem.isVisible = false
        editMenuItem.isVisible = true
        return true
    }

    /**
     * Returns true so onOptionsItemSelected reports the click as consumed; exitEditMode does the
     * same in reverse.
     */
    private fun enterEditMode(): Boolean {
        cartView.setEditMode(true)
        editMode = true
        editMenuItem.isVisible = false
        doneMenuItem.isVisible = true
        return true
    }

    private fun updateMenuItems() {
        // Null values count as showable. Edit is hidden only if a loading flag is true,
        // displayCartData is exactly false or the error flag is true. Example: getCartLoading true
        // hides both items, while all four null shows edit.
        if (isCartLoading() || cartView.displayCartData.value == false || cartView.errorScreenLiveData.value == true) {
            editMenuItem.isVisible = false
            doneMenuItem.isVisible = false
        } else {
            editMenuItem.isVisible = true
            doneMenuItem.isVisible = false
        }
    }

    private fun isCartLoading(): Boolean = (cartView.getCartLoading.value == true || cartView.updateCartLoading.value == true)

    private fun setupToolbar(view: View) {
        (requireActivity() as AppCompatActivity).let {
            it.setSupportActionBar(view.findViewById(R.id.toolbarCart))
            it.supportActionBar?.let { actionBar ->
                actionBar.title = it.getActivityLabel()
                actionBar.setCloseIcon(it)
            }
        }
    }

    private fun showDiscardDialog() {
        systemDialogs.showDialog(
            resources.getString(R.string.title_discard_changes),
            resources.getString(R.string.message_discard_changes),
            resources.getString(R.string.action_continue),
            resources.getString(R.string.negativeLbl)
        ) {
            // This block discards the edits instead of applying them, then returns the menu to its
            // non-edit state.
            cartView.discardChanges()
            editMode = false
            doneMenuItem.isVisible = false
            editMenuItem.isVisible = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(CartIntegerRes.resourceId, menu)

        editMenuItem = menu.findItem(R.id.action_edit)
        doneMenuItem = menu.findItem(R.id.action_done)

        // These observers are added after both items are assigned, because LiveData delivers its
        // current value once the owner is active and updateMenuItems reads the lateinit items.
        cartView.getCartLoading.observe(this) { updateMenuItems() }
        cartView.updateCartLoading.observe(this) { updateMenuItems() }
        cartView.displayCartData.observe(this) { updateMenuItems() }
        cartView.errorScreenLiveData.observe(this) { updateMenuItems() }

        requireActivity().onBackPressedDispatcher.addCallback {
            if (editMode) {
                showDiscardDialog()
            } else {
                // The callback removes itself first, so the re-dispatched back press reaches the
                // activity's handling instead of this callback again.
                this.remove()
                requireActivity().onBackPressed()
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> enterEditMode()
            R.id.action_done -> exitEditMode()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(CartBindingIds.cartFragment, container, false)
        // cartView is lateinit, so it must be bound before the menu setup, the lifecycle observer
        // and loadCart use it.
        bindCartView(view)
        setHasOptionsMenu(true)
        setupToolbar(view)
        lifecycle.addObserver(cartView)
        cartView.loadCart()
        return view
    }
}
