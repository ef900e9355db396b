package com.obvador.app.platform.presentation.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Base class to provide a factory method to generate [BindingViewHolder].
 *
 */
abstract class ViewHolderFactory<T> {

    /**
     * Factory method that generates a view holder for items of type [T].
     *
     * @param parent [ViewGroup] that holds items from the adapter.
     * @return A new generated instance of [BindingViewHolder] carrying the [ItemViewModel] for a specific [T] item.
     */
    abstract fun createViewHolder(parent: ViewGroup): BindingViewHolder<T>

    /**
     * Inflates with the parent for layout params but does not attach, as RecyclerView attaches the
     * view itself.
     */
    protected open fun inflateView(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
