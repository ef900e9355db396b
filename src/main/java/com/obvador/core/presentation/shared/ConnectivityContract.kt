package com.obvador.core.presentation.shared

import androidx.lifecycle.LiveData
import com.obvador.app.platform.view.base.Lifecycle

/**
 * Defines the functionalities of the shared [ViewModel] for different modules
 */
interface ConnectivityContract : Lifecycle {

    /**
     * @return A [LiveData] for listening to network connectivity changes
     */
    val connectionState: LiveData<Boolean>

    /**
     * Invoke tracking for the given query, if it is not null or empty
     */
    fun trackQuery(query: String?)

    /**
     * Invoke tracking for the screen names
     */
    fun trackSelection(selection: String?)
}
