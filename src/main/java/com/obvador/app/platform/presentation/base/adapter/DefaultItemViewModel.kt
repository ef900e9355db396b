/*
 * An item view model whose bind step does nothing with the model.
 */
package com.obvador.app.platform.presentation.base.adapter

class DefaultItemViewModel<T> : ItemViewModel<T> {

    override fun onBind(model: T) =
        Unit
}
