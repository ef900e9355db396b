/*
 * Declares how a holder for a custom cart entry is created from the parent list and a view type.
 */
package com.obvador.platform.view.checkout.cart.adapter.factory

import android.view.ViewGroup
import com.obvador.platform.view.checkout.cart.adapter.viewholder.CustomItemViewHolderBase

interface CustomViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, viewType: Int): CustomItemViewHolderBase
}
