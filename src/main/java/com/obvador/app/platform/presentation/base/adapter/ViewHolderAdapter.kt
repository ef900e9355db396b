/*
 * Creates holders through the given factory and remembers every one it creates, so releaseHolders
 * can reach them all. Recycling is forwarded to each holder's onRecycle.
 */
package com.obvador.app.platform.presentation.base.adapter

import android.view.ViewGroup

/**
 * [RecyclerView.Adapter] base that only displays a list of items made of type [T].
 *
 */
open class ViewHolderAdapter<T>(private val viewHolderFactory: ViewHolderFactory<T>) :
    BaseListAdapter<T>() {

    /**
     * Grows by one for each created holder and is never trimmed, so release also reaches recycled
     * holders.
     */
    private val viewHolders: MutableList<BindingViewHolder<T>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
        return viewHolderFactory.createViewHolder(parent).also(viewHolders::add)
    }

    override fun onViewRecycled(holder: BindingViewHolder<in T>) {

        holder.onRecycle()

        super.onViewRecycled(holder)
    }

    open fun releaseHolders() {

        viewHolders.forEach {
            it.release()
        }
    }

    fun indexOf(item: T) = getItems().indexOf(item)

}
