package com.obvador.app.platform.presentation.base.adapter.viewholder

import android.view.ViewGroup
import com.obvador.app.platform.presentation.base.adapter.BindingViewHolder
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.platform.core.ui.getResourceId

/**
 * This Factory creates view holders based on Data Binding, creating a view holder for a layout
 * and a view model that will be bound to a [BindingViewHolder] to each item in the adapter.
 *
 * @param itemViewModelFactory Factory that creates [ItemViewModel] for a specific [BindingViewHolder] instance.
 * @param layoutResId Layout resource Id for the [BindingViewHolder].
 * @param viewModelBR BR reference to bind the item vm to the layout.
 */
class BindingViewHolderFactory<T>(
        private val itemViewModelFactory: ItemViewModelFactory<T>,
        private val layoutResId: Int,
        private val useAlias: Boolean,
        private val viewModelBR: Int) :
        ViewHolderFactory<T>() {

    /**
     * Like LayoutViewHolderFactory but the binding variable id is supplied and clickable views are
     * not marked.
     */
    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<T> {
        // With useAlias, layoutResId is resolved through resources to the layout it points to.
        val actualLayout = if (useAlias) {
            parent.resources.getResourceId(layoutResId)
        } else {
            layoutResId
        }
        return BindingViewHolder(inflateView(parent, actualLayout), viewModelBR, itemViewModelFactory.createItemViewModel())
    }
}
