package com.obvador.app.platform.presentation.base.adapter

/**
 * Each call must return a new instance, because each holder keeps its own view model.
 */
interface ItemViewModelFactory<T> {

    /**
     * Factory method for [ItemViewModel] classes.
     *
     * @return A new created instance of [ItemViewModel] with type [T] that binds to [BindingViewHolder].
     */
    fun createItemViewModel(): ItemViewModel<T>
}
