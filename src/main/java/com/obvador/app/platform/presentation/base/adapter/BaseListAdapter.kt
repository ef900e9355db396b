/*
 * Keeps the item list behind a RecyclerView adapter and binds each position by handing its item
 * and index to the holder.
 */
package com.obvador.app.platform.presentation.base.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.Adapter] base that only displays a list of items of type [T].
 *
 */
abstract class BaseListAdapter<T> : RecyclerView.Adapter<BindingViewHolder<in T>>() {

    private val items: ArrayList<T> = ArrayList()

    override fun onBindViewHolder(holder: BindingViewHolder<in T>, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list and redraws every row; the caller's list is copied, so later changes
     * to it are not seen.
     */
    open fun replaceItems(adapterSource: List<T>) {
        items.clear()
        items.addAll(adapterSource)

        notifyDataSetChanged()
    }

    protected fun getItems(): ArrayList<T> = items

    fun clear() {
        items.clear()

        notifyDataSetChanged()
    }
}
