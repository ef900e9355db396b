/*
 * Observable display state that a view binds to: each accessor returns the observable for one
 * flag, the progress value or the error message.
 */
package com.obvador.app.platform.view.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

interface ViewModelState<T> : Lifecycle {

    fun isContent(): ObservableBoolean

    fun progress(): ObservableInt

    fun errorMessageState(): ObservableField<String>

    fun isEmpty(): ObservableBoolean

    fun isLoading(): ObservableBoolean

    fun isError(): ObservableBoolean

}
