package com.obvador.core.presentation.observable

import androidx.databinding.Observable

/**
 * Implementation of [Observable.OnPropertyChangedCallback] that will invoke a generic action as soon as
 * [onPropertyChanged] is called
 *
 * @param action the action to be executed
 */
class ActionPropertyChangedCallback(private val action: () -> Unit) : Observable.OnPropertyChangedCallback() {

    /**
     * Sender and property id are ignored, so every property change on the observed object runs the
     * action.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        action.invoke()
    }

}
