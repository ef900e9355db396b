/*
 * A one-way flag: loaded starts false and can only be set to true through markLoaded, never back
 * to false.
 */
package com.obvador.app.client.data.network.utils

class LoadedFlag {

    var loaded: Boolean = false
        private set

    fun markLoaded() {
        this.loaded = true
    }
}
