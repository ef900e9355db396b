package com.obvador.app.client.domain

/**
 * An object that can be refreshed.
 */
interface Refreshable {

    /**
     * Refresh the data of the implementor.
     */
    fun refresh()
}
