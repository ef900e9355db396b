/*
 * Holds a screen's display state as data-binding observables: loading, empty, error with its
 * message, refreshing, content with its value, and a progress number. The show methods switch
 * between states by setting several flags at once. They write through the overridable accessors,
 * so a subclass that overrides an accessor also redirects these writes.
 */
package com.obvador.app.platform.view.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import javax.inject.Inject

open class StateViewModel<T> @Inject constructor() : BaseViewModel(),
        ViewModelState<T> {

    private val loadingState: ObservableBoolean = ObservableBoolean()

    private val emptyState: ObservableBoolean = ObservableBoolean()

    private val progressValue: ObservableInt = ObservableInt()

    private val refreshingState: ObservableBoolean = ObservableBoolean()

    private val errorState: ObservableBoolean = ObservableBoolean()

    private val errorMessage: ObservableField<String> = ObservableField()

    private val contentState: ObservableBoolean = ObservableBoolean()

    private val content: ObservableField<T> = ObservableField()

    override fun isContent(): ObservableBoolean = contentState

    override fun progress(): ObservableInt = progressValue

    /**
     * Clears only the loading flag and leaves every other state as it is.
     */
    open fun hideLoading() = isLoading().set(false)

    open fun getContent(): ObservableField<T> = content

    open fun isRefreshing(): ObservableBoolean = refreshingState

    /**
     * Clears every other flag, so afterwards only the content flag is true.
     */
    open fun showContent(content: T) {
        isError().set(false)
        isRefreshing().set(false)
        getContent().set(content)
        isContent().set(true)
        isLoading().set(false)
        isEmpty().set(false)

    }

    /**
     * The message is set before the error flag turns true, so a binding that reacts to the flag
     * already sees the new text.
     */
    open fun showError(message: String) {
        errorMessageState().set(message)
        isError().set(true)
        isRefreshing().set(false)
        isContent().set(false)
        isLoading().set(false)
        isEmpty().set(false)

    }

    open fun showLoading() {
        isError().set(false)
        isRefreshing().set(false)
        isContent().set(false)
        isLoading().set(true)
    }

    open fun showEmpty() {
        isError().set(false)
        isRefreshing().set(false)
        isContent().set(false)
        isEmpty().set(true)

    }

    override fun errorMessageState(): ObservableField<String> = errorMessage

    override fun isEmpty(): ObservableBoolean = emptyState

    override fun isLoading(): ObservableBoolean = loadingState

    override fun isError(): ObservableBoolean = errorState

}
