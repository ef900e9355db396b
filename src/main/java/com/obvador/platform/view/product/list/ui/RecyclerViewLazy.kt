/*
 * Finds the RecyclerView with id ProductListIds.recyclerView inside the given view on every call,
 * and throws if it is absent.
 */
package com.obvador.platform.view.product.list.ui

import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.product.list.ProductListIds

internal class RecyclerViewLazy(private val view: PoqProductListView) : (() -> RecyclerView) {
    override fun invoke(): RecyclerView = view.findViewById<RecyclerView>(ProductListIds.recyclerView)!!
}
