package com.obvador.app.platform.presentation.base.adapter

/**
 * Holds information for a [BindingViewHolder] item and provides on-bind data logic.
 *
 */
interface ItemViewModel<in T> {

    /**
     * Called when [BindingViewHolder] has to be bound to the provided [model].
     *
     * @param model A particular item from a adapter list with type [T].
     */
    fun onBind(model: T)

    /**
     * Called when [BindingViewHolder] has to be bound to the provided [model] at a specific [position].
     *
     * @param model A particular item from a adapter list with type [T].
     * @param position A particular item position from a adapter list with type [T].
     */
    fun bind(model: T, position: Int) = onBind(model)
}
