/*
 * Wraps an item row in a data binding. The binding is found or created once, at construction, with
 * the item view model set on it. Each bind call then feeds the model to that view model, flushes
 * pending bindings and sets the lifecycle owner from the view's context.
 */
package com.obvador.app.platform.presentation.base.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.bindVariable

/**
 * View holder to use with [ViewDataBinding]
 *
 */
@Suppress("MemberVisibilityCanBePrivate")
open class BindingViewHolder<in T>(
    private val view: View,
    private val bindingVariableId: Int,
    private val itemViewModel: ItemViewModel<T>) : RecyclerView.ViewHolder(view) {

    protected var binding: ViewDataBinding? = null
        private set

    init {
        bindDataBinding()
    }

    private fun bindDataBinding() {

        // The binding that already exists for the view, else one bound now to the inflated row.
        binding = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view)

        binding?.let {
            it.bindVariable(bindingVariableId, itemViewModel)
        }
    }

    private fun executePendingBindings() {
        binding?.executePendingBindings()
    }

    open fun bind(model: T, position: Int) {

        itemViewModel.bind(model = model, position = position)

        // Pending bindings run immediately, so the row shows the new item's values at once instead
        // of on the next frame.
        executePendingBindings()

        binding?.let {
            it.lifecycleOwner = view.context.getLifecycleOwner()
        }
    }

    open fun onRecycle() {}

    open fun release() {}
}
