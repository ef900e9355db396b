/*
 * Shows the cart in a RecyclerView. Each CartListItem subtype is mapped to a view type number, a
 * view holder is created by the matching factory, and the item is bound to it. The four built-in
 * types inflate a layout whose id comes from CartBindingIds and is resolved through getResourceId.
 * Custom items leave view creation entirely to the custom factory. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on the numbers 0 to 3 and the offset of 4, or
 * the casts in onBindViewHolder fail. List updates are diffed by item id and by equality.
 */
package com.obvador.platform.view.checkout.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvador.cart.CartBindingIds
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.checkout.cart.adapter.factory.CartItemViewHolderFactory
import com.obvador.platform.view.checkout.cart.adapter.factory.CustomViewHolderFactory
import com.obvador.platform.view.checkout.cart.adapter.factory.ItemViewHolderFactory
import com.obvador.platform.view.checkout.cart.adapter.factory.PromoViewHolderFactory
import com.obvador.platform.view.checkout.cart.adapter.factory.VoucherViewHolderFactory
import com.obvador.platform.view.checkout.cart.adapter.viewholder.CartItemViewHolderBase
import com.obvador.platform.view.checkout.cart.adapter.viewholder.CustomItemViewHolderBase
import com.obvador.platform.view.checkout.cart.adapter.viewholder.ItemViewHolderBase
import com.obvador.platform.view.checkout.cart.adapter.viewholder.PromoViewHolderBase
import com.obvador.platform.view.checkout.cart.adapter.viewholder.VoucherViewHolder
import com.obvador.platform.view.checkout.cart.model.CartListItem

internal class CartItemAdapter(
    private val cartItemViewHolderFactory: CartItemViewHolderFactory,
    private val voucherTitleCartItemViewHolderFactory: ItemViewHolderFactory,
    private val appliedVoucherCartItemViewHolderFactory: PromoViewHolderFactory,
    private val addVoucherCartItemViewHolderFactory: VoucherViewHolderFactory,
    private val customCartItemViewHolderFactory: CustomViewHolderFactory
) : BaseCartItemAdapter<CartListItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Shared by all adapter instances. An item that keeps its id but changes fields counts as
         * the same row, so it is rebound rather than removed and inserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CartListItem>() {

            override fun areItemsTheSame(oldCartItem: CartListItem, newCartItem: CartListItem): Boolean {
                return oldCartItem.id == newCartItem.id
            }

            override fun areContentsTheSame(oldCartItem: CartListItem, newCartItem: CartListItem): Boolean {
                // Relies on CartListItem equality, so any field difference causes a rebind.
                return oldCartItem == newCartItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type above 3 is custom, and subtracting 4 restores the item's own itemType. For
        // example, view type 6 becomes custom type 2.
        return when (viewType) {
            0 -> createCartItemViewHolder(parent)
            1 -> createVoucherTitleViewHolder(parent)
            2 -> createAppliedVoucherViewHolder(parent)
            3 -> createAddVoucherViewHolder(parent)
            else -> createCustomViewHolder(parent, viewType - 4)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item: CartListItem? = getItem(position)
        // As an expression this when must be exhaustive, so the five subtypes and null cover every
        // value getItem can return.
        return when (item) {
            is CartListItem.CartLine -> 0
            is CartListItem.VoucherTitleItem -> 1
            is CartListItem.AppliedVoucherItem -> 2
            is CartListItem.AddVoucherItem -> 3
            // Custom item types are placed after the four built-in view types
            is CartListItem.CustomCartItem -> 4 + item.itemType
            // A null item has no view type, so it throws instead of picking a row layout.
            null -> throw RuntimeException("Type not supported")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The view type is worked out again from the item, not read from the holder. The casts
        // therefore rely on onCreateViewHolder having built the holder class that matches the same
        // number.
        when (getItemViewType(position)) {
            0 -> (viewHolder as CartItemViewHolderBase).bind(getItem(position) as CartListItem.CartLine)
            1 -> (viewHolder as ItemViewHolderBase).bind(getItem(position) as CartListItem.VoucherTitleItem)
            2 -> (viewHolder as PromoViewHolderBase).bind(getItem(position) as CartListItem.AppliedVoucherItem)
            3 -> (viewHolder as VoucherViewHolder).bind(getItem(position) as CartListItem.AddVoucherItem)
            else -> (viewHolder as CustomItemViewHolderBase).bind(getItem(position) as CartListItem.CustomCartItem)
        }
    }

    private fun createCartItemViewHolder(parent: ViewGroup): CartItemViewHolderBase {
        return cartItemViewHolderFactory.createViewHolder(
            inflateView(CartBindingIds.cartItemLayout, parent)
        )
    }

    private fun createCustomViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomItemViewHolderBase {
        // No layout is inflated here: the factory gets the parent and the custom type with the
        // offset already removed, and builds the view itself.
        return customCartItemViewHolderFactory.createViewHolder(parent, viewType)
    }

    private fun createVoucherTitleViewHolder(parent: ViewGroup): ItemViewHolderBase {
        return voucherTitleCartItemViewHolderFactory.createViewHolder(inflateView(CartBindingIds.voucherTitleLayout, parent))
    }

    private fun createAppliedVoucherViewHolder(parent: ViewGroup): PromoViewHolderBase {
        return appliedVoucherCartItemViewHolderFactory.createViewHolder(
            inflateView(CartBindingIds.appliedVoucherLayout, parent)
        )
    }

    private fun createAddVoucherViewHolder(parent: ViewGroup): VoucherViewHolder {
        return addVoucherCartItemViewHolderFactory.createViewHolder(
            inflateView(CartBindingIds.addVoucherLayout, parent)
        )
    }

    private fun inflateView(
        id: Int,
        parent: ViewGroup
    ): View {
        // Maps the CartBindingIds value to a layout resource via getResourceId. It inflates with
        // the parent's layout params but does not attach, because RecyclerView attaches rows
        // itself.
        return LayoutInflater.from(parent.context)
            .inflate(parent.context.resources.getResourceId(id), parent, false)
    }
}
