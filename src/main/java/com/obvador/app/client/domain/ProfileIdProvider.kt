/*
 * Declares a source for the current profile identifier as a non-null String.
 */
package com.obvador.app.client.domain

interface ProfileIdProvider {
    fun getProfileId(): String
}
